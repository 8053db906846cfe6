/*
 * Handles clicks on the third-party cookies screen, with one listener class serving several views
 * that are told apart by the action code given at construction. Codes 0, 1 and 2 set the
 * activity's cookiePolicy state flow to ALLOW, BLOCK_IN_INCOGNITO or BLOCK, and then store that
 * policy's value in the privacy preferences. Any other code builds and shows an allowlist dialog
 * with a single text field. That field is wired to a validating text watcher, an OK button
 * listener and a show listener, which share the new binding, the activity and one holder object.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Ref;
import kotlin.Lazy;

import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CookieOptionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 each set a cookie policy, and every other value
     * opens the allowlist dialog.
     */
    public final int action;
    public final ThirdPartyCookiesActivity activity;

    public CookieOptionClickListener(ThirdPartyCookiesActivity thirdPartyCookiesActivity, int action) {
        this.action = action;
        this.activity = thirdPartyCookiesActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ThirdPartyCookiesActivity thirdPartyCookiesActivity = this.activity;
        switch (action) {
            case 0: {
                MutableStateFlow policyState = thirdPartyCookiesActivity.cookiePolicy;
                // getClass() raises a NullPointerException here if the flow field is null, before
                // any state or preference changes.
                policyState.getClass();
                // The preference is then written from the flow's current value, so the stored
                // policy follows what the screen state holds.
                policyState.setValue(CookiePolicy.ALLOW);
                (AppContainer.INSTANCE.getPrivacyPrefs()).setThirdPartyCookies(((CookiePolicy) policyState.getValue()).value);
                return;
            }
            case 1: {
                MutableStateFlow policyState = thirdPartyCookiesActivity.cookiePolicy;
                policyState.getClass();
                policyState.setValue(CookiePolicy.BLOCK_IN_INCOGNITO);
                (AppContainer.INSTANCE.getPrivacyPrefs()).setThirdPartyCookies(((CookiePolicy) policyState.getValue()).value);
                return;
            }
            case 2: {
                MutableStateFlow policyState = thirdPartyCookiesActivity.cookiePolicy;
                policyState.getClass();
                policyState.setValue(CookiePolicy.BLOCK);
                (AppContainer.INSTANCE.getPrivacyPrefs()).setThirdPartyCookies(((CookiePolicy) policyState.getValue()).value);
                return;
            }
            // Any code other than 0, 1 or 2 lands here, negative ones included. A new binding is
            // created on every click, so each dialog has its own field.
            default: {
                DialogBindingFactory dialogBindingFactory =
                        (DialogBindingFactory) ((Lazy) thirdPartyCookiesActivity.dialogBindingLazy).getValue();
                EditTextBinding binding = dialogBindingFactory.create(thirdPartyCookiesActivity);
                TextInputLayout textInputLayout = binding.layout;
                textInputLayout.setHint(R.string.third_party_cookies_allowlist_field_hint);
                TextView textView = binding.editText;
                // The text is cleared before the watcher is added, so this set does not reach the
                // ValidatingTextWatcher.
                textView.setText("");
                textView.addTextChangedListener(new ValidatingTextWatcher(9, binding, thirdPartyCookiesActivity));
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(thirdPartyCookiesActivity,
                        R.style.Berry_ThemeOverlay_Dialog_Start);
                dialogBuilder.setTitle(R.string.third_party_cookies_allowlist);
                ConstraintLayout root = binding.root;
                dialogBuilder.setView(root);
                // The OK listener gets the same binding, so it reads the text typed into this
                // dialog's field.
                dialogBuilder.setPositiveButton(android.R.string.ok, new DialogButtonListener2(1, binding, thirdPartyCookiesActivity));
                // With a null listener, Cancel only dismisses the dialog.
                dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                AlertDialog dialog = dialogBuilder.create();
                Window window = dialog.getWindow();
                // getWindow may return null, and insets are applied only when both the window and
                // its decor view exist.
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.applyInsets(decorView);
                    }
                }
                // The layout goes into a one-element array, and one empty ObjectRef is made, so
                // the dispatcher and the show listener work on the same holder object.
                TextInputLayout[] layouts = {textInputLayout};
                Ref.ObjectRef holder = new Ref.ObjectRef();
                TaskDispatcher2 taskDispatcher = new TaskDispatcher2(layouts, holder, 0);
                EditText editText = layouts[0].getEditText();
                // getEditText can return null. In that case the validation watcher is skipped, but
                // the dialog is still shown.
                if (editText != null) {
                    FileUtils2.addValidationWatcher(taskDispatcher, editText);
                }
                dialog.setOnShowListener(new DialogShowListener(holder, dialog,
                        taskDispatcher));
                dialog.show();
                return;
            }
        }
    }
}
