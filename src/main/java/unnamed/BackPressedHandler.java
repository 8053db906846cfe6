package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;

/**
 * A screen's OnBackPressedCallback body (the addCallback lambda), by kind. Kind 2
 * (SelectActionFragment) is ActionCallback2 kind 1 with the keyboard as its back delegate; kind 20
 * (HistoryFragment) is DispatchCallback kind 20 with the window's insets controller. Kind 28
 * (UserScriptEditorActivity) asks whether to save the script: the same prompt stands as
 * LambdaDispatcher kind 28 and DispatchLambda2 kind 14; this forwards to the latter, whose button
 * listener (EditorDialogClickListener) is in the tree.
 */
public final class BackPressedHandler implements Function1 {
    public final Object owner;
    public final WindowInsetsControllerCompat insetsController;
    public final byte kind;

    public BackPressedHandler(Object owner, byte kind) {
        this(owner, null, kind);
    }

    public BackPressedHandler(Object owner, WindowInsetsControllerCompat insetsController, byte kind) {
        this.owner = owner;
        this.insetsController = insetsController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object callback) {
        switch (this.kind) {
            case 2:
                return new ActionCallback2(1, this.owner, this.insetsController).invoke(callback);
            case 13:
                // WebStorageFragment's back press: ActionCallback2 kind 12 hides the keyboard while it shows, else ends the search.
                return new ActionCallback2(12, this.owner, (BackDelegate) this::hideKeyboard).invoke(callback);
            case 20:
                return new DispatchCallback(this.owner, this.insetsController, (byte) 20).invoke(callback);
            default:
                return new DispatchLambda2(14, (UserScriptEditorActivity) this.owner).invoke(callback);
        }
    }

    /** Hides the keyboard (what ActionCallback2's back callbacks hand on while the search is active). */
    public final void hideKeyboard() {
        this.insetsController.hide(WindowInsetsCompat.Type.ime());
    }
}
