/*
 * Runs one of thirty small tasks chosen by a byte id. Most are SQL statements over the
 * search_query, settings, zoom, speed_dial, user_script and read_it_later tables; the rest are log
 * writes, a timestamp write and load-state checks. A caller goes through h, which builds a fresh
 * instance with n that holds the task's input in argument, then starts it by calling q with
 * Unit.INSTANCE. q switches on the same id, casts argument to the type that id expects and returns
 * the task's result object. The id never changes after construction, and q relies on n having set
 * argument first.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;

/**
 * Each instance stands for exactly one task: queryId selects the branch taken in n, h and q alike,
 * and argument carries that branch's input.
 */
public final class DatabaseQueryCoroutine extends ix5 implements fl2 {
    /**
     * Input for the task, set by n right after construction. Its runtime type depends on queryId:
     * ResultHolder for 0 to 2, SentEvent for 3, kx3 for 5, String for 8, SqlCursor for 22 and 23,
     * LoadState for 24 and the default, and Command for every other id. A wrong type fails with
     * ClassCastException in h or q.
     */
    public Object argument;
    /**
     * Ids 0 to 28 each have their own case in every switch; any other value falls to the default
     * branches, which behave as id 29.
     */
    public final byte queryId;

    /**
     * arity and completion go straight to the superclass and are not read here; only queryId is
     * kept by this class.
     */
    public DatabaseQueryCoroutine(int arity, Continuation completion, byte queryId) {
        super(arity, completion);
        this.queryId = queryId;
    }

