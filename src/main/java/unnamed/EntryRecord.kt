// Named only by DeleteItemAction kind 1 (and DetailFragment), which no file creates; members from
// those calls: the record a screen binds for a key, made from the key alone when the store holds none.
package unnamed

class EntryRecord(@JvmField val key: String)
