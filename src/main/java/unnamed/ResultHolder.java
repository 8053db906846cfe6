package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public final class ResultHolder {
    public final MenuPopup first;
    public final MenuBuilder second;
    public final int code;

    public ResultHolder(final MenuPopup first, final MenuBuilder second, final int code) {
        this.first = first;
        this.second = second;
        this.code = code;
    }
}
