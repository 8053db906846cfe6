/*
 * Holds the suspension state of FileSerializerStore.readData: its label, the last resumed result
 * and two saved locals. On resume it sets the label's sign bit and calls readData again with
 * itself.
 */
package unnamed;

import java.io.FileInputStream;

public final class StreamContinuation extends SuspendContinuationBase {
    public Object L$0;
    public FileInputStream L$1;
    public Object result;
    public int label;
    public final /* synthetic */ FileSerializerStore this$0;

    public StreamContinuation(FileSerializerStore fileSerializerStore, SuspendContinuationBase continuation) {
        super(continuation);
        this.this$0 = fileSerializerStore;
    }

    @Override // unnamed.SuspendContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileSerializerStore.readData(this.this$0, this);
    }
}
