/*
 * Read-only window of length elements that starts offset positions into a parent list. It shares
 * the parent's backing array rather than holding its own.
 */
package unnamed;

public final class ImmutableSubList extends BaseImmutableList {
   public final BaseImmutableList parent;
   public final transient int offset;
   public final transient int length;

   @Override
   public final Object[] internalArray() {
      return this.parent.internalArray();
   }

   @Override
   public final int internalArrayStart() {
      // Bounds are shifted by the parent's own start. For parent start 2, offset 3 and length 4,
      // the start is 5 and the end is 9.
      return this.parent.internalArrayStart() + this.offset;
   }

   @Override
   public final int internalArrayEnd() {
      return this.parent.internalArrayStart() + this.offset + this.length;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against this view's length, not the parent's, before it is shifted by
      // offset.
      ListUtils.checkIndex(index, this.length);
      Object it = this.parent.get(index + this.offset);
      return it;
   }

   @Override
   public final BaseImmutableList subList(int fromIndex, int toIndex) {
      ListUtils.checkRange(fromIndex, toIndex, this.length);
      int thisOffset = this.offset;
      // Delegated to the parent with shifted bounds: with offset 3, subList(1, 3) becomes
      // parent.subList(4, 6).
      return this.parent.subList(fromIndex + thisOffset, toIndex + thisOffset);
   }

   public ImmutableSubList(BaseImmutableList parent, int offset, int length) {
      super((byte)1);
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }
}
