/*
 * Builds the dialog for saving or editing a bookmark for one URL, with title and URL fields and a
 * dropdown of recent parent folders. onCreateDialog looks the URL up in the tree from
 * BookmarkRepository, falls back to a new node from the title argument, takes up to three recent
 * parents from a sequence built over ParentIdTracker and the root, and picks the initial folder.
 * The dropdown lists those folders plus a final other-folder entry; a folder returned by the
 * picker goes through onFolderPicked, which updates the selection, the tracker and the recent
 * list. recentParents and the binding are set only in onCreateDialog, so helpers that read them
 * must run after it.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import jp.prideto.berrybrowser.R;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

import kotlin.reflect.KClass;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.PropertyReference;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class FolderFragment extends BaseDialogFragment {
    /**
     * Descriptors passed to the delegates: index 0 is the URL argument, 1 the title argument and 2
     * the view binding; these indices are used throughout, so keep the order.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(FolderFragment.class, "url", "getUrl()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(FolderFragment.class, "title", "getTitle()Ljava/lang/String;", 0), new PropertyReference1Impl(FolderFragment.class, "binding", "getBinding()Ljp/example/berrybrowser/bookmark/databinding/DialogBookmarkBinding;", 0)};
    /**
     * Up to three folders shown in the dropdown, newest first; unset until onCreateDialog, and
     * reading it earlier throws.
     */
    public List recentParents;
    /**
     * Folder shown in the parent field, set in onCreateDialog and replaced by onFolderPicked.
     */
    public FolderParent selectedParent;
    /**
     * Koin Lazy for BookmarkRepository, resolved on first getValue; read through getRootHolder.
     */
    public final Object rootHolder;
    /**
     * Koin Lazy for ParentIdTracker; it feeds the recent-parent sequence and is told about each
     * picked folder.
     */
    public final Object folderObserver;
    /**
     * Launcher registered with a MultiContract; its callback is given this fragment.
     */
    public final ActivityResultLauncher pickerLauncher;
    public final ArgumentProperty urlArgument;
    public final PropertyDelegate titleArgument;
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Strings last given to the dropdown: one display name per recent parent, then the
     * other-folder label.
     */
    public Object parentItems;

    /**
     * No-argument constructor, which Android needs to recreate a fragment; it stores no url or
     * title itself.
     */
    public FolderFragment() {
        this.rootHolder = KoinJavaComponent.inject(BookmarkRepository.class);
        this.folderObserver = KoinJavaComponent.inject(ParentIdTracker.class);
        // registerForActivityResult must be called before the fragment is created, which is why it
        // runs during construction in both constructors.
        ActivityResultLauncher launcher = registerForActivityResult(new MultiContract((byte) 10), new ResultCallback5(18, this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.pickerLauncher = launcher;
        FragmentFactory factory = (FragmentFactory) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass stringClass = Reflection.getOrCreateKotlinClass(String.class);
        this.urlArgument = factory.createBinder(this, stringClass, null);
        FragmentFactory factory2 = (FragmentFactory) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass stringClass2 = Reflection.getOrCreateKotlinClass(String.class);
        this.titleArgument = factory2.createPageFragment(this, stringClass2);
        this.bindingDelegate = new ViewBindingDelegate(this);
        this.parentItems = EmptyList.INSTANCE;
    }

    /**
     * Runs the same setup as the no-argument constructor, then stores url and title through the
     * delegates; the setValue calls must come after the delegates exist. url must be non-null,
     * title may be null.
     */
    public FolderFragment(String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.rootHolder = KoinJavaComponent.inject(BookmarkRepository.class);
        this.folderObserver = KoinJavaComponent.inject(ParentIdTracker.class);
        ActivityResultLauncher launcher = registerForActivityResult(new MultiContract((byte) 10), new ResultCallback5(18, this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.pickerLauncher = launcher;
        FragmentFactory factory = (FragmentFactory) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass stringClass = Reflection.getOrCreateKotlinClass(String.class);
        this.urlArgument = factory.createBinder(this, stringClass, null);
        FragmentFactory factory2 = (FragmentFactory) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass stringClass2 = Reflection.getOrCreateKotlinClass(String.class);
        this.titleArgument = factory2.createPageFragment(this, stringClass2);
        this.bindingDelegate = new ViewBindingDelegate(this);
        this.parentItems = EmptyList.INSTANCE;
        KProperty[] fragmentPropertyArr = PROPERTIES;
        this.urlArgument.setValue(this, fragmentPropertyArr[0], url);
        this.titleArgument.setValue(this, fragmentPropertyArr[1], title);
    }

    /**
     * Applies a folder chosen in the picker. A null result or an id not found under the root
     * changes nothing. Otherwise the folder becomes selected, is recorded with ParentIdTracker
     * and, if not already in recentParents, is put first with the two newest older entries kept:
     * [A, B, C] plus D gives [D, A, B], while picking B leaves the order alone. Needs
     * recentParents, so onCreateDialog must have run.
     */
    public static void onFolderPicked(FolderFragment fragment, FolderPickResult result) {
        if (result != null) {
            FolderParent folderParent = ViewUtils.findChildById(fragment.getRootHolder().root, result.folderId);
            if (folderParent != null) {
                fragment.selectedParent = folderParent;
                AutoCompleteTextView autoCompleteTextView = fragment.getBinding().parentName;
                Resources resources = fragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // false skips autocomplete filtering for this programmatic text.
                autoCompleteTextView.setText(folderParent.getDisplayName(resources), false);
                fragment.getBinding().parentName.setTooltipText(fragment.getBinding().parentName.getText());
                ((ParentIdTracker) ((Lazy) fragment.folderObserver).getValue()).addParentId(folderParent);
                List list = fragment.recentParents;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recentParents");
                    throw null;
                }
                if (!list.contains(folderParent)) {
                    fragment.recentParents = CollectionsKt.plus((Collection) CollectionsKt.listOf(folderParent), (Iterable) CollectionsKt.take(list, 2));
                }
                fragment.updateParentItems();
            }
        }
    }

    /**
     * Valid only after onCreateDialog has stored the binding through bindingDelegate.
     */
    public final DialogBookmarkBinding getBinding() {
        return (DialogBookmarkBinding) this.bindingDelegate.getValue(this, PROPERTIES[2]);
    }

    /**
     * First call resolves the injected repository; later calls reuse it.
     */
    public final BookmarkRepository getRootHolder() {
        return (BookmarkRepository) ((Lazy) this.rootHolder).getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Object obj;
        BookmarkNode historyEntry2;
        FolderParent folderParent = getRootHolder().root;
        KProperty[] fragmentPropertyArr = PROPERTIES;
        String str = (String) this.urlArgument.getValue(this, fragmentPropertyArr[0]);
        Intrinsics.checkNotNullParameter(folderParent, "parent");
        // Iterates the nodes that asFlow yields from the root and keeps the first whose url equals
        // the URL argument.
        java.util.Iterator iterator = ((BookmarkFolder) folderParent).asFlow().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (Intrinsics.areEqual(((BookmarkNode) obj).url, str)) {
                break;
            }
        }
        BookmarkNode historyEntry22 = (BookmarkNode) obj;
        // No saved bookmark for this URL: build a new node from the title argument, using an empty
        // title when it is null.
        if (historyEntry22 == null) {
            String str2 = (String) this.titleArgument.getValue(this, fragmentPropertyArr[1]);
            if (str2 == null) {
                str2 = "";
            }
            historyEntry2 = new BookmarkNode(str2, (String) this.urlArgument.getValue(this, fragmentPropertyArr[0]));
        } else {
            historyEntry2 = historyEntry22;
        }
        // A non-null parent is treated as an existing bookmark: it selects the edit title and adds
        // the delete button below.
        FolderParent folderParent2 = (FolderParent) historyEntry2.parent;
        ParentIdTracker observer = (ParentIdTracker) ((Lazy) this.folderObserver).getValue();
        BookmarkList documentRoot = getRootHolder().root;
        Intrinsics.checkNotNullParameter(documentRoot, "root");
        java.util.Iterator iterator2 = kotlin.sequences.SequencesKt.iterator(new ParentSequenceLambda(observer, documentRoot, null, 2));
        Set parents;
        // Collects the sequence into a set, dropping repeats and keeping first-seen order, so its
        // first three entries become recentParents.
        if (!iterator2.hasNext()) {
            parents = EmptySet.INSTANCE;
        } else {
            Object next = iterator2.next();
            if (!iterator2.hasNext()) {
                parents = SetsKt.setOf(next);
            } else {
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                linkedHashSet.add(next);
                while (iterator2.hasNext()) {
                    linkedHashSet.add(iterator2.next());
                }
                parents = linkedHashSet;
            }
        }
        List list = this.recentParents = CollectionsKt.take((Iterable) parents, 3);
        // An existing bookmark keeps its own folder; a new one defaults to the first recent
        // folder, and if there is none selectedParent stays null and the check below throws.
        this.selectedParent = folderParent2 == null ? (FolderParent) CollectionsKt.firstOrNull(list) : folderParent2;
        View inflate = getLayoutInflater().inflate(R.layout.dialog_bookmark, null, false);
        // i holds the id of the view being looked up, so a missing view is named in the exception
        // thrown at the end.
        int i = R.id.folderLayout;
        // folderLayout is only checked for presence; it is not kept in the binding.
        if (((TextInputLayout) ViewFinder.findView(inflate, R.id.folderLayout)) != null) {
            i = R.id.parentView;
            MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) ViewFinder.findView(inflate, R.id.parentView);
            if (materialAutoCompleteTextView != null) {
                i = R.id.titleEditText;
                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findView(inflate, R.id.titleEditText);
                if (textInputEditText != null) {
                    i = R.id.titleLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findView(inflate, R.id.titleLayout);
                    if (textInputLayout != null) {
                        i = R.id.urlEditText;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewFinder.findView(inflate, R.id.urlEditText);
                        if (textInputEditText2 != null) {
                            i = R.id.urlLayout;
                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewFinder.findView(inflate, R.id.urlLayout);
                            if (textInputLayout2 != null) {
                                DialogBookmarkBinding dialogBookmarkBinding = new DialogBookmarkBinding((ScrollView) inflate, materialAutoCompleteTextView, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2);
                                this.bindingDelegate.setValue(this, fragmentPropertyArr[2], dialogBookmarkBinding);
                                // Fields start from the found or new node, so editing shows the
                                // saved title and URL.
                                getBinding().titleField.setText(historyEntry2.title);
                                getBinding().urlField.setText(historyEntry2.url);
                                // One holder shared by the text watcher and the item click
                                // listener, so a value one sets is visible to the other.
                                Ref.ObjectRef continuationScope = new Ref.ObjectRef();
                                getBinding().parentName.addTextChangedListener(new TextSyncWatcher(continuationScope, 2));
                                AutoCompleteTextView autoCompleteTextView = getBinding().parentName;
                                FolderParent folderParent3 = this.selectedParent;
                                if (folderParent3 != null) {
                                    Resources resources = getResources();
                                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                                    autoCompleteTextView.setText(folderParent3.getDisplayName(resources), false);
                                    getBinding().parentName.setTooltipText(getBinding().parentName.getText());
                                    getBinding().parentName.setOnItemClickListener(new ListItemClickListener(3, continuationScope, this));
                                    updateParentItems();
                                    Context requireContext = requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext, 0);
                                    alertDialogBuilder.setTitleFromResource(folderParent2 != null ? R.string.bookmarks_add_bookmark_title : R.string.bookmarks_add_to_bookmarks);
                                    ScrollView root = getBinding().root;
                                    ((DialogParams) alertDialogBuilder.params).view = root;
                                    alertDialogBuilder.setPositiveButtonFromResource(android.R.string.ok, new DialogActionListener(historyEntry2, this, folderParent2, 23));
                                    alertDialogBuilder.setNeutralButtonFromResource(android.R.string.cancel, null);
                                    if (folderParent2 != null) {
                                        alertDialogBuilder.setNegativeButtonFromResource(R.string.bookmarks_delete_bookmark, new SingleChoiceListener2(14, historyEntry2, this));
                                    }
                                    AlertDialog create = alertDialogBuilder.create();
                                    // getWindow may return null, so the decor view is adjusted
                                    // only when both exist.
                                    Window window = create.getWindow();
                                    if (window != null) {
                                        View decorView = window.getDecorView();
                                        if (decorView != null) {
                                            DialogUtils.adjustDecorView(decorView);
                                        }
                                    }
                                    // Title and URL layouts share one TaskDispatcher2 attached as
                                    // a text watcher to each edit text; continuationScope2 also
                                    // goes to the show listener, linking the two.
                                    TextInputLayout[] textInputLayoutArr = {getBinding().titleLayout, getBinding().urlLayout};
                                    Ref.ObjectRef continuationScope2 = new Ref.ObjectRef();
                                    TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(textInputLayoutArr, continuationScope2, 0);
                                    for (TextInputLayout textInputLayout3 : textInputLayoutArr) {
                                        EditText editText = textInputLayout3.getEditText();
                                        if (editText != null) {
                                            FileUtils2.addTextWatcher(taskDispatcher2, editText);
                                        }
                                    }
                                    create.setOnShowListener(new DialogShowListener(continuationScope2, create, taskDispatcher2));
                                    return create;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from R.layout.dialog_bookmark; the message
        // names it by resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds the dropdown from recentParents: one display name per folder in order, then the
     * other-folder label, so recent [A, B] gives [A, B, other folder] and the last index always
     * equals the recent count. Throws if called before onCreateDialog.
     */
    public final void updateParentItems() {
        Iterable iterable = this.recentParents;
        if (iterable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentParents");
            throw null;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            arrayList.add(((FolderParent) obj).getDisplayName(resources));
        }
        this.parentItems = CollectionsKt.plus((Collection) arrayList, (Iterable) CollectionsKt.listOf(getString(R.string.dialog_menu_other_folder)));
        getBinding().parentName.setSimpleItems((String[]) ((Collection) this.parentItems).toArray(new String[0]));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // refreshLayout is inherited and runs after the base class has applied the new
        // configuration.
        refreshLayout();
    }
}
