/*
 * Runs as a coroutine body that starts one producer task per input item, waits for all of them and
 * merges their ColumnChunk results into holders and buffers it shares with the caller. The first
 * invokeSuspend step launches the tasks in the captured scope and awaits them. The merge runs
 * either right away or, if awaitAll suspended, on resumption with the result list. processResults
 * counts every id across all tasks, picks for each map entry the least-counted id in its range,
 * and feeds the chosen pairs into three PagingFlow builders. The column buffers, output holders
 * and counters are only appended to or assigned here.
 */
package unnamed

import androidx.collection.MutableObjectList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that starts one task per input item, waits for all of them and merges
 * their results into the shared output holders.
 */
class ColumnEncoder(
    val inputList: MutableObjectList<Any?>,
    val header: CapacityHint?,
    val useHeader: Boolean,
    // Outputs receiving the merged entry lists and the per-task row records
    val valueOutput: RequestHolder,
    val flagOutput: RequestHolder,
    val offsetOutput: RequestHolder,
    val rowOutput: RequestHolder,
    // Outputs receiving the final map sizes
    val countOutput: Counter,
    val countOutput1: Counter,
    val countOutput2: Counter,
    val countOutput3: Counter,
    val encoderOptions: HashSet2,
    // Buffers collecting each task's column output
    val colorColumn: MutableObjectList<Any?>,
    val sizeColumn: MutableObjectList<Any?>,
    val depthColumn: MutableObjectList<Any?>,
    val widthColumn: MutableObjectList<Any?>,
    val heightColumn: MutableObjectList<Any?>,
    val maskColumn: MutableObjectList<Any?>,
    val tagColumn: MutableObjectList<Any?>,
    completion: Continuation<Any?>
) : CoroutineLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Holds the CoroutineScope passed to create until the tasks are started, then set back to
     * null.
     */
    var scope: Any? = null
    /**
     * False until the tasks have been launched; invokeSuspend uses it to tell the first step from
     * the resumption after awaitAll.
     */
    var resumed: Boolean = false

    /**
     * Each invocation builds a fresh copy through create and starts it with Unit, so scope and
     * resumed of this instance are not touched.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(continuation, scope) as ColumnEncoder).invokeSuspend(Unit)
    }

    /**
     * Copies every constructor argument into a new instance bound to completion; value is the
     * CoroutineScope that the first step launches the tasks in.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Any?> {
        val maskColumn = this.maskColumn
        val tagColumn = this.tagColumn
        val encoder = ColumnEncoder(
            inputList, header, useHeader, valueOutput, flagOutput, offsetOutput, rowOutput,
            countOutput, countOutput1, countOutput2, countOutput3, encoderOptions,
            colorColumn, sizeColumn, depthColumn, widthColumn, heightColumn,
            maskColumn, tagColumn, completion as Continuation<Any?>
        )
        encoder.scope = value
        return encoder
    }

    override fun invokeSuspend(result: Any?): Any? {
        val enclosing = scope as CoroutineScope? // Cleared once the tasks have been started
        val r1 = this.resumed

        // First step: launch the tasks. The else branch runs when awaitAll suspended and the
        // coroutine is resumed with the list of task results.
        if (!r1) {
            // Rethrow a failure passed in as the result
            ViewUtils.unwrapAndThrow(result)

            // Start one task per input item
            val tasks = ArrayList<Any?>()
            val d1Array = inputList
            val itemCount = inputList.size

            for (index in 0 until itemCount) {
                val chunk = d1Array[index] as ItemKey

                // Position of the item's id in the header's id list, or -1 without one
                val headerData = header
                // tagById is -1 when there is no header or the header has no id list.
                val tagById: Int
                val idList = headerData?.ids
                if (idList == null) {
                    tagById = -1
                } else {
                    tagById = idList.indexOf(chunk.id)
                }

                val task = ColumnTask(index, chunk, encoderOptions, headerData, tagById, null)
                // Each ColumnTask, which also receives its input index, is started as a producer
                // in the enclosing scope; the returned handle is what awaitAll waits on.
                tasks.add(Utils2.startProducer(3, null, enclosing, task))
            }

            // Clearing scope and setting resumed before awaitAll means a later resume takes the
            // else branch instead of starting the tasks a second time.
            this.scope = null
            this.resumed = true

            val awaited = ViewDragUtil.awaitAll(tasks, this)
            // On suspension the result list arrives later through invokeSuspend(result); otherwise
            // the results are merged immediately in this call.
            if (awaited === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return processResults(awaited)
        } else {
            if (!r1) {
                Preconditions.reportError("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // Resumed with the awaited task results: rethrow a failure, otherwise merge them
            ViewUtils.unwrapAndThrow(result)
            return processResults(result)
        }
    }

    private fun processResults(result: Any?): Any? {
        // The cast expects the awaited value to be the list of ColumnChunk results from the
        // started tasks.
        val tasks = result as List<ColumnChunk>

        val h = header
        val hasHeader = useHeader
        // Counts how often each id occurs across all tasks
        val valueTracker = if (h != null && hasHeader) IntCounter(h.counts.trackerSize) else IntCounter()
        val color = colorColumn
        val size = sizeColumn
        val depth = depthColumn
        val width = widthColumn
        val height = heightColumn
        val mask = maskColumn
        val tag = tagColumn
        // One shared counter covers ids from valueIds, tagIds and flagIds, so an id seen twice in
        // one task's valueIds and once in another task's flagIds ends with count 3.
        for (iv in tasks) {
            val valueChunk = iv.valueIds
            val vData = valueChunk.content
            val vLen = valueChunk.size
            for (i in 0 until vLen) {
                val id = vData[i]
                val slot = valueTracker.indexOf(id)
                if (slot < 0) {
                    valueTracker.set(id, 1) // New entry added
                } else {
                    ++valueTracker.values[slot] // Existing entry increase count
                }
            }
            val valueTags = iv.tagIds
            val tData = valueTags.content
            val tLen = valueTags.size
            for (i in 0 until tLen) {
                val id = tData[i]
                val slot = valueTracker.indexOf(id)
                if (slot < 0) {
                    valueTracker.set(id, 1) // New entry added
                } else {
                    ++valueTracker.values[slot] // Existing entry increase count
                }
            }
            val flagChunk = iv.flagIds
            val fData = flagChunk.content
            val fLen = flagChunk.size
            for (i in 0 until fLen) {
                val id = fData[i]
                val slot = valueTracker.indexOf(id)
                if (slot < 0) {
                    valueTracker.set(id, 1) // New entry added
                } else {
                    ++valueTracker.values[slot] // Existing entry increase count
                }
            }
            val colorChunk = iv.colors
            val sizeChunk = iv.sizes
            val depthChunk = iv.depths
            val widthChunk = iv.widths
            val heightChunk = iv.heights
            val maskChunk = iv.masks
            val tagIdChunk = iv.tags
            // Columns are appended in task order, so the rows of the first task come first in
            // every shared column buffer.
            color.addAll(colorChunk)
            size.addAll(sizeChunk)
            depth.addAll(depthChunk)
            width.addAll(widthChunk)
            height.addAll(heightChunk)
            mask.addAll(maskChunk)
            tag.addAll(tagIdChunk)
        }

        // Pre-size the merge buffers from the total number of entries
        val sz1 = tasks.size
        // Each total is the number of entries across all tasks; each occupied entry writes exactly
        // one key and one index, so arrays sized this way fill without growing. A zero total
        // reuses the shared empty arrays instead of allocating.
        var total1 = 0
        for (i in 0 until sz1) total1 += tasks[i].valueEntries.size
        var combinedValueTags: LongArray = if (total1 == 0) EMPTY_LONGS else LongArray(total1)

        val sz2 = tasks.size
        var total2 = 0
        for (i in 0 until sz2) total2 += tasks[i].valueEntries.size
        var combinedValueIndexes: IntArray = if (total2 == 0) EMPTY_INTS else IntArray(total2)

        val sz3 = tasks.size
        var total3 = 0
        for (i in 0 until sz3) total3 += tasks[i].tagEntries.size
        var combinedTagTags: LongArray = if (total3 == 0) EMPTY_LONGS else LongArray(total3)

        val sz4 = tasks.size
        var total4 = 0
        for (i in 0 until sz4) total4 += tasks[i].tagEntries.size
        var combinedTagIndexes: IntArray = if (total4 == 0) EMPTY_INTS else IntArray(total4)

        val sz5 = tasks.size
        var total5 = 0
        for (i in 0 until sz5) total5 += tasks[i].flagEntries.size
        var combinedFlagTags: LongArray = if (total5 == 0) EMPTY_LONGS else LongArray(total5)

        val sz6 = tasks.size
        var total6 = 0
        for (i in 0 until sz6) total6 += tasks[i].flagEntries.size
        var combinedFlagIndexes: IntArray = if (total6 == 0) EMPTY_INTS else IntArray(total6)

        // These counters record, per kind, how many entries chose each id; with a header and
        // useHeader set they start from the header's size hints.
        val valuePaging = if (h != null && hasHeader) IntCounter(h.counts.valueSize) else IntCounter()
        val tagPaging = if (h != null && hasHeader) IntCounter(h.counts.tagSize) else IntCounter()
        val flagPaging = if (h != null && hasHeader) IntCounter(h.counts.flagSize) else IntCounter()

        // tagIndex and valueIndex are bumped together for each value entry, so they stay equal and
        // both end as the number of value entries.
        var tagIndex = 0
        var valueIndex = 0

        // For every entry, pick the id of its range with the lowest overall count.
        // Occupied slots of an entry map are those whose metadata byte is below 0x80.
        for (iv in tasks) {
            val valueChunk = iv.valueEntries
            val vKeys = valueChunk.keys
            val vRanges = valueChunk.values
            val vData = valueChunk.metadata

            // Metadata is scanned in groups of eight slot bytes packed into one Long; maxIndex is
            // the last group read, and a metadata array shorter than two words yields no entries.
            val maxIndex = vData.size - 2
            if (maxIndex >= 0) {
                var j = 0
                loop@ while (true) {
                    val t = vData[j]
                    // Skips the whole group when none of its eight bytes marks an occupied slot.
                    if (((t.inv() shl 7) and t and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // The last metadata group holds only 7 slots
                        val lastIndex = 8 - ((j - maxIndex).inv() ushr 31)

                        // lastIndex is 8 for groups before maxIndex and 7 for the group at
                        // maxIndex: with j = 2 and maxIndex = 2, (0).inv() is -1 and ushr 31 gives
                        // 1, so 8 - 1 = 7; with j = 1 it gives 0 and 8. Bytes are read lowest
                        // first by shifting p right eight bits per slot.
                        var p = t
                        for (off in 0 until lastIndex) {
                            val b = (p and 0xffL).toInt()
                            if (b < 128) {
                                // The slot index is the group number times eight plus the byte
                                // offset, e.g. group 2, byte 3 gives slot 19, which indexes both
                                // keys and values.
                                val entryId = (j shl 3) + off
                                val tag0 = vKeys[entryId]
                                val idxLengthPacked = vRanges[entryId]
                                // The value packs a range into valueIds: the high 32 bits are the
                                // start, the low 32 bits the length; for (3 shl 32) or 2 the ids
                                // at positions 3 and 4 are compared.
                                var idxOffset = (idxLengthPacked shr 32).toInt()
                                val idxEnd = idxOffset + (idxLengthPacked and 0xffffffffL).toInt()

                                var lowest = Int.MAX_VALUE
                                var mapped = 0
                                // Strict less-than keeps the first id on ties; an empty range
                                // leaves mapped at 0, which is then counted and stored like any
                                // chosen id.
                                while (idxOffset < idxEnd) {
                                    val mappedIndex = iv.valueIds.get(idxOffset)

                                    // Each candidate is read from the same valueIds list that the
                                    // first pass counted, so this looks up its overall count
                                    // across all tasks and kinds.
                                    val second = valueTracker.get(mappedIndex)
                                    if (second < lowest) {
                                        lowest = second
                                        mapped = mappedIndex
                                    }
                                    idxOffset++
                                }

                                val second = valuePaging.indexOf(mapped)
                                if (second < 0) {
                                    valuePaging.set(mapped, 1) // New entry
                                } else {
                                    ++valuePaging.values[second] // Increment existing
                                }

                                val newSize = tagIndex + 1
                                // Growth is only a fallback: capacity rises by half, e.g. 4 to 6,
                                // or to newSize when that is larger, as from an empty array where
                                // 0 * 3 / 2 is 0.
                                if (combinedValueTags.size < newSize) {
                                    val increasedCapacity = combinedValueTags.size * 3 / 2
                                    combinedValueTags = combinedValueTags.copyOf(maxOf(newSize, increasedCapacity))
                                }
                                combinedValueTags[tagIndex] = tag0
                                val index0 = valueIndex + 1
                                if (combinedValueIndexes.size < index0) {
                                    val increasedCapacity = combinedValueIndexes.size * 3 / 2
                                    combinedValueIndexes = combinedValueIndexes.copyOf(maxOf(index0, increasedCapacity))
                                }
                                combinedValueIndexes[valueIndex] = mapped
                                tagIndex = newSize
                                valueIndex = index0
                            }
                            p = p shr 8
                        }

                        // Only the group at maxIndex is short, so leaving here ends the scan of
                        // this task's map.
                        if (lastIndex != 8) {
                            break@loop
                        }
                    }

                    // Also ends the scan when the last group held no occupied slot, since the skip
                    // test above bypasses the break on lastIndex.
                    if (j == maxIndex) break@loop
                    j++
                }
            }
        }

        val yt = tasks.size
        var tagCount = 0
        var num2 = 0

        // Same selection as for value entries, applied to tagEntries with candidates from tagIds
        // and choices counted in tagPaging; tagCount and num2 advance together.
        for (i in 0 until yt) {
            val eq = tasks[i]
            val tagChunk = eq.tagEntries
            val tKeys = tagChunk.keys
            val tRanges = tagChunk.values
            val valLen = tagChunk.metadata

            val maxIndex = valLen.size - 2
            if (maxIndex >= 0) {
                var k = 0
                while (true) {
                    val j = valLen[k]
                    if (((j.inv() shl 7) and j and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // As above, 7 only for the group at maxIndex, which then ends the loop.
                        val v13 = 8 - ((k - maxIndex).inv() ushr 31)

                        var p = j
                        for (off in 0 until v13) {
                            val b = (p and 0xffL).toInt()
                            if (b < 128) {
                                val size0 = (k shl 3) + off
                                val tag0 = tKeys[size0]
                                val idxLengthPacked = tRanges[size0]
                                var idxOffset = (idxLengthPacked shr 32).toInt()
                                val idxEnd = idxOffset + (idxLengthPacked and 0xffffffffL).toInt()

                                var m6 = Int.MAX_VALUE
                                var mapped = 0
                                while (idxOffset < idxEnd) {
                                    val mappedIndex = eq.tagIds.get(idxOffset)

                                    val second = valueTracker.get(mappedIndex)
                                    if (second < m6) {
                                        mapped = mappedIndex
                                        m6 = second
                                    }
                                    idxOffset++
                                }

                                val second = tagPaging.indexOf(mapped)
                                if (second < 0) {
                                    tagPaging.set(mapped, 1) // New entry added
                                } else {
                                    ++tagPaging.values[second] // Existing entry increase count
                                }
                                val v21 = tagCount + 1
                                if (combinedTagTags.size < v21) {
                                    val increasedCapacity = combinedTagTags.size * 3 / 2
                                    combinedTagTags = combinedTagTags.copyOf(maxOf(v21, increasedCapacity))
                                }
                                combinedTagTags[tagCount] = tag0
                                val v201 = num2 + 1
                                if (combinedTagIndexes.size < v201) {
                                    val increasedCapacity = combinedTagIndexes.size * 3 / 2
                                    combinedTagIndexes = combinedTagIndexes.copyOf(maxOf(v201, increasedCapacity))
                                }
                                combinedTagIndexes[num2] = mapped
                                tagCount = v21
                                num2 = v201
                            }
                            p = p shr 8
                        }

                        if (v13 != 8) {
                            break
                        }
                    }

                    if (k == maxIndex) break
                    k++
                }
            }
        }

        val us = tasks.size
        var flagCount = 0
        var num3 = 0

        // Same selection again for flagEntries, with candidates from flagIds, choices counted in
        // flagPaging, and flagCount and num3 advancing together.
        for (i in 0 until us) {
            val eq = tasks[i]
            val tagChunk = eq.flagEntries
            val fKeys = tagChunk.keys
            val fRanges = tagChunk.values
            val valLen = tagChunk.metadata

            val maxIndex = valLen.size - 2
            if (maxIndex >= 0) {
                var k = 0
                while (true) {
                    val j = valLen[k]
                    if (((j.inv() shl 7) and j and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        val v13 = 8 - ((k - maxIndex).inv() ushr 31)

                        var p = j
                        for (off in 0 until v13) {
                            val b = (p and 0xffL).toInt()
                            if (b < 128) {
                                val size0 = (k shl 3) + off
                                val tag0 = fKeys[size0]
                                val idxLengthPacked = fRanges[size0]
                                var idxOffset = (idxLengthPacked shr 32).toInt()
                                val idxEnd = idxOffset + (idxLengthPacked and 0xffffffffL).toInt()

                                var m6 = Int.MAX_VALUE
                                var mapped = 0
                                while (idxOffset < idxEnd) {
                                    val mappedIndex = eq.flagIds.get(idxOffset)

                                    val second = valueTracker.get(mappedIndex)
                                    if (second < m6) {
                                        m6 = second
                                        mapped = mappedIndex
                                    }
                                    idxOffset++
                                }

                                val second = flagPaging.indexOf(mapped)
                                if (second < 0) {
                                    flagPaging.set(mapped, 1) // New entry added
                                } else {
                                    ++flagPaging.values[second] // Existing entry increase count
                                }
                                val v21 = flagCount + 1
                                if (combinedFlagTags.size < v21) {
                                    val increasedCapacity = combinedFlagTags.size * 3 / 2
                                    combinedFlagTags = combinedFlagTags.copyOf(maxOf(v21, increasedCapacity))
                                }
                                combinedFlagTags[flagCount] = tag0
                                val v201 = num3 + 1
                                if (combinedFlagIndexes.size < v201) {
                                    val increasedCapacity = combinedFlagIndexes.size * 3 / 2
                                    combinedFlagIndexes = combinedFlagIndexes.copyOf(maxOf(v201, increasedCapacity))
                                }
                                combinedFlagIndexes[num3] = mapped
                                flagCount = v21
                                num3 = v201
                            }
                            p = p shr 8
                        }

                        if (v13 != 8) {
                            break
                        }
                    }

                    if (k == maxIndex) break
                    k++
                }
            }
        }

        // Each builder starts from the per-id choice counts gathered above, then receives every
        // chosen id with its entry key, in scan order.
        val valuePaging1 = PagingFlow(valuePaging)
        val tagPaging1 = PagingFlow(tagPaging)
        val flagPaging1 = PagingFlow(flagPaging)

        for (i in 0 until tagIndex) {
            val tag0 = combinedValueTags[i]
            // Because the key and index counters move in step, this bounds check holds for every i
            // the loop reaches.
            if (i >= 0 && i < valueIndex) {
                val tag0dx = combinedValueIndexes[i]
                valuePaging1.add(
                    tag0dx, tag0
                )
            } else {
                IndexErrors.report("Index must be between 0 and size")
                throw NullPointerException()
            }
        }
        for (i in 0 until tagCount) {
            val tag0 = combinedTagTags[i]
            if (i >= 0 && i < num2) {
                val tag1dx = combinedTagIndexes[i]
                tagPaging1.add(
                    tag1dx, tag0
                )
            } else {
                IndexErrors.report("Index must be between 0 and size")
                throw NullPointerException()
            }
        }
        for (i in 0 until flagCount) {
            val tag0 = combinedFlagTags[i]
            if (i >= 0 && i < num3) {
                val tag2dx = combinedFlagIndexes[i]
                flagPaging1.add(
                    tag2dx, tag0
                )
            } else {
                IndexErrors.report("Index must be between 0 and size")
                throw NullPointerException()
            }
        }

        // The value, tag and flag results go to valueOutput, flagOutput and offsetOutput
        // respectively.
        valueOutput.value =
            valuePaging1.build()
        flagOutput.value =
            tagPaging1.build()
        offsetOutput.value =
            flagPaging1.build()

        // One record per task with the sizes of its outputs
        val rowAcc = ArrayList<RowRecord>(tasks.size)
        val len = tasks.size

        // Each record holds the thirteen sizes of one task, in task order, matching the order in
        // which the columns were appended above.
        for (i in 0 until len) {
            val eq = tasks[i]
            rowAcc.add(
                RowRecord(
                    eq.valueIds.size, eq.valueEntries.size,
                    eq.tagIds.size, eq.tagEntries.size,
                    eq.flagIds.size, eq.flagEntries.size,
                    eq.colors.size, eq.sizes.size, eq.depths.size,
                    eq.widths.size, eq.heights.size, eq.masks.size, eq.tags.size
                )
            )
        }

        rowOutput.value =
            rowAcc

        // countOutput gets the number of distinct ids seen in any task; the other three get how
        // many distinct ids were chosen for value, tag and flag entries.
        countOutput.value = valueTracker.size
        countOutput1.value = valuePaging.size
        countOutput2.value = tagPaging.size
        countOutput3.value = flagPaging.size
        // Returning Unit completes the coroutine, since processResults never returns
        // COROUTINE_SUSPENDED.
        return Unit
    }

    companion object {
        /**
         * Shared zero-length arrays for merges with no entries; they are never written, because
         * any write first grows past size 0 into a new copy.
         */
        private val EMPTY_LONGS = LongArray(0)
        private val EMPTY_INTS = IntArray(0)
    }
}
