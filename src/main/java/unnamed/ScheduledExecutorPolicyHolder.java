/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once by reflection at
 * class load and keeps the Method, or null when the lookup fails.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ScheduledExecutorPolicyHolder {
    public static final Method removeOnCancelPolicyMethod;

    static {
        Method method;
        try {
            Class<ScheduledThreadPoolExecutor> executorClass = ScheduledThreadPoolExecutor.class;
            Class<?>[] parameterTypes = {Boolean.TYPE};
            method = executorClass.getMethod("setRemoveOnCancelPolicy", parameterTypes);
        } catch (Throwable ignored) {
            method = null;
        }
        removeOnCancelPolicyMethod = method;
    }
}
