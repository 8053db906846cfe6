// Named only by ValidatingTextWatcher kind 3 that no file creates; members from those calls (BindingHolder is another shape).
package unnamed;

import kotlinx.coroutines.Job;

/** The search bar's icon views and the suggestion job its text watcher keeps (at most one at a time). */
public final class BindingHolder2 {
    public final IconBinding2 binding;
    public Job job;

    public BindingHolder2(IconBinding2 binding) {
        this.binding = binding;
    }
}
