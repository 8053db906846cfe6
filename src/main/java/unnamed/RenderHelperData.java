/*
 * Small data holder whose kind byte decides its toString label, in which finishesDrawCalls appears
 * as a mutable count. Kinds 1 and 2 print the canvas front-buffer and HWUI in-progress stroke
 * names. Other kinds, including 4 from the logger constructor, fall back to Object.toString.
 * getSettings wraps this object in a new TaggedPair.
 */
package unnamed;

public final class RenderHelperData implements SettingsHolder2 {
   public long finishesDrawCalls;
   public final byte kind;

   public RenderHelperData(byte kind) {
      this.kind = kind;
   }

   public RenderHelperData(CrashlyticsLogger logger) {
      this.kind = 4;
      // The logger is only null-checked and is not stored.
      java.util.Objects.requireNonNull(logger);
   }

   @Override
   public final LongTransform getSettings() {
      return new TaggedPair(this);
   }

   @Override
   public final String toString() {
      String result;
      switch(this.kind) {
      case 1:
         long canvasCalls = this.finishesDrawCalls;
         StringBuilder canvasBuilder = new StringBuilder("CanvasFrontBufferStrokesRenderHelperData(finishesDrawCalls=");
         canvasBuilder.append(canvasCalls);
         canvasBuilder.append(")");
         result = canvasBuilder.toString();
         break;
      case 2:
         long hwuiCalls = this.finishesDrawCalls;
         StringBuilder hwuiBuilder = new StringBuilder("HwuiInProgressStrokesRenderHelperData(finishesDrawCalls=");
         hwuiBuilder.append(hwuiCalls);
         hwuiBuilder.append(")");
         result = hwuiBuilder.toString();
         break;
      default:
         result = super.toString();
      }

      return result;
   }
}
