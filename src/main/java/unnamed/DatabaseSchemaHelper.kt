/*
 * Creates, drops and checks the SQLite tables for thirteen separate Room databases, with one
 * instance of this delegate for each database. Each single-argument constructor passes that
 * database's identity hash, schema version and legacy hash to the three-argument constructor, then
 * stores the database object and a kind code from 0 to 12. Room calls createAllTables,
 * dropAllTables, onOpen and onValidateSchema on the instance, and each method switches on kind to
 * choose that database's SQL or expected table descriptions. For any one kind, the CREATE
 * statements, the expected TableInfo objects and the drop list must all describe the same tables.
 * If they drift apart, a freshly created database fails its own validation.
 */
package unnamed

import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase_Impl
import jp.prideto.berrybrowser.adblock.db.BlockPatternDatabase_Impl
import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase_Impl
import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase_Impl
import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase_Impl
import jp.prideto.berrybrowser.download.db.DownloadsDatabase_Impl
import jp.prideto.berrybrowser.favicon.db.FaviconDatabase_Impl
import jp.prideto.berrybrowser.history.db.HistoryDatabase_Impl
import jp.prideto.berrybrowser.reading.db.ReadingListDatabase_Impl
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase_Impl
import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase_Impl
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase_Impl
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase_Impl
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * A RoomOpenDelegate whose behaviour depends entirely on kind, which only the constructors set. To
 * add a database, you need a new constructor with an unused kind value and a matching branch in
 * createAllTables, dropAllTables, onOpen and onValidateSchema. Any kind without its own branch
 * falls into the else branches. Those branches belong to user_script (kind 12), so a mistyped kind
 * silently creates, drops and validates user_script instead of failing.
 */
class DatabaseSchemaHelper : RoomOpenDelegate {
    /**
     * The schema version narrowed to a Byte. The versions passed here run from 1 to 10, so nothing
     * is lost. A version above 127 would wrap, for example 130 becomes -126.
     */
    val sizeHint: Byte
    /**
     * The identity hash passed to the RoomOpenDelegate superclass. Each createAllTables branch
     * writes the same string into room_master_table for its kind.
     */
    val hash: String
    /**
     * The legacy identity hash that is also handed to the superclass. Room can accept this value
     * as an alternative match for the stored hash.
     */
    val legacyHash: String
    /**
     * Holds the database object passed to the single-argument constructor. Its declared type cz4
     * must accept every *_Impl type assigned below. onOpen casts it back to the concrete type for
     * the current kind. The three-argument constructor alone never assigns it, so reading it on
     * such an instance throws UninitializedPropertyAccessException.
     */
    lateinit var database: cz4

    // Selects which database this instance creates and validates tables for
    var kind: Byte = 0

    /**
     * Allow-pattern database, schema version 2, kind 0. kind already starts at 0, but it is set
     * explicitly to keep each constructor self-contained. The hash passed here must equal the one
     * inserted into room_master_table in createAllTables branch 0.
     */
    constructor(impl: AllowPatternDatabase_Impl) : this("680fc50bf6bc12a489b23340096feab1", 2, "00d845690a3cc0f64153a1886a14f688") {
        kind = 0
        database = impl
    }

    /**
     * Block-pattern database, schema version 2, kind 1. Its table matches allow_pattern except
     * that it has no is_handcrafted column.
     */
    constructor(impl: BlockPatternDatabase_Impl) : this("fac2c25d65c237e7c5afdadd874344d5", 2, "27c3801ebac11bf57e7dd3c238babfac") {
        kind = 1
        database = impl
    }

    /**
     * Domain-rule database, schema version 2, kind 2. This is the only adblock database keyed by a
     * TEXT primary key rather than an autoincrement id.
     */
    constructor(impl: DomainRuleDatabase_Impl) : this("13855782506e87f3ea1136db6c527a6e", 2, "277241f422bf2d38783e1503a679c01a") {
        kind = 2
        database = impl
    }

    /**
     * Request-log database, schema version 4. Its kind is 9, not the next free number, because
     * kind codes do not follow constructor order. Always look up the kind value rather than
     * counting constructors.
     */
    constructor(impl: RequestLogDatabase_Impl) : this("113746fe5f2e7c91d9b4026c722dbefe", 4, "fa604a83504c105814a7953759156609") {
        kind = 9
        database = impl
    }

    /**
     * Downloads database, schema version 8, kind 3. It has the most columns of any table here:
     * twenty-three.
     */
    constructor(impl: DownloadsDatabase_Impl) : this("b519f91b247e7570cacb49aca89f0297", 8, "c80d58b016714d27295f07368f3a49e7") {
        kind = 3
        database = impl
    }

    /**
     * History database, schema version 3, kind 6.
     */
    constructor(impl: HistoryDatabase_Impl) : this("76e9cfc670e8a925cf836c281b47d6a5", 3, "46605637a31e5cda709d7af31e05516f") {
        kind = 6
        database = impl
    }

    /**
     * Reading-list database, schema version 4, kind 8. Its single table is read_it_later.
     */
    constructor(impl: ReadingListDatabase_Impl) : this("fe600ab2a5ca4d59f833c043974fabf8", 4, "e511ae79c3182750671974c4184ae949") {
        kind = 8
        database = impl
    }

    /**
     * Speed-dial database, schema version 5, kind 11.
     */
    constructor(impl: SpeedDialDatabase_Impl) : this("50bda929d27ef877c208a8b4764e4e85", 5, "b4441b64ef415838e12dc5fa560bcaba") {
        kind = 11
        database = impl
    }

    /**
     * Query-history database, schema version 2, kind 7. Its single table is search_query.
     */
    constructor(impl: QueryHistoryDatabase_Impl) : this("14660a301cb695af6a7d69c8e70fa8f8", 2, "cf62528996bf816d1b4476b3b9dd4323") {
        kind = 7
        database = impl
    }

