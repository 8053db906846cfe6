package unnamed;

public abstract class DefaultExecutors {
    /**
     * Being static, one Lazy2 is shared by all callers, and it is created when this class is
     * initialized.
     */
    public static final Lazy2 defaultExecutor = b70.v(new BrowserModuleInstaller((byte) 28));
}
