// Stands for kotlin.sequences.TransformingSequence under UrlNavigationHandler's name: the mapped sequence whose source
// and function (lookup) that caller walks by hand. Sequences.map builds it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PairedSequence extends MappedSequence {
    public final java.util.function.Function lookup;

    public PairedSequence(Object sequence, Function1 transformer) {
        super(sequence, transformer);
        this.lookup = this.transform;
    }
}
