/*
 * Dialog button listener that sends its prepared Message to the message's target when clicked.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;

public final class MessageClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final Message message;

   public MessageClickListener(Message message, int kind) {
      this.kind = kind;
      this.message = message;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Kind 0, kind 1 and any other value all just send the message. The dialog and the button
      // index are not used.
      switch (this.kind) {
         case 0:
         default:
            this.message.sendToTarget();
            break;
         case 1:
            this.message.sendToTarget();
      }
   }
}
