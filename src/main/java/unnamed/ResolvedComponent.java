package unnamed;

/**
 * What BaseActivity's first-run block reaches through StartupContext.c: the event sink it posts
 * CleanupStorage to (a) and the store controller whose task it launches (b).
 */
public final class ResolvedComponent {
    public final EventSink a;
    public final StoreController b;

    public ResolvedComponent(EventSink eventSink, StoreController storeController) {
        this.a = eventSink;
        this.b = storeController;
    }
}
