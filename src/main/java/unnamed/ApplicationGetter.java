/*
 * Koin definition callback that ignores its scope and parameters and returns the stored Context
 * cast to Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApplicationGetter extends AbstractCreator implements Function2 {
    public final Context context;

    public ApplicationGetter(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Throws ClassCastException when the context given to the constructor is not an
        // Application.
        return (Application) this.context;
    }
}
