package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.settings.ScreenOrientation

/** A screen that opens [ToolbarLayoutDialogFragment]: told when the dialog has moved a bar. */
interface ToolbarLayoutCallback {
    /** Shows the rows' summaries again, as they list the bars at each position. */
    fun onToolbarLayoutChanged() {
        (this as? PreferenceFragmentCompat)?.listView?.adapter?.notifyDataSetChanged()
    }
}

/**
 * The display settings' layout dialog for one position and orientation: lists the bars that the
 * layout summaries name (primary and secondary toolbar, URL bar, find-in-page bar); the picked bar is
 * stored at this position, then the screens that opened it are told.
 */
class ToolbarLayoutDialogFragment() : DialogFragment() {
    constructor(orientation: ScreenOrientation, position: ToolbarPosition) : this() {
        arguments = bundleOf("orientation" to orientation.name, "position" to position.name)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val orientation = ScreenOrientation.valueOf(requireArguments().getString("orientation")!!)
        val position = ToolbarPosition.valueOf(requireArguments().getString("position")!!).value
        val portrait = orientation == ScreenOrientation.PORTRAIT
        val bars = arrayOf(getString(2131755785), getString(2131755845), getString(2131755667), getString(2131755281))
        return AlertDialog.Builder(requireContext())
            .setItems(bars) { _, which ->
                when (which) {
                    0 -> SettingsHolder.primaryToolbarLayout.set(orientation, position)
                    1 -> SettingsHolder.secondaryToolbarLayout.set(orientation, position)
                    2 -> AppContainer.instance.urlToolbarPrefs.let {
                        if (portrait) it.setPositionPortrait(position) else it.setPositionLandscape(position)
                    }
                    else -> AppContainer.instance.appPreferences.let {
                        if (portrait) it.findInPagePositionPortrait.setValue(it, AppPreferences.properties[7], position)
                        else it.findInPagePositionLandscape.setValue(it, AppPreferences.properties[8], position)
                    }
                }
                parentFragmentManager.fragments.filterIsInstance<ToolbarLayoutCallback>().forEach { it.onToolbarLayoutChanged() }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
