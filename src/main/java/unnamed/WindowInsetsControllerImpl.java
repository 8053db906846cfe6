/*
 * Drives system bar appearance through the window's decor view system UI visibility bits.
 * addSystemUiFlags and clearSystemUiFlags do a read-modify-write, so each call changes only the
 * bits it names. setAutoClose and setInteractive switch one light-bar bit each; setOrientation and
 * setCursorPosition walk a bitmask to hide or show bars and notify the controller's host;
 * setLayoutMode picks an immersive style. isReady and isClosed read single bits back from the
 * current decor view state.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowInsetsControllerImpl extends AppHelpers {
    public final Window window;
    public final ResponseBodyWrapper controller;

    public WindowInsetsControllerImpl(Window window, ResponseBodyWrapper controller) {
        this.window = window;
        this.controller = controller;
    }

    @Override
    public final void setAutoClose(boolean enabled) {
        // Enabling first changes two window flags and then sets the bit. Disabling only clears the
        // bit, so the window flags stay as they were.
        if (enabled) {
            Window activityWindow = this.window;
            activityWindow.clearFlags(0x08000000);
            activityWindow.addFlags(Integer.MIN_VALUE);
            this.addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    @Override
    public final void setInteractive(boolean enabled) {
        if (enabled) {
            Window activityWindow = this.window;
            activityWindow.clearFlags(0x04000000);
            activityWindow.addFlags(Integer.MIN_VALUE);
            this.addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public final void setOrientation(int flags) {
        // Walks the bits 1 to 512 of flags. Bit 1 hides the status bar, bit 2 hides navigation,
        // bit 8 calls onHide, and other bits are ignored. For example, flags 3 hides both bars.
        int mask = 1;
        int end = 1 << 9;
        while (mask <= end) {
            if ((flags & mask) != 0) {
                switch (mask) {
                    case 1:
                        this.addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        break;
                    case 2:
                        this.addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        break;
                    case 8:
                        ((ViewHost) this.controller.host).onHide();
                        break;
                    default:
                        break;
                }
            }
            mask <<= 1;
        }
    }

    @Override
    public final boolean isReady() {
        // Reads the live decor view state, so it also reflects bits set by other code.
        return (this.window.getDecorView().getSystemUiVisibility() & 0x00000010) != 0;
    }

    @Override
    public final boolean isClosed() {
        return (this.window.getDecorView().getSystemUiVisibility() & 0x00002000) != 0;
    }

    @Override
    public final void setCursorPosition(int flags) {
        // Undoes setOrientation bit by bit, with bit 8 calling onShow.
        int mask = 1;
        int end = 1 << 9;
        while (mask <= end) {
            if ((flags & mask) != 0) {
                switch (mask) {
                    case 1:
                        this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        // Only this case also clears a window flag, so showing affects more than
                        // bit 1 of setOrientation changes.
                        this.window.clearFlags(1024);
                        break;
                    case 2:
                        this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        break;
                    case 8:
                        ((ViewHost) this.controller.host).onShow();
                        break;
                    default:
                        break;
                }
            }
            mask <<= 1;
        }
    }

    @Override
    public final void setLayoutMode(int layoutMode) {
        View decorView = this.window.getDecorView();
        // The mode is tagged before the flags are applied, even for values other than 0, 1 and 2,
        // which change no flags. For example, mode 2 clears the plain immersive bit and sets the
        // sticky one.
        decorView.setTag(R.id.system_ui_flags, layoutMode);
        switch (layoutMode) {
            case 0:
                this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE);
                break;
            case 1:
                this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                this.addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
                break;
            case 2:
                this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
                this.addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                break;
        }
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // Other bits keep their current values, so separate callers do not overwrite each other's
        // flags.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
    }
}
