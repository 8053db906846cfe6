/*
 * Fragment that shows the user-agent entries of UserAgentCollection in a RecyclerView. A tap opens
 * an edit dialog, and a long tap asks to confirm deletion unless the toggle menu item is on.
 * onCreateView must run first: it creates the toggle helper, registers the menu and stores the
 * view binding. onViewCreated then builds the touch helper and adapter, and onDestroyView detaches
 * the touch helper. The toggle state is saved and restored through the instance-state Bundle.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.core.view.ViewCompat;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.core.view.MenuProvider;
import kotlin.jvm.internal.PropertyReference;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class UserAgentFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Property reference passed to the binding delegate's getValue in getBinding.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(UserAgentFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/useragent/databinding/FragmentUserAgentBinding;", 0)};
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    public TypedItemAdapter adapter;
    /**
     * Created in onCreateView. onCreateMenu, onMenuItemSelected and onItemLongClick all throw if
     * they run before then.
     */
    public ToggleMenuItemHelper toggleHelper;
    public ItemTouchHelper touchHelper;
    /**
     * Last toast shown by the toggle, kept so it can be cancelled before the next toggle; null
     * when the toggle was last turned off.
     */
    public Toast toast;
    /**
     * Both view models are created lazily on first access. ViewModelInitializer kinds 0 and 1
     * choose which one.
     */
    public final Lazy viewModel;
    public final Lazy sharedViewModel;
    /**
     * Holds the UserAgentBinding that onCreateView stores and getBinding reads.
     */
    public final ViewBindingDelegate binding;

    public UserAgentFragment() {
        this.viewModel = FragmentUtils.createDataStoreDelegate(1, new ViewModelInitializer(this, (byte) 0));
        this.sharedViewModel = FragmentUtils.createDataStoreDelegate(1, new ViewModelInitializer(this, (byte) 1));
        this.binding = PreferenceFactory.create(this);
    }

    @Override
    public final void onItemClick(int i, Object item) {
        // The edit dialog gets its own inflated binding, filled with the entry's name and value.
        UserAgentEntry item2 = (UserAgentEntry) item;
        EditDialogBinding viewBinding = EditDialogBinding.inflate(getLayoutInflater());
        viewBinding.nameEdit.setText(item2.name);
        viewBinding.valueEdit.setText(item2.value);
        Context requireContext = requireContext();
        AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(requireContext, 0);
        // The title depends only on whether the entry's value is empty: an empty value gets one
        // string and any other value the second.
        materialAlertDialogBuilder.setTitleRes(item2.value.length() == 0 ? 2131886235 : 2131886438);
        ConstraintLayout root = viewBinding.rootView;
        ((DialogParams) materialAlertDialogBuilder.params).view = root;
        // The OK listener receives the entry, the dialog's binding, this fragment and the position
        // i, so it can read the edited fields and write them back to that row. Cancel just closes
        // the dialog.
        materialAlertDialogBuilder.setPositiveButtonRes(android.R.string.ok, new PendingClickListener(item2, viewBinding, this, i, (byte) 3));
        materialAlertDialogBuilder.setNegativeButtonRes(android.R.string.cancel, null);
        AlertDialog alertDialog = materialAlertDialogBuilder.create();
        TextInputLayout[] textInputLayoutArr = {viewBinding.nameLayout, viewBinding.valueLayout};
        // Shared mutable holder passed to both the text watcher set and the show listener.
        Ref.ObjectRef requestHolder = new Ref.ObjectRef();
        TaskDispatcher2 editTextWatcherSet = new TaskDispatcher2(textInputLayoutArr, requestHolder, 0);
        // Both fields are watched by the same TaskDispatcher2. A layout without an EditText is
        // skipped instead of failing.
        for (int i3 = 0; i3 < 2; i3++) {
            EditText editText = textInputLayoutArr[i3].getEditText();
            if (editText != null) {
                FileUtils2.watchText(editTextWatcherSet, editText);
            }
        }
        // The buttons of an AlertDialog exist only once it is shown, so button wiring is left to
        // the show listener.
        alertDialog.setOnShowListener(new ButtonShowListener(requestHolder, alertDialog, editTextWatcherSet));
        alertDialog.show();
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623987, menu);
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleHelper;
        if (toggleMenuItemHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        // Links the inflated toggle item to the helper so the item reflects and changes the
        // helper's state.
        toggleMenuItemHelper.bindMenuItem(menu.findItem(2131297613));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Registered with the view lifecycle owner, so the menu provider is removed when this view
        // is destroyed and re-added when a new view is created.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
        Context requireContext = requireContext();
        ToggleMenuItemHelper toggleMenuItemHelper = new ToggleMenuItemHelper("", requireContext.getColorStateList(2131100617));
        this.toggleHelper = toggleMenuItemHelper;
        // A null savedInstanceState is passed through on a first launch, and whatever
        // onSaveInstanceState wrote is reapplied after a recreation.
        toggleMenuItemHelper.restoreState(savedInstanceState);
        View inflate = inflater.inflate(2131493347, viewGroup, false);
        // id always holds the resource looked up last. If the FAB lookup fails, the error names
        // the FAB. If only the RecyclerView is missing, id has already moved to the RecyclerView's
        // resource, and the error names that.
        int id = 2131296705;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ErrorUtils.findChildViewById(inflate, 2131296705);
        if (floatingActionButton != null) {
            id = 2131297610;
            RecyclerView recyclerView = (RecyclerView) ErrorUtils.findChildViewById(inflate, 2131297610);
            if (recyclerView != null) {
                UserAgentBinding userAgentBinding = new UserAgentBinding((ConstraintLayout) inflate, floatingActionButton, recyclerView);
                KProperty kProperty = delegatedProperties[0];
                ViewBindingDelegate fragmentViewBinding = this.binding;
                fragmentViewBinding.getClass();
                // The binding is stored straight into the delegate, so getBinding works from this
                // point on.
                fragmentViewBinding.binding = userAgentBinding;
                return getBinding().rootView;
            }
        }
        // Reached only when a required child view is missing. The resource name of the missing id
        // is passed to ErrorUtils.raise.
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Throws if onViewCreated never assigned the touch helper.
        ItemTouchHelper itemTouchHelper = this.touchHelper;
        if (itemTouchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        ItemTouchHelper itemTouchHelper2 = this.touchHelper;
        if (itemTouchHelper2 != null) {
            // Detaching the touch helper removes its listeners and decoration from the destroyed
            // RecyclerView.
            itemTouchHelper2.attachToRecyclerView(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == 2131297613) {
            ToggleMenuItemHelper toggleMenuItemHelper = this.toggleHelper;
            if (toggleMenuItemHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
            // The toggle is flipped before its state is read, so enabled below is the new state.
            toggleMenuItemHelper.toggle();
            Toast toast = this.toast;
            if (toast != null) {
                // Any toast still showing from the previous toggle is cancelled, so rapid toggling
                // does not stack messages.
                toast.cancel();
            }
            ToggleMenuItemHelper toggleMenuItemHelper2 = this.toggleHelper;
            if (toggleMenuItemHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
            // Only turning the toggle on shows a toast. Turning it off just drops the reference to
            // the cancelled toast.
            if (toggleMenuItemHelper2.enabled) {
                Toast makeToast = ViewUtils.makeToast(this, 2131886736);
                this.toast = makeToast;
                if (makeToast != null) {
                    makeToast.show();
                }
            } else {
                this.toast = null;
            }
            return true;
        } else if (itemId != 2131297620) {
            return false;
        } else {
            Context requireContext = requireContext();
            AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(requireContext, 2131952557);
            materialAlertDialogBuilder.setTitleRes(2131886759);
            materialAlertDialogBuilder.setMessageRes(2131886730);
            // Positive action goes to ActionClickListener2 kind 14. Cancel passes a null listener,
            // so it only closes the dialog.
            materialAlertDialogBuilder.setPositiveButtonRes(android.R.string.ok, new ActionClickListener2(this, (byte) 14));
            DialogUtils.setNegativeButtonAndShow(materialAlertDialogBuilder, android.R.string.cancel, null);
            return true;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleHelper;
        // The helper is null if the view was never created, and then there is no toggle state to
        // save.
        if (toggleMenuItemHelper != null) {
            toggleMenuItemHelper.saveState(bundle);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Asks for insets to be dispatched again, so the inset listeners set just below receive
        // them.
        ViewCompat.requestApplyInsets(getBinding().rootView);
        RecyclerView recyclerView = getBinding().recyclerView;
        // The RecyclerView and the FAB get separate InsetsPaddingListener2 kinds, 23 and 24.
        InsetsPaddingListener2 insetsListener = new InsetsPaddingListener2((byte) 23);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsListener);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().fab, new InsetsPaddingListener2((byte) 24));
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed, and the divider copies that
        // orientation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        DividerDecoration spacingItemDecoration = new DividerDecoration(requireContext(), linearLayoutManager.getOrientation());
        // Both ends of the divider use the same dimension resource, so the divider is inset
        // equally at start and end.
        spacingItemDecoration.setDividerInsetStart(getResources().getDimensionPixelSize(2131166307));
        spacingItemDecoration.setDividerInsetEnd(getResources().getDimensionPixelSize(2131166307));
        getBinding().recyclerView.addItemDecoration(spacingItemDecoration);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ListItemTouchCallback(this, 7));
        this.touchHelper = itemTouchHelper;
        // The touch helper is stored before it is attached, so onDestroyView can later detach the
        // same instance.
        itemTouchHelper.attachToRecyclerView(getBinding().recyclerView);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        ItemTouchHelper itemTouchHelper2 = this.touchHelper;
        if (itemTouchHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // Adapter kind 5 reads rows from the view model and reports taps and long taps back to
        // this fragment's ItemActionListener methods.
        this.adapter = new TypedItemAdapter(getViewModel(), this, (byte) 5);
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip a relayout of itself.
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView3 = getBinding().recyclerView;
        TypedItemAdapter typedItemAdapter = this.adapter;
        if (typedItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView3.setAdapter(typedItemAdapter);
        // The FAB click goes to ClickDispatcher4 kind 2 with this fragment.
        getBinding().fab.setOnClickListener(new ClickDispatcher4(2, this));
    }

    @Override
    public final boolean onItemLongClick(int i, Object item, View view) {
        UserAgentEntry userAgentItem = (UserAgentEntry) item;
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleHelper;
        if (toggleMenuItemHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        } else if (toggleMenuItemHelper.enabled) {
            return false;
        } else {
            Context requireContext = requireContext();
            AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(requireContext, 2131952557);
            materialAlertDialogBuilder.setTitleRes(2131886675);
            materialAlertDialogBuilder.setMessageRes(2131886730);
            // The delete listener gets the entry and its position i, so it can act on that row
            // once the user confirms.
            materialAlertDialogBuilder.setPositiveButtonRes(android.R.string.ok, new DeleteConfirmListener(this, userAgentItem, i, (byte) 5));
            DialogUtils.setNegativeButtonAndShow(materialAlertDialogBuilder, android.R.string.cancel, null);
            return true;
        }
    }

    /**
     * Returns the binding stored in onCreateView through the delegate.
     */
    public final UserAgentBinding getBinding() {
        KProperty kProperty = delegatedProperties[0];
        return (UserAgentBinding) this.binding.getValue(this, kProperty);
    }

    /**
     * The first call creates the view model through its Lazy, and later calls return the same
     * instance.
     */
    public final UserAgentCollection getViewModel() {
        return (UserAgentCollection) this.viewModel.getValue();
    }
}
