/*
 * Four shared operation instances, each tagged with a kind, whose execute reads objects and ints
 * from Arguments and changes the Store, the Sink and the Registry. Kind 0 makes a fresh object
 * from a provider, writes it at the node found for a location, records it in the sink and pushes
 * it. Kind 1 clears the sink and inserts the stored value. Kinds 2 and 3 replace a stored value,
 * registering an incoming TrackedItem and then tracking or releasing what was replaced. getTarget
 * reports the location argument only for kinds 0 and 1.
 */
package unnamed;

public final class CollectionOperation extends BaseRowLayout {
    public static final CollectionOperation CREATE_AND_STORE;
    public static final CollectionOperation LOAD;
    public static final CollectionOperation STORE_WITH_CHECK;
    public static final CollectionOperation STORE_TO_TABLE;
    /**
     * Chooses the branch in both execute and getTarget; 0, 1 and 2 have their own branches, and
     * any other value, such as the 3 of STORE_TO_TABLE, takes the default.
     */
    public final int kind;

    public CollectionOperation(int n, int n2, int n3) {
        super(n, n2);
        this.kind = n3;
    }

    @Override
    public final void execute(Arguments arguments, Sink sink, Store store, Registry registry, Extras extras) {
        switch (this.kind) {
            case 0: {
                // Arg 0 must be an ObjectProvider and arg 1 a SourceLocation; provide runs on
                // every call, so each execution stores a new object.
                Object object = ((ObjectProvider) arguments.getArg(0)).provide();
                SourceLocation location = (SourceLocation) arguments.getArg(1);
                int n = arguments.getInt(0);
                store.updateNode(store.indexOf(location), object);
                sink.put(n, object);
                sink.push(object);
                return;
            }
            case 1: {
                SourceLocation location = (SourceLocation) arguments.getArg(0);
                int n = arguments.getInt(0);
                // The sink is cleared before the stored value is inserted at the int argument's
                // position.
                sink.clear();
                sink.insertAt(n, store.get(store.indexOf(location)));
                return;
            }
            case 2: {
                Object object = arguments.getArg(0);
                SourceLocation location = (SourceLocation) arguments.getArg(1);
                int n = arguments.getInt(0);
                // Only a TrackedItem is added to both registry collections, and this happens
                // before the store update.
                if (object instanceof TrackedItem) {
                    TrackedItem item = (TrackedItem) object;
                    ((z63) registry.objects).a(item);
                    ((HashSetStore) registry.hashes).add(item);
                }
                // update returns the value it replaced; a replaced TrackedItem goes to
                // registry.track, a replaced RequestTracker is released, and any other value is
                // dropped.
                Object previous = store.update(store.indexOf(location), n, object);
                if (previous instanceof TrackedItem) {
                    registry.track((TrackedItem) previous);
                } else if (previous instanceof RequestTracker) {
                    ((RequestTracker) previous).release();
                }
                return;
            }
            default: {
                Object object = arguments.getArg(0);
                int n = arguments.getInt(0);
                if (object instanceof TrackedItem) {
                    TrackedItem item = (TrackedItem) object;
                    ((z63) registry.objects).a(item);
                    ((HashSetStore) registry.hashes).add(item);
                }
                // Same as kind 2, except the slot comes from store.currentIndex instead of a
                // location argument, so only arg 0 is read.
                Object previous = store.update(store.currentIndex, n, object);
                if (previous instanceof TrackedItem) {
                    registry.track((TrackedItem) previous);
                } else if (previous instanceof RequestTracker) {
                    ((RequestTracker) previous).release();
                }
                return;
            }
        }
    }

    @Override
    public SourceLocation getTarget(Arguments arguments) {
        // These indexes match the ones execute reads for kinds 0 and 1; kinds 2 and 3 use
        // BaseRowLayout's answer.
        switch (this.kind) {
            case 0:
                return (SourceLocation) arguments.getArg(1);
            case 1:
                return (SourceLocation) arguments.getArg(0);
            default:
                return super.getTarget(arguments);
        }
    }

    static {
        // The first two numbers go to BaseRowLayout and the third sets kind.
        CREATE_AND_STORE = new CollectionOperation(1, 2, 0);
        LOAD = new CollectionOperation(1, 1, 1);
        STORE_WITH_CHECK = new CollectionOperation(1, 2, 2);
        STORE_TO_TABLE = new CollectionOperation(1, 1, 3);
    }
}
