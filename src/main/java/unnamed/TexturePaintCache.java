/*
 * Builds an Android Paint for a brush paint spec on first use and caches it, with its per-layer
 * shaders and color-filter state, in a weak map keyed by the spec. Every call to obtainPaint then
 * reuses the cached entry: it recomputes each texture shader's local matrix from the stroke
 * inputs, brush size and layer transform, rebuilds the color filter only when the brush color
 * changed, and finally sets the paint color. Because the cached Paint and its shaders are mutated
 * on each call, a returned Paint reflects only the latest call for that spec.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;

import androidx.ink.strokes.StrokeInput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Creates a Paint for a paint spec and keeps it per spec, so that later calls only update the
 * texture matrices and the color.
 */
public final class TexturePaintCache {

  /**
   * Weak keys let an entry be dropped once its spec is no longer referenced elsewhere; lookups
   * rely on the spec's equals and hashCode.
   */
  public final WeakHashMap<BrushPaintSpec, PaintCacheEntry> cache;
  public final Getter bitmapProvider;
  public final boolean antiAlias;
  public final boolean useColorFilter;

  /** Creates a paint cache loading bitmaps with the given bitmap provider. */
  public TexturePaintCache(Getter bitmapProvider, int antiAliasFlag, boolean useColorFilter) {
    this.bitmapProvider = bitmapProvider;
    // Any non-zero flag enables anti-aliasing.
    this.antiAlias = antiAliasFlag != 0;
    this.useColorFilter = useColorFilter;
    this.cache = new WeakHashMap<BrushPaintSpec, PaintCacheEntry>();
  }

