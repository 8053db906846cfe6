// Named only by ClickDispatcher4 kind 1 that no file creates; members from those calls: what redraws the URL bar's
// button (UrlBarModel.binding) from the value the bar holds (UrlBarModel.value).
package unnamed;

import com.google.android.material.button.MaterialButton;

public interface UrlBarPresenter {
    void updateButton(Object value, MaterialButton button);
}
