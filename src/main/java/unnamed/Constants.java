/*
 * Holds one shared map-entry default that describes string keys and string values.
 */
package unnamed;

public abstract class Constants {
    public static final MapEntryDefaults EMPTY_STRING_VALUE = new MapEntryDefaults(FieldType.STRING, FieldType.STRING, "");
}
