/*
 * Contract for a collection that accepts single string items or WorkSpec batches and reports
 * whether it is empty.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface ItemCollection {
    void add(String item);

    void addAll(WorkSpec... res);

    boolean isEmpty();
}
