/*
 * Runs one of nine fixed SQL queries on a connection and maps the result to row objects. caseIndex
 * picks the query and queryId is the one number bound into it. Single-row cases return an entity
 * or null, and list cases return a possibly empty ArrayList. Each case prepares its own statement,
 * reads columns by position, and closes the statement in a finally block. Any throwable, checked
 * or not, leaves l unwrapped through rethrowUnchecked.
 */
package unnamed;
import java.util.Set;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.Constraints;
import androidx.work.WorkInfo;

import androidx.work.Data;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import jp.prideto.berrybrowser.search.model.SearchQuery;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DatabaseQuery implements u32 {
    /**
     * Values 0 to 7 pick a specific query; any other value runs the workspec query in the default
     * branch.
     */
    public final int caseIndex;
    /**
     * The only bound value, and not always an id. It is a row id in cases 0, 2, 3 and 7, an image
     * hash in case 1, a row limit in cases 4 to 6, and a count bound inside the default query.
     */
    public final int queryId;

    /**
     * The argument order differs from the field order: queryId comes first here.
     */
    public DatabaseQuery(int queryId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.queryId = queryId;
    }

    @Override
    public final Object l(Object connection) {
        try {
            // Both fields are read into locals once, and exactly one case runs per call.
            int caseIndex = this.caseIndex;
            int queryId = this.queryId;
            switch (caseIndex) {
                case 0: {
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    xi2.S(conn, "_connection");
                    // Looks up one allow-pattern row by id. LIMIT 1 keeps the result to at most
                    // one row.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM allow_pattern WHERE id = ? LIMIT 1");
                    // Widened to long because bindLong takes a long. Parameter numbering starts at
                    // 1.
                    long bindValue = queryId;
                    AllowPattern allowPattern;
                    try {
                        stmt.bindLong(1, bindValue);
                        int idIndex = ir5.w(stmt, "id");
                        int createdAtIndex = ir5.w(stmt, "created_at");
                        int isEnabledIndex = ir5.w(stmt, "is_enabled");
                        int patternIndex = ir5.w(stmt, "pattern");
                        int isHandcraftedIndex = ir5.w(stmt, "is_handcrafted");
                        // A single step decides the result: false means no row matched, and the
                        // method returns null instead of throwing.
                        if (stmt.step()) {
                            // The (int) cast keeps only the low 32 bits of the stored long.
                            int id = (int) stmt.getLong(idIndex);
                            long createdAt = stmt.getLong(createdAtIndex);
                            // Booleans are stored as integers: 0 reads as false, and any nonzero
                            // value, such as 1 or 2, reads as true.
                            boolean enabled = (int) stmt.getLong(isEnabledIndex) != 0;
                            String pattern = stmt.getText(patternIndex);
                            boolean handcrafted = (int) stmt.getLong(isHandcraftedIndex) != 0;
                            allowPattern = new AllowPattern(id, createdAt, enabled, pattern, handcrafted);
                        } else {
                            allowPattern = null;
                        }
                    } finally {
                        // The statement is closed on both the found and the empty path before the
                        // value is returned.
                        stmt.close();
                    }
                    return allowPattern;
                }
                case 1: {
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    xi2.S(conn, "_connection");
                    // Here the bound number is an image hash, not a row id, and the query fetches
                    // only the matching row's id.
                    SQLiteStatement stmt = conn.prepare("SELECT id FROM bitmap WHERE image_hash = ? LIMIT 1");
                    long bindValue = queryId;
                    try {
                        stmt.bindLong(1, bindValue);
                        // A missing row and a row whose id is NULL both give null; otherwise the
                        // long id is narrowed to an Integer.
                        return stmt.step() && !stmt.isNull(0) ? Integer.valueOf((int) stmt.getLong(0)) : null;
                    } finally {
                        stmt.close();
                    }
                }
                case 2: {
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    xi2.S(conn, "_connection");
                    // Loads one bitmap row by id, including its image bytes read as a blob.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM bitmap WHERE id = ? LIMIT 1");
                    long bindValue = queryId;
                    BitmapEntity bitmap;
                    try {
                        stmt.bindLong(1, bindValue);
                        int idIndex = ir5.w(stmt, "id");
                        int imageDataIndex = ir5.w(stmt, "image_data");
                        int imageHashIndex = ir5.w(stmt, "image_hash");
                        int widthIndex = ir5.w(stmt, "width");
                        int heightIndex = ir5.w(stmt, "height");
                        int lastRequestedAtIndex = ir5.w(stmt, "last_requested_at");
                        if (stmt.step()) {
                            int id = (int) stmt.getLong(idIndex);
                            byte[] imageData = stmt.getBlob(imageDataIndex);
                            // The hash is read as long and narrowed to int, the same width that
                            // case 1 binds when searching by hash.
                            int imageHash = (int) stmt.getLong(imageHashIndex);
                            int width = (int) stmt.getLong(widthIndex);
                            int height = (int) stmt.getLong(heightIndex);
                            long lastRequestedAt = stmt.getLong(lastRequestedAtIndex);
                            bitmap = new BitmapEntity(id, imageData, imageHash, width, height, lastRequestedAt);
                        } else {
                            bitmap = null;
                        }
                    } finally {
                        stmt.close();
                    }
                    return bitmap;
                }
                case 3: {
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    xi2.S(conn, "_connection");
                    // Loads one ad-block row by id and maps all sixteen columns into an
                    // AdBlockEntity.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM ad_block_entity WHERE id = ? LIMIT 1");
                    long bindValue = queryId;
                    AdBlockEntity adBlockEntity;
                    try {
                        stmt.bindLong(1, bindValue);
                        int idIndex = ir5.w(stmt, "id");
                        int createdAtIndex = ir5.w(stmt, "created_at");
                        int isEnabledIndex = ir5.w(stmt, "is_enabled");
                        int urlIndex = ir5.w(stmt, "url");
                        int titleIndex = ir5.w(stmt, "title");
                        int lastUpdateIndex = ir5.w(stmt, "last_update");
                        int statusIndex = ir5.w(stmt, "status");
                        int expireHoursIndex = ir5.w(stmt, "expire_hours");
                        int redirectUrlIndex = ir5.w(stmt, "redirect_url");
                        int networkRuleSizeIndex = ir5.w(stmt, "network_rule_size");
                        int cosmeticRuleSizeIndex = ir5.w(stmt, "cosmetic_rule_size");
                        int scriptRuleSizeIndex = ir5.w(stmt, "script_rule_size");
                        int invalidRuleSizeIndex = ir5.w(stmt, "invalid_rule_size");
                        int trustedIndex = ir5.w(stmt, "trusted");
                        int sourceIndex = ir5.w(stmt, "source");
                        int updateIntervalIndex = ir5.w(stmt, "update_interval");
                        // LIMIT 1 allows at most one row, so one step chooses between a full
                        // entity and null.
                        if (stmt.step()) {
                            int id = (int) stmt.getLong(idIndex);
                            long createdAt = stmt.getLong(createdAtIndex);
                            boolean enabled = (int) stmt.getLong(isEnabledIndex) != 0;
                            String url = stmt.getText(urlIndex);
                            String title = stmt.getText(titleIndex);
                            long lastUpdate = stmt.getLong(lastUpdateIndex);
                            int statusCode = (int) stmt.getLong(statusIndex);
                            // The status column holds a position in AdBlockStatus.entries, so a
                            // stored 2 picks the third entry.
                            AdBlockStatus status = (AdBlockStatus) AdBlockStatus.entries.get(statusCode);
                            // Nullable columns are tested with isNull first, so SQL NULL becomes
                            // Java null instead of 0 or an empty value. url, title, last_update
                            // and trusted are read without that test.
                            Integer expireHours = stmt.isNull(expireHoursIndex) ? null : Integer.valueOf((int) stmt.getLong(expireHoursIndex));
                            String redirectUrl = stmt.isNull(redirectUrlIndex) ? null : stmt.getText(redirectUrlIndex);
                            Integer networkRuleSize = stmt.isNull(networkRuleSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(networkRuleSizeIndex));
                            Integer cosmeticRuleSize = stmt.isNull(cosmeticRuleSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(cosmeticRuleSizeIndex));
                            Integer scriptRuleSize = stmt.isNull(scriptRuleSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(scriptRuleSizeIndex));
                            Integer invalidRuleSize = stmt.isNull(invalidRuleSizeIndex) ? null : Integer.valueOf((int) stmt.getLong(invalidRuleSizeIndex));
                            boolean trusted = (int) stmt.getLong(trustedIndex) != 0;
                            String source = stmt.isNull(sourceIndex) ? null : stmt.getText(sourceIndex);
                            // update_interval stays a Long rather than being narrowed, unlike the
                            // Integer columns above.
                            Long updateInterval = stmt.isNull(updateIntervalIndex) ? null : Long.valueOf(stmt.getLong(updateIntervalIndex));
                            adBlockEntity = new AdBlockEntity(id, createdAt, enabled, url, title, lastUpdate, status, expireHours, redirectUrl, networkRuleSize, cosmeticRuleSize, scriptRuleSize, invalidRuleSize, trusted, source, updateInterval);
                        } else {
                            adBlockEntity = null;
                        }
                    } finally {
                        stmt.close();
                    }
                    return adBlockEntity;
                }
                case 4: {
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    xi2.S(conn, "_connection");
                    // Returns the newest history rows first, at most queryId of them. SQLite
                    // treats a negative LIMIT as no limit, and 0 gives an empty result.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM history ORDER BY time DESC LIMIT ?");
                    long bindValue = queryId;
                    ArrayList list;
                    try {
                        stmt.bindLong(1, bindValue);
                        int idIndex = ir5.w(stmt, "id");
                        int createdAtIndex = ir5.w(stmt, "created_at");
                        int titleIndex = ir5.w(stmt, "title");
                        int urlIndex = ir5.w(stmt, "url");
                        int timeIndex = ir5.w(stmt, "time");
                        int normalizedTitleIndex = ir5.w(stmt, "normalized_title");
                        // Rows are appended in the order SQLite returns them, so index 0 is the
                        // newest entry. No match gives an empty list, never null.
                        list = new ArrayList();
                        while (stmt.step()) {
                            int id = (int) stmt.getLong(idIndex);
                            long createdAt = stmt.getLong(createdAtIndex);
                            // title and normalized_title may be NULL and are checked; url is read
                            // directly.
                            String title = stmt.isNull(titleIndex) ? null : stmt.getText(titleIndex);
                            String url = stmt.getText(urlIndex);
                            long time = stmt.getLong(timeIndex);
                            String normalizedTitle = stmt.isNull(normalizedTitleIndex) ? null : stmt.getText(normalizedTitleIndex);
                            list.add(new HistoryEntity(id, createdAt, title, url, time, normalizedTitle));
                        }
                    } finally {
                        stmt.close();
                    }
                    return list;
                }
                case 5: {
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    xi2.S(conn, "_connection");
                    // Returns up to queryId distinct URLs from history, newest time first.
                    SQLiteStatement stmt = conn.prepare("SELECT DISTINCT url FROM history ORDER BY time DESC LIMIT ?");
                    long bindValue = queryId;
                    ArrayList list;
                    try {
                        stmt.bindLong(1, bindValue);
                        list = new ArrayList();
                        while (stmt.step()) {
                            // Column 0 is read by position because the query selects only url.
                            list.add(stmt.getText(0));
                        }
                    } finally {
                        stmt.close();
                    }
                    return list;
                }
                case 6: {
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    xi2.S(conn, "_connection");
                    // Returns the newest search queries first, up to queryId rows. Each row
                    // becomes a SearchQuery from its text and creation time.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM search_query ORDER BY created_at DESC LIMIT ?");
                    long bindValue = queryId;
                    ArrayList list;
                    try {
                        stmt.bindLong(1, bindValue);
                        int queryIndex = ir5.w(stmt, "query");
                        int createdAtIndex = ir5.w(stmt, "created_at");
                        list = new ArrayList();
                        while (stmt.step()) {
                            String query = stmt.getText(queryIndex);
                            long createdAt = stmt.getLong(createdAtIndex);
                            list.add(new SearchQuery(query, createdAt));
                        }
                    } finally {
                        stmt.close();
                    }
                    return list;
                }
                case 7: {
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    xi2.S(conn, "_connection");
                    // Loads one user script row by id; a missing row gives null, as in cases 0 and
                    // 2.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM user_script WHERE id = ? LIMIT 1");
                    long bindValue = queryId;
                    UserScriptEntity menuEntry;
                    try {
                        stmt.bindLong(1, bindValue);
                        int idIndex = ir5.w(stmt, "id");
                        int scriptIndex = ir5.w(stmt, "script");
                        int isEnabledIndex = ir5.w(stmt, "is_enabled");
                        int rankIndex = ir5.w(stmt, "rank");
                        if (stmt.step()) {
                            int id = (int) stmt.getLong(idIndex);
                            String script = stmt.getText(scriptIndex);
                            boolean enabled = (int) stmt.getLong(isEnabledIndex) != 0;
                            int rank = (int) stmt.getLong(rankIndex);
                            // The row (UserScriptEntity) takes script and enabled before rank.
                            menuEntry = new UserScriptEntity(id, script, enabled, rank);
                        } else {
                            menuEntry = null;
                        }
                    } finally {
                        stmt.close();
                    }
                    return menuEntry;
                }
                default: {
                    SQLiteConnection conn = (SQLiteConnection) connection;
                    xi2.S(conn, "_connection");
                    // Selects work in state 0 that is not yet scheduled (schedule_requested_at =
                    // -1), oldest enqueue first. The LIMIT is the room left under queryId after
                    // counting scheduled work that has an empty content_uri_triggers blob and is
                    // not in state 2, 3 or 5. With queryId 20 and 15 such rows the LIMIT is 5.
                    // With 25 rows MAX(-5, 0) gives 0, so nothing is returned, whereas a bare
                    // negative LIMIT would mean no limit at all.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    ArrayList list;
                    try {
                        // The single parameter is the ? inside the MAX subquery, not a direct row
                        // limit.
                        stmt.bindLong(1, queryId);
                        int idIndex = ir5.w(stmt, "id");
                        int stateIndex = ir5.w(stmt, "state");
                        int workerClassNameIndex = ir5.w(stmt, "worker_class_name");
                        int inputMergerClassNameIndex = ir5.w(stmt, "input_merger_class_name");
                        int inputIndex = ir5.w(stmt, "input");
                        int outputIndex = ir5.w(stmt, "output");
                        int initialDelayIndex = ir5.w(stmt, "initial_delay");
                        int intervalDurationIndex = ir5.w(stmt, "interval_duration");
                        int flexDurationIndex = ir5.w(stmt, "flex_duration");
                        int runAttemptCountIndex = ir5.w(stmt, "run_attempt_count");
                        int backoffPolicyIndex = ir5.w(stmt, "backoff_policy");
                        int backoffDelayDurationIndex = ir5.w(stmt, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = ir5.w(stmt, "last_enqueue_time");
                        int minimumRetentionDurationIndex = ir5.w(stmt, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = ir5.w(stmt, "schedule_requested_at");
                        int runInForegroundIndex = ir5.w(stmt, "run_in_foreground");
                        int outOfQuotaPolicyIndex = ir5.w(stmt, "out_of_quota_policy");
                        int periodCountIndex = ir5.w(stmt, "period_count");
                        int generationIndex = ir5.w(stmt, "generation");
                        int nextScheduleTimeOverrideIndex = ir5.w(stmt, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = ir5.w(stmt, "next_schedule_time_override_generation");
                        int stopReasonIndex = ir5.w(stmt, "stop_reason");
                        int traceTagIndex = ir5.w(stmt, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = ir5.w(stmt, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = ir5.w(stmt, "required_network_type");
                        int requiredNetworkRequestIndex = ir5.w(stmt, "required_network_request");
                        int requiresChargingIndex = ir5.w(stmt, "requires_charging");
                        int requiresDeviceIdleIndex = ir5.w(stmt, "requires_device_idle");
                        int requiresBatteryNotLowIndex = ir5.w(stmt, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = ir5.w(stmt, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = ir5.w(stmt, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = ir5.w(stmt, "trigger_max_content_delay");
                        int contentUriTriggersIndex = ir5.w(stmt, "content_uri_triggers");
                        // An empty list, not null, is returned when nothing qualifies, including
                        // when the computed LIMIT is 0.
                        list = new ArrayList();
                        while (stmt.step()) {
                            String id = stmt.getText(idIndex);
                            // state, backoff policy, out-of-quota policy and network type are
                            // stored as ints and turned back into values by WorkTypeConverters.
                            WorkInfo.State state = WorkTypeConverters.intToState((int) stmt.getLong(stateIndex));
                            String workerClassName = stmt.getText(workerClassNameIndex);
                            String inputMergerClassName = stmt.getText(inputMergerClassNameIndex);
                            byte[] inputBytes = stmt.getBlob(inputIndex);
                            Data empty = Data.EMPTY;
                            // input and output are blobs decoded with Data.fromByteArray.
                            Data input = Data.fromByteArray(inputBytes);
                            Data output = Data.fromByteArray(stmt.getBlob(outputIndex));
                            long initialDelay = stmt.getLong(initialDelayIndex);
                            long intervalDuration = stmt.getLong(intervalDurationIndex);
                            long flexDuration = stmt.getLong(flexDurationIndex);
                            int runAttemptCount = (int) stmt.getLong(runAttemptCountIndex);
                            fs backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) stmt.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = stmt.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = stmt.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = stmt.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = stmt.getLong(scheduleRequestedAtIndex);
                            boolean runInForeground = (int) stmt.getLong(runInForegroundIndex) != 0;
                            zg3 outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) stmt.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) stmt.getLong(periodCountIndex);
                            int generation = (int) stmt.getLong(generationIndex);
                            long nextScheduleTimeOverride = stmt.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) stmt.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) stmt.getLong(stopReasonIndex);
                            // trace_tag is the only text column here that is read with a NULL
                            // check.
                            String traceTag = stmt.isNull(traceTagIndex) ? null : stmt.getText(traceTagIndex);
                            Number backoffValue;
                            // backoff_on_system_interruptions has three values: NULL gives null, 0
                            // gives false, and any other number gives true.
                            if (stmt.isNull(backoffOnSystemInterruptionsIndex)) {
                                backoffValue = null;
                            } else {
                                backoffValue = (int) stmt.getLong(backoffOnSystemInterruptionsIndex);
                            }
                            Boolean backoffOnSystemInterruptions = backoffValue != null ? Boolean.valueOf(backoffValue.intValue() != 0) : null;
                            eb3 requiredNetworkType = WorkTypeConverters.intToNetworkType((int) stmt.getLong(requiredNetworkTypeIndex));
                            // The network request and the content URI triggers are also blobs,
                            // decoded by WorkTypeConverters.
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(stmt.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = (int) stmt.getLong(requiresChargingIndex) != 0;
                            boolean requiresDeviceIdle = (int) stmt.getLong(requiresDeviceIdleIndex) != 0;
                            boolean requiresBatteryNotLow = (int) stmt.getLong(requiresBatteryNotLowIndex) != 0;
                            boolean requiresStorageNotLow = (int) stmt.getLong(requiresStorageNotLowIndex) != 0;
                            long triggerContentUpdateDelay = stmt.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = stmt.getLong(triggerMaxContentDelayIndex);
                            Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(contentUriTriggersIndex));
                            // The constraint columns are gathered into one Constraints,
                            // which the row object takes as a single argument.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Rows are appended in last_enqueue_time order, so the oldest enqueued
                            // work comes first in the list.
                            list.add(new z26(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        stmt.close();
                    }
                    return list;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns normally. The throw in front of it lets the compiler
            // accept that this path ends, and the caller receives the original throwable.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so no cast runs at this point, and a checked exception passes through even
        // though l declares none.
        throw (T) thrown;
    }
}
