package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TabSwitcherDialog2's callbacks, by kind. 0: the dialog's back callback (enabled while tabs are
 * being selected): back leaves selection mode, as the selection bar's leave button
 * (MenuClickListener4 kind 4) does. 1: the action bar's tab-layout selection, which
 * TabSelectedListenerAdapter hands on; what a newly selected tab changes shows in no file, so it
 * does nothing.
 */
public final class TabSelectionCallback implements Function1<Object, Unit> {
    public final TabSwitcherDialog2 dialog;
    public final byte kind;

    public TabSelectionCallback(TabSwitcherDialog2 dialog, byte kind) {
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
