package jp.prideto.berrybrowser.widget_view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/**
 * The browser window's floating card (FloatingCardViewHolder sets its background, elevation and
 * shadow colours; FloatingCardPositioner moves it inside its container).
 */
public class FloatingCardView extends MaterialCardView {
    /** Read by FloatingCardPositioner into a local it never uses; no line gives another value. */
    public static final int DEFAULT_FLAGS = 0;

    public FloatingCardView(Context context) {
        super(context);
    }

    public FloatingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
