package unnamed

/** The order of OpenUrlPatternDialog's open-with list (kind 1, the only kind created): by label, ignoring case. */
class ResolvedActivityComparator(private val kind: Int) : Comparator<ResolvedActivity> {
    override fun compare(a: ResolvedActivity, b: ResolvedActivity): Int =
        a.getLabel().toString().compareTo(b.getLabel().toString(), ignoreCase = true)
}
