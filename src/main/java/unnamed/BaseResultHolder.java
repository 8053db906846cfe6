/*
 * Abstract holder that pairs a ResultOwner with an integer request code and a Bundle of extras;
 * subclasses decide when they are ready and how a SelectionEvent2 is handled.
 */
package unnamed;

import android.os.Bundle;

public abstract class BaseResultHolder {
    public final ResultOwner owner;
    /**
     * Holds the same reference as owner; no copy is made.
     */
    public final ResultOwner ownerCopy;
    public Boolean cachedFlag;
    public boolean flagSet;
    public final int requestCode;
    public final Bundle extras;

    public BaseResultHolder(ResultOwner owner, int fragmentId, Bundle arguments) {
        this.owner = owner;
        this.ownerCopy = owner;
        this.cachedFlag = true;
        this.flagSet = false;
        this.requestCode = fragmentId;
        this.extras = arguments;
    }

    public abstract boolean isReady();

    public abstract void dispatch(SelectionEvent2 selectionEvent2);
}
