// The action dialog presenter's resolver: builds the intent that the layouts action's request (its four toolbar layout entries) opens.
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface ActionResolver {
    Intent resolve(Context context, Object request);
}
