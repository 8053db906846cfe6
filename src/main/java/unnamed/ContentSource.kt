// The db/ abstract database base under the name SyncController names it: cz4 (the "databases" claim; Java users name cz4).
package unnamed

typealias ContentSource = cz4
