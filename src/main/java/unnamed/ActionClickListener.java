/*
 * Click listener that runs one of three actions for a user-script fragment: kind 0 launches the
 * script editor, kind 1 launches a file picker, and any other kind builds and shows a dialog with
 * one text field. Each branch first calls hideButtons(false) on host, while the contexts and
 * launchers come from target. The arrow-form switch runs exactly one branch per click.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;

import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final UserscriptFragment target;
    public final UserscriptFragment host;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                // Opens the editor for a new script.
                host.hideButtons(false);
                Context context = target.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Intent intent = new Intent(context, UserScriptEditorActivity.class);
                // The Serializable cast selects that putExtra overload, so the ID key is present
                // with a null value.
                intent.putExtra("EditScriptActivity.extra.ID", (Serializable) null);
                // The editor starts through target's permissionLauncher, so its result reaches
                // that launcher's callback.
                target.permissionLauncher.launch(intent);
            }
            case 1 -> {
                // Lets the user pick a script file.
                host.hideButtons(false);
                try {
                    // The array lists the MIME types the picker is asked to accept; if no activity
                    // can handle the request, launch throws ActivityNotFoundException.
                    target.pickerLauncher.launch(new String[]{"text/plain", "text/javascript", "application/javascript"});
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.i(e);
                    // makeToast may return null, so the error toast is shown only when one was
                    // made; the exception is logged either way.
                    Toast toast = ViewUtils.makeToast(target, 2131886705);
                    if (toast != null) {
                        toast.show();
                    }
                }
            }
            default -> {
                // Shows a dialog with a single text input.
                host.hideButtons(false);
                ResourceUiState uiState = (ResourceUiState) target.miscPreferences$delegate.getValue();
                Context context = target.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The inflated binding supplies both the input layout that gets the hint and the
                // root view placed in the dialog.
                EditTextBinding dialogFactory = uiState.inflateBinding(context);
                TextInputLayout hostLayout = dialogFactory.layout;
                hostLayout.setHint(2131887122);

                Context dialogContext = target.requireContext();
                Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext(...)");
                ElevatedDialogBuilder builder = new ElevatedDialogBuilder(dialogContext, 0);
                ConstraintLayout root = dialogFactory.root;
                ((DialogParams) builder.params).view = root;
                builder.setTitleFromResource(2131886420);
                // OK sits in the positive slot and cancel in the neutral slot. Cancel has no
                // listener.
                builder.setPositiveButtonFromResource(android.R.string.ok, new ClickActionListener(22, dialogFactory, target));
                builder.setNeutralButtonFromResource(android.R.string.cancel, null);
                AlertDialog dialog = builder.create();
                // getWindow can return null, so the decor view is prepared only when a window
                // exists, and always before the dialog is shown.
                Window window = dialog.getWindow();

                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.prepareDecorView(decorView);
                    }
                }

                TextInputLayout[] inputs = new TextInputLayout[]{hostLayout};
                // One mutable holder is passed to both TaskDispatcher2 and DialogShowListener, so
                // the two share the same slot.
                Ref.ObjectRef holder = new Ref.ObjectRef();

                TaskDispatcher2 check = new TaskDispatcher2(inputs, holder, 0);

                EditText editText = inputs[0].getEditText();
                if (editText != null) {
                    // TaskDispatcher2 is attached as a text watcher only when the layout actually
                    // has an EditText.
                    FileUtils2.addTextWatcher(check, editText);
                }

                dialog.setOnShowListener(new DialogShowListener(holder, dialog, check));
                dialog.show();
            }
        }
    }

    public ActionClickListener(UserscriptFragment host, UserscriptFragment target, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }
}
