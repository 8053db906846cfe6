/*
 * Bundles many one-argument operations that share a single string into one function object: kind
 * chooses the operation and name supplies the string. Most cases treat the argument as a SQLite
 * connection. They prepare a statement, bind name as its only parameter, and step through rows
 * into entities, lists, flags or row counts, closing the statement in a finally block. The other
 * cases treat the argument as an in-memory value (a rule context, app entry, string, query object
 * or work database) and compare or combine it with name. Every throwable is rethrown unchanged
 * through sneakyThrow, so checked exceptions escape even though invoke declares none.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.NetworkType;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.BackoffPolicy;
import androidx.arch.core.util.Function;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.impl.utils.NetworkRequestCompat;

public final class DatabaseQuery2 implements Function1 {
    /**
     * Fixed at construction, so one instance always performs the same branch of invoke.
     */
    public final int kind;
    /**
     * The string each branch uses, either as the bound SQL parameter or as the value compared with
     * or joined to the argument.
     */
    public final String name;

    public DatabaseQuery2(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            switch (this.kind) {
                case 0: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Returns every allow_pattern row whose pattern equals name, so duplicate rows
                    // for one pattern all appear in the list.
                    final String _sql = "SELECT * FROM allow_pattern WHERE pattern = ?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        // Statement parameters are 1-based, so index 1 fills the single ? in the
                        // SQL; the other SQL branches bind the same way.
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        // Column positions are looked up by name once, before stepping, so the row
                        // loop reads by index whatever column order SELECT * produces.
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndex(_stmt, "is_enabled");
                        final int _columnIndexOfPattern = SQLiteStatementUtil.getColumnIndex(_stmt, "pattern");
                        final int _columnIndexOfIsHandcrafted = SQLiteStatementUtil.getColumnIndex(_stmt, "is_handcrafted");
                        final ArrayList<AllowPattern> _result = new ArrayList<AllowPattern>();
                        // Each step() yields one row until it returns false; with no matching rows
                        // the result is an empty list, not null.
                        while (_stmt.step()) {
                            // id is narrowed from long to int, and integer flag columns become
                            // true for any non-zero value, so 2 reads as true just like 1.
                            final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                            final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            final boolean _tmpIsEnabled = (int) (_stmt.getLong(_columnIndexOfIsEnabled)) != 0;
                            final String _tmpPattern = _stmt.getText(_columnIndexOfPattern);
                            final boolean _tmpIsHandcrafted = (int) (_stmt.getLong(_columnIndexOfIsHandcrafted)) != 0;
                            _result.add(new AllowPattern(_tmpId,_tmpCreatedAt,_tmpIsEnabled,_tmpPattern,_tmpIsHandcrafted));
                        }
                        return _result;
                    } finally {
                        // Closing in finally releases the prepared statement even when binding or
                        // reading throws; every SQL branch follows this pattern.
                        _stmt.close();
                    }
                }
                case 1: {
                    RuleContext it = (RuleContext) connection;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Acts as a predicate: true when the rule's value equals name, and areEqual
                    // also treats two nulls as equal.
                    return Intrinsics.areEqual(it.rule.value, this.name);
                }
                case 2: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // COUNT(*)>0 yields 1 or 0 in column 0, so the result is true when at least
                    // one dependency row lists name as its prerequisite.
                    final String _sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final boolean _result;
                        // An aggregate query returns one row, so the false branch only applies if
                        // step() reports no row at all.
                        if (_stmt.step()) {
                            final int _tmp_1;
                            // The single column is read as long, narrowed to int and compared with
                            // zero to give the boolean.
                            _tmp_1 = (int) (_stmt.getLong(0));
                            _result = _tmp_1 != 0;
                        } else {
                            _result = false;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 3: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Lists the ids of work that depend on name, one string per dependency row; no
                    // dependents gives an empty list.
                    final String _sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (_stmt.step()) {
                            final String _item;
                            _item = _stmt.getText(0);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // True when no prerequisite of the work with id name sits in a workspec row
                    // whose state is other than 2. For example, two prerequisites with states 2
                    // and 1 give a count of 1 and so false, while no prerequisites at all give 0
                    // and so true.
                    final String _sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final boolean _result;
                        if (_stmt.step()) {
                            final int _tmp_1;
                            // As above, column 0 holds the 1 or 0 produced by the comparison in
                            // the SQL.
                            _tmp_1 = (int) (_stmt.getLong(0));
                            _result = _tmp_1 != 0;
                        } else {
                            _result = false;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 5: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // LIMIT 1 together with a single step() returns the first filter list with
                    // this url, or null when none matches.
                    final String _sql = "SELECT * FROM ad_block_entity WHERE url = ? LIMIT 1";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndex(_stmt, "is_enabled");
                        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "url");
                        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
                        final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndex(_stmt, "last_update");
                        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
                        final int _columnIndexOfExpireHours = SQLiteStatementUtil.getColumnIndex(_stmt, "expire_hours");
                        final int _columnIndexOfRedirectUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "redirect_url");
                        final int _columnIndexOfNetworkRuleSize = SQLiteStatementUtil.getColumnIndex(_stmt, "network_rule_size");
                        final int _columnIndexOfCosmeticRuleSize = SQLiteStatementUtil.getColumnIndex(_stmt, "cosmetic_rule_size");
                        final int _columnIndexOfScriptRuleSize = SQLiteStatementUtil.getColumnIndex(_stmt, "script_rule_size");
                        final int _columnIndexOfInvalidRuleSize = SQLiteStatementUtil.getColumnIndex(_stmt, "invalid_rule_size");
                        final int _columnIndexOfTrusted = SQLiteStatementUtil.getColumnIndex(_stmt, "trusted");
                        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndex(_stmt, "source");
                        final int _columnIndexOfUpdateInterval = SQLiteStatementUtil.getColumnIndex(_stmt, "update_interval");
                        final FilterListEntity _result;
                        if (_stmt.step()) {
                            final int _tmpId;
                            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            final boolean _tmpIsEnabled;
                            final int _tmp_1;
                            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
                            _tmpIsEnabled = _tmp_1 != 0;
                            final String _tmpUrl;
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            final String _tmpTitle;
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final long _tmpLastUpdate;
                            _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate);
                            final FilterListStatus _tmpStatus;
                            final int _tmp_2;
                            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfStatus));
                            // The stored integer is used as a position in
                            // FilterListStatus.statuses to pick the status object.
                            _tmpStatus = (FilterListStatus) FilterListStatus.statuses.get(_tmp_2);
                            final Integer _tmpExpireHours;
                            // Nullable columns are tested with isNull first, because reading a
                            // NULL as a number gives 0 and would hide the difference between
                            // missing and zero.
                            if (_stmt.isNull(_columnIndexOfExpireHours)) {
                                _tmpExpireHours = null;
                            } else {
                                // Integer columns come back as long and are narrowed to int, so a
                                // stored 2147483648 would become -2147483648.
                                _tmpExpireHours = (int) (_stmt.getLong(_columnIndexOfExpireHours));
                            }
                            final String _tmpRedirectUrl;
                            if (_stmt.isNull(_columnIndexOfRedirectUrl)) {
                                _tmpRedirectUrl = null;
                            } else {
                                _tmpRedirectUrl = _stmt.getText(_columnIndexOfRedirectUrl);
                            }
                            final Integer _tmpNetworkRuleSize;
                            if (_stmt.isNull(_columnIndexOfNetworkRuleSize)) {
                                _tmpNetworkRuleSize = null;
                            } else {
                                _tmpNetworkRuleSize = (int) (_stmt.getLong(_columnIndexOfNetworkRuleSize));
                            }
                            final Integer _tmpCosmeticRuleSize;
                            if (_stmt.isNull(_columnIndexOfCosmeticRuleSize)) {
                                _tmpCosmeticRuleSize = null;
                            } else {
                                _tmpCosmeticRuleSize = (int) (_stmt.getLong(_columnIndexOfCosmeticRuleSize));
                            }
                            final Integer _tmpScriptRuleSize;
                            if (_stmt.isNull(_columnIndexOfScriptRuleSize)) {
                                _tmpScriptRuleSize = null;
                            } else {
                                _tmpScriptRuleSize = (int) (_stmt.getLong(_columnIndexOfScriptRuleSize));
                            }
                            final Integer _tmpInvalidRuleSize;
                            if (_stmt.isNull(_columnIndexOfInvalidRuleSize)) {
                                _tmpInvalidRuleSize = null;
                            } else {
                                _tmpInvalidRuleSize = (int) (_stmt.getLong(_columnIndexOfInvalidRuleSize));
                            }
                            final boolean _tmpTrusted;
                            final int _tmp_3;
                            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfTrusted));
                            _tmpTrusted = _tmp_3 != 0;
                            final String _tmpSource;
                            if (_stmt.isNull(_columnIndexOfSource)) {
                                _tmpSource = null;
                            } else {
                                _tmpSource = _stmt.getText(_columnIndexOfSource);
                            }
                            final Long _tmpUpdateInterval;
                            if (_stmt.isNull(_columnIndexOfUpdateInterval)) {
                                _tmpUpdateInterval = null;
                            } else {
                                // update_interval is kept as a Long, so unlike the size columns it
                                // is not narrowed.
                                _tmpUpdateInterval = _stmt.getLong(_columnIndexOfUpdateInterval);
                            }
                            // All sixteen values are passed by position, so their order must match
                            // the FilterListEntity constructor.
                            _result = new FilterListEntity(_tmpId,_tmpCreatedAt,_tmpIsEnabled,_tmpUrl,_tmpTitle,_tmpLastUpdate,_tmpStatus,_tmpExpireHours,_tmpRedirectUrl,_tmpNetworkRuleSize,_tmpCosmeticRuleSize,_tmpScriptRuleSize,_tmpInvalidRuleSize,_tmpTrusted,_tmpSource,_tmpUpdateInterval);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Ordering by time descending with LIMIT 1 picks the most recent visit to url;
                    // older entries for the same url are ignored.
                    final String _sql = "SELECT * FROM history WHERE url = ? ORDER BY time DESC LIMIT 1";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
                        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "url");
                        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
                        final int _columnIndexOfNormalizedTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "normalized_title");
                        final HistoryEntity _result;
                        if (_stmt.step()) {
                            final int _tmpId;
                            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            final String _tmpTitle;
                            // title and normalized_title may be NULL and then stay null, whereas
                            // url and time are read without a null check.
                            if (_stmt.isNull(_columnIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            }
                            final String _tmpUrl;
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            final long _tmpTime;
                            _tmpTime = _stmt.getLong(_columnIndexOfTime);
                            final String _tmpNormalizedTitle;
                            if (_stmt.isNull(_columnIndexOfNormalizedTitle)) {
                                _tmpNormalizedTitle = null;
                            } else {
                                _tmpNormalizedTitle = _stmt.getText(_columnIndexOfNormalizedTitle);
                            }
                            // Six values passed by position in the HistoryEntity constructor
                            // order.
                            _result = new HistoryEntity(_tmpId,_tmpCreatedAt,_tmpTitle,_tmpUrl,_tmpTime,_tmpNormalizedTitle);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 7: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Reads one preference's long_value by key. Null comes back both when the key
                    // is missing and when its value is NULL, so callers cannot tell these apart.
                    final String _sql = "SELECT long_value FROM Preference where `key`=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final Long _result;
                        if (_stmt.step()) {
                            final Long _tmp_1;
                            // Column 0 is the single selected long_value column.
                            if (_stmt.isNull(0)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getLong(0);
                            }
                            _result = _tmp_1;
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 8: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Deletes every search_query row whose query text equals name.
                    final String _sql = "DELETE FROM search_query WHERE `query` = ?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        // A single step() runs the DELETE to completion; the result is Unit
                        // whether or not any row matched.
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 9: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Returns the newest read-it-later entry for url, ordered by created_at
                    // descending, or null when none exists.
                    final String _sql = "SELECT * FROM read_it_later WHERE url = ? ORDER BY created_at DESC LIMIT 1";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "url");
                        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
                        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndex(_stmt, "is_read");
                        final ReadingItem _result;
                        if (_stmt.step()) {
                            final int _tmpId;
                            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            final String _tmpUrl;
                            // url and title are read without null checks, unlike the nullable
                            // title in the history branch.
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            final String _tmpTitle;
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final boolean _tmpIsRead;
                            final int _tmp_1;
                            // is_read is stored as an integer; any non-zero value reads as true.
                            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsRead));
                            _tmpIsRead = _tmp_1 != 0;
                            _result = new ReadingItem(_tmpId,_tmpCreatedAt,_tmpUrl,_tmpTitle,_tmpIsRead);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 10: {
                    String _tmp = this.name;
                    AppEntry it = (AppEntry) connection;

                    // checkNotNullExpressionValue throws if getPackageName returns null, before
                    // any matching is done.
                    String _tmp_2 = it.getComponentName().getPackageName();
                    Intrinsics.checkNotNullExpressionValue(_tmp_2, "getPackageName(...)");
                    // Case-insensitive substring test on the package name, then on the label only
                    // if the package name did not match; for example, name "ma" matches the label
                    // "Maps".
                    return StringsKt.contains(_tmp_2, _tmp, true)
                            || StringsKt.contains(it.getLabel().toString(), _tmp, true);
                }
                case 11: {
                    String _tmp = this.name;
                    // Here the argument is a WorkDatabase rather than a connection, and the lookup
                    // runs through the DAO it supplies.
                    WorkDatabase _tmp_1 = (WorkDatabase) connection;
                    Intrinsics.checkNotNullParameter(_tmp_1, "db");

                    Function _tmpWorkInfoMapper = WorkSpec.WORK_INFO_MAPPER;
                    WorkSpecDao _tmpDao = _tmp_1.workSpecDao();

                    Intrinsics.checkNotNullParameter(_tmp, "name");
                    // Reads id/state pairs for the work named by name on the DAO's own database.
                    // The mapper then turns them into the returned list.
                    // WorkManager WorkSpecDao: its public query for the work named by name (the
                    // generated DAO's blocking read of the same rows).
                    List idAndStateList = _tmpDao.getWorkStatusPojoForName(_tmp);

                    Object _tmp_obj = _tmpWorkInfoMapper.apply(idAndStateList);

                    // A null from the mapper fails here with the apply(...) label instead of
                    // reaching the caller.
                    Intrinsics.checkNotNullExpressionValue(_tmp_obj, "apply(...)");
                    return (List) _tmp_obj;
                }
                case 12: {
                    String _tmp = this.name;
                    String it = (String) connection;
                    String _tmp_1;

                    Intrinsics.checkNotNullParameter(it, "it");
                    // When the argument is empty or whitespace-only, the longer of it and name is
                    // returned, with ties going to the argument; otherwise name is prefixed to it.
                    // For example, with name "ab", the argument "   " returns "   " and "x"
                    // returns "abx".
                    if (StringsKt.isBlank(it)) {
                        _tmp_1 = it.length() >= _tmp.length() ? it : _tmp;
                    } else {
                        _tmp_1 = _tmp + it;
                    }
                    return _tmp_1;
                }
                case 13: {
                    String _tmp = this.name;
                    AutoCompleteQuery it = (AutoCompleteQuery) connection;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Predicate that keeps each autocomplete query whose text differs from name,
                    // so entries equal to name are filtered out.
                    return !Intrinsics.areEqual(it.query, _tmp);
                }
                case 14: {
                    String _tmp = this.name;
                    SearchQuery it = (SearchQuery) connection;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The same test for search queries: false only when the query equals name.
                    return !Intrinsics.areEqual(it.query, _tmp);
                }
                case 15: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Removes the SystemIdInfo rows for the work with id name and returns Unit.
                    final String _sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 16: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Lists every name attached to the work with id name, one per workname row.
                    final String _sql = "SELECT name FROM workname WHERE work_spec_id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (_stmt.step()) {
                            final String _item;
                            _item = _stmt.getText(0);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 17: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Deletes the progress rows for the work with id name and returns Unit whether
                    // or not any existed.
                    final String _sql = "DELETE from WorkProgress where work_spec_id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 18: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Loads the full workspec row for id name, or null when no such row exists.
                    final String _sql = "SELECT * FROM workspec WHERE id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndex(_stmt, "state");
                        final int _columnIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndex(_stmt, "worker_class_name");
                        final int _columnIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndex(_stmt, "input_merger_class_name");
                        final int _columnIndexOfInput = SQLiteStatementUtil.getColumnIndex(_stmt, "input");
                        final int _columnIndexOfOutput = SQLiteStatementUtil.getColumnIndex(_stmt, "output");
                        final int _columnIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndex(_stmt, "initial_delay");
                        final int _columnIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "interval_duration");
                        final int _columnIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "flex_duration");
                        final int _columnIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndex(_stmt, "run_attempt_count");
                        final int _columnIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_policy");
                        final int _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_delay_duration");
                        final int _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndex(_stmt, "last_enqueue_time");
                        final int _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "minimum_retention_duration");
                        final int _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "schedule_requested_at");
                        final int _columnIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndex(_stmt, "run_in_foreground");
                        final int _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndex(_stmt, "out_of_quota_policy");
                        final int _columnIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndex(_stmt, "period_count");
                        final int _columnIndexOfGeneration = SQLiteStatementUtil.getColumnIndex(_stmt, "generation");
                        final int _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndex(_stmt, "next_schedule_time_override");
                        final int _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndex(_stmt, "next_schedule_time_override_generation");
                        final int _columnIndexOfStopReason = SQLiteStatementUtil.getColumnIndex(_stmt, "stop_reason");
                        final int _columnIndexOfTraceTag = SQLiteStatementUtil.getColumnIndex(_stmt, "trace_tag");
                        final int _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_on_system_interruptions");
                        // The nine columns from required_network_type through content_uri_triggers
                        // are gathered into one Constraints object below rather than passed to
                        // WorkSpec one by one.
                        final int _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndex(_stmt, "required_network_type");
                        final int _columnIndexOfRequiredNetworkRequest = SQLiteStatementUtil.getColumnIndex(_stmt, "required_network_request");
                        final int _columnIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_charging");
                        final int _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_device_idle");
                        final int _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_battery_not_low");
                        final int _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_storage_not_low");
                        final int _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndex(_stmt, "trigger_content_update_delay");
                        final int _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndex(_stmt, "trigger_max_content_delay");
                        final int _columnIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndex(_stmt, "content_uri_triggers");
                        final WorkSpec _result;
                        if (_stmt.step()) {
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final WorkInfo.State _tmpState;
                            final int _tmp_1;
                            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfState));
                            // Integer codes become enums through DurationFactory converters; the
                            // same happens for backoff policy, out-of-quota policy and network
                            // type.
                            _tmpState = DurationFactory.toWorkState(_tmp_1);
                            final String _tmpWorkerClassName;
                            _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName);
                            final String _tmpInputMergerClassName;
                            _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName);
                            final Data _tmpInput;
                            final byte[] _tmp_2;
                            _tmp_2 = _stmt.getBlob(_columnIndexOfInput);
                            final Data _tmpEmpty = Data.EMPTY;
                            // input and output are stored as blobs and decoded into Data by
                            // CursorUtil.toWorkData.
                            _tmpInput = CursorUtil.toWorkData(_tmp_2);
                            final Data _tmpOutput;
                            final byte[] _tmp_3;
                            _tmp_3 = _stmt.getBlob(_columnIndexOfOutput);
                            _tmpOutput = CursorUtil.toWorkData(_tmp_3);
                            final long _tmpInitialDelay;
                            _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay);
                            final long _tmpIntervalDuration;
                            _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration);
                            final long _tmpFlexDuration;
                            _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration);
                            final int _tmpRunAttemptCount;
                            // Counts and generations are narrowed from long to int, while delays,
                            // durations and times stay long.
                            _tmpRunAttemptCount = (int) (_stmt.getLong(_columnIndexOfRunAttemptCount));
                            final BackoffPolicy _tmpBackoffPolicy;
                            final int _tmp_4;
                            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfBackoffPolicy));
                            _tmpBackoffPolicy = DurationFactory.toBackoffPolicy(_tmp_4);
                            final long _tmpBackoffDelayDuration;
                            _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration);
                            final long _tmpLastEnqueueTime;
                            _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime);
                            final long _tmpMinimumRetentionDuration;
                            _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                            final long _tmpScheduleRequestedAt;
                            _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt);
                            final boolean _tmpRunInForeground;
                            final int _tmp_5;
                            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfRunInForeground));
                            _tmpRunInForeground = _tmp_5 != 0;
                            final OutOfQuotaPolicy _tmpOutOfQuotaPolicy;
                            final int _tmp_6;
                            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfOutOfQuotaPolicy));
                            _tmpOutOfQuotaPolicy = DurationFactory.toOutOfQuotaPolicy(_tmp_6);
                            final int _tmpPeriodCount;
                            _tmpPeriodCount = (int) (_stmt.getLong(_columnIndexOfPeriodCount));
                            final int _tmpGeneration;
                            _tmpGeneration = (int) (_stmt.getLong(_columnIndexOfGeneration));
                            final long _tmpNextScheduleTimeOverride;
                            _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                            final int _tmpNextScheduleTimeOverrideGeneration;
                            _tmpNextScheduleTimeOverrideGeneration = (int) (_stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration));
                            final int _tmpStopReason;
                            _tmpStopReason = (int) (_stmt.getLong(_columnIndexOfStopReason));
                            final String _tmpTraceTag;
                            // trace_tag is nullable and stays null when the column is NULL.
                            if (_stmt.isNull(_columnIndexOfTraceTag)) {
                                _tmpTraceTag = null;
                            } else {
                                _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag);
                            }
                            final Boolean _tmpBackoffOnSystemInterruptions;
                            final Integer _tmp_7;
                            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions));
                            }
                            // A NULL column stays null, so the Boolean has three outcomes: null,
                            // false for 0 and true for any other value.
                            _tmpBackoffOnSystemInterruptions = _tmp_7 == null ? null : _tmp_7 != 0;
                            final NetworkType _tmpRequiredNetworkType;
                            final int _tmp_8;
                            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfRequiredNetworkType));
                            _tmpRequiredNetworkType = DurationFactory.toNetworkType(_tmp_8);
                            final NetworkRequestCompat _tmpRequiredNetworkRequest;
                            final byte[] _tmp_9;
                            _tmp_9 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest);
                            // The network request and the content-URI triggers are blobs decoded
                            // by DurationFactory.
                            _tmpRequiredNetworkRequest = DurationFactory.toNetworkRequest(_tmp_9);
                            final boolean _tmpRequiresCharging;
                            final int _tmp_10;
                            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfRequiresCharging));
                            _tmpRequiresCharging = _tmp_10 != 0;
                            final boolean _tmpRequiresDeviceIdle;
                            final int _tmp_11;
                            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfRequiresDeviceIdle));
                            _tmpRequiresDeviceIdle = _tmp_11 != 0;
                            final boolean _tmpRequiresBatteryNotLow;
                            final int _tmp_12;
                            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfRequiresBatteryNotLow));
                            _tmpRequiresBatteryNotLow = _tmp_12 != 0;
                            final boolean _tmpRequiresStorageNotLow;
                            final int _tmp_13;
                            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfRequiresStorageNotLow));
                            _tmpRequiresStorageNotLow = _tmp_13 != 0;
                            final long _tmpTriggerContentUpdateDelay;
                            _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
                            final long _tmpTriggerMaxContentDelay;
                            _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
                            final java.util.Set _tmpContentUriTriggers;
                            final byte[] _tmp_14;
                            _tmp_14 = _stmt.getBlob(_columnIndexOfContentUriTriggers);
                            _tmpContentUriTriggers = DurationFactory.toContentUriTriggers(_tmp_14);
                            final Constraints _tmpConstraint;
                            // Arguments follow the Constraints constructor order, which puts the
                            // network request before the network type.
                            _tmpConstraint = new Constraints(_tmpRequiredNetworkRequest,_tmpRequiredNetworkType,_tmpRequiresCharging,_tmpRequiresDeviceIdle,_tmpRequiresBatteryNotLow,_tmpRequiresStorageNotLow,_tmpTriggerContentUpdateDelay,_tmpTriggerMaxContentDelay,_tmpContentUriTriggers);
                            _result = new WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraint,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 19: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Returns the state of the work with id name as an enum, or null when no row
                    // exists or the column is NULL.
                    final String _sql = "SELECT state FROM workspec WHERE id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final WorkInfo.State _result;
                        if (_stmt.step()) {
                            final Integer _tmp_1;
                            if (_stmt.isNull(0)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = (int) (_stmt.getLong(0));
                            }
                            // The null check keeps a missing state from being passed to
                            // toWorkState.
                            if (_tmp_1 == null) {
                                _result = null;
                            } else {
                                _result = DurationFactory.toWorkState(_tmp_1);
                            }
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 20: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Returns ids of work registered under name in workname whose state is none of
                    // 2, 3 or 5; an unknown name gives an empty list.
                    final String _sql = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (_stmt.step()) {
                            final String _item;
                            _item = _stmt.getText(0);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 21: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // The SQL is built from constants: for the row with id name, stop_reason
                    // becomes 1 if the state was 1 and -256 otherwise, and then the state is set
                    // to 5. The CASE sees the old state because SQLite evaluates every SET
                    // expression against the row as it was before the update.
                    final String _sql = "UPDATE workspec SET stop_reason = CASE WHEN state="
                            + "1"
                            + " THEN "
                            + 1
                            + " ELSE "
                            + -256
                            + " END, state="
                            + "5"
                            + " WHERE id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        _stmt.step();
                        // The changed-row count is read from the connection after step(), so it
                        // gives 1 when id matches a row and 0 when it does not.
                        return SQLiteConnectionUtil.getTotalChangedRows(conn);
                    } finally {
                        _stmt.close();
                    }
                }
                case 22: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Resets run_attempt_count to 0 for id name and returns the changed-row count,
                    // as in the branch above.
                    final String _sql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        _stmt.step();
                        return SQLiteConnectionUtil.getTotalChangedRows(conn);
                    } finally {
                        _stmt.close();
                    }
                }
                case 23: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // The increment happens inside SQL, so no value is read into Java and written
                    // back; the result is Unit.
                    final String _sql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 24: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Collects the output blob of each prerequisite of the work with id name,
                    // decoded into Data, one entry per prerequisite row; no dependencies gives an
                    // empty list.
                    final String _sql = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final ArrayList<Data> _result = new ArrayList<Data>();
                        while (_stmt.step()) {
                            final Data _item;
                            final byte[] _tmp_1;
                            _tmp_1 = _stmt.getBlob(0);
                            final Data _tmpEmpty = Data.EMPTY;
                            // Each blob goes through the same CursorUtil.toWorkData decoding used
                            // for workspec input and output.
                            _item = CursorUtil.toWorkData(_tmp_1);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 25: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Adds one to run_attempt_count inside SQL and returns the changed-row count,
                    // for example 1 for an existing id.
                    final String _sql = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        _stmt.step();
                        return SQLiteConnectionUtil.getTotalChangedRows(conn);
                    } finally {
                        _stmt.close();
                    }
                }
                case 26: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Deletes the workspec row for id name and returns Unit whether or not it
                    // existed.
                    final String _sql = "DELETE FROM workspec WHERE id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        _stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 27:
                    // Delegates to queryWorkSpecs, which builds IdAndState objects for the work
                    // under name.
                    return queryWorkSpecs(connection);
                default: {
                    String _tmp = this.name;
                    final SQLiteConnection conn = (SQLiteConnection) connection;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // Every kind not matched above, including negative values and values past 27,
                    // runs this tag query; DISTINCT removes repeated tags for the same work.
                    final String _sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, _tmp);
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (_stmt.step()) {
                            final String _item;
                            _item = _stmt.getText(0);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw is never reached; it only lets the
            // branch end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the id and state of every workspec whose id appears under name in workname, building
     * one IdAndState per row; an unknown name gives an empty list.
     */
    private final Object queryWorkSpecs(Object obj) throws Exception {
        String name = this.name;
        SQLiteConnection conn = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(conn, "_connection");

        String _sql = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";

        SQLiteStatement _stmt = conn.prepare(_sql);

        try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, name);
            ArrayList<Object> _result = new ArrayList<Object>();
            while (_stmt.step()) {
                Object _item;
                String _tmpId = _stmt.getText(0);
                // Column 1 holds the state as an integer and is narrowed to int before toWorkState
                // converts it.
                WorkInfo.State state = DurationFactory.toWorkState((int) _stmt.getLong(1));

                // A NULL id column fails here, before any IdAndState is created.
                Intrinsics.checkNotNullParameter(_tmpId, "id");

                IdAndState idAndState = new IdAndState();
                idAndState.id = _tmpId;
                idAndState.state = state;

                _item = idAndState;
                _result.add(_item);
            }

            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a cast to Throwable, so it never fails and the original
        // throwable propagates whether it is checked or not.
        throw (T) thrown;
    }
}
