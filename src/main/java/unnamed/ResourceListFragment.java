/*
 * Shows a list of resource entries in a RecyclerView and lets the user edit an entry's name or
 * confirm an action on it through dialogs, alongside two menu actions and an add button. The
 * constructor sets up two lazy values and registers two activity-result launchers. onCreateView
 * then builds the view binding and registers the options menu, and onViewCreated, which runs after
 * it, reads that binding to wire up the list, its adapter, the add button and a coroutine. The
 * adapter is given this fragment as its ItemActionListener, so row taps come back to onItemClick
 * and onItemLongClick, and each of those builds and shows an AlertDialog.
 */
package unnamed;

import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Ref;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.FragmentActivity;
import androidx.core.view.MenuProvider;

public final class ResourceListFragment extends Fragment implements MenuProvider, ItemActionListener {
   /**
    * Holds one property reference, named binding, which is passed as the key argument whenever
    * bindingProperty is read or written.
    */
   public static final KProperty[] delegatedProperties;
   /**
    * Assigned in onViewCreated and null before that; the lateinit-style check there throws
    * UninitializedPropertyAccessException naming adapter if it is still null.
    */
   public ListSubmitterImpl adapter;
   /**
    * Held as a Lazy, so the first getValue runs ResourceFragmentInitializer kind 0 and later reads
    * reuse its result.
    */
   public final Object viewModel$delegate;
   /**
    * Built on first use by ResourceFragmentInitializer kind 1; onItemClick casts its value to
    * DialogBindingFactory.
    */
   public final Object dialogFactory$delegate;
   public final ActivityResultLauncher fileOpenLauncher;
   public final ActivityResultLauncher fileCreateLauncher;
   /**
    * Stores the binding built in onCreateView and hands it back to getBinding, so getBinding is
    * only meaningful after onCreateView has run.
    */
   public final ViewBindingDelegate bindingProperty;

   static {
      // The reference carries the property name and its getter signature, so the delegate receives
      // a KProperty that describes binding.
      PropertyReference1Impl property = new PropertyReference1Impl(ResourceListFragment.class, "binding", "getBinding()Ljp/exampledev/berrybrowser/resource/databinding/FragmentResourceBinding;", 0);
      delegatedProperties = new KProperty[]{property};
   }

   public ResourceListFragment() {
      // The int selects which body of the initializer runs: 0 here, and 1 for the dialog factory
      // two lines below.
      ResourceFragmentInitializer initializer = new ResourceFragmentInitializer(this, 0);
      // SYNCHRONIZED runs the initializer once under a lock even if two threads race for it, and
      // every later getValue returns the cached result.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.viewModel$delegate = LazyKt.lazy(mode, initializer);
      this.dialogFactory$delegate = LazyKt.lazy(mode, new ResourceFragmentInitializer(this, 1));
      // AndroidX requires launchers to be registered before the fragment is created, and
      // registering in the constructor meets that; results from this launcher go to
      // ResourceResultCallback kind 0.
      ActivityResultLauncher openLauncher = this.registerForActivityResult(new MultiContract((byte) 2), new ResourceResultCallback(this, 0));
      Intrinsics.checkNotNullExpressionValue(openLauncher, "registerForActivityResult(...)");
      this.fileOpenLauncher = openLauncher;
      // Same pattern with a differently configured MultiContract; its results go to
      // ResourceResultCallback kind 1.
      ActivityResultLauncher createLauncher = this.registerForActivityResult(new MultiContract((byte) 0), new ResourceResultCallback(this, 1));
      Intrinsics.checkNotNullExpressionValue(createLauncher, "registerForActivityResult(...)");
      this.fileCreateLauncher = createLauncher;
      this.bindingProperty = new ViewBindingDelegate(this);
   }

   public final ResourceBinding getBinding() {
      return (ResourceBinding)this.bindingProperty.getValue(this, delegatedProperties[0]);
   }