    /**
     * User-script database, schema version 3, kind 12. Kind 12 has no explicit branch anywhere and
     * is served by the else branches.
     */
    constructor(impl: UserScriptDatabase_Impl) : this("0009c1ce62789f8af4e16c8b2b4262de", 3, "4e1356e9e1f024b56ffd48e25e8f8f3e") {
        kind = 12
        database = impl
    }

    /**
     * Favicon database, schema version 1, kind 4. It is the only kind with a foreign key between
     * its two tables, which is why onOpen treats it specially.
     */
    constructor(impl: FaviconDatabase_Impl) : this("c7c6e087be52cbb84688269b0d21d484", 1, "9f8921bed56cc49c7ff36727fa385797") {
        kind = 4
        database = impl
    }

    /**
     * Site-settings database, schema version 4, kind 10. It owns two tables, settings and zoom.
     */
    constructor(impl: SiteSettingsDatabase_Impl) : this("f9570b0f29936dd0b90801a4e7582e5e", 4, "ce73abde7ab160a20cb61811989e4784") {
        kind = 10
        database = impl
    }

    /**
     * Filter-list database, schema version 10, kind 5. The highest version passed here, so
     * sizeHint becomes 10. Its table is named ad_block_entity, and every index name is derived
     * from that table name.
     */
    constructor(impl: FilterListEntityDatabase_Impl) : this("5e412d9dcfb4a1306780e0a9517a87a4", 10, "2fa080f8d74ebeb158e751308409da84") {
        kind = 5
        database = impl
    }

    /**
     * Forwards version, identity hash and legacy hash to RoomOpenDelegate in the order the
     * superclass expects (version first). It also keeps copies in this class's own fields. Every
     * single-argument constructor delegates here before it assigns kind and database.
     */
    constructor(identityHash: String, version: Int, legacyHash: String) : super(version, identityHash, legacyHash) {
        // toByte keeps only the low eight bits. Version 8 gives 8, but 300 would give 44.
        sizeHint = version.toByte()
        this.hash = identityHash
        this.legacyHash = legacyHash
    }

    /**
     * Checks the search_query table of the query-history database (kind 7). It builds the expected
     * description and compares it with the table read from the live connection.
     */
    private fun validateSearchQuery(_connection: SQLiteConnection): ValidationResult {
        // query is the sole primary key, so it has primaryKeyPosition 1 and created_at has 0. This
        // mirrors PRIMARY KEY(`query`) in createAllTables branch 7. Neither column has a default,
        // so defaultValue is null for both.
        val _columnsSearchQuery: MutableMap<String, Column> = mutableMapOf("query" to Column(name = "query", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysSearchQuery: MutableSet<ForeignKey> = mutableSetOf()
        // Each index lists one order per indexed column, so a single-column index carries a
        // one-element list ["ASC"]. Index names must match the CREATE INDEX names exactly for the
        // comparison to pass.
        val _indicesSearchQuery: MutableSet<Index> = mutableSetOf(Index(name = "index_search_query_query", unique = false, columns = listOf("query"), orders = listOf("ASC")), Index(name = "index_search_query_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")))
        val _infoSearchQuery: TableInfo = TableInfo("search_query", _columnsSearchQuery, _foreignKeysSearchQuery, _indicesSearchQuery)
        // Reads the columns, foreign keys and indices that actually exist for search_query on this
        // connection.
        val _existingSearchQuery: TableInfo = TableInfo.read(_connection, "search_query")
        // TableInfo equality compares the table name, columns, foreign keys and indices together.
        // A difference in any one of them, such as a missing index, makes the table invalid.
        if (!_infoSearchQuery.equals(_existingSearchQuery)) {
            // The failure message names the table and its model class, then prints the expected
            // and found descriptions one after the other so they can be diffed.
            return ValidationResult(false, "search_query(jp.prideto.berrybrowser.suggestion.model.QueryEntry).\n" + " Expected:\n" + _infoSearchQuery + "\n" + " Found:\n" + _existingSearchQuery)
        }
        // A valid result carries no message.
        return ValidationResult(true, null)
    }

    /**
     * Checks read_it_later (kind 8). The expected defaults must match the SQL text of the DEFAULT
     * clauses in createAllTables branch 8.
     */
    private fun validateReadItLater(_connection: SQLiteConnection): ValidationResult {
        // created_at expects the default text CURRENT_TIMESTAMP and is_read expects "0", because
        // both columns declare DEFAULT in their CREATE statement. A column without DEFAULT expects
        // null, so dropping a DEFAULT clause from the SQL requires changing the value here too.
        val _columnsReadItLater: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "CURRENT_TIMESTAMP", createdFrom = 1), "url" to Column(name = "url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "title" to Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "is_read" to Column(name = "is_read", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = 1))
        val _foreignKeysReadItLater: MutableSet<ForeignKey> = mutableSetOf()
        // Three separate single-column ascending indices on created_at, url and is_read, as
        // created in branch 8.
        val _indicesReadItLater: MutableSet<Index> = mutableSetOf(Index(name = "index_read_it_later_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")), Index(name = "index_read_it_later_url", unique = false, columns = listOf("url"), orders = listOf("ASC")), Index(name = "index_read_it_later_is_read", unique = false, columns = listOf("is_read"), orders = listOf("ASC")))
        val _infoReadItLater: TableInfo = TableInfo("read_it_later", _columnsReadItLater, _foreignKeysReadItLater, _indicesReadItLater)
        val _existingReadItLater: TableInfo = TableInfo.read(_connection, "read_it_later")
        if (!_infoReadItLater.equals(_existingReadItLater)) {
            return ValidationResult(false, "read_it_later(jp.prideto.berrybrowser.reading.model.ReadingItem).\n" + " Expected:\n" + _infoReadItLater + "\n" + " Found:\n" + _existingReadItLater)
        }
        return ValidationResult(true, null)
    }

