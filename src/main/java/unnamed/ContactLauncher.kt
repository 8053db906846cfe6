// Named only by CoroutineLambda kind 3 that no file creates; members from those calls.
package unnamed

import android.graphics.Bitmap
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A page's favicon, url and title: kind 3 turns the favicon into its data URL and hands that on,
 * with the url and title read through their delegates, as a download request.
 */
class ContactLauncher(@JvmField var favicon: Bitmap?, url: String?, title: String?) {
    @JvmField val urlDelegate: ReadWriteProperty<Any?, String?> = Delegates.observable(url) { _, _, _ -> }
    @JvmField val titleDelegate: ReadWriteProperty<Any?, String?> = Delegates.observable(title) { _, _, _ -> }
    var url: String? by urlDelegate
    var title: String? by titleDelegate

    companion object {
        /** The properties in the order kind 3 reads them: [1] the url, [2] the title. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(ContactLauncher::favicon, ContactLauncher::url, ContactLauncher::title)
    }
}