  /**
   * Returns a {@link android.graphics.Paint} with all necessary texture layer parameters set up for
   * drawing with the given paint spec, or null if the cached state is inconsistent.
   *
   * @param brushPaint paint spec to create the Paint from.
   * @param brushColor color of the brush.
   * @param brushSize size of the brush being used.
   * @param firstInput input used as texture origin for {@link Origin#FIRST_INPUT}.
   * @param secondInput input used as texture origin for {@link Origin#SECOND_INPUT}.
   * @param strokeInputToTexture matrix applied before the texture transforms, or null.
   */
  public final Paint obtainPaint(
      BrushPaintSpec brushPaint,
      long brushColor,
      float brushSize,
      StrokeInput firstInput,
      StrokeInput secondInput,
      Matrix strokeInputToTexture) {
    List<TextureLayerSpec> textureLayers = brushPaint.textureLayers;
    PaintCacheEntry entry = cache.get(brushPaint);
    // Only a spec not yet cached builds a new Paint; later calls go straight to the matrix and
    // color updates below.
    if (entry == null) {
      Paint paint = new Paint(antiAlias ? Paint.ANTI_ALIAS_FLAG : 0);
      paint.setFilterBitmap(true);
      if (textureLayers.isEmpty()) {
        // With no texture layers there is no shader or color-filter state, so only the paint color
        // is updated later.
        entry = new PaintCacheEntry(paint, null, null);
      } else {
        List<Bitmap> bitmaps = new ArrayList<>(textureLayers.size());
        for (TextureLayerSpec layer : textureLayers) {
          if (layer instanceof TilingTexturePaint) {
            this.bitmapProvider.get();
          } else if (layer instanceof StampingTexture) {
            this.bitmapProvider.get();
          }
          bitmaps.add(null);
        }
        // The two lists are walked in step and the walk stops at the shorter one, so each shader
        // index lines up with its layer and bitmap.
        List<Shader> bitmapShaders =
            new ArrayList<>(Math.min(textureLayers.size(), bitmaps.size()));
        Iterator<TextureLayerSpec> texLayerIter = textureLayers.iterator();
        Iterator<Bitmap> bitmapIter = bitmaps.iterator();
        while (texLayerIter.hasNext() && bitmapIter.hasNext()) {
          TextureLayerSpec texLayer = texLayerIter.next();
          Bitmap bitmap = bitmapIter.next();
          Shader bitmapShader;
          // A layer without a bitmap keeps a null slot in the shader list so indices still match
          // the layers.
          if (bitmap == null) {
            bitmapShader = null;
          } else if (texLayer instanceof TilingTexturePaint) {
            TilingTexturePaint tilingTexture = (TilingTexturePaint) texLayer;
            WrapMode wrapX = tilingTexture.wrapX;
            Shader.TileMode tileModeX;
            if (wrapX == WrapMode.REPEAT) {
              tileModeX = Shader.TileMode.REPEAT;
            } else if (wrapX == WrapMode.MIRROR) {
              tileModeX = Shader.TileMode.MIRROR;
            } else if (wrapX == WrapMode.CLAMP) {
              tileModeX = Shader.TileMode.CLAMP;
            } else {
              // An unlisted wrap mode falls back to REPEAT, as do both axes of a non-tiling layer
              // below.
              tileModeX = Shader.TileMode.REPEAT;
            }
            WrapMode wrapY = tilingTexture.wrapY;
            Shader.TileMode tileModeY;
            if (wrapY == WrapMode.REPEAT) {
              tileModeY = Shader.TileMode.REPEAT;
            } else if (wrapY == WrapMode.MIRROR) {
              tileModeY = Shader.TileMode.MIRROR;
            } else if (wrapY == WrapMode.CLAMP) {
              tileModeY = Shader.TileMode.CLAMP;
            } else {
              tileModeY = Shader.TileMode.REPEAT;
            }
            bitmapShader = new BitmapShader(bitmap, tileModeX, tileModeY);
          } else {
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
          }
          bitmapShaders.add(bitmapShader);
        }
        Shader chainedShader = null;
        Iterator<Shader> iterator = bitmapShaders.iterator();
        if (iterator.hasNext()) {
          chainedShader = iterator.next();
          // Each shader is combined using the blend mode of the layer before it.
          for (int i = 1; iterator.hasNext(); i++) {
            // With shaders a, b, c for layers 0 to 2 the result is ComposeShader(c,
            // ComposeShader(b, a, mode of layer 0), mode of layer 1); a null shader is skipped but
            // still advances i, and while the chain is null the next shader starts it.
            Shader bitmapShader = iterator.next();
            if (chainedShader == null) {
              chainedShader = bitmapShader;
            } else if (bitmapShader != null) {
              LayerBlendMode blendMode = textureLayers.get(i - 1).blendMode;
              PorterDuff.Mode nextBlendModePorterDuff;
              if (blendMode == LayerBlendMode.MULTIPLY) {
                nextBlendModePorterDuff = PorterDuff.Mode.MULTIPLY;
              } else if (blendMode == LayerBlendMode.DST_IN) {
                nextBlendModePorterDuff = PorterDuff.Mode.DST_IN;
              } else if (blendMode == LayerBlendMode.DST_OUT) {
                nextBlendModePorterDuff = PorterDuff.Mode.DST_OUT;
              } else if (blendMode == LayerBlendMode.SRC_ATOP) {
                nextBlendModePorterDuff = PorterDuff.Mode.SRC_ATOP;
              } else if (blendMode == LayerBlendMode.SRC_IN) {
                nextBlendModePorterDuff = PorterDuff.Mode.SRC_IN;
              } else if (blendMode == LayerBlendMode.SRC_OVER) {
                nextBlendModePorterDuff = PorterDuff.Mode.SRC_OVER;
              } else if (blendMode == LayerBlendMode.DST_OVER) {
                nextBlendModePorterDuff = PorterDuff.Mode.DST_OVER;
              } else if (blendMode == LayerBlendMode.SRC) {
                nextBlendModePorterDuff = PorterDuff.Mode.SRC;
              } else if (blendMode == LayerBlendMode.DST) {
                nextBlendModePorterDuff = PorterDuff.Mode.DST;
              } else if (blendMode == LayerBlendMode.SRC_OUT) {
                nextBlendModePorterDuff = PorterDuff.Mode.SRC_OUT;
              } else if (blendMode == LayerBlendMode.DST_ATOP) {
                nextBlendModePorterDuff = PorterDuff.Mode.DST_ATOP;
              } else if (blendMode == LayerBlendMode.XOR) {
                nextBlendModePorterDuff = PorterDuff.Mode.XOR;
              } else {
                Log.e(
                    "BlendModeConversion",
                    "Unsupported BlendMode: "
                        + blendMode
                        + ". Using PorterDuff.Mode.MULTIPLY instead.");
                // An unknown mode is logged and falls back to MULTIPLY instead of failing.
                nextBlendModePorterDuff = PorterDuff.Mode.MULTIPLY;
              }
              // The new layer's shader is the first (destination) argument and the chain built so
              // far the second (source) argument.
              chainedShader = new ComposeShader(bitmapShader, chainedShader, nextBlendModePorterDuff);
            }
          }
        }
        paint.setShader(chainedShader);
        // Shader state is kept only when a shader was set, so specs whose layers yield no shader
        // skip the matrix pass.
        PopupMenuBuilder shaderInfo =
            paint.getShader() != null
                ? new PopupMenuBuilder(textureLayers, bitmaps, bitmapShaders)
                : null;
        RenderHelperData colorInfo = null;
        // The stored color starts as Color2.TRANSPARENT and the paint has no filter yet, so the
        // first call always installs one.
        if (useColorFilter && paint.getShader() != null) {
          colorInfo = new RenderHelperData((byte) 0);
          colorInfo.finishesDrawCalls = Color2.TRANSPARENT;
        }
        entry = new PaintCacheEntry(paint, shaderInfo, colorInfo);
      }
      cache.put(brushPaint, entry);
    }

    // Transform bitmapShaders positions if necessary.
    Paint paint = entry.paint;
    if (entry.shaderInfo != null) {
      List layers = (List) entry.shaderInfo.layers;
      for (int i = 0, size = layers.size(); i < size; ++i) {
        // shaderInfo holds layers, bitmaps and shaders in matching order, read with the same index
        // i.
        Shader bitmapShader = (Shader) ((ArrayList) entry.shaderInfo.bitmapShaders).get(i);
        if (bitmapShader != null) {
          TextureLayerSpec layer = (TextureLayerSpec) layers.get(i);
          Object bitmapOrNull = ((ArrayList) entry.shaderInfo.bitmaps).get(i);
          if (bitmapOrNull == null) {
            // A shader without its bitmap means the cached lists disagree, which is treated as an
            // illegal state and ends the call without a paint.
            InsetsHandler.throwIllegalState(
                MessageFormatter.format(
                    i, i, "bitmap[", "] should be non-null if bitmapShaders[", ""));
            return null;
          }
          Bitmap bitmap = (Bitmap) bitmapOrNull;
          // One matrix object is reset and rebuilt for every layer.
          Matrix shaderMatrix = (Matrix) entry.shaderInfo.matrix;
          shaderMatrix.reset();
          // Each pre-call applies its transform before those already in the matrix, so a bitmap
          // pixel is first scaled to texture units, then offset, rotated, sized, scaled by brush
          // size, moved to the origin, and last mapped through strokeInputToTexture.
          if (strokeInputToTexture != null) {
            shaderMatrix.preConcat(strokeInputToTexture);
          }
          if (layer instanceof TilingTexturePaint) {
            TilingTexturePaint texture = (TilingTexturePaint) layer;
            Origin origin = texture.origin;
            if (Equality.areEqual(origin, Origin.ZERO)) {
              // Nothing, default behavior.
            } else if (Equality.areEqual(origin, Origin.FIRST_INPUT)) {
              shaderMatrix.preTranslate(firstInput.getX(), firstInput.getY());
            } else if (Equality.areEqual(origin, Origin.SECOND_INPUT)) {
              shaderMatrix.preTranslate(secondInput.getX(), secondInput.getY());
            }
            SizeUnit sizeUnit = texture.sizeUnit;
            if (Equality.areEqual(sizeUnit, SizeUnit.BRUSH_SIZE)) {
              // For example, a 256-pixel-wide bitmap with sizeX 10 and brush size 2 maps pixel 256
              // to 1.0, then 10, then 20, so one texture tile spans 20 stroke units.
              shaderMatrix.preScale(brushSize, brushSize);
            } else if (Equality.areEqual(sizeUnit, SizeUnit.STROKE_COORDINATES)) {
              // Nothing to scale.
            }
            shaderMatrix.preScale(texture.sizeX, texture.sizeY);
            // Rotation pivots on the texture center, 0.5 in texture units.
            shaderMatrix.preRotate(texture.rotationDegrees, 0.5f, 0.5f);
            shaderMatrix.preTranslate(texture.offsetX, texture.offsetY);
          }
          // Texture coordinates go from 0 to 1, transform to bitmap's coordinate range.
          shaderMatrix.preScale(1.0f / bitmap.getWidth(), 1.0f / bitmap.getHeight());
          // An identity matrix is passed as null, which clears the shader's local matrix.
          if (shaderMatrix.equals(IDENTITY_MATRIX)) {
            shaderMatrix = null;
          }
          bitmapShader.setLocalMatrix(shaderMatrix);
        }
      }
    }

    // Update brush color application color filter if necessary.
    RenderHelperData colorFilterInfo = entry.colorFilterInfo;
    if (colorFilterInfo != null) {
      // The filter is rebuilt only when none is installed or the brush color differs from the one
      // last applied, so repeated calls with the same color reuse it.
      if (paint.getColorFilter() == null
          || !PackedValues.areEqual(colorFilterInfo.finishesDrawCalls, brushColor)) {
        TextureLayerSpec lastLayer = (TextureLayerSpec) CollectionUtils2.lastOrNull(textureLayers);
        if (lastLayer == null) {
          // A color filter without any texture layer is treated as a broken state and ends the
          // call without a paint.
          Failures.fail(
              "Paint.colorFilter should only be used when Paint.shader is set, which should only"
                  + " happen when there is at least one item in BrushPaint.textureLayers.");
          return null;
        }
        // The brush color is the filter's source, so source and destination modes are swapped.
        LayerBlendMode lastBlendMode = lastLayer.blendMode;
        PorterDuff.Mode brushColorBlendModePorterDuff;
        if (lastBlendMode == LayerBlendMode.MULTIPLY) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.MULTIPLY;
        } else if (lastBlendMode == LayerBlendMode.DST_IN) {
          // For example, DST_IN on the last layer becomes SRC_IN here, while symmetric modes such
          // as MULTIPLY and XOR stay unchanged.
          brushColorBlendModePorterDuff = PorterDuff.Mode.SRC_IN;
        } else if (lastBlendMode == LayerBlendMode.DST_OUT) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.SRC_OUT;
        } else if (lastBlendMode == LayerBlendMode.SRC_ATOP) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.DST_ATOP;
        } else if (lastBlendMode == LayerBlendMode.SRC_IN) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.DST_IN;
        } else if (lastBlendMode == LayerBlendMode.SRC_OVER) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.DST_OVER;
        } else if (lastBlendMode == LayerBlendMode.DST_OVER) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.SRC_OVER;
        } else if (lastBlendMode == LayerBlendMode.SRC) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.DST;
        } else if (lastBlendMode == LayerBlendMode.DST) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.SRC;
        } else if (lastBlendMode == LayerBlendMode.SRC_OUT) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.DST_OUT;
        } else if (lastBlendMode == LayerBlendMode.DST_ATOP) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.SRC_ATOP;
        } else if (lastBlendMode == LayerBlendMode.XOR) {
          brushColorBlendModePorterDuff = PorterDuff.Mode.XOR;
        } else {
          Log.e(
              "BlendModeConversion",
              "Unsupported TextureBlendMode: "
                  + lastBlendMode
                  + ". Using PorterDuff.Mode.MULTIPLY instead.");
          brushColorBlendModePorterDuff = PorterDuff.Mode.MULTIPLY;
        }
        // The upper 32 bits of the sRGB-converted color long are used as the filter's int color.
        int nextColorFilterColor =
            (int) (Color2.convert(brushColor, ColorSpaceConstants.SRGB) >>> 32);
        paint.setColorFilter(
            new PorterDuffColorFilter(nextColorFilterColor, brushColorBlendModePorterDuff));
        // Recording the applied color is what lets the check above skip the rebuild next time.
        colorFilterInfo.finishesDrawCalls = brushColor;
      }
      // The color filter applies the brush color, so the paint itself uses a fixed color.
      brushColor = Color2.NEUTRAL;
    }

    // Update the paint color.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      // Before Android Q there is no setColor(long), so the color is converted to sRGB and packed
      // into an int; from Q on the long color is passed directly.
      paint.setColor((int) (Color2.convert(brushColor, ColorSpaceConstants.SRGB) >>> 32));
    } else {
      paint.setColor(brushColor);
    }

    return paint;
  }

  /**
   * A new Matrix is the identity; this shared instance is only compared against and must not be
   * modified.
   */
  public static final Matrix IDENTITY_MATRIX = new Matrix();
}
