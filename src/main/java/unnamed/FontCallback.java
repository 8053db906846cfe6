// Join for androidx.core.content.res.ResourcesCompat.FontCallback (the font-load callback); adds nothing.
package unnamed;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontCallback extends ResourcesCompat.FontCallback {
}
