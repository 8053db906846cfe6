// Stands for androidx.paging.Pager (flow = Pager(config, source factory).getFlow(), the PagingData flow its PageFetcher builds), and, in its (block, kind) shape, for the Sequence that kotlin's sequence { block } builds (ConverterDispatcher kind 6).
package unnamed;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.flow.Flow;

public class FlowBuilder implements Sequence {
    public final Flow flow;
    public final Function2 block;

    /** config is a ck (the history list) or any other value the downloads list passes: then a default ck. */
    public FlowBuilder(wa4 source, Object config) {
        PagingConfig pagingConfig = config instanceof ck ? ((ck) config).config : new ck().config;
        this.flow = new Pager(pagingConfig, source.factory).getFlow();
        this.block = null;
    }

    public FlowBuilder(Function2 block, byte kind) {
        this.flow = null;
        this.block = block;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.iterator(block);
    }
}
