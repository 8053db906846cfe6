package unnamed;

import java.util.List;

public final class InsertReplaceMappingContinuation extends gp0 {

    public FaviconRepository savedRepository;

    public long timestamp;

    public Object result;

    public int stateFlags;

    public final FaviconRepository target;

    public List mappings;

    public String host;
    public String path;

    public InsertReplaceMappingContinuation(FaviconRepository target, gp0 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object q(Object object) {
        // Keeps the value this continuation resumed with. It then re-enters target.insertReplaceMapping with itself
        // as the continuation, with the resume flagged by the sign bit of stateFlags.
        this.result = object;

        stateFlags |= Integer.MIN_VALUE;

        return target.insertReplaceMapping(null, this);
    }
}
