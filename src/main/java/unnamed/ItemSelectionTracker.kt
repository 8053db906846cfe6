package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class ItemSelectionTracker(
    val source: j63,
    val scope: kl
) {
    /**
     * Starts at -1, so the first setCurrentId call with any other id launches a job.
     */
    @JvmField
    var currentId: Long = -1L
    var rangeJob: qp5? = null
    @JvmField
    var selectedIds: fx3 = tl3.a
    var stateJob: qp5? = null

    fun onItemAdded(y: Page) {
        val id = y.id
        val a = tl3.a
        val fx = fx3(1)
        val b: Int = fx.b(id)
        fx.b[b] = id

        // Copies ids from the occupied slots of the current set while the new set holds fewer than three.
        val e = selectedIds
        val b1: LongArray = e.b
        val a1: LongArray = e.a
        val i = a1.size - 2
        if (i >= 0) {
            var i1 = 0
            var step = false
            while (true) {
                var l = a1[i1]
                // Skip words with no occupied slot; a slot byte below 128 is occupied.
                if (((l.inv() shl 7) and l and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Eight slots per word, except seven in the last word (i1 == i).
                    val i2 = 8 - (i1 - i).inv().ushr(31)
                    for (j in 0 until i2) {
                        if ((l and 255L) < 128L) {
                            val l1 = b1[(i1 shl 3) + j]
                            if (fx.d < 3) {
                                val b2: Int = fx.b(l1)
                                fx.b[b2] = l1
                            }
                        }
                        l = l shr 8
                    }
                    if (i2 != 8) step = true
                }
                if (step || i1 == i) break
                i1++
            }
        }
        setSelectedIds(fx)
    }

    suspend fun preloadSelection() {
        val a: CoroutineDispatcher = vh1.a
        val pb1 = BrowserTaskLambda(27.toByte(), null, this)
        rw0.F(jc1.p, pb1)
    }

    fun setCurrentId(i: Long) {
        // Repeating the same id does nothing. Otherwise the old job is cancelled first, so only
        // one range job runs.
        if (currentId == i) return
        currentId = i
        rangeJob?.h(null)
        val a: CoroutineDispatcher = vh1.a
        val p1 = HistoryPruner(this, i, null)
        rangeJob = rw0.u(scope, jc1.p, 0, p1, 2)
    }

    fun setSelectedIds(e: fx3) {
        // An equal set does not relaunch stateJob; a different one cancels the previous job before
        // launching.
        if (selectedIds == e) return
        selectedIds = e
        stateJob?.h(null)
        val a: CoroutineDispatcher = vh1.a
        val s = LaunchBlock(this, e, null, 23.toByte())
        stateJob = rw0.u(scope, jc1.p, 0, s, 2)
    }
}
