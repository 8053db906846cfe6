/*
 * Resumption state for FilterListFileProvider.loadFilterFile: q stores the resumed value, sets the
 * sign bit of label, and calls loadFilterFile again with itself so that the suspended call
 * resumes.
 */
package unnamed;

public final class SuspendContinuation3 extends r01 {
    public int resumeCount;
    public Object result;
    public int label;
    public final FilterListFileProvider owner;

    public SuspendContinuation3(FilterListFileProvider filterListFileProvider, r01 continuation) {
        super(continuation);
        this.owner = filterListFileProvider;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFilterFile(0, this);
    }
}
