/*
 * Shows a stored gesture template scaled into an ink view, lets the user draw strokes over it, and
 * toggles an overlay ink view for a second drawing mode. The constructor binds the intent extras.
 * onCreate inflates and checks three views, registers a back callback, and wires a drawing
 * listener and a finish callback to the first ink view. It then starts a coroutine once that view
 * has been laid out. gesture controls whether the edit menu item is visible, and that item
 * switches the overlay on and off, enabling or disabling backCallback to match. drawGesture
 * renders a template as a thin path with dots, fitted into a square inset 60dp from the view's
 * shorter side.
 */
package jp.prideto.berrybrowser.gesture.ui.activity;
import kotlin.collections.SetsKt;

import androidx.activity.OnBackPressedCallback;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.ink.authoring.InProgressStrokesView;
import androidx.ink.geometry.ImmutableBox;
import androidx.ink.strokes.MutableStrokeInputBatchNative;
import androidx.ink.strokes.StrokeInput;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityBinding3;
import unnamed.AndroidUtils;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.BatchUpdate;
import unnamed.BrowserTaskCoroutine;
import unnamed.BrushCompanion;
import unnamed.BrushHolder;
import unnamed.Checks;
import unnamed.CollectionUtils2;
import unnamed.Counter;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.DownloadUtilsKt;
import unnamed.EmptySets;
import unnamed.ErrorUtils;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.GestureTemplate2;
import unnamed.InkTouchListener;
import unnamed.LambdaDispatcher;
import unnamed.LayoutChangeListener;
import kotlin.Lazy;
import unnamed.MessageFormatter;
import unnamed.MultiTask;
import unnamed.MutableStrokeBatch;
import unnamed.ReflectionHelper;
import unnamed.RemovalCallback;
import unnamed.SessionConfigSerializer;
import unnamed.StrokeBatch;
import unnamed.StrokeDefaults;
import unnamed.StrokeId;
import unnamed.StrokeInputHandler;
import unnamed.StrokeInputHelper;
import unnamed.StrokeManager;
import unnamed.StrokePool;
import unnamed.StrokeRegistry;
import unnamed.StrokeStatsFunction;
import unnamed.StrokeStyle;
import unnamed.StrokeTouchListener;
import unnamed.SwitchingProvider;
import unnamed.UpdateQueue;
import unnamed.Utils2;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Ref;

public final class StrokeEditActivity extends BaseActivity {

    /**
     * Set in onCreate only after all three views are found. second is used as the label TextView
     * and third as the overlay ink view that the edit item toggles.
     */
    public ActivityBinding3 binding;
    public final ExtraProperty entryId;
    /**
     * Read from the same ExtrasProvider as entryId, but under its own extra key.
     */
    public final ExtraProperty inputTemplateId;
    /** inputTemplateId under the name MultiTask's save reads it by. */
    public final ExtraProperty inputTemplate;
    public Set finishedKeys;
    public final Lazy lazyHelper;
    /**
     * Template drawn by drawGesture. While it is null, onCreateOptionsMenu hides the edit item and
     * the edit case returns right after clearing the overlay.
     */
    public GestureTemplate2 gesture;
    /**
     * Kept from onCreateOptionsMenu, and stored there even when the menu has no such item (null).
     */
    public MenuItem editMenuItem;
    /**
     * Created in onCreate. The edit item enables it when the overlay is shown and disables it when
     * the overlay is hidden.
     */
    public OnBackPressedCallback backCallback;

