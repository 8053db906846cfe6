// Stands for kotlin.Pair; its m is the first value and n the second. The accessors have their own
// names and are imported as m / n only where lj3 is read, so no other file's .m / .n resolves to them.
package unnamed

typealias lj3<A, B> = Pair<A, B>

val <A, B> Pair<A, B>.pairFirst: A get() = first

val <A, B> Pair<A, B>.pairSecond: B get() = second
