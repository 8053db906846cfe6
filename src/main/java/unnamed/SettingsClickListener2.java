package unnamed;

import android.content.Intent;
import android.os.Process;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import jp.prideto.berrybrowser.core_impl.KillProcessActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment;

/**
 * MainSettingsFragment's row clicks (the shape of SettingsClickListener that this
 * screen creates). Kinds 0 and 1 are the warning and info rows that remote config fills
 * (PreferenceBadgeCoroutine); what a click on them does is in no file, so they leave the click to
 * the row's own fragment or intent. The (row, fragment) form is the restart row: it ends the app's
 * activities and has KillProcessActivity end this process and start the app again, as
 * MainSettingsClickListener's restart does.
 */
public final class SettingsClickListener2 implements Preference.OnPreferenceClickListener {
    public static final byte RESTART = -1;

    public final MainSettingsFragment fragment;
    public final Preference preference;
    public final byte kind;

    public SettingsClickListener2(MainSettingsFragment fragment, Preference preference, byte kind) {
        this.fragment = fragment;
        this.preference = preference;
        this.kind = kind;
    }

    public SettingsClickListener2(Preference preference, MainSettingsFragment fragment) {
        this(fragment, preference, RESTART);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.kind != RESTART) {
            return false;
        }
        FragmentActivity activity = this.fragment.requireActivity();
        activity.finishAffinity();
        Intent intent = new Intent(activity, KillProcessActivity.class);
        intent.putExtra("KillProcessActivity.extra.PID", Process.myPid());
        intent.putExtra("KillProcessActivity.extra.RESTART", true);
        activity.startActivity(intent);
        return true;
    }
}
