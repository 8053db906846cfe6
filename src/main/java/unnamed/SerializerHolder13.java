/*
 * Holds one Koin module, built once at class load with a ModuleLoader as its definition block.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SerializerHolder13 {

	public static final Module serializer;

	static {
		// false means the module's definitions are not created eagerly at start.
		serializer = ModuleDSLKt.module(false, new ModuleLoader((byte) 6));
	}

}
