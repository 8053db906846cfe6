/*
 * Runs one of five Room statements on the SQLiteConnection passed to l, chosen by type. Types 0
 * and 1 search history and search_query for a substring and return a list of HistoryEntity or
 * SearchQuery. Type 2 returns the SystemIdInfo that matches a work spec id and generation, or
 * null. Types 3 and 4 update workspec and return Unit. The query string and the int field are
 * bound in a different role in each branch.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;
import kotlin.jvm.internal.Intrinsics;

import jp.prideto.berrybrowser.search.model.SearchQuery;
import java.util.ArrayList;
import kotlin.Unit;

public final class DatabaseQueryTask implements u32 {
    public final int type;
    public final String query;
    public final int limit;

    /**
     * The caller chooses the branch; any type other than 0 to 3 runs the stop-reason update.
     */
    public DatabaseQueryTask(int limit, int queryType, String query) {
        this.type = queryType;
        this.query = query;
        this.limit = limit;
    }

    /**
     * Type 4 selects the default branch, where limit is written as the stop reason for the work
     * spec named by query.
     */
    public DatabaseQueryTask(int limit, String query) {
        this.type = 4;
        this.limit = limit;
        this.query = query;
    }

    @Override
    public final Object l(Object param) {
        try {
            switch (type) {
                case 0: {
                    final String query = this.query;
                    int limitParam = this.limit;
                    var connection = (SQLiteConnection) param;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The query is bound three times inside LIKE patterns with ESCAPE '$', so an
                    // unescaped % or _ in it acts as a wildcard. For example, "a_b" also matches
                    // "axb" unless it is written "a$_b".
                    SQLiteStatement statement1 = connection.prepare("SELECT * FROM history WHERE title LIKE '%' || ? || '%' ESCAPE '$' OR normalized_title LIKE '%' || ? || '%' ESCAPE '$' OR url LIKE '%' || ? || '%' ESCAPE '$' ORDER BY time DESC LIMIT ?");
                    ArrayList list;
                    try {
                        statement1.bindText(1, query);
                        statement1.bindText(2, query);
                        statement1.bindText(3, query);
                        // In SQLite a negative LIMIT means no upper bound, so a limit below zero
                        // returns every match.
                        statement1.bindLong(4, limitParam);
                        // Column indices are found by name once before the loop, and a missing
                        // column throws before any row is read.
                        int columnId = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "id");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "created_at");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "title");
                        int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "url");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "time");
                        int normalizedTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "normalized_title");
                        list = new ArrayList<>();
                        while (statement1.step()) {
                            int id = (int) statement1.getLong(columnId);
                            long createdAt = statement1.getLong(createdAtIndex);
                            // Title and normalized_title are read with a null check, but url is
                            // read directly.
                            String title = statement1.isNull(titleIndex) ? null : statement1.getText(titleIndex);
                            String url = statement1.getText(urlIndex);
                            long timestamp = statement1.getLong(timeIndex);
                            String normalizedTitle = statement1.isNull(normalizedTitleIndex) ? null : statement1.getText(normalizedTitleIndex);
                            list.add(new HistoryEntity(id, createdAt, title, url, timestamp, normalizedTitle));
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement1.close();
                    }

                    return list;
                }
                case 1: {
                    final String query = this.query;
                    int limitParam = this.limit;
                    var connection = (SQLiteConnection) param;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Matches are ordered newest first by created_at, so LIMIT keeps the most
                    // recent queries.
                    SQLiteStatement statement2 = connection.prepare("SELECT * FROM search_query WHERE `query` LIKE '%' || ? || '%' ESCAPE '$' ORDER BY created_at DESC LIMIT ?");
                    ArrayList list;
                    try {
                        statement2.bindText(1, query);
                        statement2.bindLong(2, limitParam);
                        int queryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "query");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "created_at");
                        list = new ArrayList<>();
                        while (statement2.step()) {
                            String queryStr = statement2.getText(queryIndex);
                            long createdAt = statement2.getLong(createdAtIndex);
                            list.add(new SearchQuery(queryStr, createdAt));
                        }
                    } finally {
                        statement2.close();
                    }

                    return list;
                }
                case 2: {
                    final String query = this.query;
                    int limitParam = this.limit;
                    var connection = (SQLiteConnection) param;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Here the limit field is bound as the generation, not as a row count.
                    SQLiteStatement statement3 = connection.prepare("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    SystemIdInfo info;
                    try {
                        statement3.bindText(1, query);
                        statement3.bindLong(2, limitParam);
                        int workSpecIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "work_spec_id");
                        int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "generation");
                        int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "system_id");
                        // Only the first row is read; with no match the method returns null.
                        if (statement3.step()) {
                            String workSpecId = statement3.getText(workSpecIdIndex);
                            int generation = (int) statement3.getLong(generationIndex);
                            int systemId = (int) statement3.getLong(systemIdIndex);
                            info = new SystemIdInfo(workSpecId, generation, systemId);
                        } else {
                            info = null;
                        }
                    } finally {
                        statement3.close();
                    }

                    return info;
                }
                case 3: {
                    final String query = this.query;
                    int limitParam = this.limit;
                    var connection = (SQLiteConnection) param;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // 9223372036854775807 is Long.MAX_VALUE. The generation check leaves a row
                    // alone if its override generation has changed.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        statement.bindText(1, query);
                        statement.bindLong(2, limitParam);
                        // A single step runs the update; the number of changed rows is not
                        // checked.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    break;
                }
                default: {
                    int limitParam = this.limit;
                    final String query = this.query;
                    var connection = (SQLiteConnection) param;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Here the limit field is bound as the stop reason and the query as the work
                    // spec id.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET stop_reason=? WHERE id=?");
                    long stopReason = limitParam;
                    try {
                        statement.bindLong(1, stopReason);
                        statement.bindText(2, query);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    break;
                }
            }

            // Both update branches end here, so callers get Unit instead of a row count.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException at this call, so l needs no throws clause and the
            // original throwable is rethrown unwrapped. The throw keyword only satisfies flow
            // analysis, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
