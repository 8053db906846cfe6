/*
 * Remembers a short list of parent ids and a current id, and starts a coroutine on DispatcherIO.o
 * through the dispatcher scope whenever either one changes. Each setter first compares against the
 * stored value, so setting an equal value starts nothing. Before launching, it cancels the
 * previous job of the same kind, so this tracker has at most one running job per kind.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class ParentIdTracker {

    public final FileCache scope;
    public final AppScope dispatcher;
    public List ids;
    public long currentId;
    public Job listJob;
    public Job idJob;

    public ParentIdTracker(FileCache scope, AppScope dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.ids = CollectionsKt.emptyList();
        // -1 means no id is set yet, so an early setCurrentId(-1) launches nothing.
        this.currentId = -1L;
    }

    public final void addParentId(FolderParent parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Works on a mutable copy, so the stored list changes only through setIds.
        ArrayList collection = CollectionUtils.I0(this.ids);
        collection.add(0, Long.valueOf(parent.getId()));

        // The prepended list goes through CollectionUtils.L0 and then D0 with 3, and the result
        // reaches setIds, which decides whether anything changed.
        this.setIds(CollectionUtils.D0((Iterable)CollectionUtils.L0(collection), 3));
    }

    public final void setCurrentId(long id) {
        if(this.currentId != id) {
            this.currentId = id;
            Job previousJob = this.idJob;
            if (previousJob != null) {
                previousJob.cancel((CancellationException) null);
            }

            this.idJob = CoroutineLauncher.x(this.dispatcher, DispatcherIO.o, null, new TempFilesCleaner(this, id, null), 2);
        }

    }

    public final void setIds(List ids) {
        // Compares with equals, so a new list with the same contents counts as no change.
        if (!this.ids.equals(ids)) {
            this.ids = ids;
            Job previousJob = this.listJob;
            if(previousJob != null) {
                previousJob.cancel((CancellationException) null);
            }

            this.listJob = CoroutineLauncher.x(this.dispatcher, DispatcherIO.o, null, new RemoveItemAction(this, ids, null, 9), 2);
        }

    }

}
