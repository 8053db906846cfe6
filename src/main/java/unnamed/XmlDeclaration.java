package unnamed;

public final class XmlDeclaration extends TagToken {

   /**
    * true renders as <!name ...>, false as <?name ...?>.
    */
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
    * clear and reset both come through here, so either one leaves the token in the <! form.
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
      // The attribute text follows a single space and is added only when attributes exist and are
      // non-empty.
      return attributes != null && attributes.size() > 0 ? frontMarker + this.getName() + " " + this.attributes.toString() + endMarker : frontMarker + this.getName() + endMarker;
   }

   public XmlDeclaration(int key, TokenSource source) {
      super(key, source);
   }
}
