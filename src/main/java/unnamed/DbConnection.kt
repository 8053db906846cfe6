// Stands for androidx.sqlite.SQLiteConnection: the connection Room hands to a DAO's database block.
package unnamed

typealias DbConnection = androidx.sqlite.SQLiteConnection
