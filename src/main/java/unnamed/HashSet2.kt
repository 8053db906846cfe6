// Stands for androidx.collection.MutableIntSet (the int sets of TabRestoreTask and ItemFilterCoroutine).
package unnamed

typealias HashSet2 = androidx.collection.MutableIntSet
