/*
 * Insets implementation that only forwards the compat wrapper and the platform insets to its base
 * class.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsCompatBase
{
    public WindowInsetsCompatImpl(final InsetsWrapper windowInsetsCompat, final WindowInsets wrapped) {
        super(windowInsetsCompat, wrapped);
    }

        }
