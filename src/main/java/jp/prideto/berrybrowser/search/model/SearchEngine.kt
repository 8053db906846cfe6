package jp.prideto.berrybrowser.search.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The default id is random, never zero or negative; uniqueness is unchecked.
 */
@Serializable
@Parcelize
data class SearchEngine(
    val id: Int = (1..Int.MAX_VALUE).random(),
    @JvmField var name: String = "",
    @JvmField var url: String = "",
    val color: Int = 0,
    val useFavicon: Boolean = true,
) : Parcelable {
    /** Set once SearchPreconnector has preconnected to this engine's URL; neither stored nor parcelled. */
    @Transient @IgnoredOnParcel @JvmField
    var preconnected: Boolean = false

    /** The name and URL as the Java list screens call them; others read and edit the fields (the edit dialogs). */
    fun getName(): String = name

    fun getUrl(): String = url

    /** The name under the title the address bar's tooltip reads (AddressBarViewHolder). */
    val title: String get() = name
}
