/*
 * Runs one of two file operations for a URI on the IO dispatcher, turns the three-valued status it
 * returns into one of three toasts, and then reports result code 3 to the callback. Mode 0 exports
 * through the fragment's file manager, and every other mode loads the URI's content for the view
 * model's current id.
 */
package unnamed

import android.net.Uri
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ApplyResultToastCoroutine(
	private val fragment: UriActionFragment,
	private val uri: Uri,
	private val callback: ResultCallback,
	private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
	/** BookmarkFragment's form (fragment, uri, callback, the compiled lambda's continuation slot, mode). */
	constructor(fragment: UriActionFragment, uri: Uri, callback: ResultCallback, completion: Continuation<*>?, mode: Byte) : this(fragment, uri, callback, mode)
	/** BookmarkFragment hands its progress snackbar: callback.onResult(3) is the snackbar's dismiss (event 3, DISMISS_EVENT_MANUAL). */
	constructor(fragment: UriActionFragment, uri: Uri, progress: Snackbar, completion: Continuation<*>?, mode: Byte) :
		this(fragment, uri, ResultCallback { progress.dismiss() }, mode)

	override suspend fun invoke(scope: CoroutineScope) {
		val parseStatus = when (mode) {
			0.toByte() -> {
				// The cast throws ClassCastException before any IO starts if the fragment's file
				// manager is any other type.
				val manager = fragment.fileManager as UriFileManager
				withContext(Dispatchers.IO, UriExportCoroutine(manager, uri))
			}
			else -> {
				val value = fragment.fileManager
				val id = fragment.getViewModel().current.id
				val manager = value as UriFileManager
				withContext(Dispatchers.IO, UriContentLoader(manager, uri, id))
			}
		}
		// Branches follow the status's ordinal order, so reordering that enum's constants changes
		// which toast is shown, and any ordinal above 2 throws.
		when (parseStatus.ordinal) {
			0 -> {
				val toast = ViewUtils.makeToast(fragment, 2131886687)
				toast?.show()
			}
			1 -> {
				val toast = ViewUtils.makeToast(fragment, 2131886698)
				toast?.show()
			}
			2 -> {
				val toast = ViewUtils.makeToast(fragment, 2131886723)
				toast?.show()
			}
			else -> throw NoWhenBranchMatchedException()
		}

		// This line runs only after a toast branch has run, so an exception from the IO work or
		// from the when skips the callback.
		callback.onResult(3)
	}
}
