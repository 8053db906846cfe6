/*
 * Parses the item children of the current XML element into parallel arrays of state specs and
 * values, in the way a state list is built. Each item's first attribute from
 * StyleableIds.ITEM_ATTRS becomes a pixel size or a fraction, and its other attributes become a
 * state set. Items are appended in document order and stateCount counts them. defaultValue ends up
 * on the first item, or on the last later item whose spec is empty. stateSpecs and stateValues
 * must already be allocated before inflateItems is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListBuilder {
    public int[][] stateSpecs;
    public ResponseBodyWrapper[] stateValues;
    public ResponseBodyWrapper defaultValue;
    public int stateCount;

    public final void inflateItems(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        ScaledValue value;
        // Items count only when they are direct children, one level below the parser's current
        // depth; deeper tags are skipped.
        int layerDepth = parser.getDepth() + 1;

        while (true) {
            int type = parser.next();
            // Type 1 is XmlPullParser.END_DOCUMENT. Type 3 (END_TAG) at a shallower depth means
            // the parent element has closed.
            if (type == 1) {
                return;
            }

            int depth = parser.getDepth();
            // The end tag of the enclosing element ends the item list.
            if (depth < layerDepth && type == 3) {
                break;
            }

            // Only a START_TAG (type 2) named item at exactly layerDepth is read.
            if (type != 2 || depth > layerDepth || !parser.getName().equals("item")) {
                continue;
            }

            TypedArray a;
            TypedValue tv;
            // With a theme, theme attributes and styles are resolved. Without one, only the raw
            // attribute values are read.
            if (theme == null) {
                a = context.getResources().obtainAttributes(attrs, StyleableIds.ITEM_ATTRS);
            } else {
                a = theme.obtainStyledAttributes(attrs, StyleableIds.ITEM_ATTRS, 0, 0);
            }

            tv = a.peekValue(0);
            value = null;
            // Type 5 (TYPE_DIMENSION) becomes whole pixels using the display metrics, so 8dp at
            // density 2.0 gives 16. Type 6 (TYPE_FRACTION) is read with both bases set to 1. Any
            // other type, or a missing attribute, leaves value null.
            if (tv != null) {
                if (tv.type == 5) {
                    value = new ScaledValue(2,
                            TypedValue.complexToDimensionPixelSize(tv.data,
                                    a.getResources()
                                            .getDisplayMetrics()));
                } else if (tv.type == 6) {
                    value = new ScaledValue(1,
                            tv.getFraction(1.0F, 1.0F));
                }
            }

            // The TypedArray is recycled as soon as the value has been read, because it is not
            // used again.
            a.recycle();
            final int count = attrs.getAttributeCount();
            final int[] setAttrs = new int[count];
            int idx = 0;
            // Each attribute except the one with resource id 2130970122 adds +id when its boolean
            // value is true and -id otherwise. For example, state_checked="false" adds -checkedId.
            // idx counts the entries kept, and trimStateSet cuts the array down to that length.
            for (int i = 0; i < count; ++i) {
                int stateResId = attrs.getAttributeNameResource(i);
                if (stateResId != 2130970122) {
                    setAttrs[idx++] = attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId;
                }
            }
            final int[] stateSpec = StateSet.trimStateSet(setAttrs, idx);

            final ResponseBodyWrapper entry = new ResponseBodyWrapper();
            entry.value = value;
            if (this.stateCount == 0 || stateSpec.length == 0) {
                this.defaultValue = entry;
            }

            // When both arrays are full, they grow to stateCount + 10 and the filled entries are
            // copied across; for example, full arrays of length 10 grow to 20.
            if (this.stateCount >= this.stateSpecs.length) {
                final int growSize = this.stateCount + 10;
                final int[][] newStateSpecs = new int[growSize][];
                System.arraycopy(
                        this.stateSpecs, 0,
                        newStateSpecs, 0,
                        this.stateCount);
                this.stateSpecs = newStateSpecs;

                final ResponseBodyWrapper[] newStateValues = new ResponseBodyWrapper[growSize];
                System.arraycopy(
                        this.stateValues, 0,
                        newStateValues, 0,
                        this.stateCount);
                this.stateValues = newStateValues;
            }

            this.stateSpecs[this.stateCount] = stateSpec;
            this.stateValues[this.stateCount] = entry;
            ++this.stateCount;
        }
    }
}
