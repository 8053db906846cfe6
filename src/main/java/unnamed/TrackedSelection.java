/*
 * A RuleContext that owns a RemovedItemSet. Releasing an element runs the superclass release
 * first, then removes the element from that set. copy, clone and copyTileContext all return
 * super.copy() cast to TrackedSelection.
 */
package unnamed;

import java.util.Arrays;

public final class TrackedSelection extends RuleContext {
    public final RemovedItemSet removedItems;

    public TrackedSelection(Environment env, Options options) {
        super(env, null, options);
        this.removedItems = new RemovedItemSet();
    }

    @Override
    public final void release(RuleElement element) {
        super.release(element);
        this.removedItems.remove(element);
    }

    static {
        // When the class loads, it logs LogUtils.TAGS joined with ", ".
        String[] tags = LogUtils.TAGS;
        String joined = TextUtils2.join(Arrays.asList(tags), ", ");
        Logger.log(joined);
    }

    @Override
    public final RuleContext copy() {
        // The cast throws ClassCastException if super.copy() returns anything other than a
        // TrackedSelection.
        return (TrackedSelection) super.copy();
    }

    @Override
    public final Object clone() {
        return (TrackedSelection) super.copy();
    }

    @Override
    public final RuleElement copyTileContext() {
        return (TrackedSelection) super.copy();
    }
}
