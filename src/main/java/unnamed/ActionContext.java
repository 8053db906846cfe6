package unnamed;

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

    public ActionContext(Object context, Object listener, Object info, Object store, Object settings, Object historyStore, Object profiles, Object permissionHost) {
        this.context = context;
        this.listener = listener;
        this.info = info;
        this.store = store;
        this.settings = settings;
        this.historyStore = historyStore;
        this.profiles = profiles;
        this.permissionHost = permissionHost;
    }
}
