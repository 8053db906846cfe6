package unnamed

/** The enabled and total row counts of one adblock table, as its DAO's COUNT query returns them. */
data class AdBlockEntryCount(@JvmField val enabled: Int, @JvmField val total: Int) : ProgressStats {
    override fun getCompleted(): Int = enabled

    override fun getTotal(): Int = total
}
