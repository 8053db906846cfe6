// Stands for androidx.appcompat.app.AppCompatActivity: the app's activities' base; s() is getSupportFragmentManager under the renamed name its callers use (HistoryFragment, UrlNavigator).
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public abstract class ActivityContext extends AppCompatActivity {
    public final FragmentManager s() {
        return getSupportFragmentManager();
    }

    /** The fragment manager the window's dialogs are shown on, under DownloadOpener's name for its host (FragmentHost). */
    public final FragmentManager getDialogFragmentManager() {
        return getSupportFragmentManager();
    }
}
