package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

public final class ResultHolder {
    public final MenuPopupWindow first;
    public final MenuBuilder second;
    public final int code;

    public ResultHolder(final MenuPopupWindow first, final MenuBuilder second, final int code) {
        this.first = first;
        this.second = second;
        this.code = code;
    }

    // Named only by DaoQueryTask kinds 19-24 that no file creates; members from those calls.
    /** The held result those kinds test for a Failure; set by no file. */
    public Object value;
}
