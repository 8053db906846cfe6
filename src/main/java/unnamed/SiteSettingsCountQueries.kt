package unnamed

import androidx.sqlite.SQLiteConnection

/** SiteSettingsFragment's site-settings delegate (it holds the repository the collectors query). */
typealias SiteSettingsDelegateImpl = SiteSettingsIntentFactory

typealias SiteSettingsHolder = SiteSettingsIntentFactory

/** A count query over the "settings" table: SettingsQueryFunction's kind of the same number. */
class QueryMapper(val kind: Int) : (SQLiteConnection) -> Int {
    /** The (arity, completion, kind) form counts the column that kind names (see [columnKinds]). */
    constructor(arity: Int, completion: Any?, kind: Byte) : this(columnKinds.getValue(kind.toInt()))

    override fun invoke(connection: SQLiteConnection): Int = SettingsQueryFunction(kind).invoke(connection) as Int
}

/** Same count queries, built in the (arity, completion, kind) form. */
class SettingsQueryBlock(arity: Int, completion: Any?, kind: Int) : (SQLiteConnection) -> Int by QueryMapper(columnKinds.getValue(kind))

class SettingsQueryLambda(arity: Int, completion: Any?, kind: Int) : (SQLiteConnection) -> Int by QueryMapper(columnKinds.getValue(kind))

/**
 * The (arity, completion, kind) forms' kinds, from the streams their collectors log, to
 * SettingsQueryFunction's count kinds: 9 all (17), 10 audio (21), 11 camera (16), 13 geolocation
 * (14), 14 image (20), 17 popup (15).
 */
private val columnKinds = mapOf(9 to 17, 10 to 21, 11 to 16, 13 to 14, 14 to 20, 17 to 15)
