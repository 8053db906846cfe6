/*
 * Assembles a selection tracker for a RecyclerView. The constructor validates the id and adapter
 * and captures the view, its context and the collaborators. build wires everything into one
 * controller and returns it. It registers the controller on the adapter and adds three gesture
 * interceptors to the view. It routes input by he5 keys, so keys from defaultSelections reach
 * primaryHandler and keys from observedSelections plus the mouse key reach secondaryHandler.
 * Stateful pieces are enrolled in one ComponentHolder for reset.
 */
package unnamed;

import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.content.Context;
import android.view.GestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Objects;

public final class SelectionTrackerBuilder {
    public cj state;
    public final int selectionLayoutId = 2131231197;
    public final int[] defaultSelections;
    public final int[] observedSelections;
    public AppHelper appHelper;
    public xn0 registry;
    public ProfileInstallerHelper profileHelper;
    public final Preconditions preconditions;
    public final ConstraintFlags constraintFlags;
    public final RecyclerView recyclerView;
    public final RecyclerAdapter adapter;
    public final String selectionId;
    public final Context context;
    public CoroutineUtils utils;
    public final ProfileInstallerHelper emptyCallbacks;
    public final TabManagerBridge tabBridge;
    public final ViewHolder lookup;

    public SelectionTrackerBuilder(String selectionId, RecyclerView recyclerView, Preconditions preconditions, ConstraintFlags constraintFlags, ViewHolder lookup) {
        this.utils = new FlagPredicate(1);
        this.state = new cj();
        this.emptyCallbacks = new ProfileInstallerHelper(11);
        this.defaultSelections = new int[]{1};
        this.observedSelections = new int[]{3};

        // A null id fails before trim is reached. checkArgument throws IllegalArgumentException
        // for a null or blank id.
        Preconditions.checkArgument(selectionId != null);
        Preconditions.checkArgument(!selectionId.trim().isEmpty());
        this.selectionId = selectionId;
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        // The adapter is read only once here, so it must already be set on the view.
        this.adapter = recyclerView.getAdapter();
        Preconditions.checkArgument(adapter != null);
        this.constraintFlags = constraintFlags;
        this.preconditions = preconditions;
        this.lookup = lookup;
        this.tabBridge = new TabManagerBridge(15, recyclerView, constraintFlags);
    }

    public final SelectionTracker build() {
        SelectionTracker controller =
                new SelectionTracker(selectionId, preconditions, utils, lookup);

        ItemInfo keyProvider =
                new ItemInfo(0, Objects.requireNonNull(recyclerView));

        new ItemChangeRelay(
                controller,
                preconditions, adapter, keyProvider);

        // Registers controller.g as an adapter data observer, so data change callbacks reach it.
        adapter.registerAdapterDataObserver(controller.g);

        b52 gestureHandler =
                new b52(recyclerView, false);

        // The same wrapped b52 is shared by the touch handler and the band handler created below.
        qs5 wrappedHandler = new qs5(gestureHandler);

        GestureAdapter ruler = new GestureAdapter();
        GestureDetector detector = new GestureDetector(context, ruler);

        c52 selectionTouchHandler =
                new c52(
                        controller,
                        utils,
                        new b52(recyclerView),
                        wrappedHandler,
                        state);

        GestureInterceptor events = new GestureInterceptor();
        GestureInterceptor tapInterceptor =
                new GestureInterceptor(2, detector);
        GestureInterceptor press = new GestureInterceptor();

        bk1 innerListener = new bk1();
        GestureInterceptor touch =
                new GestureInterceptor(0, innerListener);

        // press forwards key he5(0) to touch, which wraps innerListener, and both are enrolled for
        // reset below.
        press.putListener(new he5(0), touch);

        // The three interceptors go to the view in this order: events, tapInterceptor, press.
        recyclerView.j(events);
        recyclerView.j(tapInterceptor);
        recyclerView.j(press);

        ComponentHolder tasks = new ComponentHolder(22);
        controller.a((b24) tasks.selectionObserver);
        events.putListener(new he5(0), (jl2) tasks.inputListener);
        // Each addResetable enrolls one component in the holder's reset group. bandHandler joins
        // later, once it exists.
        tasks.addResetable(controller);
        tasks.addResetable((sg3) state.n);

        tasks.addResetable(selectionTouchHandler);
        tasks.addResetable(tapInterceptor);
        tasks.addResetable(events);
        tasks.addResetable(press);

        tasks.addResetable(innerListener);
        tasks.addResetable(touch);

        // Only null fields get defaults, so helpers set before build are kept and later builds
        // reuse the same objects.
        AppHelper existingAppHelper = this.appHelper;
        this.appHelper = existingAppHelper == null ? new AppHelper() : existingAppHelper;

        xn0 existingRegistry = this.registry;
        this.registry = existingRegistry == null ? new xn0(27) : existingRegistry;

        ProfileInstallerHelper existingProfileHelper = this.profileHelper;
        this.profileHelper = existingProfileHelper == null ? new ProfileInstallerHelper(27) : existingProfileHelper;

        wf5 primaryHandler = new wf5(
                controller,
                preconditions,
                constraintFlags, utils,
                new DispatchRunnable2(26, selectionTouchHandler),
                appHelper, registry,
                emptyCallbacks,
                new DispatchTask(19, this),
                new DispatchRunnable2(27, innerListener));

        // Each default key maps primaryHandler in the gesture detector's map and the touch handler
        // in events. With defaultSelections {1}, that is one key.
        for (int defaultSelection : defaultSelections) {
            he5 toolKey = new he5(defaultSelection);
            ((HashMap) ruler.delegate.n).put(toolKey, primaryHandler);
            events.putListener(toolKey, selectionTouchHandler);
        }

        b53 secondaryHandler = new b53(
                controller,
                preconditions,
                constraintFlags,
                profileHelper,
                registry,
                emptyCallbacks);

        // Observed keys go only into the gesture map, to secondaryHandler. Together with the mouse
        // key added next, {3} yields two entries.
        for (int key : observedSelections) {
            he5 toolKey = new he5(key);
            ((HashMap) ruler.delegate.n).put(toolKey, secondaryHandler);
        }

        // 8194 is the mouse input source
        he5 mouseKey = new he5(1, 8194);
        ((HashMap) ruler.delegate.n).put(mouseKey, secondaryHandler);

        // getClass throws NullPointerException if preconditions is null, before the overlay
        // receives it.
        preconditions.getClass();

        zy0 overlay = new zy0(
                recyclerView, selectionLayoutId, preconditions, utils);

        ss bandHandler = new ss(
                overlay, wrappedHandler,
                preconditions,
                controller, tabBridge,
                emptyCallbacks, state);

        tasks.addResetable(bandHandler);

        RecyclerTouchInterceptor pointerHandler =
                new RecyclerTouchInterceptor(constraintFlags, appHelper, bandHandler);

        // Key he5(3) and the mouse key also send events to the pointer handler, which wraps
        // bandHandler.
        events.putListener(new he5(3), pointerHandler);
        events.putListener(mouseKey, pointerHandler);

        // Only the controller is returned. The other objects stay reachable through the listeners
        // and the observer registered above.
        return controller;
    }
}
