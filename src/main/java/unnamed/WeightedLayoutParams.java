/*
 * Margin layout params with a weight and two flags, expanded and measured, that this class never
 * reads. Only the XML constructor sets the weight, reading android:layout_weight with a default of
 * 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams
{
	public static final int[] LAYOUT_ATTRS = new int[]{android.R.attr.layout_weight};
	public boolean expanded;
	public boolean measured;
	public float weight = 0;

	public WeightedLayoutParams(int width)
	{
		// A height of -1 is MATCH_PARENT, so the one-argument form fills the parent's height.
		super(width, -1);
	}

	public WeightedLayoutParams(int width, int height)
	{
		super(width, height);
	}

	public WeightedLayoutParams(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
		weight = a.getFloat(0, 0);
		// The TypedArray is recycled once the single value is read.
		a.recycle();
	}

	public WeightedLayoutParams(ViewGroup.LayoutParams source)
	{
		super(source);
	}

	public WeightedLayoutParams(ViewGroup.MarginLayoutParams source)
	{
		super(source);
	}
}
