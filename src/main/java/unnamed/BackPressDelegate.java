// What CompatApi.registerBackCallbackFor registers (as AppCompat's delegate does on API 33): told of a back press.
package unnamed;

public interface BackPressDelegate {
    boolean onBackPressed();
}
