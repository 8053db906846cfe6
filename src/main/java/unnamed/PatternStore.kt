package unnamed

import android.content.Context

/** Makes the browser window's number pickers (its zoom chooser: 25 to 500 percent in steps of 1). */
class PatternStore {
    fun open(context: Context, min: Int, max: Int, step: Int): ValuePickerContent = ValuePickerContent(context, min, max, step)
}
