/*
 * Answers MessageInfoFactory requests by asking an ordered array of delegate factories. The first
 * delegate whose isSupported accepts the type wins, so earlier entries take precedence.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
   public MessageInfoFactory[] factories;

   @Override
   public final MessageInfo createMessageInfo(Class messageType) {
      MessageInfoFactory[] factories = this.factories;
      int count = factories.length;

      for(int i = 0; i < count; ++i) {
         MessageInfoFactory factory = factories[i];
         if(factory.isSupported(messageType)) {
            return factory.createMessageInfo(messageType);
         }
      }

      // With no match, the type's name goes to InsetsPaddingDispatcher.unsupportedOperation, and
      // null comes back only if that call returns.
      InsetsPaddingDispatcher.unsupportedOperation("No factory is available for message type: " + messageType.getName());
      return null;
   }

   @Override
   public final boolean isSupported(Class messageType) {
      MessageInfoFactory[] factories = this.factories;
      int i = 0;

      for(int count = factories.length; i < count; ++i) {
         MessageInfoFactory factory = factories[i];
         if(factory.isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }
}
