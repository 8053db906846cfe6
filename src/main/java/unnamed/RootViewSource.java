// Join: androidx.viewbinding.ViewBinding, the type of SharedStateHolder's view-binding kinds (getRoot).
package unnamed;

import androidx.viewbinding.ViewBinding;

public interface RootViewSource extends ViewBinding {
}
