package unnamed;

public abstract class SharedInstanceHolder {
    /**
     * A single value shared by every caller, set when the class initializes.
     */
    public static final Lazy2 sharedLazy = b70.v(new BrowserModuleInstaller((byte) 20));
}
