package unnamed;

import java.util.List;

public interface SnapshotList extends List {
   /**
    * Returns a separate List besides this one.
    */
   List snapshot();
}
