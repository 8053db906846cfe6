/*
 * Runs one of three tasks on the IO dispatcher, chosen by mode, then cancels any toast passed in
 * and shows a new one in its place. Modes 0 and 1 run the file loader, and the secondary
 * constructor always selects mode 2, the repository task.
 */
package unnamed

import android.widget.Toast

import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SafeModeToastCoroutine(
	private val toast: Toast?,
	private val fragment: SafeModeFragment,
	private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
	constructor(fragment: SafeModeFragment, toast: Toast?) : this(toast, fragment, 2)

	override suspend fun invoke(scope: CoroutineScope) {
		when (mode) {
			0.toByte() -> {
				withContext(Dispatchers.IO, SafeModeFileLoader(fragment, 0))
			}
			1.toByte() -> {
				withContext(Dispatchers.IO, SafeModeFileLoader(fragment, 1))
			}
			else -> {
				val repository = fragment.repository as SafeModeRepository
				withContext(Dispatchers.IO, RepositoryIoTask(14, repository))
			}
		}
		this.toast?.cancel()
		val toast = ViewUtils.makeToast(fragment, 2131886687)
		toast?.show()
	}
}
