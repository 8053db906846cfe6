/*
 * Contract for sources that expose both a Bundle and a ParameterSet.
 */
package unnamed;

import android.os.Bundle;

public interface ParameterProvider extends ProviderBase {
    Bundle getBundle();

    ParameterSet getParameters();
}
