/*
 * Suspension state for DatabaseSchemaHelper.validateSchema: L$0 keeps a SchemaInfo across a
 * suspension, and label records where to resume. invokeSuspend stores the result and sets the top
 * bit of label, so validateSchema treats the call as a resumption and reuses this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SchemaValidationContinuation extends ContinuationImpl {
    public SchemaInfo L$0;
    public int label;
    /* synthetic */ public Object result;
    public final DatabaseSchemaHelper this$0;

    public SchemaValidationContinuation(DatabaseSchemaHelper databaseSchemaHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = databaseSchemaHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.validateSchema(null, this);
    }
}
