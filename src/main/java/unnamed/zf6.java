/*
 * Holds a view together with a map of named values recorded for it and a separate list. Equality,
 * hashing and a text dump are built from the view's identity and the map.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class zf6 {

    public final HashMap a = new HashMap();
    public final ArrayList c = new ArrayList();
    public final View b;

    public zf6(View b) {
        this.b = b;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof zf6)) {
            return false;
        }
        zf6 otherValues = (zf6) other;
        // The view is compared by reference and the map by content. The list c takes no part, so
        // two instances that differ only in c are equal.
        return this.b == otherValues.b && this.a.equals(otherValues.a);
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts as equals, so equal instances share a hash. A null view throws
        // NullPointerException here.
        return this.a.hashCode() + (this.b.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String header = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        StringBuilder sb = new StringBuilder(header);
        sb.append("    view = ");
        sb.append(this.b);
        sb.append("\n");
        String viewLine = sb.toString();
        String text = viewLine + "    values:";
        // HashMap gives no fixed key order, so the order of the dumped lines can vary.
        for (String key : (Set<String>) this.a.keySet()) {
            StringBuilder line = new StringBuilder(text);
            line.append("    ");
            line.append(key);
            line.append(": ");
            line.append(this.a.get(key));
            line.append("\n");
            text = line.toString();
        }
        return text;
    }
}
