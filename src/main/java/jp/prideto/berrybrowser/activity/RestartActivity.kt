/*
 * Restarts the app: it kills the process whose id came in the intent, starts the app's main entry
 * in a new task, then finishes and kills its own process.
 */
package jp.prideto.berrybrowser.activity

import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.core.app.ComponentActivity

class RestartActivity : ComponentActivity() {
  /**
   * The pid extra is required; any Number is accepted and narrowed with toInt().
   */
  private val pid: Number by lazy { intent.extras?.get(EXTRA_PID) as Number }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Process.killProcess(pid.toInt())
    Intent(Intent.ACTION_MAIN).apply {
      setPackage(packageName)
      // NEW_TASK is needed because the start goes through the application context, not an
      // activity.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }.also { applicationContext.startActivity(it) }
    finish()
    // Killing this process last lets the start request be issued before it ends.
    Process.killProcess(Process.myPid())
  }

  companion object {
    const val EXTRA_PID = "RestartActivity.extra.PID"
  }
}
