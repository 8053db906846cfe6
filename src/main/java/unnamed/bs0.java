// An R8-merged holder of static helpers, reached under this name: j, k and l concatenate strings (the compiler's string
// templates), g inflates a layout for a parent (LayoutInflater.from(parent.getContext()).inflate).
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class bs0 {
    private bs0() {
    }

    public static String j(String first, Object second) {
        return first + second;
    }

    public static String k(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String l(String first, Object second) {
        return first + second;
    }

    public static View g(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
