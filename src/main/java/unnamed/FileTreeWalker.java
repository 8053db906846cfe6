/*
 * Walks a file tree depth first as a BufferedIterator, keeping a stack of nodes that each hand out
 * files. computeNext asks the top node for its next file and pops nodes that return null. It
 * pushes a new node for each directory it descends into and yields the first file it does not
 * descend into. A root that is a plain file is pushed as a ConsumableFile, and a root that is
 * neither directory nor file ends iteration at once.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeWalker extends BufferedIterator {
   public final FileSequence root;
   public final ArrayDeque stack;

   public FileTreeWalker(FileSequence root) {
      this.root = root;
      this.stack = new ArrayDeque<>();
      File directory = root.directory;
      if (directory.isDirectory()) {
         this.stack.push(this.wrapFile(directory));
      } else if (directory.isFile()) {
         this.stack.push(new ConsumableFile(directory));
      } else {
         // State 2 is the value computeNext sets when nothing is left, so such a root yields
         // nothing.
         this.state = 2;
      }

   }

   public final FileNode wrapFile(File file) {
      // The node type depends on the ordinal that ext.directionOrdinal derives from root.maxDepth:
      // 0 gives ChildFileWalker and 1 gives FileTreeIterator.
      int ordinal = ext.directionOrdinal(this.root.maxDepth);
      if (ordinal != 0) {
         if (ordinal != 1) {
            InsetsHandler.throwNoWhenBranch();
            return null;
         } else {
            return new FileTreeIterator(file);
         }
      } else {
         return new ChildFileWalker(file);
      }
   }

   @Override
   public final void computeNext() {
      File file;

      // Descend into directories until the top node yields a file or the stack runs empty
      while(true) {
         ArrayDeque stack = this.stack;
         FileEntry entry = (FileEntry)stack.peek();
         if (entry == null) {
            file = null;
            break;
         }

         file = entry.getFile();
         if (file == null) {
            stack.pop();
            continue;
         }

         // Yields when the node returns its own file, when the file is not a directory, or when
         // the stack has reached Integer.MAX_VALUE entries. Otherwise the directory gets its own
         // node and the loop continues.
         if (file.equals(entry.file) || !file.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
            break;
         }

         stack.push(this.wrapFile(file));
      }

      if (file != null) {
         this.nextValue = file;
         this.state = 1;
      } else {
         this.state = 2;
      }

   }
}
