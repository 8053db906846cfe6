/*
 * Describes an enum-like schema node by its serial name and a fixed element count, building the
 * element descriptors lazily on the first getElement call. Another node equals this one when it
 * has the same kind and serial name and its element names pass xi2.K against these. hashCode
 * combines the name hash with a 31-based hash over the element names.
 */
package unnamed;

public final class IndexedEnumSet extends SerialClassDescBuilder {
   public final xe4 kind;
   public final LazyValue elements$delegate;

   public IndexedEnumSet(String serialName, int elementsCount) {
      super(serialName, null, elementsCount);
      this.kind = xe4.p;
      this.elements$delegate = new LazyValue(new ElementsSupplier(elementsCount, serialName, this));
   }

   @Override
   public final DocumentFileBase getKind() {
      return this.kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof SchemaNode) {
            SchemaNode node = (SchemaNode) other;
            if (node.getKind() == xe4.p && this.serialName.equals(node.getName())
                  && xi2.K(FillEmptyNamesVisitor.elementNameSet(this), FillEmptyNamesVisitor.elementNameSet(node))) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int nameHash = this.serialName.hashCode();
      ViewTreeIterator2 names = new ViewTreeIterator2(this);
      int elementsHash = 1;
      while (names.hasNext()) {
         String name = (String) names.next();
         // A null name adds 0. For example, names "a" and "b" give (1*31+97)*31+98 = 4066.
         elementsHash = elementsHash * 31 + (name != null ? name.hashCode() : 0);
      }
      return nameHash * 31 + elementsHash;
   }

   @Override
   public final SchemaNode getElement(int index) {
      SchemaNode[] elements = (SchemaNode[]) this.elements$delegate.getValue();
      // An index outside the element count fails on the array access.
      return elements[index];
   }

   @Override
   public final String toString() {
      return ListUtils.joinToString$default(new ClassUtils2(2, this), ", ", this.serialName.concat("("), ")", null, 56);
   }
}
