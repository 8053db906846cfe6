// Stands for kotlin.jvm.internal.Ref.BooleanRef: the two ready flags StreamStartCoroutine hands BlockPatternCollector (listenerA/listenerB).
package unnamed

typealias LineSource = kotlin.jvm.internal.Ref.BooleanRef
