// Rest of FragmentUtils: members whose types are not built yet (BaseActivity); moved back when they build.
// Kept here, out of the build (build-tools/not-built.txt), until then; each goes back into FragmentUtils.java.
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentUtils {
    /** The fragment's activity when it is a BaseActivity, else null. */
    public static BaseActivity findActivity(Fragment fragment) {
        return fragment.getActivity() instanceof BaseActivity ? (BaseActivity) fragment.getActivity() : null;
    }

    public static BaseActivity activityOf(Fragment fragment) {
        return findActivity(fragment);
    }
}
