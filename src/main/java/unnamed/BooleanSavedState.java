/*
 * Carries one boolean through a view's saved-state Parcel on top of the parent's state.
 * writeToParcel writes it as a single byte after the superclass data, and the Parcel constructor
 * reads that byte back in the same order, with any nonzero value meaning true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class BooleanSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<BooleanSavedState> CREATOR = new ParcelCreator((byte) 22);
    public final boolean flag;

    public BooleanSavedState(Parcelable parcelable, boolean flag) {
            super(parcelable);
            this.flag = flag;
   }

    public BooleanSavedState(Parcel source) {
            super(source);
            boolean value;
            if (source.readByte() != (byte)0) {
               value = true;
            } else {
               value = false;
            }

            this.flag = value;
   }

    @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeByte((byte)(this.flag ? 1 : 0));
   }
}
