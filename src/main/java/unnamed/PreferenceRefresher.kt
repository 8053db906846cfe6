/*
 * Refreshes preferences on a settings screen that are tied to a given action, and supplies
 * per-value steps for flows that fold, filter or forward values to a downstream collector. The
 * tree walk yields every preference under the screen, depth first. The fold steps keep their
 * running value in a shared Ref holder, so one holder must belong to one collection.
 * ContextSwitchingCollector hands each emitted value to to7.F together with its stored context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import unnamed.RoomSuspendQuery as ColorStateListHelper
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import jp.prideto.berrybrowser.preference_widget.ActionPreference
import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BasePreferenceFragment

class PreferenceRefresher(
    private val binder: PreferenceBinder,
    private val actions: Map<String, ActionPreferenceInfo>,
) {
    suspend fun refreshActions(fragment: BasePreferenceFragment, store: FileParams) {
        val screen = fragment.preferenceManager.preferenceScreen
        // A group is yielded before its own children; the screen itself is not yielded.
        iterator { yieldTree(screen) }.forEach { preference ->
            if (
                (preference is ActionPreference && preference.action == store.action) ||
                actions[preference.z]?.action == store.action
            ) {
                // With no binder host, null is passed.
                preference.B(binder.host?.let { (it as SettingsActivity).describeAction(store) })
            }
        }
    }

    suspend fun holdAction(
        holder: Ref.ObjectRef<Any?>,
        value: Any?,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: ContinuationCallback,
    ) {
        val accumulator = holder.element
        // LOCK marks that no value is held yet: the first value is stored as is and later ones are
        // folded; with addition, 3, 4, 5 emit 3, 7, 12.
        holder.element = if (accumulator === InternalUtils.LOCK) { value } else { operation(accumulator, value) }
        downstream.emit(holder.element)
    }

    suspend fun holdValue(
        holder: Ref.ObjectRef<Any?>,
        value: Any?,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: ContinuationCallback,
    ) {
        // Always folds, starting from the holder's initial value; with addition and seed 10,
        // values 1 and 2 emit 11 and 13.
        holder.element = operation(holder.element, value)
        downstream.emit(holder.element)
    }

    suspend fun holdChange(
        downstream: ContinuationCallback,
        state: Ref.BooleanRef,
        predicate: suspend (Any?) -> Boolean,
        value: Any?,
    ) {
        if (state.element) {
            downstream.emit(value)
        } else {
            // Values are dropped until the predicate fails for the first time
            if (!predicate(value)) {
                // Once set, later values skip the predicate; with "less than 3", values 1, 2, 5, 1
                // emit 5 and 1.
                state.element = true
                downstream.emit(value)
            }
        }
    }

    suspend fun holdSet(
        set: Set<*>,
        database: cz4,
        block: suspend (Any?) -> Any?,
        downstream: ContinuationCallback,
    ) {
        downstream.emit(ColorStateListHelper.runQuery(block, database, true, false))
    }

    class ContextSwitchingCollector(
        downstream: ContinuationCallback,
        private val context: CoroutineContext,
    ) : ContinuationCallback {
        /**
         * Computed once when the collector is built and reused on every emit.
         */
        private val countOrElement: Any? = context.fold(0, v76.b)
        private val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }

        override suspend fun emit(value: Any?) {
            to7.F(context, value, countOrElement, emitRef)
        }

        /**
         * Emits the value and returns Unit.
         */
        override suspend fun invoke(value: Any?): Any? {
            emit(value)
            return Unit
        }
    }
}

private suspend fun SequenceScope<Preference>.yieldTree(group: PreferenceGroup) {
    for (index in 0 until group.preferenceCount) {
        val child = group.getPreference(index)
        yield(child)
        // Recursion covers nested groups at any depth.
        if (child is PreferenceGroup) yieldTree(child)
    }
}
