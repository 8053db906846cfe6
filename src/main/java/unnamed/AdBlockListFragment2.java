/*
 * Shows a list of AllowPattern entries in a RecyclerView, with a floating action button, a sort
 * menu, an edit dialog and a confirmation dialog. onCreateView inflates the binding and stores it
 * in bindingDelegate. onViewCreated then builds the adapter and the list and starts a coroutine.
 * The menu callbacks read and write the sort order kept in AppPrefs. The adapter field is set only
 * in onViewCreated, so the sort items and the list both need that call to have run. A click opens
 * the edit dialog and a long click opens the confirmation dialog; each passes the entity on to a
 * listener.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import androidx.appcompat.app.AlertDialog;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

public final class AdBlockListFragment2 extends Fragment implements ItemActionListener, MenuProvider {

    /**
     * Holds one KProperty for the binding delegate; getBinding3 passes element 0 as the property
     * to read.
     */
    public static final KProperty[] bindingProperties = {new BindingProperty(AdBlockListFragment2.class, "binding",
            "getBinding()Ljp/exampledev/berrybrowser/adblock_ui/databinding/FragmentListBinding;")};
    public static final Tag sortHelper = new Tag((byte) 19);
    /**
     * Built on the first getValue through ViewModelLoader variant 0; getViewModel and getDao both
     * cast this same value.
     */
    public final LazyValue primaryModel;
    public final ViewBindingDelegate bindingDelegate;
    public final LazyValue secondaryModel;
    /**
     * Assigned in onViewCreated; before that, every sort branch and setAdapter go to
     * Checks.throwUninitialized.
     */
    public TypedItemAdapter adapter;

    public AdBlockListFragment2() {
        this.primaryModel = ViewUtils.lazy(1, new ViewModelLoader(this, (byte) 0));
        this.secondaryModel = ViewUtils.lazy(1, new ViewModelLoader(this, (byte) 1));
        this.bindingDelegate = PreferenceFactory.bindingOf(this);
    }

    @Override
    public final void onItemClick(int position, Object value) {
        AllowPattern entity = (AllowPattern) value;
        // A fresh edit view is inflated on each click, so each dialog has its own input and
        // listener.
        EditTextBinding editBinding = EditTextBinding.inflate2(getLayoutInflater());
        TextView input = editBinding.input;
        // The listener is attached before setText, so it also sees the pattern's initial text.
        input.addTextChangedListener(new TextChangeListener2(this, editBinding, (byte) 0));
        input.setText(entity.pattern);
        Context context = requireContext();
        DialogBuilder builder = new DialogBuilder(context, 0);
        // Chooses between two titles by whether the entity's id is 0.
        builder.setTitleRes(entity.id == 0 ? 2131886235 : 2131886438);
        ConstraintLayout root = editBinding.root;
        ((DialogParams) builder.params).view = root;
        // OK passes the entity, the edit binding and the adapter position to PendingClickListener;
        // cancel only dismisses.
        builder.setPositiveButtonRes(android.R.string.ok,
                new PendingClickListener(entity, editBinding, this, position, (byte) 0));
        builder.setNegativeButtonRes(android.R.string.cancel, null);
        builder.setNeutralButtonRes(android.R.string.copy, new DialogClickListener3(builder, entity, this));
        AlertDialog dialog = builder.create();
        TextInputLayout[] layouts = {editBinding.inputLayout};
        // The validator and the show listener share this reference, so a value one stores can be
        // read by the other after the dialog appears.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        TaskDispatcher2 validator = new TaskDispatcher2(layouts, ref, (byte) 0);
        EditText editText = layouts[0].getEditText();
        // getEditText returns null when the layout has no EditText, and the validator is then not
        // attached to text changes.
        if (editText != null) {
            FileUtils2.addValidator(validator, editText);
        }
        // Set before show() so that it runs when this dialog first appears.
        dialog.setOnShowListener(new ButtonShowListener(ref, dialog, validator));
        dialog.show();
    }

    public final FabListBinding getBinding3() {
        // Returns the binding stored into the delegate in onCreateView.
        KProperty property = bindingProperties[0];
        return (FabListBinding) this.bindingDelegate.getValue(this, property);
    }

    public final PatternListViewModel getViewModel() {
        return (PatternListViewModel) this.primaryModel.getValue();
    }

    /** The allow-pattern repository under the name FetchItemsAction writes through. */
    public final AllowPatternRepository getDao() {
        return (AllowPatternRepository) this.primaryModel.getValue();
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623937, menu);
        AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
        // Reads the stored sort id, which is one of the values 1 to 4 that onMenuItemSelected
        // writes, and searches SortOrder.ENTRIES for the entry with that id.
        int sortType = ((Number) prefs.allowPatternSortType.getValue(prefs, AppPrefs.PROPERTIES[7])).intValue();
        Iterator iterator = SortOrder.ENTRIES.iterator();

        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            found = iterator.next();
            if (((SortOrder) found).id == sortType) {
                break;
            }
        }

        SortOrder order = (SortOrder) found;
        // A stored id that no entry carries falls back to TIME_ASC.
        if (order == null) {
            order = SortOrder.TIME_ASC;
        }

        int itemId;
        // Each ordinal maps to the same item that onMenuItemSelected handles for that order, so
        // the saved order shows as checked when the menu opens; for example, ordinal 0 checks the
        // item that selects NAME_ASC.
        switch (order.ordinal()) {
            case 0:
                itemId = 2131297717;
                break;
            case 1:
                itemId = 2131297718;
                break;
            case 2:
                itemId = 2131297719;
                break;
            case 3:
                itemId = 2131297720;
                break;
            default:
                InsetsHandler.throwNoWhenBranch();
                return;
        }

        // findItem gives null when the inflated menu lacks the item, and nothing is checked then.
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            item.setChecked(true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering with the view's lifecycle owner removes the menu when the view is destroyed;
        // the next onCreateView adds it again.
        this.requireActivity().addMenuProvider(this, (LifecycleOwner) this.getViewLifecycleOwner());
        FabListBinding binding = FabListBinding.inflate(inflater, container);
        KProperty property = bindingProperties[0];
        ViewBindingDelegate delegate = this.bindingDelegate;
        // Must be stored before getBinding3 on the next line, which reads it back through the
        // delegate.
        delegate.binding = binding;
        return this.getBinding3().rootLayout;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Shows a confirmation dialog; only OK runs DialogActionListener2 variant 3, and cancel
        // does nothing.
        if (itemId == 2131296540) {
            Context context = this.requireContext();
            DialogBuilder builder = new DialogBuilder(context, 2131952557);
            builder.setTitleRes(2131886672);
            builder.setMessageRes(2131886730);
            builder.setPositiveButtonRes(android.R.string.ok, new DialogActionListener2(3, this));
            FileUtils2.showWithNegative(builder, android.R.string.cancel, null);
            return true;
        }
        if (itemId == 2131297719) {
            // Each sort branch checks its item, saves the order id that onCreateMenu reads to
            // restore the check, and then reorders the adapter's current items with Tag.orderBy.
            menuItem.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setAllowPatternSortType(3);
            TypedItemAdapter adapter = this.adapter;
            if (adapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
            }
            adapter.replaceAll(Tag.orderBy(adapter, SortOrder.TIME_ASC));
            return true;
        }
        if (itemId == 2131297720) {
            menuItem.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setAllowPatternSortType(4);
            TypedItemAdapter adapter = this.adapter;
            if (adapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
            }
            adapter.replaceAll(Tag.orderBy(adapter, SortOrder.TIME_DESC));
            return true;
        }
        if (itemId == 2131297717) {
            menuItem.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setAllowPatternSortType(1);
            TypedItemAdapter adapter = this.adapter;
            if (adapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
            }
            adapter.replaceAll(Tag.orderBy(adapter, SortOrder.NAME_ASC));
            return true;
        }
        if (itemId == 2131297718) {
            menuItem.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setAllowPatternSortType(2);
            TypedItemAdapter adapter = this.adapter;
            if (adapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
            }
            adapter.replaceAll(Tag.orderBy(adapter, SortOrder.NAME_DESC));
            return true;
        }
        if (itemId == 2131297280) {
            // Inflated without a parent; if the required child view is absent, ErrorUtils.raise
            // gets a message with that view's resource name.
            View view = this.getLayoutInflater().inflate(2131493266, null, false);
            if ((TextView) ViewFinder.findChild(view, 2131297825) != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                Context context = this.requireContext();
                DialogBuilder builder = new DialogBuilder(context, 2131952558);
                builder.setTitleRes(2131886510);
                ((DialogParams) builder.params).view = rootView;
                builder.setPositiveButtonRes(android.R.string.ok, null);
                builder.create().show();
                return true;
            }
            ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297825)));
        }
        // Returning false leaves unhandled items to other menu handlers.
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Insets are dispatched later, on a layout pass, so the listeners attached below still
        // receive this request.
        ViewCompat.requestApplyInsets(this.getBinding3().rootLayout);
        RecyclerView list = this.getBinding3().list;
        InsetsHandler listInsets = new InsetsHandler((byte) 17);
        ViewCompat.setOnApplyWindowInsetsListener(list, listInsets);
        ViewCompat.setOnApplyWindowInsetsListener(this.getBinding3().fab, new InsetsHandler((byte) 18));
        // Must exist before setAdapter below and before any sort choice in the menu.
        this.adapter = new TypedItemAdapter(this, (byte) 1);
        // Orientation 1 is vertical and the list is not reversed; the divider takes the same
        // orientation from the manager.
        LinearLayoutManager manager = new LinearLayoutManager(this.requireContext(), 1, false);
        this.getBinding3().list.setLayoutManager(manager);
        DividerDecoration divider = new DividerDecoration(this.requireContext(), manager.getOrientation());
        this.getBinding3().list.addItemDecoration(divider);
        // Tells the RecyclerView that adapter changes don't change its own size, so it can skip
        // relayout of itself.
        this.getBinding3().list.setHasFixedSize(true);
        RecyclerView target = this.getBinding3().list;
        TypedItemAdapter adapter = this.adapter;
        if (adapter == null) {
            Checks.throwUninitialized("adapter");
            throw null;
        }
        target.setAdapter(adapter);
        this.getBinding3().fab.setOnClickListener(new DispatchClickListener(this, (byte) 1));
        // Started last, after the adapter is attached to the list.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0,
                new FragmentCoroutineBlock((byte) 3, null, this), 3);
    }

    @Override
    public final boolean onItemLongClick(int position, Object value, View view) {
        AllowPattern entity = (AllowPattern) value;
        Context context = this.requireContext();
        DialogBuilder builder = new DialogBuilder(context, 2131952557);
        builder.setTitleRes(2131886675);
        builder.setMessageRes(2131886730);
        // OK hands the long-pressed entity to ClickHandler variant 3; cancel only dismisses.
        builder.setPositiveButtonRes(android.R.string.ok, new ClickHandler(this, entity, (byte) 3));
        builder.setNegativeButtonRes(android.R.string.cancel, null);
        builder.create().show();
        // Returning true consumes the long click.
        return true;
    }
}
