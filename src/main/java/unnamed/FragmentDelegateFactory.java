// Named only by SwitchProvider kind(s) 20 that no file creates; members from those calls.
package unnamed;

import androidx.viewbinding.ViewBinding;

/** Holds the row binding that SwitchProvider kind 20 wraps in an ItemViewHolder; no file sets it. */
public final class FragmentDelegateFactory {
    public ViewBinding delegate;
}
