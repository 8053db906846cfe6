// Named only by BrowserTaskLambda kind 25 that no file creates (ResultHandler is EmojiCompat's other thing).
package unnamed;

/**
 * The commit callback the user-script list hands with each submitList (kind 0 = cleared, 1 = all scripts,
 * 2 = filtered). What it does after the commit is in no file: it does nothing.
 */
public final class ResultHandler2 implements Runnable {
    public final DirectInputIndicatorView view;
    public final int kind;

    public ResultHandler2(DirectInputIndicatorView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
