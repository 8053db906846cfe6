/*
 * Keeps three untyped arguments, and when invoked with a composer it casts them according to kind
 * and passes them, with a resource id, to one of three render functions. Kind 0 renders a panel
 * and kind 1 a widget action. Any other kind goes to the list renderer. The call always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class MultiArgAction implements fl2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public MultiArgAction(Object first, Object second, Object third, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        ((Integer) changed).getClass();
        vl2 composer = (vl2) composerArg;
        switch (kind) {
            case 0:
                AndroidUtils.renderPanel(
                        (CanvasStrokeHelper) first, (ModifierChain) second, (CanvasStrokeHelper) third, composer, SourceUri2.getResourceId(0x249));
                break;
            case 1:
                AndroidUtils.renderWidgetAction(
                        (BookmarkNode) first, (ModifierChain) second, (CanvasStrokeHelper) third, composer, SourceUri2.getResourceId(0x241));
                break;
            default:
                UriUtilsKt.renderListItems(
                        (Criterion) first,
                        (IntWrapper) second,
                        (xs0) third, composer, SourceUri2.getResourceId(0x181));
                break;
        }
        return Unit.INSTANCE;
    }
}
