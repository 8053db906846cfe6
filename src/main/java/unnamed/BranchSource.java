package unnamed;

import kotlin.sequences.Sequence;

/**
 * A Sequence that yields a left and a right Sequence for a given index.
 */
public interface BranchSource extends Sequence {

    Sequence left(int from);
    Sequence right(int from);

}
