package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * SwipeFragment's rename of a row (MenuActionListener kind 1): the free-text dialog's result (null when the field is
 * empty) becomes the swipe's action name, the row is redrawn and the list is synced as the menu's enable/disable
 * items do (SettingsWaitAction, with this kind as its variant).
 */
public final class RenameCallback implements TextInputCallback {
    public final SwipeArgs host;
    public final SwipeFragment fragment;
    public final int position;
    public final int kind;

    public RenameCallback(SwipeArgs host, SwipeFragment fragment, int position, int kind) {
        this.host = host;
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object l(Object text) {
        this.host.action.setName((String) text);
        if (this.fragment.adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        this.fragment.adapter.notifyItemChanged(this.position);
        CoroutineLaunchers.launch(LifecycleScopes.of(this.fragment), EmptyCoroutineContext.INSTANCE, null,
                new SettingsWaitAction(this.fragment, null, this.kind), 2);
        return kotlin.Unit.INSTANCE;
    }
}
