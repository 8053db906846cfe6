/*
 * Reads its four untyped constructor fields differently for each variant, so every branch casts
 * them to the types it needs. Variant 0 keeps the running job in the holder reference across
 * emissions, so each value replaces the previous task. Variant 2 keeps the last seen version array
 * in that reference, so each emission is compared with the one before. Variant 1 holds no state
 * and only updates views.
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
import unnamed.optionRadio as radio
import unnamed.cookieExceptionsGroup as exceptionsGroup

/**
 * Collector with three variants: 0 cancels the previous job and launches a new
 * [LatestTransformTask] for each value, 1 shows a [SwitchMode] on the radio buttons
 * of a [ThirdPartyCookiesActivity], 2 emits the names whose versions changed.
 */
class ThirdPartyCookieFlowCollector(private val holder: Any?, private val names: Any?,
                                    private val values: Any?, private val source: Any?,
                                    private val variant: Int): FlowCollector<Any?> {

    /**
     * Fixes the variant to 2 and reorders the arguments into holder, names, values, source.
     */
    constructor(holder: Ref.ObjectRef<Any?>, source: FlowCollector<Set<String>>,
                names: Array<String>, values: IntArray) : this(holder, names, values, source, 2)

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val ref = holder as Ref.ObjectRef<Any?>
                (ref.element as Job?)?.let {
                    it.cancel(ChildCancelledException())
                    // Waiting for the cancelled task to finish means the old and new transforms
                    // never overlap.
                    it.join()
                }
                // UNDISPATCHED runs the new task in the caller's thread until its first
                // suspension, and the job is stored for the next value to cancel.
                ref.element = (names as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED,
                    block = LatestTransformTask(values as LatestTransformFlow, source as FlowCollector<Any?>, value, null))
            }
            1 -> updateRadios(value as SwitchMode, source as ThirdPartyCookiesActivity,
                holder as SwitchViews, names as SwitchViews, values as SwitchViews)
            else -> emitChangedNames(value as IntArray)
        }
    }

    suspend fun emitChangedNames(changed: IntArray){
        val ref = holder as Ref.ObjectRef<Any?>
        val target = source as FlowCollector<Set<String>>
        val allNames = names as Array<String>
        // With no baseline yet, the first emission reports every name.
        if(ref.element == null){
            target.emit(allNames.toSet())
        }else{
            val ids = values as IntArray
            // Keeps names whose slot, looked up through ids, differs between the stored and new
            // arrays; names [a,b], ids [0,1], stored [1,1], new [1,2] gives {b}.
            val each = allNames.filterIndexed { i, _ -> (checkNotNull(ref.element) as IntArray)[ids[i]] != changed[ids[i]] }
            // If nothing differs, nothing is emitted.
            if(each.isNotEmpty()){
                target.emit(each.toSet())
            }
        }
        // The new array becomes the baseline even on the first call.
        ref.element = changed
    }

    /**
     * Checks the radio button matching [mode] and shows the exceptions group
     * unless the first option is selected.
     */
    fun updateRadios(mode: SwitchMode, activity: ThirdPartyCookiesActivity,
                     first: SwitchViews, second: SwitchViews, third: SwitchViews){
        // Each branch checks exactly one radio and clears the other two; an ordinal above 2
        // throws.
        when(mode.ordinal){
            0 -> {
                (first.radio as RadioButton).isChecked = true
                (second.radio as RadioButton).isChecked = false
                (third.radio as RadioButton).isChecked = false
                (activity.binding.exceptionsGroup as Group).visibility = View.GONE
            }
            1 -> {
                (first.radio as RadioButton).isChecked = false
                (second.radio as RadioButton).isChecked = true
                (third.radio as RadioButton).isChecked = false
                (activity.binding.exceptionsGroup as Group).visibility = View.VISIBLE
            }
            2 -> {
                (first.radio as RadioButton).isChecked = false
                (second.radio as RadioButton).isChecked = false
                (third.radio as RadioButton).isChecked = true
                (activity.binding.exceptionsGroup as Group).visibility = View.VISIBLE
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
