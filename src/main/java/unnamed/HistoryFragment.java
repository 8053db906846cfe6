/*
 * Shows the browsing history as a paged, selectable list and hands the chosen sites back to the
 * calling activity or to the browser. onCreate starts the view model's cached paging flow once per
 * view model. onCreateView builds the binding by hand, and onViewCreated wires the adapter,
 * selection tracker, insets, back handling and coroutine jobs; onDestroyView removes the data
 * observer and the decor insets listener. Row and icon taps either return a result (in pick mode,
 * optionally as a launcher shortcut) or open sites through finishWithIntent. Multi-selection
 * drives a contextual action mode that shares, deletes, opens or bookmarks the selected rows, each
 * gathered by filtering the adapter's list against the tracker.
 */
package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;
import androidx.lifecycle.ViewModelKt;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.paging.Pager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.graphics.drawable.DrawableKt;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import timber.log.Timber;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import unnamed.libjoins.LazyValueProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.paging.CachedPagingDataKt;

/**
 * Passed as this to the adapter, the host activity's menu host and its own action mode, so row,
 * menu and action-mode events all land in one object and share its fields.
 */
public final class HistoryFragment extends Fragment implements ItemActionListener, MenuProvider, ActionMode.Callback {
    // Delegated properties: binding, pickMode, shortcut, holdToViewUrl
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(HistoryFragment.class, "binding",
            "getBinding()Lcom/example/browser/history/databinding/FragmentHistoryBinding;", 0),
            new PropertyReference1Impl(HistoryFragment.class, "pickMode", "getPickMode()Z", 0),
            new PropertyReference1Impl(HistoryFragment.class, "shortcut", "getShortcut()Z", 0),
            new PropertyReference1Impl(HistoryFragment.class, "holdToViewUrl", "getHoldToViewUrl()Z", 0)};
    /**
     * Created in onViewCreated. Every use goes through the uninitialized-property check, so
     * touching it before the view exists throws instead of yielding null.
     */
    public FaviconHistoryAdapter adapter;
    /**
     * Built in onViewCreated, with a different setup in pick mode. The action items treat a row as
     * selected when its id, boxed as a Long, is contained in the tracker's a.
     */
    public ad1 selectionTracker;
    /**
     * Added disabled in onViewCreated and tied to the view lifecycle; only
     * updateOnBackPressedCallback changes whether it is enabled.
     */
    public OnBackPressedCallback onBackPressedCallback;
    /**
     * Set in onCreate only when a host activity is found. The bookmark action checks isAvailable
     * first and shows its dialog through host.s().
     */
    public RemoteSessionHolder bookmarkDelegate;
    /**
     * Created in onCreateView from the saved bundle, bound to a menu item in onCreateMenu and
     * saved again in onSaveInstanceState.
     */
    public ToggleMenuItemHelper toggleMenuItemHelper;
    /**
     * Reset to null whenever the action mode is destroyed.
     */
    public ActionMode actionMode;
    /**
     * Kept by onCreateMenu. searchView stays null when the menu has no SearchView action view, and
     * updateOnBackPressedCallback treats that as no active search.
     */
    public MenuItem searchMenuItem;
    public SearchView searchView;
    /**
     * At most one undo snackbar is tracked here. Starting an action mode or stopping the fragment
     * dismisses it and sets this field to null.
     */
    public Snackbar snackbar;

    /** The undo snackbar under the name ShowSelectionSnackbarLambda reads and replaces. */
    public final Snackbar getPendingDialog() {
        return this.snackbar;
    }

    /**
     * Replaces the tracked snackbar without dismissing the one it replaces.
     */
    public final void setPendingDialog(Snackbar snackbar) {
        this.snackbar = snackbar;
    }
    /**
     * Set by refreshIfAtTop together with each deferred refresh it starts.
     */
    public boolean scrollToTopOnLoad;
    /** True while the keyboard is shown (its decor insets listener sets it); the back callback then only hides it. */
    public boolean pickModeEnabled;
    /**
     * Marks a refresh that waits until the list is at its top; refreshIfAtTop clears it when it
     * runs the refresh.
     */
    public boolean pendingRefresh;
    public boolean listInitialized;
    /**
     * The id sent with the bulk-bookmark dialog, always between 1 and Integer.MAX_VALUE - 1. It is
     * null outside a bookmark request of the current action mode.
     */
    public Integer bookmarkRequestId;
    /**
     * Each dependency below is created on its first getValue. The SYNCHRONIZED ones lock, so the
     * initializer runs once even when several threads read at the same time.
     */
    public final Lazy adapterObserver;
    public final Lazy repository;
    public final Lazy faviconLoader;
    public final Lazy mainActivityLauncher;
    public final Lazy settings;
    public final Lazy bookmarkFeature;
    public final Lazy dateFormat;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     */
    public final Lazy viewModel;
    /**
     * onCreateView writes the binding straight into this delegate, and getBinding reads it back
     * through $$delegatedProperties[0].
     */
    public final ViewBindingDelegate binding;
    /**
     * Boolean flags read and written through ArgumentProperty. pickMode and shortcut have no
     * default, while holdToViewUrl defaults to false.
     */
    public final ArgumentProperty pickMode;
    public final ArgumentProperty shortcut;
    public final ArgumentProperty holdToViewUrl;

    /**
     * Builds the same lazies and delegates as the two-argument constructor but stores no flag
     * values.
     */
    public HistoryFragment() {
        LazyValueProvider observerProvider = new LazyValueProvider(this, (byte) 14);
        adapterObserver = LazyKt.lazy(observerProvider);
        repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 3));
        faviconLoader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 4));
        mainActivityLauncher = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 5));
        settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 6));
        bookmarkFeature = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 7));
        dateFormat = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 8));
        DependencyProvider7 ownerProvider = new DependencyProvider7(this, (byte) 12);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProvider, (byte) 5));
        binding = PreferenceFactory.create(this);
        Callback2 preferences = (Callback2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass booleanClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        pickMode = new ArgumentProperty(this, booleanClass, null, (byte) 1);
        Callback2 preferences1 = (Callback2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass booleanClass1 = Reflection.getOrCreateKotlinClass(Boolean.class);
        shortcut = new ArgumentProperty(this, booleanClass1, null, (byte) 1);
        Boolean defaultValue = Boolean.FALSE;
        Callback2 preferences2 = (Callback2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass booleanClass2 = Reflection.getOrCreateKotlinClass(Boolean.class);
        holdToViewUrl = new ArgumentProperty(this, booleanClass2, defaultValue, (byte) 1);
    }

    /**
     * Builds everything the no-argument constructor builds, then stores pick and createShortcut
     * through the pickMode and shortcut delegates. The writes come last because the delegates must
     * exist before setValue can be called.
     */
    public HistoryFragment(boolean pick, boolean createShortcut) {
        LazyValueProvider observerProvider = new LazyValueProvider(this, (byte) 14);
        adapterObserver = LazyKt.lazy(observerProvider);
        repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 9));
        faviconLoader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 10));
        mainActivityLauncher = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 11));
        settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 0));
        bookmarkFeature = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 1));
        dateFormat = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider7(this, (byte) 2));
        DependencyProvider7 ownerProvider = new DependencyProvider7(this, (byte) 13);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProvider, (byte) 6));
        binding = PreferenceFactory.create(this);
        Callback2 preferences = (Callback2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass booleanClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        pickMode = new ArgumentProperty(this, booleanClass, null, (byte) 1);
        Callback2 preferences1 = (Callback2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass booleanClass1 = Reflection.getOrCreateKotlinClass(Boolean.class);
        shortcut = new ArgumentProperty(this, booleanClass1, null, (byte) 1);
        Boolean defaultValue = Boolean.FALSE;
        Callback2 preferences2 = (Callback2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass booleanClass2 = Reflection.getOrCreateKotlinClass(Boolean.class);
        holdToViewUrl = new ArgumentProperty(this, booleanClass2, defaultValue, (byte) 1);
        // Indices 1 and 2 are pickMode and shortcut. The array order binding, pickMode, shortcut,
        // holdToViewUrl must stay in step with every index used in this class.
        KProperty[] properties = $$delegatedProperties;
        pickMode.setValue(this, properties[1], pick);
        shortcut.setValue(this, properties[2], createShortcut);
    }

    /** The history repository under PagingRefreshCoroutine's name (kind 2, "clear all", clears it): the repository lazy. */
    public final HistoryRepository getIntentHandler() {
        return (HistoryRepository) repository.getValue();
    }

    /**
     * Runs a pending refresh only when the list sits at its top, because canScrollVertically(-1)
     * is false only when nothing lies above. Example: pendingRefresh is true and the first row is
     * fully shown, so the flag clears, scrollToTopOnLoad becomes true and the view model
     * refreshes. If the list is scrolled halfway down, nothing happens and the flag waits for a
     * later call, such as the next onStart.
     */
    public final void refreshIfAtTop() {
        if (pendingRefresh && !getBinding().recyclerView.canScrollVertically(-1)) {
            pendingRefresh = false;
            scrollToTopOnLoad = true;
            getViewModel().refresh();
        }
    }

    /** The list's layout manager (PagingRefreshCoroutine 0 scrolls it back to the top after a refresh). */
    public final RecyclerView.LayoutManager getLayoutManager() {
        return getBinding().recyclerView.getLayoutManager();
    }

    /**
     * Returns what onCreateView stored in the delegate: the root, the FAB and the recyclerView.
     */
    public final FragmentHistoryBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentHistoryBinding) binding.getValue(this, property);
    }

    /**
     * Consulted by onItemLongClick and by onCreateMenu. The hold menu item flips it in
     * onMenuItemSelected.
     */
    public final boolean getHoldToViewUrl() {
        KProperty property = $$delegatedProperties[3];
        return (Boolean) holdToViewUrl.getValue(this, property);
    }

    /**
     * When true, row and icon taps return the site to the caller instead of opening it, and the
     * tracker is built without key lookups from the adapter.
     */
    public final boolean getPickMode() {
        KProperty property = $$delegatedProperties[1];
        return (Boolean) pickMode.getValue(this, property);
    }

    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) viewModel.getValue();
    }

    /**
     * Two outcomes. When the activity intent carries FLAG_ACTIVITY_NEW_TASK (0x10000000), the
     * intent goes to the browser launcher and the activity is not finished here. Otherwise the
     * intent becomes the RESULT_OK (-1) result and the activity finishes. With no activity
     * attached, neither step runs.
     */
    public final void finishWithIntent(Intent intent) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent activityIntent = activity.getIntent();
            // Started as a new task: nobody waits for a result, so open the sites in the browser
            if (activityIntent != null && (activityIntent.getFlags() & 0x10000000) == 268435456) {
                // The cast to BaseActivity requires the host to extend it; any other host fails
                // with ClassCastException.
                Object launcher = mainActivityLauncher.getValue();
                FragmentActivity fragmentActivity = requireActivity();
                ((BrowserIntentLauncher) launcher).launchWithIntent((BaseActivity) fragmentActivity, intent);
                return;
            }
        }
        Activity activity1 = getActivity();
        if (activity1 != null) {
            activity1.setResult(-1, intent);
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }

    /** The row click under the name MenuClickListener2 (the history rows, kind 0) calls: onItemClick. */
    public final void handleItemSelected(int position, HistoryEntity entity) {
        onItemClick(position, entity);
    }

    /** The favicon / icon-space click under MenuClickListener2's name (kinds 1, 2): openOrSelect, the icon-tap setting. */
    public final void handleItemClick(HistoryEntity entity) {
        openOrSelect(entity);
    }

    /**
     * Icon taps. In pick mode the site is returned. Otherwise the stored icon setting is looked up
     * among the LoadType entries through vp0.y0. A LoadType result opens the site with it, and a
     * null result passes the entity id to the selection tracker instead.
     */
    public final void openOrSelect(HistoryEntity entity) {
        if (getPickMode()) {
            pickSite(entity);
            return;
        }
        HistoryPreferences historySettings = AppContainer.INSTANCE.getHistoryPreferences();
        int intValue = ((Number) historySettings.iconLoadType.getValue(historySettings,
                HistoryPreferences.$$delegatedProperties[2])).intValue();
        LoadType loadType = (LoadType) vp0.y0(intValue, LoadType.getEntries());
        if (loadType != null) {
            openSite(entity, loadType);
            return;
        }
        ad1 tracker = selectionTracker;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
            throw null;
        }
        // The int id is widened to long to match the long key storage chosen for the tracker in
        // onViewCreated.
        tracker.r((long) entity.id);
    }

    /**
     * Sends the URL with the single-site type and the ordinal of the load type, so the receiver
     * must read the LoadType entries in the same order.
     */
    public final void openSite(HistoryEntity entity, LoadType loadType) {
        String url = entity.url;
        Intent intent = new Intent();
        intent.putExtra("OpenSiteContract.extra.TYPE", "OpenSiteContract.extra.TYPE_SINGLE");
        intent.putExtra("OpenSiteContract.extra.URL", url);
        intent.putExtra("OpenSiteContract.extra.LOAD_TYPE", loadType.ordinal());
        finishWithIntent(intent);
    }

    /**
     * Collects each entity's URL in list order, then chooses a path by count. Fewer than 10 URLs
     * go back in one direct intent; 10 or more start OpenSitesJob through rw0.u instead. Example:
     * 3 selected rows give a three-element URLS array with BACKGROUND set to the flag, while 12
     * rows never build that intent here. An empty list still sends an intent with an empty array.
     */
    public final void openSites(ArrayList list, boolean background) {
        ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            urls.add(((HistoryEntity) item).url);
        }
        if (urls.size() < 10) {
            Intent intent = new Intent();
            intent.putExtra("OpenSiteContract.extra.TYPE", "OpenSiteContract.extra.TYPE_DIRECT");
            intent.putExtra("OpenSiteContract.extra.URLS", (String[]) urls.toArray(new String[0]));
            intent.putExtra("OpenSiteContract.extra.BACKGROUND", background);
            finishWithIntent(intent);
            return;
        }
        rw0.u(nt7.h(this), null, 0, new OpenSitesJob(this, urls, background, null, (byte) 2), 3);
    }

    /**
     * Two result shapes. With the shortcut flag, it returns a launcher-shortcut intent that views
     * the URL through the named activity class, labelled with the title, or with the URL when the
     * title is null. Without the flag, the URL and the title (empty when null) go back as
     * RESULT_OK. Both paths finish an attached activity, except when no ShortcutManager is
     * obtained.
     */
    public final void pickSite(HistoryEntity entity) {
        String title = entity.title;
        String url = entity.url;
        KProperty property = $$delegatedProperties[2];
        if ((Boolean) shortcut.getValue(this, property)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.setClassName(requireContext().getPackageName(), getString(2131886421));
            LoadIconJob loadIconJob = new LoadIconJob(this, entity, null, (byte) 16);
            // The favicon comes from running LoadIconJob through k21.O. When that yields null, a
            // tinted drawable is drawn into a bitmap at its intrinsic size instead.
            Favicon favicon = (Favicon) k21.O(EmptyCoroutineContext.INSTANCE, loadIconJob);
            Icon icon;
            if (favicon != null) {
                icon = Icon.createWithBitmap(favicon.bitmap);
            } else {
                Drawable drawable = b41.S(requireContext(), 2131231067, null);
                int color = requireContext().getColor(2131100719);
                // mutate() keeps the tint from changing other users of the same drawable resource.
                drawable.mutate().setTint(color);
                icon = Icon.createWithBitmap(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null));
            }
            // The current time in milliseconds, as a string, becomes the shortcut id.
            ShortcutInfo info = new ShortcutInfo.Builder(requireContext(), String.valueOf(System.currentTimeMillis()))
                    .setShortLabel(title == null ? url : title).setIcon(icon).setIntent(intent).build();
            Object systemService = requireContext().getSystemService(ShortcutManager.class);
            // getSystemService can return null; then mb0.k is called and the method returns
            // without setting a result or finishing.
            if (systemService == null) {
                mb0.k("Required value was null.");
                return;
            }
            Intent resultIntent = ((ShortcutManager) systemService).createShortcutResultIntent(info);
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(-1, resultIntent);
            }
            Activity activity1 = getActivity();
            if (activity1 != null) {
                activity1.finish();
                return;
            }
        } else {
            String resultTitle = title == null ? "" : title;
            Intent intent = new Intent();
            intent.putExtra("PickSiteContract.extra.URL", url);
            intent.putExtra("PickSiteContract.extra.TITLE", resultTitle);
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(-1, intent);
            }
            Activity activity1 = getActivity();
            if (activity1 != null) {
                activity1.finish();
            }
        }
    }

    /**
     * Enables the back callback only while searchView is non-null, expanded (not iconified) and
     * its query makes ks5.p0 return false. In every other case the disabled callback is skipped
     * and back presses follow normal dispatch.
     */
    public final void updateOnBackPressedCallback() {
        OnBackPressedCallback callback = onBackPressedCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
        SearchView view = searchView;
        CharSequence query;
        boolean enabled;
        // Back clears an expanded search that still holds a query
        if (view != null && !view.isIconified() && (query = view.getQuery()) != null && !ks5.p0(query)) {
            enabled = true;
        } else {
            enabled = false;
        }
        callback.setEnabled(enabled);
    }

    /**
     * Returning false tells the framework that the menu was not changed; the menu is inflated once
     * in onCreateActionMode.
     */
    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /**
     * Row taps. In pick mode the site is returned. Otherwise the row load-type setting (property
     * index 1, separate from the icon setting at index 2) becomes a LoadType through
     * LoadTypeCompanion.fromOrdinal, and the site opens with it.
     */
    @Override
    public final void onItemClick(int position, Object item) {
        HistoryEntity entity = (HistoryEntity) item;
        if (getPickMode()) {
            pickSite(entity);
            return;
        }
        HistoryPreferences historySettings = AppContainer.INSTANCE.getHistoryPreferences();
        int intValue = ((Number) historySettings.loadType.getValue(historySettings,
                HistoryPreferences.$$delegatedProperties[1])).intValue();
        openSite(entity, LoadTypeCompanion.fromOrdinal(intValue));
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int itemId = item.getItemId();
        // counter is shared between branches: share uses it for numbering, background open uses it
        // as its loop index, and bookmark uses it as its second loop index. Only one branch runs
        // per call, so each starts from 0.
        int counter = 0;
        if (itemId == 2131297692) {
            db4 pagingAdapter = adapter;
            if (pagingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList items = vp0.u0(vp0.Q0(pagingAdapter.M()));
            ArrayList selected = new ArrayList<>();
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object element = items.get(index);
                index++;
                HistoryEntity entity = (HistoryEntity) element;
                ad1 tracker = selectionTracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                    throw null;
                }
                Long key = (long) entity.id;
                if (tracker.a.contains(key)) {
                    selected.add(element);
                }
            }
            // Finishing runs onDestroyActionMode and its tracker.e() call, so the selection is
            // gathered before this line.
            mode.finish();
            StringBuilder builder = new StringBuilder();
            Iterator iterator = selected.iterator();
            while (iterator.hasNext()) {
                counter++;
                HistoryEntity entity = (HistoryEntity) iterator.next();
                // Entries are separated by newlines and numbered only when more than one is
                // selected. Example: two URLs a and b give 1. a, then a newline, then 2. b; a
                // single URL is sent alone with no number.
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                if (selected.size() > 1) {
                    builder.append(counter);
                    builder.append(". ");
                }
                builder.append(entity.url);
            }
            String text = builder.toString();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", text);
            try {
                // A missing share target is only logged, and the item still counts as handled.
                startActivity(Intent.createChooser(intent, null), null);
                return true;
            } catch (ActivityNotFoundException e) {
                Timber.Forest.w(e);
                return true;
            }
        }
        // Besides the selection, this branch records whether the row at position 0 is selected,
        // and DeleteHistoryJob receives that flag. Example: selecting rows 0 and 3 sets it to
        // true, while rows 2 and 3 leave it false.
        if (itemId == 2131296604) {
            db4 pagingAdapter = adapter;
            if (pagingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList items = vp0.u0(vp0.Q0(pagingAdapter.M()));
            Ref.BooleanRef firstSelected = new Ref.BooleanRef();
            ArrayList selected = new ArrayList<>();
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                HistoryEntity entity = (HistoryEntity) iterator.next();
                ad1 tracker = selectionTracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                    throw null;
                }
                Long key = (long) entity.id;
                if (tracker.a.contains(key)) {
                    selected.add(entity);
                    if (index == 0) {
                        firstSelected.element = true;
                    }
                }
                index = nextIndex;
            }
            mode.finish();
            rw0.u(nt7.h(this), null, 0, new DeleteHistoryJob(this, selected, firstSelected, null, (byte) 1), 3);
            return true;
        }
        // Opens the selection in the foreground (background false); this branch does not finish
        // the action mode itself.
        if (itemId == 2131297512) {
            db4 pagingAdapter = adapter;
            if (pagingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList items = vp0.u0(vp0.Q0(pagingAdapter.M()));
            ArrayList selected = new ArrayList<>();
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object element = items.get(index);
                index++;
                HistoryEntity entity = (HistoryEntity) element;
                ad1 tracker = selectionTracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                    throw null;
                }
                Long key = (long) entity.id;
                if (tracker.a.contains(key)) {
                    selected.add(element);
                }
            }
            openSites(selected, false);
            return true;
        }
        // Same collection as the foreground branch, but the sites open with background true.
        if (itemId == 2131297510) {
            db4 pagingAdapter = adapter;
            if (pagingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList items = vp0.u0(vp0.Q0(pagingAdapter.M()));
            ArrayList selected = new ArrayList<>();
            int size = items.size();
            while (counter < size) {
                Object element = items.get(counter);
                counter++;
                HistoryEntity entity = (HistoryEntity) element;
                ad1 tracker = selectionTracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                    throw null;
                }
                Long key = (long) entity.id;
                if (tracker.a.contains(key)) {
                    selected.add(element);
                }
            }
            openSites(selected, true);
            return true;
        }
        // When the bookmark holder is unavailable, the item counts as handled and nothing else
        // happens. Otherwise each selected row becomes a LinkEntry, with an empty title when none
        // is stored.
        if (itemId == 2131296335) {
            RemoteSessionHolder holder = bookmarkDelegate;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookmarkDelegate");
                throw null;
            }
            if (!holder.isAvailable()) {
                return true;
            }
            db4 pagingAdapter = adapter;
            if (pagingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList items = vp0.u0(vp0.Q0(pagingAdapter.M()));
            ArrayList selected = new ArrayList<>();
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object element = items.get(index);
                index++;
                HistoryEntity entity = (HistoryEntity) element;
                ad1 tracker = selectionTracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                    throw null;
                }
                Long key = (long) entity.id;
                if (tracker.a.contains(key)) {
                    selected.add(element);
                }
            }
            ArrayList sites = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            int selectedSize = selected.size();
            while (counter < selectedSize) {
                Object element = selected.get(counter);
                counter++;
                HistoryEntity entity = (HistoryEntity) element;
                String title = entity.title;
                if (title == null) {
                    title = "";
                }
                String url = entity.url;
                sites.add(new LinkEntry(title, url, null));
            }
            // nextInt(1, Integer.MAX_VALUE) excludes its upper bound, so the id is always
            // positive. It is kept in bookmarkRequestId and handed to the dialog.
            int requestId = Random.Default.nextInt(1, Integer.MAX_VALUE);
            bookmarkRequestId = requestId;
            RemoteSessionHolder holder1 = bookmarkDelegate;
            if (holder1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookmarkDelegate");
                throw null;
            }
            Integer requestIdValue = requestId;
            DialogFragment dialog = new BookmarkAllDialog(sites, requestIdValue);
            // show throws IllegalStateException when the fragment manager has already saved its
            // state. The exception is swallowed, and the item still counts as handled.
            try {
                dialog.show(holder1.host.s(), null);
                return true;
            } catch (IllegalStateException e) {
                Timber.Forest.getClass();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        bookmarkRequestId = null;
        ad1 tracker = selectionTracker;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
            throw null;
        }
        tracker.e();
        getBinding().fab.hide();
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Snackbar currentSnackbar = snackbar;
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
        }
        snackbar = null;
        mode.getMenuInflater().inflate(2131623958, menu);
        getBinding().fab.setOnClickListener(new ClickListener(this, mode, (byte) 16));
        getBinding().fab.setOnLongClickListener(new LongClickDispatcher(this, mode, (byte) 17));
        getBinding().fab.show();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CacheSettings feature = (CacheSettings) bookmarkFeature.getValue();
        ActivityContext host = ViewUtils.findActivity(this);
        if (host != null) {
            bookmarkDelegate = new RemoteSessionHolder(host, feature);
            HistoryViewModel model = getViewModel();
            if (model.pagingStarted) {
                return;
            }
            model.pagingStarted = true;
            ck pagingConfig = new ck();
            StrokeWorkerTask sourceFactory = new StrokeWorkerTask(0, model, HistoryViewModel.class,
                    "createPagingSource",
                    "createPagingSource()Lcom/example/browser/history/data/HistoryPagingSource;", 0, (byte) 4);
            // cachedIn keeps the loaded pages in the view model scope, so later collectors share
            // one paging stream instead of reloading from the source.
            model.pagingData = CachedPagingDataKt.cachedIn(new Pager(pagingConfig.config, sourceFactory).getFlow(), ViewModelKt.getViewModelScope(model));
            return;
        }
        mb0.n("Required value was null.");
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131623957, menu);
        MenuItem item = menu.findItem(2131297662);
        if (item != null) {
            searchMenuItem = item;
            View actionView = item.getActionView();
            SearchView view;
            if (actionView instanceof SearchView) {
                view = (SearchView) actionView;
            } else {
                view = null;
            }
            if (view != null) {
                searchView = view;
                List otherItems = Collections.singletonList(menu.findItem(2131297751));
                view.setSubmitButtonEnabled(false);
                view.setOnQueryTextFocusChangeListener(new SearchFocusListener(view, item, otherItems, this, (byte) 3));
                // A query kept in the view model survives menu rebuilds: the item is expanded, the
                // text is restored without submitting and focus is cleared.
                if (getViewModel().query.length() > 0) {
                    item.expandActionView();
                    view.setQuery(getViewModel().query, false);
                    view.clearFocus();
                }
                // Set after the restore, so the setQuery call above does not reach this listener.
                view.setOnQueryTextListener(new SearchQueryTextListener(this, view, (byte) 22));
                MenuItem holdItem = menu.findItem(2131297290);
                if (holdItem != null) {
                    holdItem.setChecked(getHoldToViewUrl());
                }
                ToggleMenuItemHelper helper = toggleMenuItemHelper;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                    throw null;
                }
                // The helper drives the same item id that onMenuItemSelected answers with the date
                // picker and that the search focus listener receives.
                helper.bindMenuItem(menu.findItem(2131297751));
                return;
            }
            mb0.n("Required value was null.");
            return;
        }
        mb0.n("Required value was null.");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        requireActivity().addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());
        Context context = requireContext();
        (toggleMenuItemHelper = new ToggleMenuItemHelper("", context.getColorStateList(2131100617))).restoreState(bundle);
        View view = inflater.inflate(2131493321, group, false);
        CoordinatorLayout layout = (CoordinatorLayout) view;
        int missingId = 2131296705;
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, 2131296705);
        if (button != null) {
            missingId = 2131297610;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297610);
            if (recyclerView != null) {
                FragmentHistoryBinding fragmentBinding = new FragmentHistoryBinding(layout, button, recyclerView);
                KProperty property = $$delegatedProperties[0];
                ViewBindingDelegate bindingDelegate = binding;
                // Written straight into the delegate's binding field before getBinding reads it
                // back.
                bindingDelegate.binding = fragmentBinding;
                return getBinding().root;
            }
        }
        ue4.e("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RecyclerView.Adapter recyclerAdapter = adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerAdapter.unregisterAdapterDataObserver((HistoryChangeObserver) adapterObserver.getValue());
        View decorView = requireActivity().getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 2131297751) {
            long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
            Duration.Companion durationCompanion = Duration.Companion;
            // Only the last 90 days can be picked
            // The allowed range is from 90 days before now up to now.
            CalendarConstraints constraints = new CalendarConstraints.Builder().setStart(timeInMillis - hs1.f(DurationKt.toDuration(90, DurationUnit.DAYS))).setEnd(timeInMillis).build();
            // Preselects the view model's date when one is set (greater than 0), otherwise today.
            // build() opens on the selected date's month if it lies within the range, otherwise on
            // the current month if it fits, otherwise on the range's own start month.
            MaterialDatePicker picker = MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraints)
                    .setSelection(getViewModel().selectedDate > 0L ? getViewModel().selectedDate : timeInMillis).setTitleText(2131886815).build();
            // DatePickedCallback receives the same today value that the constraints above were
            // built from.
            DatePickedCallback callback = new DatePickedCallback(this, timeInMillis);
            PositiveButtonListener listener = new PositiveButtonListener(callback);
            picker.addOnPositiveButtonClickListener(listener);
            // Tagged date_picker, so onViewCreated can find and dismiss a copy restored after
            // recreation.
            picker.show(getChildFragmentManager(), "date_picker");
            return true;
        }
        if (itemId == 2131297623) {
            // Refreshes at once and jumps to the first row, unlike refreshIfAtTop, which waits for
            // the list to reach its top.
            getViewModel().refresh();
            getBinding().recyclerView.scrollToPosition(0);
            return true;
        }
        if (itemId == 2131296543) {
            Context context = requireContext();
            // Confirmation dialog: the OK button runs DialogActionListener2 with 17 and this
            // fragment, and the cancel button gets a null listener.
            DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952557);
            dialogBuilder.setTitle(2131886654);
            dialogBuilder.setMessage(2131886730);
            dialogBuilder.setPositiveButton(android.R.string.ok, new DialogActionListener2(17, this));
            FileUtils2.showWithNegativeButton(dialogBuilder, android.R.string.cancel, null);
            return true;
        }
        if (itemId == 2131297290) {
            // Flips the check mark and stores the new value through holdToViewUrl, which
            // onCreateMenu reads on the next rebuild and onItemLongClick consults.
            boolean checked = !item.isChecked();
            item.setChecked(checked);
            KProperty property = $$delegatedProperties[3];
            Boolean value = checked;
            holdToViewUrl.setValue(this, property, value);
            return true;
        }
        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        ad1 tracker = selectionTracker;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
            throw null;
        }
        tracker.q(bundle);
        ToggleMenuItemHelper helper = toggleMenuItemHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        helper.saveState(bundle);
    }

    @Override
    public final void onStart() {
        // Each return to the started state gives a deferred refresh the chance to run.
        super.onStart();
        refreshIfAtTop();
    }

    @Override
    public final void onStop() {
        // Dismisses the undo snackbar when the fragment stops and forgets it.
        super.onStop();
        Snackbar currentSnackbar = snackbar;
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
        }
        snackbar = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Window window = requireActivity().getWindow();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // The callback starts disabled and is removed with the view lifecycle; only
        // updateOnBackPressedCallback enables it.
        onBackPressedCallback = OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), false,
                new BackPressedHandler(this, insetsController, (byte) 20));
        View decorView = window.getDecorView();
        DecorInsetsListener insetsListener = new DecorInsetsListener(this, (byte) 23);
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
        ViewCompat.requestApplyInsets(getBinding().root);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().recyclerView, new InsetsPaddingListener2((byte) 23));
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().fab, new InsetsPaddingListener2((byte) 24));
        // A vertical list that is not reversed.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        adapter = new FaviconHistoryAdapter(nt7.h(this), (FaviconManager) faviconLoader.getValue(), this, getPickMode());
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding().recyclerView;
        FaviconHistoryAdapter historyAdapter = adapter;
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(historyAdapter);
        ActivationListenerList activationListeners = new ActivationListenerList();
        ItemActivatedHandler activatedHandler = new ItemActivatedHandler(this, activationListeners, (byte) 1);
        ((ArrayList) activationListeners.listeners).add(activatedHandler);
        ad1 tracker;
        // Pick mode gets a tracker with a freshly generated view id, j95 and k95 collaborators,
        // and no predicate or activation listeners. The normal tracker is keyed by the activity
        // component name and reads keys and details from the adapter.
        if (getPickMode()) {
            RecyclerView list = getBinding().recyclerView;
            tracker = new h95(String.valueOf(android.view.View.generateViewId()), list, new j95(), new k95(), androidx.recyclerview.selection.StorageStrategy.createLongStorage()).a();
        } else {
            String selectionId = requireActivity().getComponentName().flattenToString();
            RecyclerView list = getBinding().recyclerView;
            FaviconHistoryAdapter historyAdapter1 = adapter;
            if (historyAdapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            h95 trackerBuilder = new h95(selectionId, list, new AdapterKeyProvider(historyAdapter1, (byte) 1),
                    new AdapterDetailsLookup(list, historyAdapter1, (byte) 1), androidx.recyclerview.selection.StorageStrategy.createLongStorage());
            // The predicate and activation listeners go into builder fields f and g before a()
            // builds the tracker.
            trackerBuilder.f = new SelectablePredicate(this, (byte) 1);
            trackerBuilder.g = activationListeners;
            tracker = trackerBuilder.a();
        }
        selectionTracker = tracker;
        tracker.a(new HistorySelectionObserver(this, (byte) 2));
        ad1 tracker1 = selectionTracker;
        if (tracker1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
            throw null;
        }
        tracker1.p(bundle);
        getBinding().recyclerView.addOnScrollListener(new BehaviorScrollListener(5, this));
        rw0.u(nt7.h(this), null, 0, new HistoryCollectJob(this, null, (byte) 6), 3);
        RecyclerView.Adapter recyclerAdapter = adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Registered here and unregistered in onDestroyView with the same lazy instance, so each
        // view registers one observer and removes that same one.
        recyclerAdapter.registerAdapterDataObserver((HistoryChangeObserver) adapterObserver.getValue());
        db4 pagingAdapter = adapter;
        if (pagingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        pagingAdapter.K(new DispatchLambda(19, (Object) this));
        rw0.u(nt7.h(this), null, 0, new HistoryCollectJob(this, null, (byte) 4), 3);
        rw0.u(nt7.h(this), null, 0, new HistoryCollectJob(this, null, (byte) 5), 3);
        // After recreation, a restored date picker lacks the positive-button listener, because
        // only onMenuItemSelected adds one. The picker is therefore dismissed.
        if (bundle != null) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("date_picker");
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        }
    }

    @Override
    public final boolean onItemLongClick(int position, Object item, View view) {
        HistoryEntity entity = (HistoryEntity) item;
        if (!getPickMode() && !getHoldToViewUrl()) {
            ad1 tracker = selectionTracker;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                throw null;
            }
            tracker.r((long) entity.id);
            return true;
        }
        return false;
    }

    // Named only by AdapterCoroutine kinds 2 and 3 that no file creates; members from those calls (fields no file sets).
    public Lazy pickModeHolder;
    public Lazy urlOpener;
}
