/*
 * Sets every window's display cutout layout mode to the value 1.
 */
package unnamed;

import android.view.Window;

public class WindowConfigurator extends WindowPolicy {
    @Override // unnamed.WindowPolicy
    public void configureWindow(Window window) {
        InsetsHandler.setLayoutInDisplayCutoutMode(window.getAttributes(), 1);
    }
}
