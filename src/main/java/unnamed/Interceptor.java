// Named only by the Java start path's Koin modules (ModuleLoader binds FactoryDefinitionA kind 26 under it, with InterceptorImpl); no file shows more of it than the (Request, Response) it is built from.
package unnamed;

public final class Interceptor implements InterceptorImpl {
    public final Request request;
    public final Response response;

    public Interceptor(Request request, Response response) {
        this.request = request;
        this.response = response;
    }
}
