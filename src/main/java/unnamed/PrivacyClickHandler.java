/*
 * Click listener for two privacy preferences, chosen by type: 0, or any other value. Both branches
 * read the fragment's cookieManager value and host activity, raise an illegal-state error when
 * there is no host, and pass a title and a flags value from app prefs on.
 */
package unnamed;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment;

public final class PrivacyClickHandler implements Preference.OnPreferenceClickListener {
    public final byte type;
    public final PrivacySettingsFragment fragment;

    public PrivacyClickHandler(PrivacySettingsFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.type) {
            case 0: {
                PrivacySettingsFragment f = this.fragment;
                LoggerDefaults callback = (LoggerDefaults) f.cookieManager.getValue();
                ActivityContext context = ViewUtils.getHostActivity(f);
                if (context != null) {
                    String title = f.getString(2131886334);
                    AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
                    // Flags come from clearDataFlags, read under property index 4.
                    int flags = ((Number) prefs.clearDataFlags.getValue(prefs, AppPrefs.PROPERTIES[4])).intValue();
                    // Type 0 goes through LoggerDefaults.dispatch with a LambdaDispatcher on the
                    // fragment. The other branch calls DefaultLogger.log directly with
                    // clearDataOnExitFlags (index 5) and false.
                    LoggerDefaults.dispatch(callback, context, title, flags, new LambdaDispatcher(f, (byte) 4), 8);
                } else {
                    Preconditions.throwIllegalState("Required value was null.");
                }
                break;
            }
            default: {
                PrivacySettingsFragment f = this.fragment;
                LoggerDefaults callback = (LoggerDefaults) f.cookieManager.getValue();
                ActivityContext context = ViewUtils.getHostActivity(f);
                if (context != null) {
                    String title = f.getString(2131886335);
                    AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
                    int flags = ((Number) prefs.clearDataOnExitFlags.getValue(prefs, AppPrefs.PROPERTIES[5])).intValue();
                    ((DefaultLogger) callback).log(context, title, flags, false, new ConverterDispatcher((byte) 8));
                } else {
                    Preconditions.throwIllegalState("Required value was null.");
                }
                break;
            }
        }
        // Returns true in every case, telling the Preference that the click was handled.
        return true;
    }
}
