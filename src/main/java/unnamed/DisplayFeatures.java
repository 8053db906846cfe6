/*
 * Converts window-extension layout info into this app's WindowLayout, keeping only the folding
 * features it can describe. getDisplayFeatures builds a WindowSource for the context's window,
 * using a factory and calculator chosen by SDK level. toWindowLayout then passes each
 * FoldingFeature through toFoldingFeatureInfo and drops those that come back null. A feature is
 * kept only when its type is fold or hinge, its state is flat or half-opened, and its bounds pass
 * a size check against the window bounds. Other contexts below API 30 are reported through
 * InsetsPaddingDispatcher.unsupportedOperation and get null.
 */
package unnamed;

import static android.os.Build.VERSION.SDK_INT;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class DisplayFeatures {
    public static FoldingFeatureInfo toFoldingFeatureInfo(WindowSource windowMetrics, FoldingFeature foldingFeature) {
        final FoldType type;
        switch (foldingFeature.getType()) {
            case FoldingFeature.TYPE_FOLD:
                type = FoldType.FOLD;
                break;
            case FoldingFeature.TYPE_HINGE:
                type = FoldType.HINGE;
                break;
            default:
                // Undefined type of FoldingFeature reported.
                return null;
        }
        final FoldState state;
        switch (foldingFeature.getState()) {
            case FoldingFeature.STATE_FLAT:
                state = FoldState.FLAT;
                break;
            case FoldingFeature.STATE_HALF_OPENED:
                state = FoldState.HALF_OPENED;
                break;
            default:
                // Undefined state of FoldingFeature reported.
                return null;
        }

        Size2 foldBounds = new Size2(foldingFeature.getBounds());
        Rect windowBounds = windowMetrics.bounds.toRect();
        // Only non-empty bounds that span the window in exactly one direction are accepted.
        if (foldBounds.getHeight() != 0 || foldBounds.getWidth() != 0) {
            // Example with a 1080x2000 window: a 0x2000 hinge passes because its height matches; a
            // 1080x1080 fold passes because its width matches; a 500x500 feature fails this test;
            // a 1080x2000 feature fails the last test.
            if (foldBounds.getWidth() == windowBounds.width()
                    || foldBounds.getHeight() == windowBounds.height()) {
                if (foldBounds.getWidth() >= windowBounds.width()
                        || foldBounds.getHeight() >= windowBounds.height()) {
                    if (foldBounds.getWidth() != windowBounds.width()
                            || foldBounds.getHeight() != windowBounds.height()) {
                        return new FoldingFeatureInfo(new Size2(foldingFeature.getBounds()), type, state);
                    }
                }
            }
        }

        return null;
    }

    public static WindowLayout toWindowLayout(WindowSource windowMetrics, WindowLayoutInfo windowLayoutInfo) {
        List<DisplayFeature> displayFeatures = windowLayoutInfo.getDisplayFeatures();
        List<FoldingFeatureInfo> featureList = new ArrayList<>();
        for (DisplayFeature displayFeature : displayFeatures) {
            // Non-folding features and features the converter rejects are skipped, so the
            // resulting list may be empty.
            FoldingFeatureInfo featureInfo = displayFeature instanceof FoldingFeature ? toFoldingFeatureInfo(windowMetrics, (FoldingFeature) displayFeature) : null;
            if (featureInfo != null) {
                featureList.add(featureInfo);
            }
        }
        return new WindowLayout(featureList);
    }

    public static WindowLayout getDisplayFeatures(Context context, WindowLayoutInfo windowLayoutInfo) {
        WindowFactory baseFactory = Tag.BASE_FACTORY;
        WindowFactory api30Factory = ApiThirtyFactories.API30_FACTORY;
        WindowFactory api34Factory = Api34WindowCalculator.LEGACY_INSTANCE;
        WindowCalculator compatWindowCalculator;

        if (SDK_INT >= 34) {
            compatWindowCalculator = Api34WindowCalculator.INSTANCE;
        } else {
            compatWindowCalculator = BrushCompanion.DEFAULT_CALCULATOR;
        }
        // readConfig is given the eight single-bit values 1 through 128 before any window source
        // is built.
        WindowConfig.readConfig(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        if (SDK_INT >= 30) {
            WindowFactory factory;
            if (SDK_INT >= 34) {
                factory = api34Factory;
            } else if (SDK_INT >= 30) {
                factory = api30Factory;
            } else {
                factory = baseFactory;
            }
            // From API 30 any Context is accepted, because createContextWindow does not need an
            // Activity.
            WindowSource api30Source = factory.createContextWindow(context, compatWindowCalculator);
            return toWindowLayout(api30Source, windowLayoutInfo);
        }
        // Reaching this point means SDK_INT is below 30, so on API 29 an Activity is required and
        // baseFactory is the factory chosen.
        if (SDK_INT >= 29 && context instanceof Activity) {
            WindowFactory factory;
            Activity activity = (Activity) context;
            if (SDK_INT >= 34) {
                factory = api34Factory;
            } else if (SDK_INT >= 30) {
                factory = api30Factory;
            } else {
                factory = baseFactory;
            }
            WindowSource api29Wrapper = factory.createActivityWindow(activity, compatWindowCalculator);
            return toWindowLayout(api29Wrapper, windowLayoutInfo);
        } else {
            // Contexts below API 29, and non-Activity contexts on API 29, end here and get null
            // once the error is reported.
            InsetsPaddingDispatcher.unsupportedOperation("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
            return null;
        }
    }
}
