package unnamed

import android.widget.Toast
import java.io.File
import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment

// Members the safe-mode clear rows name on SafeModeFragment (SafeModeFileLoader, SafeModeToastJob), read from the
// fragment's own delegates.

/** The folder the clear row empties: its files go, the folder stays for the next start (guess). */
fun describeFile(file: File): Boolean = file.listFiles()?.all { it.deleteRecursively() } ?: true

/** Modes 0 and 1: the bookmarks folder and the tab folder, as SafeModeFileLoader picks them. */
fun SafeModeFragment.resetSafeModeData(mode: Int): Boolean =
    describeFile((internalStorage.value as FileCache).getFile(if (mode == 0) "bookmarks" else "tab"))

val SafeModeFragment.faviconManager: FaviconManager get() = SafeModeFragment.`_access$getFaviconManager`(this)

fun SafeModeFragment.makeToastFromRes(resId: Int): Toast? = ViewUtils.makeToast(this, resId)
