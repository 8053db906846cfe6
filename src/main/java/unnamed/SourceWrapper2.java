/*
 * Holder3 implementation that carries one Source, fixed at construction.
 */
package unnamed;

public final class SourceWrapper2 implements Holder3 {

    public final Source source;
    public SourceWrapper2(Source source) {
        this.source = source;
    }

}
