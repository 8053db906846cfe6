package unnamed;

public abstract class ReactiveStateHolder {
    public static final Lazy2 sharedState = b70.v(new BrowserModuleInstaller((byte) 18));
}
