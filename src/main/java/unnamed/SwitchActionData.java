/*
 * Carries one switch action's settings in two forms. In a Parcel, CREATOR reads the fields in
 * exactly the order writeToParcel writes them: id, name, disabled, showToast, which. With kotlinx
 * serialization, lazySerializers supplies the element serializers and the bitmask constructor
 * fills absent elements with defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * The switch action ("jp.prideto.berrybrowser.actions.item.SwitchAction", written and read by
 * SwitchActionSerializer): whether to show a toast, and which way to switch. The action editor
 * (ActionDialogPresenter, DialogActionListener kind 11) edits both.
 */
public final class SwitchActionData extends BaseAction {
    // Slot 4 is the serializer of which.
    public static final LazyValue[] lazySerializers = {null, null, null, null,
        new LazyValue(LazyThreadSafetyMode.PUBLICATION, () -> (KSerializer) SwitchActionMode.$cachedSerializer$delegate.getValue())};
    public static final Parcelable.Creator<SwitchActionData> CREATOR = new Parcelable.Creator<SwitchActionData>() {
        @Override
        public SwitchActionData createFromParcel(Parcel in) {
            // Booleans travel as ints, where any nonzero value is true. The mode travels by
            // constant name, so valueOf throws on a name the enum no longer has.
            return new SwitchActionData(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() != 0,
                SwitchActionMode.valueOf(in.readString()));
        }

        @Override
        public SwitchActionData[] newArray(int size) {
            return new SwitchActionData[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public boolean showToast;
    public SwitchActionMode which;

    public SwitchActionData(int id, String name, boolean disabled, boolean showToast, SwitchActionMode which) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.showToast = showToast;
        this.which = which;
    }

    // Elements whose bit (2 name, 4 disabled, 8 show_toast, 16 which) is clear in seen take their defaults.
    public SwitchActionData(int seen, int id, String name, boolean disabled, boolean showToast, SwitchActionMode which) {
        // The id is kept whatever seen holds. For example, seen 10 (bits 2 and 8) keeps name and
        // showToast, while disabled becomes false and which becomes TOGGLE.
        this(id, (seen & 2) != 0 ? name : null, (seen & 4) != 0 && disabled, (seen & 8) != 0 && showToast,
            (seen & 16) != 0 ? which : SwitchActionMode.TOGGLE);
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final boolean isDisabled() {
        return this.disabled;
    }

    @Override
    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeInt(this.showToast ? 1 : 0);
        // The mode is written by name, so reordering SwitchActionMode constants keeps parcels
        // readable but renaming one does not; a null which throws here.
        dest.writeString(this.which.name());
    }
}
