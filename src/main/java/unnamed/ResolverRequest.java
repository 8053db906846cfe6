package unnamed;

/**
 * What ActionDialogPresenter asks its ActionResolver to build an intent for when a PageState (toolbar layouts)
 * action is edited: the action's four layout entries, first to fourth, each as a ResolverEntry.
 */
public final class ResolverRequest {
    public final ResolverEntry first;
    public final ResolverEntry second;
    public final ResolverEntry third;
    public final ResolverEntry fourth;

    public ResolverRequest(ResolverEntry first, ResolverEntry second, ResolverEntry third, ResolverEntry fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
