package unnamed;

public final class WrapperHolder {
    public final j63 delegate;

    public WrapperHolder(j63 delegate) {
        this.delegate = delegate;
    }
}
