/*
 * Shows the list of search engines in a RecyclerView and edits them through dialogs. onCreateView
 * registers this fragment as a menu provider tied to the view lifecycle, creates the toggle helper
 * from the saved state and binds the layout. onViewCreated then builds the adapter from the view
 * model, the repository and the lifecycle scope, and attaches an ItemTouchHelper that
 * onDestroyView detaches again. The toggle menu item keeps its state through onSaveInstanceState.
 * While it is enabled, a long click is left unconsumed instead of opening the confirmation dialog.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;
import jp.prideto.berrybrowser.search.model.SearchEngine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.MenuProvider;
import kotlin.jvm.internal.Ref;

public final class SearchEngineFragment extends Fragment implements MenuProvider, ItemActionListener {
    // Reference to the view binding property, used by the binding delegate
    public static final KProperty[] PROPERTIES = {new BindingProperty(SearchEngineFragment.class, "binding",
            "getBinding()Lcom/example/app/search/databinding/FragmentSearchEngineBinding;")};
    /**
     * Holds the toast shown when the toggle turns on, so that the next toggle can cancel it.
     */
    public Toast snackbarToast;
    public ItemAdapter adapter;
    public ToggleMenuItemHelper toggleMenuItemHelper;
    public ItemTouchHelper touchHelper;
    /**
     * The byte tells each SearchEngineSupplier what to produce: 0 backs the repository given to
     * ItemAdapter and 2 backs the view model. Index 1 is not read in this class.
     */
    public final LazyValue repositoryLazy = ViewUtils.lazy(1, new SearchEngineSupplier(this, (byte) 0));
    public final LazyValue dependencyHolder = ViewUtils.lazy(1, new SearchEngineSupplier(this, (byte) 1));
    public final LazyValue viewModelProvider = ViewUtils.lazy(1, new SearchEngineSupplier(this, (byte) 2));
    /**
     * Holds the binding stored in onCreateView; getBinding reads it through PROPERTIES[0].
     */
    public final ViewBindingDelegate bindingDelegate = PreferenceFactory.viewBinding(this);

    /**
     * Valid only after onCreateView has stored the binding in bindingDelegate.
     */
    public final FragmentSearchEngineBinding getBinding() {
        KProperty property = PROPERTIES[0];
        return (FragmentSearchEngineBinding) this.bindingDelegate.getValue(this, property);
    }

    public final SearchEngineList getViewModel() {
        return (SearchEngineList) this.viewModelProvider.getValue();
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        SearchEngine searchEngine = (SearchEngine) obj;
        EditDialogBinding dialogBinding = EditDialogBinding.inflate(getLayoutInflater());
        dialogBinding.nameText.setText(searchEngine.getName());
        TextView textView = dialogBinding.urlText;
        // The listener is added before setText, so it also sees the initial URL being filled in.
        textView.addTextChangedListener(new TextChangeListener2(dialogBinding, this, (byte) 4));
        textView.setText(searchEngine.getUrl());
        Context requireContext = requireContext();
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext, 0);
        // An engine whose URL has length 0 gets the first title resource; any other URL gets the
        // second.
        dialogBuilder.setTitle(searchEngine.getUrl().length() == 0 ? 2131886235 : 2131886438);
        dialogBuilder.setView(dialogBinding.root);
        dialogBuilder.setPositiveButton(android.R.string.ok, new PendingClickListener(searchEngine, dialogBinding, this, i, (byte) 2));
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog create = dialogBuilder.create();
        // Both the name and URL layouts feed a single TaskDispatcher2, so its check covers both
        // fields together.
        TextInputLayout[] textInputLayoutArr = {dialogBinding.nameLayout, dialogBinding.urlLayout};
        Ref.ObjectRef actionHolder = new Ref.ObjectRef();
        TaskDispatcher2 validationWatcher = new TaskDispatcher2(textInputLayoutArr, actionHolder, (byte) 0);
        // The bound of 2 matches the array length. A layout without an edit text gets no watcher.
        for (int i2 = 0; i2 < 2; i2++) {
            EditText editText = textInputLayoutArr[i2].getEditText();
            if (editText != null) {
                FileUtils2.addValidationWatcher(validationWatcher, editText);
            }
        }
        // The show listener receives the dialog and the shared actionHolder, because the dialog's
        // buttons exist only after show.
        create.setOnShowListener(new ButtonShowListener(actionHolder, create, validationWatcher));
        create.show();
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // The helper must already exist. onCreateView creates it right after registering this
        // provider; if it is missing, the throw reports it as uninitialized.
        menuInflater.inflate(2131623969, menu);
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper != null) {
            toggleMenuItemHelper.bindMenuItem(menu.findItem(2131297613));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The provider is tied to the view's lifecycle owner, so the menu is removed when the view
        // is destroyed.
        requireActivity().addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());
        Context requireContext = requireContext();
        (this.toggleMenuItemHelper = new ToggleMenuItemHelper("", requireContext.getColorStateList(2131100617))).restoreState(bundle);
        View inflate = layoutInflater.inflate(2131493330, viewGroup, false);
        // i holds the id currently being looked up, so the error below names the first view that
        // is missing.
        int i = 2131296705;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildView(inflate, 2131296705);
        if (floatingActionButton != null) {
            i = 2131297610;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(inflate, 2131297610);
            if (recyclerView != null) {
                FragmentSearchEngineBinding searchEngineBinding = new FragmentSearchEngineBinding((ConstraintLayout) inflate, floatingActionButton, recyclerView);
                KProperty property = PROPERTIES[0];
                // Stores the binding directly in the delegate, and getBinding then returns it.
                this.bindingDelegate.binding = searchEngineBinding;
                return getBinding().root;
            }
        }
        // Reached only when a required child view is absent; the message includes that view's
        // resource name.
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // touchHelper is assigned in onViewCreated, so it must have run before this. Detaching it
        // with null releases it from the RecyclerView of the destroyed view.
        super.onDestroyView();
        ItemTouchHelper itemTouchHelper = this.touchHelper;
        if (itemTouchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        ItemTouchHelper itemTouchHelper2 = this.touchHelper;
        if (itemTouchHelper2 != null) {
            itemTouchHelper2.attachToRecyclerView(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Two menu ids are handled here. Any other id returns false, leaving it for other
        // handlers.
        int itemId = menuItem.getItemId();
        if (itemId == 2131297613) {
            ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
            if (toggleMenuItemHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
            // After the toggle flips, any earlier toast is cancelled. A new toast is shown only if
            // the mode is now enabled; otherwise the field is cleared.
            toggleMenuItemHelper.toggle();
            Toast toast = this.snackbarToast;
            if (toast != null) {
                toast.cancel();
            }
            ToggleMenuItemHelper toggleMenuItemHelper2 = this.toggleMenuItemHelper;
            if (toggleMenuItemHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
            if (toggleMenuItemHelper2.enabled) {
                this.snackbarToast = ViewUtils.makeToast(this, 2131886736);
                Toast toast2 = this.snackbarToast;
                if (toast2 != null) {
                    toast2.show();
                }
            } else {
                this.snackbarToast = null;
            }
            return true;
        }
        // The remaining handled id opens an OK/cancel dialog whose OK runs DialogActionListener2
        // with code 25.
        if (itemId != 2131297620) {
            return false;
        }
        Context requireContext = requireContext();
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext, 2131952557);
        dialogBuilder.setTitle(2131886759);
        dialogBuilder.setMessage(2131886730);
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogActionListener2(25, this));
        FileUtils2.showWithNegativeButton(dialogBuilder, android.R.string.cancel, null);
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Writes the toggle state into the bundle that onCreateView later passes to restoreState.
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper != null) {
            toggleMenuItemHelper.saveState(bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Requests a fresh insets pass. The list and the button each get their own
        // ReportSubmitHandler as insets listener, with kinds 1 and 2.
        ViewCompat.requestApplyInsets(getBinding().root);
        RecyclerView recyclerView = getBinding().recyclerView;
        ReportSubmitHandler reportSubmitHandler = new ReportSubmitHandler((byte) 1);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, reportSubmitHandler);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().floatingActionButton, new ReportSubmitHandler((byte) 2));
        getBinding().floatingActionButton.setOnClickListener(new DispatchClickListener(this, (byte) 20));
        // Building the adapter resolves the view model and the repository lazy values on first
        // use.
        this.adapter = new ItemAdapter(getViewModel(), this, AppHelpers.lifecycleScopeOf(this), (ShortcutRepository) this.repositoryLazy.getValue());
        // Orientation 1 is vertical and the layout is not reversed; the divider uses the same
        // orientation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        DividerDecoration divider = new DividerDecoration(requireContext(), linearLayoutManager.getOrientation());
        // Start and end insets use the same dimension, so dividers are indented equally on both
        // sides.
        divider.setDividerInsetStart(getResources().getDimensionPixelSize(2131166307));
        divider.setDividerInsetEnd(getResources().getDimensionPixelSize(2131166307));
        getBinding().recyclerView.addItemDecoration(divider);
        // Tells RecyclerView that changes to the items do not change its own size.
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(itemAdapter);
        (this.touchHelper = new ItemTouchHelper(new ListItemTouchCallback(this, 0))).attachToRecyclerView(getBinding().recyclerView);
        RecyclerView recyclerView3 = getBinding().recyclerView;
        ItemTouchHelper itemTouchHelper2 = this.touchHelper;
        if (itemTouchHelper2 != null) {
            recyclerView3.addItemDecoration(itemTouchHelper2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
    }

    @Override
    public final boolean onItemLongClick(int i, Object obj, View view) {
        SearchEngine searchEngine = (SearchEngine) obj;
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        if (toggleMenuItemHelper.enabled) {
            return false;
        }
        Context requireContext = requireContext();
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext, 2131952557);
        dialogBuilder.setTitle(2131886675);
        dialogBuilder.setMessage(2131886730);
        dialogBuilder.setPositiveButton(android.R.string.ok, new DeleteConfirmListener(this, searchEngine, i, (byte) 1));
        FileUtils2.showWithNegativeButton(dialogBuilder, android.R.string.cancel, null);
        return true;
    }
}
