/*
 * Adds nothing to WindowLayoutRegistry; passes the component and helper straight to it.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutComponentWrapper extends WindowLayoutRegistry {
    public WindowLayoutComponentWrapper(WindowLayoutComponent component, CanvasStrokeHelper compat) {
        super(component, compat);
    }
}
