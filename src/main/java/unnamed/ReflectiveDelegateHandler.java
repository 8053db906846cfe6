/*
 * Proxy invocation handler that forwards each call to a delegate object by reflection. For each
 * call it loads the class named like the method's declaring class through the delegate's class
 * loader, then finds the method by name and parameter types and invokes it on the delegate. This
 * lets the proxy interface and the delegate come from different class loaders.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveDelegateHandler implements InvocationHandler {
    public final Object delegate;

    public ReflectiveDelegateHandler(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        ClassLoader classLoader = this.delegate.getClass().getClassLoader();
        try {
            // forName with true initializes the class if it is not yet initialized.
            // getDeclaredMethod only finds methods declared directly on that named class, not
            // inherited ones.
            return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(this.delegate, objArr);
        } catch (InvocationTargetException e) {
            // Unwrapping lets the exception the delegate threw reach the proxy's caller as it is,
            // while any other reflection failure becomes a RuntimeException.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            throw new RuntimeException("Reflection failed for method " + method, e2);
        }
    }
}
