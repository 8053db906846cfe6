/*
 * Runs the root settings screen. Two services resolve lazily through SettingsServiceProvider, and
 * a boolean twoPaneLayout is held by an ArgumentProperty keyed by the single KProperty in
 * PROPERTIES. The no-argument constructor leaves the flag at its default of false, while the
 * boolean constructor stores the given value. When the flag is true, the browser row is
 * highlighted after setup, and so is any clicked row that opens a fragment. The warning and info
 * rows each get a click listener and a PreferenceBadgeCoroutine, and the restart row gets its own
 * listener.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.reflect.KProperty;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.preference.Preference;

import unnamed.AppHelpers;
import unnamed.ArgumentProperty;
import unnamed.Callback2;
import unnamed.BindingProperty;
import kotlin.jvm.internal.ClassReference;
import unnamed.ConfigSource;
import unnamed.LazyValue;
import unnamed.PreferenceBadgeCoroutine;
import unnamed.Preconditions;
import unnamed.ReflectionHelper;
import unnamed.SettingsClickListener2;
import unnamed.SettingsRootGroup;
import unnamed.SettingsServiceProvider;
import unnamed.Utils2;
import unnamed.ViewUtils;

public final class MainSettingsFragment extends BasePreferenceFragment {
    /**
     * PROPERTIES[0] is passed to every getValue and setValue of the flag, so both sides must use
     * this same index.
     */
    public static final KProperty[] PROPERTIES = {new BindingProperty(MainSettingsFragment.class, "twoPaneLayout", "getTwoPaneLayout()Z")};

    public final LazyValue browserSettings;
    public final LazyValue remoteConfig;
    public final ArgumentProperty twoPaneLayoutDelegate;

    public MainSettingsFragment() {
        // The boolean constructor below uses provider kinds 2 and 3 where this one uses 0 and 1.
        browserSettings = ViewUtils.createDataStoreDelegate(1, new SettingsServiceProvider(this, (byte) 0));
        remoteConfig = ViewUtils.createDataStoreDelegate(1, new SettingsServiceProvider(this, (byte) 1));
        Boolean defaultValue = Boolean.FALSE;
        Callback2 argumentStore = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference valueClass = ReflectionHelper.createClass(Boolean.class);
        // Built with the Boolean class and FALSE as its default value.
        twoPaneLayoutDelegate = new ArgumentProperty(this, valueClass, defaultValue, (byte) 1);
    }

    public MainSettingsFragment(boolean twoPaneLayout) {
        browserSettings = ViewUtils.createDataStoreDelegate(1, new SettingsServiceProvider(this, (byte) 2));
        remoteConfig = ViewUtils.createDataStoreDelegate(1, new SettingsServiceProvider(this, (byte) 3));
        Boolean defaultValue = Boolean.FALSE;
        Callback2 argumentStore = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference valueClass = ReflectionHelper.createClass(Boolean.class);
        twoPaneLayoutDelegate = new ArgumentProperty(this, valueClass, defaultValue, (byte) 1);
        // setValue needs the delegate assigned on the line above, so it has to stay the last step
        // of the constructor.
        twoPaneLayoutDelegate.setValue(this, PROPERTIES[0], twoPaneLayout);
    }

    public static final ConfigSource access$getRemoteConfig(MainSettingsFragment fragment) {
        return fragment.getRemoteConfig();
    }

    public final ConfigSource getRemoteConfig() {
        return (ConfigSource) remoteConfig.getValue();
    }

    public final SettingsRootGroup getPreferenceTree() {
        return SettingsRootGroup.ROOT;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);

        Preference warning = findPreference("warning");
        if (warning == null) {
            Preconditions.fail("Preference with the key 'warning' not found");
            return;
        }
        warning.setOnPreferenceClickListener(new SettingsClickListener2(this, warning, (byte) 0));
        // The warning row's coroutine is kind 2 and the info row's is kind 5; each coroutine is
        // given its own row.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new PreferenceBadgeCoroutine(this, warning, null, (byte) 2), 3);

        Preference info = findPreference("info");
        if (info == null) {
            Preconditions.fail("Preference with the key 'info' not found");
            return;
        }
        info.setOnPreferenceClickListener(new SettingsClickListener2(this, info, (byte) 1));
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new PreferenceBadgeCoroutine(this, info, null, (byte) 5), 3);

        Preference restart = findPreference("restart");
        if (restart == null) {
            Preconditions.fail("Preference with the key 'restart' not found");
            return;
        }
        // This listener takes the row first and the fragment second, unlike the two listeners
        // above.
        restart.setOnPreferenceClickListener(new SettingsClickListener2(restart, this));

        Preference browser = findPreference("browser");
        if (browser == null) {
            Preconditions.fail("Preference with the key 'browser' not found");
            return;
        }
        KProperty property = PROPERTIES[0];
        // The flag is unboxed here; when it is true, the browser row is highlighted by its key
        // from the start.
        if ((Boolean) twoPaneLayoutDelegate.getValue(this, property)) {
            setHighlightKey(browser.getKey());
        }
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        KProperty property = PROPERTIES[0];
        // Only rows with a fragment target are highlighted; clicks on other rows leave the
        // highlight key unchanged.
        if ((Boolean) twoPaneLayoutDelegate.getValue(this, property) && preference.getFragment() != null) {
            setHighlightKey(preference.getKey());
        }

        // Click handling continues in the base class whether or not a key was highlighted.
        return super.onPreferenceTreeClick(preference);
    }

    /** The restart dialog's OK (DialogActionListener2 kind 20): the restart row's restart. */
    public static void onRestartConfirmed(MainSettingsFragment fragment, DialogInterface dialog, int which) {
        new SettingsClickListener2(fragment, null, SettingsClickListener2.RESTART).onPreferenceClick(null);
    }
}
