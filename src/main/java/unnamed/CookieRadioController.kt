/*
 * Acts as one FlowCollector whose four untyped slots are cast differently in each kind branch, so
 * the arguments must match the branch chosen. Kind 0 keeps the running job in a shared Ref and
 * replaces it on every value, so only the newest value is transformed. Kind 1 turns a CookiePolicy
 * into one checked radio button and shows the activity's group for both blocking policies. Kind 2
 * keeps the previous IntArray in a shared Ref and sends downstream the keys whose tracked
 * positions changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.Group
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

/**
 * Collector whose behaviour depends on [kind]: 0 restarts a job for every value,
 * 1 reflects a [CookiePolicy] in the radio buttons, 2 reports the keys whose versions changed.
 */
class CookieRadioController(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Puts indices in the third slot and the downstream collector in the fourth, which is where
     * filterChangedKeys casts them.
     */
    constructor(
        holder: Ref.ObjectRef<IntArray?>,
        collector: FlowCollector<Set<String>>,
        keys: Array<String>,
        indices: IntArray,
    ) : this(holder, keys, indices, collector, 2)

    /**
     * While the holder is still null every key is emitted. After that, a key is emitted when its
     * indexed entry differs from the stored array: for example, keys [a, b], indices [0, 2],
     * stored [1, 1, 1] and new [1, 5, 2] emit {b}.
     */
    suspend fun filterChangedKeys(defaultValues: IntArray) {
        val holder = first as Ref.ObjectRef<IntArray?>
        val keys = second as Array<String>
        val collector = fourth as FlowCollector<Set<String>>
        if (holder.element == null) {
            collector.emit(keys.toSet())
        } else {
            val indices = third as IntArray
            val changed = ArrayList<String>()
            keys.forEachIndexed { index, key ->
                val old = checkNotNull(holder.element)
                // indices must hold a position for every key, valid in both arrays, or an index
                // exception is thrown.
                val position = indices[index]
                if (old[position] != defaultValues[position]) {
                    changed.add(key)
                }
            }
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The new array becomes the stored one even when nothing was emitted.
        holder.element = defaultValues
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val jobHolder = first as Ref.ObjectRef<Job?>
                val previous = jobHolder.element
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    // Joining after cancel waits for the old transform to finish, so two
                    // transforms never overlap.
                    previous.join()
                }
                // UNDISPATCHED runs the transform at once in the calling thread until its first
                // suspension.
                jobHolder.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    (third as LatestTransformFlow).transform(fourth as FlowCollector<Any?>, value)
                }
            }
            1 -> {
                val policy = value as CookiePolicy
                val activity = fourth as ThirdPartyCookiesActivity
                val radioButtonPolicy3 = (third as RadioItemBinding).radioButton as RadioButton
                val radioButtonPolicy2 = (second as RadioItemBinding).radioButton as RadioButton
                val radioButtonPolicy1 = (first as RadioItemBinding).radioButton as RadioButton
                when (policy) {
                    CookiePolicy.ALLOW -> {
                        radioButtonPolicy1.isChecked = true
                        radioButtonPolicy2.isChecked = false
                        radioButtonPolicy3.isChecked = false
                        (activity.binding.group as Group).visibility = View.GONE
                    }
                    CookiePolicy.BLOCK_IN_INCOGNITO -> {
                        radioButtonPolicy1.isChecked = false
                        radioButtonPolicy2.isChecked = true
                        radioButtonPolicy3.isChecked = false
                        (activity.binding.group as Group).visibility = View.VISIBLE
                    }
                    CookiePolicy.BLOCK -> {
                        radioButtonPolicy1.isChecked = false
                        radioButtonPolicy2.isChecked = false
                        radioButtonPolicy3.isChecked = true
                        (activity.binding.group as Group).visibility = View.VISIBLE
                    }
                }
            }
            else -> filterChangedKeys(value as IntArray)
        }
    }
}
