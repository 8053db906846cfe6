/*
 * Shows a list of swipe actions in a RecyclerView and lets the user edit it. A row click launches
 * an editor through resultLauncher with the row's position in the extras. handleResult later
 * writes the returned action back, replacing that row or appending a new one, then notifies the
 * adapter and calls refreshActionList. toggleMenuItemHelper is created in onCreateView, and the
 * adapter and touch helper in onViewCreated; each is read through a check that throws while it is
 * unset, so menu, click and result handling depend on those callbacks having run. A toolbar toggle
 * and a long-press popup menu offer further actions on rows.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class ShareFragment extends Fragment implements MenuProvider, ItemActionListener {
   public static final KProperty[] $$delegatedProperties;
   public final LazyValue actionSetLazy;
   public final ArgumentProperty actionSetDelegate;
   public final LazyValue actionListLazy;
   public final ArgumentProperty actionListDelegate;
   public final ViewBindingDelegate bindingDelegate;
   public final ActivityResultLauncher resultLauncher;
   public boolean isToastShown;
   public ToggleMenuItemHelper toggleMenuItemHelper;
   public TypedItemAdapter adapter;
   public Toast currentToast;
   public ItemTouchHelper touchHelper;
   public ActionResult pendingResult;

   static {
      // Property descriptors used as keys by the three delegate getters: index 0 for actionSet, 1
      // for actionList and 2 for binding. Every getValue or setValue call must pass the matching
      // index.
      KProperty[] properties = new KProperty[]{new BindingProperty(ShareFragment.class, "actionSet", "getActionSet()Ljp/prideto/berrybrowser/action/ActionSet;"), new BindingProperty(ShareFragment.class, "actionList", "getActionList()Ljp/prideto/berrybrowser/actions_impl/model/SwipeActionList;"), new BindingProperty(ShareFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/actions_impl/databinding/FragmentActionListBinding;")};
      $$delegatedProperties = properties;
   }

   /**
    * No-argument form, the one the framework uses when it recreates the fragment. actionSet gets
    * no value here, and actionList is given a fresh SwipeActionList2 as its delegate default.
    */
   public ShareFragment() {
      this.actionSetLazy = ViewUtils.createDataStoreDelegate(1, new ShareFragmentSupplier(this, (byte) 0));
      this.actionListLazy = ViewUtils.createDataStoreDelegate(1, new ShareFragmentSupplier(this, (byte) 1));
      // The launcher is registered during construction because a fragment must register for
      // activity results before it is created. ResultCallback5 receives the outcome of each
      // launch.
      ActivityResultLauncher launcher = (ActivityResultLauncher)this.registerForActivityResult(new MultiContract((byte) 14), new ResultCallback5(this, (byte) 15));
      Callback2 actionSetScope = (Callback2)ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
      this.actionSetDelegate = new ArgumentProperty(this, ReflectionHelper.createClass(FileParams.class), null, (byte) 1);
      SwipeActionList2 actionList = new SwipeActionList2();
      Callback2 actionListScope = (Callback2)ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
      this.actionListDelegate = new ArgumentProperty(this, ReflectionHelper.createClass(SwipeActionList2.class), actionList, (byte) 1);
      this.bindingDelegate = PreferenceFactory.create(this);
      this.resultLauncher = launcher;
   }

   /**
    * Performs the same setup as the no-argument constructor, then stores the given set through the
    * actionSet delegate so that getActionSet returns it.
    */
   public ShareFragment(FileParams actionSet) {
      this.actionSetLazy = ViewUtils.createDataStoreDelegate(1, new ShareFragmentSupplier(this, (byte) 2));
      this.actionListLazy = ViewUtils.createDataStoreDelegate(1, new ShareFragmentSupplier(this, (byte) 3));
      ActivityResultLauncher launcher = (ActivityResultLauncher)this.registerForActivityResult(new MultiContract((byte) 14), new ResultCallback5(this, (byte) 15));
      Callback2 actionSetScope = (Callback2)ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
      this.actionSetDelegate = new ArgumentProperty(this, ReflectionHelper.createClass(FileParams.class), null, (byte) 1);
      SwipeActionList2 actionList = new SwipeActionList2();
      Callback2 actionListScope = (Callback2)ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
      this.actionListDelegate = new ArgumentProperty(this, ReflectionHelper.createClass(SwipeActionList2.class), actionList, (byte) 1);
      this.bindingDelegate = PreferenceFactory.create(this);
      this.resultLauncher = launcher;
      this.actionSetDelegate.setValue(this, $$delegatedProperties[0], actionSet);
   }

   /** The set whose swipe actions this editor loads and saves; null when it edits a list handed to it. */
   public final FileParams getActionSet() {
      return (FileParams)this.actionSetDelegate.getValue(this, $$delegatedProperties[0]);
   }

   /**
    * handleResult edits this list's items in place and then notifies the adapter, which was built
    * from this list in onViewCreated.
    */
   public final SwipeActionList2 getActionList() {
      return (SwipeActionList2)this.actionListDelegate.getValue(this, $$delegatedProperties[1]);
   }

   /**
    * Valid only after onCreateView has assigned the binding to the delegate.
    */
   public final FragmentActionListBinding getBinding() {
      return (FragmentActionListBinding)this.bindingDelegate.getValue(this, $$delegatedProperties[2]);
   }

   /**
    * Hands the entries, converted by CollectionUtils2.toList, to a SuspendTask launched on the
    * Default dispatcher in the fragment's lifecycle scope. The work runs off the main thread and
    * is cancelled with that lifecycle.
    */
   public final void refreshActionList() {
      List actions = CollectionUtils2.toList(this.getActionList());
      androidx.lifecycle.LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(this);
      kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers2.Default;
      CoroutineLaunchers.launch(scope, defaultDispatcher, null, new SuspendTask(this, actions, null, (byte) 3), 2);
   }

   public final void handleResult(ActionResult result) {
      BaseBundle extras = result.extras;
      SwipeAction action = result.action;
      // BaseBundle.getInt returns 0 for a missing key, so any non-null extras yield a position,
      // and only null extras lead to an append. Example: a result from a click on row 2 carries
      // POSITION 2, replaces items[2] and calls notifyItemChanged(2).
      Integer position = extras != null ? extras.getInt("SwipeActionListFragment.extra.POSITION") : null;
      if (position != null) {
         this.getActionList().items.set(position, action);
         TypedItemAdapter adapter = this.adapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
         }

         adapter.notifyItemChanged(position);
      } else {
         this.getActionList().items.add(action);
         TypedItemAdapter adapter = this.adapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
         }

         // The insert notification uses the list's last index, which matches the item just
         // appended.
         adapter.notifyItemInserted(kotlin.collections.CollectionsKt.getLastIndex(this.getActionList().items));
      }

      // Posted to the RecyclerView so that DeferredRunnable runs on a later main-thread pass,
      // after the change or insert notification above.
      this.getBinding().recyclerView.post(new DeferredRunnable(this, (byte) 11));
      // Runs after the list has been updated in memory, so the task receives the edited entries.
      this.refreshActionList();
   }

   /**
    * Inflates the menu and hands its toggle item to toggleMenuItemHelper. This depends on
    * onCreateView having created the helper, which holds because the menu provider is registered
    * in that same method.
    */
   @Override
   public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      menuInflater.inflate(2131623980, menu);
      ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
      }

      helper.bindMenuItem(menu.findItem(2131297613));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Registering with the view lifecycle owner removes this menu provider when the view is
      // destroyed, so the menu never outlives the helper and binding of the current view.
      this.requireActivity().addMenuProvider(this, (LifecycleOwner)this.getViewLifecycleOwner());
      Context context = this.requireContext();
      // Created and restored from savedInstanceState before the menu is built, so a saved toggle
      // state is already in place when onCreateMenu binds the item.
      this.toggleMenuItemHelper = new ToggleMenuItemHelper("", context.getColorStateList(2131100617));
      this.toggleMenuItemHelper.restoreState(savedInstanceState);
      FragmentActionListBinding binding = FragmentActionListBinding.inflate(inflater, container);
      KProperty bindingProperty = $$delegatedProperties[2];
      // Assigned directly into the delegate's field; getBinding reads it back on the next line and
      // in every later view callback.
      this.bindingDelegate.binding = binding;
      return this.getBinding().root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      ItemTouchHelper helper = this.touchHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
      }

      // ItemTouchHelper ends its recover animations itself (private mRecoverAnimations) in attachToRecyclerView(null) below (the loop stands in build-tools/library-kinds).

      helper = this.touchHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
      }

      // Detaching with null removes the helper's listeners from the RecyclerView that is destroyed
      // with this view. onViewCreated creates and attaches a new helper for the next view.
      helper.attachToRecyclerView((RecyclerView)null);
   }

   @Override
   public final boolean onMenuItemSelected(MenuItem menuItem) {
      // Only the toggle item is handled here; returning false for any other item leaves it to
      // other handlers.
      if (menuItem.getItemId() == 2131297613) {
         ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
         if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
         }

         helper.toggle();
         // Any earlier toast is cancelled first so that repeated toggles do not stack messages.
         Toast toast = this.currentToast;
         if (toast != null) {
            toast.cancel();
         }

         helper = this.toggleMenuItemHelper;
         if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
         }

         // A toast is shown only when the toggle turns on. Turning it off drops the reference so
         // that a stale toast is not cancelled later.
         if (helper.enabled) {
            this.currentToast = ViewUtils.makeToast(this, 2131886736);
            Toast shownToast = this.currentToast;
            if (shownToast != null) {
               shownToast.show();
            }
         } else {
            this.currentToast = null;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Persists the toggle state that onCreateView restores from the same bundle.
      ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
      }

      helper.saveState(outState);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // The list and the floating button each get their own InsetsPaddingListener2, built with
      // different tags.
      InsetsCompat.requestApplyInsets(this.getBinding().root);
      RecyclerView recyclerView = this.getBinding().recyclerView;
      InsetsPaddingListener2 insetsListener = new InsetsPaddingListener2((byte) 15);
      WeakHashMap views = ViewRegistry.views;
      InsetsCompat.setOnApplyWindowInsetsListener((View)recyclerView, insetsListener);
      InsetsCompat.setOnApplyWindowInsetsListener((View)this.getBinding().fab, new InsetsPaddingListener2((byte) 16));
      // The fragment passes itself as the adapter's ItemActionListener, the interface whose
      // onItemClick and onItemLongClick it implements below.
      this.adapter = new TypedItemAdapter(this.getActionList(), this, (byte) 3);
      // Tells RecyclerView that item changes do not alter its own size, so item notifications need
      // not trigger a full relayout.
      this.getBinding().recyclerView.setHasFixedSize(true);
      recyclerView = this.getBinding().recyclerView;
      TypedItemAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter(adapter);
      this.getBinding().fab.setOnClickListener(new DispatchClickListener(this, (byte) 26));
      // Orientation 1 is vertical and the layout is not reversed. The divider reads the same
      // orientation, so it draws lines between the stacked rows.
      LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
      this.getBinding().recyclerView.setLayoutManager(layoutManager);
      DividerDecoration decoration = new DividerDecoration(this.requireContext(), layoutManager.getOrientation());
      // Both insets use the same dimension, so the divider lines are indented equally at the start
      // and the end.
      decoration.setDividerInsetStart(this.getResources().getDimensionPixelSize(2131166307));
      decoration.setDividerInsetEnd(this.getResources().getDimensionPixelSize(2131166307));
      this.getBinding().recyclerView.addItemDecoration(decoration);
      // Must be set here because onDestroyView throws if touchHelper is still unset. SwipeCallback
      // supplies the swipe and drag behaviour.
      this.touchHelper = new ItemTouchHelper(new SwipeCallback(this, (byte) 5));
      this.touchHelper.attachToRecyclerView(this.getBinding().recyclerView);
      // Launched in the lifecycle scope with the context left at its default, so it is cancelled
      // when the fragment's lifecycle ends.
      CoroutineLaunchers.launch(AppHelpers.lifecycleScopeOf(this), null, null, new SuspendTask((byte) 4, null, this), 3);
   }

   @Override
   public final void onItemClick(int position, Object item) {
      SwipeAction action = (SwipeAction)item;
      Bundle extras = new Bundle();
      // The row's position travels in the extras under the key that handleResult reads, so the
      // edited action replaces this row instead of being appended.
      extras.putInt("SwipeActionListFragment.extra.POSITION", position);
      ActionResultEvent event = new ActionResultEvent(action, extras);
      this.resultLauncher.launch(event);
   }

   @Override
   public final boolean onItemLongClick(int position, Object item, View view) {
      SwipeAction action = (SwipeAction)item;
      ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
      }

      // While the toggle is on, the long press is not consumed and no popup opens.
      if (helper.enabled) {
         return false;
      } else {
         PopupMenu popup = new PopupMenu(this.requireContext(), view, 0);
         Menu menu = (Menu)popup.getMenu();
         // The first entry's label and listener variant depend on whether the action is currently
         // disabled, so each state gets its own entry.
         if (action.disabled) {
            MenuItem toggleItem = menu.add(2131886443);
            PopupItemListener toggleListener = new PopupItemListener(action, this, position, (byte) 0);
            toggleItem.setOnMenuItemClickListener(toggleListener);
         } else {
            MenuItem toggleItem = menu.add(2131886416);
            PopupItemListener toggleListener = new PopupItemListener(action, this, position, (byte) 1);
            toggleItem.setOnMenuItemClickListener(toggleListener);
         }

         // The remaining two entries are the same for every action. Their listeners differ in
         // constructor argument order, and each receives the action and its position.
         MenuItem secondItem = menu.add(2131886968);
         PopupItemListener secondListener = new PopupItemListener(this, action, position);
         secondItem.setOnMenuItemClickListener(secondListener);
         MenuItem thirdItem = menu.add(2131886406);
         PopupItemListener thirdListener = new PopupItemListener(this, position, action);
         thirdItem.setOnMenuItemClickListener(thirdListener);
         popup.show();
         // Returning true consumes the long press once the popup is showing.
         return true;
      }
   }
}
