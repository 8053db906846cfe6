// Runnable kind dispatcher named TransitionAnimator by its creators; kinds from their calls.
// Kinds 6 (ActivityInitializer), 14 (FragmentTransitionRunnable) and 22 (RegisterFunction) are created only by library
// copies that are not built (build-tools/library-copies.txt), so nothing runs them here.
package unnamed;

import android.os.Process;
import android.os.StrictMode;
import kotlin.jvm.internal.Ref;

public final class TransitionAnimator implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TransitionAnimator(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public TransitionAnimator(Object first, byte kind) {
        this(first, null, kind);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11: {
                // NamedThreadFactory2's task: the thread takes the factory's priority and policy, then runs it.
                NamedThreadFactory2 factory = (NamedThreadFactory2) this.first;
                Process.setThreadPriority(factory.priority);
                if (factory.threadPolicy != null) {
                    StrictMode.setThreadPolicy(factory.threadPolicy);
                }
                ((Runnable) this.second).run();
                return;
            }
            case 28: {
                // SelectActionFragment: scrolls the new list to the first expanded category.
                SelectActionFragment fragment = (SelectActionFragment) this.first;
                fragment.getBinding().recyclerView.scrollToPosition(((Ref.IntRef) this.second).element);
                return;
            }
            default:
                return;
        }
    }
}
