/*
 * Holds a Koin module that is created once, when the class loads, from a ModuleLoader constructed
 * with the byte 8.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SerializerDefaults {
    public static final Module SERIALIZER = ModuleDSLKt.module(false, new ModuleLoader((byte) 8));
}
