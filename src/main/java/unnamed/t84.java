/*
 * Answers size and position questions about child views along one axis of the fs4 layout manager
 * held in b, with the byte d choosing the axis. Orientation 0 reads left and right margins, fields
 * n and l, methods H and I, and the left and right edges of the Rect that N fills. Any other value
 * reads top and bottom margins, fields o and m, methods J and G, and the top and bottom edges. f
 * and l read the other axis from their counterparts. Every view passed in must carry gs4 layout
 * params, since each margin read casts getLayoutParams to gs4.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class t84 extends u84 {
    public final byte d;

    /**
     * Orientation 0 selects the left/right axis, and every other value the top/bottom axis.
     */
    public t84(fs4 layoutManager, byte orientation) {
        super(layoutManager);
        this.d = orientation;
    }

    /**
     * Adds the trailing margin on the axis: fs4.D of 300 with a rightMargin of 12 gives 312.
     * Vertically, fs4.y and bottomMargin play those roles.
     */
    @Override
    public final int d(View view) {
        byte orientation = this.d;
        Object layoutManager = this.b;
        int edge;
        int margin;
        switch (orientation) {
            case 0:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (gs4) view.getLayoutParams();
                    ((fs4) layoutManager).getClass();
                    edge = fs4.D(view);
                    margin = layoutParams.rightMargin;
                    break;
                }
            default:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (gs4) view.getLayoutParams();
                    ((fs4) layoutManager).getClass();
                    edge = fs4.y(view);
                    margin = layoutParams.bottomMargin;
                    break;
                }
        }
        return edge + margin;
    }

    /**
     * Main-axis size with both margins: fs4.C of 100 plus left and right margins of 8 gives 116.
     */
    @Override
    public final int e(View view) {
        byte orientation = this.d;
        Object layoutManager = this.b;
        int size;
        int margin;
        switch (orientation) {
            case 0:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (gs4) view.getLayoutParams();
                    ((fs4) layoutManager).getClass();
                    size = fs4.C(view) + layoutParams.leftMargin;
                    margin = layoutParams.rightMargin;
                    break;
                }
            default:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (gs4) view.getLayoutParams();
                    ((fs4) layoutManager).getClass();
                    size = fs4.B(view) + layoutParams.topMargin;
                    margin = layoutParams.bottomMargin;
                    break;
                }
        }
        return size + margin;
    }

    /**
     * Cross-axis counterpart of e, so orientation 0 uses fs4.B with the top and bottom margins; 50
     * with margins 4 and 6 gives 60.
     */
    @Override
    public final int f(View view) {
        byte orientation = this.d;
        Object layoutManager = this.b;
        int size;
        int margin;
        switch (orientation) {
            case 0:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (gs4) view.getLayoutParams();
                    ((fs4) layoutManager).getClass();
                    size = fs4.B(view) + layoutParams.topMargin;
                    margin = layoutParams.bottomMargin;
                    break;
                }
            default:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (gs4) view.getLayoutParams();
                    ((fs4) layoutManager).getClass();
                    size = fs4.C(view) + layoutParams.leftMargin;
                    margin = layoutParams.rightMargin;
                    break;
                }
        }
        return size + margin;
    }

    /**
     * Mirrors d on the leading side by subtracting the margin: fs4.A of 40 with a leftMargin of 8
     * gives 32.
     */
    @Override
    public final int g(View view) {
        byte orientation = this.d;
        Object layoutManager = this.b;
        int edge;
        int margin;
        switch (orientation) {
            case 0:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (gs4) view.getLayoutParams();
                    ((fs4) layoutManager).getClass();
                    edge = fs4.A(view);
                    margin = layoutParams.leftMargin;
                    break;
                }
            default:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (gs4) view.getLayoutParams();
                    ((fs4) layoutManager).getClass();
                    edge = fs4.E(view);
                    margin = layoutParams.topMargin;
                    break;
                }
        }
        return edge - margin;
    }

    /**
     * Whole extent on the axis: field n for orientation 0, o otherwise.
     */
    @Override
    public final int h() {
        switch (this.d) {
            case 0:
                return ((fs4) this.b).n;
            default:
                return ((fs4) this.b).o;
        }
    }

    /**
     * Subtracts what j returns from what h returns, so i() + j() equals h() on both axes. For
     * example, n of 1080 and I() of 24 give 1056.
     */
    @Override
    public final int i() {
        byte orientation = this.d;
        Object layoutManager = this.b;
        int extent;
        int padding;
        switch (orientation) {
            case 0:
                {
                    fs4 manager = (fs4) layoutManager;
                    extent = manager.n;
                    padding = manager.I();
                    break;
                }
            default:
                {
                    fs4 manager = (fs4) layoutManager;
                    extent = manager.o;
                    padding = manager.G();
                    break;
                }
        }
        return extent - padding;
    }

    /**
     * The amount i removes from h: I() for orientation 0, G() otherwise.
     */
    @Override
    public final int j() {
        switch (this.d) {
            case 0:
                return ((fs4) this.b).I();
            default:
                return ((fs4) this.b).G();
        }
    }

    /**
     * Field l for orientation 0, m otherwise; l() returns the opposite field, giving the
     * cross-axis value.
     */
    @Override
    public final int k() {
        switch (this.d) {
            case 0:
                return ((fs4) this.b).l;
            default:
                return ((fs4) this.b).m;
        }
    }

    @Override
    public final int l() {
        switch (this.d) {
            case 0:
                return ((fs4) this.b).m;
            default:
                return ((fs4) this.b).l;
        }
    }

    /**
     * H() horizontally, J() vertically; n subtracts this together with j.
     */
    @Override
    public final int m() {
        switch (this.d) {
            case 0:
                return ((fs4) this.b).H();
            default:
                return ((fs4) this.b).J();
        }
    }

    /**
     * Equals h() - m() - j(); for example, 1080 - 16 - 24 = 1040.
     */
    @Override
    public final int n() {
        byte orientation = this.d;
        Object layoutManager = this.b;
        int space;
        int padding;
        switch (orientation) {
            case 0:
                {
                    fs4 manager = (fs4) layoutManager;
                    space = manager.n - manager.H();
                    padding = manager.I();
                    break;
                }
            default:
                {
                    fs4 manager = (fs4) layoutManager;
                    space = manager.o - manager.J();
                    padding = manager.G();
                    break;
                }
        }
        return space - padding;
    }

    /**
     * Fills the Rect held in c through N and returns its right edge, or its bottom edge
     * vertically. The same Rect is overwritten by every o and p call, so only the returned int
     * outlasts the call.
     */
    @Override
    public final int o(View view) {
        byte orientation = this.d;
        Object tmpRect = this.c;
        Object layoutManager = this.b;
        switch (orientation) {
            case 0:
                {
                    fs4 manager = (fs4) layoutManager;
                    Rect rect = (Rect) tmpRect;
                    manager.N(view, rect);
                    return rect.right;
                }
            default:
                {
                    fs4 manager = (fs4) layoutManager;
                    Rect rect = (Rect) tmpRect;
                    manager.N(view, rect);
                    return rect.bottom;
                }
        }
    }

    /**
     * Same as o on the leading side: the left edge for orientation 0, the top edge otherwise.
     */
    @Override
    public final int p(View view) {
        byte orientation = this.d;
        Object tmpRect = this.c;
        Object layoutManager = this.b;
        switch (orientation) {
            case 0:
                {
                    fs4 manager = (fs4) layoutManager;
                    Rect rect = (Rect) tmpRect;
                    manager.N(view, rect);
                    return rect.left;
                }
            default:
                {
                    fs4 manager = (fs4) layoutManager;
                    Rect rect = (Rect) tmpRect;
                    manager.N(view, rect);
                    return rect.top;
                }
        }
    }

    /**
     * Passes offset unchanged, sign included, to S for orientation 0 and to T otherwise.
     */
    @Override
    public final void q(int offset) {
        switch (this.d) {
            case 0:
                ((fs4) this.b).S(offset);
                return;
            default:
                ((fs4) this.b).T(offset);
                return;
        }
    }
}
