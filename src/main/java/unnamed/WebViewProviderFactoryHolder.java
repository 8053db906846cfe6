/*
 * Chooses the WebView provider factory once, when the class loads, and keeps it in FACTORY.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderFactoryHolder {
    public static final ProviderFactory FACTORY;

    static {
        ProviderFactory factory;
        // The boundary-backed factory is used when the proxy can be built, and a
        // ClassNotFoundException falls back to a BrushCompanion. Reflection failures are logged
        // and leave FACTORY null, which callers must handle.
        try {
            InvocationHandler handler = ViewUtils.createProviderFactoryHandler();
            WebViewProviderFactoryBoundaryInterface boundaryInterface = (WebViewProviderFactoryBoundaryInterface) b70.d(WebViewProviderFactoryBoundaryInterface.class, handler);
            factory = new ResponseBodyWrapper(boundaryInterface);
        } catch (ClassNotFoundException e) {
            factory = new BrushCompanion((byte) 8);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            ExceptionLogger.log(e);
            factory = null;
        }
        FACTORY = factory;
    }
}
