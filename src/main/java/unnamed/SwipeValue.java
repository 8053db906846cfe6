// The type ProviderFactory3 kind 4 reads SwipeGestureFragment's swipe lazy as (then as LoadedSwipeValue); no file shows more of it.
package unnamed;

public interface SwipeValue {
}
