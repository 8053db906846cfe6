/*
 * Holds a reflective Method together with a receiver object and one argument value, all fixed at
 * construction.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodBinding {
    public final Method method;
    public final Object instance;
    public final Object argument;

    public MethodBinding(Method method, Object instance, Object argument) {
        this.method = method;
        this.instance = instance;
        this.argument = argument;
    }
}
