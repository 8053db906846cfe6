/*
 * A function called with a map of strokes that analyses the stroke stored under the current target
 * key and draws an overlay for it. It first hands the marker keys from the previous call to the
 * strokes view's f. It then copies up to 500 inputs into an ArrayBuffer, computes features and
 * classifies them, showing a numeric code on any failure. On success it projects the left normals
 * onto the scales, writes a text summary, and draws marker strokes along the path. The keys of
 * those markers are kept in the activity for the next call. Every path returns Unit.
 */
package unnamed;
import kotlin.collections.SetsKt;

import kotlin.ranges.RangesKt;
import kotlin.Unit;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.ink.authoring.InProgressStrokesView;
import androidx.ink.strokes.StrokeInput;
import androidx.ink.strokes.StrokeInputBatchNative;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;

import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity;
import kotlin.jvm.internal.Ref;

   /**
    * Runs with a map of strokes. It analyses the stroke stored under targetKey.element, writes a
    * text summary and draws marker strokes over it.
    */
   public final class StrokeStatsFunction implements kotlin.jvm.functions.Function1 {
      /**
       * This is a Ref rather than a plain key, so the target can change after the function is
       * built. It is read again on each call.
       */
      public final Ref.ObjectRef targetKey;
      public final StrokeEditActivity activity;
      /**
       * Interleaved x,y pairs. Pair i weights left-normal pair i, so the array needs at least as
       * many entries as leftMargins.
       */
      public final float[] scales;
      /**
       * Interleaved x,y pairs added to the running start point to place each short coloured
       * marker.
       */
      public final float[] offsets;

      public StrokeStatsFunction(InProgressStrokesView strokesView, Ref.ObjectRef targetKey, StrokeEditActivity activity, float[] scales, float[] offsets) {
         this.targetKey = targetKey;
         this.activity = activity;
         this.scales = scales;
         this.offsets = offsets;
      }

      @Override
      public final Object invoke(Object value) {
         Map strokes = (Map) value;
         StrokeEntry entry = (StrokeEntry) strokes.get(this.targetKey.element);
         // A missing key draws nothing, leaves the old markers in place and returns Unit.
         if (entry != null) {
            StrokeEditActivity activity = this.activity;
            ActivityBinding3 activityBinding = activity.binding;
            if (activityBinding == null) {
               // The binding is re-read and checked before each use. A null binding ends the call
               // here, so no path continues with it.
               Checks.throwUninitialized("binding");
               throw null;
            }

            InProgressStrokesView inProgressView = (InProgressStrokesView) activityBinding.strokesView;
            inProgressView.f(activity.finishedKeys);
            // The old keys are passed to f once and then dropped, so the same keys are never
            // handed over twice.
            activity.finishedKeys = SetsKt.emptySet();
            activityBinding = activity.binding;
            if (activityBinding == null) {
               Checks.throwUninitialized("binding");
               throw null;
            }

            inProgressView = (InProgressStrokesView) activityBinding.strokesView;
            InputBatch inputs = entry.inputs;
            ArrayBuffer points;
            // Batches of more than 500 inputs are not analysed.
            if (inputs.size() > 500) {
               points = null;
            } else {
               // Only fields a, b and c of each input are copied into the buffer.
               points = new ArrayBuffer(inputs.size());
               int count = inputs.size();
               for (int index = 0; index < count; index++) {
                  StrokeInput input = new StrokeInput();
                  inputs.readInput(index, input);
                  points.add(input.a, input.b, input.c);
               }
            }
            if (points == null) {
               // Code 6 is shown for a batch of more than 500 inputs. Code 7 is shown further down
               // when either set of normals is null.
               this.activity.showGestureName(inProgressView, 6);
               return Unit.INSTANCE;
            }

            // Sized by the buffer's featureCount. metrics[0] is later printed as the stroke's
            // pixel length.
            float[] metrics = new float[points.featureCount];
            points.computeFeatures(metrics);
            int errorCode = AppHelpers.classifyStepPattern(points, metrics);
            // A non-zero code from classifyStepPattern ends the call after showing it, and draws
            // no markers.
            if (errorCode != 0) {
               this.activity.showGestureName(inProgressView, errorCode);
               return Unit.INSTANCE;
            }

            float[] leftMargins = SessionConfigSerializer.buildNormals(points, metrics, true);
            float[] rightMargins = SessionConfigSerializer.buildNormals(points, metrics, false);
            if (leftMargins != null && rightMargins != null) {
               // One value per normal pair, the dot product with the matching scales pair.
               // Example: a normal of (0.6, 0.8) with a scale of (1, 0) gives 0.6.
               float[] projections = new float[leftMargins.length >> 1];

               int leftIndex;
               for(leftIndex = 0; leftIndex < leftMargins.length >> 1; ++leftIndex) {
                  projections[leftIndex] = (leftMargins[leftIndex << 1] * this.scales[leftIndex << 1]) + (leftMargins[(leftIndex << 1) + 1] * this.scales[(leftIndex << 1) + 1]);
               }

               activityBinding = this.activity.binding;
               if (activityBinding == null) {
                  Checks.throwUninitialized("binding");
                  throw null;
               }

               ((TextView) activityBinding.infoText).setVisibility(0);
               // The info text is made visible before it is filled, on every successful analysis.
               activityBinding = this.activity.binding;
               if (activityBinding == null) {
                  Checks.throwUninitialized("binding");
                  throw null;
               }

               TextView textView = (TextView) activityBinding.infoText;
               SpannableStringBuilder builder = new SpannableStringBuilder();
               StyleSpan boldSpan = new StyleSpan(1);
               // This is 0 for the new builder, so the bold span below covers exactly the "Total"
               // line.
               int length = builder.length();
               float sum = 0.0F;

               for(leftIndex = 0; leftIndex < projections.length; ++leftIndex) {
                  sum += projections[leftIndex];
               }

               // %+.2f always shows a sign. Example: a sum of 1.234 prints "+1.23", and -0.5
               // prints "-0.50".
               builder.append("Total: ".concat(String.format("%+.2f", Arrays.copyOf(new Object[]{Float.valueOf(sum)}, 1)))).append('\n');
               builder.setSpan(boldSpan, length, builder.length(), 17);
               // The second line lists every projection, separated by single spaces, as formatted
               // by the ConverterDispatcher.
               builder.append(CollectionUtils2.joinToString(new KindIterable(new ProviderFactory3(projections, (byte) 10), (byte) 2), " ", null, null, new ConverterDispatcher((byte) 24), 30)).append('\n');
               builder.append("Stroke: ");
               builder.append(String.valueOf((int) metrics[0]));
               builder.append(" pixels by ");
               builder.append(String.valueOf(inputs.size()));
               builder.append(" points (");
               // The duration comes from the native batch behind inputs, not from the copied
               // points.
               builder.append(String.valueOf(StrokeInputBatchNative.a.getDurationMillis(inputs.nativePointer())));
               builder.append("ms)");
               textView.setText(new SpannedString(builder));
               Integer themeColor = DownloadUtilsKt.getThemeColor(this.activity, 2130968878);
               // If the theme attribute is missing, the colour is 0. The same holds for the two
               // colours below.
               int brushColor = themeColor != null ? themeColor.intValue() : 0;

               themeColor = DownloadUtilsKt.getThemeColor(this.activity, 2130968869);
               int positiveColor;
               if (themeColor != null) {
                  positiveColor = themeColor.intValue();
               } else {
                  positiveColor = 0;
               }

               int negativeColor = 0;
               themeColor = DownloadUtilsKt.getThemeColor(this.activity, 2130968871);
               if (themeColor != null) {
                  negativeColor = themeColor.intValue();
               }

               BrushCompanion brushCompanion = BrushHolder.Companion;
               StrokeBrush brush = MarkerRegistry.getMarker();
               // The base brush has size 10. Markers use copies at sizes 4 and 16.
               BrushHolder brushHolder = brushCompanion.create(brush, brushColor, 10.0F);
               float startX = points.xs[0];
               float startY = points.ys[0];
               LinkedHashSet<StrokeKey> nextKeys = new LinkedHashSet<>();
               StrokeInput strokeInput = new StrokeInput();
               // The start point at time 0, kept for the wide size-16 stroke drawn after the loop.
               StrokeInput.b(strokeInput, startX, startY, 0L, StrokeStyle.DEFAULT_TOOL);

               // The loop runs over the right-normal pairs but indexes projections and offsets by
               // the same i. So rightMargins must not have more pairs than leftMargins, and
               // offsets must be as long as rightMargins.
               for(leftIndex = 0; leftIndex < rightMargins.length >> 1; ++leftIndex) {
                  // A negative projection uses the negative colour at half its alpha. Otherwise
                  // the weight (p+1)/2 is clamped to 0.5..1 and scales the positive alpha.
                  // Example: p 0.6 gives weight 0.8, so alpha 255 becomes 204.
                  boolean right = (projections[leftIndex]) < 0.0F;
                  int color;
                  if(right) {
                     color = ColorBlend.withAlpha(negativeColor, PreferenceFactory.roundToInt((negativeColor >> 24 & 255) * 0.5F));
                  } else {
                     float weight = (projections[leftIndex] + 1.0F) / 2.0F;
                     color = ColorBlend.withAlpha(positiveColor,
                            PreferenceFactory.roundToInt((positiveColor >> 24 & 255) * RangesKt.coerceIn(weight, 0.5F,
                                    1.0F)));
                  }

                  StrokeInput leftInput = new StrokeInput();
                  StrokeInput.b(leftInput, startX, startY, 100L, StrokeStyle.DEFAULT_TOOL);

                  StrokeInput rightInput = new StrokeInput();
                  StrokeInput.b(rightInput, startX + this.offsets[leftIndex << 1], startY + this.offsets[(leftIndex << 1) + 1], 0L, StrokeStyle.DEFAULT_TOOL);
                  // The marker is started at the offset point with a size-4 brush in the pair's
                  // colour. Then e is called with the current start point at time 100 and the
                  // returned key.
                  StrokeKey leftStroke = InProgressStrokesView.h(inProgressView, rightInput, BrushHolder.copyWith(brushHolder, color, 4.0F));
                  nextKeys.add(leftStroke);
                  inProgressView.e(leftInput, leftStroke);
                  // The start point moves by each right normal. Example: a start of (10, 20) plus
                  // (5, -3) gives (15, 17).
                  startX += rightMargins[leftIndex << 1];
                  startY += rightMargins[(leftIndex << 1) + 1];
                  StrokeInput path = new StrokeInput();
                  StrokeInput.b(path, startX, startY, 100L, StrokeStyle.DEFAULT_TOOL);
                  // A base-brush segment is started at the previous start point and passed to e
                  // with the new one. Its key is recorded like the marker's.
                  StrokeKey rightStroke = InProgressStrokesView.h(inProgressView, leftInput, brushHolder);
                  nextKeys.add(rightStroke);
                  inProgressView.e(path, rightStroke);
               }

               StrokeKey startStroke = InProgressStrokesView.h(inProgressView, strokeInput, BrushHolder.copyWith(brushHolder, positiveColor, 16.0F));
               nextKeys.add(startStroke);
               inProgressView.e(strokeInput, startStroke);
               // Saved so the next call hands all of these keys to f before drawing again.
               this.activity.finishedKeys = nextKeys;
            } else {
               this.activity.showGestureName(inProgressView, 7);
            }
         }

         return Unit.INSTANCE;
      }
   }
