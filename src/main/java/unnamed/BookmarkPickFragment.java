/*
 * Shows a browsable bookmark list with breadcrumbs so the user can pick a folder or a site, then
 * returns the choice to the hosting activity as a result intent and finishes it. Four construction
 * arguments are kept in argument delegates: initial folder id, excluded ids, folder-only mode and
 * shortcut mode. The view model holds the current folder and search state. onCreateView builds the
 * binding, onViewCreated wires the adapter, breadcrumbs, back callback and insets and opens the
 * initial folder, then refreshList redraws from the view model. Folder clicks navigate and redraw,
 * site clicks pick; shortcut mode returns a launcher shortcut and withholds the floating button,
 * one menu item and folder option dialogs.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import kotlin.Lazy;

import androidx.activity.OnBackPressedCallback;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import jp.prideto.berrybrowser.view.NoInterceptCoordinatorLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.view.MenuProvider;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlinx.coroutines.Dispatchers;

public final class BookmarkPickFragment extends Fragment implements MenuProvider, ItemListener, TabSelection, ResultCallback4 {
   /**
    * Property references used by the delegates: index 0 binding, 1 initialId, 2 excludes, 3
    * folderOnly, 4 shortcut; every getValue/setValue call must pass the entry matching its
    * delegate.
    */
   public static final KProperty[] $$delegatedProperties = {
         new PropertyReference1Impl(BookmarkPickFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/bookmark/databinding/FragmentBookmarkPickBinding;", 0),
         new MutablePropertyReference1Impl(BookmarkPickFragment.class, "initialId", "getInitialId()Ljava/lang/Long;", 0),
         new MutablePropertyReference1Impl(BookmarkPickFragment.class, "excludes", "getExcludes()Ljava/util/Set;", 0),
         new MutablePropertyReference1Impl(BookmarkPickFragment.class, "folderOnly", "getFolderOnly()Z", 0),
         new MutablePropertyReference1Impl(BookmarkPickFragment.class, "shortcut", "getShortcut()Z", 0)};
   /**
    * Assigned in onViewCreated; methods that read it earlier throw an uninitialized-property
    * error.
    */
   public SiteListAdapter adapter;
   /**
    * Registered in onViewCreated; updateBackCallback keeps it enabled only while back has
    * something to undo.
    */
   public OnBackPressedCallback onBackPressedCallback;
   public final ArgumentProperty excludesDelegate;
   public final ArgumentProperty folderOnlyDelegate;
   public final PropertyDelegate initialIdDelegate;
   /**
    * Yields the FaviconManager handed to the adapter; created on first use under a synchronized
    * lazy.
    */
   public final Object appStateLazy;
   /**
    * Yields the BookmarkRepository whose root is searched for the initial folder id.
    */
   public final Object navigationStateLazy;
   /**
    * Built with LazyThreadSafetyMode.NONE, so the view model must only be first read from one
    * thread.
    */
   public final Object viewModelLazy;
   public final ViewBindingDelegate binding;
   /**
    * Assigned in onViewCreated; refreshList uses it to show the current folder path and throws if
    * it is still unset.
    */
   public RecyclerViewConfig breadcrumbsHelper;
   public MenuItem searchMenuItem;
   public SearchView searchView;
   public boolean searchExpanded;
   public final ArgumentProperty shortcutDelegate;

   /**
    * Constructor for framework re-creation; it builds the same delegates but assigns none of the
    * four argument values itself.
    */
   public BookmarkPickFragment() {
      BookmarkPickLambda appStateCreator = new BookmarkPickLambda(this, 0);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.appStateLazy = CursorUtil.lazy(mode, appStateCreator);
      this.navigationStateLazy = CursorUtil.lazy(mode, new BookmarkPickLambda(this, 1));
      BookmarkPickLambda vmCreator = new BookmarkPickLambda(this, 4);
      LazyInitializer keyCreator = new LazyInitializer(8, this, vmCreator);
      this.viewModelLazy = CursorUtil.lazy(LazyThreadSafetyMode.NONE, keyCreator);
      this.binding = new ViewBindingDelegate(this);
      // Each delegate comes from a separate Koin lookup of FragmentCreator: the Long id uses
      // createPageFragment, the Set and the two Booleans use createBinder.
      FragmentCreator creator = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
      this.initialIdDelegate = ((FragmentFactory) creator).createPageFragment(this, Reflection.getOrCreateKotlinClass(Long.class));
      FragmentCreator creator1 = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
      this.excludesDelegate = ((FragmentFactory) creator1).createBinder(this, Reflection.getOrCreateKotlinClass(Set.class), null);
      FragmentCreator creator2 = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
      this.folderOnlyDelegate = ((FragmentFactory) creator2).createBinder(this, Reflection.getOrCreateKotlinClass(Boolean.class), null);
      FragmentCreator creator3 = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
      this.shortcutDelegate = ((FragmentFactory) creator3).createBinder(this, Reflection.getOrCreateKotlinClass(Boolean.class), null);
   }

   /**
    * Builds every delegate first, then stores the four arguments through them; the setValue calls
    * need the delegate instances to exist.
    */
   public BookmarkPickFragment(Long initialId, Set excludes, boolean folderOnly, boolean shortcut) {
      BookmarkPickLambda appStateCreator = new BookmarkPickLambda(this, 2);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.appStateLazy = CursorUtil.lazy(mode, appStateCreator);
      this.navigationStateLazy = CursorUtil.lazy(mode, new BookmarkPickLambda(this, 3));
      BookmarkPickLambda vmCreator = new BookmarkPickLambda(this, 5);
      LazyInitializer keyCreator = new LazyInitializer(9, this, vmCreator);
      this.viewModelLazy = CursorUtil.lazy(LazyThreadSafetyMode.NONE, keyCreator);
      this.binding = new ViewBindingDelegate(this);
      FragmentCreator creator = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
      this.initialIdDelegate = ((FragmentFactory) creator).createPageFragment(this, Reflection.getOrCreateKotlinClass(Long.class));
      FragmentCreator creator1 = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
      this.excludesDelegate = ((FragmentFactory) creator1).createBinder(this, Reflection.getOrCreateKotlinClass(Set.class), null);
      FragmentCreator creator2 = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
      this.folderOnlyDelegate = ((FragmentFactory) creator2).createBinder(this, Reflection.getOrCreateKotlinClass(Boolean.class), null);
      FragmentCreator creator3 = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
      this.shortcutDelegate = ((FragmentFactory) creator3).createBinder(this, Reflection.getOrCreateKotlinClass(Boolean.class), null);
      // Indices 1 to 4 pair each argument with its delegate, as listed in $$delegatedProperties.
      KProperty[] properties = $$delegatedProperties;
      this.initialIdDelegate.setValue(this, properties[1], initialId);
      this.excludesDelegate.setValue(this, properties[2], excludes);
      this.folderOnlyDelegate.setValue(this, properties[3], folderOnly);
      this.shortcutDelegate.setValue(this, properties[4], shortcut);
   }

   /**
    * Pins the breadcrumbs when the fix-breadcrumbs preference is on or the list is empty;
    * otherwise lets them scroll away with the list. Layout params are reassigned only when the
    * flags actually change, and a breadcrumbs view outside an AppBarLayout throws.
    */
   public final void updateToolbarScrolling() {
      ViewGroup.LayoutParams layoutParams = getBinding().breadcrumbs.getLayoutParams();
      AppBarLayout.LayoutParams params;
      if (layoutParams instanceof AppBarLayout.LayoutParams) {
         params = (AppBarLayout.LayoutParams) layoutParams;
      } else {
         params = null;
      }
      if (params == null) {
         throw new IllegalStateException("Required value was null.");
      }
      if (!(AppContainer.INSTANCE.getBookmarkPreferences()).getFixBreadcrumbs()) {
         SiteListAdapter adapter = this.adapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
         if (adapter.items.size() != 0) {
            // 21 is SCROLL (1) plus ENTER_ALWAYS (4) plus SNAP (16): the bar leaves on
            // scroll-down, returns on any scroll-up and snaps to fully shown or hidden.
            if (params.getScrollFlags() != 21) {
               params.setScrollFlags(21);
               getBinding().breadcrumbs.setLayoutParams(params);
               return;
            }
            return;
         }
      }
      // Reached when the preference pins the breadcrumbs or the adapter holds no items; 0 keeps
      // them fixed.
      if (params.getScrollFlags() != 0) {
         params.setScrollFlags(0);
         getBinding().breadcrumbs.setLayoutParams(params);
      }
   }

   public final BookmarkPickBinding getBinding() {
      return (BookmarkPickBinding) this.binding.getValue(this, $$delegatedProperties[0]);
   }

   public final boolean isShortcut() {
      return (Boolean) this.shortcutDelegate.getValue(this, $$delegatedProperties[4]);
   }

   public final BookmarkViewModel getViewModel() {
      return (BookmarkViewModel) ((Lazy) this.viewModelLazy).getValue();
   }

   /**
    * A null intent finishes without setting a result, so the caller gets whatever result the
    * activity already had.
    */
   public final void finishWithResult(Intent intent) {
      if (intent != null) {
         Activity activity = this.getActivity();
         if (activity != null) {
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1, intent);
         }
      }

      Activity activity = this.getActivity();
      if (activity != null) {
         activity.finish();
      }
   }

   /**
    * Folder-only mode returns the folder's id and display title under PickFolderContract keys.
    * Otherwise the folder is returned like a site, as a URL plus title under PickSiteContract
    * keys.
    */
   public final void pickFolder(BookmarkFolder folder) {
      if ((Boolean) this.folderOnlyDelegate.getValue(this, $$delegatedProperties[3])) {
         Resources resources = this.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
         String title = folder.getDisplayTitle(resources);
         long id = folder.getId();
         Intrinsics.checkNotNullParameter(title, "title");
         Intent intent = new Intent();
         intent.putExtra("PickFolderContract.extra.ID", id);
         intent.putExtra("PickFolderContract.extra.TITLE", title);
         this.finishWithResult(intent);
         return;
      }
      long id = folder.getId();
      // The path is the folder id; with an authority set, Uri.Builder makes it absolute, so id 42
      // yields authority "bookmarks" and path "/42".
      String url = new Uri.Builder().scheme("berry").authority("bookmarks").path(String.valueOf(id)).toString();
      Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
      Resources resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      String title = folder.getDisplayTitle(resources);
      Intrinsics.checkNotNullParameter(title, "title");
      Intent intent = new Intent();
      intent.putExtra("PickSiteContract.extra.URL", url);
      intent.putExtra("PickSiteContract.extra.TITLE", title);
      this.finishWithResult(intent);
   }

   /**
    * A site with an empty URL only shows a toast and keeps the picker open. Shortcut mode returns
    * a ShortcutManager result intent; the normal mode returns URL and title extras.
    */
   public final void pickSite(BookmarkNode site) {
      if (site.url.length() == 0) {
         Toast toast = ViewUtils.makeToast(this, R.string.toast_url_is_empty);
         if (toast != null) {
            toast.show();
         }
         return;
      }
      if (this.isShortcut()) {
         // The shortcut launches a VIEW of the site's URL, aimed at the main activity by class
         // name inside this package.
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(site.url));
         intent.setClassName(this.requireContext().getPackageName(), this.getString(R.string.main_activity_full));
         IconLoadTask task = new IconLoadTask(this, site, null, 4);
         // runBlocking on the IO dispatcher blocks the calling thread until the favicon load
         // finishes, so the icon is ready before the shortcut is built.
         Favicon holder = (Favicon) CoroutineLaunchers.runBlocking(Dispatchers.getIO(), task);
         Icon icon;
         if (holder != null) {
            icon = Icon.createWithBitmap(holder.bitmap);
         } else {
            // Without a favicon, use the tinted default drawable as the shortcut icon.
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Drawable drawable = ViewUtils.getThemedDrawable(context, 2131231066, null);
            int color = this.requireContext().getColor(2131100700);
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same resource.
            drawable.mutate().setTint(color);
            icon = Icon.createWithBitmap(DrawableUtils.toBitmap(drawable));
         }
         Intrinsics.checkNotNull(icon);
         // The current time in milliseconds serves as the shortcut id, so each pick gets a new id.
         ShortcutInfo.Builder builder = new ShortcutInfo.Builder(this.requireContext(), String.valueOf(System.currentTimeMillis()));
         String title = site.title;
         // An empty title falls back to the URL as the short label.
         ShortcutInfo info = builder.setShortLabel(title.length() == 0 ? site.url : title).setIcon(icon).setIntent(intent).build();
         Intrinsics.checkNotNullExpressionValue(info, "build(...)");
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         Object systemService = context.getSystemService(ShortcutManager.class);
         // getSystemService can return null when the service is unavailable; that case throws
         // instead of returning a result.
         if (systemService == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         this.finishWithResult(((ShortcutManager) systemService).createShortcutResultIntent(info));
         return;
      }
      String url = site.url;
      String title = site.title;
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(title, "title");
      Intent intent = new Intent();
      intent.putExtra("PickSiteContract.extra.URL", url);
      intent.putExtra("PickSiteContract.extra.TITLE", title);
      this.finishWithResult(intent);
   }

   /**
    * Leaves search mode if it is active, points the breadcrumbs at the current folder and rebuilds
    * the adapter list from the view model's items. Folder-only mode keeps just BookmarkList
    * entries, and both modes drop ids found in excludes. Example: folder 3, folder 5 and site 7
    * with excludes {5} give [3] in folder-only mode and [3, 7] otherwise. The list then scrolls
    * back to the top.
    */
   public final void refreshList() {
      BookmarkPickBinding binding = this.getBinding();
      if (this.getViewModel().searching) {
         this.getViewModel().searching = false;
         MenuItem searchItem = this.searchMenuItem;
         if (searchItem != null) {
            searchItem.collapseActionView();
         }

         // Runs after searching is cleared, so the back callback reflects only folder depth.
         this.updateBackCallback();
      }

      RecyclerViewConfig helper = this.breadcrumbsHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("breadcrumbsHelper");
         throw null;
      }

      helper.update(this.getViewModel().currentFolder);
      AppBarLayout appBar = binding.appBar;
      RecyclerView recycler = binding.recyclerView;
      // Expands the app bar without animation so the new folder opens with its breadcrumbs
      // showing.
      appBar.setExpanded(true, false);
      // Without an item animator, the full notifyDataSetChanged below redraws without item
      // animations.
      recycler.setItemAnimator(null);
      SiteListAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      KProperty[] properties = $$delegatedProperties;
      boolean folderOnly = (Boolean) this.folderOnlyDelegate.getValue(this, properties[3]);
      ArgumentProperty excludes = this.excludesDelegate;
      List list;
      if (folderOnly) {
         Iterable items = this.getViewModel().getItems();
         ArrayList folders = new ArrayList<>();
         for (Object element : items) {
            if (element instanceof BookmarkList) {
               folders.add(element);
            }
         }
         ArrayList filtered = new ArrayList<>();
         int size = folders.size();
         int index = 0;
         while (index < size) {
            Object element = folders.get(index);
            index++;
            BookmarkList folder = (BookmarkList) element;
            // The excludes set is read through its delegate for every element; a folder is kept
            // only if its id is absent.
            if (!((Set) excludes.getValue(this, properties[2])).contains(folder.id)) {
               filtered.add(element);
            }
         }
         list = ListUtils.toList(filtered);
      } else {
         Iterable items = this.getViewModel().getItems();
         ArrayList filtered = new ArrayList<>();
         for (Object element : items) {
            // Outside folder-only mode, every item is cast to TitledNode, so the view model must
            // supply only that type.
            TitledNode node = (TitledNode) element;
            if (!((Set) excludes.getValue(this, properties[2])).contains(node.getId())) {
               filtered.add(element);
            }
         }
         list = ListUtils.toList(filtered);
      }

      adapter.items = list;
      RecyclerAdapter recyclerAdapter = this.adapter;
      if (recyclerAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      recyclerAdapter.notifyDataSetChanged();
      // Must follow the list assignment, because updateToolbarScrolling checks whether
      // adapter.items is empty.
      this.updateToolbarScrolling();
      recycler.scrollToPosition(0);
      recycler.post(new RecyclerPostAction(recycler, (byte) 1));
   }

   /**
    * Back is enabled by an expanded search view holding a non-blank query. An expanded view with a
    * blank query, or a collapsed one, falls through to the folder check below.
    */
   public final void updateBackCallback() {
      OnBackPressedCallback callback = this.onBackPressedCallback;
      if (callback == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
         throw null;
      }

      SearchView view = this.searchView;
      boolean enabled;
      if (view != null && !view.isIconified()) {
         SearchView currentView = this.searchView;
         CharSequence query;
         if (currentView != null) {
            query = currentView.getQuery();
         } else {
            query = null;
         }

         if (query != null && !StringUtils.isBlank(query)) {
            enabled = true;
            callback.setEnabled(enabled);
            return;
         }
      }

      BookmarkFolder folder = this.getViewModel().currentFolder;
      Intrinsics.checkNotNullParameter(folder, "parent");
      // Going back is possible as long as the current folder has a parent.
      if (!kotlin.sequences.SequencesKt.iterator(new HistoryFilter(folder, null, 0)).hasNext()) {
         enabled = false;
      } else {
         enabled = true;
      }

      callback.setEnabled(enabled);
   }

   /**
    * Always false, so no row in the picker is drawn as selected.
    */
   @Override
   public final boolean isItemSelectable(long id) {
      return false;
   }

   @Override
   public final void onItemClick(int position, Object item) {
      TitledNode node = (TitledNode) item;
      Intrinsics.checkNotNullParameter(node, "item");
      if (node instanceof BookmarkList) {
         this.getViewModel().navigateTo((BookmarkFolder) node);
         this.refreshList();
         return;
      }
      if (!(node instanceof BookmarkNode)) {
         throw new NoWhenBranchMatchedException();
      }

      this.pickSite((BookmarkNode) node);
   }

   @Override
   public final void onResult(BookmarkList result) {
      this.refreshList();
   }

   @Override
   public final BookmarkFolder getCurrentFolder() {
      return this.getViewModel().currentFolder;
   }

   @Override
   public final void onSiteClick(BookmarkNode site) {
      this.pickSite(site);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getViewModel().load();
   }

   @Override
   public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
      menuInflater.inflate(R.menu.bookmarks, menu);
      if (this.isShortcut()) {
         MenuItem folderItem = menu.findItem(2131296983);
         if (folderItem != null) {
            folderItem.setVisible(false);
         }
      }

      MenuItem searchItem = menu.findItem(R.id.search);
      if (searchItem == null) {
         throw new IllegalStateException("Required value was null.");
      }
      this.searchMenuItem = searchItem;
      View actionView = searchItem.getActionView();
      SearchView view = actionView instanceof SearchView ? (SearchView) actionView : null;
      if (view == null) {
         throw new IllegalStateException("Required value was null.");
      }
      this.searchView = view;
      MenuItem folderItem = menu.findItem(2131296983);
      if (folderItem == null) {
         throw new IllegalStateException("Required value was null.");
      }
      List hiddenItems = kotlin.collections.CollectionsKt.listOf(folderItem);
      view.setSubmitButtonEnabled(false);
      view.setOnQueryTextFocusChangeListener(new SearchFocusListener(view, searchItem, hiddenItems, this, 3));
      if (this.getViewModel().searchQuery.length() > 0) {
         searchItem.expandActionView();
         view.setQuery(this.getViewModel().searchQuery, false);
         // Clearing focus leaves the restored search open without raising the keyboard.
         view.clearFocus();
      }

      view.setOnQueryTextListener(new MultiRoleHolder2(11, this, view, false));
      MenuItem titleOnlyItem = menu.findItem(R.id.show_title_only);
      if (titleOnlyItem != null) {
         titleOnlyItem.setChecked((AppContainer.INSTANCE.getBookmarkPreferences()).getShowTitleOnly());
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentActivity activity = this.requireActivity();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      activity.addMenuProvider(this, viewLifecycleOwner);
      View view = inflater.inflate(R.layout.fragment_bookmark_pick, container, false);
      int id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) DurationFactory.findView(view, R.id.app_bar);
      if (appBar != null) {
         id = R.id.breadcrumbs;
         RecyclerView breadcrumbs = (RecyclerView) DurationFactory.findView(view, R.id.breadcrumbs);
         if (breadcrumbs != null) {
            id = R.id.fab;
            FloatingActionButton fab = (FloatingActionButton) DurationFactory.findView(view, R.id.fab);
            if (fab != null) {
               id = R.id.recycler_view;
               RecyclerView recyclerView = (RecyclerView) DurationFactory.findView(view, R.id.recycler_view);
               if (recyclerView != null) {
                  BookmarkPickBinding pickBinding = new BookmarkPickBinding((NoInterceptCoordinatorLayout) view, appBar, breadcrumbs, fab, recyclerView);
                  KProperty property = $$delegatedProperties[0];
                  this.binding.setValue(this, property, pickBinding);
                  NoInterceptCoordinatorLayout root = this.getBinding().root;
                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                  return root;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      View decorView = this.requireActivity().getWindow().getDecorView();
      ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
   }

   @Override
   public final boolean onMenuItemSelected(MenuItem menuItem) {
      Intrinsics.checkNotNullParameter(menuItem, "menuItem");
      switch (menuItem.getItemId()) {
         case 2131296983 -> {
            new AddBookmarkFolderDialog(this.getViewModel().currentFolder.getId()).show(this.getChildFragmentManager(), null);
            return true;
         }
         case R.id.fix_breadcrumbs -> {
            boolean checked = !menuItem.isChecked();
            menuItem.setChecked(checked);
            BookmarkPreferences preferences = AppContainer.INSTANCE.getBookmarkPreferences();
            preferences.fixBreadcrumbs.setValue(preferences, BookmarkPreferences.PROPERTIES[5], checked);
            this.updateToolbarScrolling();
            return true;
         }
         case R.id.show_title_only -> {
            boolean checked = !menuItem.isChecked();
            menuItem.setChecked(checked);
            BookmarkPreferences preferences = AppContainer.INSTANCE.getBookmarkPreferences();
            preferences.showTitleOnly.setValue(preferences, BookmarkPreferences.PROPERTIES[4], checked);
            SiteListAdapter adapter = this.adapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            // Title-only mode redraws the list only when the adapter's compact mode really
            // changes.
            if (adapter.compactMode == checked) {
               return true;
            }

            adapter.compactMode = checked;
            adapter.notifyDataSetChanged();
            return true;
         }
         default -> {
            return false;
         }
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      Window window = this.requireActivity().getWindow();
      View decorView = window.getDecorView();
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
      // Registered as enabled and bound to the view lifecycle; updateBackCallback corrects the
      // enabled state later.
      this.onBackPressedCallback = OnBackPressedDispatcherKt.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(), true, new SwitchLambda(26, this, controller));
      View insetsView = window.getDecorView();
      CallbackDispatcher insetsListener = new CallbackDispatcher(0, this);
      ViewCompat.setOnApplyWindowInsetsListener(insetsView, insetsListener);
      this.adapter = new SiteListAdapter(LifecycleOwnerKt.getLifecycleScope(this), (FaviconManager) ((Lazy) this.appStateLazy).getValue(), this, true);
      RecyclerView recycler = this.getBinding().recyclerView;
      SiteListAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      recycler.setAdapter(adapter);
      RecyclerView listView = this.getBinding().recyclerView;
      this.getContext();
      // 1 is vertical orientation and false means not reversed.
      listView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      (this.breadcrumbsHelper = new RecyclerViewConfig(context, this)).attach(this.getBinding().breadcrumbs);
      // Only on first creation; on re-creation the view model keeps whatever folder it already
      // had.
      if (savedInstanceState == null) {
         KProperty[] properties = $$delegatedProperties;
         KProperty property = properties[1];
         PropertyDelegate initialId = this.initialIdDelegate;
         if ((Long) initialId.getValue(this, property) != null) {
            BookmarkRepository repository = (BookmarkRepository) ((Lazy) this.navigationStateLazy).getValue();
            // An id missing from the tree returns null, so the picker stays at the view model's
            // current folder.
            BookmarkFolder folder = ViewUtils.findChildById(repository.getRoot(), (Long) initialId.getValue(this, properties[1]));
            if (folder != null) {
               this.getViewModel().navigateTo(folder);
            }
         }
      }

      if (this.isShortcut()) {
         // 8 is View.GONE, which hides the floating button in shortcut mode.
         this.getBinding().fab.setVisibility(8);
      } else {
         this.getBinding().fab.setOnClickListener(new ViewClickListener(17, this));
      }

      this.refreshList();
      CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StartSyncCoroutine(this, null, 0), 3);
      CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StartSyncCoroutine(this, null, 1), 3);
   }

   @Override
   public final void onItemBound(int position, TitledNode item, View view) {
      Intrinsics.checkNotNullParameter(item, "item");
   }

   @Override
   public final void openFolder(BookmarkFolder folder) {
      if (!Intrinsics.areEqual(this.getViewModel().currentFolder, folder)) {
         this.getViewModel().navigateTo(folder);
         this.refreshList();
      }
   }

   @Override
   public final boolean showFolderOptions(BookmarkFolder folder) {
      if (this.isShortcut()) {
         return false;
      }
      Context context = this.requireContext();
      ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952403);
      DialogParams params = (DialogParams) builder.params;
      Activity activity = this.getActivity();
      params.title = activity != null ? activity.getTitle() : null;
      Object[] args = new Object[1];
      Resources resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      args[0] = folder.getDisplayTitle(resources);
      params.message = this.getString(2131886725, args);
      builder.setPositiveButton(android.R.string.ok, new DialogActionListener3(25, this, folder));
      builder.setNegativeButton(android.R.string.cancel, null);
      Dialog dialog = builder.create();
      Window window = dialog.getWindow();
      if (window != null) {
         View decorView = window.getDecorView();
         if (decorView != null) {
            DialogUtils.applyEdgeToEdge(decorView);
         }
      }

      dialog.show();
      return true;
   }

   @Override
   public final boolean showItemOptions(int position, Object item, View view) {
      TitledNode node = (TitledNode) item;
      Intrinsics.checkNotNullParameter(node, "item");
      if (node instanceof BookmarkList) {
         if (this.isShortcut()) {
            return false;
         }
         Context context = this.requireContext();
         ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952403);
         DialogParams params = (DialogParams) builder.params;
         Activity activity = this.getActivity();
         params.title = activity != null ? activity.getTitle() : null;
         Object[] args = new Object[1];
         BookmarkList folder = (BookmarkList) node;
         Resources resources = this.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
         args[0] = folder.getDisplayTitle(resources);
         params.message = this.getString(2131886725, args);
         builder.setPositiveButton(android.R.string.ok, new ConfirmListener(this, node, 0));
         builder.setNegativeButton(android.R.string.cancel, null);
         Dialog dialog = builder.create();
         Window window = dialog.getWindow();
         if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
               DialogUtils.applyEdgeToEdge(decorView);
            }
         }

         dialog.show();
      } else {
         if (!(node instanceof BookmarkNode)) {
            throw new NoWhenBranchMatchedException();
         }

         Context context = this.requireContext();
         ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952403);
         DialogParams params = (DialogParams) builder.params;
         Activity activity = this.getActivity();
         params.title = activity != null ? activity.getTitle() : null;
         params.message = this.getString(2131886725, ((BookmarkNode) node).title);
         builder.setPositiveButton(android.R.string.ok, new ConfirmListener(this, node, 1));
         builder.setNegativeButton(android.R.string.cancel, null);
         Dialog dialog = builder.create();
         Window window = dialog.getWindow();
         if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
               DialogUtils.applyEdgeToEdge(decorView);
            }
         }

         dialog.show();
      }

      return true;
   }
}
