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
    val name: String = "",
    val url: String = "",
    val color: Int = 0,
    val useFavicon: Boolean = true,
) : Parcelable {
    /** Set once SearchPreconnector has preconnected to this engine's URL; neither stored nor parcelled. */
    @Transient @IgnoredOnParcel @JvmField
    var preconnected: Boolean = false
}
