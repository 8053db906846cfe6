package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The browser window's dialog builder: the choice dialogs of the orientation, rendering and zoom actions. */
class DialogLauncher(context: Context) : MaterialAlertDialogBuilder(context)
