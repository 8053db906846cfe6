/*
 * Builds a screen of experimental flag rows at runtime, beneath rows loaded from an XML resource.
 * Each row pairs a PreferenceUpdater, which refreshes the row, with a FlagChangeListener, which
 * opens a choice dialog. The flags model supplies one multi-value state row and six tri-state
 * boolean rows. Every updater is kept in flagBinders, so the reset-all menu item can clear the
 * backing SharedPreferences and refresh each row. The static methods are dialog callbacks that
 * store a choice, refresh the row and dismiss the dialog.
 */
package jp.prideto.berrybrowser.flags.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import jp.prideto.berrybrowser.R;

import unnamed.GlanceWidgetUtils;
import unnamed.PreferenceUpdater;
import unnamed.FlagsModelFactory;
import unnamed.ViewUtils;
import unnamed.FlagChangeListener;
import unnamed.FlagsModel;
import unnamed.FlagsState;
import unnamed.FlagsItem;
import unnamed.ListFlag;
import unnamed.FlagValueSetter;
import unnamed.RangedIntFlag;
import unnamed.EditTextBinding;
import unnamed.PreferencesStateItemPreference;
import unnamed.FlagItem;
import unnamed.SwitchFlagsState;
import unnamed.RangedIntFlagsState;
import android.content.DialogInterface;
import androidx.core.view.MenuProvider;
import unnamed.BooleanFlag;
import unnamed.FlagsModelImpl;
import unnamed.InsetsPaddingListener2;
import unnamed.ViewCompatUtil;
import unnamed.LazyValue;
import androidx.fragment.app.FragmentActivity;
import unnamed.ResetAction;
import unnamed.ResetHandler;
import unnamed.ViewInsetsHelper;
import unnamed.CollectionUtils2;
import unnamed.BundleUtil;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PreferenceFragmentBase;

public final class FlagsFragment extends PreferenceFragmentBase implements MenuProvider {

    /**
     * Holds one updater per generated row, in the order the rows were added. onCreatePreferences
     * clears it before rebuilding, so a reset never touches rows from an earlier build.
     */
    public final ArrayList<PreferenceUpdater> flagBinders = new ArrayList<>();
    /**
     * Both objects come from the same factory type and differ only in the byte tag. Each is read
     * through getValue where it is used: resetAction as a ResetHandler and flagsModel as a
     * FlagsModel.
     */
    public final LazyValue resetAction = ViewUtils.createDataStoreDelegate(1, new FlagsModelFactory(this, (byte) 0));
    public final LazyValue flagsModel = ViewUtils.createDataStoreDelegate(1, new FlagsModelFactory(this, (byte) 1));

    /**
     * A state row's choice in its single-choice dialog (DialogActionListener3 kind 19): the chosen value is stored
     * through the flag's own writer, the row's updater shows it and the dialog closes, as FlagChangeListener does.
     */
    public static void onFlagClick(FlagsState state, FlagsItem item, DialogInterface dialog, int which) {
        state.saveValue(state.entryValues.get(which));
        item.apply();
        dialog.dismiss();
    }

    // Named only by DialogActionListener3 kinds 18/20, DialogActionListener's default kind and DialogChoiceListener
    // kinds 0/1 that no file creates; members from those calls. The ranged-int, switch and list-row states show no value
    // to store (their types are empty), so those clicks only refresh the row and close the dialog.
    public static void onRangedIntFlagClick(RangedIntFlagsState state, FlagsItem item, DialogInterface dialog, int which) {
        item.apply();
        dialog.dismiss();
    }

    public static void onSwitchFlagClick(SwitchFlagsState state, FlagsItem item, DialogInterface dialog, int which) {
        item.apply();
        dialog.dismiss();
    }

