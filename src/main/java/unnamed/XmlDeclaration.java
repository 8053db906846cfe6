/*
 * Two forms of a declaration: XmlDeclaration, a TagToken whose toString prints its name and
 * attributes between markers, and the nested Node, a document item that writes itself to an output
 * with escaped attribute values. In both, a true flag (declaration or s) gives "<!" ... ">" and a
 * false flag gives "<?" ... "?>".
 */
package unnamed;

public final class XmlDeclaration extends TagToken {

   public boolean declaration;

   @Override
   public final void clear() {
      this.markAsDeclaration();
   }

   @Override
   public final TagToken reset() {
      this.markAsDeclaration();
      return this;
   }

   /**
    * clear and reset both come here. After either one, the token is back in its base state with
    * declaration set to true, so it prints with "<!".
    */
   public final void markAsDeclaration() {
      super.reset();
      this.declaration = true;
   }

   @Override
   public final String toString() {
      String frontMarker;
      String endMarker;
      if (this.declaration) {
         frontMarker = "<!";
         endMarker = ">";
      } else {
         frontMarker = "<?";
         endMarker = "?>";
      }

      final AttributeList attributes = this.attributes;
      // One space separates the name from the attributes. With null or empty attributes only the
      // name appears, for example "<!name>".
      return attributes != null && attributes.size() > 0 ? frontMarker + this.getName() + " " + this.attributes.toString() + endMarker : frontMarker + this.getName() + endMarker;
   }

   public XmlDeclaration(int key, TokenSource source) {
      super(key, source);
   }

   /**
    * The document node of a declaration, a class apart because its base is Item, not TagToken.
    * Declaration node. It renders as "<?name attrs?>", or as "<!name attrs>" when s is true.
    */
   public static final class Node extends Item {

      public final boolean s;

      public Node(String xmlDecl, boolean standalone) {
         super(xmlDecl);
         this.s = standalone;
      }

      @Override
      public final String E() {
         return "#declaration";
      }

      @Override
      public final void J(SearchEditTextBase i, OutputOptions out) {

         i.append("<").append(s ? "!" : "?").append(this.coreValue());

         AttributeList attributes = attributes();

         AttributeIterator iterator = new AttributeIterator(attributes);

         while (iterator.hasNext()) {

            Attribute attribute = (Attribute) iterator.next();

            String key = attribute.o;

            String val = AttributeList.valueOrEmpty(attribute.p);

            // An attribute keyed "#declaration", the same string that E returns, is left out of
            // the output.
            if (!key.equals("#declaration")) {

               i.appendChar(' ');
               i.append(key);

               // An empty value is written as the bare key, with no =" " after it.
               if (!val.isEmpty()) {

                  i.append("=\"");

                  EntityEscaper.escape(val, i, out.escapeMode, out.encoder, 2);

                  i.appendChar('"');
               }
            }
         }

         // For example, with s false, a core value of xml and one attribute version set to 1.0,
         // the output is <?xml version="1.0"?>.
         i.append(s ? "" : "?").append(">");
      }

      @Override
      public final Object clone() {
         // clone and u_2 both return the base u_2 result cast to Node.
         return (Node) super.u_2();
      }

      @Override
      public final TreeCursor u_2() {
         return (Node) super.u_2();
      }

      @Override
      public final String toString() {
         return this.outerHtml();
      }
   }
}
