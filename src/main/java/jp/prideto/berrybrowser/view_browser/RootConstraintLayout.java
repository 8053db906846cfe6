/*
 * A RootLayout whose dispatchProvideStructure has an empty body, so neither this view nor its
 * children add anything to the assist ViewStructure passed in.
 */
package jp.prideto.berrybrowser.view_browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStructure;

import androidx.constraintlayout.widget.ConstraintLayout;
import jp.prideto.berrybrowser.widget.browser.RootLayout;

import kotlin.jvm.internal.Intrinsics;
public final class RootConstraintLayout extends RootLayout {
	public RootConstraintLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
	}


	@Override
	public void dispatchProvideStructure(ViewStructure structure) {
	}
}