    public static void onFlagValueSelected(FlagItem flag, List values, PreferencesStateItemPreference preference, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The typed number is handed to the setter (an empty field is not). */
    public static void onRangedIntFlagConfirmed(EditTextBinding binding, RangedIntFlag flag, FlagValueSetter setter, DialogInterface dialog, int which) {
        // toIntOrNull yields null for empty, non-numeric or out-of-int text such as "abc" or
        // "3000000000". Those inputs leave the flag unchanged, while the dialog still closes.
        Integer value = kotlin.text.StringsKt.toIntOrNull(String.valueOf(binding.editText.getText()));
        if (value != null) {
            setter.set(value);
        }
        dialog.dismiss();
    }

    /** The chosen entry of values is handed to the setter. */
    public static void onFlagListConfirmed(ListFlag flag, List values, FlagValueSetter setter, DialogInterface dialog, int which) {
        // which indexes values directly, so the dialog's items must be in the same order as
        // values.
        setter.set(values.get(which));
        dialog.dismiss();
    }

    public final FlagsModel getFlagsModel() {
        return (FlagsModel) this.flagsModel.getValue();
    }

    /**
     * Appends the row to the end of the screen, so rows appear in call order. The updater is
     * applied once right away, so the row shows the stored value before any click.
     */
    public final void addFlagPreference(BooleanFlag flag) {
        Preference preference = new Preference(getPreferenceManager().getContext(), null);
        getPreferenceScreen().addPreference(preference);
        // Tri-state options: unset (null), true, false
        List labels = BundleUtil.asList(new String[]{this.getString(2131886396), this.getString(2131886443), this.getString(2131886416)});
        // These values are index-aligned with labels: picking label 0 stores null (unset), 1
        // stores true and 2 stores false.
        List values = BundleUtil.asList(new Boolean[]{null, Boolean.TRUE, Boolean.FALSE});
        PreferenceUpdater updater = new PreferenceUpdater(flag, preference, labels, values, (byte) 0);
        preference.setOnPreferenceClickListener(new FlagChangeListener(preference, flag, labels, values, updater, (byte) 1));
        updater.apply();
        this.flagBinders.add(updater);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // allowThreadDiskReads returns the previous policy, and finally restores it even if
        // super.onCreate throws. This way, disk reads made during super.onCreate do not trip
        // StrictMode on this thread.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            super.onCreate(savedInstanceState);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623952, menu);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(2132148263, rootKey);

        // The key may be absent from the inflated resource, in which case the warning styling is
        // skipped.
        Preference warningPreference = findPreference("warning");
        if (warningPreference != null) {
            Context context = warningPreference.getContext();

            Drawable icon = GlanceWidgetUtils.getDrawableOrThrow(context, 2131231109, null);
            // mutate gives this icon its own state, so the red tint does not spread to other users
            // of the same drawable.
            icon.mutate().setTint(Color.RED);
            warningPreference.setIcon(icon);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            int start = builder.length();
            String newText = "WARNING: EXPERIMENTAL FEATURES AHEAD!";
            builder.append(newText);
            // start is 0 on the empty builder, so the red span covers the whole text.
            builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            warningPreference.setSummary(new SpannedString(builder));
        }

        // onCreatePreferences can run again for the same fragment. Without this clear, the list
        // would keep updaters for rows that are no longer on screen.
        flagBinders.clear();
        FlagsState s = ((FlagsModelImpl) getFlagsModel()).state;
        Preference preference1 = new Preference(getPreferenceManager().getContext(), null);
        getPreferenceScreen().addPreference(preference1);
        // Both lists gain a leading unset choice so their indexes stay aligned. For example,
        // entries [A, B] with values [a, b] become labels [unset, A, B] and values [null, a, b].
        List labels = CollectionUtils2.concatLists(Collections.singletonList(getString(2131886396)), s.entries);
        List values = CollectionUtils2.concatLists(Collections.singletonList(null), s.entryValues);
        PreferenceUpdater updater = new PreferenceUpdater(s, preference1, labels, values, (byte) 1);
        preference1.setOnPreferenceClickListener(new FlagChangeListener(preference1, s, labels, values, updater, (byte) 2));
        updater.apply();
        flagBinders.add(updater);

        // The six boolean rows follow the state row in this fixed order.
        addFlagPreference(((FlagsModelImpl) getFlagsModel()).firstFlag);
        addFlagPreference(((FlagsModelImpl) getFlagsModel()).secondFlag);
        addFlagPreference(((FlagsModelImpl) getFlagsModel()).thirdFlag);
        addFlagPreference(((FlagsModelImpl) getFlagsModel()).fourthFlag);
        addFlagPreference(((FlagsModelImpl) getFlagsModel()).fifthFlag);
        addFlagPreference(((FlagsModelImpl) getFlagsModel()).sixthFlag);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // Tying the provider to the view lifecycle owner removes the menu when the view is
        // destroyed, and each new view registers it again.
        activity.addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());

        View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        return view;
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.reset_session) {
            // reset_session is delegated to the handler, which is given the hosting activity.
            ResetHandler resetAction = (ResetHandler) this.resetAction.getValue();
            FragmentActivity activity = requireActivity();
            ((ResetHandler) resetAction).perform(activity);
            return true;
        } else if (id == R.id.reset_all_flags) {
            SharedPreferences preferences1 = ((FlagsModelImpl) this.getFlagsModel()).getSharedPreferences();
            SharedPreferences.Editor editor = preferences1.edit();
            // clear empties the whole SharedPreferences object. apply updates memory at once and
            // writes to disk later, so the updaters below already read the cleared values.
            editor.clear();
            editor.apply();
            int size = flagBinders.size();
            // Refreshes every generated row so each reflects the cleared values without reopening
            // the screen.
            for (int i = 0; i < size; i++) {
                flagBinders.get(i).apply();
            }
            return true;
        }
        // Returning false leaves unknown items to other menu providers and the host.
        return false;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getListView();
        InsetsPaddingListener2 listener = new InsetsPaddingListener2((byte) 22);
        WeakHashMap viewMap = ViewCompatUtil.viewMap;
        // Only the list view gets this insets listener, and it is installed after the superclass
        // has created the view.
        ViewInsetsHelper.setInsetsListener(recyclerView, listener);
    }
}
