/*
 * Room data access object for RequestLogEntity rows that works against the RoomDatabase given to
 * its constructor. Each single-row or collection method wraps an operation object, tagged with a
 * numeric kind, and hands it to RangeUtils.performSuspending with the caller's continuation. The
 * static helpers convert RequestLineStyle and RequestType to and from the string names stored for
 * them.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import java.util.Collection;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class RequestStateStore implements DaoBase {
    /**
     * Room's upsert helper, which tries the insert adapter and falls back to the update adapter
     * when the insert hits a unique-key conflict.
     */
    public final EntityUpsertAdapter dispatcher;
    public final RequestLogInsertAdapter requestHandler;
    public final EntityStatementBinder registry;
    public final RequestLogUpdateAdapter injectionHandler;
    public final RoomDatabase store;

    public RequestStateStore(RoomDatabase store) {
        this.store = store;
        // The adapters receive this object, so they are built after store is assigned. A second
        // insert and update pair, with kind 1, is built for the upsert helper, apart from the kind
        // 0 pair kept in requestHandler and injectionHandler.
        this.requestHandler = new RequestLogInsertAdapter(this, 0);
        this.registry = new EntityStatementBinder(28);
        this.injectionHandler = new RequestLogUpdateAdapter(this, 0);
        this.dispatcher = new EntityUpsertAdapter(new RequestLogInsertAdapter(this, 1), new RequestLogUpdateAdapter(this, 1));
    }

    /**
     * Only the four exact upper-case names convert; any other string throws
     * IllegalArgumentException, and a null value throws NullPointerException from the string
     * switch.
     */
    public static RequestLineStyle parseButtonType(String value) {
        return switch (value) {
            case "DEFAULT" -> RequestLineStyle.DEFAULT;
            case "NEUTRAL" -> RequestLineStyle.NEUTRAL;
            case "POSITIVE" -> RequestLineStyle.POSITIVE;
            case "NEGATIVE" -> RequestLineStyle.NEGATIVE;
            default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        };
    }

    public static RequestType parseRequestType(String value) {
        // Matches on hashCode first and confirms with equals, so a different string that shares
        // one of these hashes still falls through to the exception.
        int hashCode = value.hashCode();
        if (hashCode != -1813882060) {
            if (hashCode != -1304278857) {
                if (hashCode == 1813675631 && value.equals("REQUEST")) {
                    return RequestType.REQUEST;
                }
            } else if (value.equals("INJECTION")) {
                return RequestType.INJECTION;
            }
        } else if (value.equals("REQUEST_MATCHED")) {
            return RequestType.REQUEST_MATCHED;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * Maps by ordinal, so a round trip with parseButtonType depends on RequestLineStyle declaring
     * DEFAULT, NEUTRAL, POSITIVE and NEGATIVE in that order; for example POSITIVE, at ordinal 2,
     * gives "POSITIVE".
     */
    public static final String buttonTypeName(RequestStateStore requestStateStore, RequestLineStyle requestLineStyle) {
        // The result is unused; the call only throws NullPointerException when the store argument
        // is null.
        requestStateStore.getClass();
        int iOrdinal = requestLineStyle.ordinal();
        if (iOrdinal == 0) {
            return "DEFAULT";
        }
        if (iOrdinal == 1) {
            return "NEUTRAL";
        }
        if (iOrdinal == 2) {
            return "POSITIVE";
        }
        if (iOrdinal == 3) {
            return "NEGATIVE";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The store argument is never read; like buttonTypeName, this maps by ordinal, with REQUEST,
     * REQUEST_MATCHED and INJECTION expected at 0, 1 and 2.
     */
    public static final String requestTypeName(RequestStateStore requestStateStore, RequestType requestType) {
        int iOrdinal = requestType.ordinal();
        if (iOrdinal == 0) {
            return "REQUEST";
        }
        if (iOrdinal == 1) {
            return "REQUEST_MATCHED";
        }
        if (iOrdinal == 2) {
            return "INJECTION";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * insert, upsert, insertAll and upsertAll return the block's result as it comes, while delete,
     * update, deleteAll and updateAll replace a finished result with Unit.
     */
    @Override
    public final Object insert(Object item, Continuation contentBinder) {
        RequestLogEntity value = (RequestLogEntity) item;
        // EntityOperation kinds: 0 is delete, 1 update, 2 upsert and 3 insert.
        // CollectionOperation2 uses 0 for updateAll, 1 for insertAll, 2 for deleteAll and 3 for
        // upsertAll.
        EntityOperation functionBody = new EntityOperation(this, value, 3);
        return RangeUtils.performSuspending(contentBinder, this.store, false, true, functionBody);
    }

    @Override
    public final Object delete(Object obj, Continuation archiveContinuation) {
        RequestLogEntity value = (RequestLogEntity) obj;
        EntityOperation block = new EntityOperation(this, value, 0);
        Object objR = RangeUtils.performSuspending(archiveContinuation, this.store, false, true, block);
        // If the block suspends, the COROUTINE_SUSPENDED marker must pass up unchanged so the
        // caller can be resumed later; only a completed call is turned into Unit.
        return objR == SuspendState.COROUTINE_SUSPENDED ? objR : Unit.INSTANCE;
    }

    @Override
    public final Object upsertAll(Collection collection, Continuation upsertAllContinuation) {
        CollectionOperation2 block = new CollectionOperation2(this, collection, 3);
        return RangeUtils.performSuspending(upsertAllContinuation, this.store, false, true, block);
    }

    @Override
    public final Object execute(SupportSQLiteQuery multiRoleHolder, Continuation deleteContinuation) {
        TreeMap queryPool = DatabaseConstants.queryPool;
        // The query is copied into a RoomRawQuery before it runs, and unlike the write methods,
        // this one passes the two flags as true, false.
        RoomRawQuery query = RoomSQLiteQuery.copyFrom(multiRoleHolder).toRoomRawQuery();
        String sql = query.getSql();
        QueryRunner block = new QueryRunner(sql, query, 12);
        return RangeUtils.performSuspending(deleteContinuation, this.store, true, false, block);
    }

    @Override
    public final Object deleteAll(Collection collection, Continuation deleteAllContinuation) {
        CollectionOperation2 block = new CollectionOperation2(this, collection, 2);
        Object objR = RangeUtils.performSuspending(deleteAllContinuation, this.store, false, true, block);
        return objR == SuspendState.COROUTINE_SUSPENDED ? objR : Unit.INSTANCE;
    }

    @Override
    public final Object updateAll(Collection collection, Continuation updateAllContinuation) {
        CollectionOperation2 block = new CollectionOperation2(this, collection, 0);
        Object objR = RangeUtils.performSuspending(updateAllContinuation, this.store, false, true, block);
        return objR == SuspendState.COROUTINE_SUSPENDED ? objR : Unit.INSTANCE;
    }

    @Override
    public final Object insertAll(Collection collection, Continuation valueStateContinuation) {
        CollectionOperation2 block = new CollectionOperation2(this, collection, 1);
        return RangeUtils.performSuspending(valueStateContinuation, this.store, false, true, block);
    }

    @Override
    public final Object upsert(Object obj, Continuation processContinuation) {
        RequestLogEntity value = (RequestLogEntity) obj;
        EntityOperation block = new EntityOperation(this, value, 2);
        return RangeUtils.performSuspending(processContinuation, this.store, false, true, block);
    }

    @Override
    public final Object update(Object obj, Continuation suspendStateWithArray) {
        RequestLogEntity value = (RequestLogEntity) obj;
        EntityOperation block = new EntityOperation(this, value, 1);
        Object objR = RangeUtils.performSuspending(suspendStateWithArray, this.store, false, true, block);
        return objR == SuspendState.COROUTINE_SUSPENDED ? objR : Unit.INSTANCE;
    }
}
