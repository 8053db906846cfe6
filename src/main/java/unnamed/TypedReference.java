/*
 * Final Reference subtype that passes owner, class and object straight to Reference.
 */
package unnamed;

public final class TypedReference extends Reference {
    public TypedReference(Owner referent, Class cls, Object obj) {
        super(referent, cls, obj);
    }
}
