/*
 * Wraps another KeyListener and forwards every call unchanged except key-down. For delete and
 * forward-delete, DeleteKeyHandler gets the first chance to act. If it handles the key, the meta
 * state is adjusted and the delegate is not called. Otherwise the delegate receives the event as
 * usual.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class MetaKeyFilterListener implements KeyListener {
   public final KeyListener delegate;
   public final KeyDownHelper guard;

   public MetaKeyFilterListener(KeyListener delegate) {
      KeyDownHelper helper = new KeyDownHelper(7);
      this.delegate = delegate;
      this.guard = helper;
   }

   @Override
   public final void clearMetaKeyState(View view, Editable editable, int states) {
      this.delegate.clearMetaKeyState(view, editable, states);
   }

   @Override
   public final int getInputType() {
      return this.delegate.getInputType();
   }

   @Override
   public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
      // The last argument to handleDelete is true for forward delete and false for backward
      // delete; other key codes bypass the handler.
      boolean handled;
      // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
      if (keyCode == 67 ? DeleteKeyHandler.handleDelete(editable, event, false) : (keyCode == 112 && DeleteKeyHandler.handleDelete(editable, event, true))) {
         // Resets shift-style meta states that are not held down, as the platform does after a
         // handled keypress.
         MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
         handled = true;
      } else {
         handled = false;
      }

      boolean result;
      // The delegate is consulted only when the delete handler did not act, and the result is true
      // if either one handled the key.
      if (!handled && !this.delegate.onKeyDown(view, editable, keyCode, event)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
      return this.delegate.onKeyOther(view, editable, event);
   }

   @Override
   public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
      return this.delegate.onKeyUp(view, editable, keyCode, event);
   }
}
