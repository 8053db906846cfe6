/*
 * An nl2 whose e reads argument 0 of args as an ex3 and, when owner's t field is not null, passes
 * it to that q63's e, discarding the result.
 */
package unnamed;

public final class ItemBinder extends nl2 {

    public static final ItemBinder DEFAULT = new ItemBinder(0, 1, 1);

    public ItemBinder(int n, int n2, int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void e(gd0 args, dj target, bq4 slots, aq owner, qg3 context) {
        ex3 key = (ex3)args.f(0);
        q63 map = (q63)owner.t;
        if (map != null) {
            kl3 removed = (kl3)map.e(key);
        }
    }
}
