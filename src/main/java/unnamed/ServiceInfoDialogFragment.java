/*
 * Shows a dialog with the auto-backup service state, the time of the last backup job and the
 * backup destination. onCreateDialog inflates the layout, checks six text views in turn and fills
 * three of them. The state comes from the lazily resolved backup manager, and the time and
 * destination come from the app preferences. It then wraps the layout in a dialog with a title and
 * one positive button.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ServiceInfoDialogFragment extends BaseDialogFragment {
    /**
     * getValue is cast to AutoBackupManagerImpl at the state lookup, so the provider must yield
     * that implementation, or a ClassCastException follows.
     */
    public final LazyValue state$delegate = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 0));

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate = getLayoutInflater().inflate(2131493245, null, false);
        // i2 always holds the ID being checked, so the error below names the first view that was
        // missing.
        int i2 = 2131296610;
        // The first three views are only checked for presence; their references are not kept.
        if (((TextView) ViewFinder.findView(inflate, 2131296610)) != null) {
            i2 = 2131296615;
            if (((TextView) ViewFinder.findView(inflate, 2131296615)) != null) {
                i2 = 2131296617;
                if (((TextView) ViewFinder.findView(inflate, 2131296617)) != null) {
                    i2 = 2131297362;
                    TextView textView3 = (TextView) ViewFinder.findView(inflate, 2131297362);
                    if (textView3 != null) {
                        i2 = 2131297757;
                        TextView textView4 = (TextView) ViewFinder.findView(inflate, 2131297757);
                        if (textView4 != null) {
                            i2 = 2131297908;
                            TextView textView5 = (TextView) ViewFinder.findView(inflate, 2131297908);
                            if (textView5 != null) {
                                // The inflated root itself becomes the dialog's content view.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // Line break style 4 is applied to the destination view only on
                                // API 35 or higher.
                                if (Build.VERSION.SDK_INT >= 35) {
                                    textView5.setLineBreakStyle(4);
                                }
                                String string;
                                // Ordinals 0 and 2 show the same text. Any other ordinal goes to
                                // Failures.noWhenBranchMatched, and the method then returns null
                                // instead of a dialog.
                                switch (((ServiceState) ((AutoBackupManagerImpl) (AutoBackupManager) this.state$delegate.getValue()).state.current()).ordinal()) {
                                    case 0:
                                        string = getString(2131886447);
                                        break;
                                    case 1:
                                        string = getString(2131886419);
                                        break;
                                    case 2:
                                        string = getString(2131886447);
                                        break;
                                    case 3:
                                        string = getString(2131886463);
                                        break;
                                    case 4:
                                        string = getString(2131887168);
                                        break;
                                    default:
                                        Failures.noWhenBranchMatched();
                                        return null;
                                }
                                textView4.setText(string);
                                AppContainer appContext = AppContainer.INSTANCE;
                                AppPrefs prefs = appContext.getAppPrefs();
                                // A stored time of 0 or less shows the same placeholder as an
                                // empty destination. A positive value is read again and formatted
                                // with the given pattern.
                                long longValue = ((Number) prefs.autoBackupLastJob.getValue(prefs, AppPrefs.PROPERTIES[32])).longValue();
                                String lastRunText;
                                if (longValue > 0) {
                                    int i3 = TimeUtils.ZERO_UNIT;
                                    AppPrefs prefs2 = appContext.getAppPrefs();
                                    lastRunText = TimeUtils.formatTime(((Number) prefs2.autoBackupLastJob.getValue(prefs2, AppPrefs.PROPERTIES[32])).longValue(), "yyyy-MM-dd HH:mm:ss");
                                } else {
                                    lastRunText = getString(2131886883);
                                }
                                textView3.setText(lastRunText);
                                AppPrefs prefs3 = appContext.getAppPrefs();
                                CharSequence charSequence;
                                // A non-empty destination is URI-decoded, so "%20" is shown as a
                                // space.
                                if (((String) prefs3.autoBackupDestination.getValue(prefs3, AppPrefs.PROPERTIES[33])).length() <= 0) {
                                    charSequence = getString(2131886883);
                                } else {
                                    AppPrefs prefs4 = appContext.getAppPrefs();
                                    charSequence = Uri.decode((String) prefs4.autoBackupDestination.getValue(prefs4, AppPrefs.PROPERTIES[33]));
                                }
                                textView5.setText(charSequence);
                                DialogBuilder dialogBuilder = FileUtils2.createBuilder(requireContext(), 0, 2131886272);
                                dialogBuilder.setView(constraintLayout);
                                dialogBuilder.setPositiveButton(17039370, null);
                                return dialogBuilder.create();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        ErrorUtils.raise("Missing required view with ID: " + inflate.getResources().getResourceName(i2));
        return null;
    }
}
