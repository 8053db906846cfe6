package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TabSwitcherDialog's callbacks, by kind (as TabSelectionCallback for TabSwitcherDialog2). 0: the
 * dialog's back callback: back leaves selection mode. 1: the action bar's tab-layout selection,
 * handed on by TabSelectedListenerAdapter; what a newly selected tab changes shows in no file, so
 * it does nothing.
 */
public final class c46 implements Function1<Object, Unit> {
    public final TabSwitcherDialog dialog;
    public final byte kind;

    public c46(TabSwitcherDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object argument) {
        if (kind == 0) {
            dialog.selectionMode.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