    /**
     * Builds a new instance for the same id with arity 2, the given completion and the value
     * stored in argument. The switch only chooses the constant id to pass; every case has the same
     * shape.
     */
    @Override
    public final Continuation n(Continuation completion, Object value) {
        switch (this.queryId) {
            case 0: {
                // A fresh object is returned instead of reusing this one, so the instance that n
                // is called on never has its own argument changed.
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 0);
                coroutine.argument = value;
                return coroutine;
            }
            case 1: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 1);
                coroutine.argument = value;
                return coroutine;
            }
            case 2: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 2);
                coroutine.argument = value;
                return coroutine;
            }
            case 3: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 3);
                coroutine.argument = value;
                return coroutine;
            }
            case 4: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 4);
                coroutine.argument = value;
                return coroutine;
            }
            case 5: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 5);
                coroutine.argument = value;
                return coroutine;
            }
            case 6: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 6);
                coroutine.argument = value;
                return coroutine;
            }
            case 7: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 7);
                coroutine.argument = value;
                return coroutine;
            }
            case 8: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 8);
                coroutine.argument = value;
                return coroutine;
            }
            case 9: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 9);
                coroutine.argument = value;
                return coroutine;
            }
            case 10: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 10);
                coroutine.argument = value;
                return coroutine;
            }
            case 11: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 11);
                coroutine.argument = value;
                return coroutine;
            }
            case 12: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 12);
                coroutine.argument = value;
                return coroutine;
            }
            case 13: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 13);
                coroutine.argument = value;
                return coroutine;
            }
            case 14: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 14);
                coroutine.argument = value;
                return coroutine;
            }
            case 15: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 15);
                coroutine.argument = value;
                return coroutine;
            }
            case 16: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 16);
                coroutine.argument = value;
                return coroutine;
            }
            case 17: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 17);
                coroutine.argument = value;
                return coroutine;
            }
            case 18: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 18);
                coroutine.argument = value;
                return coroutine;
            }
            case 19: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 19);
                coroutine.argument = value;
                return coroutine;
            }
            case 20: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 20);
                coroutine.argument = value;
                return coroutine;
            }
            case 21: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 21);
                coroutine.argument = value;
                return coroutine;
            }
            case 22: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 22);
                coroutine.argument = value;
                return coroutine;
            }
            case 23: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 23);
                coroutine.argument = value;
                return coroutine;
            }
            case 24: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 24);
                coroutine.argument = value;
                return coroutine;
            }
            case 25: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 25);
                coroutine.argument = value;
                return coroutine;
            }
            case 26: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 26);
                coroutine.argument = value;
                return coroutine;
            }
            case 27: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 27);
                coroutine.argument = value;
                return coroutine;
            }
            case 28: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 28);
                coroutine.argument = value;
                return coroutine;
            }
            // Any id outside 0 to 28 produces a copy with id 29, so an id such as 30 still lands
            // in the default branch of h and q.
            default: {
                DatabaseQueryCoroutine coroutine = new DatabaseQueryCoroutine(2, completion, (byte) 29);
                coroutine.argument = value;
                return coroutine;
            }
        }
    }

    /**
     * Entry point taking the task input first and the continuation second. It casts obj to the
     * input type expected by the id, passes both to n in the reverse order n declares, and
     * immediately runs the new instance's q with Unit.INSTANCE.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.queryId) {
            case 0:
                // The cast to DatabaseQueryCoroutine holds because n in this class only ever
                // returns that type.
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (ResultHolder) obj)).q(Unit.INSTANCE);
            case 1:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (ResultHolder) obj)).q(Unit.INSTANCE);
            case 2:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (ResultHolder) obj)).q(Unit.INSTANCE);
            case 3:
                // Ids 3, 5, 7 and 8 discard whatever q returns and always hand back Unit.INSTANCE. Every
                // other id returns q's result directly.
                DatabaseQueryCoroutine databaseQueryCoroutine = (DatabaseQueryCoroutine) n((Continuation) obj2, (SentEvent) obj);
                Unit unit = Unit.INSTANCE;
                databaseQueryCoroutine.q(unit);
                return unit;
            case 4:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 5:
                DatabaseQueryCoroutine databaseQueryCoroutine2 = (DatabaseQueryCoroutine) n((Continuation) obj2, (kx3) obj);
                Unit unit2 = Unit.INSTANCE;
                databaseQueryCoroutine2.q(unit2);
                return unit2;
            case 6:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 7:
                DatabaseQueryCoroutine databaseQueryCoroutine3 = (DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj);
                Unit unit3 = Unit.INSTANCE;
                databaseQueryCoroutine3.q(unit3);
                return unit3;
            case 8:
                DatabaseQueryCoroutine databaseQueryCoroutine4 = (DatabaseQueryCoroutine) n((Continuation) obj2, (String) obj);
                Unit unit4 = Unit.INSTANCE;
                databaseQueryCoroutine4.q(unit4);
                return unit4;
            case 9:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 10:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 11:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 12:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 13:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 14:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 15:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 16:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 17:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 18:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 19:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 20:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 21:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 22:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (SqlCursor) obj)).q(Unit.INSTANCE);
            case 23:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (SqlCursor) obj)).q(Unit.INSTANCE);
            case 24:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (LoadState) obj)).q(Unit.INSTANCE);
            case 25:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 26:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 27:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            case 28:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (Command) obj)).q(Unit.INSTANCE);
            default:
                return ((DatabaseQueryCoroutine) n((Continuation) obj2, (LoadState) obj)).q(Unit.INSTANCE);
        }
    }

    /**
     * Performs the task selected by queryId on the instance built by n. The obj parameter is the
     * resume value (Unit.INSTANCE when called from h); each branch hands it to
     * FragmentUtils.unwrapAndThrow before doing its own work.
     */
    @Override
    public final Object q(Object obj) {
        // Wraps every branch so that any Throwable, including checked ones from cursor calls,
        // leaves q unchanged through rethrowUnchecked.
        try {
            switch (this.queryId) {
                case 0: {
                    ResultHolder holder = (ResultHolder) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // True only when the holder's value is a LoadStateDefaults; a null value gives
                    // false because instanceof is false for null. Cases 1 and 2 run the same
                    // check.
                    return Boolean.valueOf(holder.value instanceof LoadStateDefaults);
                }
                case 1: {
                    ResultHolder holder = (ResultHolder) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    return Boolean.valueOf(holder.value instanceof LoadStateDefaults);
                }
                case 2: {
                    ResultHolder holder = (ResultHolder) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    return Boolean.valueOf(holder.value instanceof LoadStateDefaults);
                }
                case 3:
                    FragmentUtils.unwrapAndThrow(obj);
                    SentEvent sentEvent = (SentEvent) this.argument;
                    // Level 2 is Log.VERBOSE, so the message is built and written only when
                    // verbose logging is enabled for the tag; String.valueOf turns a null event
                    // into the text "Sent null".
                    if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                        Log.v("Paging", "Sent ".concat(String.valueOf(sentEvent)), null);
                    }
                    return Unit.INSTANCE;
                case 4: {
                    Command command = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Counts every row of search_query and returns it as an int.
                    SqlCursor countCursor = command.query("SELECT COUNT(*) FROM search_query");
                    int count;
                    try {
                        // If step finds no row the count defaults to 0; getLong's value is
                        // narrowed to int, so counts above Integer.MAX_VALUE would wrap.
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    // On the success path the still-open cursor is passed to closeAndReturn with
                    // the count; the catch above closes it itself only when reading throws.
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                case 5:
                    kx3 preferences = (kx3) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // The preference key is the string last_update, paired with the current
                    // wall-clock time in milliseconds since the epoch and handed to d on the kx3
                    // input.
                    PreferencesKey key = new PreferencesKey("last_update");
                    preferences.d(key, new Long(System.currentTimeMillis()));
                    return Unit.INSTANCE;
                case 6:
                    Command command2 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Newest entries first, because rows are sorted by created_at descending.
                    SqlCursor sqlCursorQuery = command2.query("SELECT * FROM read_it_later ORDER BY created_at DESC");
                    try {
                        // Column positions are looked up once by name before the loop, so the
                        // mapping stays correct if the table's column order changes; a missing
                        // column fails here before any row is read.
                        int columnIndexOrThrow = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery, "id");
                        int columnIndexOrThrow2 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery, "created_at");
                        int columnIndexOrThrow3 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery, "url");
                        int columnIndexOrThrow4 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery, "title");
                        int columnIndexOrThrow5 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery, "is_read");
                        ArrayList arrayList = new ArrayList();
                        while (sqlCursorQuery.step()) {
                            // is_read is stored as an integer and turned into a boolean by
                            // comparing with zero, so 1 or any other nonzero value such as 2 reads
                            // as true.
                            arrayList.add(new ReadingItem((int) sqlCursorQuery.getLong(columnIndexOrThrow), sqlCursorQuery.getLong(columnIndexOrThrow2), sqlCursorQuery.getText(columnIndexOrThrow3), sqlCursorQuery.getText(columnIndexOrThrow4), ((int) sqlCursorQuery.getLong(columnIndexOrThrow5)) != 0));
                        }
                        // The finally block closes the cursor after the list is built, whether the
                        // loop finishes or throws.
                        return arrayList;
                    } finally {
                        sqlCursorQuery.close();
                    }
                case 7:
                    Command command3 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Runs a statement that removes every read entry; the single step call drives
                    // its execution and no row is read back.
                    SqlCursor sqlCursorQuery2 = command3.query("DELETE FROM read_it_later WHERE is_read = 1");
                    try {
                        sqlCursorQuery2.step();
                        sqlCursorQuery2.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        sqlCursorQuery2.close();
                        throw th;
                    }
                case 8:
                    FragmentUtils.unwrapAndThrow(obj);
                    // The argument string is appended to a fixed error message; a null argument
                    // appears as the text null.
                    Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + ((String) this.argument));
                    return Unit.INSTANCE;
                case 9: {
                    Command command4 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Same full-table count as case 12, here under id 9.
                    SqlCursor countCursor = command4.query("SELECT COUNT(*) FROM settings");
                    int count;
                    try {
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                case 10: {
                    Command command5 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Counts rows whose audio value is set and differs from DEFAULT. For rows
                    // DEFAULT, ALLOW and NULL: ALLOW gives true and is counted, DEFAULT gives
                    // false OR NULL which is NULL, and NULL gives NULL, so the result is 1.
                    SqlCursor countCursor = command5.query("SELECT COUNT(audio <> 'DEFAULT' OR NULL) FROM settings");
                    int count;
                    try {
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                case 11: {
                    Command command6 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Cases 11 and 13 to 17 use the same conditional count as case 10, each over a
                    // different column of settings.
                    SqlCursor countCursor = command6.query("SELECT COUNT(camera <> 'DEFAULT' OR NULL) FROM settings");
                    int count;
                    try {
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                case 12: {
                    Command command7 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    SqlCursor countCursor = command7.query("SELECT COUNT(*) FROM settings");
                    int count;
                    try {
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                case 13: {
                    Command command8 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    SqlCursor countCursor = command8.query("SELECT COUNT(geolocation <> 'DEFAULT' OR NULL) FROM settings");
                    int count;
                    try {
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                case 14: {
                    Command command9 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    SqlCursor countCursor = command9.query("SELECT COUNT(image <> 'DEFAULT' OR NULL) FROM settings");
                    int count;
                    try {
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                case 15: {
                    Command command10 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    SqlCursor countCursor = command10.query("SELECT COUNT(javascript <> 'DEFAULT' OR NULL) FROM settings");
                    int count;
                    try {
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                case 16: {
                    Command command11 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    SqlCursor countCursor = command11.query("SELECT COUNT(microphone <> 'DEFAULT' OR NULL) FROM settings");
                    int count;
                    try {
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                case 17: {
                    Command command12 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    SqlCursor countCursor = command12.query("SELECT COUNT(popup <> 'DEFAULT' OR NULL) FROM settings");
                    int count;
                    try {
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                case 18:
                    Command command13 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // No ORDER BY, so SQL leaves the row order unspecified; case 19 is the sorted
                    // form of this query.
                    SqlCursor sqlCursorQuery3 = command13.query("SELECT * FROM zoom");
                    try {
                        int columnIndexOrThrow6 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery3, "host");
                        int columnIndexOrThrow7 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery3, "created_at");
                        int columnIndexOrThrow8 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery3, "text_zoom");
                        ArrayList arrayList2 = new ArrayList();
                        while (sqlCursorQuery3.step()) {
                            String text = sqlCursorQuery3.getText(columnIndexOrThrow6);
                            long createdAt = sqlCursorQuery3.getLong(columnIndexOrThrow7);
                            int textZoom = (int) sqlCursorQuery3.getLong(columnIndexOrThrow8);
                            // SiteZoomEntry takes the zoom, timestamp and host in that order,
                            // which differs from the order the columns are read.
                            arrayList2.add(new SiteZoomEntry(textZoom, createdAt, text));
                        }
                        return arrayList2;
                    } finally {
                        sqlCursorQuery3.close();
                    }
                case 19:
                    Command command14 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Same mapping as case 18 but rows come back sorted by host.
                    SqlCursor sqlCursorQuery4 = command14.query("SELECT * FROM zoom ORDER BY host");
                    try {
                        int columnIndexOrThrow9 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery4, "host");
                        int columnIndexOrThrow10 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery4, "created_at");
                        int columnIndexOrThrow11 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery4, "text_zoom");
                        ArrayList arrayList3 = new ArrayList();
                        while (sqlCursorQuery4.step()) {
                            String text2 = sqlCursorQuery4.getText(columnIndexOrThrow9);
                            long createdAt2 = sqlCursorQuery4.getLong(columnIndexOrThrow10);
                            int textZoom2 = (int) sqlCursorQuery4.getLong(columnIndexOrThrow11);
                            arrayList3.add(new SiteZoomEntry(textZoom2, createdAt2, text2));
                        }
                        return arrayList3;
                    } finally {
                        sqlCursorQuery4.close();
                    }
                case 20:
                    Command command15 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Entries are returned in ascending rank order, the same rank that case 21
                    // takes the maximum of.
                    SqlCursor sqlCursorQuery5 = command15.query("SELECT * FROM speed_dial ORDER BY rank ASC");
                    try {
                        int columnIndexOrThrow12 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery5, "id");
                        int columnIndexOrThrow13 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery5, "created_at");
                        int columnIndexOrThrow14 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery5, "url");
                        int columnIndexOrThrow15 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery5, "title");
                        int columnIndexOrThrow16 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery5, "icon_data");
                        int columnIndexOrThrow17 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery5, "rank");
                        ArrayList arrayList4 = new ArrayList();
                        while (sqlCursorQuery5.step()) {
                            int i = (int) sqlCursorQuery5.getLong(columnIndexOrThrow12);
                            long j = sqlCursorQuery5.getLong(columnIndexOrThrow13);
                            String text3 = sqlCursorQuery5.getText(columnIndexOrThrow14);
                            String text4 = sqlCursorQuery5.getText(columnIndexOrThrow15);
                            // icon_data is nullable, so it is checked before reading; a NULL
                            // column yields a null array instead of calling getBlob.
                            byte[] blob = sqlCursorQuery5.isNull(columnIndexOrThrow16) ? null : sqlCursorQuery5.getBlob(columnIndexOrThrow16);
                            int i2 = (int) sqlCursorQuery5.getLong(columnIndexOrThrow17);
                            arrayList4.add(new SpeedDialEntity(i, j, text3, text4, blob, i2));
                        }
                        // This case closes the cursor explicitly before returning and again in the
                        // catch, so it is closed on both the normal and the failing path.
                        sqlCursorQuery5.close();
                        return arrayList4;
                    } catch (Throwable th2) {
                        sqlCursorQuery5.close();
                        throw th2;
                    }
                case 21:
                    Command command16 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // MAX over an empty table yields one row holding NULL.
                    SqlCursor sqlCursorQuery6 = command16.query("SELECT MAX(rank) FROM speed_dial");
                    try {
                        Integer numValueOf;
                        // A missing row or a NULL maximum both produce a null Integer, so callers
                        // must handle null when speed_dial is empty; with ranks 1, 3 and 7 the
                        // result is 7.
                        if (sqlCursorQuery6.step() && !sqlCursorQuery6.isNull(0)) {
                            numValueOf = new Integer((int) sqlCursorQuery6.getLong(0));
                        } else {
                            numValueOf = null;
                        }
                        sqlCursorQuery6.close();
                        return numValueOf;
                    } catch (Throwable th3) {
                        sqlCursorQuery6.close();
                        throw th3;
                    }
                case 22:
                    FragmentUtils.unwrapAndThrow(obj);
                    // Advances the given cursor by one row and reports whether a row was
                    // available; the cursor is left open and owned by the caller.
                    return Boolean.valueOf(((SqlCursor) this.argument).step());
                case 23:
                    FragmentUtils.unwrapAndThrow(obj);
                    SqlCursor sqlCursor = (SqlCursor) this.argument;
                    // Reads the first column of every remaining row of the caller's cursor as an
                    // Integer, collects them in a LinkedSet and returns that set passed through
                    // CollectionUtils.toImmutable.
                    LinkedSet linkedSet = new LinkedSet();
                    while (sqlCursor.step()) {
                        linkedSet.add(new Integer((int) sqlCursor.getLong(0)));
                    }
                    return CollectionUtils.toImmutable(linkedSet);
                case 24: {
                    LoadState loadState = (LoadState) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Compared by identity against the LOADED constant, so any other state, or
                    // null, gives false.
                    return Boolean.valueOf(loadState == LoadState.LOADED);
                }
                case 25:
                    Command command17 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Both counts come from one row: with three scripts of which two have
                    // is_enabled equal to 1, the result is 2 enabled and 3 total; the OR NULL form
                    // counts only rows where the comparison is true.
                    SqlCursor sqlCursorQuery7 = command17.query("SELECT COUNT(is_enabled = 1 OR NULL) AS enabled, COUNT(*) AS total FROM user_script");
                    try {
                        if (sqlCursorQuery7.step()) {
                            return new UserScriptEntryCount((int) sqlCursorQuery7.getLong(0), (int) sqlCursorQuery7.getLong(1));
                        }
                        // Thrown when the cursor yields no row at all, since a non-null count
                        // object is required.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'jp.prideto.berrybrowser.userscript.model.UserScriptEntryCount'.");
                    } finally {
                        sqlCursorQuery7.close();
                    }
                case 26:
                    Command command18 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // Only enabled scripts are read, in no specified order, unlike case 27 which
                    // returns all scripts sorted by rank.
                    SqlCursor sqlCursorQuery8 = command18.query("SELECT * FROM user_script WHERE is_enabled = 1");
                    try {
                        int columnIndexOrThrow18 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery8, "id");
                        int columnIndexOrThrow19 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery8, "script");
                        int columnIndexOrThrow20 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery8, "is_enabled");
                        int columnIndexOrThrow21 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery8, "rank");
                        ArrayList arrayList5 = new ArrayList();
                        while (sqlCursorQuery8.step()) {
                            int id = (int) sqlCursorQuery8.getLong(columnIndexOrThrow18);
                            String script = sqlCursorQuery8.getText(columnIndexOrThrow19);
                            // is_enabled becomes a boolean by comparing with zero, the same rule
                            // used for is_read in case 6.
                            boolean isEnabled = ((int) sqlCursorQuery8.getLong(columnIndexOrThrow20)) != 0;
                            int rank = (int) sqlCursorQuery8.getLong(columnIndexOrThrow21);
                            // UserScript takes script, enabled flag, id and rank in that order,
                            // not the order the columns are read.
                            arrayList5.add(new UserScript(script, isEnabled, id, rank));
                        }
                        return arrayList5;
                    } finally {
                        sqlCursorQuery8.close();
                    }
                case 27:
                    Command command19 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    SqlCursor sqlCursorQuery9 = command19.query("SELECT * FROM user_script ORDER BY rank ASC");
                    try {
                        int columnIndexOrThrow22 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery9, "id");
                        int columnIndexOrThrow23 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery9, "script");
                        int columnIndexOrThrow24 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery9, "is_enabled");
                        int columnIndexOrThrow25 = ClipboardUtils.getColumnIndexOrThrow(sqlCursorQuery9, "rank");
                        ArrayList arrayList6 = new ArrayList();
                        while (sqlCursorQuery9.step()) {
                            int id = (int) sqlCursorQuery9.getLong(columnIndexOrThrow22);
                            String script = sqlCursorQuery9.getText(columnIndexOrThrow23);
                            boolean isEnabled = ((int) sqlCursorQuery9.getLong(columnIndexOrThrow24)) != 0;
                            int rank = (int) sqlCursorQuery9.getLong(columnIndexOrThrow25);
                            arrayList6.add(new UserScript(script, isEnabled, id, rank));
                        }
                        return arrayList6;
                    } finally {
                        sqlCursorQuery9.close();
                    }
                case 28: {
                    Command command20 = (Command) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    // COALESCE turns the NULL maximum of an empty table into 0, so this id returns
                    // 0 where case 21 would return null; with ranks 2 and 5 it returns 5.
                    SqlCursor countCursor = command20.query("SELECT COALESCE(MAX(rank), 0) FROM user_script");
                    int count;
                    try {
                        // The 0 fallback covers a missing row; the SQL itself already supplies 0
                        // for an empty table.
                        count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    } catch (Throwable th) {
                        countCursor.close();
                        throw th;
                    }
                    return CursorResults.closeAndReturn(countCursor, count);
                }
                default: {
                    // Same identity check against LOADED as case 24.
                    LoadState loadState2 = (LoadState) this.argument;
                    FragmentUtils.unwrapAndThrow(obj);
                    return Boolean.valueOf(loadState2 == LoadState.LOADED);
                }
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler treats the catch as ending here; rethrowUnchecked
            // throws the caught object itself and never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
