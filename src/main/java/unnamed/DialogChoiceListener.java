/*
 * Dialog button listener that carries three untyped arguments and a kind that selects the action
 * run on click. Kinds 0 and 1 hand confirmed flag values to FlagsFragment. Kind 2 saves edited
 * text for a resource entry in a coroutine on the fragment's lifecycle scope, and kind 3 copies
 * the entry's asset URL to the clipboard. Kind 4 applies a checkbox state to the orientation
 * override, and kind 5 and the default resolve an SSL error prompt by proceeding or cancelling.
 * The types of first, second and third depend on kind, and each branch casts them to match.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.widget.Toast;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.flags.ui.fragment.FlagsFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Callers must pass objects whose types match the casts in the branch for kind, or onClick
     * throws ClassCastException.
     */
    public DialogChoiceListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                EditTextBinding binding = (EditTextBinding) first;
                RangedIntFlag currentValue = (RangedIntFlag) second;
                FlagValueSetter setValue = (FlagValueSetter) third;
                FlagsFragment.onRangedIntFlagConfirmed(binding, currentValue, setValue, dialog, which);
                return;
            }
            case 1: {
                ListFlag currentValue = (ListFlag) first;
                List values = (List) second;
                FlagValueSetter setValue = (FlagValueSetter) third;
                FlagsFragment.onFlagListConfirmed(currentValue, values, setValue, dialog, which);
                return;
            }
            case 2: {
                EditTextBinding binding = (EditTextBinding) first;
                ResourceListFragment fragment = (ResourceListFragment) second;
                ResourceEntry item = (ResourceEntry) third;
                KProperty[] properties = ResourceListFragment.delegatedProperties;
                // The text is captured at click time, so later edits to the field do not change
                // what is saved.
                String text = String.valueOf(binding.editText.getText());
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(fragment), null, null, new ScriptSaveAction(fragment, item, text, null, 5), 3);
                return;
            }
            case 3: {
                ResourceEntry item = (ResourceEntry) first;
                AlertDialogBuilder alertDialogBuilderBase = (AlertDialogBuilder) second;
                ResourceListFragment fragment = (ResourceListFragment) third;
                KProperty[] properties = ResourceListFragment.delegatedProperties;
                // The entry name is appended as is, with no escaping, to the fixed asset prefix.
                String url = "https://appassets.androidplatform.net/resources/".concat(item.name);
                DialogParams dialogController = alertDialogBuilderBase.params;
                GlanceWidgetUtils.copyToClipboard(dialogController.context, url);
                // From Android 13 the system shows its own clipboard confirmation, so the toast
                // with the URL is shown only on older versions.
                if (Build.VERSION.SDK_INT < 33) {
                    String string = dialogController.context.getString(R.string.msg_link_copied, url);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast toast = ToastHelper.createTextToast(fragment, string);
                    if (toast != null) {
                        toast.show();
                    }
                }
                return;
            }
            case 4: {
                OrientationSettingsFragment fragment = (OrientationSettingsFragment) first;
                BooleanSetter overrideSetter = (BooleanSetter) second;
                boolean[] checkedState = (boolean[]) third;
                PrefsLookup settingsInfo = OrientationSettingsFragment.prefsLookup;
                // Ordinal 0 enables the override and ordinal 1 disables it, both using the first
                // checkbox state; any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = fragment.getOrientation().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    overrideSetter.setDisabled(checkedState[0]);
                } else {
                    overrideSetter.setEnabled(checkedState[0]);
                }
                return;
            }
            case 5: {
                // Remember the host (without a trailing dot) and continue despite the SSL error
                TabEntry screenState = (TabEntry) first;
                String save = (String) second;
                SslErrorHandler handler = (SslErrorHandler) third;
                // The allowed collection is reached through the tab state's task cast to
                // ExceptionRules and is changed in place.
                ExceptionRules block = (ExceptionRules) screenState.tabState.task;
                // A null host skips recording but the load still proceeds.
                if (save != null) {
                    Collection<String> batches = block.allowed;
                    // Drops one trailing dot, so "host." is stored as "host"; an empty string is
                    // added unchanged.
                    if (save.length() != 0 && StringExtensions.lastChar(save) == '.') {
                        int length = save.length() - 1;
                        save = StringExtensions.take(length >= 0 ? length : 0, save);
                    }
                    batches.add(save);
                }
                handler.proceed();
                return;
            }
            default: {
                TabEntry state = (TabEntry) first;
                SslError error = (SslError) second;
                SslErrorHandler handler = (SslErrorHandler) third;
                // Stores the rejected URL on the tab before the load is cancelled.
                state.tab.blockedSslUrl = error.getUrl();
                handler.cancel();
                return;
            }
        }
    }
}
