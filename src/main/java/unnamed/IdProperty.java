/*
 * Reflective property reference to AllowPattern's id, shared as the static idProperty; get casts
 * its argument to AllowPattern and returns the id field.
 */
package unnamed;

public final class IdProperty extends ListenerPropertyRef {
    public static final IdProperty idProperty = new IdProperty(AllowPattern.class, "", "getId()I", 0);

    @Override
    public final Object get(Object obj) {
        return ((AllowPattern) obj).id;
    }

    public IdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
