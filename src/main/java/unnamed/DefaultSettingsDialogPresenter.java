// The dialog manager ActionDialogPresenter casts its SettingsDialogPresenter to (ShowDialogAction's confirmation); no file
// creates it yet (the Koin creator passes another constructor shape). Written from that one call.
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

public final class DefaultSettingsDialogPresenter implements SettingsDialogPresenter {

    /**
     * A confirmation with the title and the message: OK hands the pressed button (DialogInterface.BUTTON_POSITIVE)
     * to onAnswer, which stores it on the action and dispatches it; Cancel dispatches nothing. cancelable says whether
     * back or a touch outside may dismiss it.
     */
    public final void showConfirmation(Activity activity, String title, int messageId, boolean cancelable, Function1<Object, ?> onAnswer) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(messageId)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onAnswer.invoke(which))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
