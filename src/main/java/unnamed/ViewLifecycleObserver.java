/*
 * When the owner is created, subscribes an observer built around the ViewBindingDelegate to the
 * fragment's view-lifecycle-owner LiveData, bound to the fragment's own lifecycle. The
 * registration is done in place: it asserts the main thread, skips an already destroyed fragment,
 * and stores the observer in the LiveData's linked observer map. Only a new entry is attached to
 * the fragment lifecycle.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleObserver implements LifecycleHooks {
    public final ViewBindingDelegate delegate;

    public ViewLifecycleObserver(ViewBindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCreate(LifecycleOwner fragment) {
        ViewBindingDelegate delegate = this.delegate;
        // The fragment comes from the delegate, not from the owner passed in.
        Fragment fragment2 = (Fragment) delegate.fragment;
        NodeGraph publicLiveData = fragment2.getViewLifecycleOwnerLiveData();
        LazyObserver observer = new LazyObserver(new DispatchLambda(17, delegate));
        publicLiveData.getClass();
        NodeGraph.assertMainThread("observe");
        // A destroyed fragment gets no observer: nothing is stored in the map and nothing is
        // attached.
        if (((TrackedLifecycle) fragment2.getLifecycle()).state == LifecycleState.DESTROYED) {
            return;
        }
        BoundObserver wrapperLifecycle = new BoundObserver(publicLiveData, fragment2, observer);
        IterableMap mapFactory = publicLiveData.observers;
        LinkedMapEntry mapEntry = mapFactory.get(observer);
        ReactiveNode reactiveNode = null;
        if (mapEntry != null) {
            reactiveNode = (ReactiveNode) mapEntry.value;
        } else {
            // append a new entry at the end of the linked map
            LinkedMapEntry entryNew = new LinkedMapEntry(observer, wrapperLifecycle);
            // size is raised before linking. An empty map (end is null) makes the new entry both
            // start and end; otherwise the new entry is linked after the old end.
            mapFactory.size++;
            LinkedMapEntry entry2 = mapFactory.end;
            if (entry2 == null) {
                mapFactory.start = entryNew;
                mapFactory.end = entryNew;
            } else {
                entry2.next = entryNew;
                entryNew.previous = entry2;
                mapFactory.end = entryNew;
            }
        }
        // A new entry, where reactiveNode is null, always passes and attaches the wrapper to the
        // fragment lifecycle. An existing entry must accept this fragment through onEvent, or the
        // call throws. An accepted existing entry is not attached again.
        if (reactiveNode == null || reactiveNode.onEvent(fragment2)) {
            if (reactiveNode == null) {
                fragment2.getLifecycle().addObserver(wrapperLifecycle);
            }
        } else {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
    }
}
