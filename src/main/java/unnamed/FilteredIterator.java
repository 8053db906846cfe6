package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

/**
 * Lazily yields the source items for which predicate returns the value of keepMatching. The source is
 * read only as far as the caller advances.
 */
public final class FilteredIterator implements Iterator, KMappedMarker {
   public final TransformingIterable filteredSequence;
   public final Iterator iterator;
   public Object nextItem;
   // -1: not computed yet, 0: exhausted, 1: nextItem is ready
   public int nextState;

   /** Over a FilteredSequence (SequenceOps.filter's result): walks its TransformingIterable. */
   public FilteredIterator(FilteredSequence sequence) {
      this(sequence.filtering);
   }

   public FilteredIterator(TransformingIterable sequence) {
      this.filteredSequence = sequence;
      this.iterator = this.filteredSequence.source.iterator();
      this.nextState = -1;
   }

   public final void computeNext() {
      Iterator iterator;
      Object item;
      do {
         iterator = this.iterator;
         if (!iterator.hasNext()) {
            this.nextState = 0;
            return;
         }

         item = iterator.next();
      } while(((Boolean)this.filteredSequence.predicate.invoke(item)).booleanValue() != this.filteredSequence.keepMatching);

      this.nextItem = item;
      this.nextState = 1;
   }

   @Override
   public final boolean hasNext() {
      // Repeated hasNext calls do not advance the source: the lookahead runs only while the state
      // is -1.
      if (this.nextState == -1) {
         this.computeNext();
      }

      return this.nextState == 1;
   }

   @Override
   public final Object next() {
      if (this.nextState == -1) {
         this.computeNext();
      }

      if (this.nextState == 0) {
         // When exhausted, the null return is reached only if noSuchElement returns.
         IteratorErrors.noSuchElement();
         return null;
      } else {
         Object item = this.nextItem;
         // The consumed item is released, and state -1 makes the next call look ahead again.
         this.nextItem = null;
         this.nextState = -1;
         return item;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
