// Thin joins of library names that ImageViewHelper's image-view and response branches use: each stands
// for the real library class or public call named beside it.
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

// okhttp3 Headers (the response role's header set: get(name), toString)
typealias ResponseHeaders = okhttp3.Headers

// androidx.core DrawableCompat.wrap (the image helper's fixDrawable step is appcompat-private)
fun Drawable.wrap(): Drawable = DrawableCompat.wrap(this)

// androidx.appcompat's tintDrawable (package-private) through the public Drawable calls: the tint colour for the given
// state and the tint mode (SRC_IN by default) as a colour filter, or no filter when neither is set.
fun Drawable.applyTint(tint: ImageTint, state: IntArray) {
    if (tint.mHasTintList || tint.mHasTintMode) {
        val list = if (tint.mHasTintList) tint.mTintList else null
        val mode = if (tint.mHasTintMode) tint.mTintMode else PorterDuff.Mode.SRC_IN
        colorFilter = if (list == null || mode == null) null
        else PorterDuffColorFilter(list.getColorForState(state, 0), mode)
    } else {
        clearColorFilter()
    }
}

// android.util.SparseIntArray (SharedStateHolder's cache-version table: indexOfKey, valueAt)
typealias IntToIntMap = android.util.SparseIntArray

// androidx.lifecycle LiveData / MutableLiveData (SharedStateHolder.putState: a saved-state handle's live values, told the
// new value through setValue)
typealias StateFlowRef = androidx.lifecycle.LiveData<Any?>
typealias MutableStateImpl = androidx.lifecycle.MutableLiveData<Any?>
