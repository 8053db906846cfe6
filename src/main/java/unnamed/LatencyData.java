/*
 * Records the timing of one input event as it moves through stroke rendering, with
 * Integer.MIN_VALUE and Long.MIN_VALUE marking values not yet recorded. reset puts every field,
 * including both render-helper records, back to those markers so one instance can be reused across
 * events, and toString prints the whole record.
 */
package unnamed;

public final class LatencyData {
  /**
   * One shared instance serves as the stroke id of every reset record.
   */
  public static final StrokeKey DEFAULT_STROKE_ID = new StrokeKey();

  public Tag strokeAction = Tag.UNKNOWN_STROKE;
  public BrushCompanion eventAction = BrushCompanion.UNINITIALIZED;
  public StrokeKey strokeId = DEFAULT_STROKE_ID;
  public int batchSize = Integer.MIN_VALUE;
  public int batchIndex = Integer.MIN_VALUE;
  public long osDetectsEvent = Long.MIN_VALUE;
  public long strokesViewGetsAction = Long.MIN_VALUE;
  public final RenderHelperData canvasFrontBufferStrokesRenderHelperData;
  public final RenderHelperData hwuiInProgressStrokesRenderHelperData;

  public LatencyData() {
    // Both render-helper records are created once and kept; reset only clears their
    // finishesDrawCalls value.
    RenderHelperData canvasData = new RenderHelperData((byte) 1);
    canvasData.finishesDrawCalls = Long.MIN_VALUE;
    canvasFrontBufferStrokesRenderHelperData = canvasData;
    RenderHelperData hwuiData = new RenderHelperData((byte) 2);
    hwuiData.finishesDrawCalls = Long.MIN_VALUE;
    hwuiInProgressStrokesRenderHelperData = hwuiData;
    reset();
  }

  /** Reverts to the initial state. */
  public final void reset() {
    strokeAction = Tag.UNKNOWN_STROKE;
    eventAction = BrushCompanion.UNINITIALIZED;
    strokeId = DEFAULT_STROKE_ID;
    batchSize = Integer.MIN_VALUE;
    batchIndex = Integer.MIN_VALUE;
    osDetectsEvent = Long.MIN_VALUE;
    strokesViewGetsAction = Long.MIN_VALUE;
    canvasFrontBufferStrokesRenderHelperData.finishesDrawCalls = Long.MIN_VALUE;
    hwuiInProgressStrokesRenderHelperData.finishesDrawCalls = Long.MIN_VALUE;
  }

  @Override
  public final String toString() {
    // The two values this class keeps no field for are always printed as the Long.MIN_VALUE
    // marker.
    return "LatencyData(strokeAction=" + this.strokeAction + ", eventAction=" + this.eventAction + ", strokeId=" + this.strokeId + ", batchSize=" + this.batchSize + ", batchIndex=" + this.batchIndex + ", osDetectsEvent=" + this.osDetectsEvent + ", strokesViewGetsAction=" + this.strokesViewGetsAction + ", strokesViewFinishesDrawCalls=-9223372036854775808, estimatedPixelPresentationTime=-9223372036854775808, canvasFrontBufferStrokesRenderHelperData=" + this.canvasFrontBufferStrokesRenderHelperData + ", hwuiInProgressStrokesRenderHelperData=" + this.hwuiInProgressStrokesRenderHelperData + ")";
  }

}
