// Stands for androidx.window.layout.util.DensityCompatHelper (the window's density source that WindowFactory's
// implementations read: density(context)); a thin join, no members of its own.
package unnamed;

import androidx.window.layout.util.DensityCompatHelper;

public interface WindowOptions extends DensityCompatHelper {
}
