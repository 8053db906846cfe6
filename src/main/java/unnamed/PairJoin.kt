// Stands for kotlin.Pair; m is its first value and n its second.
package unnamed

typealias lj3<A, B> = Pair<A, B>

val <A, B> Pair<A, B>.m: A get() = first

val <A, B> Pair<A, B>.n: B get() = second
