/*
 * Invocation handler that forwards every proxy call to target. It finds the method with the same
 * name and parameter types on the declaring type, as loaded by the target's class loader. A
 * handler equals another handler with an equal target, and also equals any object equal to the
 * target itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProxyHandler implements InvocationHandler {

    public final Object target;

    public ReflectiveProxyHandler(Object target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else {
            return other instanceof ReflectiveProxyHandler ? this.target.equals(((ReflectiveProxyHandler) other).target) : this.target.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ClassLoader classLoader = this.target.getClass().getClassLoader();

        try {
            // Looking up the declaring type by name through the target's loader picks the copy the
            // target was built against, even when the proxy's interface came from another loader.
            Class<?> proxyClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Method targetMethod = proxyClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return targetMethod.invoke(this.target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so callers see the exception the target itself
            // threw.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // Other lookup or access failures are reported, and the proxied call then returns
            // null.
            ErrorReporter.report("Reflection failed for method ", method, e);
            return null;
        }
    }
}
