/*
 * Holds one web history entry (id, URL, original URL and title) that can go through
 * kotlinx.serialization or a Parcel, plus an optional saved-state Bundle that neither path
 * carries.
 */
package jp.prideto.berrybrowser.webview.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.ParcelableCreator

@Serializable
data class CustomWebHistoryItem(
    val id: Int = (1..Int.MAX_VALUE).random(),
    val url: String = "",
    val originalUrl: String = "",
    val title: String = ""
) : Parcelable {

    // Not serialized and not part of equality
    @Transient
    var savedState: Bundle? = null

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CustomWebHistoryItem> = ParcelableCreator(3)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and a reader must take them in the same order;
     * savedState is not written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(url)
        out.writeString(originalUrl)
        out.writeString(title)
    }

}
