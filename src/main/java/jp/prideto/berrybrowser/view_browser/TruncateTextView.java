/*
 * Single-line text view that keeps the full string in fullText but displays only the prefix that
 * fits the current measured width, cut at a character boundary with no ellipsis. setText does the
 * measuring and cutting. onLayout re-applies fullText after each layout so the cut follows width
 * changes.
 */
package jp.prideto.berrybrowser.view_browser;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActionModeCallback2;
import androidx.appcompat.widget.AppCompatTextView;

public final class TruncateTextView extends AppCompatTextView {
	public String fullText;


	public TruncateTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		
		setCustomInsertionActionModeCallback(new ActionModeCallback2());
		setCustomSelectionActionModeCallback(new ActionModeCallback2());


		if (Build.VERSION.SDK_INT >= 28) {
			setFallbackLineSpacing(false);
		}

		setLines(1);
	}


	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		setText(fullText);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		Intrinsics.checkNotNullParameter(type, "type");
		fullText = text != null ? text.toString() : null;

		if (fullText == null || fullText.length() == 0) {
			super.setText(null, type);
		}
		else {
			// Before the first measure this width is zero or negative, so little or nothing fits;
			// the call from onLayout redoes the cut with the real width. For example, if 120 px
			// fits 14 of 30 characters, count is 14 and the first 14 are shown.
			float width = getMeasuredWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
			int count = getPaint().breakText(fullText, 0, fullText.length(), true, width, null);

			if (count < 0) {
				String message = "Requested character count " + count + " is less than zero.";
				throw new IllegalArgumentException(message);
			}

			CharSequence str = fullText.subSequence(0, Math.min(count, fullText.length()));
			super.setText(str, type);
		}
	}
}
