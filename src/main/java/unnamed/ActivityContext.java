// Stands for androidx.appcompat.app.AppCompatActivity: the app's activities' base, nothing added.
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ActivityContext extends AppCompatActivity {
}
