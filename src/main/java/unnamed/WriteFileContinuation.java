/*
 * Holds the suspended state of FileWriter.write, including two FileOutputStream slots, and calls
 * write again with itself when resumed.
 */
package unnamed;

import java.io.FileOutputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteFileContinuation extends ContinuationImpl {
    public FileOutputStream L$0;
    public FileOutputStream L$1;
    public Object result;
    public int label;
    public final FileWriter this$0;

    public WriteFileContinuation(FileWriter fileWriter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fileWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's sign bit before calling write again with null
        // as the first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.write(null, this);
    }
}
