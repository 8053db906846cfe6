package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import kotlin.reflect.KProperty

/*
 * The roles ComponentHolder.kt (and ActionModeHolder.kt, CanvasStrokeHelper.kt, CompatWrapper.kt,
 * MeasurementHolder) play through their kinds; each interface holds only the members they override.
 */

/** A view binding: the root view of what it bound. */
interface RootViewBinding {
  fun getRoot(): View
}

/** Hands out one instance on request (a provider). */
interface InstanceProvider {
  fun get(): Any?
}

/** A delegated property read and written through the holder (a fragment argument or a stored preference). */
interface PropertyDelegate2 {
  fun getValue(thisRef: Any, property: KProperty<*>): Any?

  fun setValue(thisRef: Any, property: KProperty<*>, value: Any)
}

/** The state a toolbar button is drawn in: at rest or showing one of its gestures. */
enum class ButtonState { DEFAULT, TAP, LONG_PRESS, DOUBLE_TAP, SWIPE_UP, SWIPE_DOWN, SWIPE_HORIZONTAL }

/** A toolbar button's gestures, each running the action configured for it, and its icon per state. */
interface ToolbarActionHandler {
  fun drawableFor(state: ButtonState, pressed: Boolean): Drawable?

  fun onTap()

  fun onLongPress()

  fun onDoubleTap()

  fun onSwipeUp()

  fun onSwipeDown()

  fun onSwipeHorizontal()
}

/** A content view shown in a list: its view, its highlight when added, and its icon resource if any. */
interface ContentView {
  fun getView(): View

  fun setHighlighted(isAdded: Boolean)

  fun getResourceId(): Int?

  // Named only by ComponentHolder kind 10 that no file creates; members from those calls.
  fun render(state: ContentState)
}

/** Told when its host resumes, stops, is released and is destroyed. */
interface LifecycleAware {
  fun onResume()

  fun onStop()

  fun release()

  fun destroy()
}
