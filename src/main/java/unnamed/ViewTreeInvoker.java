/*
 * A two-argument callback that draws an icon. h casts its first argument to vl2 and passes it,
 * along with the stored provider, services, reverse flag and applier, to IconImage.draw, using
 * flags from SourceUri2.adjustFlags(32817). It returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ViewTreeInvoker implements fl2 {
    public final IconModel provider;
    public final Modifier2 services;
    public final boolean reverse;
    public final ContentSlot applier;

    public ViewTreeInvoker(IconModel provider, Modifier2 services, int reverse, ContentSlot applier, int flags) {
        this.provider = provider;
        this.services = services;
        // Any nonzero int is stored as true, and the value goes back to draw as 1 or 0.
        this.reverse = reverse != 0;
        this.applier = applier;
    }

    @Override
    public Object h(Object p0, Object p1) {
        vl2 composer = (vl2) p0;
        // Calling getClass throws NullPointerException when the second argument is null, and that
        // is its only use.
        p1.getClass();
        int invalid = SourceUri2.adjustFlags(32817);
        IconImage.draw(this.provider, this.services, this.reverse ? 1 : 0, this.applier, composer, invalid);
        return Unit.INSTANCE;
    }
}
