// Stands for androidx.paging.Pager (the same join as FlowBuilder, under HistoryFragment's name; e = its flow).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class w94 extends FlowBuilder {
    public final Flow e;

    public w94(wa4 source, Object config) {
        super(source, config);
        this.e = flow;
    }
}
