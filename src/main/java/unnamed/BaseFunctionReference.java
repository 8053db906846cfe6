/*
 * Abstract base that hands receiver, owner, name, signature and flags unchanged to PropertyBase.
 */
package unnamed;

public abstract class BaseFunctionReference extends PropertyBase {
    public BaseFunctionReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
