package unnamed;

public final class ContinuationWrapper extends r01 {
    public Object result;
    public int label;
    public final CookieRepository owner;

    public ContinuationWrapper(CookieRepository owner, r01 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The high bit tells owner.load that this continuation is being resumed rather than
        // started fresh.
        label |= 0x80000000;
        return owner.load(this);
    }
}
