// Snack stands for com.google.android.material.snackbar.Snackbar (BrowserSuspendLambda kind 12's name for it).
package unnamed

import com.google.android.material.snackbar.Snackbar

typealias Snack = Snackbar

/** The callers pass the manual dismiss event (3), which is what dismiss() dispatches. */
@Suppress("UNUSED_PARAMETER")
fun Snackbar.dismiss(event: Int) = dismiss()
