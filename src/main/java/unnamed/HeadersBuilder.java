/*
 * Builds a header list stored as one flat list that alternates name and value. add validates the
 * pair and drops every earlier entry with the same name, ignoring case. It then appends the name
 * and the trimmed value, so a name added through add appears only once. build copies the list into
 * a String array for HeaderList, while get wraps the live list in a HeaderSnapshot.
 */
package unnamed;

import java.util.ArrayList;

public final class HeadersBuilder implements Provider2 {
   public final ArrayList namesAndValues;

   public HeadersBuilder(ArrayList namesAndValues) {
      this.namesAndValues = namesAndValues;
   }

   /**
    * Kind 1 preallocates room for 20 entries, which is ten pairs; any other kind uses the default
    * capacity.
    */
   public HeadersBuilder(byte kind) {
      switch(kind) {
      case 1:
         this.namesAndValues = new ArrayList(20);
         break;
      default:
         this.namesAndValues = new ArrayList();
      }

   }

   public final HeaderList build() {
      String[] empty = new String[0];
      ArrayList namesAndValues = this.namesAndValues;
      String[] array = (String[])namesAndValues.toArray(empty);
      return new HeaderList(array);
   }

   public final void removeAll(String name) {
      int index = 0;

      // Entries are stored as name/value pairs.
      while(true) {
         ArrayList namesAndValues = this.namesAndValues;
         if (index >= namesAndValues.size()) {
            return;
         }

         if (name.equalsIgnoreCase((String)namesAndValues.get(index))) {
            namesAndValues.remove(index);
            namesAndValues.remove(index);
            // The two removals shift the next pair into this index. Stepping back by two cancels
            // the increment below, so that pair is checked too. Example: removing a from [a,1,b,2]
            // leaves [b,2], and index stays 0.
            index -= 2;
         }

         index += 2;
      }
   }

   public final void add(String name, String value) {
      InsertionAdapter.checkName(name);
      InsertionAdapter.checkValue(value, name);
      this.removeAll(name);
      ArrayList namesAndValues = this.namesAndValues;
      namesAndValues.add(name);
      // Only the value is trimmed; the name is stored exactly as given.
      name = StringExtensions.trim(value).toString();
      namesAndValues.add(name);
   }

   @Override
   public final Object get() {
      Object defaults = HeaderDefaults.INSTANCE;
      return new HeaderSnapshot(this.namesAndValues);
   }
}
