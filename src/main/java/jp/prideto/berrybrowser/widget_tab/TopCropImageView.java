/*
 * Image view that scales its drawable to cover the padded content area and anchors it at the
 * top-left, cropping whatever overflows at the bottom or right. setFrame recomputes the matrix
 * before each frame change, using the measured size from the preceding measure pass.
 */
package jp.prideto.berrybrowser.widget_tab;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Intrinsics;
public final class TopCropImageView extends AppCompatImageView {
	public final RectF viewRect = new RectF();
	public final RectF imageRect = new RectF();


	public TopCropImageView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		Intrinsics.checkNotNullParameter(context, "context");
		setScaleType(ScaleType.MATRIX);
	}


	public void updateImageMatrix() {
		var drawable = getDrawable();

		if (drawable == null) {
			return;
		}

		float viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

		if (viewWidth <= 0) {
			return;
		}

		float viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

		if (viewHeight <= 0) {
			return;
		}

		float drawableWidth = drawable.getIntrinsicWidth();

		if (drawableWidth <= 0) {
			return;
		}

		float drawableHeight = drawable.getIntrinsicHeight();

		if (drawableHeight <= 0) {
			return;
		}

		// Picks the larger of the two scales so the image covers the view. For a 100x200 drawable
		// in a 300x300 view, 100*300 > 200*300 is false, so the scale is 3 by width. The image
		// becomes 600 tall and its bottom half is cropped.
		float scaleFactor = (drawableWidth * viewHeight > drawableHeight * viewWidth)
			? viewHeight / drawableHeight
			: viewWidth / drawableWidth;

		viewRect.set(0F, 0F, viewWidth, viewHeight);
		imageRect.set(0F, 0F, viewWidth / scaleFactor, viewHeight / scaleFactor);

		var matrix = getImageMatrix();
		matrix.setRectToRect(imageRect, viewRect, Matrix.ScaleToFit.FILL);
		setImageMatrix(matrix);
	}


	@Override
	public boolean setFrame(int left, int top, int right, int bottom) {
		updateImageMatrix();
		return super.setFrame(left, top, right, bottom);
	}
}
