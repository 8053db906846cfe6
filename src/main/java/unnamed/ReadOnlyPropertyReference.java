// Stands for kotlin.jvm.internal.PropertyReference1Impl (a class member's read-only property reference, with its flags).
package unnamed;

public class ReadOnlyPropertyReference extends hl4 {
    public ReadOnlyPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