   @Override
   public final void onItemClick(int position, Object it) {
      ResourceEntry entry = (ResourceEntry)it;
      Intrinsics.checkNotNullParameter(entry, "item");
      // The first tap builds the factory through the lazy, and later taps reuse the same factory.
      DialogBindingFactory factory = (DialogBindingFactory)((Lazy)this.dialogFactory$delegate).getValue();
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The binding's layout and editText are filled in below, and its root becomes the dialog's
      // custom view.
      EditTextBinding binding = factory.create(context);
      TextInputLayout inputLayout = binding.layout;
      inputLayout.setHint(2131886825);
      binding.editText.setText(entry.name);
      Context dialogContext = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext(...)");
      AlertDialogBuilder dialog = DialogUtils.createBuilder(dialogContext, 0, 2131886920);
      ConstraintLayout root = binding.root;
      ((DialogParams)dialog.params).view = root;
      // OK receives the binding, this fragment and the entry, so listener kind 2 can read the
      // edited text when it is pressed.
      dialog.setPositiveButton(android.R.string.ok, new DialogChoiceListener(binding, this, entry, 2));
      // A null listener means Cancel only closes the dialog.
      dialog.setNegativeButton(android.R.string.cancel, null);
      // The neutral listener, kind 3, receives the entry and the builder instead of the binding.
      dialog.setNeutralButton(2131886559, new DialogChoiceListener(entry, dialog, this, 3));
      AlertDialog alertDialog = dialog.create();
      // getWindow can return null, so the decor-view adjustment runs only when both a window and a
      // decor view exist; every dialog in this class uses the same guard.
      Window window = alertDialog.getWindow();
      if (window != null) {
         View decorView = window.getDecorView();
         if (decorView != null) {
            DialogUtils.adjustDecorView(decorView);
         }
      }

      // the input is checked again on every text change and when the dialog is shown
      TextInputLayout[] layouts = new TextInputLayout[]{inputLayout};
      // Shared by the watcher task and the show listener; its element starts as null.
      Ref.ObjectRef holder = new Ref.ObjectRef();
      TaskDispatcher2 watcherTask = new TaskDispatcher2(layouts, holder, 1);
      // If the layout has no EditText, no watcher is attached and only the show listener runs the
      // task.
      TextView editText = layouts[0].getEditText();
      if (editText != null) {
         editText.addTextChangedListener(new SwitchingTextWatcher(watcherTask, (byte) 0));
      }

      // Registered before show() so the listener is already in place for the first showing.
      alertDialog.setOnShowListener(new DialogShowListener(holder, alertDialog, watcherTask));
      alertDialog.show();
   }

   @Override
   public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
      // Item ids from this menu resource are matched in onMenuItemSelected.
      menuInflater.inflate(2131623962, menu);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentActivity activity = this.requireActivity();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      // Tying the provider to the view lifecycle removes it when the view is destroyed, so a
      // recreated view adds the menu once rather than twice.
      activity.addMenuProvider(this, viewLifecycleOwner);
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View view = inflater.inflate(2131493320, container, false);
      // Tracks the id being looked up so the error names the first missing view; if the button is
      // found but the list is not, it has already switched to the list's id.
      int missingId = 2131296704;
      FloatingActionButton addButton = (FloatingActionButton)ViewFinder.findChildViewById(view, 2131296704);
      if (addButton != null) {
         missingId = 2131297095;
         RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(view, 2131297095);
         if (recyclerView != null) {
            ResourceBinding binding = new ResourceBinding((ConstraintLayout)view, addButton, recyclerView);
            this.bindingProperty.setValue(this, delegatedProperties[0], binding);
            ConstraintLayout root = this.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
         }
      }

