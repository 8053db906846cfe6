/*
 * Adapts a BaseDialog to KeyEventHandler by passing each key event to handleKeyEvent and returning
 * its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandlerAdapter implements KeyEventHandler {
    public final BaseDialog handler;

    public KeyEventHandlerAdapter(BaseDialog receiver) {
        this.handler = receiver;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.handler.handleKeyEvent(keyEvent);
    }
}
