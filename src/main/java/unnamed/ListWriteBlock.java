package unnamed;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * DialogEnumAdapter's Room block for its list writes, built as (dao, the list, continuation slot, kind) and handed to
 * Room's internalPerform (ListWriteTask's twin for the request_log DAO): kind 1 (updateAll) updates every row through
 * listHandler, kind 0 (deleteAll) deletes them through nullHandler. Returns the number of rows changed.
 */
public final class ListWriteBlock implements Function2 {
    public final DialogEnumAdapter dao;
    public final Collection items;
    public final byte kind;

    public ListWriteBlock(DialogEnumAdapter dao, Collection items, Continuation completion, byte kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection, Object continuation) {
        if (this.kind == 1) {
            return this.dao.listHandler.handleMultiple(TableUtil.rawConnection(connection), this.items);
        }
        return this.dao.nullHandler.handleMultiple(TableUtil.rawConnection(connection), this.items);
    }
}
