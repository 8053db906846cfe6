package unnamed;

/**
 * Holds the suspended state of validateSchema across resumptions.
 */
public final class FetchContinuation extends Continuation {
    public Object result;
    public ResultHolder request;
    public int labelState;

    public final DatabaseSchemaHelper owner;
    public FetchContinuation(DatabaseSchemaHelper websocket, Continuation continuation) {
        super(continuation);
        this.owner = websocket;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. The owner is re-entered with null because its state
        // lives here.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.validateSchema(null, this);
    }
}
