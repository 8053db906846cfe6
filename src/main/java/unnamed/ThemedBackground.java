/*
 * Abstract base holding mutable colour, tint, text-style and drawable settings, with no behaviour
 * of its own.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public abstract class ThemedBackground {
  public boolean enabled;
  public int backgroundColor;
  public EdgeInsets tint;
  public DispatchWrapper textStyle;
  public int textColor;
  public ColorDrawable backgroundDrawable;
}
