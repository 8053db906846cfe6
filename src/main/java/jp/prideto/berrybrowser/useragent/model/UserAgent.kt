/*
 * Parcelable, serializable user-agent entry; a new instance defaults to a random id from 1 up to
 * Int.MAX_VALUE.
 */
package jp.prideto.berrybrowser.useragent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserAgent(
    val id: Int = (1..Int.MAX_VALUE).random(),
    var name: String = "", // user friendly name
    var value: String = "",
) : Parcelable
