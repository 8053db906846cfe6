// Named only by DispatchCallback2 kind 25 that no file creates; members from those calls.
package unnamed;

import android.content.Context;

public interface ContextHost {
    Context getContext();
}
