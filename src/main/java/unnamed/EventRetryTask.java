/*
 * Serves two roles, chosen by constructor and recorded in kind. Built with a TaskHolder, it
 * schedules a Runnable (kind 0) or a Callable (any other kind) on the holder's executor after
 * delayMillis in the stored TimeUnit. Built with an event store, get raises the attempt count of
 * the given events, reports and deletes every event that has reached 16 attempts, all in one
 * transaction, and then submits a ScheduleRequest for the given transport at the current time plus
 * delayMillis.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements TaskScheduler, Supplier2 {
public final Object owner;
public final Object task;
public final Object extra;
public final long delayMillis;
/**
 * Set to 2 by the event-store constructor; schedule only tells 0 apart from every other value.
 */
public final int kind;

public EventRetryTask(EventStoreHolder eventStoreHolder, Iterable events, TransportInfo context, long delayMillis) {
kind = 2;
owner = eventStoreHolder;
task = events;
extra = context;
this.delayMillis = delayMillis;
}

/**
 * In this form extra holds the TimeUnit, whereas the other constructor puts a TransportInfo there.
 */
public EventRetryTask(TaskHolder holder, Object task, long delayMillis, TimeUnit unit, int kind) {
this.kind = kind;
owner = holder;
this.task = task;
this.delayMillis = delayMillis;
extra = unit;
}

@Override
public final ScheduledFuture schedule(DelegatingHolder2 result) {
switch (kind) {
case 0 -> {
TaskHolder owner = (TaskHolder) this.owner;
Runnable job = (Runnable) task;
TimeUnit unit = (TimeUnit) extra;
ScheduledExecutorService executor = owner.executor;
// The Runnable is wrapped with the owner and the result holder, so the executor runs the wrapper
// and not the bare job.
RunnableTask task = new RunnableTask(owner, job, result, 1);
return executor.schedule(task, delayMillis, unit);
}
default -> {
TaskHolder owner = (TaskHolder) this.owner;
Callable job = (Callable) task;
TimeUnit unit = (TimeUnit) extra;
ScheduledExecutorService executor = owner.executor;
WorkTaskCallable task = new WorkTaskCallable(owner, job, result, 0);
return executor.schedule(task, delayMillis, unit);
}
}
}

@Override
public final Object get() {
EventStoreHolder holder = (EventStoreHolder) owner;
Iterable events = (Iterable) task;
TransportInfo context = (TransportInfo) extra;
EventDatabase store = (EventDatabase) holder.eventStore;

// With no events the database is left untouched, but the ScheduleRequest below is still submitted.
if (events.iterator().hasNext()) {
String retryQuery = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventDatabase.joinIds(events);
SQLiteDatabase db = store.getDatabase();
// The increment, the report and the delete commit together; if any step throws, endTransaction
// runs without setTransactionSuccessful and the whole transaction is rolled back.
db.beginTransaction();
try {
SQLiteStatement stmt = db.compileStatement(retryQuery);
stmt.execute();

// Events that reached the retry limit are reported per transport and then removed.
String groupQuery = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
Cursor cursor = db.rawQuery(groupQuery, null);
try {
while (cursor.moveToNext()) {
// Column 0 is the count and column 1 the transport name, following the SELECT order.
int count = cursor.getInt(0);
String transportName = cursor.getString(1);
store.recordDroppedEvents(count, EventReason.MAX_RETRIES_REACHED, transportName);
}
} finally {
cursor.close();
}

// This uses the same threshold of 16 as the count query, so the deleted rows are exactly the ones
// just reported.
SQLiteStatement deleteStmt = db.compileStatement("DELETE FROM events WHERE num_attempts >= 16");
deleteStmt.execute();

db.setTransactionSuccessful();
} finally {
db.endTransaction();
}
}

TimeSource clock = (TimeSource) holder.clock;
// For example, a clock reading of 1000 and delayMillis of 500 give a scheduled time of 1500.
long newTime = clock.getTime() + delayMillis;
ScheduleRequest request = new ScheduleRequest(newTime, context);
store.execute(request);
return null;
}
}
