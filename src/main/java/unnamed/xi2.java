// The class under which TabDialogFragment reads two of its values.
package unnamed;

public final class xi2 {
    // The fixed-theme flag its onCreate reads, which
    // TabSearchFragment reads as BuildFlags.DEBUG at the same place, and the fragment's view-binding holder.
    public static final boolean isLegacy = BuildFlags.DEBUG;

    public static ViewBindingDelegate viewBindingDelegate(androidx.fragment.app.Fragment fragment) {
        return PreferenceFactory.createBindingHolder(fragment);
    }
}
