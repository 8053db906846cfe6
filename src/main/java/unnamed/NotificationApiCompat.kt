// Named only by ComponentHolder kind 18 that no file creates; members from those calls.
package unnamed

import android.app.Notification
import android.graphics.drawable.Icon
import android.net.Uri

/** Notification calls that exist only from API 28 on. */
object Api28Compat {
  @JvmStatic fun getResPackage(icon: Any?): String? = (icon as Icon).resPackage

  /** The action carries no semantic action (0), as the bundle beside it records. */
  @JvmStatic fun setSemanticAction(builder: Notification.Action.Builder) {
    builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE)
  }
}

/** Notification calls that exist only from API 29 on. */
object Api29Compat {
  @JvmStatic fun setContextual(builder: Notification.Action.Builder) {
    builder.setContextual(false)
  }

  @JvmStatic fun setAllowSystemGeneratedContextualActions(builder: Notification.Builder, allowed: Boolean) {
    builder.setAllowSystemGeneratedContextualActions(allowed)
  }

  @JvmStatic fun resetBubbleMetadata(builder: Notification.Builder) {
    builder.setBubbleMetadata(null)
  }
}

/** Icon calls that exist only from API 30 on. */
object Api30Compat {
  @JvmStatic fun createWithAdaptiveBitmapContentUri(uri: Uri): Icon = Icon.createWithAdaptiveBitmapContentUri(uri)
}

/** Notification calls that exist only from API 31 on. */
object Api31Compat {
  @JvmStatic fun setAuthenticationRequired(builder: Notification.Action.Builder) {
    builder.setAuthenticationRequired(false)
  }
}

/** Notification calls from API 36 on: the SDK this app compiles against (35) has none, so nothing is set. */
object Api36Compat {
  @JvmStatic fun configure(builder: Notification.Builder) {
  }
}
