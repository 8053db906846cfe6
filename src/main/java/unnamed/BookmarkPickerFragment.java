/*
 * Lets the user pick a bookmark folder or site, or build a home-screen shortcut to a site, and
 * hands the choice back to the hosting activity as its result. The four-argument constructor
 * stores the initial folder id, the excludes array and the folderOnly and shortcut flags in
 * argument properties. onCreate starts the view model's load, onCreateView builds the binding,
 * onCreateMenu wires the search box, and onViewCreated wires back handling, insets, the list
 * adapter and the breadcrumbs, then opens the initial folder. Each navigation (row tap,
 * breadcrumb, query, new folder) changes the view model's current folder or query and then calls
 * refreshList, which rebuilds the adapter's items. Each pick ends in finishWithResult, which sets
 * the activity result and finishes the activity.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.text.StringsKt;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.core.view.ViewCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.koin.java.KoinJavaComponent;

import android.app.Activity;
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
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import jp.prideto.berrybrowser.bookmark.model.BookmarkSite;
import jp.prideto.berrybrowser.view.NoInterceptCoordinatorLayout;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.ClassReference;
import androidx.core.view.MenuProvider;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class BookmarkPickerFragment extends Fragment implements MenuProvider, ActionItemListener, FolderListener, ValueCallback2 {
   /**
    * Koin-injected FaviconManager, resolved on first getValue; onViewCreated passes it to the
    * SiteListAdapter.
    */
   public final Lazy dispatcher;
   /**
    * Koin-injected BookmarkRepository; onViewCreated searches its root for the folder with the
    * initial id.
    */
   public final Lazy repository;
   /**
    * Built by ViewModelLazyInit on the first getViewModel call, with no locking
    * (LazyThreadSafetyMode.NONE).
    */
   public final Lazy viewModel;
   /**
    * onCreateView stores the binding here, and getBinding reads it back through
    * $$delegatedProperties[0].
    */
   public final ViewBindingDelegate viewBinding;
   /**
    * Set in onViewCreated; updateBackCallback throws an uninitialized-property exception if it
    * runs before then.
    */
   public OnBackPressedCallback backPressCallback;
   /**
    * The four argument properties are written only by the four-argument constructor; the
    * no-argument constructor, which the framework uses when it recreates a fragment, builds them
    * but assigns nothing.
    */
   public final ArgumentProperty initialIdArg;
   public final ArgumentProperty excludesArg;
   public final ArgumentProperty folderOnlyArg;
   public final ArgumentProperty shortcutArg;
   /**
    * Created in onViewCreated; every method that reads it checks for null first and throws an
    * uninitialized-property exception.
    */
   public SiteListAdapter adapter;
   /**
    * Draws the breadcrumb row; created and attached in onViewCreated, and fed the current folder
    * by refreshList.
    */
   public RecyclerViewConfig breadcrumbsHelper;
   /**
    * Set only when onCreateMenu finds a SearchView action view, so it stays null until the menu
    * exists; updateBackCallback allows for that null.
    */
   public SearchView searchView;
   /**
    * Kept so that refreshList can collapse the search action while the view model's ready flag is
    * set.
    */
   public MenuItem searchMenuItem;
   public boolean pendingRefresh;
   /** True while the keyboard shows (DecorInsetsListener kind 1 writes it); the back callback (DispatchCallback kind 27) then hides the keyboard. */
   public boolean searchFlagPending;
   /**
    * Delegate metadata, indexed 0 binding, 1 initialId, 2 excludes, 3 folderOnly, 4 shortcut;
    * every getter and setter passes its own index to the matching delegate.
    */
   public static final KProperty[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(BookmarkPickerFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/bookmark/databinding/FragmentBookmarkPickBinding;", 0), new PropertyReference1Impl(BookmarkPickerFragment.class, "initialId", "getInitialId()J", 0), new PropertyReference1Impl(BookmarkPickerFragment.class, "excludes", "getExcludes()[J", 0), new PropertyReference1Impl(BookmarkPickerFragment.class, "folderOnly", "getFolderOnly()Z", 0), new PropertyReference1Impl(BookmarkPickerFragment.class, "shortcut", "getShortcut()Z", 0)};

   /**
    * Builds the same injections and delegates as the four-argument constructor, but leaves the
    * argument values unset.
    */
   public BookmarkPickerFragment() {
      this.dispatcher = KoinJavaComponent.inject(FaviconManager.class);
      this.repository = KoinJavaComponent.inject(BookmarkRepository.class);
      PickerLazyInit ownerInit = new PickerLazyInit(this, (byte)4);
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, ownerInit, (byte)7));
      this.viewBinding = new ViewBindingDelegate(this);
      Callback2 initialIdResolver = (Callback2)CoroutineUtils.getKoinScope(this).get(KClasses.get(Callback2.class), null, null);
      ClassReference initialIdType = KClasses.get(Long.class);
      this.initialIdArg = new ArgumentProperty(this, initialIdType, null, (byte)1);
      Callback2 excludesResolver = (Callback2)CoroutineUtils.getKoinScope(this).get(KClasses.get(Callback2.class), null, null);
      ClassReference excludesType = KClasses.get(long[].class);
      this.excludesArg = new ArgumentProperty(this, excludesType, null, (byte)1);
      Callback2 folderOnlyResolver = (Callback2)CoroutineUtils.getKoinScope(this).get(KClasses.get(Callback2.class), null, null);
      ClassReference folderOnlyType = KClasses.get(Boolean.class);
      this.folderOnlyArg = new ArgumentProperty(this, folderOnlyType, null, (byte)1);
      Callback2 shortcutResolver = (Callback2)CoroutineUtils.getKoinScope(this).get(KClasses.get(Callback2.class), null, null);
      ClassReference shortcutType = KClasses.get(Boolean.class);
      this.shortcutArg = new ArgumentProperty(this, shortcutType, null, (byte)1);
   }

   /**
    * Runs the same setup as the no-argument constructor, then writes each argument through its
    * delegate at indexes 1 to 4.
    */
   public BookmarkPickerFragment(long initialId, long[] excludes, boolean folderOnly, boolean shortcut) {
      this.dispatcher = KoinJavaComponent.inject(FaviconManager.class);
      this.repository = KoinJavaComponent.inject(BookmarkRepository.class);
      PickerLazyInit ownerInit = new PickerLazyInit(this, (byte)5);
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, ownerInit, (byte)8));
      this.viewBinding = new ViewBindingDelegate(this);
      Callback2 initialIdResolver = (Callback2)CoroutineUtils.getKoinScope(this).get(KClasses.get(Callback2.class), null, null);
      ClassReference initialIdType = KClasses.get(Long.class);
      this.initialIdArg = new ArgumentProperty(this, initialIdType, null, (byte)1);
      Callback2 excludesResolver = (Callback2)CoroutineUtils.getKoinScope(this).get(KClasses.get(Callback2.class), null, null);
      ClassReference excludesType = KClasses.get(long[].class);
      this.excludesArg = new ArgumentProperty(this, excludesType, null, (byte)1);
      Callback2 folderOnlyResolver = (Callback2)CoroutineUtils.getKoinScope(this).get(KClasses.get(Callback2.class), null, null);
      ClassReference folderOnlyType = KClasses.get(Boolean.class);
      this.folderOnlyArg = new ArgumentProperty(this, folderOnlyType, null, (byte)1);
      Callback2 shortcutResolver = (Callback2)CoroutineUtils.getKoinScope(this).get(KClasses.get(Callback2.class), null, null);
      ClassReference shortcutType = KClasses.get(Boolean.class);
      this.shortcutArg = new ArgumentProperty(this, shortcutType, null, (byte)1);
      KProperty[] properties = $$delegatedProperties;
      this.initialIdArg.setValue(this, properties[1], initialId);
      this.excludesArg.setValue(this, properties[2], excludes);
      this.folderOnlyArg.setValue(this, properties[3], folderOnly);
      this.shortcutArg.setValue(this, properties[4], shortcut);
   }

   /**
    * Lets the breadcrumb row scroll away with the list only when the fixBreadcrumbs preference is
    * off and the list has rows; in every other case it clears the scroll flags so the row stays
    * pinned. Layout params are written back only when the flags change. A breadcrumb view whose
    * params are not AppBarLayout.LayoutParams ends in an illegal-state failure.
    */
   public final void updateScrollFlags() {
      ViewGroup.LayoutParams layoutParams = this.getBinding().breadcrumbs.getLayoutParams();
      AppBarLayout.LayoutParams params;
      if (layoutParams instanceof AppBarLayout.LayoutParams) {
         params = (AppBarLayout.LayoutParams)layoutParams;
      } else {
         params = null;
      }

      if (params != null) {
         if (!AppContainer.INSTANCE.getBookmarkPreferences().getFixBreadcrumbs()) {
            // Reached only with fixBreadcrumbs off; an empty list then falls through to the pinned
            // case below.
            SiteListAdapter listAdapter = this.adapter;
            if (listAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            if (listAdapter.items.size() != 0) {
               // 21 = scroll | enterAlways | snap
               if (params.getScrollFlags() != 21) {
                  params.setScrollFlags(21);
                  this.getBinding().breadcrumbs.setLayoutParams(params);
                  return;
               }
               return;
            }
         }

         // Flags 0 turn off scrolling for the row; setting the params again is what makes the new
         // flags take effect.
         if (params.getScrollFlags() != 0) {
            params.setScrollFlags(0);
            this.getBinding().breadcrumbs.setLayoutParams(params);
         }
         return;
      }
      Failures.illegalState("Required value was null.");
   }

   public final FragmentBookmarkPickBinding getBinding() {
      KProperty property = $$delegatedProperties[0];
      return (FragmentBookmarkPickBinding)this.viewBinding.getValue(this, property);
   }

   public final FragmentBookmarkPickBinding getBinding2() {
      return getBinding();
   }

   public final boolean isShortcut() {
      KProperty property = $$delegatedProperties[4];
      return (Boolean)this.shortcutArg.getValue(this, property);
   }

   public final SuggestionViewModel getViewModel() {
      return (SuggestionViewModel)this.viewModel.getValue();
   }

   /**
    * A null intent finishes the activity without setting a result; -1 is Activity.RESULT_OK. When
    * the fragment has no activity, neither step runs.
    */
   public final void finishWithResult(Intent intent) {
      if (intent != null) {
         Activity activity = this.getActivity();
         if (activity != null) {
            activity.setResult(-1, intent);
         }
      }

      Activity activity = this.getActivity();
      if (activity != null) {
         activity.finish();
      }
   }

   public final void handleFolderSelection(BookmarkFolder folder) {
      KProperty property = $$delegatedProperties[3];
      if ((Boolean)this.folderOnlyArg.getValue(this, property)) {
         String title = folder.getDisplayTitle(this.getResources());
         long id = folder.getId();
         Intent intent = new Intent();
         intent.putExtra("PickFolderContract.extra.ID", id);
         intent.putExtra("PickFolderContract.extra.TITLE", title);
         this.finishWithResult(intent);
         return;
      }

      long id = folder.getId();
      String url = new Uri.Builder().scheme("berry").authority("bookmarks").path("/").appendQueryParameter("id", String.valueOf(id)).toString();
      String title = folder.getDisplayTitle(this.getResources());
      Intent intent = new Intent();
      intent.putExtra("PickSiteContract.extra.URL", url);
      intent.putExtra("PickSiteContract.extra.TITLE", title);
      this.finishWithResult(intent);
   }

   /**
    * A site with an empty URL shows a toast and returns nothing. In shortcut mode the result is a
    * pinned-shortcut intent that opens the URL in this package's viewer activity. Otherwise the
    * URL and title go back as PickSiteContract extras.
    */
   public final void handleSiteSelection(BookmarkSite site) {
      if (site.getUrl().length() == 0) {
         Toast toast = ViewUtils.makeToast(this, 2131886728);
         if (toast != null) {
            toast.show();
         }
         return;
      }

      if (this.isShortcut()) {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(site.getUrl()));
         intent.setClassName(this.requireContext().getPackageName(), this.getString(2131886421));
         IconLoader iconLoader = new IconLoader(this, site, null, (byte)0);
         // The favicon load result is awaited here, before the shortcut is built; a null result
         // means there is no favicon, so a tinted default icon is drawn instead.
         Favicon iconResult = (Favicon)Blocking.run(EmptyCoroutineContext.INSTANCE, iconLoader);
         Icon icon;
         if (iconResult != null) {
            icon = Icon.createWithBitmap(iconResult.bitmap);
         } else {
            Drawable drawable = DrawableLoader.load(this.requireContext(), 2131231067, null);
            int color = this.requireContext().getColor(2131100719);
            // mutate() gives this drawable its own state, so the tint does not change other users
            // of the same resource.
            drawable.mutate().setTint(color);
            icon = Icon.createWithBitmap(Drawables.toBitmap(drawable));
         }

         // Uses the current time in milliseconds as the shortcut id, so picks made at different
         // moments get distinct ids.
         ShortcutInfo.Builder builder = new ShortcutInfo.Builder(this.requireContext(), String.valueOf(System.currentTimeMillis()));
         String title = site.getTitle();
         // An untitled site is labelled with its URL.
         ShortcutInfo info = builder.setShortLabel(title.length() == 0 ? site.getUrl() : title).setIcon(icon).setIntent(intent).build();
         Object systemService = this.requireContext().getSystemService(ShortcutManager.class);
         if (systemService != null) {
            this.finishWithResult(((ShortcutManager)systemService).createShortcutResultIntent(info));
            return;
         }
         // Reached when the system provides no ShortcutManager.
         Failures.illegalArgument("Required value was null.");
         return;
      }

      String url = site.getUrl();
      String title = site.getTitle();
      Intent intent = new Intent();
      intent.putExtra("PickSiteContract.extra.URL", url);
      intent.putExtra("PickSiteContract.extra.TITLE", title);
      this.finishWithResult(intent);
   }

   /**
    * Rebuilds the list for the view model's current folder and query. If the view model's ready
    * flag is set, the flag is cleared, the search action collapsed and back handling recomputed
    * first. The breadcrumbs are then updated, the app bar expanded without animation and the item
    * animator removed, so the whole list is swapped at once. The rows come from getSuggestions: in
    * folderOnly mode only FOLDERS rows are kept and then PickerItemFilter kind 0 runs, otherwise
    * PickerItemFilter kind 1 runs alone.
    */
   public final void refreshList() {
      if (this.getViewModel().ready) {
         this.getViewModel().ready = false;
         MenuItem item = this.searchMenuItem;
         if (item != null) {
            item.collapseActionView();
         }

         this.updateBackCallback();
      }

      RecyclerViewConfig helper = this.breadcrumbsHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("breadcrumbsHelper");
         throw null;
      }
      helper.update(this.getViewModel().currentResults);
      this.getBinding().appBar.setExpanded(true, false);
      this.getBinding().list.setItemAnimator(null);
      SiteListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      KProperty property = $$delegatedProperties[3];
      List items;
      if ((Boolean)this.folderOnlyArg.getValue(this, property)) {
         List suggestions = this.getViewModel().getSuggestions();
         items = Sequences.toList(Sequences.filter(Sequences.filter(new ListSequence(suggestions, (byte)1), ItemFilters.FOLDERS), new PickerItemFilter(this, (byte)0)));
      } else {
         List suggestions = this.getViewModel().getSuggestions();
         items = Sequences.toList(Sequences.filter(new ListSequence(suggestions, (byte)1), new PickerItemFilter(this, (byte)1)));
      }

      listAdapter.items = items;
      RecyclerAdapter itemAdapter = this.adapter;
      if (itemAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
      itemAdapter.notifyChanged();
      // Must follow the items assignment, because updateScrollFlags reads items.size().
      this.updateScrollFlags();
      this.getBinding().list.scrollToPosition(0);
      RecyclerView list = this.getBinding().list;
      list.post(new RecyclerPostAction(list, (byte)1));
   }

   /**
    * The search box's text (the picker's query listener, as ComponentHolder3 kind 18 is BookmarkFragment's):
    * back handling follows the box, and a changed trimmed query filters the list again (getSuggestions reads it).
    */
   public final void onPickerQuery(String text) {
      this.updateBackCallback();
      String query = StringsKt.trim((CharSequence) text).toString();
      // A query that trims to the same text (e.g. "news" followed by "news ") changes nothing and
      // does not relist.
      if (!query.equals(this.getViewModel().query)) {
         this.getViewModel().query = query;
         this.refreshList();
      }
   }

   /**
    * Enables back handling while the search box is open with non-blank text, or while the current
    * folder has somewhere to go up to; otherwise back goes to the default handling.
    */
   public final void updateBackCallback() {
      OnBackPressedCallback callback = this.backPressCallback;
      if (callback == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
         throw null;
      }

      SearchView view = this.searchView;
      boolean enabled = true;
      CharSequence query;
      // Without an active query, back is only handled while there is a parent folder to go up to
      if (view == null || view.isIconified() || (query = view.getQuery()) == null || StringsKt.isBlank(query)) {
         BookmarkFolder folder = (BookmarkFolder) this.getViewModel().currentResults;
         if (!KtxUtils.iteratorOf(new HistoryFilter(folder, null, 0)).hasNext()) {
            enabled = false;
         }
      }

      callback.setEnabled(enabled);
   }

   /**
    * Relists so that a folder just created shows up in the current view.
    */
   @Override
   public final void onFolderCreated(FolderNode folderNode) {
      this.refreshList();
   }

   /** ValueCallback2: the new-folder dialog's folder (ClickHandler 1 hands it here); listed as onFolderCreated does. */
   @Override
   public final void accept(BookmarkList value) {
      this.refreshList();
   }

   /**
    * The picker keeps no selection, so no row is ever drawn as selected.
    */
   @Override
   public final boolean isItemSelected(long id) {
      return false;
   }

   /**
    * The position is ignored; onItemOpen passes -1. Folder rows open in place, while site rows of
    * either kind are picked. Any other item ends in noWhenBranchMatched.
    */
   @Override
   public final void onItemClick(int position, Object item) {
      Object bookmarkItem = item;
      if (bookmarkItem instanceof FolderNode) {
         this.getViewModel().openFolder((BookmarkFolder)bookmarkItem);
         this.refreshList();
         return;
      }

      if (bookmarkItem instanceof BookmarkSite) {
         this.handleSiteSelection((BookmarkSite)bookmarkItem);
         return;
      }

      // The tree's site rows are BookmarkNode: picked as the BookmarkSite of their id, title and URL.
      if (bookmarkItem instanceof BookmarkNode) {
         BookmarkNode node = (BookmarkNode)bookmarkItem;
         this.handleSiteSelection(new BookmarkSite((int)node.id, node.title, node.url, null));
         return;
      }

      Failures.noWhenBranchMatched();
   }

   @Override
   public final BookmarkFolder getCurrentFolder() {
      return (BookmarkFolder) this.getViewModel().currentResults;
   }

   @Override
   public final void onSiteSelected(BookmarkSite site) {
      this.handleSiteSelection(site);
   }

   /**
    * Starts the view model's load once per fragment creation, before any view is built.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.getViewModel().load();
   }

   /**
    * Inflates the picker menu and hides add-folder in shortcut mode. It requires the search item,
    * its SearchView and the add-folder item, and fails with illegal state if any one is missing. A
    * non-empty saved query is restored by expanding the search, setting the text without
    * submitting it and dropping focus. The query listener is attached only after that, so
    * restoring the text does not run onPickerQuery.
    */
   @Override
   public final void onCreateMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(2131623941, menu);
      if (this.isShortcut()) {
         MenuItem addFolderItem = menu.findItem(2131297492);
         if (addFolderItem != null) {
            addFolderItem.setVisible(false);
         }
      }

      MenuItem searchItem = menu.findItem(2131297662);
      if (searchItem != null) {
         this.searchMenuItem = searchItem;
         View actionView = searchItem.getActionView();
         SearchView view = actionView instanceof SearchView ? (SearchView)actionView : null;
         if (view != null) {
            this.searchView = view;
            MenuItem addFolderItem = menu.findItem(2131297492);
            if (addFolderItem != null) {
               List hiddenItems = Collections.singletonList(addFolderItem);
               view.setSubmitButtonEnabled(false);
               view.setOnQueryTextFocusChangeListener(new SearchFocusListener(view, searchItem, hiddenItems, this, (byte)1));
               if (this.getViewModel().query.length() > 0) {
                  searchItem.expandActionView();
                  view.setQuery(this.getViewModel().query, false);
                  view.clearFocus();
               }

               view.setOnQueryTextListener((SearchQueryListener) this::onPickerQuery);
               MenuItem detailedItem = menu.findItem(2131297702);
               if (detailedItem != null) {
                  // The checkmark mirrors the stored showTitleOnly preference.
                  detailedItem.setChecked(AppContainer.INSTANCE.getBookmarkPreferences().getShowTitleOnly());
               }
               return;
            }
            Failures.illegalState("Required value was null.");
            return;
         }
         Failures.illegalState("Required value was null.");
         return;
      }
      Failures.illegalState("Required value was null.");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      this.requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());
      View view = inflater.inflate(2131493311, group, false);
      int missingId = 2131296363;
      AppBarLayout appBar = (AppBarLayout)ViewFinder.find(view, 2131296363);
      if (appBar != null) {
         missingId = 2131296403;
         RecyclerView breadcrumbs = (RecyclerView)ViewFinder.find(view, 2131296403);
         if (breadcrumbs != null) {
            missingId = 2131296705;
            ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)ViewFinder.find(view, 2131296705);
            if (fab != null) {
               missingId = 2131297610;
               RecyclerView list = (RecyclerView)ViewFinder.find(view, 2131297610);
               if (list != null) {
                  FragmentBookmarkPickBinding binding = new FragmentBookmarkPickBinding((NoInterceptCoordinatorLayout)view, appBar, breadcrumbs, fab, list);
                  KProperty property = $$delegatedProperties[0];
                  this.viewBinding.binding = binding;
                  return this.getBinding().root;
               }
            }
         }
      }

      ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   /**
    * The decor view belongs to the activity and outlives this view, so the insets listener set on
    * it in onViewCreated is removed here.
    */
   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      View decorView = this.requireActivity().getWindow().getDecorView();
      ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
   }

   /**
    * Handles three items. Add-folder opens a dialog for a new folder in the current folder. The
    * title-only toggle flips the checkmark, saves the preference and redraws the adapter only when
    * its mode changes. The fix-breadcrumbs toggle saves the preference and reapplies the scroll
    * flags. Other ids return false, so other menu providers can handle them.
    */
   @Override
   public final boolean onMenuItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      if (itemId == 2131297492) {
         new AddBookmarkFolderDialog(this.getViewModel().currentResults.getId()).show(this.getChildFragmentManager(), null);
         return true;
      }

      if (itemId == 2131297702) {
         boolean checked = !item.isChecked();
         item.setChecked(checked);
         BookmarkPreferences settings = AppContainer.INSTANCE.getBookmarkPreferences();
         settings.showTitleOnly.setValue(settings, BookmarkPreferences.PROPERTIES[4], checked);
         SiteListAdapter listAdapter = this.adapter;
         if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }

         if (listAdapter.compactMode == checked) {
            return true;
         }

         listAdapter.compactMode = checked;
         listAdapter.notifyChanged();
         return true;
      }

      if (itemId == 2131296724) {
         boolean checked = !item.isChecked();
         item.setChecked(checked);
         BookmarkPreferences settings = AppContainer.INSTANCE.getBookmarkPreferences();
         settings.fixBreadcrumbs.setValue(settings, BookmarkPreferences.PROPERTIES[5], checked);
         this.updateScrollFlags();
         return true;
      }

      return false;
   }

   /**
    * Registers the back callback (enabled at first) for the view's lifecycle, installs the insets
    * listeners and builds the adapter and breadcrumbs. On first creation only (bundle null) it
    * opens the initial folder, so restored state is not overwritten. Last it draws the list and
    * starts two collectors in the fragment's lifecycleScope.
    */
   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Window window = this.requireActivity().getWindow();
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
      this.backPressCallback = OnBackPressedDispatcherKt.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(), true, new DispatchCallback(this, controller, (byte)27));
      View decorView = window.getDecorView();
      DecorInsetsListener insetsListener = new DecorInsetsListener(this, (byte)1);
      ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
      ViewCompat.requestApplyInsets(this.getBinding().root);
      ViewCompat.setOnApplyWindowInsetsListener(this.getBinding().list, new PickerInsetsListener((byte)0));
      ViewCompat.setOnApplyWindowInsetsListener(this.getBinding().fab, new PickerInsetsListener((byte)1));
      this.adapter = new SiteListAdapter(LifecycleOwnerKt.getLifecycleScope(this), (FaviconManager)this.dispatcher.getValue(), this, true);
      RecyclerView list = this.getBinding().list;
      SiteListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      list.setAdapter(listAdapter);
      this.getBinding().list.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
      (this.breadcrumbsHelper = new RecyclerViewConfig(this.requireContext(), this)).attach(this.getBinding().breadcrumbs);
      if (bundle == null) {
         KProperty[] properties = $$delegatedProperties;
         KProperty property = properties[1];
         ArgumentProperty initialId = this.initialIdArg;
         // An initial id of 0 means no initial folder; an id that findChildById cannot find under
         // the repository root leaves the view model's own folder in place.
         if (((Number)initialId.getValue(this, property)).longValue() != 0L) {
            BookmarkFolder folder = ViewUtils.findChildById(((BookmarkRepository)this.repository.getValue()).root, ((Number)initialId.getValue(this, properties[1])).longValue());
            if (folder != null) {
               this.getViewModel().openFolder(folder);
            }
         }
      }

      if (this.isShortcut()) {
         // 8 is View.GONE: a shortcut pick has to be a site, so the pick-this-folder button is
         // removed.
         this.getBinding().fab.setVisibility(8);
      } else {
         this.getBinding().fab.setOnClickListener(fab -> this.handleFolderSelection(this.getCurrentFolder()));
         this.getBinding().fab.setOnLongClickListener(new LongClickDispatcher2(this, (byte)5));
      }

      this.refreshList();
      Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new PickerCollector(this, null, (byte)0), 3);
      Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new PickerCollector(this, null, (byte)1), 3);
   }

   /**
    * Clicking the breadcrumb of the folder already shown does nothing.
    */
   @Override
   public final void onBreadcrumbClick(BookmarkFolder folder) {
      if (!this.getViewModel().currentResults.equals(folder)) {
         this.getViewModel().openFolder(folder);
         this.refreshList();
      }
   }

   /** Opens the given page of the tree in place, as a breadcrumb's click does (DialogClickListener2 kind 1). */
   public final void openPage(Page page) {
      if (!this.getViewModel().currentResults.equals(page)) {
         this.getViewModel().setResults((GroupMatch) page);
         this.refreshList();
      }
   }

   /**
    * Rows' menu buttons do nothing in the picker.
    */
   @Override
   public final void onItemMenuClick(int position, BookmarkItem item, View view) {
   }

   /** ActionItemListener's name for this picker's isItemSelected: the picker keeps no selection. */
   @Override
   public final boolean containsItemId(long itemId) {
      return this.isItemSelected(itemId);
   }

   /** ActionItemListener's name for the row tap, which this picker takes as onItemClick. */
   @Override
   public final void onItemOpen(BookmarkNode navigator) {
      this.onItemClick(-1, navigator);
   }

   /** ActionItemListener's name for the row's menu button, which this picker takes as onItemMenuClick. */
   @Override
   public final void onItemClicked(int position, CacheEntry item, View view) {
      this.onItemMenuClick(position, (BookmarkItem) item, view);
   }

   /**
    * In shortcut mode the long press is not consumed. Otherwise it shows a confirm dialog titled
    * with the activity title and naming the folder, whose OK button runs ConfirmFolderAction; it
    * returns true to consume the press.
    */
   @Override
   public final boolean onBreadcrumbLongClick(BookmarkFolder folder) {
      if (this.isShortcut()) {
         return false;
      }

      Context context = this.requireContext();
      DialogBuilder builder = new DialogBuilder(context, 2131952557);
      DialogParams params = (DialogParams)builder.params;
      Activity activity = this.getActivity();
      params.title = activity != null ? activity.getTitle() : null;
      params.message = this.getString(2131886765, folder.getDisplayTitle(this.getResources()));
      builder.setPositiveButton(android.R.string.ok, new ConfirmFolderAction(this, folder, (byte)1));
      FileUtils2.showWithNegative(builder, android.R.string.cancel, null);
      return true;
   }

   /**
    * A folder row in shortcut mode returns false; otherwise folder and site rows both get a
    * confirm dialog like the breadcrumb one, with ConfirmItemAction kind 0 for a folder and kind 1
    * for a site. An item that is not a BookmarkItem fails at the cast, and any other BookmarkItem
    * ends in noWhenBranchMatched.
    */
   @Override
   public final boolean onItemLongClick(int position, Object item, View view) {
      BookmarkItem bookmarkItem = (BookmarkItem)item;
      if (bookmarkItem instanceof FolderNode) {
         if (this.isShortcut()) {
            return false;
         }

         Context context = this.requireContext();
         DialogBuilder builder = new DialogBuilder(context, 2131952557);
         DialogParams params = (DialogParams)builder.params;
         Activity activity = this.getActivity();
         params.title = activity != null ? activity.getTitle() : null;
         params.message = this.getString(2131886765, ((FolderNode)bookmarkItem).getTitle(this.getResources()));
         builder.setPositiveButton(android.R.string.ok, new ConfirmItemAction(this, bookmarkItem, (byte)0));
         FileUtils2.showWithNegative(builder, android.R.string.cancel, null);
      } else {
         if (!(bookmarkItem instanceof BookmarkSite)) {
            Failures.noWhenBranchMatched();
            return false;
         }

         Context context = this.requireContext();
         DialogBuilder builder = new DialogBuilder(context, 2131952557);
         DialogParams params = (DialogParams)builder.params;
         Activity activity = this.getActivity();
         params.title = activity != null ? activity.getTitle() : null;
         params.message = this.getString(2131886765, ((BookmarkSite)bookmarkItem).getTitle());
         builder.setPositiveButton(android.R.string.ok, new ConfirmItemAction(this, bookmarkItem, (byte)1));
         FileUtils2.showWithNegative(builder, android.R.string.cancel, null);
      }

      return true;
   }

   // Named only by DispatchClickListener kind 18 that no file creates; members from those calls.
   /** The picker's state as kind 18's pick click reads it: the folder shown now is the result. */
   public final PickerState getPickerState() {
      return new PickerState(getCurrentFolder());
   }

   /** Hands the picked folder back to the caller: handleFolderSelection (a join). */
   public final void returnPickResult(BookmarkFolder folder) {
      handleFolderSelection(folder);
   }

   /**
    * Holds the folder that getPickerState reads as the pick result.
    */
   public static final class PickerState {
      public final BookmarkFolder result;

      public PickerState(BookmarkFolder result) {
         this.result = result;
      }
   }
}
