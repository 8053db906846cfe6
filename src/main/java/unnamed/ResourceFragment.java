/*
 * Fragment that lists resource entries in a RecyclerView, with a floating action button, an
 * options menu, and import and export launchers registered at construction. onCreateView inflates
 * the layout, checks the two required child views and stores the binding in bindingHolder.
 * getBinding then reads it back with the bindingProperties key. onViewCreated wires insets, the
 * layout manager, dividers and the adapter, then starts a coroutine in the fragment's scope. Item
 * clicks open an edit dialog and long clicks open a popup with edit and remove actions; the view
 * model and the dialog factory are built lazily on first use.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwner;

import androidx.core.view.MenuProvider;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Single property reference used as the key when reading the binding delegate; index 0 is the
     * binding property.
     */
    public static final KProperty[] bindingProperties = {new BindingProperty(ResourceFragment.class, "binding",
            "getBinding()Ljp/prideto/berrybrowser/resource/databinding/FragmentResourceBinding;")};

    /**
     * Assigned in onViewCreated and null before that.
     */
    public MultiTypeRecyclerAdapter adapter;

    /**
     * SYNCHRONIZED lazies build each dependency once, even on a first access from several threads.
     * The byte is 0 for the value read as RemoteApi and 1 for the one read as UrlGroupViewModel.
     */
    public final LazyValue viewModel = new LazyValue(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceFragmentDependency(this, (byte) 0));

    public final LazyValue dialogFactory = new LazyValue(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceFragmentDependency(this, (byte) 1));

    /**
     * Activity result launchers have to be registered before the fragment is created, which field
     * initializers ensure; each pairs a MultiContract mode with a callback mode.
     */
    public final ActivityResultLauncher importLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 2), new ResourceFragmentResultCallback(this, (byte) 0));

    public final ActivityResultLauncher exportLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 0), new ResourceFragmentResultCallback(this, (byte) 1));
    public final ViewBindingDelegate bindingHolder = PreferenceFactory.create(this);

    public final RemoteApi getViewModel() {
        return (RemoteApi) this.viewModel.getValue();
    }

    public final FragmentResourceBinding getBinding() {
        KProperty[] properties = bindingProperties;
        KProperty property = properties[0];
        // Returns the binding that onCreateView placed in bindingHolder.
        return (FragmentResourceBinding) bindingHolder.getValue(this, property);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        // A plain click edits the entry; the position is not used.
        showEditDialog((ResourceEntry) item);
    }

    @Override
    public final boolean onItemLongClick(int position, Object item, View anchor) {
        ResourceEntry entry = (ResourceEntry) item;
        // The menu is built anew for each long click, with edit and remove items bound to this
        // entry, and true is returned to consume the long press.
        PopupMenu popupMenu = new PopupMenu(requireContext(), anchor, 0);
        Menu menu = popupMenu.getMenu();
        MenuItem editItem = menu.add(2131886968);
        ResourceMenuAction editAction = new ResourceMenuAction(this, entry, (byte) 0);
        editItem.setOnMenuItemClickListener(editAction);
        MenuItem removeItem = menu.add(2131886406);
        ResourceMenuAction removeAction = new ResourceMenuAction(this, entry, (byte) 1);
        removeItem.setOnMenuItemClickListener(removeAction);
        popupMenu.show();
        return true;
    }

    /**
     * Shows an edit dialog prefilled with the entry's text. The one-element layouts array and the
     * ObjectRef let the text watcher and the show listener share the input layout and data that
     * are filled in only after the dialog is built.
     */
    public final void showEditDialog(ResourceEntry entry) {
        UrlGroupViewModel urlGroupViewModel = (UrlGroupViewModel) this.dialogFactory.getValue();
        TextInputLayout[] layouts = new TextInputLayout[1];
        Context context = requireContext();
        ((UrlGroupViewModelImpl) urlGroupViewModel).getClass();
        EditTextBinding dialogBinding = new EditTextBinding(context);
        (layouts[0] = (TextInputLayout) dialogBinding.inputLayout).setHint(2131886868);
        ((TextInputEditText) dialogBinding.editText).setText(entry.text);
        DialogBuilder builder = FileUtils2.createDialogBuilder(requireContext(), 0, 2131886968);
        ConstraintLayout root = (ConstraintLayout) dialogBinding.root;
        builder.setView(root);
        // The positive listener gets the binding, so it can read the edited text; the neutral one
        // gets the entry and the builder.
        builder.setPositiveButton(android.R.string.ok, new DialogButtonListener3(dialogBinding, this, entry, (byte) 4));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setNeutralButton(2131886580, new DialogButtonListener3(entry, builder, this, (byte) 5));
        AlertDialog dialog = builder.create();
        Ref.ObjectRef additionalData = new Ref.ObjectRef();
        TaskDispatcher2 textWatcher = new TaskDispatcher2(layouts, additionalData, (byte) 1);
        TextView editText = layouts[0].getEditText();
        if (editText != null) {
            // Text changes go to the shared watcher; no listener is added when the layout has no
            // edit text.
            editText.addTextChangedListener(new SwitchingTextWatcher(textWatcher, (byte) 0));
        }
        // The show listener gets the dialog, the watcher and the shared ref, since an
        // AlertDialog's buttons can be reached only once it is shown.
        dialog.setOnShowListener(new ButtonShowListener(additionalData, dialog, textWatcher));
        dialog.show();
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623967, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // This item asks for confirmation first; only OK acts, through the shared listener, and
        // cancel only closes the dialog.
        if (id == 2131296540) {
            Context context = requireContext();
            DialogBuilder builder = new DialogBuilder(context, 2131952557);
            builder.setTitle(2131886672);
            builder.setMessage(2131886730);
            builder.setPositiveButton(android.R.string.ok, new SharedDialogListener(this, (byte) 25));
            FileUtils2.showWithNegativeButton(builder, android.R.string.cancel, null);
            return true;
        }
        // Any other id returns false so other menu providers can handle it.
        if (id != 2131297280) {
            return false;
        }
        View inflate = getLayoutInflater().inflate(2131493272, (ViewGroup) null, false);
        int missingId = 2131297825;
        // The inflated layout must contain this text view; otherwise ErrorUtils.raise gets the
        // missing id's resource name.
        TextView textView = (TextView) ViewFinder.findChildView(inflate, 2131297825);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            Context context = requireContext();
            DialogBuilder builder = new DialogBuilder(context, 2131952558);
            builder.setTitle(2131886510);
            builder.setView(constraintLayout);
            builder.setPositiveButton(android.R.string.ok, null);
            builder.create().show();
            return true;
        }
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tying the provider to the view lifecycle removes the menu when the view is destroyed and
        // adds it again with each new view.
        requireActivity().addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());
        View view = inflater.inflate(2131493328, container, false);
        FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildView(view, 2131296705);
        // Each required child is checked; a missing one is reported with its resource name and
        // null is returned.
        if (fab == null) {
            ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296705)));
            return null;
        }
        RecyclerView list = (RecyclerView) ViewFinder.findChildView(view, 2131297610);
        if (list == null) {
            ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297610)));
            return null;
        }
        FragmentResourceBinding binding = new FragmentResourceBinding((ConstraintLayout) view, fab, list);
        KProperty[] properties = bindingProperties;
        KProperty property = properties[0];
        ViewBindingDelegate source = bindingHolder;
        source.getClass();
        // The binding is stored directly in the delegate, so getBinding below and every later call
        // return it.
        source.binding = binding;
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ConstraintLayout constraintLayout = getBinding().root;
        ViewCompat.requestApplyInsets(constraintLayout);
        RecyclerView list = getBinding().list;
        // The list and the fab get separate inset listener instances, modes 23 and 24.
        InsetsPaddingListener2 listInsetsListener = new InsetsPaddingListener2((byte) 23);
        ViewCompat.setOnApplyWindowInsetsListener(list, listInsetsListener);
        FloatingActionButton fab = getBinding().fab;
        ViewCompat.setOnApplyWindowInsetsListener(fab, new InsetsPaddingListener2((byte) 24));
        // Vertical (orientation 1) and not reversed; the divider uses the same orientation with
        // equal start and end insets.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        getBinding().list.setLayoutManager(linearLayoutManager);
        DividerDecoration decoration = new DividerDecoration(requireContext(), linearLayoutManager.getOrientation());
        decoration.setDividerInsetStart(getResources().getDimensionPixelSize(2131166307));
        decoration.setDividerInsetEnd(getResources().getDimensionPixelSize(2131166307));
        getBinding().list.addItemDecoration(decoration);
        this.adapter = new MultiTypeRecyclerAdapter(this);
        // A fixed size lets the list skip measuring itself again when the adapter contents change.
        getBinding().list.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding().list;
        MultiTypeRecyclerAdapter multiTypeRecyclerAdapter = this.adapter;
        // The adapter was assigned just above, so this check cannot fail here.
        if (multiTypeRecyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(multiTypeRecyclerAdapter);
        getBinding().fab.setOnClickListener(new DispatchClickListener(this, (byte) 19));
        // Launched last, once the adapter is attached to the list.
        Utils2.startCoroutineWithDefaults(AppHelpers.scopeOf(this), null, 0, new FragmentCoroutineBlock((byte) 8, null, this), 3);
    }
}
