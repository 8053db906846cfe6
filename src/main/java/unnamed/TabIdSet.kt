// Stands for androidx.collection.MutableIntSet: the selected tab ids ToolbarMenuListener collects (TabIdSet(), add, size).
package unnamed

typealias TabIdSet = androidx.collection.MutableIntSet
