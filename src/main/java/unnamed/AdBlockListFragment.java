/*
 * Shows the list of ad-block patterns in a fragment and lets the user edit, reorder, import and
 * export them. onCreateView inflates the binding and stores it in a delegate, so getBinding only
 * has a value after that call. onViewCreated then builds the RecyclerView and its
 * CheckableItemAdapter and starts a coroutine in the fragment's lifecycle scope. The options menu
 * has a confirmation dialog, import and export through activity-result launchers registered in the
 * constructor, and four sort items. The chosen sort is saved as an int in app preferences and read
 * back in onCreateMenu to check the matching item. Tapping a row opens an edit dialog, and a long
 * press opens a confirmation dialog for that entry.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;
import kotlin.Lazy;
import androidx.core.view.MenuProvider;
import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AdBlockListFragment extends Fragment implements MenuProvider, ItemEventListener {
    /**
     * Kotlin Lazy kept as Object; getViewModel casts it back and reads the value, so the first
     * such call is what runs FragmentLazyProvider kind 0.
     */
    public final Object viewModelLazy;
    public final Lazy ownerLazy;
    /**
     * Launched with a one-element array holding "text/plain"; the result goes to CallbackListener
     * kind 0.
     */
    public final ActivityResultLauncher openDocumentLauncher;
    /**
     * Launched with the suggested name "my_filters.txt" for a text/plain document; the result goes
     * to CallbackListener kind 1.
     */
    public final ActivityResultLauncher createDocumentLauncher;
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Stays null until onViewCreated, so the sort menu handlers throw
     * UninitializedPropertyAccessException if they run before the view exists.
     */
    public CheckableItemAdapter adapter;

    /**
     * Holds the single "binding" property reference, the key passed to bindingDelegate on both get
     * and set.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Shared by sort() and every sort menu item, so all reorderings go through the same object.
     */
    public static final JobKey sorter;
    /** [sorter] under the name AppWidgetCoroutine kind 0 (the list's save-and-resort step) reads it by. */
    public static final JobKey FORMATTER;

    /**
     * Both launchers are registered here, while the fragment is being constructed, because the
     * Activity Result API rejects registration once the fragment has reached the CREATED state.
     */
    public AdBlockListFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        // SYNCHRONIZED mode makes the first access from any thread create the value exactly once.
        this.viewModelLazy = LazyKt.lazy(mode, new FragmentLazyProvider(this, 0));

        this.ownerLazy = LazyKt.lazy(mode, new FragmentLazyProvider(this, 1));

        ActivityResultLauncher openDoc = this.registerForActivityResult(new MultiContract((byte) 0), new CallbackListener(this, 0));
        Intrinsics.checkNotNullExpressionValue(openDoc, "registerForActivityResult(...)");
        this.openDocumentLauncher = openDoc;

        ActivityResultLauncher createDoc = this.registerForActivityResult(new CreateDocumentContract("text/plain"), new CallbackListener(this, 1));
        Intrinsics.checkNotNullExpressionValue(createDoc, "registerForActivityResult(...)");
        this.createDocumentLauncher = createDoc;

        this.bindingDelegate = new ViewBindingDelegate(this);
    }

    /** The view model's lazy (the block-pattern store) under the name AppWidgetCoroutine kind 0 reads it by. */
    public final Object getRepository() {
        return this.viewModelLazy;
    }

    /** The list ordered by [order] with the list's sorter, under the name CoroutineStateJob.variantZero calls (JobKey.g). */
    public static java.util.List sort(java.util.List list, SortOrder order) {
        return JobKey.g(sorter, list, order);
    }

    public static final BlockPatternRepository getViewModel(AdBlockListFragment fragment) {
        return (BlockPatternRepository) ((Lazy) fragment.viewModelLazy).getValue();
    }

    /**
     * Reads the binding that onCreateView stored in the delegate under delegatedProperties[0].
     */
    public final AdBlockListBinding getBinding() {
        return (AdBlockListBinding)this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onItemChanged(int index, Object item) {
        BlockPattern entry = (BlockPattern)item;
        Intrinsics.checkNotNullParameter(entry, "item");

        EditTextBinding binding = EditTextBinding.inflateVariant(this.getLayoutInflater());

        TextView editText = binding.editText;
        editText.addTextChangedListener(new ValidatingTextWatcher(1, this, binding));

        editText.setText(entry.pattern);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        AlertDialogBuilder builder = new AlertDialogBuilder(context, 0);
        ConstraintLayout root = binding.root;
        builder.setView(root);

        // An entry with id 0 gets the first title resource, and any other id gets the second.
        int message = entry.id == 0 ? 2131886236 : 2131886429;
        builder.setTitle(message);

        // The OK listener receives the binding, the entry and its index, so it can read the edited
        // text and knows which list position it belongs to.
        builder.setPositiveButton(android.R.string.ok, new ConfirmClickListener(binding, entry, this, index, 1));
        builder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if(window != null) {
            View decorView = window.getDecorView();
            if(decorView != null) {
                DialogUtils.w(decorView);
            }
        }

        TextInputLayout[] inputs = new TextInputLayout[]{binding.layout};
        // This empty Ref is shared by the validator and the show listener, so a value one of them
        // sets after show is visible to the other.
        Ref.ObjectRef buttonHolder = new Ref.ObjectRef();
        TaskDispatcher2 validator = new TaskDispatcher2(inputs, buttonHolder, 0);

        // getEditText returns null when the layout holds no EditText; the validation watcher is
        // then simply not attached.
        EditText input = inputs[0].getEditText();
        if(input != null) {
            FileUtils2.addValidationWatcher(validator, input);
        }

        // The show listener is set before show(), so it runs once the dialog and its buttons
        // exist.
        dialog.setOnShowListener(new DialogShowListener(buttonHolder, dialog, validator));
        dialog.show();
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(2131623938, menu);
        int sortType = AppContainer.INSTANCE.getAppPreferences2().getBlockPatternSortType();
        // SortOrders.m turns the stored int into a SortOrder. Its ordinals 0 to 3 map to the four
        // sort items, and any other ordinal throws NoWhenBranchMatchedException.
        SortOrder sortMode = SortOrders.m(sortType);
        int checkedId;
        switch (sortMode.ordinal()) {
            case 0:
                checkedId = 2131297201;
                break;
            case 1:
                checkedId = 2131297202;
                break;
            case 2:
                checkedId = 2131297203;
                break;
            case 3:
                checkedId = 2131297204;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // findItem returns null if the inflated menu has no such id, in which case nothing is
        // checked.
        MenuItem selected = menu.findItem(checkedId);
        if(selected != null) {
            selected.setChecked(true);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        androidx.fragment.app.FragmentActivity activity = this.requireActivity();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        // Tying the provider to the view's lifecycle owner removes the menu when the view is
        // destroyed, so it is not added twice when the view is recreated.
        activity.addMenuProvider(this, lifecycleOwner);
        AdBlockListBinding binding = AdBlockListBinding.a(inflater, container);
        // The binding must be stored before the getBinding call on the next line, which reads it
        // back from the delegate.
        this.bindingDelegate.setValue(this, delegatedProperties[0], binding);
        ConstraintLayout root = this.getBinding().m;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        if(itemId == 2131296537) {
            Context context = this.requireContext();
            AlertDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952403, 2131886640);
            builder.setMessage(2131886694);
            builder.setPositiveButton(android.R.string.ok, new DialogActionListener2(4, this));
            builder.setNegativeButton(android.R.string.cancel, null);
            Dialog dialog = builder.create();
            Window window = dialog.getWindow();
            if(window != null) {
                View decorView = window.getDecorView();
                if(decorView != null) {
                    DialogUtils.w(decorView);
                }
            }

            dialog.show();
            return true;
        } else {
            if(itemId == 2131296820) {
                // launch throws ActivityNotFoundException when no app can handle the request; the
                // error is logged, a toast is shown, and the item still counts as handled.
                try {
                    this.openDocumentLauncher.launch(new String[]{"text/plain"});
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.i(e);
                    Toast toast = ViewUtils.makeToast(this, 2131886705);
                    if(toast != null) {
                        toast.show();
                    }
                }

                return true;
            } else if(itemId == 2131296703) {
                try {
                    this.createDocumentLauncher.launch("my_filters.txt");
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.i(e);
                    Toast toast = ViewUtils.makeToast(this, 2131886705);
                    if(toast != null) {
                        toast.show();
                    }
                }

                return true;
            } else {
                // Each sort item checks itself, saves its int code and replaces the adapter's
                // items with a copy sorted by the shared sorter. For example, this item saves 3
                // and sorts by TIME_ASC, and the saved code is what onCreateMenu passes to
                // SortOrders.m later.
                if(itemId == 2131297203) {
                    menuItem.setChecked(true);
                    AppContainer.INSTANCE.getAppPreferences2().setBlockPatternSortType(3);
                    DelegatingMutableList itemAdapter = this.adapter;
                    if(itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        itemAdapter.replaceAll(JobKey.g(sorter, itemAdapter, SortOrder.TIME_ASC));
                        return true;
                    }
                } else if(itemId == 2131297204) {
                    menuItem.setChecked(true);
                    AppContainer.INSTANCE.getAppPreferences2().setBlockPatternSortType(4);
                    DelegatingMutableList itemAdapter = this.adapter;
                    if(itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        itemAdapter.replaceAll(JobKey.g(sorter, itemAdapter, SortOrder.TIME_DESC));
                        return true;
                    }
                } else if(itemId == 2131297201) {
                    menuItem.setChecked(true);
                    AppContainer.INSTANCE.getAppPreferences2().setBlockPatternSortType(1);
                    DelegatingMutableList itemAdapter = this.adapter;
                    if(itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        itemAdapter.replaceAll(JobKey.g(sorter, itemAdapter, SortOrder.NAME_ASC));
                        return true;
                    }
                } else if(itemId == 2131297202) {
                    menuItem.setChecked(true);
                    AppContainer.INSTANCE.getAppPreferences2().setBlockPatternSortType(2);
                    DelegatingMutableList itemAdapter = this.adapter;
                    if(itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        itemAdapter.replaceAll(JobKey.g(sorter, itemAdapter, SortOrder.NAME_DESC));
                        return true;
                    }
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.adapter = new CheckableItemAdapter(this);
        this.getContext();
        // Orientation 1 is vertical, and false means the layout is not reversed; the divider below
        // reuses the same orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        this.getBinding().o.setLayoutManager(layoutManager);
        Context context = this.requireContext();
        int orientation = layoutManager.getOrientation();
        DividerDecoration decoration = new DividerDecoration(context, orientation);
        this.getBinding().o.addItemDecoration(decoration);
        this.getBinding().o.setHasFixedSize(true);
        RecyclerView recyclerView = this.getBinding().o;

        CheckableItemAdapter itemAdapter = this.adapter;
        if(itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            recyclerView.setAdapter(itemAdapter);
            this.getBinding().n.setOnClickListener(new ClickAction(2, this));
            // The coroutine runs in the fragment's own lifecycle scope, so it is cancelled when
            // the fragment is destroyed, not when the view is.
            CoroutineLauncher.x(LifecycleOwnerKt.getLifecycleScope(this), null, null, new WidgetCoroutineLambda(this, null, 6), 3);
        }
    }

    @Override
    public final boolean onItemLongPress(int index, Object item, View view) {
        BlockPattern entry = (BlockPattern)item;
        Intrinsics.checkNotNullParameter(entry, "item");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 2131952403);
        builder.setTitle(2131886643);
        builder.setMessage(2131886694);
        builder.setPositiveButton(android.R.string.ok, new ItemDialogClickListener(4, this, entry));
        builder.setNegativeButton(android.R.string.cancel, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if(window != null) {
            View decorView = window.getDecorView();
            if(decorView != null) {
                DialogUtils.w(decorView);
            }
        }

        dialog.show();
        return true;
    }

    static {

        // The reference serves only as the delegate's key.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AdBlockListFragment.class,
                "binding",
                "getBinding()Ljp/prideto/berrybrowser/adblock_ui/databinding/FragmentListBinding;", 0);

        delegatedProperties = new KProperty[]{bindingProperty};
        // Created once per class; FORMATTER points to the same instance.
        sorter = new JobKey(23);
        FORMATTER = sorter;
    }
}
