/*
 * Serves as one ItemTouchHelper callback for drag-to-reorder on several list fragments. The
 * variant chooses which fragment type the shared fragment field is cast to and which branch each
 * callback runs. For most variants, onMove asks CoroutineLaunchers.canMove to approve moving the
 * dragged row to the target position, refreshes that range and sets dirty. When the gesture ends,
 * clearView clears dirty and saves the new order, mostly through an IO coroutine in the fragment's
 * lifecycle scope. Variants 1 and 5 drive sectioned lists instead: onMove refuses drops into
 * sections that don't accept the item, and clearView rewrites each item's section and position.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleCoroutineScope;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.lifecycle.LifecycleOwnerKt;
import jp.prideto.berrybrowser.settings.ScreenOrientation;

public final class ListItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Maps to fragments as 0 SearchEngineFragment, 1 SelectToolbarLayoutFragment, 2
     * SpeedDialFragment, 3 ClickHandlerB2, 4 SwipeFragment, 5 OrientationSettingsFragment, 6
     * MenuListFragment, 7 UserAgentFragment and 8 PatternFragment. Any other value maps to
     * UserscriptFragment. A fragment of another type than its variant expects fails with
     * ClassCastException at the first cast.
     */
    public final int variant;
    /**
     * For variants 0, 2, 3, 4, 6, 7, 8 and the default, onMove sets this after an approved move
     * and clearView clears it before saving, so a drag that moved nothing saves nothing. Variants
     * 1 and 5 use it only to show the refused-drop toast once. Their clearView never resets it, so
     * that toast appears at most once per callback instance.
     */
    public boolean dirty;
    /**
     * Held as a plain Fragment and cast in every branch. Each branch also reads that fragment's
     * adapter field, which must already be set or the branch throws the uninitialized-property
     * exception.
     */
    public final Fragment fragment;

    public ListItemTouchCallback(Fragment fragment, int variant) {
        // Drag directions 3 are UP (1) plus DOWN (2), with no swipe. These are the flags the base
        // getMovementFlags returns for variants that don't override it.
        super(3, 0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * The boolean only tells this overload apart and is not stored. No drag or swipe directions
     * are granted here. A variant other than 1 or 5 built this way gets zero flags from the base
     * getMovementFlags and cannot drag.
     */
    public ListItemTouchCallback(Fragment fragment, int variant, boolean overloadMarker) {
        super(0, 0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * For variants 1 and 5 the answer depends on the dragged holder's view type, not the target's.
     * ItemViewType.types maps the view type int to an ItemViewType. Ordinal 0 refuses every drop,
     * ordinal 1 allows it, and any other ordinal throws NoWhenBranchMatchedException.
     */
    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(current, "current");
                Intrinsics.checkNotNullParameter(target, "target");
                int ordinal = ((ItemViewType) ItemViewType.types.get(current.getItemViewType())).ordinal();
                if (ordinal == 0) {
                    return false;
                }
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                return true;
            // Variant 5 applies the same view-type rule as variant 1.
            case 5:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(current, "current");
                Intrinsics.checkNotNullParameter(target, "target");
                int ordinal2 = ((ItemViewType) ItemViewType.types.get(current.getItemViewType())).ordinal();
                if (ordinal2 == 0) {
                    return false;
                }
                if (ordinal2 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                return true;
            default:
                // The base callback allows every drop.
                return super.canDropOver(recyclerView, current, target);
        }
    }

    /**
     * ItemTouchHelper calls this when the dragged row is released. Every branch first lets the
     * base reset the row's view, then acts on the order the drag left behind.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                SearchEngineFragment searchEngineFragment = (SearchEngineFragment) this.fragment;
                // The cast assumes the view lifecycle owner's lifecycle is a LifecycleRegistry.
                // Saving is skipped once the view is destroyed, and also when dirty is false,
                // because then no approved move happened during this drag.
                if (((LifecycleRegistry) searchEngineFragment.getViewLifecycleOwner().getLifecycle()).getCurrentState() != Lifecycle.State.DESTROYED && this.dirty) {
                    // Cleared before launching, so the next drag starts unmarked even while this
                    // save is still running.
                    this.dirty = false;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(searchEngineFragment);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // The save runs on Dispatchers.IO in the fragment's own lifecycle scope rather
                    // than the view's. It is therefore not cancelled when only the fragment's view
                    // is destroyed.
                    CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new SearchEngineFragment$SearchEngineMoveCallback$clearView$1(searchEngineFragment, null, 0), 2);
                    return;
                }
                return;
            }
            // Variant 1 checks neither the lifecycle nor dirty, so this rewrite runs after every
            // drag, even one that moved nothing.
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                SelectToolbarLayoutFragment selectToolbarLayoutFragment = (SelectToolbarLayoutFragment) this.fragment;
                // A null adapter means the lateinit property was never set, and control falls
                // through to the throw after this block.
                ToolbarLayoutAdapter itemListAdapter = selectToolbarLayoutFragment.adapter;
                if (itemListAdapter != null) {
                    // currentGroup stays null until the first section header. Items above any
                    // header are counted but never written.
                    Section currentGroup = null;
                    int i = 0;
                    Iterator entries = ListUtils.toIterable(itemListAdapter).iterator();
                    while (entries.hasNext()) {
                        Object iEntry = entries.next();
                        if (iEntry instanceof SectionHeaderItem) {
                            currentGroup = (Section) ((SectionHeaderItem) iEntry).section;
                            // item positions are counted from each group header
                            i = 0;
                        } else if (iEntry instanceof ToolbarState) {
                            // Incremented before use, so positions are 1-based. For example,
                            // header A, item, item, header B, item gives (A,1), (A,2), (B,1).
                            i++;
                            if (currentGroup != null) {
                                int groupId = currentGroup.groupId;
                                // The item's slot kind chooses which of the result's four section
                                // states receives the new group id and position.
                                ToolbarSlot kind = ((ToolbarState) iEntry).type;
                                // The result is read again for every item, so each copy builds on
                                // the previous item's setResult and no earlier update is lost.
                                ToolbarLayoutResult current = selectToolbarLayoutFragment.getResult2();
                                ToolbarLayoutResult toolbarData;
                                switch (kind.ordinal()) {
                                    case 0:
                                        // Only firstSection is replaced. The other three are
                                        // passed as null and kept from current. Cases 1 to 3 do
                                        // the same for the second, third and fourth sections.
                                        toolbarData = ToolbarLayoutResult.copy(current, ToolbarSectionState.copy$default(current.firstSection, groupId, i, false, 4), null, null, null, 14);
                                        break;
                                    case 1:
                                        toolbarData = ToolbarLayoutResult.copy(current, null, ToolbarSectionState.copy$default(current.secondSection, groupId, i, false, 4), null, null, 13);
                                        break;
                                    case 2:
                                        toolbarData = ToolbarLayoutResult.copy(current, null, null, ToolbarSectionState.copy$default(current.thirdSection, groupId, i, false, 4), null, 11);
                                        break;
                                    case 3:
                                        toolbarData = ToolbarLayoutResult.copy(current, null, null, null, ToolbarSectionState.copy$default(current.fourthSection, groupId, i, false, 4), 7);
                                        break;
                                    default:
                                        // A slot kind beyond the four handled ordinals throws
                                        // rather than being skipped.
                                        throw new NoWhenBranchMatchedException();
                                }
                                // Stored once per item, so the fragment's result changes as many
                                // times as there are items under a header.
                                selectToolbarLayoutFragment.setResult(toolbarData);
                            }
                        } else {
                            // Any entry that is neither a header nor a ToolbarState ends the walk
                            // with an exception, after earlier items were already stored.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                SpeedDialFragment speedDialFragment = (SpeedDialFragment) this.fragment;
                // As in variant 0, the save is skipped when the view is destroyed or no approved
                // move happened.
                if (((LifecycleRegistry) speedDialFragment.getViewLifecycleOwner().getLifecycle()).getCurrentState() != Lifecycle.State.DESTROYED && this.dirty) {
                    this.dirty = false;
                    PageAdapter pageAdapter = speedDialFragment.adapter;
                    if (pageAdapter != null) {
                        Iterable iterable = ListUtils.toIterable(pageAdapter);
                        ArrayList arrayList = new ArrayList();
                        Iterator it = iterable.iterator();
                        // i2 is the current row's index in adapter order and i3 the next one. Each
                        // entity's rank is set to its index, and only entities whose rank changed
                        // are collected. For example, ranks [0, 2, 1] become [0, 1, 2], and the
                        // last two rows are collected.
                        int i2 = 0;
                        while (it.hasNext()) {
                            int i3 = i2 + 1;
                            SpeedDialEntity savedPage = (SpeedDialEntity) it.next();
                            if (savedPage.rank != i2) {
                                // The entity is changed in place, so the adapter's own objects
                                // carry the new rank before the coroutine runs.
                                savedPage.rank = i2;
                                arrayList.add(savedPage);
                            }
                            i2 = i3;
                        }
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(speedDialFragment);
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        // Only the changed entities are passed to DeleteItemAction on IO. The list
                        // is empty when every row ended at its old rank, and the coroutine is
                        // still launched.
                        CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new DeleteItemAction(speedDialFragment, arrayList, null, 12), 2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                ClickHandlerB2 clickHandlerB = (ClickHandlerB2) this.fragment;
                // Same lifecycle and dirty gate as variant 0.
                if (((LifecycleRegistry) clickHandlerB.getViewLifecycleOwner().getLifecycle()).getCurrentState() != Lifecycle.State.DESTROYED && this.dirty) {
                    this.dirty = false;
                    KProperty[] kPropertyArr = ClickHandlerB2.properties;
                    // Nothing is launched here: populateAdapter runs synchronously inside
                    // clearView.
                    clickHandlerB.populateAdapter();
                    return;
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                SwipeFragment swipeFragment = (SwipeFragment) this.fragment;
                // Same lifecycle and dirty gate as variant 0.
                if (((LifecycleRegistry) swipeFragment.getViewLifecycleOwner().getLifecycle()).getCurrentState() != Lifecycle.State.DESTROYED && this.dirty) {
                    this.dirty = false;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(swipeFragment);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // SwipeFragment's coroutine is launched on IO in the fragment's lifecycle
                    // scope, as in variant 0.
                    CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new SwipeFragment$onMoveListener$1$clearView$1(swipeFragment, null, 0), 2);
                    return;
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                // Unlike variant 0, no lifecycle or dirty check guards this branch, so the walk
                // runs after every drag.
                AppContainer appContainer2 = AppContainer.INSTANCE;
                // One component holder serves the whole walk and is released after it.
                // RuntimeConfig.changed is set even when nothing moved.
                LazyComponentHolder lazyComponentHolder = AppContainer.getComponents();
                OrientationSettingsFragment orientationSettingsFragment = (OrientationSettingsFragment) this.fragment;
                // The adapter field is cast to ToolbarLayoutAdapter. A null adapter reaches the
                // uninitialized-property throw at the end of this branch.
                ToolbarLayoutAdapter itemListAdapter2 = (ToolbarLayoutAdapter) orientationSettingsFragment.adapter;
                if (itemListAdapter2 != null) {
                    Section currentGroup2 = null;
                    // As in variant 1, i4 is the 1-based position within the current section, and
                    // items before the first header are not stored.
                    int i4 = 0;
                    Iterator entries2 = ListUtils.toIterable(itemListAdapter2).iterator();
                    while (entries2.hasNext()) {
                        Object iEntry2 = entries2.next();
                        if (iEntry2 instanceof SectionHeaderItem) {
                            currentGroup2 = (Section) ((SectionHeaderItem) iEntry2).section;
                            // item positions are counted from each group header
                            i4 = 0;
                        } else if (iEntry2 instanceof ToolbarState) {
                            i4++;
                            if (currentGroup2 != null) {
                                int groupId2 = currentGroup2.groupId;
                                // prefsLookup.create builds a ViewState for the item's slot kind
                                // from the shared component holder, and the setters below write
                                // into it.
                                ViewState create = OrientationSettingsFragment.prefsLookup.create(((ToolbarState) iEntry2).type, lazyComponentHolder);
                                // The orientation is read for each item, and its ordinal picks the
                                // pair of setters. Ordinal 0 stores the group id through
                                // setStartIndex and the position through setEndIndex. Ordinal 1
                                // uses setFirstIndex and setLastIndex, and any other ordinal
                                // throws.
                                ScreenOrientation orientation = orientationSettingsFragment.getOrientation2();
                                int ordinal3 = orientation.ordinal();
                                if (ordinal3 == 0) {
                                    create.setStartIndex(groupId2);
                                    create.setEndIndex(i4);
                                } else if (ordinal3 == 1) {
                                    create.setFirstIndex(groupId2);
                                    create.setLastIndex(i4);
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                        } else {
                            // As in variant 1, an entry of any other type throws.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    lazyComponentHolder.releaseResources();
                    RuntimeConfig.INSTANCE.setChanged(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                MenuListFragment menuListFragment = (MenuListFragment) this.fragment;
                // Same lifecycle and dirty gate as variant 0.
                if (((LifecycleRegistry) menuListFragment.getViewLifecycleOwner().getLifecycle()).getCurrentState() != Lifecycle.State.DESTROYED && this.dirty) {
                    this.dirty = false;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(menuListFragment);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // MenuListFragment's coroutine is launched on IO in the fragment's lifecycle
                    // scope.
                    CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new MenuListFragment$makeMoveCallback$1$clearView$1(menuListFragment, null, 0), 2);
                    return;
                }
                return;
            }
            case 8: {
                // PatternFragment (variant 8): after a drag that moved rows, its pattern list is written back, as
                // upsertItem does (SyncCoroutine kind 1).
                super.clearView(recyclerView, viewHolder);
                PatternFragment patternFragment = (PatternFragment) this.fragment;
                // Reads the lifecycle without the LifecycleRegistry cast used by the other
                // branches. The dirty gate and its reset match theirs.
                if (patternFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED && this.dirty) {
                    this.dirty = false;
                    CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(patternFragment), Dispatchers.getIO(), null, new SyncCoroutine(patternFragment, null, (byte) 1), 2);
                }
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                UserAgentFragment userAgentFragment = (UserAgentFragment) this.fragment;
                // Same lifecycle and dirty gate as variant 0.
                if (((LifecycleRegistry) userAgentFragment.getViewLifecycleOwner().getLifecycle()).getCurrentState() != Lifecycle.State.DESTROYED && this.dirty) {
                    this.dirty = false;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(userAgentFragment);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // The coroutine body is an AdapterSuspendLambda built with byte 1, cast to
                    // Function2 for the launch helper and run on IO.
                    CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) new AdapterSuspendLambda(userAgentFragment, null, (byte) 1), 2);
                    return;
                }
                return;
            }
            // Every variant value not listed above, including negatives and values above 8, lands
            // here as UserscriptFragment.
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                super.clearView(recyclerView, viewHolder);
                UserscriptFragment userscriptFragment = (UserscriptFragment) this.fragment;
                // Same lifecycle and dirty gate as variant 0.
                if (((LifecycleRegistry) userscriptFragment.getViewLifecycleOwner().getLifecycle()).getCurrentState() != Lifecycle.State.DESTROYED && this.dirty) {
                    this.dirty = false;
                    TypedItemAdapter checkableItemAdapter = userscriptFragment.adapter;
                    if (checkableItemAdapter != null) {
                        Iterable iterable2 = ListUtils.toIterable(checkableItemAdapter);
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it2 = iterable2.iterator();
                        int i5 = 0;
                        while (it2.hasNext()) {
                            int i6 = i5 + 1;
                            UserScriptEntity menuEntry = (UserScriptEntity) it2.next();
                            // Ranks are renumbered exactly as in variant 2, collecting only the
                            // UserScriptEntity rows whose rank changed.
                            if (menuEntry.rank != i5) {
                                menuEntry.rank = i5;
                                arrayList2.add(menuEntry);
                            }
                            i5 = i6;
                        }
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(userscriptFragment);
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        // The changed rows go to the launched coroutine, and the list may be
                        // empty.
                        CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new UserscriptFragment$onMoveListener$1$clearView$1(userscriptFragment, arrayList2, null, 2), 2);
                        return;
                    }
                    // Reached only when the adapter property was never set.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * For variants 1 and 5, flags come from the view type: the first type gets 0, the second drags
     * up and down, and any other type throws. Other variants use the base flags.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int i;
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int ordinal = ((ItemViewType) ItemViewType.types.get(viewHolder.getItemViewType())).ordinal();
                if (ordinal == 0) {
                    i = 0;
                } else if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    i = makeMovementFlags(3, 0);
                }
                return i;
            case 5:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int ordinal2 = ((ItemViewType) ItemViewType.types.get(viewHolder.getItemViewType())).ordinal();
                if (ordinal2 == 0) {
                    i = 0;
                } else if (ordinal2 != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    i = makeMovementFlags(3, 0);
                }
                return i;
            default:
                // SimpleCallback's base builds the flags from the constructor's directions, either
                // 3 and 0 or 0 and 0.
                return super.getMovementFlags(recyclerView, viewHolder);
        }
    }

    /**
     * Variants 0, 2, 3, 4, 6, 7 and 8 turn off long-press dragging, so a drag there starts only
     * through an explicit ItemTouchHelper.startDrag call. Variants 1, 5 and the default keep the
     * base setting, which is on.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        switch (this.variant) {
            case 0:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return false;
            default:
                return super.isLongPressDragEnabled();
        }
    }

    /**
     * Returning true tells ItemTouchHelper the row moved, and false leaves it where it is while
     * the gesture goes on. Each branch passes the dragged and target positions to
     * CoroutineLaunchers.canMove with that fragment's adapter. Only on approval does it refresh
     * the rows and return true.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        boolean z;
        boolean canMove;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int position = viewHolder.getPosition();
                int position2 = target.getPosition();
                SearchEngineFragment searchEngineFragment = (SearchEngineFragment) this.fragment;
                ItemAdapter faviconListAdapter = searchEngineFragment.adapter;
                if (faviconListAdapter != null) {
                    // canMove decides whether this move goes ahead. A refusal returns false and
                    // leaves dirty untouched.
                    if (!CoroutineLaunchers.canMove(position, position2, faviconListAdapter)) {
                        canMove = false;
                    } else {
                        RecyclerAdapter recyclerAdapter = searchEngineFragment.adapter;
                        if (recyclerAdapter != null) {
                            recyclerAdapter.notifyItemRangeChanged(position, position2);
                            // Records the move so the next clearView saves the new order.
                            this.dirty = true;
                            canMove = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                    return canMove;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 1: {
                SelectToolbarLayoutFragment selectToolbarLayoutFragment = (SelectToolbarLayoutFragment) this.fragment;
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int position3 = viewHolder.getPosition();
                int position4 = target.getPosition();
                z = false;
                // A target at position 0 is always refused, so nothing can be dropped onto the
                // first row.
                if (position4 > 0) {
                    DelegatingMutableList entryListAdapter = selectToolbarLayoutFragment.adapter;
                    if (entryListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Only a ToolbarState row can move. Dragging any other entry, such as a
                    // section header, returns false.
                    Object obj = entryListAdapter.getEntries().get(position3);
                    ToolbarState itemEntry = obj instanceof ToolbarState ? (ToolbarState) obj : null;
                    if (itemEntry != null) {
                        ToolbarLayoutAdapter itemListAdapter = selectToolbarLayoutFragment.adapter;
                        if (itemListAdapter != null) {
                            // getGroupAt gives the section that the target position belongs to,
                            // and a null section refuses the move.
                            Section groupAt = itemListAdapter.getGroupAt(position4);
                            if (groupAt != null) {
                                // If the section doesn't accept the item's slot kind, the move is
                                // refused. A toast is shown only while dirty is still false, which
                                // makes dirty a shown-once flag in this variant.
                                if (!itemEntry.type.accepts(groupAt.getId())) {
                                    if (!this.dirty) {
                                        this.dirty = true;
                                        Toast makeText = ViewUtils.makeToast(selectToolbarLayoutFragment, 2131886739);
                                        if (makeText != null) {
                                            makeText.show();
                                        }
                                    }
                                } else {
                                    ToolbarLayoutAdapter itemListAdapter2 = selectToolbarLayoutFragment.adapter;
                                    if (itemListAdapter2 != null) {
                                        // A section that accepts the item still needs canMove's
                                        // approval. On success the range is refreshed and true
                                        // returned. Dirty is left alone because this variant's
                                        // clearView rewrites positions regardless.
                                        if (CoroutineLaunchers.canMove(position3, position4, itemListAdapter2)) {
                                            RecyclerAdapter itemListAdapter3 = selectToolbarLayoutFragment.adapter;
                                            if (itemListAdapter3 != null) {
                                                itemListAdapter3.notifyItemRangeChanged(position3, position4);
                                                z = true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return z;
            }
            // Variant 2 follows the same approve, refresh and mark steps as variant 0, on
            // SpeedDialFragment's adapter.
            case 2:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int position5 = viewHolder.getPosition();
                int position6 = target.getPosition();
                SpeedDialFragment speedDialFragment = (SpeedDialFragment) this.fragment;
                PageAdapter pageAdapter = speedDialFragment.adapter;
                if (pageAdapter != null) {
                    if (!CoroutineLaunchers.canMove(position5, position6, pageAdapter)) {
                        canMove = false;
                    } else {
                        RecyclerAdapter recyclerAdapter2 = speedDialFragment.adapter;
                        if (recyclerAdapter2 != null) {
                            recyclerAdapter2.notifyItemRangeChanged(position5, position6);
                            this.dirty = true;
                            canMove = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                    return canMove;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // Variant 3 follows the same steps on ClickHandlerB2's adapter.
            case 3:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int position7 = viewHolder.getPosition();
                int position8 = target.getPosition();
                ClickHandlerB2 clickHandlerB = (ClickHandlerB2) this.fragment;
                CheckableItemAdapter checkableItemAdapter = clickHandlerB.adapter;
                if (checkableItemAdapter != null) {
                    if (!CoroutineLaunchers.canMove(position7, position8, checkableItemAdapter)) {
                        canMove = false;
                    } else {
                        RecyclerAdapter recyclerAdapter3 = clickHandlerB.adapter;
                        if (recyclerAdapter3 != null) {
                            recyclerAdapter3.notifyItemRangeChanged(position7, position8);
                            this.dirty = true;
                            canMove = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                    return canMove;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // Variant 4 follows the same steps on SwipeFragment's adapter.
            case 4:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int position9 = viewHolder.getPosition();
                int position10 = target.getPosition();
                SwipeFragment swipeFragment = (SwipeFragment) this.fragment;
                DelegatingMutableList checkableItemAdapter2 = swipeFragment.adapter;
                if (checkableItemAdapter2 != null) {
                    if (!CoroutineLaunchers.canMove(position9, position10, checkableItemAdapter2)) {
                        canMove = false;
                    } else {
                        RecyclerAdapter recyclerAdapter4 = swipeFragment.adapter;
                        if (recyclerAdapter4 != null) {
                            recyclerAdapter4.notifyItemRangeChanged(position9, position10);
                            this.dirty = true;
                            canMove = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                    return canMove;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 5: {
                // Variant 5 repeats variant 1's checks on OrientationSettingsFragment's adapter,
                // cast to ToolbarLayoutAdapter.
                OrientationSettingsFragment orientationSettingsFragment = (OrientationSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int position11 = viewHolder.getPosition();
                int position12 = target.getPosition();
                z = false;
                if (position12 > 0) {
                    DelegatingMutableList entryListAdapter2 = orientationSettingsFragment.adapter;
                    if (entryListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Object obj2 = entryListAdapter2.getEntries().get(position11);
                    ToolbarState itemEntry2 = obj2 instanceof ToolbarState ? (ToolbarState) obj2 : null;
                    if (itemEntry2 != null) {
                        ToolbarLayoutAdapter itemListAdapter4 = (ToolbarLayoutAdapter) orientationSettingsFragment.adapter;
                        if (itemListAdapter4 != null) {
                            Section groupAt2 = itemListAdapter4.getGroupAt(position12);
                            if (groupAt2 != null) {
                                // The refused-drop toast uses the same string resource and the
                                // same shown-once rule as variant 1.
                                if (!itemEntry2.type.accepts(groupAt2.getId())) {
                                    if (!this.dirty) {
                                        this.dirty = true;
                                        Toast makeText2 = ViewUtils.makeToast(orientationSettingsFragment, 2131886739);
                                        if (makeText2 != null) {
                                            makeText2.show();
                                        }
                                    }
                                } else {
                                    ToolbarLayoutAdapter itemListAdapter5 = (ToolbarLayoutAdapter) orientationSettingsFragment.adapter;
                                    if (itemListAdapter5 != null) {
                                        if (CoroutineLaunchers.canMove(position11, position12, itemListAdapter5)) {
                                            RecyclerAdapter itemListAdapter6 = orientationSettingsFragment.adapter;
                                            if (itemListAdapter6 != null) {
                                                itemListAdapter6.notifyItemRangeChanged(position11, position12);
                                                z = true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return z;
            }
            // Variant 6 follows variant 0's steps on MenuListFragment's adapter.
            case 6:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int position13 = viewHolder.getPosition();
                int position14 = target.getPosition();
                MenuListFragment menuListFragment = (MenuListFragment) this.fragment;
                CheckableItemAdapter checkableItemAdapter3 = menuListFragment.adapter;
                if (checkableItemAdapter3 != null) {
                    if (!CoroutineLaunchers.canMove(position13, position14, checkableItemAdapter3)) {
                        canMove = false;
                    } else {
                        RecyclerAdapter recyclerAdapter5 = menuListFragment.adapter;
                        if (recyclerAdapter5 != null) {
                            recyclerAdapter5.notifyItemRangeChanged(position13, position14);
                            this.dirty = true;
                            canMove = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                    return canMove;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 8: {
                // PatternFragment (variant 8): the same move as variant 6, on its MainMenuAdapter.
                int patternFrom = viewHolder.getPosition();
                int patternTo = target.getPosition();
                MainMenuAdapter patternAdapter = ((PatternFragment) this.fragment).adapter;
                if (patternAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                if (!CoroutineLaunchers.canMove(patternFrom, patternTo, patternAdapter)) {
                    return false;
                }
                patternAdapter.notifyItemRangeChanged(patternFrom, patternTo);
                this.dirty = true;
                return true;
            }
            // Variant 7 follows variant 0's steps on UserAgentFragment's adapter.
            case 7:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int position15 = viewHolder.getPosition();
                int position16 = target.getPosition();
                UserAgentFragment userAgentFragment = (UserAgentFragment) this.fragment;
                DelegatingMutableList checkableItemAdapter4 = userAgentFragment.adapter;
                if (checkableItemAdapter4 != null) {
                    if (!CoroutineLaunchers.canMove(position15, position16, checkableItemAdapter4)) {
                        canMove = false;
                    } else {
                        RecyclerAdapter recyclerAdapter6 = userAgentFragment.adapter;
                        if (recyclerAdapter6 != null) {
                            recyclerAdapter6.notifyItemRangeChanged(position15, position16);
                            this.dirty = true;
                            canMove = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                    return canMove;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // The userscript branch returns from inside its checks, with the same outcome as
            // variant 0.
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int position17 = viewHolder.getPosition();
                int position18 = target.getPosition();
                UserscriptFragment userscriptFragment = (UserscriptFragment) this.fragment;
                TypedItemAdapter checkableItemAdapter5 = userscriptFragment.adapter;
                if (checkableItemAdapter5 != null) {
                    if (CoroutineLaunchers.canMove(position17, position18, checkableItemAdapter5)) {
                        RecyclerAdapter recyclerAdapter7 = userscriptFragment.adapter;
                        if (recyclerAdapter7 != null) {
                            recyclerAdapter7.notifyItemRangeChanged(position17, position18);
                            this.dirty = true;
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }

    /**
     * Takes one parameter, unlike the library's onSelectedChanged(ViewHolder, int), so it
     * overloads rather than overrides that method. It only rejects a null holder.
     */
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder) {
        switch (this.variant) {
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                return;
        }
    }

    /** No variant swipes (swipe directions 0), so this is never called. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
