package unnamed;

/**
 * SpeedDialDao.maxRank's frame: the locals it keeps across the suspension (the repository, the logged
 * method name and arguments, the start time) and its step.
 */
public final class MaxRankContinuation extends r01 {
    public Object result;
    public int label;
    public LoggingDao dao;
    public String method;
    public Object[] args;
    public long start;
    public final SpeedDialDao owner;

    public MaxRankContinuation(SpeedDialDao owner, r01 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The top bit tells maxRank that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.maxRank(this);
    }
}
