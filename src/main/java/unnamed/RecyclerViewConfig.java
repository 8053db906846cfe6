package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;

/**
 * The same five fields hold different kinds of object depending on the constructor and methods
 * used: view setup, up to three inline strings or an array, or counters with a pending flush task.
 * Each method casts them to what it expects.
 */
public final class RecyclerViewConfig implements ParamDropListener {
    public Object context;
    public Object config;
    public Object layoutManager;
    public Object adapter;
    public int size;

    public RecyclerViewConfig() {
        this.context = "";
        this.config = "";
        this.layoutManager = "";
    }

    public RecyclerViewConfig(Context context, ConfigSource config) {
        this.context = context;
        this.config = config;
        this.layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        this.adapter = new MultiTypeRecyclerAdapter(this);
        // Here size is an 8 dp gap in pixels, later applied as right padding.
        this.size = ViewUtils.dpToPx(8);
    }

    /**
     * The breadcrumb bar of the bookmark screens (BookmarkFragment, BookmarkPickerFragment): they
     * hand themselves in as the owner of the bar, kept in config as the two-argument form keeps
     * its config.
     */
    public RecyclerViewConfig(Context context, androidx.fragment.app.Fragment owner) {
        this(context, (ConfigSource) null);
        this.config = owner;
    }

    public final void applyTo(RecyclerView view) {
        // Only the right padding is replaced. With clipping off, items scroll into that gap
        // instead of being cut at it.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), this.size, view.getPaddingBottom());
        view.setClipToPadding(false);
        view.setItemAnimator(null);
        view.setLayoutManager(((LinearLayoutManager) this.layoutManager));
        view.setAdapter(((MultiTypeRecyclerAdapter) this.adapter));
        view.addItemDecoration(new ConfigItemDecoration(this));
    }

    /** The bookmark screens' name for applyTo. */
    public final void attach(RecyclerView view) {
        applyTo(view);
    }

    @Override
    public final void onParamDropped(String before, String after) {

        // Firebase Analytics counts the drop under "param_dropped_count" itself (addCount is in build-tools/library-kinds).
    }

    /**
     * With an array in adapter, it is returned as is when full, or copied to its first size
     * entries. Otherwise 0, 1, 2 or 3 inline strings give null, the string, a pair or a triple,
     * and any other size is logged and yields null.
     */
    public final Object build() {
        String[] targets = (String[]) this.adapter;
        int count = this.size;
        if(targets != null) {
            Object output;
            if(count == targets.length) {
                output = targets;
            }
            else {
                output = Arrays.copyOf(targets, count);
            }
            return output;
        }
        switch(count) {
            case 0: {
                return null;
            }
            case 1: {
                return (String) this.context;
            }
            case 2: {
                return new PairTargets(((String) this.context), ((String) this.config));
            }
            case 3: {
                return new TripleTargets(((String) this.context), ((String) this.config), ((String) this.layoutManager));
            }
        }
        ExceptionLogger.logUnexpected(count, " without targets array", "Unexpected state: size=");
        return null;
    }

    public final void add(String target) {
        // Empty strings are rejected.
        if(!(target.length()>0)) {
            Preconditions.fail("Failed requirement.");
            return;
        }
        int count = this.size;
        String[] targets = (String[]) this.adapter;
        if(targets != null) {
            // Writes at index size, so the array must have room for it.
            targets[count] = (String) target;
        }
        else {
            switch(count) {
                case 0: {
                    this.context = target;
                    break;
                }
                case 1: {
                    this.config = target;
                    break;
                }
                case 2: {
                    this.layoutManager = target;
                    break;
                }
                default: {
                    // A fourth inline target is logged and not stored, and size stays at 3.
                    ExceptionLogger.logUnexpected(count, ", capacity=4", "Capacity exceeded: size=");
                    return;
                }
            }
        }
        this.size = count + 1;
    }

    public final void notifyItems(GroupMatch match) {
        MultiTypeRecyclerAdapter s = (MultiTypeRecyclerAdapter) this.adapter;
        Iterator node = AndroidUtils.createNode(new PreferenceTreeCoroutine((byte)1, null, match));

        List pkgList;
        if (!node.hasNext()) {
            // The iterator is drained into an empty, single-element or array list.
            pkgList = EmptyList.INSTANCE;
        } else {
            Object first = node.next();
            if (!node.hasNext()) {
                pkgList = Collections.singletonList(first);
            } else {
                ArrayList res = new ArrayList();
                res.add(first);
                do {
                    res.add(node.next());
                } while (node.hasNext());
                pkgList = res;
            }
        }

        // The submitted list is the collected parents root first (their reversed view), then match itself.
        s.submitList(CollectionUtils2.plus(kotlin.collections.CollectionsKt.asReversed(pkgList), Collections.singletonList(match)), new DispatchRunnable4(this, (byte)5));

    }

    /** The bookmark screens' name for notifyItems: the breadcrumbs show match's path. */
    public final void update(GroupMatch match) {
        notifyItems(match);
    }

    // Firebase Analytics' dropped-parameter counter (addCount: counts and durations flushed as events by its worker; measurement internals, not served): in build-tools/library-kinds, no project caller.

    // Firebase Analytics' counter flush (flush: saves the counted events through its store): in build-tools/library-kinds, no project caller.

    /**
     * Leaves every field null or zero.
     */
    public RecyclerViewConfig(int marker) {}
}
