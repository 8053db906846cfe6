// Stands for androidx.browser.customtabs.CustomTabsClient.getPackageName(Context, List<String>).
package unnamed

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

/** The package among [packages] that serves Custom Tabs, or null when none does. */
fun Context.choosePackage(packages: List<String>): String? = CustomTabsClient.getPackageName(this, packages)
