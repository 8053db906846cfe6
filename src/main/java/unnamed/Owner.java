// Stands for androidx.appcompat.app.AppCompatActivity in the shape most closure callers use under this name:
// a Context and LifecycleOwner (getString, getLayoutInflater, getPackageManager, lifecycle scope), J() = getSupportFragmentManager.
package unnamed;

import androidx.fragment.app.FragmentManager;

public abstract class Owner extends ActivityContext {
    public final FragmentManager J() {
        return getSupportFragmentManager();
    }
}
