/*
 * Room-backed data access for RequestLogEntity rows, plus string conversions for two small enums.
 * Every data method wraps its work in a block object and runs it through DBUtil.internalPerform on
 * the shared database. Reads pass (true, false), read-only without a transaction, and writes pass
 * (false, true), writable inside a transaction. The byte tag on each block selects its operation.
 * The four adapter fields are built once in the constructor and exposed through getters.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DialogEnumAdapter implements BinderArgs {
    public final cz4 database;
    public final DaoInsertAdapter stringHandler;
    public final FunctionRef nullHandler;
    public final FunctionRef listHandler;
    public final PagingFlow retryPolicy;

    public DialogEnumAdapter(cz4 db) {
        super();
        this.database = db;
        // The byte arguments pick behaviour inside the shared helper classes. listHandler and the
        // function part of the upsert adapter also receive this DAO.
        this.stringHandler = new DaoInsertAdapter((byte)22);
        this.nullHandler = new FunctionRef((byte)0);
        this.listHandler = new FunctionRef(this, (byte)1);
        this.retryPolicy = new PagingFlow(new DaoInsertAdapter((byte)23), new FunctionRef(this, (byte)2), ((byte)12), false);
    }

    /**
     * Maps a value through FileUtils2.ordinalOf: ordinals 0 to 2 give REQUEST, REQUEST_MATCHED and
     * INJECTION. Any other ordinal goes to InsetsHandler.throwNoWhenBranch, with null returned
     * after it.
     */
    public static String requestTypeName(int value) {
        switch(FileUtils2.ordinalOf(value)) {
            case 0: {
                return "REQUEST";
            }
            case 1: {
                return "REQUEST_MATCHED";
            }
            case 2: {
                return "INJECTION";
            }
            default: {
                InsetsHandler.throwNoWhenBranch();
                return null;
            }
        }
    }

    /**
     * Ordinals 0 to 3 give the four button names in the same order that buttonTypeFromName numbers
     * them 1 to 4.
     */
    public static String buttonTypeName(int value) {
        switch(FileUtils2.ordinalOf(value)) {
            case 0: {
                return "DEFAULT";
            }
            case 1: {
                return "NEUTRAL";
            }
            case 2: {
                return "POSITIVE";
            }
            case 3: {
                return "NEGATIVE";
            }
            default: {
                InsetsHandler.throwNoWhenBranch();
                return null;
            }
        }
    }

    /**
     * Exact, case-sensitive match returning 1 to 4; any other string goes to EnumConversion.fail
     * and 0 is returned after it. A null name throws NullPointerException at the first equals.
     */
    public static int buttonTypeFromName(String name) {
        if(name.equals("DEFAULT")) {
            return 1;
        }
        if(name.equals("NEUTRAL")) {
            return 2;
        }
        if(name.equals("POSITIVE")) {
            return 3;
        }
        if(name.equals("NEGATIVE")) {
            return 4;
        }
        EnumConversion.fail("Can\'t convert value to enum, unknown value: " + name);
        return 0;
    }

    @Override
    public final Object execute(RoomRawQuery raw, Continuation continuation) {
        // The SQL and binding function are copied out of the raw query into a DispatchWrapper,
        // whose target field carries the SQL string into the block. execute and query differ only
        // in the block tag, 20 versus 21.
        DispatchWrapper target = new DispatchWrapper(raw.getSql(), raw.getBindingFunction());
        return DBUtil.internalPerform(this.database, true, false, new QueryContinuation(((String)target.target), target, null, ((byte)20)), continuation);
    }

    @Override
    public final Object updateAll(List target, Continuation continuation) {
        return DBUtil.internalPerform(this.database, false, true, new ListWriteBlock(this, target, null, ((byte)1)), continuation);
    }

    @Override
    public final Object query(RoomRawQuery raw, Continuation continuation) {
        DispatchWrapper target = new DispatchWrapper(raw.getSql(), raw.getBindingFunction());
        return DBUtil.internalPerform(this.database, true, false, new QueryContinuation(((String)target.target), target, null, ((byte)21)), continuation);
    }

    @Override
    public final Object insertAll(Collection target, Continuation continuation) {
        // insertAll accepts any Collection and, like insert, returns the block's result as is.
        return DBUtil.internalPerform(this.database, false, true, new CollectionWriteBlock(this, target, null, ((byte)29)), continuation);
    }

    @Override
    public final Object update(Object entity, Continuation continuation) {
        Object result = DBUtil.internalPerform(this.database, false, true, new PeriodicTaskLambda(this, ((RequestLogEntity)entity), null, ((byte)2)), continuation);
        // The suspension marker is passed through. A finished call drops the block's result and
        // returns Unit.INSTANCE instead. delete, deleteAll and updateAll do the same.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object delete(Object entity, Continuation continuation) {
        Object result = DBUtil.internalPerform(this.database, false, true, new PeriodicTaskLambda(this, ((RequestLogEntity)entity), null, ((byte)0)), continuation);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object upsert(Object entity, Continuation continuation) {
        // insert and upsert return the block's result directly and never substitute Unit.INSTANCE.
        return DBUtil.internalPerform(this.database, false, true, new PeriodicTaskLambda(this, ((RequestLogEntity)entity), null, ((byte)3)), continuation);
    }

    @Override
    public final Object deleteAll(ArrayList target, Continuation continuation) {
        Object result = DBUtil.internalPerform(this.database, false, true, new ListWriteBlock(this, target, null, ((byte)0)), continuation);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object insert(Object entity, Continuation continuation) {
        return DBUtil.internalPerform(this.database, false, true, new PeriodicTaskLambda(this, ((RequestLogEntity)entity), null, ((byte)1)), continuation);
    }

    @Override
    public final Object upsertAll(ArrayList target, Continuation continuation) {
        // upsertAll uses SuspendTaskImpl, not the ListWriteBlock that updateAll and deleteAll use,
        // and it too swaps a finished result for Unit.INSTANCE.
        Object result = DBUtil.internalPerform(this.database, false, true, new SuspendTaskImpl(this, target, null, ((byte)0)), continuation);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    /** The request_log adapters under PeriodicTaskLambda's names: delete (FunctionRef 0), insert (22), update (FunctionRef 1), upsert. */
    public final FunctionRef getDeleter() {
        return this.nullHandler;
    }

    public final DaoInsertAdapter getInserter() {
        return this.stringHandler;
    }

    public final FunctionRef getUpdater() {
        return this.listHandler;
    }

    public final PagingFlow getUpserter() {
        return this.retryPolicy;
    }
}
