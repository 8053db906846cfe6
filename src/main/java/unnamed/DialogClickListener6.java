package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * The (kind, target) form of a dialog button listener (DialogClickListener2 is the (target, argument, kind)
 * form). Kind 3 is the trends-country dialog's "default" button (BrowserSettingsFragment.SuggestionFragment): it closes
 * the dialog and hands the country callback the empty code, the trend_suggestion_country setting's default, as the
 * country items (ClickActionListener 15) hand it a locale's code. BrowserMenuListener's kind 5 builds this form too
 * (no file shows its body); kind 8 is OrientationSettingsFragment's reset OK, which hands its resetLayout.
 */
public final class DialogClickListener6 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener6(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                dialog.dismiss();
                ((Function1) target).invoke("");
                return;
            case 8:
            case 11:
                // OrientationSettingsFragment's reset OK (8) and MenuListFragment's (11): the fragment hands its own reset.
                ((Runnable) target).run();
                return;
            default:
                throw new UnsupportedOperationException("DialogClickListener6 kind " + kind + " is in no file");
        }
    }
}
