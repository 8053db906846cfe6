/*
 * Builds an h16 by wrapping the platform WindowInsets.Builder. Each setter converts its eg2 with
 * d() and forwards it to the builder, and build wraps the platform result with h16.g and copies
 * this object's b onto it.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends WindowInsetsImplBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = BuilderFactory2.a();
    }

    public WindowInsetsBuilderImpl(h16 result) {
        super(result);
        WindowInsets f = result.f();
        // If the source h16 gives no platform WindowInsets, f returns null and an empty builder is
        // used instead of one copied from it.
        this.builder = f != null ? BuilderFactory2.b(f) : BuilderFactory2.a();
    }

    @Override
    public h16 build() {
        // a() runs before the builder is read, so its work is done before build is called on the
        // builder.
        a();
        h16 windowInsetsCompat = h16.g(null, this.builder.build());
        // The b of this instance is passed to p on the new result's a, so it carries over to the
        // built value.
        windowInsetsCompat.a.p(this.b);
        return windowInsetsCompat;
    }

    @Override
    public void setMandatorySystemGestureInsets(eg2 insets) {
        this.builder.setMandatorySystemGestureInsets(insets.d());
    }

    @Override
    public void setStableInsets(eg2 insets) {
        this.builder.setStableInsets(insets.d());
    }

    @Override
    public void setSystemGestureInsets(eg2 insets) {
        this.builder.setSystemGestureInsets(insets.d());
    }

    @Override
    public void setSystemWindowInsets(eg2 insets) {
        this.builder.setSystemWindowInsets(insets.d());
    }

    @Override
    public void setTappableElementInsets(eg2 insets) {
        this.builder.setTappableElementInsets(insets.d());
    }
}
