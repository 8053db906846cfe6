/*
 * Passes a datastore preferences protobuf message straight to the s42 superclass and adds nothing
 * else.
 */
package unnamed;

public final class PreferencesProtoWrapper extends s42 {
    public PreferencesProtoWrapper(androidx.datastore.preferences.protobuf.d message) {
        super(message);
    }
}
