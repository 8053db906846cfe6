// Stands for androidx.lifecycle.Observer (onChanged(T)).
package unnamed;

import androidx.lifecycle.Observer;

public interface ChangeListener<T> extends Observer<T> {
}
