package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

/**
 * What an action editor works with, built once per edit by EditDialogPresenter.showEditDialog: the
 * context, the listener that receives the edited action, the selection it was opened on and the
 * presenter's stores. The editors' listeners read these fields back.
 */
public final class ActionContext {
    public final Object context;
    public final Object listener;
    public final Object info;
    public final Object store;
    public final Object settings;
    public final Object historyStore;
    public final Object profiles;
    public final Object permissionHost;
    /** The context the editors' dialogs are built with (EditDialogPresenter's NullableIntAction branch). */
    public final Object hostContext;

    public ActionContext(Object context, Object listener, Object info, Object store, Object settings, Object historyStore, Object profiles, Object permissionHost) {
        this.context = context;
        this.listener = listener;
        this.info = info;
        this.store = store;
        this.settings = settings;
        this.historyStore = historyStore;
        this.profiles = profiles;
        this.permissionHost = permissionHost;
        this.hostContext = context;
    }

    /** Each editor dialog shows its layout inside a ScrollView, so long forms scroll. */
    public final ScrollView wrapInScrollView(View root) {
        ScrollView scrollView = new ScrollView((Context) context);
        scrollView.addView(root);
        return scrollView;
    }
}
