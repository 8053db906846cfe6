package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * The kind picks both the cast of target and which callbacks act: 0 ad1, 1 HistoryFragment, 2 bz3,
 * 3 db4, 4 ReadingListFragment, 5 RecyclerView, 6 lh1. A kind that does not match target's type
 * fails at the cast.
 */
public final class TaggedObserver extends zr4 {

    public final byte kind;

    public final Object target;

    public TaggedObserver(Object object, byte b) {
        this.kind = b;
        this.target = object;
    }

    // Posts the pending updates on the next animation frame when possible, otherwise requests a layout.
    public final void triggerUpdate() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Posting w on the animation frame needs both H and G to be true. If either is false, it
        // falls back to setting O and requesting a layout.
        if (recyclerView.H && recyclerView.G) {
            vr4 runnable = recyclerView.w;
            WeakHashMap weakHashMap = qt6.a;
            recyclerView.postOnAnimation(runnable);
        } else {
            recyclerView.O = true;
            recyclerView.requestLayout();
        }
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ((ad1) this.target).o();
                break;
            case 1:
            case 3:
            case 4:
            default:
                break;
            case 2:
                bz3 childHolder = (bz3) this.target;
                // This recounts e from c.e() instead of keeping the running total that d() and f()
                // adjust.
                childHolder.e = childHolder.c.e();
                rt0 adapterState = childHolder.d;
                ((pt0) adapterState.e).j();
                ((rt0) childHolder.d).d();
                break;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // A whole-data change sets v0.f and calls d0(true). A layout is requested only
                // when s.l() returns false.
                recyclerView.k(null);
                recyclerView.v0.f = true;
                recyclerView.d0(true);
                if (!recyclerView.s.l()) {
                    recyclerView.requestLayout();
                    break;
                }
                break;
            case 6:
                ((lh1) this.target).g();
                break;
        } 
    }

    @Override
    public final void b(int i, int i2) {
        switch (this.kind) {
            case 2:
                bz3 childHolder = (bz3) this.target;
                // Child positions are shifted by this child's offset in adapterState. For example,
                // offset 10 and i=3 reach the parent as position 13. The payload here is always
                // null.
                rt0 adapterState = childHolder.d;
                ((pt0) adapterState.e).o.d(i + adapterState.e(childHolder), i2, null);
                break;
            case 6:
                ((lh1) this.target).g();
                break;
        } 
    }

    @Override
    public final void c(int i, int i2, Object obj) {
        switch (this.kind) {
            case 0:
                // A change whose payload is "Selection-Changed" skips o(). Any other payload,
                // including null, calls it.
                if (!"Selection-Changed".equals(obj)) {
                    ((ad1) this.target).o();
                    break;
                }
                break;
            case 1:
            case 3:
            case 4:
            default:
                super.c(i, i2, obj);
                break;
            case 2:
                bz3 childHolder = (bz3) this.target;
                rt0 adapterState = childHolder.d;
                ((pt0) adapterState.e).o.d(i + adapterState.e(childHolder), i2, obj);
                break;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                vb helper = recyclerView.s;
                // Ranges with i2 below 1 record nothing. Only the op that brings the pending list
                // to size 1 calls triggerUpdate; later ops queue behind that one scheduled update.
                if (i2 >= 1) {
                    ((ArrayList) helper.c).add(helper.n(obj, 4, i, i2));
                    // helper.a gathers the op type bits seen so far: 4 here, 1 in d(), 2 in f()
                    // and 8 in e().
                    helper.a |= 4;
                    if (((ArrayList) helper.c).size() == 1) {
                        triggerUpdate();
                    }
                }
                break;
            case 6:
                ((lh1) this.target).g();
                break;
        } 
    }

    @Override
    public final void d(int i, int i2) {
        switch (this.kind) {
            case 0:
                ((ad1) this.target).h();
                break;
            case 1:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                RecyclerView.Adapter adapter = historyFragment.adapter;
                if (adapter != null) {
                    // The observer unregisters itself first, so only the first d() call launches
                    // the coroutine.
                    adapter.unregisterAdapterDataObserver(this);
                    rw0.u(nt7.h(historyFragment), null, 0, new AdapterCoroutine(historyFragment, null, (byte) 0), 3);
                    break;
                } else {
                    // A null adapter reaches t63.C and then throw null, so this path never returns
                    // normally.
                    t63.C("adapter");
                    throw null;
                } 
            case 2:
                bz3 childHolder = (bz3) this.target;
                // e is raised before forwarding and tested afterwards. d() runs only once the
                // count is positive and c.q is 2.
                childHolder.e += i2;
                rt0 adapterState = childHolder.d;
                ((pt0) adapterState.e).t(i + adapterState.e(childHolder), i2);
                if (childHolder.e > 0 && childHolder.c.q == 2) {
                    ((rt0) childHolder.d).d();
                    break;
                }
                break;
            case 3:
                db4 pagingAdapter = (db4) this.target;
                // db4.J runs, then the observer detaches; like kinds 1 and 4, it reacts once.
                db4.J(pagingAdapter);
                pagingAdapter.I(this);
                break;
            case 4:
                ReadingListFragment readingListFragment = (ReadingListFragment) this.target;
                RecyclerView.Adapter readingListAdapter = readingListFragment.adapter;
                if (readingListAdapter != null) {
                    // This one-shot pattern matches kind 1: detach first, then act on the list.
                    readingListAdapter.unregisterAdapterDataObserver(this);
                    readingListFragment.getBinding().recyclerView.scrollToPosition(0);
                    break;
                } else {
                    t63.C("adapter");
                    throw null;
                } 
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                vb helper = recyclerView.s;
                // Same rule as in c(): empty ranges are dropped, and only the first queued op
                // schedules an update.
                if (i2 >= 1) {
                    ((ArrayList) helper.c).add(helper.n(null, 1, i, i2));
                    helper.a |= 1;
                    if (((ArrayList) helper.c).size() == 1) {
                        triggerUpdate();
                    }
                }
                break;
            // In d(), every kind not listed above, including 6, casts target to lh1.
            default:
                ((lh1) this.target).g();
                break;
        } 
    }

    @Override
    public final void e(int i, int i2) {
        switch (this.kind) {
            case 0:
                ((ad1) this.target).h();
                break;
            case 1:
            case 3:
            case 4:
            default:
                break;
            case 2:
                bz3 childHolder = (bz3) this.target;
                rt0 adapterState = childHolder.d;
                // Both ends of a move get the same offset. For example, offset 5 turns a move from
                // 2 to 4 into 7 to 9.
                int offset = adapterState.e(childHolder);
                ((pt0) adapterState.e).q(i + offset, i2 + offset);
                break;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                vb helper = recyclerView.s;
                // Moving an item onto its own position records nothing.
                if (i != i2) {
                    ((ArrayList) helper.c).add(helper.n(null, 8, i, i2));
                    helper.a |= 8;
                    if (((ArrayList) helper.c).size() == 1) {
                        triggerUpdate();
                    }
                }
                break;
            case 6:
                ((lh1) this.target).g();
                break;
        } 
    }

    @Override
    public final void f(int i, int i2) {
        switch (this.kind) {
            case 0:
                // A removal calls h(), as d() and e() do, and also o(), as a() and c() do.
                ad1 selectionTracker = (ad1) this.target;
                selectionTracker.h();
                selectionTracker.o();
                break;
            case 2:
                bz3 childHolder = (bz3) this.target;
                // The count drops before forwarding. d() runs when it falls below 1 while c.q is
                // 2.
                childHolder.e -= i2;
                rt0 adapterState = childHolder.d;
                ((pt0) adapterState.e).u(i + adapterState.e(childHolder), i2);
                if (childHolder.e < 1 && childHolder.c.q == 2) {
                    ((rt0) childHolder.d).d();
                    break;
                }
                break;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                vb helper = recyclerView.s;
                // Same rule as in c(): empty ranges are dropped, and only the first queued op
                // schedules an update.
                if (i2 >= 1) {
                    ((ArrayList) helper.c).add(helper.n(null, 2, i, i2));
                    helper.a |= 2;
                    if (((ArrayList) helper.c).size() == 1) {
                        triggerUpdate();
                    }
                }
                break;
            case 6:
                ((lh1) this.target).g();
                break;
        } 
    }

    @Override
    public final void g() {
        switch (this.kind) {
            case 2:
                ((bz3) this.target).d.d();
                break;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // A layout is considered only when both r and A are non-null.
                if (recyclerView.r != null) {
                    xr4 adapter = recyclerView.A;
                    if (adapter != null) {
                        int policy = FileUtils2.B(adapter.q);
                        // Policy 1 allows restoring only with items, policy 2 never allows it.
                        if (policy != 1 ? policy != 2 : adapter.e() > 0) {
                            recyclerView.requestLayout();
                        }
                    }
                }
                break;
        } 
    }
}
