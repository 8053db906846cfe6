/*
 * Two swipe kinds, horizontal flick and multi-touch swipe, with ordinals 0 and 1.
 */
package unnamed;

public enum SwipeGesture
{
	HORIZONTAL_FLICK,
	MULTI_TOUCH_SWIPE;

    SwipeGesture() {
    }
}
