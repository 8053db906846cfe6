/*
 * Returns the generated kotlinx serializer instance for SessionState.
 */
package unnamed;

public final class SessionStateSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return SessionState$$serializer.INSTANCE;
    }
}
