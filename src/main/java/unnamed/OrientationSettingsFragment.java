/*
 * Lets the user arrange the toolbars for one screen orientation in a list grouped under section
 * headers. onCreateView inflates the layout and stores the binding. onViewCreated then attaches
 * the drag helper and adapter and fills the list through populateAdapter, which rebuilds it from
 * the per-toolbar ViewState that prefsLookup returns. The TouchEventListener callbacks onBegin,
 * onEnd and onItemChanged, and the menu reset, read or write only the half of ViewState that
 * matches getOrientation(), and their writes mark RuntimeConfig as changed.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import jp.prideto.berrybrowser.settings.ScreenOrientation;
import kotlin.reflect.KClass;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class OrientationSettingsFragment extends Fragment implements MenuProvider, TouchEventListener {

    /**
     * Property references passed to the delegates' getValue and setValue: index 0 is orientation
     * and index 1 is binding, and every accessor must use the matching index.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Holds the view binding; onCreateView sets it, so getBinding can only be used from that point
     * on.
     */
    public final ViewBindingDelegate bindingDelegate$delegate;
    /**
     * Orientation stored through a binder made by the Koin-provided FragmentCreator; only the
     * one-argument constructor sets it here.
     */
    public final ArgumentProperty orientationDelegate;

    /**
     * Static, so every instance of this fragment reads and writes through the same lookup, which
     * returns the ViewState for a ToolbarSlot.
     */
    public static final PrefsLookup prefsLookup;
    /**
     * Created in onViewCreated; onItemChanged and populateAdapter use it and must not run before
     * then.
     */
    public DelegatingMutableList adapter;
    /**
     * Created and attached in onViewCreated and detached in onDestroyView; onTouchEvent starts
     * drags through it.
     */
    public TouchHelper touchHelper;

    static {
        // The order of this array fixes the indices used by getOrientation, getBinding and the
        // delegate setters.
        KProperty[] propertyArr = new KProperty[2];
        propertyArr[0] = new MutablePropertyReference1Impl(OrientationSettingsFragment.class, "orientation", "getOrientation()Ljp/prideto/berrybrowser/settings/ScreenOrientation;", 0);
        propertyArr[1] = new MutablePropertyReference1Impl(OrientationSettingsFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/settings_toolbar/databinding/FragmentToolbarLayoutBinding;", 0);
        $$delegatedProperties = propertyArr;
        prefsLookup = new PrefsLookup(4);
    }

    /**
     * Needs a Koin context reachable from this fragment, because the binder factory is fetched
     * from it before any other field is set.
     */
    public OrientationSettingsFragment() {
        FragmentCreator factory = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass kClass = Reflection.getOrCreateKotlinClass(ScreenOrientation.class);
        this.orientationDelegate = ((FragmentFactory) factory).createBinder(this, kClass, null);
        this.bindingDelegate$delegate = new ViewBindingDelegate(this);
    }

    /**
     * Same setup as the no-argument constructor; setValue comes last because it needs the binder
     * to exist.
     */
    public OrientationSettingsFragment(ScreenOrientation orientation) {
        super();
        FragmentCreator factory = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass kClass = Reflection.getOrCreateKotlinClass(ScreenOrientation.class);
        this.orientationDelegate = ((FragmentFactory) factory).createBinder(this, kClass, null);
        this.bindingDelegate$delegate = new ViewBindingDelegate(this);
        this.orientationDelegate.setValue(this, $$delegatedProperties[0], orientation);
    }

    public final FragmentToolbarLayoutBinding getBinding() {
        return (FragmentToolbarLayoutBinding) this.bindingDelegate$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final ScreenOrientation getOrientation() {
        return (ScreenOrientation) this.orientationDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /** getOrientation under the name ListItemTouchCallback's orientation save calls (as SettingsToolbarFragment's). */
    public final ScreenOrientation getOrientation2() {
        return getOrientation();
    }

    /**
     * Toggles a toolbar's visibility for the current orientation, both in the list row and in its
     * ViewState.
     */
    @Override
    public final void onBegin(RecyclerView.ViewHolder itemViewHolder2, ToolbarState toolbarState) {
        ToolbarSlot orientationItem = toolbarState.type;
        Object vv = itemViewHolder2.getBindingAdapter();
        // Only rows whose binding adapter is a DelegatingMutableList are handled; any other row is
        // ignored.
        DelegatingMutableList recyclerAdapter = vv instanceof DelegatingMutableList ? (DelegatingMutableList) vv : null;
        if (recyclerAdapter != null) {
            int scannedData = itemViewHolder2.getPosition();
            // -1 means the holder has no adapter position, so nothing is written.
            if (scannedData != -1) {
                // The flipped value goes both into the adapter row and into ViewState, so the list
                // and the stored settings stay in step.
                boolean z = !toolbarState.visibility;
                recyclerAdapter.set(scannedData, new ToolbarState(orientationItem, z));
                // Notifies with payload 1, which lets the adapter update the row without a full
                // rebind.
                recyclerAdapter.notifyItemChangedPayload(scannedData, 1);
                ViewState hierarchy = PrefsLookup.lookup(prefsLookup, orientationItem);
                // Ordinal 0 is portrait and 1 is landscape, as in every orientation switch here
                // except resetLayout; any other ordinal throws NoWhenBranchMatchedException.
                int orientation = getOrientation().ordinal();
                if (orientation == 0) {
                    hierarchy.setPortraitEnabled(z);
                } else if (orientation == 1) {
                    hierarchy.setLandscapeEnabled(z);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                RuntimeConfig.INSTANCE.setChanged(true);
            }
        }
    }

    /**
     * Opens a one-item checkbox dialog for the toolbar, checked from its stored state for the
     * current orientation, and hands the result to a HideFullscreenSetter on OK.
     */
    @Override
    public final void onEnd(RecyclerView.ViewHolder itemViewHolder2, ToolbarState toolbarState) {
        ToolbarSlot orientationItem = toolbarState.type;
        ViewState hierarchy = PrefsLookup.lookup(prefsLookup, orientationItem);
        // One label goes with a one-element checked array. The same array is handed to both
        // MultiChoiceListener and DialogChoiceListener, so the two share one checked state.
        String[] strArr = {getString(2131886507)};
        int orientation = getOrientation().ordinal();
        boolean[] checked;
        if (orientation == 0) {
            checked = new boolean[]{hierarchy.isPortraitChecked()};
        } else if (orientation == 1) {
            checked = new boolean[]{hierarchy.isLandscapeChecked()};
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Context context = requireContext();
        ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952402);
        builder.setTitleFromResource(orientationItem.getTitleRes());
        builder.setMultiChoiceItemsMapped((CharSequence[]) strArr, checked,
                new MultiChoiceListener(checked));
        // The OK label sits on the neutral button and the Cancel label on the positive one; Cancel
        // is given no listener.
        builder.setNeutralButtonFromResource(android.R.string.ok, new DialogChoiceListener(this, new HideFullscreenSetter(hierarchy), checked, 4));
        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
        Dialog dialog = builder.create();
        // Insets are applied to the decor view only when both the window and the decor view exist;
        // every dialog here does the same step before show().
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.applyInsets(decorView);
            }
        }
        dialog.show();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Tying the menu provider to the view lifecycle removes it when the view is destroyed, so
        // it is not added twice when the view is recreated.
        ComponentActivity activity = requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        activity.addMenuProvider(this, viewLifecycleOwner);
        View rootView = layoutInflater.inflate(2131493338, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, 2131297095);
        // A missing list view fails at once with its resource name rather than with a null error
        // later.
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(2131297095);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FragmentToolbarLayoutBinding binding = new FragmentToolbarLayoutBinding((FrameLayout) rootView, recyclerView);
        KProperty property = $$delegatedProperties[1];
        // Stored before returning so that getBinding works in onViewCreated.
        bindingDelegate$delegate.setValue(this, property, binding);
        FrameLayout root = getBinding().root;
        return root;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Any other item returns false so that other menu providers can take it.
        if (menuItem.getItemId() != 2131297100) {
            return false;
        }
        Context context = requireContext();
        ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952403, 2131886718);
        builder.setMessageFromResource(2131886694);
        // OK runs resetLayout only after the user confirms; Cancel is given no listener.
        builder.setNeutralButtonFromResource(android.R.string.ok, new DialogClickListener6(8, (Runnable) this::resetLayout));
        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.applyInsets(decorView);
            }
        }
        dialog.show();

        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623979, menu);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Relies on touchHelper set in onViewCreated; callbacks are released before the helper is
        // detached from the list.
        // ItemTouchHelper's running recover animations (package-private state): attachToRecyclerView(null) below
        // ends them itself.
        this.touchHelper.attachToRecyclerView(null);
    }

    @Override
    public final void onItemChanged(int i, Object obj) {
        // obj is the row's ToolbarState. Its slot picks which label and id arrays the section
        // dialog shows: slots whose switch-map entry is 4 get one pair, all others get another.
        ToolbarState toolbarState = (ToolbarState) obj;
        ToolbarSlot type = toolbarState.type;
        int[] switchMap = ToolbarSlotSwitchMap.$SwitchMap$unnamed$ToolbarSlot;
        String[] stringArray = getResources().getStringArray(switchMap[type.ordinal()] == 4 ? 2130903050 : 2130903094);
        Resources resources = getResources();
        // The label and id arrays are read at the same index, so they must have the same length
        // and order.
        int[] intArray = resources.getIntArray(switchMap[type.ordinal()] == 4 ? 2130903051 : 2130903095);

        DelegatingMutableList delegatingMutableList = this.adapter;
        // Looks up the section the row currently sits under from its adapter position; if none is
        // found, no dialog opens.
        Section sectionAt = ((ToolbarLayoutAdapter) delegatingMutableList).sectionAt(delegatingMutableList.indexOf(toolbarState));
        if (sectionAt == null) {
            return;
        }

        Context requireContext = requireContext();
        ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(requireContext, "requireContext(...)", requireContext, 2131952402);
        builder.setTitleFromResource(type.getTitleRes());
        // The preselected choice is the index of the current section's id in intArray, or -1 when
        // it is absent. OnClickHandler gets both arrays, the current section and the row so it can
        // apply the pick.
        builder.setSingleChoiceItemsList((CharSequence[]) stringArray, ArraysKt.indexOf(intArray, sectionAt.id), new OnClickHandler(intArray, sectionAt, toolbarState, this, 7));
        builder.setPositiveButtonFromResource(android.R.string.cancel, null);

        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.applyInsets(decorView);
            }
        }
        dialog.show();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The drag callback reports to this fragment; the helper is attached to the list and also
        // added as its item decoration.
        ListItemTouchCallback callback = new ListItemTouchCallback(this, 5, false);
        (touchHelper = new TouchHelper(callback)).attachToRecyclerView(getBinding().recyclerView);
        getBinding().recyclerView.addItemDecoration(touchHelper);
        RecyclerView list = getBinding().recyclerView;
        getContext();
        // Vertical (orientation 1), not reversed.
        list.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        // The adapter must exist before populateAdapter, which calls replaceAll on it.
        this.adapter = new ToolbarLayoutAdapter(this, false);
        RecyclerView orientationAdapter = getBinding().recyclerView;
        orientationAdapter.setAdapter(this.adapter);
        populateAdapter();
    }

    @Override
    public final boolean onTouchEvent(RecyclerView.ViewHolder itemViewHolder2, MotionEvent motionEvent) {
        // Only ACTION_DOWN (0) starts a drag and consumes the event; every other action returns
        // false.
        if (motionEvent.getActionMasked() != 0) {
            return false;
        }
        this.touchHelper.startDrag(itemViewHolder2);
        return true;
    }

    /**
     * The reset of the menu's confirm (DialogClickListener6 kind 8): the shown orientation's half of each toolbar's
     * layout goes back to the defaults the toolbar settings' reset writes (ActionClickListener2 kind 10: sections
     * 5/5/5/2, priorities 1/2/3/2, shown, not hidden in fullscreen; toolbars in ToolbarSlot order, as prefsLookup
     * reads them), then the list is rebuilt as the section pick does (OnClickHandler kind 7).
     */
    public final void resetLayout() {
        // Decided once, before the loop; unlike the other methods, any non-zero ordinal is treated
        // as landscape rather than throwing.
        boolean portrait = getOrientation().ordinal() == 0;
        // Both arrays are indexed by slot ordinal, so ToolbarSlot may have at most four entries;
        // for example, the slot at ordinal 3 gets section 2 and priority 2.
        int[] sections = {5, 5, 5, 2};
        int[] priorities = {1, 2, 3, 2};
        for (ToolbarSlot slot : ToolbarSlot.entries) {
            ViewState bar = PrefsLookup.lookup(prefsLookup, slot);
            int i = slot.ordinal();
            if (portrait) {
                bar.setPositionPortrait(sections[i]);
                bar.setPriorityPortrait(priorities[i]);
                bar.setShowPortrait(true);
                bar.setHideFullscreenPortrait(false);
            } else {
                bar.setPositionLandscape(sections[i]);
                bar.setPriorityLandscape(priorities[i]);
                bar.setShowLandscape(true);
                bar.setHideFullscreenLandscape(false);
            }
        }
        // Marks the settings as changed, then rebuilds the list from the values just written.
        RuntimeConfig.INSTANCE.setChanged(true);
        populateAdapter();
    }

    /** Groups the toolbar items by their section for the current orientation and shows them. */
    public final void populateAdapter() {
        // Within a section, toolbars stay in ToolbarSlot order; the order of the final list comes
        // from Section.VALUES, not from this map.
        LinkedHashMap linkedHashMap = new LinkedHashMap();

        Iterator items = ToolbarSlot.entries.iterator();
        List empty;
        while (true) {
            boolean hasNext = items.hasNext();
            // EmptyList is the starting list for a section's first toolbar and stands in for
            // sections that have none.
            empty = EmptyList.INSTANCE;
            if (!hasNext) {
                break;
            }
            ToolbarSlot orientationItem = (ToolbarSlot) items.next();
            ViewState hierarchy = PrefsLookup.lookup(prefsLookup, orientationItem);
            int orientation = getOrientation().ordinal();
            int sectionCode;
            if (orientation == 0) {
                sectionCode = hierarchy.getPortraitIndex();
            } else if (orientation == 1) {
                sectionCode = hierarchy.getLandscapeIndex();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Toolbars whose stored index maps to the same Section end up in the same group.
            Section section = SectionLookup.fromId(sectionCode);
            int orientation2 = getOrientation().ordinal();
            boolean visibility;
            if (orientation2 == 0) {
                visibility = hierarchy.isPortraitEnabled();
            } else if (orientation2 == 1) {
                visibility = hierarchy.isLandscapeEnabled();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            List recent = (List) linkedHashMap.get(section);
            if (recent == null) {
                recent = empty;
            }
            // The extended list from ListUtils.plus replaces the map entry for the section.
            linkedHashMap.put(section, ListUtils.plus(recent, new ToolbarState(orientationItem, visibility)));
        }

        // Every section gets a header even when it is empty, followed by its toolbars. For
        // example, with sections A and B and all toolbars in B, the list is header A, header B,
        // then the toolbars.
        ArrayList list = new ArrayList();
        Iterator sections = Section.VALUES.iterator();
        while (sections.hasNext()) {
            Section section = (Section) sections.next();
            list.add(new SectionHeaderItem(section));
            List sectionItems = (List) linkedHashMap.get(section);
            if (sectionItems == null) {
                sectionItems = empty;
            }
            CollectionsKt.addAll(list, (Iterable) sectionItems);
        }
        // The whole content is swapped in one call, so headers and rows are never shown half
        // rebuilt.
        this.adapter.replaceAll(list);
    }
}
