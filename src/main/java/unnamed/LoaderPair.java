/*
 * Pairs an IntentLauncher2 with an IntentHandler as a LoaderSpec, fixed at construction.
 */
package unnamed;

public final class LoaderPair implements LoaderSpec {
    public final IntentLauncher2 primary;
    public final IntentHandler secondary;

    public LoaderPair(IntentLauncher2 intentLauncher2, IntentHandler intentHandler) {
        this.primary = intentLauncher2;
        this.secondary = intentHandler;
    }
}
