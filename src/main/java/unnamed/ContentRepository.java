package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The writes and raw queries of a Room DAO (ReaderActionHandler, SyncRepository2, SyncRepository3), as SyncController
 * and DownloadsDao hold it. Single-entity writes take the continuation first; delete and upsert return Unit.
 */
public interface ContentRepository {
    Object delete(Continuation completion, Object item);

    Object insert(Continuation completion, Object item);

    Object insertAll(Collection element, Continuation completion);

    Object query(DispatchWrapper wrapper, Continuation completion);

    Object queryTo(DispatchWrapper wrapper, UriExporter completion);

    Object removeAll(ArrayList element, Continuation completion);

    Object replaceAll(ArrayList arrayList, Continuation completion);

    Object update(Continuation completion, Object item);

    Object upsert(Continuation completion, Object item);

    Object deleteAll(List element, Continuation completion);
}
