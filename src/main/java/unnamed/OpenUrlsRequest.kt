package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The URLs that BrowserActivity's "BrowserActivity.action.OPEN" intent carries as its OPEN_REQUEST extra; each opens in a new tab. */
@Parcelize
class OpenUrlsRequest(val urls: List<String>) : Parcelable
