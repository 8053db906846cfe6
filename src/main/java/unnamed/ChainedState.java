package unnamed;

/**
 * Continuation state for owner.deleteReadItems. When q is called on resumption, it passes this
 * object back to deleteReadItems.
 */
public final class ChainedState extends gp0{
    public ReadingListRepository savedRepository;
    public String savedText;
    public Object[] savedArgs;
    public long savedTime;
    public Object input;
    public int state;
    public final ReadingListRepository owner;

    public ChainedState(ReadingListRepository owner, gp0 parent){
        super(parent);
        this.owner = owner;
    }
    @Override
    public final Object q(Object input){
        // Store the result, flag the resumed state and re-enter the suspending call.
        this.input = input;
        // Only the top bit is set, so the lower bits of state are left unchanged.
        this.state |= Integer.MIN_VALUE;
        return owner.deleteReadItems(this);
    }
}
