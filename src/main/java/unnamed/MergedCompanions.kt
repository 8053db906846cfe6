package unnamed

/**
 * The companion objects of several classes merged into one class, told apart by [kind]; their
 * users only construct it.
 */
class MergedCompanions(val owner: Any?, val kind: Int)
