// Forwards to androidx.webkit's own members under the names CompatWrapper.kt uses.
package unnamed

import androidx.webkit.UserAgentMetadata
import androidx.webkit.WebViewFeature
import androidx.webkit.WebViewStartUpConfig
import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

/** The support library's boundary helpers. */
object BoundaryUtil {
  /** The boundary object behind [handler] as [type] (BoundaryInterfaceReflectionUtil.castToSuppLibClass). */
  @JvmStatic fun <T : Any> castTo(type: Class<T>, handler: InvocationHandler?): T? =
      BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler)

  @JvmStatic fun isFeatureSupported(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)
}

val UserAgentMetadata.brandVersions: List<UserAgentMetadata.BrandVersion>
  get() = brandVersionList

val UserAgentMetadata.mobile: Boolean
  get() = isMobile

val UserAgentMetadata.wow64: Boolean
  get() = isWow64

val WebViewStartUpConfig.runUiThreadStartUpTasks: Boolean
  get() = shouldRunUiThreadStartUpTasks()

/** The helper's writable database (SupportSQLiteOpenHelper.writableDatabase). */
fun androidx.sqlite.db.SupportSQLiteOpenHelper.openWritableDatabase(): androidx.sqlite.db.SupportSQLiteDatabase = writableDatabase

/** An invocation handler that hands calls across the WebView boundary to [delegate] (the support library's own handler). */
fun DelegatingInvocationHandler(delegate: Any): InvocationHandler =
    BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(delegate)!!
