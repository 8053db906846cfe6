/*
 * Clickable text span that forwards a click to an accessibility action: onClick performs actionId
 * on the host node, with spanId put in the arguments Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final androidx.core.view.accessibility.AccessibilityNodeInfoCompat host;
    public final int actionId;

    public AccessibleClickableSpan(int spanId, androidx.core.view.accessibility.AccessibilityNodeInfoCompat host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // The View passed to onClick is ignored; the action always goes to host.
        this.host.unwrap().performAction(this.actionId, bundle);
    }
}