      // Reached only when one of the two lookups returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final boolean onMenuItemSelected(MenuItem menuItem) {
      Intrinsics.checkNotNullParameter(menuItem, "menuItem");
      int itemId = menuItem.getItemId();
      // First menu item: a confirmation dialog whose OK button runs ItemActionListener2Adapter
      // kind 24 with this fragment.
      if (itemId == 2131296537) {
         Context context = this.requireContext();
         AlertDialogBuilder dialog = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952403, 2131886640);
         dialog.setMessage(2131886694);
         dialog.setPositiveButton(android.R.string.ok, new ItemActionListener2Adapter(24, this));
         dialog.setNegativeButton(android.R.string.cancel, null);
         Dialog alertDialog = dialog.create();
         Window window = alertDialog.getWindow();
         if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
               DialogUtils.adjustDecorView(decorView);
            }
         }

         alertDialog.show();
         // Returning true tells the host the item was handled here.
         return true;
      }
      if (itemId == 2131296777) {
         // Inflated with no parent because the layout only serves as the dialog's content view.
         View view = this.getLayoutInflater().inflate(2131493267, null, false);
         // The text view is only checked for presence and is not kept; if it is missing, this
         // throws with its resource name, as onCreateView does.
         if ((TextView)ViewFinder.findChildViewById(view, 2131297298) == null) {
            String resourceName = view.getResources().getResourceName(2131297298);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         ConstraintLayout layout = (ConstraintLayout)view;
         Context context = this.requireContext();
         AlertDialogBuilder dialog = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952404, 2131886498);
         ((DialogParams)dialog.params).view = layout;
         // OK has no listener, so pressing it only closes the dialog.
         dialog.setPositiveButton(android.R.string.ok, null);
         Dialog alertDialog = dialog.create();
         Window window = alertDialog.getWindow();
         if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
               DialogUtils.adjustDecorView(decorView);
            }
         }

         alertDialog.show();
         return true;
      }
      // Returning false leaves any other item id to other menu providers and the host.
      return false;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.getContext();
      // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
      // non-reversed order.
      LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
      this.getBinding().recyclerView.setLayoutManager(layoutManager);
      Context context = this.requireContext();
      // The divider takes its orientation from the layout manager, so the two stay in step.
      int orientation = layoutManager.getOrientation();
      DividerDecoration decoration = new DividerDecoration(context, orientation);
      // The same dimension is used for the start and end insets, so dividers are indented equally
      // on both sides.
      decoration.setDividerInsetStart(this.getResources().getDimensionPixelSize(2131166214));
      decoration.setDividerInsetEnd(this.getResources().getDimensionPixelSize(2131166214));
      this.getBinding().recyclerView.addItemDecoration(decoration);
      // Passing this fragment makes it the adapter's ItemActionListener, which routes row taps and
      // long presses to onItemClick and onItemLongClick.
      this.adapter = new ListSubmitterImpl(this);
      // Tells the RecyclerView that its size does not depend on the adapter's contents, so it can
      // skip full relayouts when items change.
      this.getBinding().recyclerView.setHasFixedSize(true);
      RecyclerView recyclerView = this.getBinding().recyclerView;
      ListSubmitterImpl listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      recyclerView.setAdapter(listAdapter);
      // Clicks on the add button go to ViewClickListener kind 18 with this fragment.
      this.getBinding().addButton.setOnClickListener(new ViewClickListener(18, this));
      // Runs SuspendLambdaRunner28 kind 14 in the fragment's own lifecycle scope, which is
      // cancelled when the fragment is destroyed rather than when its view is.
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SuspendLambdaRunner28(this, null, 14), 3);
   }

   @Override
   public final boolean onItemLongClick(int position, Object item, View view) {
      ResourceEntry entry = (ResourceEntry)item;
      Intrinsics.checkNotNullParameter(entry, "item");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      AlertDialogBuilder dialog = new AlertDialogBuilder(context, 2131952403);
      dialog.setTitle(2131886643);
      dialog.setMessage(2131886694);
      dialog.setPositiveButton(android.R.string.ok, new ItemEventAction(1, this, entry));
      dialog.setNegativeButton(android.R.string.cancel, null);
      Dialog alertDialog = dialog.create();
      Window window = alertDialog.getWindow();
      if (window != null) {
         View decorView = window.getDecorView();
         if (decorView != null) {
            DialogUtils.adjustDecorView(decorView);
         }
      }

      alertDialog.show();
      // Returning true reports the long press as handled to the caller.
      return true;
   }
}
