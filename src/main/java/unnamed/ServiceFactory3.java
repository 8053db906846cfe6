/*
 * Builds one of three service objects each time get() is called. The choice depends on a type code
 * set at construction, and the inputs come from a provider and a component holder's n field. The
 * two-argument constructor fixes type 2, which is handled by the default branch.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory3 implements wm1 {
    public final rs3 dependency;
    public final g1 parentComponent;
    public final int type;

    public ServiceFactory3(g1 componentHolder, qs3 provider, int i) {
        this.type = i;
        this.parentComponent = componentHolder;
        this.dependency = provider;
    }

    public ServiceFactory3(qs3 provider, g1 componentHolder) {
        this.type = 2;
        this.dependency = provider;
        this.parentComponent = componentHolder;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                Context appContext = (Context) this.parentComponent.n;
                // The dependency is fetched again on every get() call, and a new object is built
                // from it each time.
                Object obj = this.dependency.get();
                xq0 blockingDispatcher = (xq0) obj;
                xi2.S(appContext, "appContext");
                xi2.S(blockingDispatcher, "blockingDispatcher");
                return m82.n(m82.x, new eo0(new zq1(5), 1), hr0.a(blockingDispatcher), new hu0(appContext, 1));
            case 1:
                // For types 0 and 1, the holder's n field must hold a Context, or the cast fails.
                Context context = (Context) this.parentComponent.n;
                Object obj2 = this.dependency.get();
                fr5 sessionStorage = (fr5) obj2;
                return new yq3(context, sessionStorage);
            default:
                ui readableApplicationInfo = (ui) this.dependency.get();
                // In the default branch the same n field is cast to xq0 rather than Context. The
                // holder used for type 2 must therefore carry that dispatcher instead.
                xq0 blockingDispatcher2 = (xq0) this.parentComponent.n;
                return new o04(readableApplicationInfo, blockingDispatcher2);
        }
    }
}
