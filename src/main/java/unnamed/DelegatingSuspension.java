/*
 * Continuation frame for a FaviconRepository suspend call. Resuming stores the result, flags the
 * label and re-enters getBitmapIdByImageHash with this frame. The saved fields let the call
 * continue from its state before suspension.
 */
package unnamed;

import java.util.List;

public final class DelegatingSuspension extends gp0 {
    public FaviconRepository savedRepository;
    public String savedFirst;
    public String savedSecond;
    public List savedList;
    public long savedLong;
    public Object result;
    public int label;
    public final FaviconRepository repository;

    public DelegatingSuspension(
            FaviconRepository repository,
            gp0 completion
    ) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBitmapIdByImageHash(0, this);
    }
}
