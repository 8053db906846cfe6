package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public final class DropdownMenuPopup extends g13 {

    public final f4 owner;
    public final int kind;

    public DropdownMenuPopup(f4 owner, Context context, uw4 popupInfo, View anchorView) {
        super(context, popupInfo, anchorView, false, 2130968610, 0);
        this.kind = 0;
        this.owner = owner;
        // Unless bit 32 of popupInfo.A.x is set, the given anchor is ignored and e takes the
        // owner's u, or its t when u is null.
        if ((popupInfo.A.x & 32) != 32) {
            anchorView = owner.u;
            if (anchorView == null) {
                anchorView = (View) owner.t;
            }
            e = anchorView;
        }
        l62 callback = (l62) (h = owner.I);
        m13 menuPresenter = i;
        if (menuPresenter != null) {
            menuPresenter.e(callback);
        }
    }

    public DropdownMenuPopup(f4 owner, Context context, l03 menuBuilder, View anchorView) {
        super(context, menuBuilder, anchorView, true, 2130968610, 0);
        this.kind = 1;
        this.owner = owner;
        // Kind 1 keeps the given anchor and sets f to Gravity.END instead.
        f = Gravity.END;
        l62 callback = (l62) (h = owner.I);
        m13 menuPresenter = i;
        if (menuPresenter != null) {
            menuPresenter.e(callback);
        }
    }

    @Override
    public final void c() {
        switch (kind) {
            case 0:
                f4 owner = this.owner;
                owner.F = null;
                super.c();
                break;

            // Kind 1 first calls c(true) on owner.o when it is non-null, then clears owner.E; kind
            // 0 only clears owner.F.
            default:
                f4 ownerB = this.owner;
                l03 menuBuilder = ownerB.o;
                if (menuBuilder != null) {
                    menuBuilder.c(true);
                }
                ownerB.E = null;
                super.c();
                break;
        }
    }
}
