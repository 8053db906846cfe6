// The list an androidx AsyncListDiffer shows now (its read-only current list), under the field name callers read (list).
package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;
import java.util.Collections;
import java.util.List;

public final class CurrentListHolder<T> implements AsyncListDiffer.ListListener<T> {
    public List<T> list = Collections.emptyList();

    @Override
    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
        this.list = currentList;
    }
}
