/*
 * Forwards each boolean background-state change to the owner's handler as a message with what set
 * to 1 and the boxed Boolean as obj.
 */
package unnamed;

import android.os.Message;

public final class MessageSender implements BackgroundStateListener {
   public final HandlerHolder owner;

   public MessageSender(HandlerHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onValue(boolean value) {
      Message message = this.owner.handler.obtainMessage(1, value);
      this.owner.handler.sendMessage(message);
   }
}
