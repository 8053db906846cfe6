package unnamed

import android.net.Uri

/** The URI as text for people: percent-escapes decoded. */
fun Uri.toDisplayString(): String = Uri.decode(toString())
