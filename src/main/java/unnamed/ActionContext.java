package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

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

    /**
     * QuitAction's editor (EditDialogPresenter hands it here): the one-checkbox dialog of the editor's CheckboxAction
     * branch, the box showing removeTask; OK is ClickActionListener2 kind 2, which stores the box and dispatches it.
     */
    public final void runQuit(QuitAction action) {
        showCheckboxDialog(action, action.removeTask, (byte) 2);
    }

    /** ResetAction's editor: the same dialog over its value; OK is ClickActionListener2 kind 17. */
    public final void runReset(ResetAction action) {
        showCheckboxDialog(action, action.value, (byte) 17);
    }

    /** MainMenuAction opens no editor: it is handed straight back to the listener as the edited action. */
    public final void runMainMenu(MainMenuAction action) {
        ((ActionListener) listener).dispatch(action);
    }

    /** ExportAction opens no editor: handed straight back to the listener. */
    public final void runExport(ExportAction action) {
        ((ActionListener) listener).dispatch(action);
    }

    /** The import action (a StartActivityAction, the join of ImportAction) opens no editor: handed straight back. */
    public final void runImport(jp.prideto.berrybrowser.action.item.StartActivityAction action) {
        ((ActionListener) listener).dispatch(action);
    }

    /** OpenAction opens no editor: handed straight back to the listener. */
    public final void runOpen(OpenAction action) {
        ((ActionListener) listener).dispatch(action);
    }

    private void showCheckboxDialog(Object action, boolean checked, byte kind) {
        View view = LayoutInflater.from((Context) context).inflate(2131492893, null, false);
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131296438);
        if (checkBox == null) {
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296438)));
            return;
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        CheckboxBinding binding = new CheckboxBinding(layout, checkBox, (byte) 0);
        checkBox.setChecked(checked);
        DialogBuilder dialogBuilder = new DialogBuilder((Context) context, 2131952558);
        dialogBuilder.setTitleRes(2131887036);
        ((DialogParams) dialogBuilder.params).view = wrapInScrollView(layout);
        dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(action, binding, this, kind));
        FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
    }

    // Named only by DispatchRunnable2 kind 4 that no file creates; members from those calls.
    /** The name that kind saves its list under in store; set by no file. */
    public Object name;
}
