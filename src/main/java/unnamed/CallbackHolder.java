// Named only by DispatchCallback2 kind 10 that no file creates; members from those calls.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands a list's new values to its callback (kind 10). */
public interface CallbackHolder {
    Function1 getCallback();
}
