package unnamed;

public final class DelegateWrapper implements DataStoreApi {
    public final j63 delegate;

    public DelegateWrapper(j63 delegate) {
        this.delegate = delegate;
    }
}
