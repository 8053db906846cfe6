/*
 * Runs one of two actions on the browser activity, chosen by kind: closing it after finish
 * preparation, or removing an entry and showing a message with its label.
 */
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * kind 0: 終了前の処理を待ってからブラウザを閉じる
 * それ以外: 項目に対する処理を行い、メッセージを表示する
 */
class CloseBrowserAction(
    private val activity: BrowserActivity,
    private val command: BrowserCommand,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                activity.prepareFinish()

                // The cast throws if kind 0 comes with a command that is not a FinishRequest.
                when ((command as FinishRequest).removeTask) {
                    true -> activity.finishAndRemoveTask()
                    else -> activity.finish()
                }
            }
            else -> {
                val entry = command as RemovableEntry
                activity.entryRepository.remove(entry.id)
                activity.messageHost.show(2131886670, entry.label.toString())
            }
        }
    }
}
