// Stand-in for androidx.viewbinding:viewbinding (not served by the registry here): the interface
// that the generated view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
