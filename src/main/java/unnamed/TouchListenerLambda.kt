// ConsumingTouchListener under the name BrowserViewAdapter.setTouchListener uses (ContentLayoutAdapter's twin sets
// ConsumingTouchListener(0) beside the same interceptor): every touch on the page layout is consumed.
package unnamed

import android.view.View

class TouchListenerLambda(kind: Byte) : View.OnTouchListener by ConsumingTouchListener(kind.toInt())
