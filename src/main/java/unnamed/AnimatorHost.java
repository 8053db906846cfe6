/*
 * A constructor stores a kind byte and an untyped value, and each interface method casts value to
 * the type it needs, so a method only works on an instance built for it; only toString reads kind.
 * Most methods drive the animation between the SearchBar and the MaterialToolbar held by a c75
 * value. getTargets returns seven spring animations, createAnimator returns one AnimatorSet, and
 * setVisible, setAnimating and reset adjust visibility, alpha and the placeholder toolbar. Other
 * methods unpack a mw5 query into a jw5 program, route log calls, perform a swipe dismissal, or
 * complete a task.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.search.SearchBar;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import androidx.dynamicanimation.animation.DynamicAnimation;

public final class AnimatorHost implements AnimationHost, SettingsHolder2, kw5, r2, ResultCallback, eq7 {
    public final byte kind;
    /**
     * Payload whose type depends on the constructor used: c75, mw5, tp7, pk7,
     * SwipeDismissBehavior, ListUtil, cx3, StreamSource, a WeakReference and others.
     */
    public Object value;

    public AnimatorHost(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * source is not stored; only value and kind are kept.
     */
    public AnimatorHost(Object source, Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 9 keeps the referent only through a WeakReference, so this holder does not keep it
     * reachable.
     */
    public AnimatorHost(Object referent) {
        this.kind = (byte) 9;
        this.value = new WeakReference<>(referent);
    }

    /**
     * Kind 10 leaves value null, kind 19 gets a ConcurrentHashMap, and any other kind gets a
     * ListUtil of kind 22, which is the type getSettings casts value to.
     */
    public AnimatorHost(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                break;
            case 19:
                this.value = new ConcurrentHashMap<>();
                break;
            default:
                this.value = new ListUtil((byte) 22);
        }
    }

    /**
     * key is not stored; the instance only holds the exchange, with kind 12.
     */
    public AnimatorHost(HttpExchange exchange, IdentityPairKey key) {
        this.kind = (byte) 12;
        this.value = exchange;
    }

    public AnimatorHost(InputStream stream) {
        this.kind = (byte) 8;
        this.value = new StreamSource(stream, StreamDefaults.DEFAULT);
    }

    /**
     * Builds a cx3 sized for the input and appends a copy of values at index b. A null array gives
     * an empty cx3 from the no-argument constructor.
     */
    public AnimatorHost(long[] values) {
        this.kind = (byte) 2;
        cx3 list;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new cx3(copy.length);
            int insertAt = list.b;
            // A negative b goes to w60.u; if that returns, throw null raises a
            // NullPointerException.
            if (insertAt < 0) {
                w60.u("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + insertAt;
                long[] content = list.a;
                // Storage grows to at least 1.5 times its length. For example, a capacity of 4
                // with 10 values at b 0 needs 10, and max(10, 6) gives 10.
                if (content.length < required) {
                    content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    list.a = content;
                }
                int size = list.b;
                if (insertAt != size) {
                    // Shift the existing tail to make room for the inserted values
                    jm.W(content, content, copy.length + insertAt, insertAt, size);
                }
                System.arraycopy(copy, 0, content, insertAt, copy.length);
                // b, read both as the insert point and as the size, advances by the number of
                // values copied.
                list.b += copy.length;
            }
        } else {
            list = new cx3();
        }
        this.value = list;
    }

    /**
     * Animates from 0 to 1 when forward is true and from 1 to 0 otherwise. Callers pass !expand to
     * get the opposite fade.
     */
    public static ValueAnimator createProgressAnimator(boolean forward) {
        return forward ? ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}) : ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
    }

    public static AnimatorHost parse(String text) {
        // Only a one-character text is mapped, through lh7.e on that character; null, empty or
        // longer text gives hh7.UNINITIALIZED.
        hh7 state = !TextUtils.isEmpty(text) && text.length() <= 1 ? lh7.e(text.charAt(0)) : hh7.UNINITIALIZED;
        return new AnimatorHost(state, (byte) 14);
    }

    @Override
    public final void a(String appId, String name, Bundle params) {
        boolean empty = TextUtils.isEmpty(appId);
        tp7 scion = (tp7) this.value;
        if (empty) {
            sk7 service = scion.A;
            if (service != null) {
                nj7 log = service.t;
                sk7.m(log);
                log.t.b("AppId not known when logging event", name);
            }
            return;
        }
        scion.e().W(new RendererTerminateTask(this, appId, name, params, (byte) 11, false));
    }

    @Override
    public final List getTargets(boolean expand) {
        c75 helper = (c75) this.value;
        Toolbar dummyToolbar = helper.h;
        MaterialToolbar toolbar = helper.g;
        ep5 toolbarAlignment = createToolbarAlignment(expand, toolbar);
        int toolbarOffset = getToolbarOffset(toolbar);
        int toolbarStart;
        if (expand) {
            toolbarStart = toolbarOffset;
            toolbarOffset = 0;
        } else {
            toolbarStart = 0;
        }
        float start = toolbarStart;
        float end = toolbarOffset;
        ls1 horizontal = ep5.p;
        ep5 toolbarShift = createAlignment(toolbar, horizontal, start, end);
        int verticalEnd = 0;
        ep5 dummyAlignment = createToolbarAlignment(expand, dummyToolbar);
        int dummyOffset = getToolbarOffset(dummyToolbar);
        int dummyStart;
        if (expand) {
            dummyStart = dummyOffset;
            dummyOffset = 0;
        } else {
            dummyStart = 0;
        }
        ep5 dummyShift = createAlignment(dummyToolbar, horizontal, dummyStart, dummyOffset);
        // The vertical distance is helper.g of the SearchBar minus helper.g of the toolbar.
        // Expanding starts there and ends at 0; collapsing swaps the two ends.
        int verticalStart = helper.g(helper.s) - helper.g(toolbar);
        if (!expand) {
            verticalEnd = verticalStart;
            verticalStart = 0;
        }
        ep5[] targets = new ep5[7];
        targets[0] = toolbarAlignment;
        targets[1] = toolbarShift;
        targets[2] = dummyAlignment;
        ep5 containerShift = createAlignment(helper.f, ep5.q, verticalStart, verticalEnd);
        ep5 firstPlaceholder = createPlaceholderAnimator(helper.k, expand);
        ep5 secondPlaceholder = createPlaceholderAnimator(helper.j, expand);
        targets[3] = dummyShift;
        targets[4] = containerShift;
        targets[5] = firstPlaceholder;
        targets[6] = secondPlaceholder;
        return Arrays.asList(targets);
    }

    @Override
    public final void setAnimating(boolean expand) {
        c75 helper = (c75) this.value;
        View scrim = helper.n;
        if (expand) {
            helper.i(1.0F);
            scrim.setAlpha(1.0F);
        } else {
            helper.i(0.0F);
            scrim.setAlpha(0.0F);
            helper.s.setVisibility(0);
        }

        helper.h.setVisibility(4);
        View textView = helper.j;
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = -2;
        textView.setLayoutParams(layoutParams);
    }

    @Override
    public final LongTransform getSettings() {
        return (ListUtil) this.value;
    }

    @Override
    public final void reset() {
        c75 helper = (c75) this.value;
        Toolbar dummyToolbar = helper.h;
        TextView searchText = helper.s.getTextView();
        TextView textView = helper.j;
        textView.setText(searchText.getText());
        textView.setHint(searchText.getHint());
        textView.setVisibility(0);
        if (helper.s.getBackground() != null && helper.s.getBackground().getConstantState() != null) {
            dummyToolbar.setBackground(helper.s.getBackground().getConstantState().newDrawable());
        }

        // The menu is cleared first so the SearchBar's menu resource id, passed to m when
        // helper.l() is true, does not stack on items left from an earlier run.
        Menu menu = dummyToolbar.getMenu();
        if (menu != null) {
            menu.clear();
        }

        if (helper.l()) {
            dummyToolbar.m(helper.s.getMenuResId());
            c75.k(dummyToolbar);
        }
    }

    /**
     * Every alignment uses the spring from i81.i0 on the c75's t with the same resource id. start
     * goes to the animation's b and end to the spring's i, so callers swap the two values to
     * reverse the direction.
     */
    public final ep5 createAlignment(View view, DynamicAnimation.ViewProperty property, float start, float end) {
        ep5 animation = new ep5(view, property);
        fp5 spring = animation.m = i81.i0(((c75) this.value).t, 2131951994);
        animation.b = start;
        animation.c = true;
        spring.i = end;
        return animation;
    }

    @Override
    public final boolean h(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.value;
        boolean dismissable = behavior.B(view);
        int rtl = 0;
        if (dismissable) {
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }

            byte direction = behavior.s;
            int offset;
            if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) {
                offset = -view.getWidth();
            } else {
                offset = view.getWidth();
            }

            WeakHashMap viewMap = qt6.a;
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            mm6 listener = behavior.p;
            if (listener != null) {
                listener.f(view);
            }

            return true;
        }
        return false;
    }

    @Override
    public final String i() {
        return ((mw5) this.value).q;
    }

    @Override
    public final void onResult(Object result) {
        ((TaskCompleter) ((ResponseBodyWrapper) this.value).target).source.complete();
    }

    @Override
    public final void k(jw5 program) {
        mw5 query = (mw5) this.value;
        int count = query.s.length;

        for (int index = 1; index < count; ++index) {
            int type = query.s[index];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                program.c(index);
                            }
                        } else {
                            program.i(query.w[index], index);
                        }
                    } else {
                        program.o(index, query.v[index]);
                    }
                } else {
                    program.d(index, query.u[index]);
                }
            } else {
                program.f(index, query.t[index]);
            }
        }
    }

    @Override
    public final AnimatorSet createAnimator(boolean expand) {
        AnimatorSet set = new AnimatorSet();
        ValueAnimator progress = createProgressAnimator(expand);
        c75 helper = (c75) this.value;
        View targetView = helper.k;
        int delay = helper.x;
        TimeInterpolator reverseInterpolator = helper.v;
        TimeInterpolator forwardInterpolator = helper.w;
        int duration = helper.y;
        progress.setDuration(duration);
        // progress and fade use opposite delays and interpolators. Expanding starts progress at
        // once and delays fade by helper.x; collapsing does the reverse.
        progress.setStartDelay(expand ? 0L : delay);
        progress.setInterpolator(expand ? forwardInterpolator : reverseInterpolator);
        progress.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 1));
        ValueAnimator fade = createProgressAnimator(expand);
        fade.setDuration(duration);
        fade.setStartDelay(expand ? delay : 0L);
        fade.setInterpolator(expand ? reverseInterpolator : forwardInterpolator);
        fade.addUpdateListener(un0.a(helper.n));
        ValueAnimator secondProgress = createProgressAnimator(expand);
        secondProgress.setDuration(duration);
        secondProgress.setInterpolator(expand ? forwardInterpolator : reverseInterpolator);
        secondProgress.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 0));
        View fromView;
        // Expanding animates the width from the SearchBar's text view to helper.k; collapsing
        // swaps the two views so the width runs back.
        if (expand) {
            fromView = helper.s.getTextView();
        } else {
            View textView = helper.s.getTextView();
            fromView = targetView;
            targetView = textView;
        }

        ValueAnimator widthAnimator = ValueAnimator.ofInt(fromView.getWidth(), targetView.getWidth());
        widthAnimator.setDuration(duration);
        widthAnimator.setInterpolator(expand ? forwardInterpolator : reverseInterpolator);
        widthAnimator.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 2));
        ValueAnimator iconAnimator = helper.c(expand);
        AnimatorSet siblingSet = new AnimatorSet();
        View appBarLayout = helper.s.getAppBarLayoutParentIfExists();
        SearchBar searchBar = helper.s;
        // Sibling views slide and fade only when the SearchBar has an app-bar parent. Without one,
        // siblingSet stays empty but is still played.
        if (searchBar != null && appBarLayout != null) {
            int startSiblingViewId = searchBar.getStartSiblingViewId();
            View startView;
            // An id of -1 means no sibling id is set, so the view is taken from the parent Toolbar
            // through s63.C, or is null if the parent is not a Toolbar.
            if (startSiblingViewId != -1) {
                startView = appBarLayout.findViewById(startSiblingViewId);
            } else {
                ViewParent parent = helper.s.getParent();
                if (!(parent instanceof Toolbar)) {
                    startView = null;
                } else {
                    startView = s63.C((Toolbar) parent);
                }
            }

            int endSiblingViewId = helper.s.getEndSiblingViewId();
            View endView;
            if (endSiblingViewId != -1) {
                endView = appBarLayout.findViewById(endSiblingViewId);
            } else {
                ViewParent parent = helper.s.getParent();
                if (!(parent instanceof Toolbar)) {
                    endView = null;
                } else {
                    endView = s63.y((Toolbar) parent);
                }
            }

            boolean rtl = tr6.C(helper.s);
            int width = appBarLayout.getWidth();
            float endTarget = 0.0F;
            if (startView != null) {
                Rect bounds = tr6.e(appBarLayout, startView);
                // Pushes the start sibling past the start edge. In LTR with bounds.right 56 the
                // offset is -56, so expanding runs 0 to -56 and collapsing runs -56 to 0; its
                // alpha uses !expand, so it fades out while expanding.
                float offset = rtl ? width - bounds.left : -bounds.right;
                float from;
                if (expand) {
                    from = 0.0F;
                } else {
                    from = offset;
                    offset = 0.0F;
                }

                ValueAnimator translation = ValueAnimator.ofFloat(from, offset);
                View[] views = new View[]{startView};
                translation.addUpdateListener(new un0(new ExceptionLogger((byte) 20), views));
                siblingSet.playTogether(translation);
                ValueAnimator alpha = createProgressAnimator(!expand);
                alpha.addUpdateListener(un0.a(startView));
                siblingSet.playTogether(alpha);
            }

            if (endView != null) {
                Rect bounds = tr6.e(appBarLayout, endView);
                float offset;
                // The end sibling is pushed past the end edge. In LTR with width 400 and left 350
                // the offset is 50, so expanding runs 0 to 50 and collapsing runs 50 to 0.
                if (rtl) {
                    offset = -bounds.right;
                } else {
                    offset = width - bounds.left;
                }

                if (expand) {
                    endTarget = offset;
                    offset = 0.0F;
                }

                ValueAnimator translation = ValueAnimator.ofFloat(offset, endTarget);
                View[] views = new View[]{endView};
                translation.addUpdateListener(new un0(new ExceptionLogger((byte) 20), views));
                siblingSet.playTogether(translation);
                ValueAnimator alpha = createProgressAnimator(!expand);
                alpha.addUpdateListener(un0.a(endView));
                siblingSet.playTogether(alpha);
            }

            siblingSet.setDuration(duration);
            siblingSet.setInterpolator(og.a);
        }

        // All six parts start together; their offsets come only from each part's own start delay.
        set.playTogether(progress, fade, secondProgress, widthAnimator, iconAnimator, siblingSet);
        return set;
    }

    @Override
    public final void setVisible(boolean expand) {
        c75 helper = (c75) this.value;
        View scrim = helper.n;
        if (expand) {
            helper.i(0.0F);
            helper.g.setAlpha(0.0F);
            scrim.setAlpha(0.0F);
            helper.s.setVisibility(4);
        } else {
            helper.i(1.0F);
            scrim.setAlpha(1.0F);
        }

        helper.h.setVisibility(0);
    }

    @Override
    public final void finish() {
    }

    /**
     * Uses the placeholder text view only when it has text and the bar is collapsing; otherwise it
     * uses the SearchBar's text view. In RTL the width difference is added so the views line up at
     * their end edges.
     */
    public final ep5 createPlaceholderAnimator(View view, boolean expand) {
        c75 helper = (c75) this.value;
        TextView textView = helper.s.getPlaceholderTextView();
        if (TextUtils.isEmpty(textView.getText()) || expand) {
            textView = helper.s.getTextView();
        }

        float offset = helper.e(textView, view) - getToolbarOffset(helper.g);
        if (tr6.C(helper.s)) {
            offset += (float) (textView.getWidth() - view.getWidth());
        }

        float start = 0.0F;
        if (expand) {
            start = offset;
            offset = 0.0F;
        }

        return createAlignment(view, ep5.p, start, offset);
    }

    /**
     * In LTR the result is helper.f of the SearchBar minus the container's start padding and the
     * toolbar's start margin; for example, 32 - 16 - 8 gives 8. In RTL it is measured from the
     * container's far side instead.
     */
    public final int getToolbarOffset(Toolbar toolbar) {
        c75 helper = (c75) this.value;
        int left = helper.f(helper.s);
        View container = helper.f;
        int paddingStart = container.getPaddingStart();
        int marginStart = ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).getMarginStart();
        if (tr6.C(helper.s)) {
            return helper.s.getWidth() + left - (container.getWidth() - paddingStart - marginStart);
        }
        return left - paddingStart - marginStart;
    }

    /**
     * The toolbar size is the container width minus its padding and helper.g's margins. For
     * example, 400 - 32 - 16 gives 352; with a 300px SearchBar, expanding runs 300 to 352 and
     * collapsing runs 352 to 300.
     */
    public final ep5 createToolbarAlignment(boolean expand, Toolbar toolbar) {
        c75 helper = (c75) this.value;
        int searchBarWidth = helper.s.getWidth();
        View container = helper.f;
        int containerWidth = container.getWidth();
        int paddingStart = container.getPaddingStart();
        int padding = container.getPaddingEnd() + paddingStart;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.g.getLayoutParams();
        int marginStart = layoutParams.getMarginStart();
        int toolbarWidth = containerWidth - padding - (layoutParams.getMarginEnd() + marginStart);
        if (expand) {
            int swap = toolbarWidth;
            toolbarWidth = searchBarWidth;
            searchBarWidth = swap;
        }

        ep5 animation = createAlignment(toolbar, new ViewPropertyAdapter(this), toolbarWidth, searchBarWidth);
        AlignmentEndListener listener = new AlignmentEndListener(this, expand, toolbar);
        ArrayList listeners = animation.k;
        // The contains check avoids registering an equal end listener twice on the same animation.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        return animation;
    }

    /**
     * priority minus 1 picks the logger: 0 picks A, 1 picks u, v or t by primary and fallback, 3
     * picks B, 4 picks x, y or w, and any other value, such as priority 3, picks z. For example,
     * priority 2 with primary false and fallback true uses t.
     */
    public final void logEvent(int priority, String message, List args, boolean primary, boolean fallback) {
        sk7 service = (sk7) ((pk7) this.value).o;
        int level = priority - 1;
        kj7 logger;
        if (level != 0) {
            if (level != 1) {
                if (level != 3) {
                    if (level != 4) {
                        nj7 log = service.t;
                        sk7.m(log);
                        logger = log.z;
                    } else if (primary) {
                        nj7 log = service.t;
                        sk7.m(log);
                        logger = log.x;
                    } else if (!fallback) {
                        nj7 log = service.t;
                        sk7.m(log);
                        logger = log.y;
                    } else {
                        nj7 log = service.t;
                        sk7.m(log);
                        logger = log.w;
                    }
                } else {
                    nj7 log = service.t;
                    sk7.m(log);
                    logger = log.B;
                }
            } else if (primary) {
                nj7 log = service.t;
                sk7.m(log);
                logger = log.u;
            } else if (!fallback) {
                nj7 log = service.t;
                sk7.m(log);
                logger = log.v;
            } else {
                nj7 log = service.t;
                sk7.m(log);
                logger = log.t;
            }
        } else {
            nj7 log = service.t;
            sk7.m(log);
            logger = log.A;
        }

        // One, two or three args pick b, c or d, and c takes the message last. Any other count
        // calls a with the message alone and drops the args.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.a(message);
                    return;
                }
                logger.d(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            logger.c(args.get(0), args.get(1), message);
            return;
        }
        logger.b(message, args.get(0));
    }

    @Override
    public final String toString() {
        // Only kind 6 formats value as a rw4; every other kind uses Object's default text.
        if (this.kind != 6) {
            return super.toString();
        } else {
            return "TintColorFilterParams(colorProvider=" + (rw4) this.value + "))";
        }
    }
}
