/*
 * Supplies gesture and tappable-element insets from the platform WindowInsets held by the base
 * class. Each is converted with Insets.wrap on first request and cached in a field. inset builds a
 * new compat object from the platform's shrunk insets.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public class WindowInsetsImplApi30 extends WindowInsetsImplBase
{
    /**
     * These stay null until their getter first runs; later calls return the cached object without
     * reading the platform insets again.
     */
    public Insets systemGestureInsets = null;
    public Insets mandatorySystemGestureInsets = null;
    public Insets tappableElementInsets = null;

    public WindowInsetsImplApi30(final WindowInsetsCompat windowInsetsCompat, final WindowInsets windowInsets)
    {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public Insets getMandatorySystemGestureInsets()
    {
        if (mandatorySystemGestureInsets == null)
        {
            mandatorySystemGestureInsets = Insets.wrap(insets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets()
    {
        if (systemGestureInsets == null)
        {
            systemGestureInsets = Insets.wrap(insets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets()
    {
        if (tappableElementInsets == null)
        {
            tappableElementInsets = Insets.wrap(insets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(final int left, final int top, final int right, final int bottom)
    {
        // The platform applies the shrink, and null is passed as the view argument to create.
        return WindowInsetsCompat.create(null, insets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(final Insets insets)
    {
    }
}
