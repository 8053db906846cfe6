// Stand-in for androidx.draganddrop:draganddrop (not served by the registry here): DropHelper.configureView and its
// Options, called members only. A drag is accepted when its clip holds one of the given MIME types (a drag that carries
// local state, i.e. starts in this app, only when the options allow it); a drop asks the activity for the drop
// permissions and hands the clip to the listener as drag-and-drop content. No highlight is drawn.
package androidx.draganddrop;

import android.app.Activity;
import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class DropHelper {
    private DropHelper() {
    }

    public static void configureView(Activity activity, View dropTarget, String[] mimeTypes, OnReceiveContentListener onReceiveContentListener) {
        configureView(activity, dropTarget, mimeTypes, new Options.Builder().build(), onReceiveContentListener);
    }

    public static void configureView(Activity activity, View dropTarget, String[] mimeTypes, Options options, OnReceiveContentListener onReceiveContentListener) {
        dropTarget.setOnDragListener((view, event) -> {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    if (event.getLocalState() != null && !options.getAcceptDragsWithLocalState()) {
                        return false;
                    }
                    ClipDescription description = event.getClipDescription();
                    if (description == null) {
                        return false;
                    }
                    for (String mimeType : mimeTypes) {
                        if (description.hasMimeType(mimeType)) {
                            return true;
                        }
                    }
                    return false;
                case DragEvent.ACTION_DROP:
                    if (event.getClipData() == null) {
                        return false;
                    }
                    activity.requestDragAndDropPermissions(event);
                    onReceiveContentListener.onReceiveContent(view,
                            new ContentInfoCompat.Builder(event.getClipData(), ContentInfoCompat.SOURCE_DRAG_AND_DROP).build());
                    return true;
                default:
                    return true;
            }
        });
    }

    public static final class Options {
        private final int highlightCornerRadiusPx;
        private final boolean acceptDragsWithLocalState;

        Options(int highlightCornerRadiusPx, boolean acceptDragsWithLocalState) {
            this.highlightCornerRadiusPx = highlightCornerRadiusPx;
            this.acceptDragsWithLocalState = acceptDragsWithLocalState;
        }

        public int getHighlightCornerRadiusPx() {
            return highlightCornerRadiusPx;
        }

        public boolean getAcceptDragsWithLocalState() {
            return acceptDragsWithLocalState;
        }

        public static final class Builder {
            private int highlightCornerRadiusPx;
            private boolean acceptDragsWithLocalState;

            public Builder setHighlightCornerRadiusPx(int highlightCornerRadiusPx) {
                this.highlightCornerRadiusPx = highlightCornerRadiusPx;
                return this;
            }

            public Builder setAcceptDragsWithLocalState(boolean acceptDragsWithLocalState) {
                this.acceptDragsWithLocalState = acceptDragsWithLocalState;
                return this;
            }

            public Options build() {
                return new Options(highlightCornerRadiusPx, acceptDragsWithLocalState);
            }
        }
    }
}
