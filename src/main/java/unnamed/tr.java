// Stands for androidx.appcompat.app.AppCompatActivity (renamed members forward to it).
package unnamed;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class tr extends AppCompatActivity {
    /**
     * Null when the activity's theme gives it no action bar.
     */
    public final ActionBar q() {
        return getSupportActionBar();
    }

    /**
     * The manager for androidx fragments, not the platform's.
     */
    public final FragmentManager n() {
        return getSupportFragmentManager();
    }
}
