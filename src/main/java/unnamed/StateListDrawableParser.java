/*
 * Reads the direct item children of the current XML element, in document order, into parallel
 * arrays of state specs and entries. For each item it turns the first styleable attribute into an
 * optional offset and builds a state spec from the item's boolean attributes. The arrays grow by
 * ten slots when full. Parsing stops at the end of the document or at the closing tag of the
 * element the parser was on when called, and stateSpecs and items must be non-null before parse
 * runs.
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

import jp.prideto.berrybrowser.R;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListDrawableParser {

    /**
     * Number of used slots in stateSpecs and items; both arrays hold entries only below this
     * index.
     */
    public int count;

    /**
     * Fallback entry: the first item parsed, replaced by any later item whose state spec is empty.
     */
    public AppSettings defaultItem;

    public int[][] stateSpecs;

    public AppSettings[] items;

    public final void parse(
        Context context,
        XmlResourceParser parser,
        AttributeSet attrs,
        Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        TypedArray a2;
        ItemOffset offset;
        int[] temp_state_attrs;
        int attrResId, j, newSize;

        // Items are accepted only at depth one below the starting element; deeper elements are
        // skipped.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int type = parser.next();
            // END_DOCUMENT
            if (type == 1) {
                return;
            }
            int depth = parser.getDepth();
            // END_TAG of the enclosing element
            if (depth < innerDepth && type == 3) {
                return;
            }
            // START_TAG of a direct <item> child
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] iArr = Styleables.itemOffset;
                if (theme == null) {
                    a2 = resources.obtainAttributes(attrs, iArr);
                } else {
                    a2 = theme.obtainStyledAttributes(attrs, iArr, 0, 0);
                }
                TypedValue typedValueStyleable = a2.peekValue(0);
                offset = null;
                // A dimension such as 8dp becomes whole pixels for the current display, tagged 2;
                // a fraction uses base 1, so 50% gives 0.5, tagged 1; any other type leaves offset
                // null.
                if (
                    typedValueStyleable != null &&
                    typedValueStyleable.type == TypedValue.TYPE_DIMENSION
                ) {
                    offset = new ItemOffset(
                        2, TypedValue.complexToDimensionPixelSize(
                            typedValueStyleable.data, a2.getResources()
                                .getDisplayMetrics()
                        )
                    );
                } else if (
                    typedValueStyleable != null &&
                    typedValueStyleable.type == TypedValue.TYPE_FRACTION
                ) {
                    offset = new ItemOffset(1, typedValueStyleable.getFraction(1.0f, 1.0f));
                }
                a2.recycle();
                int stateResCount = attrs.getAttributeCount();
                int[] stateSpec = new int[stateResCount];
                int j4 = 0;
                for (j = 0; j < stateResCount; j++) {
                    attrResId = attrs.getAttributeNameResource(j);
                    // This attribute is left out of the state spec; every other attribute becomes
                    // a state entry.
                    if (attrResId != R.attr.stopSelfWhenClosed) {
                        int i6 = j4 + 1;
                        // False attributes are stored negated, which StateSet reads as a state
                        // that must be absent.
                        if (!attrs.getAttributeBooleanValue(j, false)) {
                            attrResId = -attrResId;
                        }
                        stateSpec[j4] = attrResId;
                        j4 = i6;
                    }
                }
                // Keeps only the j4 entries actually written, dropping the unused tail left by a
                // skipped attribute.
                temp_state_attrs = StateSet.trimStateSet(stateSpec, j4);
                AppSettings item = new AppSettings(13, false);
                item.delegate = offset;
                newSize = this.count;
                if (newSize == 0 || temp_state_attrs.length == 0) {
                    this.defaultItem = item;
                }

                // At capacity both arrays grow by ten together and keep their first count entries,
                // so index stays valid in each.
                if (newSize >= this.stateSpecs.length) {
                    int newSize2 = newSize + 10;
                    int[][] nStateSpecs = new int[(newSize2)][];
                    System.arraycopy(this.stateSpecs, 0, nStateSpecs, 0, newSize);
                    this.stateSpecs = nStateSpecs;

                    AppSettings[] nItems = new AppSettings[(newSize2)];
                    System.arraycopy(this.items, 0, nItems, 0, newSize);
                    this.items = nItems;
                }

                int[][] iArr3 = this.stateSpecs;
                int index = this.count;
                iArr3[index] = temp_state_attrs;
                this.items[index] = item;

                this.count = index + 1;
            }
        }
    }
}
