/*
 * Routes every change callback, whatever its positions, count or payload, to the single handler
 * a(), so one response covers every kind of change. That response depends on kind, which fixes the
 * target's type.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerDataObserver extends ox3 {
    /**
     * Selects the target's type: 0 for a ViewPager2, any other value for an ActionModeHolder.
     */
    public final int kind;
    public final Object target;

    public ViewPagerDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Single response shared by all callbacks; the casts throw ClassCastException if the target
     * does not match kind.
     */
    @Override
    public void a() {
        switch(kind) {
        case 0: {
            ViewPager2 viewPager2 = (ViewPager2)this.target;
            viewPager2.q = true;
            viewPager2.x.l = true;
            break;
        }
        default:
            ((ActionModeHolder)this.target).updateAccessibilityActions();
        }
    }

    /**
     * Positions and counts are ignored. Methods b through f differ only in signature, and both
     * branches of each switch call a().
     */
    @Override
    public void b(int positionStart, int itemCount) {
        switch(kind) {
        case 0: {
            this.a();
            break;
        }
        default:
            this.a();
        }
    }

    @Override
    public void c(int positionStart, int itemCount, Object payload) {
        switch(kind) {
        case 0: {
            this.a();
            break;
        }
        default:
            this.a();
        }
    }

    @Override
    public void d(int positionStart, int itemCount) {
        switch(kind) {
        case 0: {
            this.a();
            break;
        }
        default:
            this.a();
        }
    }

    @Override
    public void e(int positionStart, int itemCount) {
        switch(kind) {
        case 0: {
            this.a();
            break;
        }
        default:
            this.a();
        }
    }

    @Override
    public void f(int positionStart, int itemCount) {
        switch(kind) {
        case 0: {
            this.a();
            break;
        }
        default:
            this.a();
        }
    }
}
