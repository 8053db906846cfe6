/*
 * Suspend-state frame that serves two owners, and the constructor used decides whether a
 * StringRepository or a DatabaseSchemaHelper is set while the other stays null. On resume,
 * invokeSuspend stores the result, sets the sign bit of that owner's label field to mark re-entry
 * and calls the owner's suspend function again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public ResultHolder request;
    public int labelState;
    public int I$0;
    public int I$1;
    public String L$0;
    public int label;

    public final DatabaseSchemaHelper owner;
    public final StringRepository this$0;
    public FetchContinuation(DatabaseSchemaHelper websocket, Continuation continuation) {
        super(continuation);
        this.owner = websocket;
        this.this$0 = null;
    }

    public FetchContinuation(StringRepository stringRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = stringRepository;
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A non-null repository selects fetch, which tracks its state in label; otherwise
        // validateSchema runs with labelState.
        if (this.this$0 != null) {
            this.result = obj;
            this.label |= 0x80000000;
            return this.this$0.fetch(null, this);
        }
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.validateSchema(null, this);
    }
}
