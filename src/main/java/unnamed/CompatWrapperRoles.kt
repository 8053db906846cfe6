package unnamed

import android.webkit.WebView
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteProgram
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/*
 * Roles that CompatWrapper.kt (and TabManagerBridge) play; each interface holds only the members
 * their overrides and callers use.
 */

/** A bound SQL query: its text, its argument count, and binding its arguments to a program. */
interface ValueDispatcher {
  fun getName(): String

  fun isSupported(): Boolean

  fun dispatchValues(program: SupportSQLiteProgram)

  fun getItemCount(): Int
}

/** The installed WebView's support-library entry points. */
interface WebViewFeatureProvider {
  fun createWebView(view: WebView): WebViewProviderBoundaryInterface

  fun getSupportedFeatures(): Array<String>

  fun getStatics(): StaticsBoundaryInterface

  fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface

  fun getDropDataProvider(): DropDataContentProviderBoundaryInterface

  fun getProfileStore(): ProfileStoreBoundaryInterface
}

/** Opens a database connection by file name. */
interface DatabaseOpener {
  fun openDatabase(fileName: String): SQLiteConnection
}
