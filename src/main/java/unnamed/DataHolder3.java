/*
 * Holds one DataPayload in a final field assigned at construction.
 */
package unnamed;

public final class DataHolder3 {
    public final DataPayload data;

    public DataHolder3(DataPayload data) {
        this.data = data;
    }

}
