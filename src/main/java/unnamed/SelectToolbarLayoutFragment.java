/*
 * Shows a reorderable list in which each toolbar slot sits under the header of the section it is
 * assigned to, and keeps a ToolbarLayoutResult of each slot's section and visibility. onCreateView
 * builds the binding, onViewCreated wires the TouchHelper, layout manager and ToolbarLayoutAdapter
 * and then calls refreshItems, which rebuilds the rows from the result. Touch callbacks either
 * start a drag on ACTION_DOWN or toggle a slot's visibility in both the adapter and the result.
 * onItemChanged opens a single-choice dialog for choosing the slot's section. The adapter and
 * touchHelper fields exist only after onViewCreated, so any callback that arrives earlier throws.
 */
package unnamed;

import kotlin.reflect.KClass;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class SelectToolbarLayoutFragment extends androidx.fragment.app.Fragment implements TouchEventListener {

    /**
     * Index 0 describes the listener property, 1 the result and 2 the binding; the getters and
     * setters pass the matching entry to their delegate, so the order must stay fixed.
     */
    public static final KProperty[] $$delegatedProperties = {
            new PropertyReference1Impl(SelectToolbarLayoutFragment.class, "listener",
                    "getListener()Ljp/example/berrybrowser/settings_toolbar/ui/fragment/SelectToolbarLayoutFragment$Listener;",
                    0),
            new MutablePropertyReference1Impl(SelectToolbarLayoutFragment.class, "result",
                    "getResult()Ljp/example/berrybrowser/content/SelectToolbarLayoutContract$Result;", 0),
            new MutablePropertyReference1Impl(SelectToolbarLayoutFragment.class, "binding",
                    "getBinding()Ljp/example/berrybrowser/settings_toolbar/databinding/FragmentSelectToolbarLayoutBinding;", 0)
    };

    public final PropertyDelegate listenerDelegate;
    public final ArgumentProperty resultDelegate;
    public final ViewBindingDelegate bindingDelegate;

    /**
     * Set in onViewCreated; every read checks for null and throws an uninitialized-property
     * exception.
     */
    public ToolbarLayoutAdapter adapter;
    public TouchHelper touchHelper;

    /**
     * Resolves a FragmentCreator from the Koin scope twice, once to build the listener delegate
     * and once to build the result binder, and then creates the view binding delegate.
     */
    public SelectToolbarLayoutFragment() {
        FragmentCreator listenerCreator = (FragmentCreator) CoroutineUtils.getKoinScope(this).get(
                Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ToolbarListener.class);
        listenerDelegate = ((FragmentFactory) listenerCreator).createTabFragment(this, orCreateKotlinClass);
        FragmentCreator resultCreator = (FragmentCreator) CoroutineUtils.getKoinScope(this).get(
                Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass resultClass = Reflection.getOrCreateKotlinClass(ToolbarLayoutResult.class);
        this.resultDelegate = ((FragmentFactory) resultCreator).createBinder(this, resultClass, null);
        this.bindingDelegate = new ViewBindingDelegate(this);
    }

    /**
     * this() must run first because setResult writes through resultDelegate, which only the
     * no-argument constructor builds.
     */
    public SelectToolbarLayoutFragment(ToolbarLayoutResult result) {
        this();
        Checks.checkNotNullParameter(result, "result");
        setResult(result);
    }

    /**
     * Toggles the visibility of the touched slot. It returns early when the holder's adapter is
     * not a ToolbarLayoutAdapter or when the position is -1.
     */
    @Override
    public final void onBegin(RecyclerView.ViewHolder viewHolder, ToolbarState oldState) {
        RecyclerView.Adapter recyclerAdapter = viewHolder.getBindingAdapter();

        ToolbarLayoutAdapter toolbarLayoutAdapter = recyclerAdapter instanceof ToolbarLayoutAdapter
                ? (ToolbarLayoutAdapter) recyclerAdapter : null;
        if (toolbarLayoutAdapter == null) {
            return;
        }
        int adapterPosition = viewHolder.getAdapterPosition();
        if (adapterPosition == -1) {
            return;
        }

        boolean toggledVisibility = !oldState.visibility;

        // Replaces the row and notifies it with payload 1, so the adapter can rebind only the
        // changed part of that row.
        toolbarLayoutAdapter.set(adapterPosition, new ToolbarState(oldState.type, toggledVisibility));
        toolbarLayoutAdapter.notifyItemChangedPayload(adapterPosition, 1);

        // Rebuilds the result with only the touched slot's section state changed. In each
        // copy$default mask, a set bit keeps the existing argument, so 14 (binary 1110) replaces
        // only the first section, and 13, 11 and 7 replace the second, third and fourth. The inner
        // mask 3 keeps the first two fields and replaces only the visibility.
        ToolbarLayoutResult result = getResult2();
        switch (oldState.type.ordinal()) {
            case 0:
                ToolbarSectionState toolbarSectionState = result.firstSection;
                result = ToolbarLayoutResult.copy$default(result, ToolbarSectionState.copy$default(toolbarSectionState, 0, 0, toggledVisibility, 3), null, null, null, 14);
                break;
            case 1:
                ToolbarSectionState toolbarSectionState2 = result.secondSection;
                result = ToolbarLayoutResult.copy$default(result, null, ToolbarSectionState.copy$default(toolbarSectionState2, 0, 0, toggledVisibility, 3), null, null, 13);
                break;
            case 2:
                ToolbarSectionState toolbarSectionState3 = result.thirdSection;
                result = ToolbarLayoutResult.copy$default(result, null, null, ToolbarSectionState.copy$default(toolbarSectionState3, 0, 0, toggledVisibility, 3), null, 11);
                break;
            case 3:
                ToolbarSectionState toolbarSectionState4 = result.fourthSection;
                result = ToolbarLayoutResult.copy$default(result, null, null, null, ToolbarSectionState.copy$default(toolbarSectionState4, 0, 0, toggledVisibility, 3), 7);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setResult(result);
    }

    @Override
    public final void onEnd(RecyclerView.ViewHolder viewHolder, ToolbarState item) {
        // do nothing
    }

    /**
     * Any ACTION_DOWN on a row starts a drag at once and consumes the event; all other actions
     * return false and are left to normal handling.
     */
    @Override
    public final boolean onTouchEvent(RecyclerView.ViewHolder viewHolder, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            TouchHelper touchHelper = this.touchHelper;
            if (touchHelper == null) {
                Checks.throwUninitializedPropertyAccessException("touchHelper");
                throw null;
            }
            touchHelper.startDrag(viewHolder);
            return true;
        }
        return false;
    }

    public final RecyclerFabBinding getBinding2() {
        return (RecyclerFabBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[2]);
    }

    public final ToolbarLayoutResult getResult2() {
        return (ToolbarLayoutResult) this.resultDelegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Builds the flat list of headers and slots. For example, if the first and third slots map to
     * section A and the others to section B, and A comes before B in Section.VALUES, the list is
     * [header A, first, third, header B, second, fourth].
     */
    public final void refreshItems() {
        Map<Section, List<ToolbarState>> groupedToolbars = new LinkedHashMap<>();

        // Collect toolbar items
        Iterator slotIterator = ToolbarSlot.entries.iterator();
        // Slots are visited in ToolbarSlot.entries order, so the slots within one section keep
        // that order.
        while (slotIterator.hasNext()) {
            ToolbarSlot toolbarSlot = (ToolbarSlot) slotIterator.next();
            ToolbarSectionState toolbarSectionState;
            switch (toolbarSlot.ordinal()) {
                case 0:
                    toolbarSectionState = getResult2().firstSection;
                    break;
                case 1:
                    toolbarSectionState = getResult2().secondSection;
                    break;
                case 2:
                    toolbarSectionState = getResult2().thirdSection;
                    break;
                case 3:
                    toolbarSectionState = getResult2().fourthSection;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            int i = toolbarSectionState.sectionId;
            Section toolbarSection = SectionLookup.fromId(i);
            boolean z = toolbarSectionState.visible;
            Object obj = groupedToolbars.get(toolbarSection);
            if (obj == null) {
                // A section seen for the first time starts from an empty list, and a fresh
                // ArrayList copy is made before adding, because the empty list cannot be modified.
                obj = CollectionsKt.emptyList();
            }
            ArrayList arrayList = new ArrayList((Collection) obj);
            arrayList.add(new ToolbarState(toolbarSlot, z));
            groupedToolbars.put(toolbarSection, arrayList);
        }

        List<Object> flattenedList = new ArrayList<>();

        // Add section headers
        Iterator sectionIterator = Section.VALUES.iterator();
        // Every section in Section.VALUES gets a header, including a section with no slots, which
        // appears as a bare header.
        while (sectionIterator.hasNext()) {
            Section toolbarSection = (Section) sectionIterator.next();
            flattenedList.add(new SectionHeaderItem(toolbarSection));
            Object obj = groupedToolbars.get(toolbarSection);
            if (obj == null) {
                obj = CollectionsKt.emptyList();
            }
            flattenedList.addAll((Collection) obj);
        }

        ToolbarLayoutAdapter toolbarLayoutAdapter = this.adapter;
        if (toolbarLayoutAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Needs the adapter, so this may only run after onViewCreated has created it.
        toolbarLayoutAdapter.replaceAll(flattenedList);
    }

    public final void setResult(ToolbarLayoutResult toolbarLayoutResult) {
        this.resultDelegate.setValue(this, $$delegatedProperties[1], (Object) toolbarLayoutResult);
    }

    /**
     * Opens a section chooser for the given slot. The switch-map value 4 selects a different pair
     * of name and id arrays than every other slot type. The two arrays are read by matching index,
     * so they must have the same length and order.
     */
    @Override
    public final void onItemChanged(int i, Object obj) {
        ToolbarState toolbarState = (ToolbarState) obj;
        Checks.checkNotNullParameter(toolbarState, "item");

        int[] slotSwitchMap = ToolbarSlotSwitchMap.$SwitchMap$unnamed$ToolbarSlot;
        int namesResId;
        switch (slotSwitchMap[toolbarState.type.ordinal()]) {
            case 4:
                namesResId = 2130903050;
                break;
            default:
                namesResId = 2130903094;
                break;
        }
        String[] stringArray = getResources().getStringArray(namesResId);
        Checks.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        int idsResId;
        switch (slotSwitchMap[toolbarState.type.ordinal()]) {
            case 4:
                idsResId = 2130903051;
                break;
            default:
                idsResId = 2130903095;
                break;
        }
        int[] intArray = getResources().getIntArray(idsResId);
        Checks.checkNotNullExpressionValue(intArray, "getIntArray(...)");

        ToolbarLayoutAdapter toolbarLayoutAdapter = this.adapter;
        if (toolbarLayoutAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Finds the section that the item currently sits under in the adapter; when none is found,
        // no dialog is shown.
        Section sectionAt = toolbarLayoutAdapter.sectionAt(toolbarLayoutAdapter.indexOf(toolbarState));
        if (sectionAt == null) {
            return;
        }

        Context requireContext = requireContext();
        ElevatedDialogBuilder dialogBuilder = DialogUtils.createDialogBuilder(requireContext, "requireContext(...)", requireContext, 2131952402);
        dialogBuilder.setTitleFromResource(toolbarState.type.getTitleResId());
        // Preselects the entry whose id equals the current section id; if that id is not in the
        // array, indexOf yields -1.
        int indexOf = ArraysKt.indexOf(intArray, sectionAt.id);
        // The click handler receives the id array, the current section, this fragment and the
        // item, so it can map the chosen index back to a section id.
        dialogBuilder.setSingleChoiceItemsList((CharSequence[]) stringArray, indexOf, new OnClickHandler(intArray, sectionAt, this, toolbarState, 5));
        dialogBuilder.setPositiveButtonFromResource(android.R.string.cancel, null);
        Dialog dialog = dialogBuilder.create();

        // Applies the insets to the decor view only when the dialog has a window and that window
        // has a decor view.
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.applyDialogInsets(decorView);
            }
        }

        dialog.show();
    }

    /**
     * Binds the layout by hand. missingId always holds the id being looked up, so if the fab is
     * found but the RecyclerView is not, the exception names the RecyclerView's id.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131493327, container, false);
        int missingId = 2131296704;
        FloatingActionButton fab = (FloatingActionButton) ViewLookup.findChildViewById(root, 2131296704);
        if (fab != null) {
            missingId = 2131297095;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(root, 2131297095);
            if (recyclerView != null) {
                RecyclerFabBinding binding = new RecyclerFabBinding((ConstraintLayout) root, fab, recyclerView);
                this.bindingDelegate.setValue(this, $$delegatedProperties[2], (Object) binding);
                ConstraintLayout root2 = getBinding2().rootView;
                Checks.checkNotNullExpressionValue(root2, "getRoot(...)");
                return root2;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Detaching with null unhooks the touch helper from the RecyclerView of the destroyed view. It
     * throws if onViewCreated never set touchHelper.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        TouchHelper touchHelper = this.touchHelper;
        if (touchHelper == null) {
            Checks.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // ItemTouchHelper's running recover animations (package-private state): attachToRecyclerView(null) below
        // ends them itself.
        TouchHelper touchHelper2 = this.touchHelper;
        if (touchHelper2 == null) {
            Checks.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        touchHelper2.attachToRecyclerView(null);
    }

    /**
     * Order matters here. The touch helper is attached and added as an item decoration first, then
     * a vertical, non-reversed LinearLayoutManager is set. The adapter must be assigned before
     * refreshItems, which throws when the adapter is missing.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");

        // The callback gets this fragment as its TouchEventListener, so drags and touches on rows
        // come back to onTouchEvent, onBegin and onEnd.
        ListItemTouchCallback listItemTouchCallback = new ListItemTouchCallback(this, 1, false);
        TouchHelper touchHelper = new TouchHelper(listItemTouchCallback);
        this.touchHelper = touchHelper;
        touchHelper.attachToRecyclerView(getBinding2().recyclerView);
        RecyclerView decoratedRecyclerView = getBinding2().recyclerView;
        TouchHelper itemDecoration = this.touchHelper;
        if (itemDecoration == null) {
            Checks.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        decoratedRecyclerView.addItemDecoration(itemDecoration);
        RecyclerView recyclerView = getBinding2().recyclerView;
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        this.adapter = new ToolbarLayoutAdapter(this, true);
        RecyclerView recyclerView2 = getBinding2().recyclerView;
        ToolbarLayoutAdapter toolbarLayoutAdapter = this.adapter;
        if (toolbarLayoutAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(toolbarLayoutAdapter);
        getBinding2().fab.setOnClickListener(new ClickDispatcher3(21, this));
        // Fills the list from the current result, whether it came from the constructor argument or
        // from the result delegate.
        refreshItems();
    }
}
