/*
 * One object implements many callback interfaces, and each callback is answered by branching on
 * the tag byte chosen at construction. The two Object slots change meaning with the tag and are
 * cast inside each branch, so a tag paired with the wrong objects fails with ClassCastException
 * only when the callback fires. Preference clicks, summaries and activity results act on settings
 * screens and save through the session's PreferencesStateController. The menu handler drives tab
 * actions in the BrowserActivity, and createComponent builds Firebase components or version
 * entries. The remaining fetch-style methods return a fixed or given value without further work,
 * and onResult forwards to both slots.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.Preference.SummaryProvider;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.preference_widget.IntSeekBarPreference;
import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment;

public final class TaggedCallback
        implements
        Preference.OnPreferenceClickListener,
        ActivityLauncher2,
        SummaryProvider,
        FetchStarter,
        RemoteFetcher,
        ComponentCreator,
        ResultListener2,
        FetchResultHandler,
        Fetcher,
        ValueProvider,
        com.google.android.material.card.MaterialCardView.OnCheckedChangeListener,
        androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * Selects the branch in every multi-branch callback. The tags a callback recognizes are the
     * cases of its switch, and any other tag goes to that switch's default.
     */
    public final byte tag;
    /**
     * The first and second slots carry the branch's inputs: for example, the binder and the action
     * info for tag 0, or the trace name and Firebase Component for tag 7.
     */
    public final Object first;
    public final Object second;

    public TaggedCallback(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns true for every tag, so the preference framework treats each click as handled.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        byte tag = this.tag;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0: {
                PreferenceBinder binder = (PreferenceBinder) first;
                ActionPreferenceInfo info = (ActionPreferenceInfo) second;
                SettingsHost host = binder.host;
                // A missing host drops the click. Otherwise the host must be a SettingsActivity
                // for the cast to succeed.
                if (host != null) {
                    SettingsActivity settingsActivity = (SettingsActivity) host;
                    settingsActivity.openActionEditor(info);
                }
                break;
            }
            case 6: {
                Preference preference2 = (Preference) first;
                BrowserSettingsFragment.LanguageFragment languageFragment =
                        (BrowserSettingsFragment.LanguageFragment) second;
                // The URI names this app's package, taken from the preference's context.
                Uri localeSettingsUri = Uri.parse("package:" + preference2.getContext().getPackageName());
                Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS", localeSettingsUri);
                intent.addFlags(268435456);
                // A device with no screen for this action throws ActivityNotFoundException, and a
                // toast is shown instead. makeToast may return null, so show is guarded.
                try {
                    languageFragment.startActivity(intent, null);
                } catch (ActivityNotFoundException e) {
                    Toast toast = ViewUtils.makeToast(languageFragment, 2131886744);
                    if (toast != null) {
                        toast.show();
                    }
                }
                break;
            }
            default: {
                ImportExportFragment importExportFragment = (ImportExportFragment) first;
                Preference preference2 = (IconPreference) second;
                // The auto backup manager's current BackupState ordinal picks the action. The
                // casts require the manager value to be an AutoBackupManagerImpl.
                int ordinal = ((BackupState) ((AutoBackupManagerImpl) (AutoBackupManager) importExportFragment
                        .autoBackupManager.getValue()).state.current()).ordinal();
                switch (ordinal) {
                    case 0:
                    // Ordinals 0 and 2 show a confirmation dialog whose OK button runs
                    // ImportExportCallback kind 0 and whose cancel button has no listener.
                    case 2: {
                        Context context = preference2.getContext();
                        DialogBuilder builder = new DialogBuilder(context, 2131952557);
                        builder.setTitleRes(2131886272);
                        builder.setMessageRes(2131886680);
                        builder.setPositiveButtonRes(android.R.string.ok,
                                new ImportExportCallback(importExportFragment, (byte) 0));
                        DialogUtils.showWithNegativeButton(builder, android.R.string.cancel, null);
                        break;
                    }
                    case 1:
                    // Ordinals 1 and 3 launch the auto backup launcher with a suggested file name:
                    // the device board name followed by a fixed suffix. A missing handler for the
                    // launch shows the same toast as the locale branch.
                    case 3: {
                        String suggestedName = Build.BOARD + "_auto.berrybackup";
                        try {
                            importExportFragment.autoBackupLauncher.launch(suggestedName);
                        } catch (ActivityNotFoundException e) {
                            Toast toast = ViewUtils.makeToast(importExportFragment, 2131886744);
                            if (toast != null) {
                                toast.show();
                            }
                        }
                        break;
                    }
                    // Ordinal 4 does nothing, and any ordinal past 4 goes to
                    // throwNoWhenBranchMatched.
                    case 4:
                        break;
                    default:
                        InsetsHandler.throwNoWhenBranchMatched();
                        break;
                }
                break;
            }
        }
        return true;
    }

    /**
     * Each recognized item looks up the tab whose id is the suggestion's id and asks the
     * BrowserActivity to show the page context menu for it with a different Action code. A missing
     * listener or tab skips the item. Unrecognized items still return true.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SearchDialogFragment eventDelegate = (SearchDialogFragment) this.first;
        SuggestionItem suggestionItem = (SuggestionItem) this.second;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_open_in_foreground) {
            SearchDelegateListener d = eventDelegate.getListener3();
            if (d != null) {
                // The suggestion must be an EditUrl and the listener a BrowserActivity, or the
                // casts fail.
                int businessId = ((EditUrl) suggestionItem).id;
                BrowserTab s = ((BrowserActivity) d).getTabManager().findTab(businessId);
                if (s != null) {
                    ((BrowserActivity) d).showPageContextMenu(Action.Companion.create(83), s, null);
                }
            }
        } else if (itemId == R.id.menu_copy_url) {
            SearchDelegateListener d = eventDelegate.getListener3();
            if (d != null) {
                int businessId = ((EditUrl) suggestionItem).id;
                BrowserTab s = ((BrowserActivity) d).getTabManager().findTab(businessId);
                if (s != null) {
                    ((BrowserActivity) d).showPageContextMenu(Action.Companion.create(164), s, null);
                }
            }
        } else if (itemId == R.id.menu_add_favorite) {
            SearchDelegateListener d = eventDelegate.getListener3();
            if (d != null) {
                int businessId = ((EditUrl) suggestionItem).id;
                BrowserTab s = ((BrowserActivity) d).getTabManager().findTab(businessId);
                if (s != null) {
                    ((BrowserActivity) d).showPageContextMenu(Action.Companion.create(97), s, null);
                }
            }
        }
        return true;
    }

    @Override
    public final PendingTask fetch(Object obj) {
        // Firebase remote config's config-cache write (dead kind; not served): the library caches the fetched result
        // itself; the caller gets a finished task for the same result.
        return ViewFinder.completed(this.second);
    }

    /**
     * Both listeners get the same result, first then second. If the first throws, the second is
     * not called.
     */
    @Override
    public final void onResult(ResultPayload result) {
        ResultListener2 listener1 = (ResultListener2) this.first;
        ResultListener2 listener2 = (ResultListener2) this.second;
        listener1.onResult(result);
        listener2.onResult(result);
    }

    /** ValueProvider's no-argument getter: the same method as Fetcher's run() (both Object m(); one body under two names). */
    @Override
    public final Object getValue() {
        return run();
    }

    @Override
    public final Object run() {
        // Firebase datatransport Uploader's critical sections (dead kinds 18 and default; the Uploader's stores are
        // private): SQLiteEventStore deletes failed events by id and records dropped-event counts itself as it uploads.
        return null;
    }

    @Override
    public final Object handleFetchResult(PendingTask result) {
        // Firebase remote config's fetch continuations (dead kinds 9, 10 and the realtime default; not served): the
        // library records the fetch status, fetches the config and opens the realtime stream itself.
        return result;
    }

    @Override
    public final Object startFetch(androidx.concurrent.futures.CallbackToFutureAdapter.Completer request) {
        // androidx.concurrent CallbackToFutureAdapter resolver (dead kind; its cancel flag and job are the library's own
        // lambdas): the library registers the cancel flag with the completer and runs the supplier on the executor.
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Both tags read the IntSeekBarPreference held in first, while tag 5 uses the preference
     * passed in for its value test.
     */
    @Override
    public final CharSequence provideSummary(Preference preference) {
        byte tag = this.tag;
        Object second = this.second;
        IntSeekBarPreference seekBar = (IntSeekBarPreference) this.first;
        switch (tag) {
            // Tag 5 shows a fixed string resource when the selected value is 0. Any other value
            // defers to the wrapped provider in second, and with no wrapped provider the summary
            // is null.
            case 5: {
                SummaryProvider provider = (SummaryProvider) second;
                IntSeekBarPreference seekBarPreference = (IntSeekBarPreference) preference;
                return seekBarPreference.selectedValue == 0
                        ? seekBar.getContext().getString(2131886780)
                        : provider != null
                                ? provider.provideSummary(seekBarPreference)
                                : null;
            }
            default: {
                Context context = (Context) second;
                IntSeekBarPreference seekBarPreference = (IntSeekBarPreference) preference;
                int[] entryValues = seekBar.entryValues;
                String summaryText;
                // When ArrayUtils.toIntList accepts first's selected value, the label in entries
                // at the index indexOfInt finds is shown; for example, a value found at index 1
                // shows entries[1]. Otherwise the passed preference's value gives the disabled
                // string if it equals disabledValue. Any other value is the number followed by
                // title, so 15 with title "%" reads "15%".
                if (ArrayUtils.toIntList(entryValues, seekBar.selectedValue)) {
                    summaryText = seekBar.entries[ArrayUtils.indexOfInt(entryValues, seekBar.selectedValue)];
                } else {
                    int value = seekBarPreference.selectedValue;
                    summaryText = value == seekBar.disabledValue
                            ? context.getString(2131886396)
                            : value + seekBar.title;
                }
                return summaryText;
            }
        }
    }

    /**
     * Each tag applies an activity result to a settings object and saves it through the session's
     * PreferencesStateController. Nothing is saved when the result carries no usable data.
     */
    @Override
    public final void launch(Intent intent, int resultCode) {
        byte tag = this.tag;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 1: {
                CustomMenuAction customMenuAction = (CustomMenuAction) first;
                Session3 session = (Session3) second;
                ValuePair holder = null;
                // Only a result code of -1 with a non-null intent whose extras contain an
                // ActionList is used. Anything else leaves holder null, and the branch ends
                // without changes.
                if (resultCode == -1 && intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        ActionList actionListWrapper = (ActionList) BundleUtil.getParcelableCompat(
                                extras, "ActionListActivityContract.extra.ACTION_LIST",
                                ActionList.class);
                        if (actionListWrapper != null) {
                            Bundle extras2 = intent.getExtras();
                            // bool is null only when the second extras read returns null. A
                            // missing key reads as false, as Bundle.getBoolean does.
                            Boolean bool = extras2 != null ? extras2.getBoolean("ActionListActivityContract.extra.SHOW_DIALOG") : null;
                            holder = new ValuePair(actionListWrapper, bool);
                        }
                    }
                }
                if (holder != null) {
                    customMenuAction.actions = ((ActionList) holder.first).actions;
                    Boolean bool2 = (Boolean) holder.second;
                    // Tag 1 needs the dialog flag. With the flag, showDialog is set and the action
                    // is stored. Without it, Preconditions.fail is called after actions was
                    // already assigned but before anything is stored.
                    if (bool2 != null) {
                        customMenuAction.showDialog = bool2;
                        PreferencesStateController stateStore = (PreferencesStateController) session.stateStore;
                        stateStore.update(customMenuAction);
                    } else {
                        Preconditions.fail("Required value was null.");
                    }
                }
                break;
            }
            case 2: {
                CustomAction customAction = (CustomAction) first;
                Session3 session = (Session3) second;
                ValuePair holder = null;
                if (resultCode == -1 && intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        ActionList actionListWrapper = (ActionList) BundleUtil.getParcelableCompat(
                                extras, "ActionListActivityContract.extra.ACTION_LIST",
                                ActionList.class);
                        if (actionListWrapper != null) {
                            Bundle extras2 = intent.getExtras();
                            Boolean bool = extras2 != null ? extras2.getBoolean("ActionListActivityContract.extra.SHOW_DIALOG") : null;
                            holder = new ValuePair(actionListWrapper, bool);
                        }
                    }
                }
                // Tag 2 uses only the action list, ignores the dialog flag and stores the action
                // whenever a list came back.
                if (holder != null) {
                    customAction.actions = ((ActionList) holder.first).actions;
                    PreferencesStateController stateStore = (PreferencesStateController) session.stateStore;
                    stateStore.update(customAction);
                }
                break;
            }
            default: {
                Session3 session = (Session3) first;
                OpenAction action = (OpenAction) second;
                // The session's result mapper turns the raw result into a TabRegion. A null
                // TabRegion stores nothing.
                TabRegion tabRegion = (TabRegion) ((Mapper) session.resultMapper).parseResult(intent, resultCode);
                if (tabRegion != null) {
                    // The four regions map in order to the tab, URL, progress and custom toolbar
                    // entries. Each one copies its three values into a new LayoutEntry.
                    ToolbarRegion region1 = tabRegion.primary;
                    ToolbarRegion region2 = tabRegion.secondary;
                    ToolbarRegion region3 = tabRegion.tertiary;
                    ToolbarRegion region4 = tabRegion.quaternary;
                    action.tabToolbar = new LayoutEntry(region1.first, region1.second, region1.third);
                    action.urlToolbar = new LayoutEntry(region2.first, region2.second, region2.third);
                    action.progressToolbar = new LayoutEntry(region3.first, region3.second, region3.third);
                    action.customToolbar = new LayoutEntry(region4.first, region4.second, region4.third);
                    PreferencesStateController stateStore = (PreferencesStateController) session.stateStore;
                    stateStore.update(action);
                }
                break;
            }
        }
    }

    /**
     * Kind 17: TabAdapter3's tab card (first the holder, second the adapter). The adapter itself sets the checked
     * state from its own data when it binds the card, and no file shows more work for a change, so none is done.
     */
    @Override
    public final void onCheckedChanged(com.google.android.material.card.MaterialCardView card, boolean isChecked) {
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged while
        // the compiler sees only the generic type. This lets checked exceptions pass without being
        // declared as checked.
        throw (T) thrown;
    }

    /**
     * Tag 7 builds the Firebase component inside a trace section named by first. Any other tag
     * returns a VersionInfo that pairs first with a value read from the Context the container
     * supplies.
     */
    @Override
    public final Object createComponent(ComponentLookup container) {
        byte tag = this.tag;
        Object second = this.second;
        String str = (String) this.first;
        switch (tag) {
            case 7: {
                com.google.firebase.components.Component component = (com.google.firebase.components.Component) second;
                try {
                    Trace.beginSection(str);
                    return component.getFactory().create(container);
                } finally {
                    Trace.endSection();
                }
            }

            default: {
                ErrorLogger logger = (ErrorLogger) second;
                Context context = (Context) container.get(Context.class);
                int type = logger.kind;
                String result = "";
                // The logger's kind picks the value. Kind 10 gives the target SDK level as text,
                // so 34 becomes "34", and kind 11 gives the minimum SDK level the same way. Kinds
                // outside 10 to 12 leave the empty string.
                switch (type) {
                    case 10: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            result = String.valueOf(appInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 11: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            result = String.valueOf(appInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 12: {
                        // Features are checked in order and the first match wins, so a device
                        // reporting both television and watch features reads "tv". A device with
                        // none of the four keeps the empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            result = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            result = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            result = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            result = "embedded";
                        }
                        break;
                    }
                    default: {
                        String installer = context.getPackageManager().
                                getInstallerPackageName(context.getPackageName());
                        // firebase-common's registrar reports the installer itself (LibraryVersionComponent.fromContext through its private safeValue; dead kind: no file creates it; block in build-tools/library-kinds).
                        break;
                    }
                }

                return new VersionInfo(str, result);
            }
        }
    }
}
