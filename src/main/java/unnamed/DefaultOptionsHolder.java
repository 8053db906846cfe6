/*
 * Builds one Koin module eagerly when the class loads, from a ModuleLoader of kind 3.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DefaultOptionsHolder {
    public static final Module DEFAULT_OPTIONS = ModuleDSLKt.module(false, new ModuleLoader((byte) 3));
}
