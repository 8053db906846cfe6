/*
 * Text view with custom action-mode callbacks for insertion and selection, and fallback line
 * spacing turned off on API 28 and later. Its long press catches IllegalArgumentException from the
 * framework and reports the click as handled instead of letting the exception propagate.
 */
package jp.prideto.berrybrowser.widget_browser;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActionModeCallback2;
import androidx.appcompat.widget.AppCompatTextView;

public final class DragFixTextView extends AppCompatTextView {
	public DragFixTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		setCustomInsertionActionModeCallback(new ActionModeCallback2());
		setCustomSelectionActionModeCallback(new ActionModeCallback2());

		if (Build.VERSION.SDK_INT >= 28) {
			setFallbackLineSpacing(false);
		}
	}


	@Override
	public boolean performLongClick() {
		try {
			return super.performLongClick();
		}
		catch (IllegalArgumentException ignored) {
			return true;
		}
	}
}
