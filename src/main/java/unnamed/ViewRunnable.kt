package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A step posted to [view]: kind 1 (CompatWrapper.showKeyboardForFocus) shows the soft keyboard
 * for the view once its window has focus.
 */
class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
  override fun run() {
    if (kind == 1) {
      val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.showSoftInput(view, 0)
    }
  }
}
