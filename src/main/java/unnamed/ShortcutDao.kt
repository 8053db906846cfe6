// Named only by CoroutineLambda kinds 24 and 25 that no file creates; members from those calls.
package unnamed

/** The shortcut rows' DAO: the hub writes through DaoBase's insert and insertAll (DaoDefaults). */
interface ShortcutDao : DaoBase
