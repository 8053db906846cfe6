package jp.prideto.berrybrowser.pattern.model

import android.content.Intent
import unnamed.IntentUtils

/** The intent a stored intent: URI names; null when it is missing or malformed. */
fun parseIntentUri(uri: String?): Intent? = IntentUtils.parseUri(uri, Intent.URI_INTENT_SCHEME)
