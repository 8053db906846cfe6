// The swipe button's callback as TypedHolder names it (kinds 4 and 8): the icon for a gesture state and one
// call per gesture. TextViews kind 15 plays the same role as ActionButtonCallback; no file calls through either.
package unnamed;

import android.graphics.drawable.Drawable;

public interface IconDispatcher {
    Drawable getStateDrawable(ActionState state, boolean enabled);

    void onPress();

    void onLongPress();

    void onUp();

    void onDown();

    void onLeft();

    void onRight();
}
