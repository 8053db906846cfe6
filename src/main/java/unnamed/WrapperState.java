/*
 * State holder that only passes a Parcelable source to BaseState.
 */
package unnamed;

import android.os.Parcelable;

public final class WrapperState extends BaseState {
    public WrapperState(Parcelable source) {
        super(source);
    }
}
