/*
 * Holds two untyped slots, primary and secondary, whose meaning is set by the byte kind chosen in
 * the constructor. Each method casts the slots to the types its kind stores, so calling a method
 * meant for another kind fails with ClassCastException. Constructors fill the slots for one role
 * each: a seek bar whose progress drawables get rounded, an emoji-aware edit text, a content frame
 * whose bottom padding follows the browser's bars, a block counter, a key-value change log, or
 * serializer factories with concurrent maps. The action-mode and search-listener methods pass each
 * call on to the object in a slot rather than acting themselves.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import android.view.Menu;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Looper;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import kotlinx.serialization.KSerializer;

import com.google.common.base.MoreObjects;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Intrinsics;

public class ComponentHolder3 implements ActionMode.Callback, SearchQueryListener {
    /**
     * Order matters: applyAttributes reads index 0 as the indeterminate drawable and index 1 as
     * the progress drawable.
     */
    public static final int[] PROGRESS_ATTRS = new int[]{
            android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable
    };
    /**
     * Selects which slot types are valid; it is final, so an instance never changes role after
     * construction.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;
    /**
     * Secondary slot of every kind-2 holder built from a ParserRef; this one instance is shared by
     * all of them.
     */
    public static final ListUtil BYTE_TAG = new ListUtil((byte) 11);
    public static final ChangeRecord EMPTY_PAIR = new ChangeRecord("", null);
    public static final Qualifier EMPTY_MARKER = ScopeRegistry.Companion.getRootScopeQualifier();

    /** Kind 16 (SearchFetchCoroutine's request spec): the search engine's config is primary, its response parser secondary. */
    public final Object getConfig() {
        return primary;
    }

    /**
     * Kind-16 partner of getConfig: returns the secondary slot as a plain Object, without a cast.
     */
    public final Object getParser() {
        return secondary;
    }

    /**
     * Generic two-object form: the kind is taken as given, and nothing checks that the objects
     * match it.
     */
    public ComponentHolder3(Object first, Object second, byte kind) {
        this.kind = kind;
        primary = first;
        secondary = second;
    }

    /**
     * Stores the arguments in reverse order, second into primary and first into secondary; the
     * boolean only selects this overload.
     */
    public ComponentHolder3(Object first, Object second, byte kind, boolean swap) {
        this.kind = kind;
        primary = second;
        secondary = first;
    }

    // Play services Api(name, client builder, key) form (kind 10; only the library copy PhenotypeApi creates it).

    public ComponentHolder3(byte kind, boolean unused) {
        // Sets only the kind; both slots stay null until a caller assigns them, so a method that
        // casts and dereferences a slot throws NullPointerException before then.
        this.kind = kind;
    }

    // Koin ScopeRegistry's root-scope set-up (kind 4; no creator; Koin builds its own registry).

    public ComponentHolder3(ParserRef parserRef) {
        // Kind 2 pairs the parser reference with the shared BYTE_TAG.
        this.kind = 2;
        primary = parserRef;
        secondary = BYTE_TAG;
    }

    // Coil's HardwareBitmapService choice by its API 26/27 rule (kind 8; Coil is not served, no project caller).

    public ComponentHolder3(AbsSeekBar absSeekBar) {
        // Kind 1: the seek bar whose drawables applyAttributes rebuilds; secondary stays null
        // until wrapWithRoundedCorners keeps the first bitmap it meets.
        this.kind = 1;
        this.primary = absSeekBar;
    }

    public ComponentHolder3(EditText editText) {
        // Kind 13: the helper is created once per edit text, and wrapKeyListener,
        // wrapInputConnection and setRegistered all forward to it.
        this.kind = (byte) 13;
        this.primary = editText;
        this.secondary = new EmojiEditTextHelper(editText); // androidx.emoji2's public helper (AppCompat's emoji edit-text helper)
    }

    public ComponentHolder3(rk2 factory) {
        // Kind 27: the factory goes into primary and a fresh ConcurrentHashMap into secondary;
        // getCachedSerializer asks the factory directly and does not read the map.
        this.kind = (byte) 27;
        primary = factory;
        secondary = new ConcurrentHashMap();
    }

    public ComponentHolder3(fl2 factory) {
        // Kind 28: the same layout with the other factory type, which handle reads.
        this.kind = (byte) 28;
        primary = factory;
        secondary = new ConcurrentHashMap();
    }

    // androidx.cardview CardView's shadow-padding delegate form (kind 25; CardView's private fields, no project caller).

    public ComponentHolder3(BrowserActivity browserActivity, Context context) {
        // Kind 21: the frame gets a fixed view id and its padding is computed at once, so
        // browserActivity.binding must already be set or updatePadding throws.
        this.kind = 21;
        this.secondary = browserActivity;
        this.primary = new FrameLayout(context);
        ((FrameLayout) this.primary).setId(R.id.layout_contentview);
        updatePadding();
    }

    public ComponentHolder3(byte kind) {
        // Kind 9 captures the calling thread's Choreographer and Looper, so it must run on a
        // thread with a Looper, since Choreographer.getInstance throws otherwise. Kind 11 holds
        // two scratch rectangles, and kind 26 is the counter and flag used by tryBlock and
        // unblock2. Any other kind gets the map and stack that recordChange uses.
        this.kind = kind;
        switch (kind) {
            case 9:
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                break;
            case 11:
                this.primary = new Rect();
                this.secondary = new Rect();
                break;
            case 26:
                this.primary = new AtomicInteger(0);
                this.secondary = new AtomicBoolean(false);
                break;
            default:
                this.primary = new HashMap();
                this.secondary = new ArrayDeque();
                break;
        }
    }

    public final Object handle(KClass typeKey, ArrayList typeArguments) {
        // kotlinx.serialization's parametrized serializer cache (dead kind): the library keeps and fills it itself
        // (serializer(KClass, List, Boolean)); the kind's result is the factory's serializer for these arguments.
        return ((fl2) primary).h(typeKey, typeArguments);
    }

    public final KSerializer getCachedSerializer(KClass typeKey) {
        // kotlinx.serialization's class serializer cache (dead kind): the library keeps and fills it itself
        // (SerializersKt.serializer(KClass)); the kind's result is the factory's serializer for the class.
        return (KSerializer) ((rk2) primary).k(typeKey);
    }

    // Counts a block unless blocking has been switched off.
    public final boolean tryBlock() {
        // Check and increment run under the instance lock that unblock2 also takes, so the two
        // never interleave. Example: counter 2 with flag false becomes 3 and returns true; with
        // flag true the counter stays and false is returned.
        synchronized (this) {
            if (!((AtomicBoolean) secondary).get()) {
                ((AtomicInteger) primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // Kind 13: returns the key listener the emoji helper gives back for the one passed in.
        return ((EmojiEditTextHelper) this.secondary).getKeyListener(keyListener);
    }

    /**
     * Delegates to the wrapped callback in primary and returns its answer, so the mode starts only
     * if that callback agrees.
     */
    @Override
    public final boolean onCreateActionMode(ActionMode actionModeHost, Menu menu) {
        // AppCompat's action-mode callback wrapper (AppCompatDelegateImpl, dead kind): AppCompat re-requests its
        // sub-decor's insets itself before the wrapped callback builds the mode.
        return ((ActionMode.Callback) this.primary).onCreateActionMode(actionModeHost, menu);
    }

    /**
     * Listener hook: drops focus from the search view in primary and always reports the event as
     * handled.
     */
    @Override
    public final boolean clearFocus() {
        ((SearchView) this.primary).clearFocus();
        return true;
    }

    /**
     * Forwards the click and returns the wrapped callback's handled flag unchanged.
     */
    @Override
    public final boolean onActionItemClicked(ActionMode actionModeHost, MenuItem menuItem) {
        return ((ActionMode.Callback) this.primary).onActionItemClicked(actionModeHost, menuItem);
    }

    public final void updatePadding() {
        // Bottom padding is built up in steps: the bottom bar's inset when that bar is visible,
        // plus the navigation bar's inset when the nav bar auto-hides and the settings check is
        // off, plus the toolbar height unless fullscreen is on and the window has focus. Example:
        // insets 40 and 24 and a toolbar of 56, not fullscreen, give 40 + 24 + 56 = 120.
        BrowserActivity browserActivity = (BrowserActivity) this.secondary;
        ActivityBinding binding = browserActivity.binding;
        // Reading binding before it is set throws UninitializedPropertyAccessException; the throw
        // null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int paddingBottom;
        // 0 is View.VISIBLE; a bar that is INVISIBLE or GONE adds no padding at all.
        if (binding.bottomBar.getVisibility() == 0) {
            paddingBottom = ((EdgeInsets) SettingsKeys.bottomBarInsets.get()).bottom;
            if ((Boolean) SettingsKeys.autoHideNavBar.get() && !AppContext.instance.getSettings().isEnabled()) {
                paddingBottom += ((EdgeInsets) SettingsKeys.navBarInsets.get()).bottom;
            }
        } else {
            paddingBottom = 0;
        }
        // The toolbar height is added when not fullscreen, and also in fullscreen while the window
        // lacks focus.
        if (!(Boolean) SettingsKeys.fullscreen.get() || !browserActivity.hasWindowFocus) {
            ActivityBinding activityBinding = browserActivity.binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paddingBottom += activityBinding.toolbar.getHeight();
        }
        FrameLayout frameLayout = (FrameLayout) this.primary;
        // Only the bottom edge changes; left, top and right keep their current values.
        frameLayout.setPadding(frameLayout.getPaddingLeft(), frameLayout.getPaddingTop(), frameLayout.getPaddingRight(), paddingBottom);
    }

    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // A null connection is passed back as null without asking the emoji helper.
        if (inputConnection == null) {
            return null;
        }
        return ((EmojiEditTextHelper) this.secondary).onCreateInputConnection(inputConnection, editorInfo);
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionModeHost) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(actionModeHost);
        // The wrapped callback is told first. Then any pending hide is dropped and a running
        // animation is cancelled, so two fades never compete. The target then fades to alpha 0.
        // AppCompat's action-mode callback wrapper (AppCompatDelegateImpl, dead kind): AppCompat fades out and drops its
        // own action-mode view and re-requests the sub-decor's insets itself.
    }

    /**
     * Forwards to the wrapped callback; per ActionMode.Callback its result says whether the menu
     * or mode was updated.
     */
    @Override
    public final boolean onPrepareActionMode(ActionMode actionModeHost, Menu menu) {
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(actionModeHost, menu);
    }

    @Override
    public final void setQuery(String str) {
        BookmarkFragment bookmarkFragment = (BookmarkFragment) this.secondary;
        KProperty[] propertyAccessorArr = BookmarkFragment.DELEGATED_PROPERTIES;
        // The back-pressed callback is refreshed on every call, before the query is compared.
        bookmarkFragment.updateBackPressedCallback();
        String obj = StringExtensions.trim(str).toString();
        // The query is trimmed first, so " abc " and "abc" count as equal; only a new trimmed
        // value is stored and leaves selection mode, with false passed to exitSelectionMode.
        if (!Intrinsics.areEqual(obj, bookmarkFragment.getViewModel().searchQuery)) {
            bookmarkFragment.getViewModel().searchQuery = obj;
            bookmarkFragment.exitSelectionMode(false);
        }
    }

    public void applyAttributes(AttributeSet attributeSet, int i) {
        // Kind 1 takes the seek-bar branch; every other kind falls to the default branch, which
        // casts primary to EditText and secondary to the emoji helper, so it suits kind 13.
        byte b = this.kind;
        boolean z2 = true;
        switch (b) {
            case 1: {
                AbsSeekBar absSeekBar = (AbsSeekBar) this.primary;
                androidx.appcompat.widget.TintTypedArray obtain = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(absSeekBar.getContext(), attributeSet, PROGRESS_ATTRS, i, 0);
                Drawable resolveCachedDrawable = obtain.getDrawableIfKnown(0);
                if (resolveCachedDrawable != null) {
                    // An animated indeterminate drawable is rebuilt frame by frame with clipping;
                    // each frame and the new list get level 10000, the top of the Drawable level
                    // range, so a ClipDrawable shows the whole frame. Frame durations and one-shot
                    // mode are copied across.
                    if (resolveCachedDrawable instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) resolveCachedDrawable;
                        int numberOfFrames = animationDrawable.getNumberOfFrames();
                        AnimationDrawable animationDrawable2 = new AnimationDrawable();
                        animationDrawable2.setOneShot(animationDrawable.isOneShot());
                        for (int i3 = 0; i3 < numberOfFrames; i3++) {
                            Drawable wrapWithRoundedCorners = wrapWithRoundedCorners(animationDrawable.getFrame(i3), true);
                            wrapWithRoundedCorners.setLevel(10000);
                            animationDrawable2.addFrame(wrapWithRoundedCorners, animationDrawable.getDuration(i3));
                        }
                        animationDrawable2.setLevel(10000);
                        resolveCachedDrawable = animationDrawable2;
                    }
                    absSeekBar.setIndeterminateDrawable(resolveCachedDrawable);
                }
                // The progress drawable gets no outer clip; clipping is applied only inside, to
                // layers whose id is progress or secondaryProgress.
                Drawable resolveCachedDrawable2 = obtain.getDrawableIfKnown(1);
                if (resolveCachedDrawable2 != null) {
                    absSeekBar.setProgressDrawable(wrapWithRoundedCorners(resolveCachedDrawable2, false));
                }
                // Recycled once both drawables are read; the TintTypedArray must not be used after
                // this.
                obtain.recycle();
                return;
            }
            default: {
                // Reads the attribute at index 14 of this styleable; when it is absent z2 stays
                // true and the helper is enabled. recycle runs in finally, so a throwing read
                // still frees the array.
                TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.AppCompatTextView, i, 0);
                try {
                    if (obtainStyledAttributes.hasValue(14)) {
                        z2 = obtainStyledAttributes.getBoolean(14, true);
                    }
                } finally {
                    obtainStyledAttributes.recycle();
                }
                setRegistered(z2);
                return;
            }
        }
    }

    public final void recordChange(String str, String str2) {
        // The map holds current values and the stack old ones. An unchanged value returns early,
        // and a null new value throws from equals. The old value is pushed only while the stack is
        // non-empty. Example: map {a=1} and an empty stack, recordChange("a","2") sets a=2 and
        // pushes nothing; with one entry on the stack, recordChange("a","3") then pushes (a,"2").
        // A new key pushes its key with null.
        ArrayDeque arrayDeque = (ArrayDeque) this.secondary;
        String str3 = (String) ((HashMap) this.primary).get(str);
        if (str2.equals(str3)) {
            return;
        }
        ((HashMap) this.primary).put(str, str2);
        if (arrayDeque.isEmpty()) {
            return;
        }
        arrayDeque.push(new ChangeRecord(str, str3));
    }

    public final void setRegistered(boolean z) {
        // androidx.emoji2 EmojiEditTextHelper.setEnabled: a change drops the pending init callback, and
        // re-enabling reprocesses the current text and restores its selection.
        ((EmojiEditTextHelper) this.secondary).setEnabled(z);
    }

    // androidx.cardview CardViewDelegate.setShadowPadding: CardView sets its own shadow padding.

    @Override
    public final String toString() {
        // Kind 0 builds a Guava MoreObjects description; all other kinds use Object.toString.
        byte b = this.kind;
        boolean z = false;
        if (b == 0) {
            MoreObjects.ToStringHelper argumentProperty = MoreObjects.toStringHelper(ComponentHolder3.class.getSimpleName());
            Object keyStrength = this.primary;
            if (keyStrength != null) {
                String keyStrength2 = keyStrength.toString();
                // Primary's text is lowercased for ASCII A to Z only: the scan finds the first
                // capital, then flips bit 0x20 on every capital from there on. Example: "WEAK"
                // becomes "weak", giving ComponentHolder3{keyStrength=weak}; a string with no
                // capitals is kept as is.
                int length = keyStrength2.length();
                int i2 = 0;
                while (true) {
                    if (i2 < length) {
                        if (keyStrength2.charAt(i2) >= 'A' && keyStrength2.charAt(i2) <= 'Z') {
                            char[] charArray = keyStrength2.toCharArray();
                            while (i2 < length) {
                                int i3 = charArray[i2];
                                if (i3 >= 65 && i3 <= 90) {
                                    charArray[i2] = (char) (i3 ^ 0x20);
                                }
                                i2++;
                            }
                            keyStrength2 = String.valueOf(charArray);
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
                argumentProperty.add("keyStrength", keyStrength2);
            }
            ViewFinder viewFinder = (ViewFinder) this.secondary;
            // keyEquivalence is added as a bare name, not a value, whenever secondary is non-null.
            if (viewFinder != null) {
                argumentProperty.addValue("keyEquivalence");
            }
            return argumentProperty.toString();
        }
        return super.toString();
    }

    /**
     * Rebuilds a drawable for rounded display: layer lists are copied layer by layer, bitmaps
     * become rounded shapes, and anything else is returned unchanged. z asks for an outer
     * horizontal clip.
     */
    public final Drawable wrapWithRoundedCorners(Drawable drawable, boolean z) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                // Each layer is wrapped recursively, with clipping only for layers whose id is
                // progress or secondaryProgress, so other layers are drawn whole while those
                // follow the level.
                int id = layerDrawable.getId(i);
                drawableArr[i] = wrapWithRoundedCorners(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
            // Ids, gravity, size and every inset are copied so the new list lays out like the
            // original.
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
                layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
                layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
                layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
                layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
                layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
                layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
                layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
                layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
            }
            return layerDrawable2;
        }
        if (!(drawable instanceof BitmapDrawable)) {
            return drawable;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        // Only the first bitmap seen is kept in secondary; later calls leave it as it is.
        if (((Bitmap) this.secondary) == null) {
            this.secondary = bitmap;
        }
        // Eight values give x and y radii of 5 pixels for each of the four corners.
        float[] fArr = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
        RoundRectShape roundRectShape = new RoundRectShape(fArr, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        // The bitmap repeats horizontally and its edge pixels stretch vertically, so a narrow
        // bitmap fills any width.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        shapeDrawable.getPaint().setShader(bitmapShader);
        // The original's color filter is carried over so its tint still applies.
        shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
        // Gravity 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the shape is revealed
        // from the left as the level rises from 0 to 10000.
        return z ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
    }

    public final void unblock2() {
        // Undoes one tryBlock count under the same lock; a call with no block outstanding takes
        // the counter below zero and throws IllegalStateException. Example: counter 1 goes to 0,
        // while counter 0 goes to -1 and throws.
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }
}
