package unnamed;
import jp.prideto.berrybrowser.R;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableObjectList;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.zip.Inflater;

import jp.prideto.berrybrowser.widget_view.SemicirclePieMenu;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

/**
 * Each method casts the untyped slots to the types its own constructor stored. An instance must
 * only be used with methods matching how it was built, or the casts fail with ClassCastException.
 */
public final class HttpExchange {
    public Object context;
    public Object registry;
    public Object binding;
    public boolean attached;
    public Object parent;

    /**
     * Binds the pie-menu layout. Both the pie_menu and section_label children are required, or
     * construction fails.
     */
    public HttpExchange(Context context, PieMenuHost parent) {
        this.context = context;
        this.parent = parent;

        View view = LayoutInflater.from(context).inflate(2131494385, null, false);
        // i holds the id being looked up, so the failure message names the first missing view.
        int i = R.id.pie_menu;
        SemicirclePieMenu menu = (SemicirclePieMenu) ViewFinder.findChildViewById(view, R.id.pie_menu);
        if (menu != null) {
            i = R.id.section_label;
            TextView label = (TextView) ViewFinder.findChildViewById(view, R.id.section_label);
            if (label != null) {
                this.binding = new ItemBinding((FrameLayout) view, menu, label, (byte) 10);
                IntObjectMap empty = IntObjectMapKt.emptyIntObjectMap();
                this.registry = new MutableIntObjectMap();
                this.attached = true;

                // Listeners receive this instance, so they are attached only after binding and
                // registry are assigned.
                menu.setListener(new ModifierChain(this, (byte) 27));
                menu.setOnTouchListener(new TouchListener2(this, (byte) 1));
                return;
            }
        }

        // Reached only when a required child view is absent.
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }


    // Phenotype flag-snapshot constructor (ConfigSource2, ConfigMeta) is in build-tools/library-kinds (no project caller, Phenotype not served).


    // Phenotype override-merge constructor (OverrideSource, ConfigMeta) is in build-tools/library-kinds (no project caller, Phenotype/Guava internals).

    /**
     * For each action, adds a new item to ring i of the pie menu, creating that ring if absent.
     * The action is registered under the item's id. Requires an instance from the pie-menu
     * constructor.
     */
    public final void addListeners(int i, ArrayList list) {
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object element = list.get(index);
            index++;
            Action action = (Action) element;
            SemicirclePieMenu menu = (SemicirclePieMenu) ((ItemBinding) this.binding).menuView;
            // Pre-increment gives every item a fresh index, never reusing the previous one.
            int itemIndex = ++menu.pendingIndex;
            PieMenuItem item = new PieMenuItem(menu, itemIndex);
            // ringCount only grows, so it stays at the highest ring number seen.
            menu.ringCount = Math.max(i, menu.ringCount);
            menu.enabled = true;
            MutableObjectList rings = menu.rings;
            Object[] content = rings.content;
            int count = rings.getSize();
            int j = 0;
            Object found;
            // Linear search. The first ring numbered i wins.
            while (true) {
                if (j >= count) {
                    found = null;
                    break;
                }
                found = content[j];
                if (((PieRing) found).ring == i) {
                    break;
                }
                j++;
            }
            PieRing ring = (PieRing) found;
            if (ring != null) {
                ring.items.add(item);
            } else {
                Object[] empty = EmptyCollections.EMPTY;
                MutableObjectList ringItems = new MutableObjectList(1);
                ringItems.add(item);
                rings.add(new PieRing(i, ringItems));
            }
            ((MutableIntObjectMap) this.registry).set(item.id, action);
        }
    }

    /**
     * Null colors fall back to resource colors. The paints and config are updated before the
     * direction check, so an unexpected ordinal leaves them changed while mirrored keeps its old
     * value.
     */
    public final void applyStyle(PieMenuStyle style) {
        SemicirclePieMenu menu = (SemicirclePieMenu) ((ItemBinding) this.binding).menuView;
        menu.config = style;
        Paint strokePaint = menu.strokePaint;
        Integer strokeColor = style.strokeColor;
        strokePaint.setColor(strokeColor != null ? strokeColor.intValue() : menu.getContext().getColor(2131100689));
        Paint fillPaint = menu.fillPaint;
        Integer fillColor = style.fillColor;
        fillPaint.setColor(fillColor != null ? fillColor.intValue() : menu.getContext().getColor(2131100688));
        int ordinal = FileUtils2.ordinalOf(style.direction);
        boolean mirrored;
        if (ordinal == 0) {
            mirrored = true;
        } else if (ordinal == 1) {
            mirrored = false;
        } else {
            Failure.unreachable();
            return;
        }
        menu.mirrored = mirrored;
    }


    // OkHttp Exchange.bodyComplete/readResponseHeaders are in build-tools/library-kinds (no project caller; RealCall.messageDone is internal): OkHttp runs its own exchange.

    // A library's handler-runnable detach (parent/binding of a shape no remaining constructor stores; no project caller) is in build-tools/library-kinds.

    // Coil's SystemCallbacks.shutdown (Coil not served; no remaining constructor stores its context/weak loader; no project caller) is in build-tools/library-kinds.

    // OkHttp Exchange.trackFailure is in build-tools/library-kinds (no project caller; RealConnection's failure counters are internal).

    public HttpExchange() {}

    // OkHttp's sneaky rethrow (only readResponseHeaders used it) is in build-tools/library-kinds.
}
