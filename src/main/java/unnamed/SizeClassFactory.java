// Named only by WindowSizeClass.FACTORY; no file calls a member, so it keeps only the kind it is made with.
package unnamed;

public final class SizeClassFactory {
    public final int kind;

    public SizeClassFactory(int kind) {
        this.kind = kind;
    }
}
