/*
 * Builds and shows an alert dialog each time it is invoked. The host's context and a fixed theme
 * resource go to AlertDialogBuilder, the title and message are parsed as HTML, and an OK button
 * with no listener is added. The dialog that is already on screen is returned to the caller.
 */
package unnamed;

import android.app.Dialog;
import android.text.Html;

public final class AlertDialogCallable implements Supplier2 {
    public final DialogHost2 host;

    public final String title;

    public final String message;

    public AlertDialogCallable(final DialogHost2 host, final String title, final String message) {
        this.host = host;
        this.title = title;
        this.message = message;
    }

    /** Supplier2 (Function0) runs createDialog, the body this file writes. */
    @Override
    public final Object invoke() {
        return createDialog();
    }

    public final Object createDialog() {
        final var host = this.host;
        final var builder = new AlertDialogBuilder(host.context, 2131952557);
        {
            // Title and message are written straight into the builder's params and parsed with
            // Html.fromHtml, so both may carry markup tags rather than only plain text.
            final DialogParams params = (DialogParams) builder.params;
            params.title = Html.fromHtml(this.title, 63, null, null);
            params.message = Html.fromHtml(this.message, 63, null, null);
            builder.setPositiveButtonRes(android.R.string.ok, null);
        }
        final Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

}
