/*
 * Fragment that lists the selectable actions, grouped by category, filtered by a search query, and
 * hands the picked action to its host. onViewCreated sets up back handling, insets and a grid of
 * one to three columns, then populateActions builds the list. It joins the default action ids from
 * resources with any extra ids named by the SelectionInfo, maps each id to a category, and wraps
 * each non-empty category in its own adapter inside one ConcatAdapter. A click either opens an
 * edit dialog through actionResolver or passes the action to the host. The binding exists only
 * from onCreateView on, and the search view and back callback only from onCreateMenu and
 * onViewCreated, so methods that use them must run after those.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.activity.OnBackPressedCallback;
import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import jp.prideto.berrybrowser.actions_impl.ui.activity.SelectActionActivity;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Ref;
import jp.prideto.berrybrowser.R;
import kotlin.collections.CollectionsKt;

public final class SelectActionFragment extends Fragment implements
        MenuProvider, ItemActionListener, ActionListener {
    /**
     * Property references handed to the delegates: index 0 for the host, 1 for the binding, 2 for
     * the selection info. Every getValue and setValue call uses these fixed indices, so the array
     * order must stay as it is.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{
            new ListenerPropertyRef(SelectActionFragment.class, "listener",
                    "getListener()Ljp/prideto/berrybrowser/actions_impl/ui/fragment/SelectActionFragment$Listener;", 0),
            new BindingProperty(SelectActionFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/actions_impl/databinding/FragmentSelectActionBinding;"),
            new BindingProperty(SelectActionFragment.class, "selectionInfo", "getSelectionInfo()Ljp/prideto/berrybrowser/action/SelectionInfo;")
    };
    /** The same properties under the name SearchFocusListener2 reads. */
    public static final KProperty[] properties = PROPERTIES;

    /**
     * Assigned in onViewCreated; updateBackCallback uses it without a null check, so that method
     * must not run before the view is created.
     */
    public OnBackPressedCallback onBackPressedCallback;
    /**
     * Replaced on every populateActions call, which also sets it on the RecyclerView.
     */
    public ConcatAdapter adapter;
    /**
     * Lazily gives the EditDialogHandler used by onItemClick for the dialog ids and by
     * onItemLongClick for every id.
     */
    public final LazyValue actionResolver;
    /**
     * Taken from the holder in onActionResult just before resultLauncher is launched.
     */
    public ActivityLauncher2 pendingResult;
    /**
     * Taken from the holder in dispatch(ComponentHolder3) just before the dialog is shown.
     */
    public ActionCallback pendingDialogResult;

    /**
     * Gives the SelectActionHost read with PROPERTIES[0]; a null host makes a click do nothing.
     */
    public final PropertyDelegate host;
    /**
     * Its SearchQueryState.query drives filtering in populateActions and restoring the search view
     * in onCreateMenu; both call length() on it, so the query is never expected to be null.
     */
    public final LazyValue searchViewModel;
    /**
     * Registered while the fragment is being constructed, as the AndroidX result API requires
     * registration before the fragment is created.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Built in onViewCreated with one, two or three spans, depending on window width.
     */
    public GridLayoutManager layoutManager;
    /**
     * Its binding is assigned in onCreateView; getBinding reads it through this delegate.
     */
    public final ViewBindingDelegate bindingProperty;
    /**
     * Holds the SelectionInfo; the one-argument constructor writes it, and getSelectionInfo reads
     * it.
     */
    public final ArgumentProperty selectionInfoProperty;

    /**
     * Set in onCreateMenu once the search item is found.
     */
    public MenuItem searchMenuItem;

    /**
     * Null until onCreateMenu finds a SearchView; updateBackCallback treats null as no search in
     * progress.
     */
    public SearchView searchView;

    public boolean searchExpanded;

    /**
     * No-argument constructor, used when the fragment is recreated. It sets up the same delegates
     * as the other constructor with different factory kinds and stores no SelectionInfo itself.
     */
    public SelectActionFragment() {
        // Lazy, so the handler is only built when an edit dialog is first needed.
        this.actionResolver = ViewUtils.createDataStoreDelegate(1, new SelectActionFactory(this, (byte) 0));
        SelectActionFactory producer = new SelectActionFactory(this, (byte) 2);
        this.searchViewModel = ViewUtils.createDataStoreDelegate(
                3,
                new ViewModelFactory(
                        this,
                        producer,
                        (byte) 18
                )
        );
        // Resolved up front; the result is not used.
        Callback2 hostCallback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference hostClass = ReflectionHelper.createClass(SelectActionHost.class);
        // The host is read through this delegate each time a click needs it, not cached.
        this.host = new PropertyDelegate(
                this,
                hostClass,
                (byte) 0
        );
        // One FragmentCallbacks bound to this fragment receives the activity results; another
        // receives the decor view insets in onViewCreated.
        this.resultLauncher = (ActivityResultLauncher) this.registerForActivityResult(
                new MultiContract((byte) 6),
                new FragmentCallbacks(this)
        );
        // The binding inside stays empty until onCreateView fills it, so getBinding must not be
        // called earlier.
        this.bindingProperty = PreferenceFactory.create(this);
        // Resolved up front; the result is not used.
        Callback2 selectionCallback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference selectionInfoClass = ReflectionHelper.createClass(SelectionInfo.class);
        // Reads and writes the SelectionInfo through the argument property with PROPERTIES[2].
        this.selectionInfoProperty = new ArgumentProperty(
                this,
                selectionInfoClass,
                null,
                (byte) 1
        );
    }

    /**
     * Constructor for creating the picker in code. It repeats the delegate setup with its own
     * factory kinds and then stores the given SelectionInfo.
     */
    public SelectActionFragment(SelectionInfo selectionInfo) {
        this.actionResolver = ViewUtils.createDataStoreDelegate(1, new SelectActionFactory(this, (byte) 1));
        SelectActionFactory producer = new SelectActionFactory(this, (byte) 3);
        this.searchViewModel = ViewUtils.createDataStoreDelegate(
                3,
                new ViewModelFactory(
                        this,
                        producer,
                        (byte) 19
                )
        );
        // Resolved up front; the result is not used.
        Callback2 hostCallback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference hostClass = ReflectionHelper.createClass(SelectActionHost.class);
        this.host = new PropertyDelegate(
                this,
                hostClass,
                (byte) 0
        );
        this.resultLauncher = (ActivityResultLauncher) this.registerForActivityResult(
                new MultiContract((byte) 6),
                new FragmentCallbacks(this)
        );
        this.bindingProperty = PreferenceFactory.create(this);
        // Resolved up front; the result is not used.
        Callback2 selectionCallback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference selectionInfoClass = ReflectionHelper.createClass(SelectionInfo.class);
        this.selectionInfoProperty = new ArgumentProperty(
                this,
                selectionInfoClass,
                null,
                (byte) 1
        );
        // Must come after selectionInfoProperty is assigned just above, or the write would meet an
        // unassigned final field.
        this.selectionInfoProperty.setValue(this, PROPERTIES[2], selectionInfo);
    }

    /**
     * Valid only after onCreateView has stored the binding; called earlier, it would read an empty
     * delegate.
     */
    public final FragmentSelectActionBinding getBinding() {
        return (FragmentSelectActionBinding) this.bindingProperty.getValue(this, PROPERTIES[1]);
    }

    public final SelectionInfo getSelectionInfo() {
        return (SelectionInfo) this.selectionInfoProperty.getValue(this, PROPERTIES[2]);
    }

    /**
     * Builds the list for the current query. A "no action" item with id 0 comes first, then one
     * item for each default or extra id that has a label. Items are grouped by category,
     * categories holding an extra id are marked expanded, and each non-empty category becomes one
     * section. At the end the view scrolls, through a posted runnable, to the first expanded
     * category. Safe to call again: each call builds a new ConcatAdapter.
     */
    public final void populateActions() {
        // The int arrays are boxed so defaults and extras can be joined into one List<Integer>.
        int[] defaultActions = this.getResources().getIntArray(R.array.actions_default);
        Integer[] boxedDefaultActions = new Integer[defaultActions.length];
        int defaultActionsCount = defaultActions.length;

        for (int i = 0; i < defaultActionsCount; ++i) {
            boxedDefaultActions[i] = defaultActions[i];
        }

        List<Integer> actions = new ArrayList<>(java.util.Arrays.asList(boxedDefaultActions));
        Integer[] boxedExtraActions;

        // extraActions names an array resource; 0 means there is none, which gives an empty extra
        // array, so the expansion loop further down adds nothing.
        if (getSelectionInfo().extraActions != 0) {
            int[] extra = this.getResources().getIntArray(getSelectionInfo().extraActions);
            boxedExtraActions = new Integer[extra.length];
            int extraActionsCount = extra.length;

            for (int i = 0; i < extraActionsCount; ++i) {
                boxedExtraActions[i] = extra[i];
            }
        } else {
            boxedExtraActions = new Integer[0];
        }

        // Extra ids follow the defaults and duplicates are kept, so an id in both arrays shows up
        // twice in its category.
        CollectionUtils2.addAll(actions, boxedExtraActions);
        // The id-0 item always comes first and lands in NO_CATEGORY.
        List<ActionItem> items = CollectionsKt.arrayListOf(new ActionItem[]{new ActionItem(0, this.getString(R.string.no_action), null)});

        for (Integer action : (List<Integer>) kotlin.collections.CollectionsKt.toList(actions)) {
            int id = action.intValue();
            int labelRes = PreferenceFactory.labelRes(id);
            // Ids without a label resource (labelRes 0) are left out of the list, but an extra id
            // still marks its category expanded below, since that loop reads the raw extra ids.
            if (labelRes != 0) {
                items.add(new ActionItem(id, this.getString(labelRes), null));
            }
        }

        // Group every action under its category.
        Map<ToolCategory, List<ActionItem>> actionsByCategory = new LinkedHashMap<>();
        int itemCount = items.size();

        for (int j = 0; j < itemCount; ++j) {
            ActionItem item = items.get(j);
            ToolCategory category;
            // Unlisted ids go to OTHERS. The same table is repeated for the extra ids below, so an
            // id moved here must be moved there too, or its category would not expand.
            switch (item.id) {
                case 0:
                    category = ToolCategory.NO_CATEGORY;
                    break;
                case 1:
                case 2:
                case 3:
                case 30:
                    category = ToolCategory.NAVIGATION;
                    break;
                case 6:
                case 25:
                case 33:
                case 34:
                case 36:
                case 46:
                case 49:
                case 50:
                case 68:
                case 129:
                case 173:
                    category = ToolCategory.TAB;
                    break;
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 15:
                case 131:
                case 132:
                case 133:
                case 138:
                case 148:
                case 149:
                    category = ToolCategory.PAGE_CONTROL;
                    break;
                case 21:
                case 22:
                case 24:
                case 66:
                case 70:
                case 81:
                case 82:
                case 166:
                case 170:
                    category = ToolCategory.WEB;
                    break;
                case 27:
                case 28:
                case 32:
                case 37:
                case 59:
                case 60:
                case 61:
                case 62:
                case 97:
                case 100:
                case 142:
                case 158:
                case 164:
                    category = ToolCategory.PAGE;
                    break;
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 47:
                case 48:
                case 134:
                case 135:
                    category = ToolCategory.TAB_CONTROL;
                    break;
                case 51:
                case 52:
                case 53:
                case 127:
                    category = ToolCategory.SEARCH;
                    break;
                case 54:
                case 55:
                case 56:
                case 57:
                case 101:
                case 168:
                    category = ToolCategory.BROWSER;
                    break;
                case 65:
                case 86:
                case 151:
                case 157:
                case 161:
                    category = ToolCategory.SCREEN;
                    break;
                case 72:
                case 73:
                case 75:
                case 140:
                case 150:
                case 154:
                case 162:
                case 174:
                case 176:
                    category = ToolCategory.DISPLAY;
                    break;
                case 83:
                case 84:
                case 141:
                case 167:
                    category = ToolCategory.SHARE;
                    break;
                case 85:
                case 87:
                case 89:
                case 91:
                case 93:
                case 94:
                case 99:
                case 130:
                    category = ToolCategory.UTILITY;
                    break;
                case 88:
                case 92:
                case 126:
                case 169:
                    category = ToolCategory.ACTION;
                    break;
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                case 110:
                case 111:
                case 112:
                case 159:
                case 165:
                case 175:
                    category = ToolCategory.LINK;
                    break;
                case 116:
                case 117:
                case 119:
                case 120:
                case 121:
                case 122:
                case 123:
                case 124:
                case 171:
                case 172:
                    category = ToolCategory.IMAGE;
                    break;
                default:
                    category = ToolCategory.OTHERS;
                    break;
            }

            // A LinkedHashMap keeps first-seen order inside each category's list; the order of the
            // categories themselves comes later from the TreeMap.
            List<ActionItem> itemList = actionsByCategory.get(category);
            if (itemList == null) {
                itemList = new ArrayList<>();
                actionsByCategory.put(category, itemList);
            }

            itemList.add(item);
        }

        // Categories holding one of the extra actions start expanded.
        Set<ToolCategory> expandedCategories = new LinkedHashSet<>();
        int extraCount = boxedExtraActions.length;

        for (int i = 0; i < extraCount; ++i) {
            int item = boxedExtraActions[i];
            ToolCategory category;
            // Same id-to-category table as above, applied to the raw extra ids.
            switch (item) {
                case 0:
                    category = ToolCategory.NO_CATEGORY;
                    break;
                case 1:
                case 2:
                case 3:
                case 30:
                    category = ToolCategory.NAVIGATION;
                    break;
                case 6:
                case 25:
                case 33:
                case 34:
                case 36:
                case 46:
                case 49:
                case 50:
                case 68:
                case 129:
                case 173:
                    category = ToolCategory.TAB;
                    break;
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 15:
                case 131:
                case 132:
                case 133:
                case 138:
                case 148:
                case 149:
                    category = ToolCategory.PAGE_CONTROL;
                    break;
                case 21:
                case 22:
                case 24:
                case 66:
                case 70:
                case 81:
                case 82:
                case 166:
                case 170:
                    category = ToolCategory.WEB;
                    break;
                case 27:
                case 28:
                case 32:
                case 37:
                case 59:
                case 60:
                case 61:
                case 62:
                case 97:
                case 100:
                case 142:
                case 158:
                case 164:
                    category = ToolCategory.PAGE;
                    break;
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 47:
                case 48:
                case 134:
                case 135:
                    category = ToolCategory.TAB_CONTROL;
                    break;
                case 51:
                case 52:
                case 53:
                case 127:
                    category = ToolCategory.SEARCH;
                    break;
                case 54:
                case 55:
                case 56:
                case 57:
                case 101:
                case 168:
                    category = ToolCategory.BROWSER;
                    break;
                case 65:
                case 86:
                case 151:
                case 157:
                case 161:
                    category = ToolCategory.SCREEN;
                    break;
                case 72:
                case 73:
                case 75:
                case 140:
                case 150:
                case 154:
                case 162:
                case 174:
                case 176:
                    category = ToolCategory.DISPLAY;
                    break;
                case 83:
                case 84:
                case 141:
                case 167:
                    category = ToolCategory.SHARE;
                    break;
                case 85:
                case 87:
                case 89:
                case 91:
                case 93:
                case 94:
                case 99:
                case 130:
                    category = ToolCategory.UTILITY;
                    break;
                case 88:
                case 92:
                case 126:
                case 169:
                    category = ToolCategory.ACTION;
                    break;
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                case 110:
                case 111:
                case 112:
                case 159:
                case 165:
                case 175:
                    category = ToolCategory.LINK;
                    break;
                case 116:
                case 117:
                case 119:
                case 120:
                case 121:
                case 122:
                case 123:
                case 124:
                case 171:
                case 172:
                    category = ToolCategory.IMAGE;
                    break;
                default:
                    category = ToolCategory.OTHERS;
                    break;
            }

            // A set, so several extra ids in one category count once.
            expandedCategories.add(category);
        }

        List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> sections = new ArrayList<>();
        // An IntRef, so the posted TransitionAnimator can read the index after this method
        // returns; -1 means no scroll is needed.
        Ref.IntRef position = new Ref.IntRef();
        position.element = -1;
        // The TreeMap orders the sections by ToolCategory's natural ordering, not by the order in
        // which ids first appeared.
        Iterator<Map.Entry<ToolCategory, List<ActionItem>>> iterator = new TreeMap<>(actionsByCategory).entrySet().iterator();

        // i counts every category entry, including ones skipped below for having no visible
        // actions, so i - 1 is the entry's index in TreeMap order.
        int i = 0;

        while (iterator.hasNext()) {
            ++i;
            Map.Entry<ToolCategory, List<ActionItem>> entry = iterator.next();
            RecyclerView.Adapter section;

            String query = ((SearchQueryState) this.searchViewModel.getValue()).query;
            List visibleActions;
            // An empty query shows every action of the category as it is, with no highlight.
            if (query.length() > 0) {
                Integer highlight = DownloadUtilsKt.resolveThemeColor(this.requireContext(), android.R.attr.colorControlHighlight);
                // If the theme color cannot be resolved, the color is 0, a fully transparent
                // highlight.
                int color = highlight != null ? highlight.intValue() : 0;

                List matches = CollectionsKt.createListBuilder();

                // Keep only matching actions and highlight the matched part of each label.
                for (ActionItem action : entry.getValue()) {
                    String str = action.name;
                    // matchPos is where the query starts in the label, or negative when the label
                    // does not contain it.
                    int matchPos = StringExtensions.indexOf(str, query, 0, true, 2);
                    if (matchPos >= 0) {
                        SpannableStringBuilder buffer = new SpannableStringBuilder();
                        // With label "New tab" and query "tab", matchPos is 4: the buffer gets
                        // "New ", then "tab" with the span over 4 to 7, then the empty rest.
                        buffer.append(str.substring(0, matchPos));
                        BackgroundColorSpan span = new BackgroundColorSpan(color);
                        int spanStart = buffer.length();
                        buffer.append(str.substring(matchPos, query.length() + matchPos));
                        buffer.setSpan(span, spanStart, buffer.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        buffer.append(str.substring(query.length() + matchPos));
                        // The item keeps the plain name and carries the highlighted copy as well;
                        // labels with no match are left out.
                        matches.add(new ActionItem(action.id, str, new SpannedString(buffer)));
                    }
                }

                visibleActions = CollectionsKt.build(matches);
            } else {
                visibleActions = entry.getValue();
            }

            // A category with nothing to show gets no adapter, so the list never shows an empty
            // header.
            if (!visibleActions.isEmpty()) {
                ToolCategory key = entry.getKey();
                // The id-0 item sits in a plain list adapter with no header, not in an expandable
                // one.
                if (key == ToolCategory.NO_CATEGORY) {
                    MultiTypeRecyclerAdapter listAdapter = new MultiTypeRecyclerAdapter(this, (byte) 9);
                    section = listAdapter;
                    listAdapter.setItems(visibleActions);
                } else {
                    // The last argument tells the adapter whether a search is in progress.
                    ExpandableItemAdapter expandableItemAdapter = new ExpandableItemAdapter(visibleActions, key, this, query.length() > 0);
                    if (expandedCategories.contains(key)) {
                        expandableItemAdapter.setExpanded(true);
                        // Only the first expanded category in tree order sets the scroll index.
                        if (position.element < 0) {
                            position.element = i - 1;
                        }
                    }

                    section = expandableItemAdapter;
                }

                sections.add(section);
            }
        }

        // With isolation off, the section adapters share one set of view type numbers, so a given
        // number means the same view type in every section.
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build();
        this.adapter = new ConcatAdapter(config, sections);
        this.getBinding().recyclerView.setAdapter(this.adapter);
        // The scroll is posted so it runs on a later pass of the main thread, after the new
        // adapter has been set.
        if (position.element >= 0) {
            RecyclerView recyclerView = this.getBinding().recyclerView;
            recyclerView.post(new TransitionAnimator(this, position, (byte) 28));
        }

    }

    /**
     * Expands or collapses every category section of the adapter now on the RecyclerView. The
     * plain no-category list is skipped, and nothing happens when the adapter is missing or is not
     * a ConcatAdapter.
     */
    public final void setExpandedAll(boolean expanded) {
        RecyclerView.Adapter current = this.getBinding().recyclerView.getAdapter();
        List wrappedAdapters = null;
        ConcatAdapter concatAdapter;
        if (current instanceof ConcatAdapter) {
            concatAdapter = (ConcatAdapter) current;
        } else {
            concatAdapter = null;
        }

        if (concatAdapter != null) {
            wrappedAdapters = concatAdapter.getAdapters();
        }

        for (Object element : wrappedAdapters == null ? java.util.Collections.emptyList() : wrappedAdapters) {
            if (element instanceof ExpandableItemAdapter) {
                ((ExpandableItemAdapter) element).setExpanded(expanded);
            }
        }
    }

    /** updateBackCallback under the name ActionCallback2 calls. */
    public final void updateBackPressedCallback() {
        updateBackCallback();
    }

    /**
     * Enables the back callback only while the search view is open and holds a non-blank query.
     * For example, an open search holding only spaces leaves it disabled, and so does a null
     * searchView.
     */
    public final void updateBackCallback() {
        OnBackPressedCallback callback = this.onBackPressedCallback;
        SearchView view = this.searchView;
        CharSequence query;
        boolean enabled;
        if (view != null && !view.isIconified() && (query = view.getQuery()) != null && !StringExtensions.isBlank(query)) {
            enabled = true;
        } else {
            enabled = false;
        }
        callback.setEnabled(enabled);
    }

    /**
     * Ids in the first case open the edit dialog instead of returning the action at once; every
     * other id goes straight to the host.
     */
    @Override
    public final void onItemClick(int position, Object data) {
        ActionItem item = (ActionItem) data;
        Action action = Action.Companion.create(item.id);
        switch (item.id) {
            case 13:case 36:case 85:case 88:case 92:case 94:case 126:case 169:case 174:
                // The lazy handler is built on first use here or in onItemLongClick.
                EditDialogHandler resolver = (EditDialogHandler) this.actionResolver.getValue();
                ((EditDialogHandler) resolver).showEditDialog(
                        this.requireContext(), action, this, this.getSelectionInfo());
                break;
            default:
                // Hosts are tried in order: SelectActionListener, then SelectActionCallback, and
                // any other non-null host is cast to SelectActionActivity, which throws
                // ClassCastException for any other type.
                SelectActionHost selectionHost = (SelectActionHost) this.host.getValue(this, PROPERTIES[0]);
                if (selectionHost instanceof SelectActionListener) {
                    // the action_prefs version of the picker screen
                    ((SelectActionListener) selectionHost).onActionSelected(action);
                    break;
                }
                if (selectionHost != null) {
                    if (selectionHost instanceof SelectActionCallback) ((SelectActionCallback) selectionHost).returnSelectedAction(action);
                    else
                    ((SelectActionActivity) selectionHost).returnResult(action);
                }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens on the child fragment manager under the key "ActionManager", the same manager
        // that dispatch(ComponentHolder3) shows its dialog in.
        getChildFragmentManager().setFragmentResultListener("ActionManager", this, new FragmentCallbacks(this));
    }

    /**
     * Inflates the menu and wires its search view. A missing search item, or an action view that
     * is not a SearchView, ends in Checks.fail.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_fragment_select_action, menu);

        MenuItem menuItem = menu.findItem(R.id.action_searchActions);
        if (menuItem != null) {
            this.searchMenuItem = menuItem;
            View actionView = menuItem.getActionView();
            SearchView searchView = actionView instanceof SearchView ? (SearchView) actionView : null;
            if (searchView != null) {
                this.searchView = searchView;
                searchView.setSubmitButtonEnabled(false);
                searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener2(searchView, menuItem, this, (byte) 1));
                String query = ((SearchQueryState) this.searchViewModel.getValue()).query;
                // A saved query, for example after recreation, reopens the search with that text,
                // neither submitted nor focused.
                if (query.length() > 0) {
                    menuItem.expandActionView();
                    searchView.setQuery(query, false);
                    searchView.clearFocus();
                }

                // The text listener is attached after the saved query is set, so restoring it does
                // not reach this listener.
                searchView.setOnQueryTextListener(new DispatchWrapper(this, searchView, (byte) 21, false));
            } else {
                Checks.fail("Required value was null.");
            }
        } else {
            Checks.fail("Required value was null.");
        }
    }

    /**
     * The select-all and select-none items expand or collapse every category. Other items return
     * false, so the menu system offers them to other handlers.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        boolean handled;
        if (id == R.id.action_select_all) {
            this.setExpandedAll(true);
            handled = true;
        } else if (id == R.id.action_select_none) {
            this.setExpandedAll(false);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * The holder's secondary part is stored before its Intent is launched, so it is already in
     * place when the launch happens.
     */
    @Override
    public final void onActionResult(ComponentHolder3 holder) {
        this.pendingResult = (ActivityLauncher2) holder.secondary;
        Intent intent = (Intent) holder.primary;

        this.resultLauncher.launch(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view lifecycle, so the menu provider is removed when this fragment's view is
        // destroyed.
        this.requireActivity().addMenuProvider(this, (LifecycleOwner) this.getViewLifecycleOwner());
        View view = inflater.inflate(R.layout.fragment_select_action, container, false);
        // The recycler view is the only required child; without it, ErrorUtils.raise is called
        // with the missing resource name.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.recyclerView);
        if (recyclerView != null) {
            FragmentSelectActionBinding binding = new FragmentSelectActionBinding((FrameLayout) view, recyclerView);
            // Stored before getBinding is read on the next line, which depends on it.
            this.bindingProperty.binding = binding;
            return this.getBinding().root;
        } else {
            ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
            return null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        View decorView = requireActivity().getWindow().getDecorView();

        // Clears the decor view listener set in onViewCreated, so it does not keep this fragment
        // after its view is gone.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Window window = this.requireActivity().getWindow();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        // Added disabled, so back works as usual until updateBackCallback turns it on during a
        // search.
        this.onBackPressedCallback = androidx.activity.OnBackPressedDispatcherKt.addCallback(
                this.requireActivity().getOnBackPressedDispatcher(),
                this.getViewLifecycleOwner(),
                false,
                new BackPressedHandler(this, controller, (byte) 2));

        ViewCompat.setOnApplyWindowInsetsListener(
                window.getDecorView(),
                new FragmentCallbacks(this)
        );
        ViewCompat.setOnApplyWindowInsetsListener(
                this.getBinding().recyclerView,
                new ReportSubmitHandler((byte) 4)
        );

        // One to three columns depending on the window width in dp.
        androidx.fragment.app.FragmentActivity activity = this.requireActivity();
        float widthDp = ViewUtilsKt.pxToDp(
                ViewUtilsKt.windowBounds(activity).width(),
                activity.getResources().getDisplayMetrics());
        // Under 600 dp gives class 1, 600 to 839 dp gives 2, and 840 dp and up gives 3; the switch
        // below turns ordinal 0, 1 and 2 into 1, 2 and 3 spans.
        int windowSizeClass = FileUtils2.ordinalOf(widthDp >= 840.0F ? 3 : widthDp >= 600.0F ? 2 : 1);
        switch (windowSizeClass) {
            case 0:
                this.layoutManager = new GridLayoutManager(this.requireContext(), 1);
                break;
            case 1:
                this.layoutManager = new GridLayoutManager(this.requireContext(), 2);
                break;
            case 2:
                this.layoutManager = new GridLayoutManager(this.requireContext(), 3);
                break;
            default:
                // Any other ordinal throws here, and the return skips the rest of the list setup.
                InsetsHandler.throwNoWhenBranch();
                return;
        }

        this.layoutManager.setSpanSizeLookup(new SpanSizeLookupImpl(this));
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setLayoutManager(this.layoutManager);
        // With no item animator, expanding or filtering sections redraws without animation.
        this.getBinding().recyclerView.setItemAnimator(null);
        recyclerView = this.getBinding().recyclerView;
        recyclerView.addItemDecoration(new GridSpacingDecoration(this.layoutManager));
        // Runs last, since populateActions needs the binding, and the layout manager and
        // decoration should be in place first.
        this.populateActions();
    }

    /**
     * Same host order as the default branch of onItemClick, for actions that come back from the
     * edit flow.
     */
    @Override
    public final void dispatch(Action action) {
        SelectActionHost selectionHost = (SelectActionHost) this.host.getValue(this, PROPERTIES[0]);
        if (selectionHost instanceof SelectActionListener) {
            ((SelectActionListener) selectionHost).onActionSelected(action);
            return;
        }
        if (selectionHost != null) {
            if (selectionHost instanceof SelectActionCallback) ((SelectActionCallback) selectionHost).returnSelectedAction(action);
            else
            ((SelectActionActivity) selectionHost).returnResult(action);
        }
    }

    /** A row of the expandable action list held long (LongClickHandler kind 1): the same as onItemLongClick. */
    public final boolean onActionLongClick(int position, ActionItem item, View view) {
        return onItemLongClick(position, item, view);
    }

    /**
     * Unlike onItemClick, this opens the edit dialog for every id and always reports the
     * click as handled.
     */
    @Override
    public final boolean onItemLongClick(int position, Object data, View view) {
        ActionItem item = (ActionItem) data;
        Action action = Action.Companion.create(item.id);
        EditDialogHandler resolver = (EditDialogHandler) this.actionResolver.getValue();
        ((EditDialogHandler) resolver).showEditDialog(
                this.requireContext(),
                action,
                this,
                this.getSelectionInfo()
        );
        return true;
    }

    /**
     * The callback is stored before the dialog is shown in the child fragment manager, which
     * onCreate listens on.
     */
    @Override
    public final void dispatch(ComponentHolder3 holder) {
        this.pendingDialogResult = (ActionCallback) holder.secondary;
        ((ActionDialogFragment) holder.primary).show(this.getChildFragmentManager(), null);
    }
}
