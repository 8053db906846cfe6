// Stands for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback: c is onResultReceived, e is
// onDiagnosticReceived.
package unnamed

import androidx.profileinstaller.ProfileInstaller
import java.io.Serializable

interface cz0 : ProfileInstaller.DiagnosticsCallback {
    fun c(code: Int, data: Serializable?)

    fun e()

    override fun onResultReceived(code: Int, data: Any?) = c(code, data as Serializable?)

    override fun onDiagnosticReceived(code: Int, data: Any?) = e()
}
