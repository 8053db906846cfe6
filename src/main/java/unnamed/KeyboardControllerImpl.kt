package unnamed

import android.view.View
import android.view.WindowInsetsController

/**
 * CompatWrapper kind 8's keyboard controller from API 30 on: the view the keyboard is shown for
 * and, when the caller has one, the window's insets controller that shows and hides it.
 */
class KeyboardControllerImpl(val tag: Int, @JvmField var view: View?) {
  @JvmField var insetsController: WindowInsetsController? = null
}
