package unnamed

import androidx.core.view.DifferentialMotionFlingTarget
import androidx.profileinstaller.ProfileInstaller

/*
 * Roles that CompositeHelper.kt plays; each interface holds only the members its overrides use.
 */

/**
 * Stands for androidx.core's DifferentialMotionFlingTarget under the names CompositeHelper overrides (NestedScrollView's
 * fling target): accept = startDifferentialMotionFling, reset = stopDifferentialMotionFling, getValue = getScaledScrollFactor.
 */
interface FlingTarget : DifferentialMotionFlingTarget {
    fun accept(f: Float): Boolean

    fun reset()

    fun getValue(): Float

    override fun startDifferentialMotionFling(velocity: Float): Boolean = accept(velocity)

    override fun stopDifferentialMotionFling() = reset()

    override fun getScaledScrollFactor(): Float = getValue()
}

/**
 * Stands for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback under CompositeHelper's names:
 * onFinished = onDiagnosticReceived (the code and data are not read), onItemChanged = onResultReceived.
 */
interface DiagnosticsCallback : ProfileInstaller.DiagnosticsCallback {
    fun onFinished()

    fun onItemChanged(resultCode: Int, arg: Any?)

    override fun onDiagnosticReceived(code: Int, data: Any?) = onFinished()

    override fun onResultReceived(code: Int, data: Any?) = onItemChanged(code, data)
}

/** A value tagged with its index in its flow (ProgressFlowAdapter hands one to its callback). */
typealias ProgressEvent = kotlin.collections.IndexedValue<Any?>
