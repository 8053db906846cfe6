/*
 * Holds the locals of SiteSettingsDataSource.count across suspensions in the L$ and J$ fields.
 * invokeSuspend saves the resumed result, sets label's sign bit to mark a resume, and calls count
 * again with itself.
 */
package unnamed;

public final class ArgsContinuation extends BaseContinuation2 {

    public final SiteSettingsDataSource L$0;

    public SiteSettingsDataSource L$1;

    public String L$2;

    public Object[] L$3;

    public long J$0;

    public Object result;

    public int label;

    public ArgsContinuation(SiteSettingsDataSource mySet, BaseContinuation2 baseContinuation2) {
        super(baseContinuation2);
        this.L$0 = mySet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.L$0.count(this);
    }
}
