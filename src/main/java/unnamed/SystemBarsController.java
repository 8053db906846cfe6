/*
 * Controls the system bars of one Window through its decor view's system UI visibility bits and
 * its window flags. Two helpers set or clear visibility bits without touching the others, and the
 * remaining methods build on them. The light status and navigation bar setters change window flags
 * before they set their bit. Turning a light mode off only clears the visibility bit. The
 * immersive methods loop over bit values and, for the one matching mask 8, call hideKeyboard or
 * showKeyboardForFocus on the wrapper's delegate.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemBarsController extends CompatHelper {
    public final Window window;
    public final CompatWrapper statusBarHost;

    public SystemBarsController(Window window, CompatWrapper compatWrapper) {
        this.window = window;
        this.statusBarHost = compatWrapper;
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // Reads the current bits and ORs in the new ones, so flags set before stay set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // Masks with ~flags, so only the given bits are cleared and the rest stay as they were.
        decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
    }

    // Walks the type bits; only the bits selected by the mask 8 are handled.
    @Override
    public final void applyImmersiveFlags() {
        // i takes the ten powers of two from 1 to 512.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 8) {
                            ((CompatWrapper) this.statusBarHost.delegate).hideKeyboard();
                        }
                    } else {
                        addSystemUiFlags(2);
                    }
                } else {
                    addSystemUiFlags(4);
                }
            }
        }
    }

    @Override
    public final boolean isLightStatusBar() {
        // Tests the bit 8192 that setLightStatusBar sets and clears.
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final boolean isLightNavigationBar() {
        return (this.window.getDecorView().getSystemUiVisibility() & 16) != 0;
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        if (light) {
            Window window = this.window;
            // Window flag 67108864 is cleared and Integer.MIN_VALUE added before the visibility
            // bit is set; turning light off below leaves both window flags as they are.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }

    @Override
    public final void setLightNavigationBar(boolean light) {
        if (light) {
            Window window = this.window;
            // Same sequence as the status bar, with window flag 134217728 and visibility bit 16.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
            return;
        }
        clearSystemUiFlags(16);
    }

    @Override
    public final void clearImmersiveFlags() {
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 8) {
                            ((CompatWrapper) this.statusBarHost.delegate).showKeyboardForFocus();
                        }
                    } else {
                        clearSystemUiFlags(2);
                    }
                } else {
                    clearSystemUiFlags(4);
                    // The i == 1 branch also clears window flag 1024, which applyImmersiveFlags
                    // never sets.
                    this.window.clearFlags(1024);
                }
            }
        }
    }
}
