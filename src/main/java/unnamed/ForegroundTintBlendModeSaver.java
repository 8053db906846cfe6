/*
 * Stores the view's current foreground tint blend mode in the highlighter, then clears it to null.
 */
package unnamed;

public abstract class ForegroundTintBlendModeSaver {
    public static void saveAndClearForegroundTint(DragHighlighter highlighter) {
        highlighter.originalBlendMode = highlighter.view.getForegroundTintBlendMode();
        highlighter.view.setForegroundTintBlendMode(null);
    }
}
