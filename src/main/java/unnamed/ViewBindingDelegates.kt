package unnamed

import androidx.fragment.app.Fragment
import jp.prideto.berrybrowser.common.extension.autoCleared
import kotlin.properties.ReadWriteProperty

/** A fragment's view binding as a property (OpenUrlPatternDialog's name): the project's autoCleared value. */
fun <T : Any> viewBinding(fragment: Fragment): ReadWriteProperty<Fragment, T> = fragment.autoCleared()
