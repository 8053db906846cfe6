/*
 * Adapts a WebView start-up result boundary object to StartUpResult by forwarding the two
 * UI-thread timing queries to it.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public final class StartUpResultAdapter implements StartUpResult {
    public final WebViewStartUpResultBoundaryInterface mBoundaryInterface;

    public StartUpResultAdapter(ArrayList startUpOffsets, ArrayList startUpDurations, WebViewStartUpResultBoundaryInterface boundaryInterface) {
        this.mBoundaryInterface = boundaryInterface;
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        // Returns the boundary's boxed Long as is, so a null from it reaches the caller unchanged.
        return mBoundaryInterface.getMaxTimePerTaskInUiThreadMillis();
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return mBoundaryInterface.getTotalTimeInUiThreadMillis();
    }
}
