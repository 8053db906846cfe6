/*
 * Holds a reflective Method together with the receiver and the arguments to call it with;
 * arguments is typed as a plain Object.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvocation {

    public final Method method;

    public final Object receiver;

    public final Object arguments;

    public MethodInvocation(Method method, Object receiver, Object arguments) {
        this.method = method;
        this.receiver = receiver;
        this.arguments = arguments;
    }
}
