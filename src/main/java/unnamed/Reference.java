// Named only by TypedReference, whose three-argument shape no file creates; members from that call.
package unnamed;

public abstract class Reference {
    public final Owner referent;
    public final Class cls;
    public final Object value;

    public Reference(Owner referent, Class cls, Object value) {
        this.referent = referent;
        this.cls = cls;
        this.value = value;
    }
}
