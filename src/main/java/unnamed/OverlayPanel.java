// Named only by SwitchLambda kinds 5/6 that no file creates; members from those calls.
package unnamed;

import android.view.View;

/**
 * A panel shown over the page with a text input (the find/input bar of another window version): a back press
 * closes it while it is visible, a touch on the page hides its keyboard. close hides the panel.
 */
public final class OverlayPanel {
    public final View container;
    public final InputBinding inputBinding;
    public boolean keyboardVisible;

    public OverlayPanel(View container, InputBinding inputBinding) {
        this.container = container;
        this.inputBinding = inputBinding;
    }

    public final void close() {
        keyboardVisible = false;
        container.setVisibility(View.GONE);
    }

    /** The panel's input; SwitchLambda 6 hides its keyboard through CompatWrapper. */
    public static final class InputBinding {
        public final Object editText;

        public InputBinding(Object editText) {
            this.editText = editText;
        }
    }
}
