package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The Kotlin steps' name for ViewUtils.makeSnackbar (text resource, flag bits as there). */
fun makeSnackbar(view: View, text: Int, flags: Int): Snackbar = ViewUtils.makeSnackbar(view, text, flags)

/**
 * A new user_script row as OpenUrlAction2 cases 11 and 12 add it: the source at the given rank
 * (the highest rank plus one, so it runs last), enabled, with id 0 so that the insert assigns one.
 */
fun Userscript(position: Int, source: String): UserScriptEntity =
    UserScriptEntity(script = source, isEnabled = true, rank = position)
