/*
 * Builds a dialog with a name field and a parent-folder dropdown, using the list and number passed
 * to the second constructor as fragment arguments. onCreateDialog takes up to three recent parents
 * from a sequence built over the selection tracker and the repository's root folder, binds the
 * inflated form, fills the name with the current time, and wires the dropdown, the OK and cancel
 * buttons and name validation. onParentSelected looks a picked id up under the root folder, shows
 * its name, reports it to the tracker and moves it to the front of recentParents.
 * updateParentItems then rebuilds the dropdown. recentParents and selectedParent are first set in
 * onCreateDialog, and the other methods throw the uninitialized-property exception if they run
 * before it.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptyList;

public final class BookmarkAllDialogFragment extends BaseDialogFragment {
    /**
     * Argument-backed list written by the second constructor and read or written through
     * PROPERTIES[0].
     */
    public final ArgumentProperty sites$delegate;
    /**
     * Argument-backed number written by the second constructor through PROPERTIES[1].
     */
    public final PropertyDelegate requestCode$delegate;
    /**
     * Holds the FormBinding that onCreateDialog stores; getBinding reads it through PROPERTIES[2],
     * so it is unusable before then.
     */
    public final ViewBindingDelegate binding$delegate;
    public final LazyValue organizePagerModifications$delegate;
    /**
     * Up to three parents, most recent first; null until onCreateDialog assigns it.
     */
    public List recentParents;
    /**
     * Parent currently shown in the dropdown; starts as the first entry of recentParents.
     */
    public GroupMatch selectedParent;
    public final LazyValue sessionController$delegate;

    /**
     * Display strings last handed to the dropdown; empty until updateParentItems runs.
     */
    public List parentNameItems = EmptyList.INSTANCE;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    public final ActivityResultLauncher debounceChanges;

    /**
     * Property descriptors passed to the delegates; index 0 is sites, 1 is requestCode and 2 is
     * binding, and every lookup in this class depends on that order.
     */
    public static final KProperty[] PROPERTIES = {
            new BindingProperty(BookmarkAllDialogFragment.class, "sites", "getSites()Ljava/util/List;"),
            new BindingProperty(BookmarkAllDialogFragment.class, "requestCode", "getRequestCode()Ljava/lang/Integer;"),
            new BindingProperty(BookmarkAllDialogFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/bookmark/databinding/DialogBookmarkAllBinding;")
    };

    /**
     * No-argument form that Android needs to recreate the fragment; it builds the same delegates
     * as the other constructor but writes no values into them.
     */
    public BookmarkAllDialogFragment() {
        super();
        sessionController$delegate = ViewUtils.createDataStoreDelegate(1, new LazyServiceProvider(this, (byte) 0));
        organizePagerModifications$delegate = ViewUtils.createDataStoreDelegate(1, new LazyServiceProvider(this, (byte) 1));
        debounceChanges = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 10), new ResultCallback5(this, (byte) 0));
        Callback2 resolver = (Callback2) ViewUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        sites$delegate = new ArgumentProperty(this, Reflection.getOrCreateKotlinClass(List.class), null, (byte) 1);
        Callback2 resolver2 = (Callback2) ViewUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        requestCode$delegate = new PropertyDelegate(this, Reflection.getOrCreateKotlinClass(Integer.class), (byte) 1);
        binding$delegate = PreferenceFactory.create(this);
    }

    /**
     * The delegates must exist before setValue is called, so both values are stored only after
     * every field is built.
     */
    public BookmarkAllDialogFragment(List list, Integer num) {
        super();
        sessionController$delegate = ViewUtils.createDataStoreDelegate(1, new LazyServiceProvider(this, (byte) 2));
        organizePagerModifications$delegate = ViewUtils.createDataStoreDelegate(1, new LazyServiceProvider(this, (byte) 3));
        debounceChanges = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 10), new ResultCallback5(this, (byte) 0));
        Callback2 resolver = (Callback2) ViewUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        sites$delegate = new ArgumentProperty(this, Reflection.getOrCreateKotlinClass(List.class), null, (byte) 1);
        Callback2 resolver2 = (Callback2) ViewUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        requestCode$delegate = new PropertyDelegate(this, Reflection.getOrCreateKotlinClass(Integer.class), (byte) 1);
        binding$delegate = PreferenceFactory.create(this);
        sites$delegate.setValue(this, PROPERTIES[0], list);
        requestCode$delegate.setValue(this, PROPERTIES[1], num);
    }

    public static final void onParentSelected(BookmarkAllDialogFragment fragment, FolderPickResult selection) {
        GroupMatch parent;
        // A null selection or an id not found under the root folder returns early and leaves the
        // dialog unchanged.
        if (selection == null || (parent = PreferenceFactory.findById(((BookmarkRepository) fragment.sessionController$delegate.getValue()).getRootFolder(), selection.id)) == null) {
            return;
        }
        fragment.selectedParent = parent;

        AutoCompleteTextView autoComplete = fragment.getBinding().parentSelector;
        if (fragment.selectedParent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
            return;
        }
        // Passing false to setText stops the change from filtering or opening the suggestion list.
        autoComplete.setText((CharSequence) parent.getDisplayName(fragment.getResources()), false);
        // The tooltip mirrors the field text, so it always matches the parent just shown.
        fragment.getBinding().parentSelector.setTooltipText(fragment.getBinding().parentSelector.getText());

        ((ItemSelectionTracker)fragment.organizePagerModifications$delegate.getValue()).onItemAdded(fragment.selectedParent);
        List list = fragment.recentParents;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentParents");
            return;
        }

        GroupMatch selected = fragment.selectedParent;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
            return;
        }
        // A new parent is put first and only the two most recent older entries are kept, so the list
        // holds at most 3. For example, [A, B, C] plus D gives [D, A, B]. A parent already in the
        // list leaves the order unchanged.
        if (!list.contains(selected)) {
            List list2 = Collections.singletonList(selected);
            List list3 = fragment.recentParents;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recentParents");
                return;
            }
            fragment.recentParents = CollectionUtils2.plus(list2, list3.subList(0, Math.min(2, list3.size())));
        }
        // Runs even when the list was unchanged, so the dropdown always reflects recentParents
        // after a pick.
        fragment.updateParentItems();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ItemSelectionTracker tracker = (ItemSelectionTracker) organizePagerModifications$delegate.getValue();
        BookmarkList rootId = ((BookmarkRepository) sessionController$delegate.getValue()).getRootFolder();
        KeySearchCollector producer = new KeySearchCollector(tracker, rootId, null);
        // Takes at most three parents from the sequence, so recentParents never starts with more
        // than three.
        List list = CollectionsKt2.toList(
                CollectionsKt2.take(
                        CollectionsKt2.asSequence(
                        new SequenceSource(
                                producer,
                                (byte) 4)
                                ), 3)
        );
        this.recentParents = list;
        // Requires the sequence to yield at least one parent; an empty list makes get(0) throw.
        GroupMatch parent = (GroupMatch) list.get(0);
        this.selectedParent = parent;

        View inflate = getLayoutInflater().inflate(2131493248, null, false);
        // missingId always holds the id of the view being checked, so the error below names the
        // first required view that is absent.
        int missingId = 2131296732;
        if (((TextInputLayout) ViewFinder.findView(inflate, 2131296732)) != null) {
            missingId = 2131296733;
            MaterialAutoCompleteTextView autoComplete = (MaterialAutoCompleteTextView) ViewFinder.findView(inflate, (int) 2131296733);
            if (autoComplete != null) {
                missingId = 2131297858;
                TextInputEditText editText = (TextInputEditText) ViewFinder.findView(inflate, (int) 2131297858);
                if (editText != null) {
                    missingId = 2131297859;
                    TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findView(inflate, 2131297859);
                    if (inputLayout != null) {
                        // Reached only when all four views exist; the binding is stored directly
                        // into the delegate so getBinding works from here on.
                        FormBinding dialogBinding = new FormBinding((ConstraintLayout)inflate, autoComplete, editText, inputLayout);
                        KProperty item = PROPERTIES[2];
                        ViewBindingDelegate bindingDelegate = this.binding$delegate;
                        bindingDelegate.getClass();
                        bindingDelegate.binding = dialogBinding;

                        // Default bookmark name is the current time, for example 2024-01-31
                        // 09:05:00 under this pattern.
                        this.getBinding().nameText.setText(TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

                        // One holder is shared by the text watcher and the item click listener, so
                        // both act on the same value.
                        Ref.ObjectRef selectionHolder = new Ref.ObjectRef();
                        this.getBinding().parentSelector.addTextChangedListener(new TextChangeListener(selectionHolder, (byte) 0));
                        GroupMatch shownParent = this.selectedParent;
                        if (shownParent == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                            return null;
                        }
                        // Shows the initial parent without filtering, just as onParentSelected
                        // does.
                        this.getBinding().parentSelector.setText(
                                (CharSequence) shownParent.getDisplayName(this.getResources()),
                                false);
                        this.getBinding().parentSelector.setTooltipText(
                                this.getBinding().parentSelector.getText());
                        this.getBinding().parentSelector.setOnItemClickListener(new ItemClickListener8(this, selectionHolder, (byte) 1));
                        // Fills the dropdown from recentParents before the dialog is built.
                        this.updateParentItems();
                        DialogBuilder dialogBuilder = FileUtils2.createDialogBuilder(this.requireContext(), 0, 2131886237);
                        ConstraintLayout root = this.getBinding().root;
                        ((DialogParams) dialogBuilder.params).view = root;
                        dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ConfirmClickListener(this, (byte) 1));
                        dialogBuilder.setNegativeButtonRes(android.R.string.cancel, null);
                        AlertDialog alertDialog = dialogBuilder.create();

                        TextInputLayout[] watchedLayouts = {this.getBinding().nameLayout};
                        // Stays empty until the dialog is shown; ButtonShowListener then puts the
                        // positive button in it and runs the validator, so validation first
                        // reaches the button at show time.
                        Ref.ObjectRef buttonHolder = new Ref.ObjectRef();
                        final TaskDispatcher2 validator = new TaskDispatcher2(watchedLayouts, buttonHolder, (byte) 0);
                        EditText editText2 = watchedLayouts[0].getEditText();
                        if (editText2 != null) {
                            // The same validator is handed to watchText together with the name
                            // field, so it is tied to that field's text as well as to the show
                            // event.
                            FileUtils2.watchText(validator, editText2);
                        }

                        alertDialog.setOnShowListener(new ButtonShowListener(buttonHolder, alertDialog, validator));

                        return (Dialog)alertDialog;
                    }
                }
            }
        }
        // Raised when any required view is missing; the message uses the resource name of
        // missingId.
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    public final FormBinding getBinding() {
        // Valid only after onCreateDialog has stored the binding.
        return (FormBinding)this.binding$delegate.getValue(this, PROPERTIES[2]);
    }

    /**
     * Maps each recent parent to its display name and appends one fixed string after them, so the
     * dropdown has one more entry than recentParents. For example, three recent parents give four
     * items, with the fixed string last.
     */
    public final void updateParentItems() {
        Iterable iterable = this.recentParents;
        if (iterable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentParents");
            return;
        }
        // Uses the collection size as initial capacity, with 10 only for iterables that are not
        // collections.
        List list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
        for (GroupMatch item : (Iterable<GroupMatch>)iterable) {
            list.add(item.getDisplayName(this.getResources()));
        }
        List list5 = Collections.singletonList(getString(2131886918));
        this.parentNameItems = CollectionUtils2.plus(list, list5);

        this.getBinding().parentSelector.setSimpleItems((String[]) this.parentNameItems.toArray(new String[0]));
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        ((BaseDialogFragment)this).recreate();
    }
}
