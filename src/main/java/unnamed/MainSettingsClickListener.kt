package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.preference.Preference
import jp.prideto.berrybrowser.core_impl.KillProcessActivity
import jp.prideto.berrybrowser.settings.ui.fragment.MainSettingsFragment

/**
 * The main settings screen's entries by kind: 0 = the incompatible-WebView warning, which opens the
 * installed WebView's store page; 1 = restart, which ends the app's activities and has
 * KillProcessActivity end this process and start the app again (as the browser's kill switch does).
 */
class MainSettingsClickListener(private val fragment: MainSettingsFragment, private val kind: Int) :
    Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> {
                val webView = fragment.versionRepo.currentWebView() ?: return true
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + webView.packageName)))
            }
            1 -> {
                activity.finishAffinity()
                val intent = Intent(activity, KillProcessActivity::class.java)
                intent.putExtra("KillProcessActivity.extra.PID", Process.myPid())
                intent.putExtra("KillProcessActivity.extra.RESTART", true)
                activity.startActivity(intent)
            }
        }
        return true
    }
}
