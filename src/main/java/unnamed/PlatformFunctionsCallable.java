/*
 * Each call builds a new "internal.platform" BuiltinFunction whose properties map holds a
 * "getVersion" BuiltinFunction, and returns it; the shared INSTANCE keeps no state between calls.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformFunctionsCallable implements Callable {
   public static final PlatformFunctionsCallable INSTANCE = new PlatformFunctionsCallable();

   @Override
   public final Object call() {
      ScriptFunction platform = new BuiltinFunction("internal.platform", 4);
      BuiltinFunction getVersion = new BuiltinFunction("getVersion", 3);
      platform.properties.put("getVersion", getVersion);
      return platform;
   }
}
