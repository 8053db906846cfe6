/*
 * Coroutine body that makes sure a directory called name exists under one of FileCache's two roots
 * and returns it as a File. Kind 0 uses secondaryRoot and any other kind uses primaryRoot. h
 * builds a fresh copy through n with the given completion and runs q on it with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.io.FilesKt;
import java.io.File;

public final class DirectoryCreator extends ix5 implements fl2 {
   public final byte kind;
   public final FileCache paths;
   public final String name;

   public DirectoryCreator(FileCache paths, String name, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.paths = paths;
      this.name = name;
   }

   @Override
   public final Object h(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch (this.kind) {
         case 0:
            return ((DirectoryCreator)this.n(completion, coroutineScope)).q(unit);
         default:
            return ((DirectoryCreator)this.n(completion, coroutineScope)).q(unit);
      }
   }

   @Override
   public final Continuation n(Continuation completion, Object value) {
      switch (this.kind) {
         case 0:
            return new DirectoryCreator(this.paths, this.name, completion, (byte)0);
         default:
            // Any kind other than 0 is copied as kind 1, and q treats kind 1 like every non-zero
            // kind.
            return new DirectoryCreator(this.paths, this.name, completion, (byte)1);
      }
   }

   @Override
   public final Object q(Object result) {
      switch (this.kind) {
         case 0:
            g87.M(result);
            File secondaryDir = FilesKt.resolve((File)this.paths.secondaryRoot.getValue(), this.name);
            // A regular file at the path would make mkdirs fail, so it is deleted first. An
            // existing directory is left as it is and returned.
            if (secondaryDir.isFile()) {
               secondaryDir.delete();
            }

            secondaryDir.mkdirs();
            return secondaryDir;
         default:
            g87.M(result);
            File primaryDir = FilesKt.resolve((File)this.paths.primaryRoot.getValue(), this.name);
            if (primaryDir.isFile()) {
               primaryDir.delete();
            }

            primaryDir.mkdirs();
            return primaryDir;
      }
   }
}