    /**
     * Both extra properties come from the ExtrasProvider in this activity's scope. inputTemplate
     * is the same property object as inputTemplateId, not a second lookup.
     */
    public StrokeEditActivity() {
        super();
        lazyHelper = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 16));
        entryId = ((ExtrasAccessor) ((ExtrasProvider) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)))
                .extraProperty(this, ReflectionHelper.createClass(Integer.class), "EditGestureActivity.extra.ENTRY_ID", null);
        inputTemplateId = ((ExtrasAccessor) ((ExtrasProvider) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)))
                .extraProperty(this, ReflectionHelper.createClass(Integer.class), "EditGestureActivity.extra.INPUT_TEMPLATE_ID", null);
        inputTemplate = inputTemplateId;
        finishedKeys = SetsKt.emptySet();
    }

    /**
     * Fits the template into a square of side min(w, h) minus 2 × 60dp, centred in the view. It
     * draws three things. First, a 4px path from the first to the last point, with the middle
     * points sent as one batch. Second, a 16px gray dot on the start point. Third, 10px dots
     * placed by accumulating the scaled pairs from buildNormals, starting at the first point.
     * Nothing is drawn if gesture is null, the square has no room, or either bounds value is not
     * positive.
     */
    public final void drawGesture(InProgressStrokesView input, GestureTemplate2 gesture) {
        if(gesture != null) {
            int w = input.getWidth();
            int h = input.getHeight();
            float padding = ViewUtils.dpToPx(60);
            // Example: a 1080×1920 view where 60dp is 180px gives resR = 1080 − 360 = 720. A view
            // whose shorter side is at most 120dp gives resR ≤ 0 and returns.
            float resR = Math.min(w, h) - 2.0F * padding;
            if(resR <= 0.0F) {
                return;
            } else {
                ImmutableBox tempBounds = gesture.getBounds();
                // With b() = 200 and a() = 100, resRatio = min(720/200, 720/100) = 3.6, so the 200
                // extent becomes exactly 720px and the other becomes 360px.
                if(!(tempBounds.b() <= 0.0F) && !(tempBounds.a() <= 0.0F)) {
                    // 比率が大きいほうを画面サイズに合わせる
                    float resRatio = Math.min(resR / tempBounds.b(), resR / tempBounds.a());
                    // フォームの中央に配置
                    float resLeft = (w - tempBounds.b() * resRatio) / 2.0F - tempBounds.a * resRatio;
                    float resTop = (h - tempBounds.a() * resRatio) / 2.0F - tempBounds.b * resRatio;

                    // 表示用
                    Integer previewColorPreAttr = DownloadUtilsKt.resolveColor(this, 2130968878);
                    int previewColorPre = previewColorPreAttr != null ? previewColorPreAttr.intValue() : 0;
                    Integer previewColorGrayAttr = DownloadUtilsKt.resolveColor(this, 2130968869);
                    int previewColorGray = previewColorGrayAttr != null ? previewColorGrayAttr.intValue() : 0;
                    BrushHolder previewBrushPre = BrushCompanion.create(StrokeRegistry.defaultFamily(), previewColorPre, 4.0F);
                    StrokeBatch previewBatchPre = new MutableStrokeBatch();
                    StrokeInput previewPrevPre = new StrokeInput();
                    StrokeInput previewEndPre = new StrokeInput();
                    // The first point starts the stroke and the last point ends it; every other
                    // point is appended to previewBatchPre. Timestamps grow by 100 per point, so
                    // the inputs stay in time order.
                    for(int i = 0, size = gesture.getSize(); i < size; i++) {
                        if(i == 0) {
                            StrokeInput.b(previewPrevPre, gesture.x(i) * resRatio + resLeft, gesture.y(i) * resRatio + resTop, 0L, StrokeStyle.DEFAULT);
                        } else if(i == gesture.lastIndex()) {
                            StrokeInput.b(previewEndPre, gesture.x(i) * resRatio + resLeft, gesture.y(i) * resRatio + resTop, (long) i * 100L, StrokeStyle.DEFAULT);
                        } else {
                            StrokeStyle sc = StrokeStyle.DEFAULT;
                            float fx = gesture.x(i) * resRatio + resLeft;
                            float fy = gesture.y(i) * resRatio + resTop;
                            MutableStrokeInputBatchNative bc = MutableStrokeInputBatchNative.a;
                            // A failed append stops drawing here, leaving the stroke started but
                            // unfinished.
                            if(!bc.appendSingle(previewBatchPre.getNativePointer(), sc.value, fx, fy, (long) i * 100L, 0.0F, -1.0F, -1.0F, -1.0F, -1.0F)) {
                                Checks.fail("Should have thrown an exception if add failed.");
                                return;
                            }
                        }
                    }
                    // Starts the preview stroke at the first point. Its id is needed to route the
                    // batch and to finish the stroke.
                    StrokeId previewStrokePre = InProgressStrokesView.h(input, previewPrevPre, previewBrushPre);
                    StrokeBatch emptyBatch = StrokeDefaults.EMPTY_BATCH;
                    // 中間点をまとめてストロークに追加
                    StrokeManager manager = input.o.u;
                    if(manager != null) {
                        StrokeInputHandler handler = (StrokeInputHandler) manager.handler;
                        if(handler != null) {
                            UpdateQueue queue = handler.queue;
                            // The handler refuses to mix batch input into a stroke that was
                            // started by touch events, so drawing stops.
                            if(handler.stateOf(previewStrokePre).startedWithMotionEvent) {
                                Checks.failWith(previewStrokePre, " was started with a MotionEvent but added to with a StrokeInputBatch",
                                        "Stroke ID ");
                                return;
                            }
                            // Reuses a pooled BatchUpdate when one is available and creates a new
                            // one only when the pool is empty.
                            BatchUpdate update = (BatchUpdate) ((ConcurrentLinkedQueue) ((StrokePool) queue.pool).items).poll();
                            if(update == null) {
                                update = new BatchUpdate();
                            }
                            try {
                                if(!MutableStrokeInputBatchNative.a.appendBatch(update.inputs.getNativePointer(), previewBatchPre.getNativePointer())) {
                                    throw new IllegalStateException("Should have thrown an exception if add failed.");
                                }
                            } catch (Throwable ignored) {
                            }
                            try {
                                StrokeBatch predicted = update.predictedInputs;
                                // Predicted inputs are given an empty batch, so only real points
                                // are drawn.
                                if(!MutableStrokeInputBatchNative.a.appendBatch(predicted.getNativePointer(), emptyBatch.getNativePointer())) {
                                    throw new IllegalStateException("Should have thrown an exception if add failed.");
                                }
                            } catch (Throwable ignored) {
                            }
                            update.strokeId = previewStrokePre;
                            StrokeBatch predicted = update.predictedInputs;
                            StrokeBatch inputs = update.inputs;
                            // An update carrying no points is cleared and returned to the pool
                            // instead of being queued. This happens for a template with only first
                            // and last points.
                            if(inputs.isEmpty() && predicted.isEmpty()) {
                                StrokePool pool = (StrokePool) queue.pool;
                                MutableStrokeInputBatchNative nativeBatch = MutableStrokeInputBatchNative.a;
                                nativeBatch.clear(inputs.getNativePointer());
                                nativeBatch.clear(predicted.getNativePointer());
                                update.pendingInputs.clear();
                                update.pendingPredictedInputs.clear();
                                ((ConcurrentLinkedQueue) pool.items).offer(update);
                            } else {
                                handler.enqueue(update);
                            }
                        }
                    }
                    // Finishing the stroke at the last point completes the path. Without this call
                    // it stays in progress.
                    input.e(previewEndPre, previewStrokePre);

                    BrushHolder previewBrushGray = BrushHolder.copyWith(previewBrushPre, previewColorGray, 16.0F);
                    // A stroke that starts and finishes on the same input leaves a single wide
                    // gray dot marking the start.
                    input.e(previewPrevPre, InProgressStrokesView.h(input, previewPrevPre, previewBrushGray));

                    float[] normals = new float[gesture.coordinateCount()];
                    gesture.copyCoordinates(normals);
                    // The false flag selects the variant that is also used as handerLeft in the
                    // edit case. The result is read as (dx, dy) pairs.
                    float[] mimetypes = SessionConfigSerializer.buildNormals(gesture, normals, false);
                    if(mimetypes != null) {
                        BrushHolder errorBrush = previewBrushPre.copy(10.0F, previewBrushPre.colorValue(), previewBrushPre.epsilon(), previewBrushPre.family);
                        float dx = previewPrevPre.a;
                        float dy = previewPrevPre.b;
                        int z = 0;

                        // Each pair is an offset from the previous dot, scaled by resRatio. For
                        // example, pairs (1, 0), (0, 2) with resRatio 3.6 put dots 3.6px right of
                        // the start, then 7.2px below that.
                        for (int count = mimetypes.length >> 1; z < count; ++z) {
                            dx = resRatio * mimetypes[z * 2] + dx;
                            dy = resRatio * mimetypes[z * 2 + 1] + dy;
                            StrokeInput inputDraft = new StrokeInput();
                            StrokeInput.b(inputDraft, dx, dy, 0L, StrokeStyle.DEFAULT);
                            input.e(inputDraft, InProgressStrokesView.h(input, inputDraft, errorBrush));
                        }

                    }
                } else return;
            }
        }
    }

    /**
     * Cancels in-progress strokes and removes every finished stroke before showing the label. The
     * name is formatted, underscores become spaces, and it is lower-cased with Locale.ROOT so the
     * result does not depend on the device language. For example, "SWIPE_UP" appears as "(swipe
     * up)".
     */
    public final void showGestureName(InProgressStrokesView strokesView, int resId) {
        strokesView.c();
        strokesView.f(CollectionUtils2.toSet((Iterable) strokesView.getFinishedStrokes().keySet()));
        ((TextView) binding.second).setVisibility(0);
        ((TextView) binding.second).setText(this.getString(2131886696) + "\n (" + MessageFormatter.format(resId).replace('_', ' ').toLowerCase(Locale.ROOT) + ")");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(2131492920, null, false);

        // missingId always holds the id of the view being looked up, so the error below names
        // whichever view was not found.
        int missingId = 2131297339;
        InProgressStrokesView inputView = (InProgressStrokesView) ViewFinder.findChild(root, 2131297339);
        if(inputView != null) {
            missingId = 2131297650;
            TextView glassView = (TextView) ViewFinder.findChild(root, 2131297650);
            if (glassView != null) {
                missingId = 2131297814;
                InProgressStrokesView predictionView = (InProgressStrokesView) ViewFinder.findChild(root, 2131297814);
                if (predictionView != null) {
                    this.binding = new ActivityBinding3((ConstraintLayout) root, inputView, glassView, predictionView, (byte) 5);
                    AppHelpers.applyInsetsToActivity(this);
                    ActionBar actionBar = this.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setHomeButtonEnabled(true);
                    }

                    this.setContentView((ConstraintLayout) this.binding.root);
                    // The back callback is registered with this activity as owner. Only the edit
                    // toggle changes whether it is enabled.
                    this.backCallback = AndroidUtils.createCollector(this.backDispatcher(), this, false, new LambdaDispatcher(this, (byte) 24));
                    // A finger's stroke (StrokeTouchListener) is sampled and saved once it is finished (MultiTask's
                    // default kind): both share the drawn stroke's id holder.
                    Ref.ObjectRef drawnStroke = new Ref.ObjectRef();
                    inputView.q.add(new RemovalCallback(new MultiTask(drawnStroke, this, inputView, (byte) 9)));
                    inputView.setOnTouchListener(new StrokeTouchListener(StrokeInputHelper.create(inputView), inputView, new Ref.IntRef(), drawnStroke,
                            BrushCompanion.create(StrokeRegistry.defaultFamily(), DownloadUtilsKt.resolveColorOrDefault(this, 2130968878, 0), 6.0F)));
                    View strokesView = (InProgressStrokesView) this.binding.first;
                    // The view's size is only known after layout. If layout has already happened
                    // the coroutine starts now; otherwise the listener below waits for it.
                    if (strokesView.isLaidOut() && !strokesView.isLayoutRequested()) {
                        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new BrowserTaskCoroutine((byte) 6, null, this), 3);
                        return;
                    }
                    strokesView.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 8));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        ErrorUtils.raise("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(2131623954, menu);
        MenuItem menuItem = menu.findItem(2131297813);
        if(menuItem != null) {
            // The edit toggle is offered only once a template is loaded.
            menuItem.setVisible(this.gesture != null);
        }

        this.editMenuItem = menuItem;
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 16908332: {
                // Closes the activity for the home button enabled in onCreate.
                this.finish();
                return true;
            }
            case 2131297813: {
                ((InProgressStrokesView) binding.third).c();
                InProgressStrokesView myGestureView = (InProgressStrokesView) this.binding.third;
                myGestureView.f(CollectionUtils2.toSet((Iterable) myGestureView.getFinishedStrokes().keySet()));
                if (((InProgressStrokesView) this.binding.third).getVisibility() == View.INVISIBLE) {
                    GestureTemplate2 gesture = this.gesture;
                    if (gesture == null) {
                        return true;
                    }
                    float[] buffer = new float[gesture.coordinateCount()];
                    gesture.copyCoordinates(buffer);

                    // The right-hand (true) and left-hand (false) results are built from the same
                    // coordinate buffer. If either is null, the overlay is not shown.
                    float[] handerRight = SessionConfigSerializer.buildNormals(gesture, buffer, true);
                    if (handerRight == null) return true;

                    float[] handerLeft = SessionConfigSerializer.buildNormals(gesture, buffer, false);
                    if (handerLeft == null) return true;


                    // While the overlay is visible, back presses go to the registered callback.
                    backCallback.setEnabled(true);
                    InProgressStrokesView inputView = (InProgressStrokesView) binding.third;

                    Set onPartitionChangedCallbacks = inputView.q;
                    Ref.ObjectRef settleArbiter = new Ref.ObjectRef();
                    inputView.setVisibility(View.VISIBLE);
                    // Earlier finish callbacks are dropped so that only the new
                    // StrokeStatsFunction sees strokes finished on the overlay.
                    onPartitionChangedCallbacks.clear();

                    // Receives both hand variants and shares settleArbiter with the touch listener
                    // created below.
                    StrokeStatsFunction onPartitionChangedCallback = new StrokeStatsFunction(inputView, settleArbiter, this, handerRight, handerLeft);
                    onPartitionChangedCallbacks.add(new RemovalCallback(onPartitionChangedCallback));

                    // 入力イベント
                    int inputBrushColor = DownloadUtilsKt.resolveColorOrDefault(inputView.getContext(), 2130968878, 0);
                    BrushHolder inputBrush = BrushCompanion.create(StrokeRegistry.defaultFamily(), inputBrushColor, 6.0F);
                    StrokeInputHelper helper = StrokeInputHelper.create(inputView);

                    Ref.IntRef inputPointerId = new Ref.IntRef();
                    // Starts at −1, unlike the IntRef given to the listener in onCreate.
                    inputPointerId.element = -1;
                    InkTouchListener plugin = new InkTouchListener(helper, inputView, inputPointerId, settleArbiter, inputBrush, false);
                    inputView.setOnTouchListener(plugin);

                } else {
                    ((InProgressStrokesView) binding.third).setVisibility(View.INVISIBLE);
                    ((TextView) binding.second).setVisibility(View.INVISIBLE);
                    backCallback.setEnabled(false);
                }
                return true;
            }
            case 2131297280: {
                // Help dialog. Its layout must contain the description view, otherwise an error is
                // raised and false is returned.
                View view = this.getLayoutInflater().inflate(2131493269, null, false);
                TextView description = (TextView) ViewFinder.findChild(view, 2131297825);
                if(description == null) {
                    ErrorUtils.raise("Missing required view with ID: " + view.getResources().getResourceName(2131297825));
                    return false;
                } else {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    DialogBuilder dialog = new DialogBuilder(this, 2131952558);
                    dialog.setTitle(2131886510);
                    ((DialogParams) dialog.params).view = layout;
                    // The null listener means OK only dismisses the dialog.
                    dialog.setPositiveButton(android.R.string.ok, null);
                    dialog.create().show();
                    return true;
                }
            }
            default: {
                // Other items, such as any the base activity adds, are handled by BaseActivity.
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * Constant value 0, which MAX_POINTS and EDIT_STATE repeat.
     */
    public static final int STABILITY = 0;

    /** STABILITY under the names MultiTask and StrokeTouchListener read it by (a static read whose value they drop). */
    public static final int MAX_POINTS = STABILITY;
    /**
     * Also 0, being the same value as STABILITY.
     */
    public static final int EDIT_STATE = STABILITY;

    /** The activity's back dispatcher, under the name onCreate asks for it. */
    public final androidx.activity.OnBackPressedDispatcher backDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
