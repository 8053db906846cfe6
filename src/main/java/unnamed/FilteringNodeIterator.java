/*
 * Yields nodes of one class from the tree under a start node, going first to children, then to
 * next siblings, and climbing through getFollowing when a branch ends. Both hasNext and next call
 * advance, which caches the next match in nextItem. next then moves current onto that match so the
 * search resumes from it, and remove detaches current from its parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringNodeIterator implements Iterator {
    /**
     * Cached lookahead; null means nothing is cached, so each advance call searches again from
     * current.
     */
    public RuleElement nextItem;
    public RuleElement current;
    public RuleElement previous;
    public RuleElement following;
    /**
     * The start node, which bounds the walk.
     */
    public RuleElement last;
    public final Class type;

    public FilteringNodeIterator(RuleElement startIn, Class t) {
      super();
      this.type = t;
      // A matching start node is yielded before any of its descendants.
      if(this.type.isInstance(startIn)) {
         this.nextItem= startIn;
      }

      this.current = startIn;
      this.previous = startIn;
      this.last = startIn;
      this.following = startIn.getFollowing();
   }

   // Walks the tree in document order below the start node until a node of the requested type is found.
   public final void advance() {
      if(this.nextItem == null) {
         if(this.following != null && this.current.parent == null) {
            this.current = this.previous;
         }

         RuleElement n = this.current;
         RuleElement found;

         while(true) {
            found = null;
            if(n.childCount() > 0) {
               n = (RuleElement)n.getChildren().get(0);
            } else if(this.last == n) {
               n = null;
            } else if(n.getNextSibling() == null) {
               // Climbs until it reaches a node with a next sibling, giving up at null or at last.
               do {
                  n = n.getFollowing();
                  if(n == null) {
                     this.nextItem = null;
                     return;
                  }

                  if(this.last == n) {
                     this.nextItem = null;
                     return;
                  }
               } while(n.getNextSibling() == null);

               n = n.getNextSibling();
            } else {
               n = n.getNextSibling();
            }

            if(n == null) {
               break;
            }

            if(this.type.isInstance(n)) {
               found = n;
               break;
            }
         }

         this.nextItem = found;
      }

   }

   @Override
   public final boolean hasNext() {
      this.advance();
      return this.nextItem != null;
   }

   @Override
   public final Object next() {
      this.advance();
      if(this.nextItem == null) {
         throw new NoSuchElementException();
      } else {
         RuleElement result = this.nextItem;
         // previous is where advance restarts if this match later has no parent while a following
         // node is recorded.
         this.previous = this.current;
         this.current = result;
         this.following = this.current.getFollowing();
         this.nextItem = null;
         return result;
      }
   }

   @Override
   public final void remove() {
      RuleElement node = this.current;
      RuleElement parent = node.parent;
      // A parentless node is left in place.
      if(parent != null) {
         parent.removeChild(node);
      }

   }
}
