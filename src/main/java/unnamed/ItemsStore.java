/*
 * Holds a list of items for an activity, starting from the empty list. On construction it launches
 * a coroutine on the IO dispatcher in the activity's lifecycle scope, passing this store to it.
 * flowItems builds a new list by passing the current items through two transforms, one built from
 * the given int list and one from this store.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.collection.MutableIntList;
import java.util.List;

public final class ItemsStore {
    public final ActivityContext activityContext;
    public final UserScriptRepository repository;
     public List items;

    public ItemsStore(ActivityContext activityContext, UserScriptRepository userScriptRepository) {
        this.activityContext = activityContext;
        this.repository = userScriptRepository;
                       this.items = EmptyItems.INSTANCE;

        LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(activityContext);
        Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new BrowserTaskCoroutine((byte) 17, null, this), 2);
    }

    public final List flowItems(MutableIntList intArrayHolder) {
        TransformingIterable mapFlow = CollectionsKt2.transformIterable(
                new ListSequence(this.items, (byte) 1), new LambdaDispatcher(intArrayHolder, (byte) 26));
        LambdaDispatcher transform = new LambdaDispatcher(this, (byte) 27);
        return CollectionsKt2.toList(new LocaleMapping(mapFlow, transform));
    }
}
