/*
 * Defers one of two jobs until call() runs, chosen by kind. The three Object fields are cast to
 * different types per kind, so each kind needs matching arguments or call() throws
 * ClassCastException. Kind 0 wraps a callable and a holder in a HighlightRunnable and submits it
 * to the runner's executor. Other kinds load rows for a work id into a caller-supplied list, then
 * return a second lookup for that id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkTaskCallable implements Callable {
    public final int kind;
    public final Object task;
    public final Object id;
    public final Object workerHolder;

    public WorkTaskCallable(Object workerHolder, Object task, Object id, int kind) {
        this.kind = kind;
        this.workerHolder = workerHolder;
        this.task = task;
        this.id = id;
    }
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                TaskRunner runner = (TaskRunner) workerHolder;
                Callable callable = (Callable) task;
                DelegatingHolder2 holder2 = (DelegatingHolder2) id;
                // Returns whatever submit returns, so the wrapped work runs later on the executor
                // rather than inside call().
                return runner.executor.submit(new HighlightRunnable(14, callable, holder2));
            default:
                WorkOutputReader reader = (WorkOutputReader) workerHolder;
                ArrayList results = (ArrayList) task;
                String workId = (String) id;
                WorkDatabase workDatabase = reader.workDatabase;
                WorkSpecQueries queries = workDatabase.z();
                queries.getClass();
                xi2.S(workId, "id");
                // Runs the query blocking and appends its rows to the list passed in, so the
                // caller sees the rows through its own list as well as the return value.
                results.addAll((List) RangeUtils.queryBlocking(queries.database, true, false, new DatabaseQuery2(workId, 28)));
                return workDatabase.y().e(workId);
        }
    }
}
