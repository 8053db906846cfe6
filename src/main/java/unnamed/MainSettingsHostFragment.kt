package unnamed

import androidx.fragment.app.Fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.FragmentContainerView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceHeaderFragmentCompat
import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment

abstract class MainSettingsHostFragment : PreferenceHeaderFragmentCompat() {

    lateinit var navigationCallback: PaneBackCallback

    abstract fun createMainSettingsFragment(): MainSettingsFragment

    // androidx.preference PreferenceHeaderFragmentCompat runs the two panes, the taps, the back callback and the first
    // detail itself: the members that wrote it out are in build-tools/library-kinds/MainSettingsHostFragment.kt.txt.
    final override fun onCreatePreferenceHeader(): PreferenceFragmentCompat = createMainSettingsFragment()
}
