/*
 * A fragment that shows a searchable list in a RecyclerView, with a search action and a confirm
 * action in the activity's menu. The constructors set up a lazy view model and repository and can
 * store an initial query. onCreate copies that query into the view model once and starts a load on
 * the IO dispatcher. The view is then built in a fixed order: onCreateView binds the layout,
 * onViewCreated installs a back callback, window-inset listeners, the adapter and two collectors,
 * and onCreateMenu wires the SearchView to the view model's query. updateBackCallback enables back
 * handling only while a non-blank query is showing. Tapping an item opens a nested list for that
 * item.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.core.view.MenuProvider;
import kotlin.text.StringsKt;
import androidx.core.view.ViewCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class CookieFragment extends Fragment implements MenuProvider, ItemActionListener {
   /**
    * Set in onCreateMenu, together with searchView; both stay null until the menu has been
    * created.
    */
   public MenuItem searchMenuItem;
   public SearchView searchView;
   /**
    * Assigned in onViewCreated; nothing in this class reads it before that.
    */
   public BrowserListAdapter adapter;
   /**
    * Created in onViewCreated. updateBackCallback throws if it runs before then.
    */
   public OnBackPressedCallback onBackPressedCallback;
   public boolean queryFocused;
   public final LazyValue viewModelLazy;
   public final LazyValue repositoryLazy;
   public final PropertyDelegate initialQueryDelegate;
   public final ViewBindingDelegate bindingDelegate;
   /**
    * Index 0 is initialQuery and index 1 is binding. The static block must keep that order,
    * because the delegates are looked up by these indices.
    */
   public static final KProperty[] DELEGATED_PROPERTIES;

   /**
    * Used when no query is given. It never sets initialQuery, so onCreate leaves the view model's
    * query as it is.
    */
   public CookieFragment() {
      super();
      this.repositoryLazy = ViewUtils.createDataStoreDelegate(1, new ServiceProvider2(this, (byte)0));
      ServiceProvider2 ownerProvider = new ServiceProvider2(this, (byte)2);
      this.viewModelLazy = ViewUtils.createDataStoreDelegate(3, new ViewModelFactory(this, ownerProvider, (byte)2));
      Callback2 callback = (Callback2)ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
      this.initialQueryDelegate = new PropertyDelegate(this, ReflectionHelper.createClass(String.class), (byte)1);
      this.bindingDelegate = PreferenceFactory.create(this);
   }

   /**
    * Valid only after onCreateView has stored the binding in the delegate.
    */
   public final CookieBinding getBinding() {
      return (CookieBinding)this.bindingDelegate.getValue(this, DELEGATED_PROPERTIES[1]);
   }

   public final ScriptSearchViewModel getViewModel() {
      return (ScriptSearchViewModel)this.viewModelLazy.getValue();
   }

   /**
    * With the search expanded and the query "abc", back is enabled. A query of "  " is blank, and
    * a collapsed or absent SearchView counts as nothing to show, so both disable it.
    */
   public final void updateBackCallback() {
      OnBackPressedCallback callback = this.onBackPressedCallback;
      if (callback == null) {
         NullChecks.throwUninitialized("onBackPressedCallback");
         throw null;
      }

      SearchView view = this.searchView;
      CharSequence query;
      boolean enabled;
      if (view != null && !view.isIconified() && (query = view.getQuery()) != null && !StringsKt.isBlank(query)) {
         enabled = true;
      } else {
         enabled = false;
      }

      callback.setEnabled(enabled);
   }

   /**
    * Same setup as the no-argument constructor, but the repository and owner providers use
    * different variant bytes, and the query is stored through delegate index 0.
    */
   public CookieFragment(String initialQuery) {
      super();
      this.repositoryLazy = ViewUtils.createDataStoreDelegate(1, new ServiceProvider2(this, (byte)1));
      ServiceProvider2 ownerProvider = new ServiceProvider2(this, (byte)3);
      this.viewModelLazy = ViewUtils.createDataStoreDelegate(3, new ViewModelFactory(this, ownerProvider, (byte)3));
      Callback2 callback = (Callback2)ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
      this.initialQueryDelegate = new PropertyDelegate(this, ReflectionHelper.createClass(String.class), (byte)1);
      this.bindingDelegate = PreferenceFactory.create(this);
      this.initialQueryDelegate.setValue(this, DELEGATED_PROPERTIES[0], initialQuery);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ScriptSearchViewModel viewModel = this.getViewModel();
      KProperty property = DELEGATED_PROPERTIES[0];
      String initialQuery = (String)this.initialQueryDelegate.getValue(this, property);
      // The loaded flag lives on the view model, so a later onCreate with the same view model
      // neither reapplies the initial query nor starts a second load.
      if (!viewModel.loaded) {
         viewModel.loaded = true;
         // A null initial query keeps whatever query the view model already holds.
         if (initialQuery != null) {
            viewModel.query = initialQuery;
         }

         CoroutineScope scope = DownloadUtilsKt.getViewModelScope(viewModel);
         CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, 0, new CoroutineTask4((byte)11, null, viewModel), 2);
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The provider is tied to the view's lifecycle, so the menu entries go away with the
      // fragment's view.
      this.requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());
      View view = inflater.inflate(2131493314, container, false);
      RecyclerView recyclerView = (RecyclerView)ViewFinder.findView(view, 2131297610);
      // The binding exists only if the layout contains the list. Otherwise missingView reports the
      // resource name, and null is returned after it.
      if (recyclerView != null) {
         CookieBinding cookieBinding = new CookieBinding((FrameLayout)view, recyclerView);
         KProperty property = DELEGATED_PROPERTIES[1];
         ViewBindingDelegate holder = this.bindingDelegate;
         // Writes straight into the delegate, so the getBinding() call below reads back this same
         // object.
         holder.binding = cookieBinding;
         return this.getBinding().root;
      }

      ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297610)));
      return null;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      View decorView = this.requireActivity().getWindow().getDecorView();
      // The decor view belongs to the activity and outlives this view. Removing the listener set
      // in onViewCreated keeps the window from calling back into a fragment with no view.
      ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
   }

   @Override
   public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      // The inflated menu must contain the search item with a SearchView as its action view; if
      // either is missing, illegalState is raised.
      menuInflater.inflate(2131623942, menu);
      MenuItem item = menu.findItem(2131297662);
      if (item != null) {
         this.searchMenuItem = item;
         View actionView = item.getActionView();
         SearchView view;
         if (actionView instanceof SearchView) {
            view = (SearchView)actionView;
         } else {
            view = null;
         }

         if (view != null) {
            this.searchView = view;
            view.setSubmitButtonEnabled(false);
            view.setOnQueryTextFocusChangeListener(new SearchFocusListener2(view, item, this, (byte)0));
            // When the view model already has a query, for example one from the constructor, the
            // search is expanded and filled without submitting. Focus is then cleared so the field
            // does not take input focus.
            if (this.getViewModel().query.length() > 0) {
               item.expandActionView();
               view.setQuery(this.getViewModel().query, false);
               view.clearFocus();
            }

            // Installed after the restore above, so the setQuery call there does not reach this
            // listener.
            view.setOnQueryTextListener(new CollectorHost2(this, view, (byte)3));
            return;
         }

         Failures.illegalState("Required value was null.");
         return;
      }

      Failures.illegalState("Required value was null.");
   }

   @Override
   public final boolean onMenuItemSelected(MenuItem menuItem) {
      // Only this one item is handled here; returning false leaves every other item to other
      // handlers.
      if (menuItem.getItemId() == 2131296541) {
         Context context = this.requireContext();
         DialogBuilder builder = new DialogBuilder(context, 2131952557);
         builder.setTitleRes(2131886651);
         builder.setMessageRes(2131886730);
         // OK runs the confirm listener; Cancel has no listener of its own.
         builder.setPositiveButtonRes(android.R.string.ok, new ConfirmClickListener(this, (byte)10));
         FileUtils2.setNegativeButton(builder, android.R.string.cancel, null);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Window window = this.requireActivity().getWindow();
      WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
      // Starts disabled and is bound to the view's lifecycle; updateBackCallback switches it on
      // and off as the query changes.
      this.onBackPressedCallback = OnBackPressedDispatcherKt.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(), false, new DispatchCallback(this, insetsController, (byte)12));
      View decorView = window.getDecorView();
      DecorInsetsListener decorListener = new DecorInsetsListener(this, (byte)9);
      ViewCompat.setOnApplyWindowInsetsListener(decorView, decorListener);
      // The list gets its own insets handler, separate from the decor listener above.
      ViewCompat.setOnApplyWindowInsetsListener(this.getBinding().recyclerView, new InsetsHandler((byte)0));
      // The repository lazy value is first resolved here.
      this.adapter = new BrowserListAdapter.Activity(this, (ShortcutRepository)this.repositoryLazy.getValue(), AppHelpers.lifecycleScopeOf(this));
      // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
      this.getBinding().recyclerView.setLayoutManager(linearLayoutManager);
      DividerDecoration spacingDecoration = new DividerDecoration(this.requireContext(), linearLayoutManager.getOrientation());
      // The same dimension is used for both the start and end insets, so dividers are indented
      // equally on each side.
      spacingDecoration.setDividerInsetStart(this.getResources().getDimensionPixelSize(2131166307));
      spacingDecoration.setDividerInsetEnd(this.getResources().getDimensionPixelSize(2131166307));
      this.getBinding().recyclerView.addItemDecoration(spacingDecoration);
      this.getBinding().recyclerView.setHasFixedSize(true);
      RecyclerView recyclerView = this.getBinding().recyclerView;
      BrowserListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         NullChecks.throwUninitialized("adapter");
         throw null;
      }

      recyclerView.setAdapter(listAdapter);
      // With no item animator, list updates are applied without change animations.
      this.getBinding().recyclerView.setItemAnimator(null);
      // Two collectors, told apart by their kind byte, run in the fragment's lifecycle scope.
      CoroutineBuilders.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CookieCollectorBlock(this, null, (byte)0), 3);
      CoroutineBuilders.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new CookieCollectorBlock(this, null, (byte)1), 3);
   }

   @Override
   public final void onItemClick(int position, Object item) {
      // Items must be CookieHost; any other type throws ClassCastException.
      CookieHost host = (CookieHost)item;
      View view = this.getLayoutInflater().inflate(2131493252, null, false);
      RecyclerView recyclerView = (RecyclerView)ViewFinder.findView(view, 2131297609);
      if (recyclerView != null) {
         RootViewHolder binding = new RootViewHolder((ConstraintLayout)view, recyclerView, (byte)1);
         MultiTypeRecyclerAdapter adapter = new MultiTypeRecyclerAdapter(new CookieItemCallbacks(this), (byte)4);
         recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
         recyclerView.setAdapter(adapter);
         // Fills the nested adapter for this host in the lifecycle scope, using the binding built
         // above.
         CoroutineBuilders.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new ResumableBlock(adapter, this, host, binding, null, (byte)1), 3);
         return;
      }

      ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297609)));
   }

   static {
      // The order here sets the indices used by getValue and setValue throughout the class.
      KProperty[] properties = new KProperty[]{new BindingProperty(CookieFragment.class, "initialQuery", "getInitialQuery()Ljava/lang/String;"), new BindingProperty(CookieFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/cookie/databinding/FragmentCookieBinding;")};
      DELEGATED_PROPERTIES = properties;
   }
}
