// Stands for androidx.core.view.OnApplyWindowInsetsListener: CallbackDispatcher's insets kinds (onApplyWindowInsets) come through it.
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

public interface Listener2 extends OnApplyWindowInsetsListener {
}
