// Stand for kotlin.Pair and kotlin.Triple: SuspendLambdaSwitch's download event pairs a job's tag with its id;
// ResolveValueCoroutine emits a pair's or a triple's values (first, second, third).
package unnamed

typealias PairValue = kotlin.Pair<Any?, Any?>

typealias TripleValue = kotlin.Triple<Any?, Any?, Any?>