    /**
     * Checks request_log (kind 9). The table has twelve columns and one index.
     */
    private fun validateRequestLog(_connection: SQLiteConnection): ValidationResult {
        // notNull is false exactly where the CREATE statement omits NOT NULL. Those columns are
        // network_type, line2, source and options; the other eight are required. Changing
        // nullability in one place but not the other fails validation.
        val _columnsRequestLog: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "entry_type" to Column(name = "entry_type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "network_type" to Column(name = "network_type", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "duration" to Column(name = "duration", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "line1" to Column(name = "line1", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "line2" to Column(name = "line2", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "line1_style" to Column(name = "line1_style", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "line2_style" to Column(name = "line2_style", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "page_url" to Column(name = "page_url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "source" to Column(name = "source", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "options" to Column(name = "options", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysRequestLog: MutableSet<ForeignKey> = mutableSetOf()
        // Only created_at is indexed, matching the single CREATE INDEX in branch 9.
        val _indicesRequestLog: MutableSet<Index> = mutableSetOf(Index(name = "index_request_log_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")))
        val _infoRequestLog: TableInfo = TableInfo("request_log", _columnsRequestLog, _foreignKeysRequestLog, _indicesRequestLog)
        val _existingRequestLog: TableInfo = TableInfo.read(_connection, "request_log")
        if (!_infoRequestLog.equals(_existingRequestLog)) {
            return ValidationResult(false, "request_log(jp.prideto.berrybrowser.adblock.model.RequestLogEntry).\n" + " Expected:\n" + _infoRequestLog + "\n" + " Found:\n" + _existingRequestLog)
        }
        return ValidationResult(true, null)
    }

    /**
     * Checks both tables of the site-settings database (kind 10) in order: settings first, then
     * zoom. Both must match for the result to be valid.
     */
    private fun validateSiteSettings(_connection: SQLiteConnection): ValidationResult {
        // The audio default is stored with its single quotes, as 'DEFAULT', because the expected
        // default is the literal SQL text from DEFAULT 'DEFAULT' in createAllTables. Every other
        // settings column is NOT NULL with no default.
        val _columnsSettings: MutableMap<String, Column> = mutableMapOf("host" to Column(name = "host", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "updated_at" to Column(name = "updated_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "geolocation" to Column(name = "geolocation", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "camera" to Column(name = "camera", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "microphone" to Column(name = "microphone", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "javascript" to Column(name = "javascript", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "image" to Column(name = "image", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "popup" to Column(name = "popup", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "audio" to Column(name = "audio", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = "'DEFAULT'", createdFrom = 1))
        val _foreignKeysSettings: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesSettings: MutableSet<Index> = mutableSetOf(Index(name = "index_settings_host", unique = false, columns = listOf("host"), orders = listOf("ASC")), Index(name = "index_settings_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")), Index(name = "index_settings_updated_at", unique = false, columns = listOf("updated_at"), orders = listOf("ASC")))
        val _infoSettings: TableInfo = TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings)
        val _existingSettings: TableInfo = TableInfo.read(_connection, "settings")
        // Returns on the first mismatch. If settings differs, zoom is never read, and the message
        // describes only settings.
        if (!_infoSettings.equals(_existingSettings)) {
            return ValidationResult(false, "settings(jp.prideto.berrybrowser.site_impl.model.SiteSettingsEntry).\n" + " Expected:\n" + _infoSettings + "\n" + " Found:\n" + _existingSettings)
        }
        // zoom is also keyed by host as a TEXT primary key, so each host has at most one zoom row
        // and at most one settings row.
        val _columnsZoom: MutableMap<String, Column> = mutableMapOf("host" to Column(name = "host", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "text_zoom" to Column(name = "text_zoom", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysZoom: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesZoom: MutableSet<Index> = mutableSetOf(Index(name = "index_zoom_host", unique = false, columns = listOf("host"), orders = listOf("ASC")), Index(name = "index_zoom_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")))
        val _infoZoom: TableInfo = TableInfo("zoom", _columnsZoom, _foreignKeysZoom, _indicesZoom)
        val _existingZoom: TableInfo = TableInfo.read(_connection, "zoom")
        if (!_infoZoom.equals(_existingZoom)) {
            return ValidationResult(false, "zoom(jp.prideto.berrybrowser.site_impl.model.SiteZoomEntry).\n" + " Expected:\n" + _infoZoom + "\n" + " Found:\n" + _existingZoom)
        }
        return ValidationResult(true, null)
    }

    /**
     * Checks speed_dial (kind 11).
     */
    private fun validateSpeedDial(_connection: SQLiteConnection): ValidationResult {
        // icon_data is the only nullable column, and it is typed BLOB, so a speed-dial row can
        // exist without icon bytes.
        val _columnsSpeedDial: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "url" to Column(name = "url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "title" to Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "icon_data" to Column(name = "icon_data", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "rank" to Column(name = "rank", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysSpeedDial: MutableSet<ForeignKey> = mutableSetOf()
        // rank has its own index, matching index_speed_dial_rank in branch 11.
        val _indicesSpeedDial: MutableSet<Index> = mutableSetOf(Index(name = "index_speed_dial_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")), Index(name = "index_speed_dial_rank", unique = false, columns = listOf("rank"), orders = listOf("ASC")))
        val _infoSpeedDial: TableInfo = TableInfo("speed_dial", _columnsSpeedDial, _foreignKeysSpeedDial, _indicesSpeedDial)
        val _existingSpeedDial: TableInfo = TableInfo.read(_connection, "speed_dial")
        if (!_infoSpeedDial.equals(_existingSpeedDial)) {
            return ValidationResult(false, "speed_dial(jp.prideto.berrybrowser.speeddial.model.SpeedDialEntry).\n" + " Expected:\n" + _infoSpeedDial + "\n" + " Found:\n" + _existingSpeedDial)
        }
        return ValidationResult(true, null)
    }

    /**
     * Runs each kind's DDL on the given connection. Every statement uses IF NOT EXISTS, so running
     * it against a database that already has these tables or indices does not raise an error for
     * them. Every branch ends by creating room_master_table and storing this kind's identity hash
     * in it.
     */
    override fun createAllTables(_connection: SQLiteConnection) {
        // kind selects exactly one branch. Values 0 to 11 have their own branch, and every other
        // value, including 12, reaches else.
        when (kind.toInt()) {
            0 -> {
                // AUTOINCREMENT makes SQLite hand out ids larger than any id used before, so ids
                // of deleted rows are not reused. Rows inserted without created_at receive
                // CURRENT_TIMESTAMP.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `allow_pattern` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `is_enabled` INTEGER NOT NULL, `pattern` TEXT NOT NULL, `is_handcrafted` INTEGER NOT NULL)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_allow_pattern_created_at` ON `allow_pattern` (`created_at`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_allow_pattern_is_enabled` ON `allow_pattern` (`is_enabled`)")
                // The bookkeeping table in which the identity hash is recorded, written the same
                // way in every branch.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Uses the fixed id 42 with INSERT OR REPLACE, so the table holds a single hash
                // row. Running this again overwrites the row rather than adding a second one. The
                // quoted hash equals the identity hash passed in the allow-pattern constructor.
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '680fc50bf6bc12a489b23340096feab1')")
            }

            1 -> {
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `block_pattern` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `is_enabled` INTEGER NOT NULL, `pattern` TEXT NOT NULL)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_block_pattern_created_at` ON `block_pattern` (`created_at`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_block_pattern_is_enabled` ON `block_pattern` (`is_enabled`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fac2c25d65c237e7c5afdadd874344d5')")
            }

            2 -> {
                // domain is a TEXT primary key declared at table level, so inserting an existing
                // domain violates the key unless the statement resolves the conflict. All six
                // other columns are NOT NULL with no default, so every insert must supply them.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `domain_rule` (`domain` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `noop_domains` TEXT NOT NULL, `block_domains` TEXT NOT NULL, `allow_domains` TEXT NOT NULL, `disabled_domains` TEXT NOT NULL, PRIMARY KEY(`domain`))")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_domain_rule_domain` ON `domain_rule` (`domain`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_domain_rule_created_at` ON `domain_rule` (`created_at`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_domain_rule_updated_at` ON `domain_rule` (`updated_at`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13855782506e87f3ea1136db6c527a6e')")
            }

            3 -> {
                // paused, deleted, file_not_found, duration and incognito default to 0 when an
                // insert omits them. referrer, reason, system_id, file_uri, remaining_time and
                // job_id are the nullable columns.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `url` TEXT NOT NULL, `user_agent` TEXT NOT NULL, `referrer` TEXT, `mime_type` TEXT NOT NULL, `name` TEXT NOT NULL, `destination` TEXT NOT NULL, `status` TEXT NOT NULL, `reason` TEXT, `system_id` INTEGER, `received_bytes` INTEGER NOT NULL, `total_bytes` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `file_uri` TEXT, `paused` INTEGER NOT NULL DEFAULT 0, `deleted` INTEGER NOT NULL DEFAULT 0, `file_not_found` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, `remaining_time` INTEGER, `job_id` INTEGER, `incognito` INTEGER NOT NULL DEFAULT 0)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloads_created_at` ON `downloads` (`created_at`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloads_mime_type` ON `downloads` (`mime_type`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloads_name` ON `downloads` (`name`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloads_status` ON `downloads` (`status`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloads_system_id` ON `downloads` (`system_id`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b519f91b247e7570cacb49aca89f0297')")
            }

            4 -> {
                // bitmap is created before mapping. mapping's foreign key refers to bitmap(id).
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `bitmap` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_data` BLOB NOT NULL, `image_hash` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `last_requested_at` INTEGER NOT NULL)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_bitmap_image_hash` ON `bitmap` (`image_hash`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_bitmap_last_requested_at` ON `bitmap` (`last_requested_at`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `mapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_host` TEXT NOT NULL, `page_path` TEXT NOT NULL, `bitmap_id` INTEGER NOT NULL, `last_requested_at` INTEGER NOT NULL, FOREIGN KEY(`bitmap_id`) REFERENCES `bitmap`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // A unique composite index allows at most one mapping per (page_host, page_path)
                // pair. Two rows can share a host as long as their paths differ.
                _connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_mapping_page_host_page_path` ON `mapping` (`page_host`, `page_path`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_mapping_bitmap_id` ON `mapping` (`bitmap_id`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_mapping_last_requested_at` ON `mapping` (`last_requested_at`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7c6e087be52cbb84688269b0d21d484')")
            }

            5 -> {
                // Most of the rule counters and update settings are nullable. trusted defaults to
                // 0, and created_at defaults to CURRENT_TIMESTAMP.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `ad_block_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `is_enabled` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `last_update` INTEGER NOT NULL, `status` INTEGER NOT NULL, `expire_hours` INTEGER, `redirect_url` TEXT, `network_rule_size` INTEGER, `cosmetic_rule_size` INTEGER, `script_rule_size` INTEGER, `invalid_rule_size` INTEGER, `trusted` INTEGER NOT NULL DEFAULT 0, `source` TEXT, `update_interval` INTEGER, `metadata_json` TEXT)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ad_block_entity_created_at` ON `ad_block_entity` (`created_at`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ad_block_entity_is_enabled` ON `ad_block_entity` (`is_enabled`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e412d9dcfb4a1306780e0a9517a87a4')")
            }

            6 -> {
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `title` TEXT, `url` TEXT NOT NULL, `time` INTEGER NOT NULL, `normalized_title` TEXT)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_created_at` ON `history` (`created_at`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_title` ON `history` (`title`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_url` ON `history` (`url`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_time` ON `history` (`time`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_history_normalized_title` ON `history` (`normalized_title`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76e9cfc670e8a925cf836c281b47d6a5')")
            }

            7 -> {
                // query is both the primary key and separately indexed, matching the expected
                // indices in validateSearchQuery.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `search_query` (`query` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`query`))")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_search_query_query` ON `search_query` (`query`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_search_query_created_at` ON `search_query` (`created_at`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14660a301cb695af6a7d69c8e70fa8f8')")
            }

            8 -> {
                // is_read defaults to 0, so newly inserted items start with 0 unless the insert
                // supplies a value.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `read_it_later` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `is_read` INTEGER NOT NULL DEFAULT 0)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_it_later_created_at` ON `read_it_later` (`created_at`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_it_later_url` ON `read_it_later` (`url`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_it_later_is_read` ON `read_it_later` (`is_read`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe600ab2a5ca4d59f833c043974fabf8')")
            }

            9 -> {
                // No column besides the primary key has a DEFAULT clause, so every NOT NULL column
                // must be supplied on insert.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `request_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `entry_type` TEXT NOT NULL, `network_type` TEXT, `duration` INTEGER NOT NULL, `line1` TEXT NOT NULL, `line2` TEXT, `line1_style` TEXT NOT NULL, `line2_style` TEXT NOT NULL, `page_url` TEXT NOT NULL, `source` TEXT, `options` TEXT)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_request_log_created_at` ON `request_log` (`created_at`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '113746fe5f2e7c91d9b4026c722dbefe')")
            }

            10 -> {
                // The settings table, where audio is the only column with a default.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`host` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `geolocation` TEXT NOT NULL, `camera` TEXT NOT NULL, `microphone` TEXT NOT NULL, `javascript` TEXT NOT NULL, `image` TEXT NOT NULL, `popup` TEXT NOT NULL, `audio` TEXT NOT NULL DEFAULT 'DEFAULT', PRIMARY KEY(`host`))")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_host` ON `settings` (`host`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_created_at` ON `settings` (`created_at`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_updated_at` ON `settings` (`updated_at`)")
                // The second table of kind 10, created in the same call, so both tables always
                // exist together.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `zoom` (`host` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `text_zoom` INTEGER NOT NULL, PRIMARY KEY(`host`))")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_zoom_host` ON `zoom` (`host`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_zoom_created_at` ON `zoom` (`created_at`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9570b0f29936dd0b90801a4e7582e5e')")
            }

            11 -> {
                // icon_data BLOB has no NOT NULL, which matches notNull = false in
                // validateSpeedDial.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `speed_dial` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `icon_data` BLOB, `rank` INTEGER NOT NULL)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_speed_dial_created_at` ON `speed_dial` (`created_at`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_speed_dial_rank` ON `speed_dial` (`rank`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50bda929d27ef877c208a8b4764e4e85')")
            }

            else -> {
                // The user_script schema, reached for kind 12 and for any kind value without its
                // own branch.
                _connection.execSQL("CREATE TABLE IF NOT EXISTS `user_script` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `script` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `rank` INTEGER NOT NULL)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_script_is_enabled` ON `user_script` (`is_enabled`)")
                _connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_script_rank` ON `user_script` (`rank`)")
                _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0009c1ce62789f8af4e16c8b2b4262de')")
            }
        }
    }

    // Drops this kind's tables, for a destructive migration.
    override fun dropAllTables(connection: SQLiteConnection) {
        // Lists the entity tables that belong to the current kind, using the same mapping from
        // kind to tables as createAllTables. The else branch again covers kind 12 and any unlisted
        // value.
        val tables = when (kind.toInt()) {
            0 -> listOf("allow_pattern")
            1 -> listOf("block_pattern")
            2 -> listOf("domain_rule")
            3 -> listOf("downloads")
            // Favicon drops bitmap first and mapping second. With foreign keys enforced, dropping
            // bitmap first deletes its rows, and the cascade then removes the dependent mapping
            // rows before mapping itself is dropped.
            4 -> listOf("bitmap", "mapping")
            5 -> listOf("ad_block_entity")
            6 -> listOf("history")
            7 -> listOf("search_query")
            8 -> listOf("read_it_later")
            9 -> listOf("request_log")
            // Site settings owns two tables, so both are dropped.
            10 -> listOf("settings", "zoom")
            11 -> listOf("speed_dial")
            else -> listOf("user_script")
        }
        // IF EXISTS lets the drop run on a database where a table is already missing.
        // room_master_table is not in any list, so its hash row survives the drop until
        // createAllTables overwrites it.
        tables.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
    }

    /**
     * Nothing extra runs when the database file is first created; the tables come from
     * createAllTables.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Nothing runs before migrations.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {}

    /**
     * Nothing runs after migrations.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Casts database to the concrete *_Impl type that matches kind and calls that object's
     * createAllTables with this connection. The cast succeeds only when kind and the constructor
     * argument agree, which the single-argument constructors guarantee by setting both together.
     */
    override fun onOpen(_connection: SQLiteConnection) {
        when (kind.toInt()) {
            0 -> (database as AllowPatternDatabase_Impl).createAllTables(_connection)
            1 -> (database as BlockPatternDatabase_Impl).createAllTables(_connection)
            2 -> (database as DomainRuleDatabase_Impl).createAllTables(_connection)
            3 -> (database as DownloadsDatabase_Impl).createAllTables(_connection)
            4 -> {
                _connection.execSQL("PRAGMA foreign_keys = ON");
                (database as FaviconDatabase_Impl).createAllTables(_connection)
            }

            5 -> (database as FilterListEntityDatabase_Impl).createAllTables(_connection)
            6 -> (database as HistoryDatabase_Impl).createAllTables(_connection)
            7 -> (database as QueryHistoryDatabase_Impl).createAllTables(_connection)
            8 -> (database as ReadingListDatabase_Impl).createAllTables(_connection)
            9 -> (database as RequestLogDatabase_Impl).createAllTables(_connection)
            10 -> (database as SiteSettingsDatabase_Impl).createAllTables(_connection)
            11 -> (database as SpeedDialDatabase_Impl).createAllTables(_connection)
            else -> (database as UserScriptDatabase_Impl).createAllTables(_connection)
        }
    }

    /**
     * Returns the result for the tables of the current kind. Kinds 0 to 6 and the else branch
     * build their expected TableInfo inline, while kinds 7 to 11 call the private helpers above.
     * Both styles compare in the same way, and each returns the first mismatch it finds or a valid
     * result.
     */
    override fun onValidateSchema(_connection: SQLiteConnection): ValidationResult {
        when (kind.toInt()) {
            0 -> {
                // Five columns: id as primary key position 1, created_at with the
                // CURRENT_TIMESTAMP default, and is_enabled, pattern and is_handcrafted as NOT
                // NULL with no default.
                val _columnsAllowPattern: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "CURRENT_TIMESTAMP", createdFrom = 1), "is_enabled" to Column(name = "is_enabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "pattern" to Column(name = "pattern", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "is_handcrafted" to Column(name = "is_handcrafted", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
                val _foreignKeysAllowPattern: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesAllowPattern: MutableSet<Index> = mutableSetOf(Index(name = "index_allow_pattern_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")), Index(name = "index_allow_pattern_is_enabled", unique = false, columns = listOf("is_enabled"), orders = listOf("ASC")))
                val _infoAllowPattern: TableInfo = TableInfo("allow_pattern", _columnsAllowPattern, _foreignKeysAllowPattern, _indicesAllowPattern)
                val _existingAllowPattern: TableInfo = TableInfo.read(_connection, "allow_pattern")
                // Any difference from the live allow_pattern table, including one extra or missing
                // index, yields an invalid result.
                if (!_infoAllowPattern.equals(_existingAllowPattern)) {
                    return ValidationResult(false, "allow_pattern(jp.prideto.berrybrowser.adblock.model.AllowPattern).\n" + " Expected:\n" + _infoAllowPattern + "\n" + " Found:\n" + _existingAllowPattern)
                }
                return ValidationResult(true, null)
            }

            1 -> {
                // Same columns as allow_pattern minus is_handcrafted. A block_pattern table that
                // gained that column would fail here.
                val _columnsBlockPattern: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "CURRENT_TIMESTAMP", createdFrom = 1), "is_enabled" to Column(name = "is_enabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "pattern" to Column(name = "pattern", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
                val _foreignKeysBlockPattern: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesBlockPattern: MutableSet<Index> = mutableSetOf(Index(name = "index_block_pattern_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")), Index(name = "index_block_pattern_is_enabled", unique = false, columns = listOf("is_enabled"), orders = listOf("ASC")))
                val _infoBlockPattern: TableInfo = TableInfo("block_pattern", _columnsBlockPattern, _foreignKeysBlockPattern, _indicesBlockPattern)
                val _existingBlockPattern: TableInfo = TableInfo.read(_connection, "block_pattern")
                if (!_infoBlockPattern.equals(_existingBlockPattern)) {
                    return ValidationResult(false, "block_pattern(jp.prideto.berrybrowser.adblock.model.BlockPattern).\n" + " Expected:\n" + _infoBlockPattern + "\n" + " Found:\n" + _existingBlockPattern)
                }
                return ValidationResult(true, null)
            }

            2 -> {
                // domain carries primaryKeyPosition 1 because it is the table-level PRIMARY KEY;
                // the other six columns have 0.
                val _columnsDomainRule: MutableMap<String, Column> = mutableMapOf("domain" to Column(name = "domain", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "updated_at" to Column(name = "updated_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "noop_domains" to Column(name = "noop_domains", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "block_domains" to Column(name = "block_domains", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "allow_domains" to Column(name = "allow_domains", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "disabled_domains" to Column(name = "disabled_domains", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
                val _foreignKeysDomainRule: MutableSet<ForeignKey> = mutableSetOf()
                // Three single-column indices on domain, created_at and updated_at, matching
                // branch 2 of createAllTables.
                val _indicesDomainRule: MutableSet<Index> = mutableSetOf(Index(name = "index_domain_rule_domain", unique = false, columns = listOf("domain"), orders = listOf("ASC")), Index(name = "index_domain_rule_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")), Index(name = "index_domain_rule_updated_at", unique = false, columns = listOf("updated_at"), orders = listOf("ASC")))
                val _infoDomainRule: TableInfo = TableInfo("domain_rule", _columnsDomainRule, _foreignKeysDomainRule, _indicesDomainRule)
                val _existingDomainRule: TableInfo = TableInfo.read(_connection, "domain_rule")
                if (!_infoDomainRule.equals(_existingDomainRule)) {
                    return ValidationResult(false, "domain_rule(jp.prideto.berrybrowser.adblock.model.DomainRule).\n" + " Expected:\n" + _infoDomainRule + "\n" + " Found:\n" + _existingDomainRule)
                }
                return ValidationResult(true, null)
            }

            3 -> {
                // Twenty-three columns that mirror the downloads CREATE statement one by one.
                // Adding a column requires editing both places, with the same type, nullability
                // and default text.
                val _columnsDownloads: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "url" to Column(name = "url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "user_agent" to Column(name = "user_agent", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "referrer" to Column(name = "referrer", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "mime_type" to Column(name = "mime_type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "name" to Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "destination" to Column(name = "destination", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "status" to Column(name = "status", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "reason" to Column(name = "reason", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "system_id" to Column(name = "system_id", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "received_bytes" to Column(name = "received_bytes", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "total_bytes" to Column(name = "total_bytes", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "start_time" to Column(name = "start_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "end_time" to Column(name = "end_time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "file_uri" to Column(name = "file_uri", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "paused" to Column(name = "paused", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = 1), "deleted" to Column(name = "deleted", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = 1), "file_not_found" to Column(name = "file_not_found", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = 1), "duration" to Column(name = "duration", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = 1), "remaining_time" to Column(name = "remaining_time", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "job_id" to Column(name = "job_id", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "incognito" to Column(name = "incognito", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = 1))
                val _foreignKeysDownloads: MutableSet<ForeignKey> = mutableSetOf()
                // Five single-column ascending indices, matching the five CREATE INDEX statements
                // for downloads.
                val _indicesDownloads: MutableSet<Index> = mutableSetOf(Index(name = "index_downloads_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")), Index(name = "index_downloads_mime_type", unique = false, columns = listOf("mime_type"), orders = listOf("ASC")), Index(name = "index_downloads_name", unique = false, columns = listOf("name"), orders = listOf("ASC")), Index(name = "index_downloads_status", unique = false, columns = listOf("status"), orders = listOf("ASC")), Index(name = "index_downloads_system_id", unique = false, columns = listOf("system_id"), orders = listOf("ASC")))
                val _infoDownloads: TableInfo = TableInfo("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads)
                val _existingDownloads: TableInfo = TableInfo.read(_connection, "downloads")
                if (!_infoDownloads.equals(_existingDownloads)) {
                    return ValidationResult(false, "downloads(jp.prideto.berrybrowser.download.model.DownloadEntry).\n" + " Expected:\n" + _infoDownloads + "\n" + " Found:\n" + _existingDownloads)
                }
                return ValidationResult(true, null)
            }

            4 -> {
                // Six columns, all NOT NULL, with id as the primary key and no defaults.
                val _columnsBitmap: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "image_data" to Column(name = "image_data", type = "BLOB", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "image_hash" to Column(name = "image_hash", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "width" to Column(name = "width", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "height" to Column(name = "height", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "last_requested_at" to Column(name = "last_requested_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
                val _foreignKeysBitmap: MutableSet<ForeignKey> = mutableSetOf()
                // bitmap declares no foreign keys of its own; only mapping references it.
                val _indicesBitmap: MutableSet<Index> = mutableSetOf(Index(name = "index_bitmap_image_hash", unique = false, columns = listOf("image_hash"), orders = listOf("ASC")), Index(name = "index_bitmap_last_requested_at", unique = false, columns = listOf("last_requested_at"), orders = listOf("ASC")))
                val _infoBitmap: TableInfo = TableInfo("bitmap", _columnsBitmap, _foreignKeysBitmap, _indicesBitmap)
                val _existingBitmap: TableInfo = TableInfo.read(_connection, "bitmap")
                // If bitmap does not match, mapping is never checked and the message describes
                // only bitmap.
                if (!_infoBitmap.equals(_existingBitmap)) {
                    return ValidationResult(false, "bitmap(jp.prideto.berrybrowser.favicon.model.FaviconBitmap).\n" + " Expected:\n" + _infoBitmap + "\n" + " Found:\n" + _existingBitmap)
                }
                // Five columns, all NOT NULL. bitmap_id holds the id of a bitmap row.
                val _columnsMapping: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "page_host" to Column(name = "page_host", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "page_path" to Column(name = "page_path", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "bitmap_id" to Column(name = "bitmap_id", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "last_requested_at" to Column(name = "last_requested_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
                val _foreignKeysMapping: MutableSet<ForeignKey> = mutableSetOf()
                // The expected foreign key must repeat the CREATE clause exactly: the bitmap
                // table, bitmap_id pointing to id, CASCADE on delete and NO ACTION on update.
                // Changing either action in the SQL alone fails validation.
                _foreignKeysMapping.add(ForeignKey(referenceTable = "bitmap", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("bitmap_id"), referenceColumnNames = listOf("id")))
                // The composite index lists two columns and two orders (ASC, ASC) and is marked
                // unique. The other two indices are single-column and non-unique.
                val _indicesMapping: MutableSet<Index> = mutableSetOf(Index(name = "index_mapping_page_host_page_path", unique = true, columns = listOf("page_host", "page_path"), orders = listOf("ASC", "ASC")), Index(name = "index_mapping_bitmap_id", unique = false, columns = listOf("bitmap_id"), orders = listOf("ASC")), Index(name = "index_mapping_last_requested_at", unique = false, columns = listOf("last_requested_at"), orders = listOf("ASC")))
                val _infoMapping: TableInfo = TableInfo("mapping", _columnsMapping, _foreignKeysMapping, _indicesMapping)
                val _existingMapping: TableInfo = TableInfo.read(_connection, "mapping")
                if (!_infoMapping.equals(_existingMapping)) {
                    return ValidationResult(false, "mapping(jp.prideto.berrybrowser.favicon.model.FaviconMapping).\n" + " Expected:\n" + _infoMapping + "\n" + " Found:\n" + _existingMapping)
                }
                return ValidationResult(true, null)
            }

            5 -> {
                // Seventeen columns. created_at defaults to CURRENT_TIMESTAMP and trusted to "0";
                // expire_hours, redirect_url, the four *_rule_size counters, source,
                // update_interval and metadata_json are nullable.
                val _columnsFilterListEntity: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "CURRENT_TIMESTAMP", createdFrom = 1), "is_enabled" to Column(name = "is_enabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "url" to Column(name = "url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "title" to Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "last_update" to Column(name = "last_update", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "status" to Column(name = "status", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "expire_hours" to Column(name = "expire_hours", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "redirect_url" to Column(name = "redirect_url", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "network_rule_size" to Column(name = "network_rule_size", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "cosmetic_rule_size" to Column(name = "cosmetic_rule_size", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "script_rule_size" to Column(name = "script_rule_size", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "invalid_rule_size" to Column(name = "invalid_rule_size", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "trusted" to Column(name = "trusted", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = 1), "source" to Column(name = "source", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "update_interval" to Column(name = "update_interval", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "metadata_json" to Column(name = "metadata_json", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
                val _foreignKeysFilterListEntity: MutableSet<ForeignKey> = mutableSetOf()
                // The index names use the table name ad_block_entity even though the variables
                // here are named FilterListEntity.
                val _indicesFilterListEntity: MutableSet<Index> = mutableSetOf(Index(name = "index_ad_block_entity_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")), Index(name = "index_ad_block_entity_is_enabled", unique = false, columns = listOf("is_enabled"), orders = listOf("ASC")))
                val _infoFilterListEntity: TableInfo = TableInfo("ad_block_entity", _columnsFilterListEntity, _foreignKeysFilterListEntity, _indicesFilterListEntity)
                // The live table is read under the name ad_block_entity, the same name used in the
                // CREATE statement and in dropAllTables.
                val _existingFilterListEntity: TableInfo = TableInfo.read(_connection, "ad_block_entity")
                if (!_infoFilterListEntity.equals(_existingFilterListEntity)) {
                    return ValidationResult(false, "ad_block_entity(jp.prideto.berrybrowser.adblock.model.FilterListEntity).\n" + " Expected:\n" + _infoFilterListEntity + "\n" + " Found:\n" + _existingFilterListEntity)
                }
                return ValidationResult(true, null)
            }

            6 -> {
                // title and normalized_title are the nullable columns. created_at expects the
                // CURRENT_TIMESTAMP default text.
                val _columnsHistory: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "created_at" to Column(name = "created_at", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "CURRENT_TIMESTAMP", createdFrom = 1), "title" to Column(name = "title", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "url" to Column(name = "url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "time" to Column(name = "time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "normalized_title" to Column(name = "normalized_title", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
                val _foreignKeysHistory: MutableSet<ForeignKey> = mutableSetOf()
                // Five single-column indices, one each for created_at, title, url, time and
                // normalized_title.
                val _indicesHistory: MutableSet<Index> = mutableSetOf(Index(name = "index_history_created_at", unique = false, columns = listOf("created_at"), orders = listOf("ASC")), Index(name = "index_history_title", unique = false, columns = listOf("title"), orders = listOf("ASC")), Index(name = "index_history_url", unique = false, columns = listOf("url"), orders = listOf("ASC")), Index(name = "index_history_time", unique = false, columns = listOf("time"), orders = listOf("ASC")), Index(name = "index_history_normalized_title", unique = false, columns = listOf("normalized_title"), orders = listOf("ASC")))
                val _infoHistory: TableInfo = TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory)
                val _existingHistory: TableInfo = TableInfo.read(_connection, "history")
                if (!_infoHistory.equals(_existingHistory)) {
                    return ValidationResult(false, "history(jp.prideto.berrybrowser.history.model.HistoryItem).\n" + " Expected:\n" + _infoHistory + "\n" + " Found:\n" + _existingHistory)
                }
                return ValidationResult(true, null)
            }

            // Kinds 7 to 11 hand off to the private validate helpers, each of which returns its
            // own result.
            7 -> return validateSearchQuery(_connection)
            8 -> return validateReadItLater(_connection)
            9 -> return validateRequestLog(_connection)
            10 -> return validateSiteSettings(_connection)
            11 -> return validateSpeedDial(_connection)
            else -> {
                // Four columns, all NOT NULL: id as primary key, plus script, is_enabled and rank.
                // This branch is reached for kind 12 and for any kind value without a branch of
                // its own.
                val _columnsUserScript: MutableMap<String, Column> = mutableMapOf("id" to Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1), "script" to Column(name = "script", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "is_enabled" to Column(name = "is_enabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1), "rank" to Column(name = "rank", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
                val _foreignKeysUserScript: MutableSet<ForeignKey> = mutableSetOf()
                // Indices on is_enabled and rank, matching the two CREATE INDEX statements in the
                // else branch of createAllTables.
                val _indicesUserScript: MutableSet<Index> = mutableSetOf(Index(name = "index_user_script_is_enabled", unique = false, columns = listOf("is_enabled"), orders = listOf("ASC")), Index(name = "index_user_script_rank", unique = false, columns = listOf("rank"), orders = listOf("ASC")))
                val _infoUserScript: TableInfo = TableInfo("user_script", _columnsUserScript, _foreignKeysUserScript, _indicesUserScript)
                val _existingUserScript: TableInfo = TableInfo.read(_connection, "user_script")
                // A mismatch reports the user_script table with both expected and found
                // descriptions.
                if (!_infoUserScript.equals(_existingUserScript)) {
                    return ValidationResult(false, "user_script(jp.prideto.berrybrowser.userscript.model.UserScriptEntry).\n" + " Expected:\n" + _infoUserScript + "\n" + " Found:\n" + _existingUserScript)
                }
                return ValidationResult(true, null)
            }
        }
    }
}
