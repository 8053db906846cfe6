// Stands for kotlin.collections.CollectionsKt: each member forwards to the stdlib collection function of the same role.
package unnamed

object mf0 {
    @JvmStatic fun <T> I0(c: Iterable<T>): ArrayList<T> = c.toMutableList() as ArrayList<T>
    @JvmStatic fun <T> G0(c: Iterable<T>): List<T> = c.toList()
    @JvmStatic fun <T : Any> m0(c: Iterable<T?>): ArrayList<T> = c.filterNotNull() as ArrayList<T>
    @JvmStatic fun <T> L0(c: Iterable<T>): Set<T> = c.toSet()
    @JvmStatic fun <T> D0(c: Iterable<T>, n: Int): List<T> = c.take(n)
    @JvmStatic fun <T> C0(c: Iterable<T>, comparator: Comparator<in T>): List<T> = c.sortedWith(comparator)
    @JvmStatic fun <T> p0(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> v0(list: List<T>): T? = list.lastOrNull()
    @JvmStatic fun <T> u0(list: List<T>): T = list.last()
    @JvmStatic fun <T> q0(index: Int, list: List<T>): T? = list.getOrNull(index)
    /** asReversed (R8 order: g0 comes just before h0 asSequence; ToolbarSetupContinuation kind 15, which no file creates: a guess). */
    @JvmStatic fun <T> g0(list: List<T>): List<T> = list.asReversed()
    @JvmStatic fun <T> h0(c: Iterable<T>): Sequence<T> = c.asSequence()
    /** distinct: the twin of ToolbarSetupContinuation kind 21 (SettingsSyncTask kind 20) ends with vp0.r0 = distinct. */
    @JvmStatic fun <T> j0(c: Iterable<T>): List<T> = c.distinct()
    @JvmStatic fun t0(c: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                      truncated: CharSequence?, mask: Int): String = c.joinToString(
        separator = separator ?: ", ", prefix = prefix ?: "", postfix = postfix ?: "", truncated = truncated ?: "...")
}
