/*
 * Consumer that casts its argument to FlagReceiver and calls setFlag with a value fixed by the
 * kind given at construction. Any argument that is not a FlagReceiver throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class FlagApplier implements Consumer {
   public final byte kind;

   public FlagApplier(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object target) {
      // Kinds 0 to 3 pass 128, 256, 512 and 1024, and kind 9 also passes 256. Kinds 4, 5 and 7
      // pass 4; kinds 6, 8 and 10 pass 0; kind 11 passes 8; kind 12 passes 2; any other kind
      // passes 64.
      switch (this.kind) {
         case 0:
            ((FlagReceiver)target).setFlag(128);
            break;
         case 1:
            ((FlagReceiver)target).setFlag(256);
            break;
         case 2:
            ((FlagReceiver)target).setFlag(512);
            break;
         case 3:
            ((FlagReceiver)target).setFlag(1024);
            break;
         case 4:
            ((FlagReceiver)target).setFlag(4);
            break;
         case 5:
            ((FlagReceiver)target).setFlag(4);
            break;
         case 6:
            ((FlagReceiver)target).setFlag(0);
            break;
         case 7:
            ((FlagReceiver)target).setFlag(4);
            break;
         case 8:
            ((FlagReceiver)target).setFlag(0);
            break;
         case 9:
            ((FlagReceiver)target).setFlag(256);
            break;
         case 10:
            ((FlagReceiver)target).setFlag(0);
            break;
         case 11:
            ((FlagReceiver)target).setFlag(8);
            break;
         case 12:
            ((FlagReceiver)target).setFlag(2);
            break;
         default:
            ((FlagReceiver)target).setFlag(64);
      }
   }
}
