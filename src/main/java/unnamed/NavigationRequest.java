// What UrlNavigator.handleUrl is told about a navigation: whether the user's gesture started it (BrowserTab keeps the
// same flag as hasUserGesture).
package unnamed;

public final class NavigationRequest {
    public final boolean hasUserGesture;

    public NavigationRequest(boolean hasUserGesture) {
        this.hasUserGesture = hasUserGesture;
    }
}
