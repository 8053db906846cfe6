/*
 * Forwards a PopupWindow dismissal to its owner's handleDismiss, and keeps a reference to the
 * owner for as long as the listener lives.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
  public final PopupOwner bubble;
  
  public DismissListener(PopupOwner paramBubble) {
    this.bubble = paramBubble;
  }
  
  @Override
  public final void onDismiss() {
    this.bubble.handleDismiss();
  }
}
