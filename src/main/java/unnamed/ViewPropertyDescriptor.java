/*
 * Describes one view property for a TableAccessor, with a type code choosing how the property is
 * read, written and compared. Code 0 and every code other than 1 or 2 are Boolean flags, using
 * ViewPropertyHelper's primary and secondary accessors. Code 1 is text through ViewPropertyHelper,
 * and code 2 is text through ViewTextHelper.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyDescriptor extends TableAccessor {
   public final int type;

   /**
    * Stores the int name, value Class, offset and size on the inherited fields, and passes a fixed
    * 0 to the TableAccessor constructor. type1 is the code that every switch below reads.
    */
   public ViewPropertyDescriptor(int name, Class<?> type, int offset, int size, int type1) {
      super(0);
      this.type = type1;
      this.name = name;
      this.valueType = type;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public final Object getValue(View subject) {
      switch(this.type) {
      case 0:
         return ViewPropertyHelper.getPrimaryFlag(subject);
      case 1:
         return ViewPropertyHelper.getText(subject);
      case 2:
         return ViewTextHelper.getText(subject);
      default:
         return ViewPropertyHelper.getSecondaryFlag(subject);
      }
   }

   @Override
   public final void setValue(View subject, Object t) {
      switch(this.type) {
      case 0:
         ViewPropertyHelper.setPrimaryFlag(subject, (Boolean)t);
         break;
      case 1:
         ViewPropertyHelper.setText(subject, (CharSequence)t);
         break;
      case 2:
         ViewTextHelper.setText(subject, (CharSequence)t);
         break;
      default:
         ViewPropertyHelper.setSecondaryFlag(subject, (Boolean)t);
      }

   }

   /**
    * Returns true when the two values differ. For flags, null and false count as equal, so prev
    * null with curr false gives false. For text, TextUtils.equals compares content and treats two
    * nulls as equal, and that result is then negated.
    */
   @Override
   public final boolean isDifferent(Object prev, Object curr) {
      boolean result;
      switch(this.type) {
      case 0: {
         // null counts as false
         Boolean prevFlag = (Boolean)prev;
         Boolean currFlag = (Boolean)curr;
         return (prevFlag != null && prevFlag) != (currFlag != null && currFlag);
      }
      case 1:
         result = TextUtils.equals((CharSequence)prev, (CharSequence)curr);
         break;
      case 2:
         result = TextUtils.equals((CharSequence)prev, (CharSequence)curr);
         break;
      default: {
         Boolean prevFlag = (Boolean)prev;
         Boolean currFlag = (Boolean)curr;
         return (prevFlag != null && prevFlag) != (currFlag != null && currFlag);
      }
      }

      return !result;
   }
}
