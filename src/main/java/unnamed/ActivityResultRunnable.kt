/*
 * Runs one of three deferred result deliveries, chosen by tag, each reading requestCode and
 * payload against target. Tag 0 looks up a synchronous result's key in the registry's maps and
 * either hands the value to a live callback or parks it. Tag 1 reports an IntentSender send
 * failure back through the registry as a result intent. Any other tag passes the payload to a
 * dispatcher unchanged.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import java.io.Serializable

class ActivityResultRunnable(
    val requestCode: Int,
    val tag: Int,
    val target: Any,
    val payload: Any?
) :
    java.lang.Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                val activityResultRegistry: ActivityResultRegistry =
                    target as ActivityRegistryImpl
                val parcel = (payload as SynchronousResult).value as Serializable?
                val key = activityResultRegistry.rcToKey[requestCode]
                if (key != null) {
                    val owner = activityResultRegistry.keyToCallback[key]
                    // With no callback attached, the unwrapped value goes to parsedPendingResults
                    // and the raw pending entry is removed, so the value is kept in exactly one
                    // map.
                    if (owner?.callback == null) {
                        activityResultRegistry.pendingResults.remove(key)
                        activityResultRegistry.parsedPendingResults[key] = parcel
                    } else {
                        val callback = owner.callback as ActivityResultCallback<Any?>
                        // Deliver only to a launch that is still pending.
                        if (activityResultRegistry.launchedKeys.remove(key)) {
                            callback.onActivityResult(parcel)
                        }
                    }
                }
            }

            // Result code 0 plus the send-intent action and the exception extra lets
            // dispatchResult route the failure to the same request code as a normal result would.
            1 -> (target as ActivityRegistryImpl).dispatchResult(
                requestCode,
                0,
                Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException?
                    )
            )

            else -> {
                // Both requestCode and payload are forwarded as they are; any cast or
                // interpretation happens in deliver.
                val resultDispatcher = target as ResultDispatcher
                resultDispatcher.dispatch.deliver(requestCode, payload)
            }
        }
    }

}
