/*
 * Suspending task that, each time it is invoked, emits one Unit into Constants3.helper.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import unnamed.Constants3

class DefaultEmitter : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) { Constants3.helper.emit(Unit) }
}
