package unnamed;

public final class ResolvedArgs {
    public final ArgSource first;
    public final Menu2 second;
    public final int count;

    public ResolvedArgs(ArgSource first, Menu2 second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
