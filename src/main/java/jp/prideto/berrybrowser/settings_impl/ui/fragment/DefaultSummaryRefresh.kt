/*
 * Emits one Unit into the shared DefaultSummaryHolder.summaryUpdate and suspends until emit
 * returns.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import unnamed.DefaultSummaryHolder

class DefaultSummaryRefresh {
    suspend operator fun invoke() {

        val summaryUpdate = DefaultSummaryHolder.summaryUpdate

            summaryUpdate.emit(Unit)

    }
}
