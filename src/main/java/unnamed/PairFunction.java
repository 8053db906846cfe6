/*
 * Runs a two-argument call whose behavior depends on kind, acting on the receiver held by the
 * SuspendFunctionReference base. Kind 0 checks the child of a SchemaNode at an integer index,
 * stores the boolean on the FlagHolder receiver and returns it boxed. Any other kind runs the
 * UnaryCall block inside a transaction on the RoomDatabase receiver and passes the continuation
 * through.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

public final class PairFunction extends SuspendFunctionReference implements BinaryCall {
   public final int kind;

   public PairFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
      super(arity, receiver, owner, name, signature, flags, extra);
      this.kind = kind;
   }

   @Override
   public final Object query(Object first, Object second) {
      switch (this.kind) {
      case 0: {
         SchemaNode node = (SchemaNode) first;
         int index = ((Number) second).intValue();
         NullChecks.checkNotNullParameter(node, "p0");
         FlagHolder holder = (FlagHolder) this.receiver;
         holder.getClass();
         boolean required;
         if (!node.hasChild(index) && node.getChild(index).isRequired()) {
            required = true;
         } else {
            required = false;
         }

         // The flag is stored before returning, so the holder always reflects the latest kind-0
         // result.
         holder.value = required;
         return required;
      }
      case 1: {
         UnaryCall block = (UnaryCall) first;
         Continuation binder = (Continuation) second;
         return TransactionRunner.runInTransaction((RoomDatabase) this.receiver, block, binder);
      }
      default: {
         UnaryCall block = (UnaryCall) first;
         Continuation binder = (Continuation) second;
         return TransactionRunner.runInTransaction((RoomDatabase) this.receiver, block, binder);
      }
      }
   }
}
