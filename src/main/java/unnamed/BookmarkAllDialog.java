/*
 * A dialog fragment that lets the user pick a bookmark folder and edit a text field, then acts on
 * the sites list it was given once OK is pressed. onCreateDialog collects candidate folders from
 * the presenter over the repository root and keeps the first three as recentParents and the first
 * as selectedParent. It then inflates the form, fills the dropdown through updateItems and builds
 * the alert dialog. onParentSelected later swaps the selection, moves a new folder to the front of
 * recentParents and rebuilds the dropdown. Both depend on onCreateDialog having set recentParents,
 * selectedParent and the binding first.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;
import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkAllDialog extends BaseDialogFragment {

    /**
     * Metadata passed to each delegate's getValue/setValue: index 0 is sites, 1 is requestCode and
     * 2 is binding, so the indices used below must keep this order.
     */
    public static final KProperty[] $$delegatedProperties = {
            new PropertyReference1Impl(BookmarkAllDialog.class, "sites", "getSites()Ljava/util/List;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(BookmarkAllDialog.class, "requestCode", "getRequestCode()Ljava/lang/Integer;", 0),
            new PropertyReference1Impl(BookmarkAllDialog.class, "binding", "getBinding()Ljp/prideto/berrybrowser/bookmark/databinding/DialogBookmarkAllBinding;", 0)
    };

    public final ArgumentProperty sites;
    public final PropertyDelegate requestCode;
    public final ViewBindingDelegate binding;
    /**
     * Resolved on first use through DependencyProvider8; callers cast the value to
     * BookmarkRepository and read its root.
     */
    public final Object rootLazy;
    /**
     * Resolved on first use; callers cast the value to ParentIdTracker.
     */
    public final Object presenterLazy;
    /**
     * Null until onCreateDialog runs; every read goes through a null guard that throws an
     * uninitialized-property error.
     */
    public List recentParents;
    /**
     * The folder currently shown in the dropdown; set first from recentParents, then by
     * onParentSelected.
     */
    public BookmarkFolder selectedParent;
    /**
     * Registered in the constructor, since AndroidX only accepts registerForActivityResult before
     * the fragment is created.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Dropdown labels: starts as an empty list and is replaced on each updateItems call.
     */
    public Object displayItems;

    /**
     * Used when the fragment is instantiated without arguments; it builds the same delegates as
     * the two-argument constructor but stores no sites or requestCode, and it passes providers 0
     * and 1 instead of 2 and 3.
     */
    public BookmarkAllDialog() {
        DependencyProvider8 rootProvider = new DependencyProvider8(this, 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.rootLazy = CursorUtil.lazy(mode, rootProvider);
        this.presenterLazy = CursorUtil.lazy(mode, new DependencyProvider8(this, 1));
        int r1 = 10;
        ActivityResultLauncher thisA = this.registerForActivityResult(new MultiContract((byte) r1), new ResultCallback5(2, this));
        Intrinsics.checkNotNullExpressionValue(thisA, "registerForActivityResult(...)");
        this.resultLauncher = thisA;
        // A FragmentCreator is fetched from Koin separately for each delegate and cast to
        // FragmentFactory to create it.
        FragmentCreator creator = ((FragmentCreator) CoroutineUtils.getKoin(this).get(
                Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null));
        this.sites = ((FragmentFactory) creator).createBinder(this,
                Reflection.getOrCreateKotlinClass(List.class), null);
        FragmentCreator creator1 = ((FragmentCreator) CoroutineUtils.getKoin(this).get(
                Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null));
        this.requestCode = ((FragmentFactory) creator1).createPageFragment(this,
                Reflection.getOrCreateKotlinClass(Integer.class));
        this.binding = PreferenceFactory.create(this);
        this.displayItems = EmptyList.INSTANCE;
    }

    /**
     * The delegates must exist before the two setValue calls at the end, which store the given
     * sites and requestCode through them.
     */
    public BookmarkAllDialog(List sites, Integer requestCode) {
        DependencyProvider8 rootProvider = new DependencyProvider8(this, 2);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.rootLazy = CursorUtil.lazy(mode, rootProvider);
        this.presenterLazy = CursorUtil.lazy(mode, new DependencyProvider8(this, 3));
        int i = 10;
        ResultCallback5 callback = new ResultCallback5(2, this);
        ActivityResultLauncher thisA = this.registerForActivityResult(new MultiContract((byte) i), callback);
        Intrinsics.checkNotNullExpressionValue(thisA, "registerForActivityResult(...)");
        this.resultLauncher = thisA;
        FragmentCreator creator = ((FragmentCreator) CoroutineUtils.getKoin(this).get(
                Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null));
        this.sites = ((FragmentFactory) creator).createBinder(this,
                Reflection.getOrCreateKotlinClass(List.class), null);
        FragmentCreator creator1 = ((FragmentCreator) CoroutineUtils.getKoin(this).get(
                Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null));
        this.requestCode = ((FragmentFactory) creator1).createPageFragment(this,
                Reflection.getOrCreateKotlinClass(Integer.class));
        this.binding = PreferenceFactory.create(this);
        this.displayItems = EmptyList.INSTANCE;
        this.sites.setValue(this, $$delegatedProperties[0], sites);
        this.requestCode.setValue(this, $$delegatedProperties[1], requestCode);
    }

    /**
     * Valid only after onCreateDialog has stored the binding through the same delegate.
     */
    public final FormBinding getBinding() {
        return (FormBinding) this.binding.getValue(this, $$delegatedProperties[2]);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ParentIdTracker presenter = ((ParentIdTracker) ((Lazy) this.presenterLazy).getValue());
        BookmarkRepository repository = ((BookmarkRepository)
                ((Lazy) this.rootLazy).getValue());
        BookmarkList root = repository.root;
        presenter.getClass();
        Intrinsics.checkNotNullParameter(root, "root");
        // Drains the presenter's sequence into an insertion-ordered set, so duplicates drop out
        // and first-seen order is kept. For example, A, B, A, C becomes {A, B, C}; the three-item
        // take then gives [A, B, C] and A becomes selectedParent.
        Iterator findAll = kotlin.sequences.SequencesKt.iterator(new ParentSequenceLambda(presenter, root, null, 2));
        Set set;
        if (!findAll.hasNext()) {
            set = EmptySet.INSTANCE;
        } else {
            Object next = findAll.next();
            if (!findAll.hasNext()) {
                set = JsonStreams.singleton(next);
            } else {
                AbstractCollection createSetBuilder = new LinkedHashSet<>();
                createSetBuilder.add(next);
                while (findAll.hasNext()) {
                    createSetBuilder.add(findAll.next());
                }
                set = (Set) createSetBuilder;
            }
        }
        // offer at most the three most recently used folders
        this.selectedParent = (BookmarkFolder) ListUtils.first(this.recentParents = ListUtils.take((Iterable) set, 3));
        // The layout is inflated by hand and each of its four children is looked up; a missing
        // child throws NullPointerException naming that resource.
        View view = this.getLayoutInflater().inflate(2131493247,
                null, false);
        View findViewById = ViewBindings.findChildViewById(view, 2131296731);
        if (findViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296731)));
        }
        TextInputLayout layout = (TextInputLayout) findViewById;
        View findViewById2 = ViewBindings.findChildViewById(view, 2131296732);
        if (findViewById2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296732)));
        }
        MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) findViewById2;
        View findViewById3 = ViewBindings.findChildViewById(view, 2131297333);
        if (findViewById3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297333)));
        }
        TextInputEditText editText = (TextInputEditText) findViewById3;
        View findViewById4 = ViewBindings.findChildViewById(view, 2131297334);
        if (findViewById4 != null) {
            TextInputLayout textInputLayout = (TextInputLayout) findViewById4;
            // The fourth lookup is the TextInputLayout; storing the binding here is what makes
            // later getBinding calls work.
            FormBinding binding = new FormBinding((ConstraintLayout) view, dropdown,
                    editText, textInputLayout);
            this.binding.setValue(this,
                    $$delegatedProperties[2], binding);
            TextView editText2 = this.getBinding().editText;
            // Prefilled with the current time in the "yyyy-MM-dd HH:mm:ss" pattern.
            editText2.setText(TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            // One reference object is shared by the text watcher and the item-click listener so
            // both see the same element.
            Ref.ObjectRef buttonRef = new Ref.ObjectRef();
            this.getBinding().dropdown.addTextChangedListener(new TextSyncWatcher(buttonRef, 0));
            AutoCompleteTextView dropdown2 = this.getBinding().dropdown;
            BookmarkFolder parent = this.selectedParent;
            // selectedParent was assigned from the recent list above. Reaching null here is
            // reported through Intrinsics.throwUninitializedPropertyAccessException and then thrown.
            if (parent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                throw null;
            }
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Passing false to setText keeps the dropdown from filtering its list; the tooltip
            // repeats the shown title.
            dropdown2.setText(parent.getDisplayTitle(resources), false);
            this.getBinding().dropdown.setTooltipText(
                    this.getBinding().dropdown.getText());
            this.getBinding().dropdown.setOnItemClickListener(
                    new ListItemClickListener(1, buttonRef, this));
            // Needs both the binding and recentParents, which are set above.
            this.updateItems();
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            int packageName = 0;
            // The 0 held in packageName is passed here and is also reused as the index into the
            // one-element array below.
            ElevatedDialogBuilder builder = DialogUtils.createBuilder(
                    context, packageName, 2131886238);
            ConstraintLayout root2 = this.getBinding().root;
            ((DialogParams) builder.params).customView = root2;
            // OK runs DialogActionListener2; cancel sits on the neutral slot with no listener, so
            // it only dismisses.
            builder.setPositiveButtonFromResource(android.R.string.ok,
                    new DialogActionListener2(0, this));
            builder.setNeutralButtonFromResource(android.R.string.cancel, null);
            AlertDialog dialog = builder.create();
            // getWindow can be null, so decor setup is skipped in that case.
            Window window = dialog.getWindow();
            if (window != null) {
                View plus = window.getDecorView();
                if (plus != null) {
                    DialogUtils.configureDecorView(plus);
                }
            }

            // The validator watches the single text layout; buttonRef1 stays empty until the show
            // listener puts the positive button into it and runs the validator once.
            TextInputLayout[] array = {this.getBinding().til};
            Ref.ObjectRef buttonRef1 = new Ref.ObjectRef();
            TaskDispatcher2 validator = new TaskDispatcher2(array, buttonRef1, 0);
            EditText editText3 = array[packageName].getEditText();
            if (editText3 != null) {
                DialogUtils.attachValidator(validator, editText3);
            }
            dialog.setOnShowListener(new DialogShowListener(buttonRef1, dialog, validator));
            return dialog;
        }
        // Reached only when the fourth child view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(2131297334)));
    }

    /**
     * Maps each recent folder to its display title in order, then appends one extra label from a
     * string resource. For example, recent [A, B] yields [titleA, titleB, extra], so positions 0
     * to n-1 match recentParents and the last position is the extra entry.
     */
    public final void updateItems() {
        Iterable recentParents = this.recentParents;
        if (recentParents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentParents");
            throw null;
        } else {
            Iterable iterable = recentParents;
            // Presized to the iterable's size, or 10 when no size is known.
            Collection destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                BookmarkFolder parent = (BookmarkFolder) item;
                Resources resources = this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                destination.add(parent.getDisplayTitle(resources));
            }

            String add = this.getString(2131886875);
            this.displayItems = ListUtils.plus((List) destination, kotlin.collections.CollectionsKt.listOf(add));
            MaterialAutoCompleteTextView components = this.getBinding().dropdown;
            Object emptyArray = new String[0];
            String[] plural;
            // toArray with an empty String array returns a new String array of the right length
            // for setSimpleItems.
            plural = (String[]) ((Collection) displayItems).toArray((String[]) emptyArray);
            components.setSimpleItems((String[]) plural);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        this.refreshLayout();
    }

    /**
     * Applies a folder chosen elsewhere. A null target or an id not found under the repository
     * root does nothing. Otherwise the folder becomes the selection, is shown in the dropdown and
     * is passed to the presenter's addParentId every time. It is put at the front of recentParents
     * only if absent: recent [A, B, C] with D chosen becomes [D, A, B], while choosing B leaves
     * [A, B, C] as it is.
     */
    public static void onParentSelected(BookmarkAllDialog dialog, BookmarkTarget target) {
        if (target != null) {
            BookmarkRepository repository = ((BookmarkRepository)
                    ((Lazy) dialog.rootLazy).getValue());
            BookmarkFolder folder = ViewUtils.findChildById(repository.root,
                    target.id);
            if (folder != null) {
                dialog.selectedParent = folder;

                AutoCompleteTextView dropdown = dialog.getBinding().dropdown;
                BookmarkFolder parent = dialog.selectedParent;
                if (parent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                    throw null;
                }
                Resources resources = dialog.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                dropdown.setText(parent.getDisplayTitle(resources), false);
                dialog.getBinding().dropdown.setTooltipText(
                        dialog.getBinding().dropdown.getText());
                ParentIdTracker presenter = ((ParentIdTracker)
                        ((Lazy) dialog.presenterLazy).getValue());
                BookmarkFolder middle = dialog.selectedParent;
                if (middle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                    throw null;
                }
                presenter.addParentId(middle);
                List recentParents = dialog.recentParents;
                if (recentParents == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recentParents");
                    throw null;
                }
                BookmarkFolder selectedParent = dialog.selectedParent;
                if (selectedParent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                    throw null;
                }
                if (!recentParents.contains(selectedParent)) {
                    BookmarkFolder newest = dialog.selectedParent;
                    if (newest != null) {
                        List singletonList = kotlin.collections.CollectionsKt.listOf(newest);
                        List previous = dialog.recentParents;
                        if (previous != null) {
                            // the chosen folder goes first, followed by the two previous ones
                            dialog.recentParents = ListUtils.plus(singletonList, ListUtils.take(previous, 2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recentParents");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                        throw null;
                    }
                }

                // Rebuilds the dropdown labels so they follow any change to recentParents.
                dialog.updateItems();
                return;
            }
        }
    }
}
