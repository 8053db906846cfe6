/*
 * Maps Android view state sets to tq0 values. Entries are held in insertion order in two parallel
 * growable arrays. getValue returns the value of the first entry whose state spec matches, then
 * tries the first wildcard entry, and finally falls back to defaultValue. inflate adds one entry
 * per <item> child of the current XML element. withDefault starts a map with a single wildcard
 * entry.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateValueMap {
    /**
     * stateSets[i] pairs with values[i]. Only the first size slots of either array are meaningful.
     */
    public int[][] stateSets;
    /**
     * Taken from the first entry added and overwritten by any later entry with an empty state set.
     */
    public tq0 defaultValue;
    public int size;
    public tq0[] values;

    public StateValueMap() {
        int[][] ints = new int[10][];

        this.stateSets = ints;
        this.values = new tq0[10];
    }


    /**
     * An empty spec matches every state, so such an entry also becomes the default. The arrays
     * grow by 10 when full: adding an 11th entry raises their length from 10 to 20 and copies the
     * existing entries over.
     */
    public final void addState(int[] stateSet, tq0 value) {
        if (this.size == 0 || stateSet.length == 0) {
            this.defaultValue = value;
        }

        if (this.size >= this.stateSets.length) {
            int n = this.size + 10;
            int[][] newArray0 = new int[n][];
            System.arraycopy(this.stateSets, 0, newArray0, 0, this.size);
            this.stateSets = newArray0;

            tq0[] newArray1 = new tq0[n];
            System.arraycopy(this.values, 0, newArray1, 0, this.size);
            this.values = newArray1;
        }

        this.stateSets[this.size] = stateSet;
        this.values[this.size] = value;
        size++;
    }

    /**
     * Order decides ties. If an entry with spec {pressed} was added before {focused}, a pressed
     * and focused view gets the pressed value.
     */
    public final tq0 getValue(int[] stateSet) {
        int index = -1;
        for (int i = 0; i < this.size; i++) {
            if (StateSet.stateSetMatches(this.stateSets[i], stateSet)) {
                index = i;
                break;
            }
        }

        // No exact match: fall back to the wildcard entry.
        if (index < 0) {
            for (int i = 0; i < this.size; i++) {
                if (StateSet.stateSetMatches(this.stateSets[i], StateSet.WILD_CARD)) {
                    index = i;
                    break;
                }
            }
        }

        if (index < 0) {
            return this.defaultValue;
        } else {
            return this.values[index];
        }
    }

    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        // Only elements one level below the parser's current element count as items.
        int innerDepth = parser.getDepth() + 1;

        while (true) {
            int xmlEventType = parser.next();
            // Event 1 is XmlPullParser.END_DOCUMENT, 3 is END_TAG and 2 is START_TAG. Parsing
            // stops at the document end or at the end tag that closes the enclosing element.
            if (xmlEventType == 1) {
                break;
            }

            int depth = parser.getDepth();
            if (depth < innerDepth && xmlEventType == 3) {
                break;
            }

            if (xmlEventType == 2) {
                // Start tags nested deeper, or with a name other than item, are skipped without
                // being read.
                if (depth <= innerDepth &&
                        parser.getName().equals("item")) {
                    Resources resources = context.getResources();
                    int[] array = StyleableIds.attrIdsCapO;

                    TypedArray attributes;
                    // Without a theme, attributes are resolved unthemed through Resources.
                    // Otherwise theme attributes are resolved as well.
                    if (theme == null) {
                        attributes = resources.obtainAttributes(attrs, array);
                    } else {
                        attributes = theme.obtainStyledAttributes(attrs, array, 0, 0);
                    }

                    // The entry's value comes from index 5 of the styled attributes, with o(0.0F)
                    // as the fallback. The TypedArray is recycled immediately after.
                    tq0 value = ki4.e(attributes, 5, new o(0.0F));
                    attributes.recycle();

                    // Sized for every attribute and then trimmed to the j entries actually
                    // written.
                    int[] states = new int[attrs.getAttributeCount()];
                    int j = 0;

                    for (int i = 0; i < states.length; i++) {
                        int attrId = attrs.getAttributeNameResource(i);
                        // One attribute id is left out of the state spec. Every other attribute
                        // becomes a state entry.
                        if (attrId != 2130968957) {
                            int n = j + 1;
                            // An attribute that is false, or not a boolean, is stored as a
                            // negative id, which StateSet matching reads as "must not be in this
                            // state". For example, state_pressed="false" becomes the negated
                            // state_pressed id.
                            if (!attrs.getAttributeBooleanValue(i, false)) {
                                attrId = -attrId;
                            }
                            states[j] = attrId;
                            j = n;
                        }
                    }

                    addState(StateSet.trimStateSet(states, j), value);
                }
            }
        }
    }

    /**
     * The wildcard entry is added first, so it also becomes defaultValue.
     */
    public static
    StateValueMap withDefault(tq0 defaultValue) {
        StateValueMap map = new StateValueMap();
        map.addState(StateSet.WILD_CARD, defaultValue);
        return map;
    }
}
