package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** Property delegates of the settings screens. */
object ContainerDelegates {
    /** The settings activity that holds the screen, in its role of showing other screens. */
    val preferenceContainer = ReadOnlyProperty<Fragment, FragmentReplacer> { fragment, _ -> fragment.requireActivity() as FragmentReplacer }
}
