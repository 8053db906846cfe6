package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DefaultExecutors {
    /**
     * Being static, one module is shared by all callers, and it is created when this class is
     * initialized.
     */
    public static final Module defaultExecutor = ModuleDSLKt.module(false, new BrowserModuleInstaller((byte) 28));
}
