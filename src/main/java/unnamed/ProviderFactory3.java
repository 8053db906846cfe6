package unnamed;

import kotlin.io.CloseableKt;

import kotlin.math.MathKt;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;

import androidx.ink.brush.BrushCoatNative;
import androidx.ink.brush.BrushPaintNative;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase_Impl;
import jp.prideto.berrybrowser.adblock.db.BlockPatternDatabase_Impl;
import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase_Impl;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.AdBlockSettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;

// Creates the value selected by kind from the stored argument.
public final class ProviderFactory3 implements pk2 {
    public final byte kind;
    public final Object argument;

    public ProviderFactory3(Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
     }

    /**
     * Fixed to kind 27. The source argument is not stored.
     */
    public ProviderFactory3(TokenSource source, Object argument) {
       this.kind = 27;
       this.argument = argument;
    }

    /**
     * Each call builds or looks up the value for kind. Checked exceptions from any branch, such as
     * decode failures, escape unwrapped through rethrowUnchecked.
     */
    @Override
    public final Object a() {
       try {
           byte kind = this.kind;
           Unit unit = Unit.INSTANCE;
           Object result = null;

           Object argument = this.argument;

           switch (kind) {
               // Kinds 0, 1, 2, 3, 5 and 6 all read the fragment's action listener through its
               // first delegated property and wrap it in a PreferenceBinder.
               case 0: {
                   ActionSettingsFragment.ContextMenuFragment contextMenuFragment = (ActionSettingsFragment.ContextMenuFragment) argument;
                   ActionDescriber e = (ActionDescriber) contextMenuFragment.actionListenerDelegate.getValue(contextMenuFragment, ActionSettingsFragment.ContextMenuFragment.$$delegatedProperties[0]);

                   return new PreferenceBinder(e);
               }

               case 1: {
                   ActionSettingsFragment.HardwareFragment hardwareFragment = (ActionSettingsFragment.HardwareFragment) argument;
                   ActionDescriber e = (ActionDescriber) hardwareFragment.actionListenerDelegate.getValue(hardwareFragment, ActionSettingsFragment.HardwareFragment.$$delegatedProperties[0]);

                   return new PreferenceBinder(e);
               }

               case 2: {
                   ActionSettingsFragment.HorizontalFlickFragment horizontalFlickFragment = (ActionSettingsFragment.HorizontalFlickFragment) argument;
                   ActionDescriber e = (ActionDescriber) horizontalFlickFragment.actionListenerDelegate.getValue(horizontalFlickFragment, ActionSettingsFragment.HorizontalFlickFragment.$$delegatedProperties[0]);

                   return new PreferenceBinder(e);
               }

               case 3: {
                   ActionSettingsFragment.QuickControlFragment quickControlFragment = (ActionSettingsFragment.QuickControlFragment) argument;

                   ActionDescriber e = (ActionDescriber) quickControlFragment.actionListenerDelegate.getValue(quickControlFragment, ActionSettingsFragment.QuickControlFragment.$$delegatedProperties[0]);

                   return new PreferenceBinder(e);
               }

               case 4: {
                   ActionSettingsFragment.SwipeGestureFragment swipeGestureFragment = (ActionSettingsFragment.SwipeGestureFragment) argument;

                   // Assumes the loaded subtype, so any other SwipeValue throws
                   // ClassCastException. requireContext throws while the fragment is detached.
                   SwipeValue swipeValue = (SwipeValue) swipeGestureFragment.swipeLauncher.getValue();
                   swipeGestureFragment.requireContext();

                   LoadedSwipeValue loadedSwipeValue = (LoadedSwipeValue) swipeValue;
                   SwipeGestureList swipeGestureList = loadedSwipeValue.swipeGestureList;
                   GestureList gestureList = loadedSwipeValue.gestureList;
                   LoadState loadState = loadedSwipeValue.loadState;

                   return new ViewDependencies(swipeGestureList, gestureList, loadState);
               }

               case 5: {
                   ActionSettingsFragment.TabBarFragment tabBarFragment = (ActionSettingsFragment.TabBarFragment) argument;

                   ActionDescriber e = (ActionDescriber) tabBarFragment.actionListenerDelegate.getValue(tabBarFragment, ActionSettingsFragment.TabBarFragment.$$delegatedProperties[0]);
                   return new PreferenceBinder(e);
               }

               case 6: {
                   ActionSettingsFragment.UrlBarFragment urlBarFragment = (ActionSettingsFragment.UrlBarFragment) argument;

                   ActionDescriber e = (ActionDescriber) urlBarFragment.actionListenerDelegate.getValue(urlBarFragment, ActionSettingsFragment.UrlBarFragment.$$delegatedProperties[0]);

                   return new PreferenceBinder(e);
               }

               case 7: {
                   AdBlockSettingsFragment adBlockSettingsFragment = (AdBlockSettingsFragment) argument;

                   // Same pattern: the value must be a RuleSync, and the fragment must be
                   // attached.
                   FilterListValue filterListValue = (FilterListValue) adBlockSettingsFragment.filterListProvider.getValue();
                   adBlockSettingsFragment.requireContext();

                   RuleEngine ruleEngine = ((RuleSync) filterListValue).ruleEngine;

                   return new AdBlockPresenter(ruleEngine);
               }

               case 8: {
                   AllowPatternDatabase_Impl allowPatternDatabase_Impl = (AllowPatternDatabase_Impl) argument;

                   return new AllowPatternStore(allowPatternDatabase_Impl);
               }

               case 9: {
                   SuspendHelper suspendHelper = (SuspendHelper) argument;

                   // Only forces the lazy value to initialize. The result is discarded.
                   suspendHelper.lazyValue.getValue();

                   return unit;
               }

               case 10: {
                   float[] array = (float[]) argument;
                   // Mode 1 iterates a float array; mode 2 iterates an object array.
                   Object listIteratorImpl = kotlin.jvm.internal.ArrayIteratorsKt.iterator(array);
                   return listIteratorImpl;
               }

               case 11: {
                   Object[] items = (Object[]) argument;
                   Object iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(items);

                   return iterator;
               }

               case 12:

                   return ValueConverter.convert(((LazyHolder) argument).value);

               case 13: {
                   ReadOnlyItemList readOnlyItemList = (ReadOnlyItemList) argument;

                   Context context = readOnlyItemList.context;
                   ContextHolder contextHolder = new ContextHolder(context);

                   return contextHolder;
               }

               case 14: {

                   DecodeRequest decodeRequest = (DecodeRequest) argument;
                   // One options object serves both passes. The bounds pass fills outWidth,
                   // outHeight, outMimeType and outConfig, which the real decode depends on.
                   BitmapFactory.Options options = new BitmapFactory.Options();

                   DecodeOptions decodeOptions = decodeRequest.decodeOptions;

                   te0 source = decodeRequest.imageSource.source();

                   // Read errors are recorded here instead of surfacing through BitmapFactory, so
                   // every pass is followed by a check that rethrows them.
                   ExceptionCapturingSource exceptionCapturingSource = new ExceptionCapturingSource(source);
                   SourceWrapper wrapper = new SourceWrapper(exceptionCapturingSource);

                   options.inJustDecodeBounds = true;

                   StreamAdapter streamAdapter = new StreamAdapter(wrapper);
                   SourceWrapper wrapper1 = new SourceWrapper(streamAdapter);

                   // First pass only reads the image bounds and mime type.
                   BitmapFactory.decodeStream(new InputStreamAdapter(wrapper1, (byte) 1), null, options);
                   Exception exception = exceptionCapturingSource.exception;

                   if (exception != null) {
                       throw exception;
                   }
                   options.inJustDecodeBounds = false;


                   String mimeType = options.outMimeType;

                   TypeFlags exifData;
                   // Orientation is read only for these formats. All others get no rotation and no
                   // flip.
                   if (mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"))) {
                       StreamAdapter exifAdapter = new StreamAdapter(wrapper);
                       SourceWrapper exifWrapper = new SourceWrapper(exifAdapter);
                       InputStreamAdapter exifInput = new InputStreamAdapter(exifWrapper, (byte) 1);
                       ExifStream exifStream = new ExifStream(exifInput);
                       ExifReader exifReader = new ExifReader(exifStream);
                       ExifTag orientationTag = exifReader.getAttribute("Orientation");

                       int orientation;
                       // A missing or unparsable tag counts as 1, which means no transform.
                       if (orientationTag != null) {
                           try {
                               orientation = orientationTag.getIntValue(exifReader.byteOrder);
                           } catch (NumberFormatException ignored) {
                               orientation = 1;
                           }
                       } else {
                           orientation = 1;
                       }

                       // The mirrored orientations are 2, 4, 5 and 7.
                       boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                       ExifTag rotationTag = exifReader.getAttribute("Orientation");
                       int rotationOrientation;
                       if (rotationTag != null) {
                           try {
                               rotationOrientation = rotationTag.getIntValue(exifReader.byteOrder);
                           } catch (NumberFormatException ignored) {
                               rotationOrientation = 1;
                           }
                       } else {
                           rotationOrientation = 1;
                       }

                       int rotation;
                       // Example: orientation 7 is flipped and rotated 90, and orientation 4 is
                       // flipped and rotated 180.
                       switch (rotationOrientation) {
                           case 3:
                           case 4:
                               rotation = 180;
                               break;
                           case 5:
                           case 8:
                               rotation = 270;
                               break;
                           case 6:
                           case 7:
                               rotation = 90;
                               break;
                           default:
                               rotation = 0;
                       }

                       exifData = new TypeFlags(rotation, flipped);
                   } else {
                       exifData = TypeFlags.DEFAULT;
                   }

                   short rotationDegrees = exifData.id;
                   boolean isFlipped = exifData.isNullable;

                   exception = exceptionCapturingSource.exception;
                   if (exception != null) {
                       throw exception;
                   }

                   options.inMutable = false;

                   ColorSpace colorSpace = ImageDecodeDefaults.getColorSpace(decodeOptions);

                   Context context = decodeOptions.context;
                   if (colorSpace != null) {
                       options.inPreferredColorSpace = (ColorSpace) MathUtils.lookup(decodeOptions, ImageDecodeDefaults.nullColorSpaceKey);
                   }

                   options.inPremultiplied = (Boolean) MathUtils.lookup(decodeOptions, ImageDecodeDefaults.trueFlagKey);
                   Bitmap.Config config = (Bitmap.Config) MathUtils.lookup(decodeOptions, ImageDecodeDefaults.defaultColorSpaceKey);

                   // Flipping or rotating needs a software bitmap.
                   if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                       config = Bitmap.Config.ARGB_8888;
                   }

                   // JPEG carries no alpha, so with this flag set it decodes to RGB_565 instead of
                   // ARGB_8888.
                   if ((Boolean) MathUtils.lookup(decodeOptions, ImageDecodeDefaults.falseFlagKey) && config == Bitmap.Config.ARGB_8888 && ErrorUtils.areEqual(options.outMimeType, "image/jpeg")) {
                       config = Bitmap.Config.RGB_565;
                   }

                   // A 16-bit float source keeps its depth unless a hardware bitmap was requested.
                   if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                       config = Bitmap.Config.RGBA_F16;
                   }

                   options.inPreferredConfig = config;

                   int outWidth = options.outWidth;
                   int outHeight;
                   if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                       int width;
                       int height;
                       // For 90 and 270 the sides swap so sizing works on the upright image.
                       // Example: a 4000x3000 bitmap rotated 90 is sized as 3000x4000.
                       if (rotationDegrees != 90 && rotationDegrees != 270) {
                           width = outWidth;
                           height = outHeight;
                       } else {
                           width = outHeight;
                           height = outWidth;
                       }

                       MaxSize maxSize = decodeOptions.maxSize;
                       ResizeMode resizeMode = decodeOptions.resizeMode;

                       StrokePool sizeKey = SizeDefaults.maxSizeKey;
                       long dstSize = DecodeUtils.computeDstSize(width, height, maxSize, resizeMode, (MaxSize) MathUtils.lookup(decodeOptions, sizeKey));

                       // The destination width is packed in the high 32 bits, the height in the low 32 bits.
                       int dstWidth = (int) (dstSize >> 32);
                       int dstHeight = (int) (dstSize & 4294967295L);
                       // Sample sizes are powers of two not above the ratio. Example: 4000/1000
                       // gives 4, and 3000/1000 gives highestOneBit(3) = 2. Ordinal 0 then takes 2
                       // and ordinal 1 takes 4.
                       int widthSample = Integer.highestOneBit(width / dstWidth);
                       int heightSample = Integer.highestOneBit(height / dstHeight);
                       int ordinal = resizeMode.ordinal();

                       int sampleSize;
                       if (ordinal != 0) {
                           if (ordinal != 1) {
                               Failure.unreachable();
                               return null;
                           }

                           sampleSize = Math.max(widthSample, heightSample);
                       } else {
                           sampleSize = Math.min(widthSample, heightSample);
                       }

                       // A source smaller than the target gives ratio 0 and so sample 0, which is
                       // clamped to 1.
                       if (sampleSize < 1) {
                           sampleSize = 1;
                       }

                       options.inSampleSize = sampleSize;
                       double sample = sampleSize;
                       double sampledWidth = (double) width / sample;
                       double sampledHeight = (double) height / sample;

                       MaxSize limit = (MaxSize) MathUtils.lookup(decodeOptions, sizeKey);
                       // This is the scale still needed after sampling. Ordinal 0 takes the larger
                       // factor so both sides reach the target; ordinal 1 takes the smaller so
                       // both fit inside it.
                       double widthScale = (double) dstWidth / sampledWidth;
                       double heightScale = (double) dstHeight / sampledHeight;

                       int scaleOrdinal = resizeMode.ordinal();
                       double min;

                       if (scaleOrdinal != 0) {
                           if (scaleOrdinal != 1) {
                               Failure.unreachable();
                               return null;
                           }

                           min = Math.min(widthScale, heightScale);
                       } else {
                           min = Math.max(widthScale, heightScale);
                       }

                       // Pixel limits cap the scale per side. Other dimension kinds impose no cap.
                       DimensionValue limitWidth = limit.width;
                       if (limitWidth instanceof PixelDimension) {
                           double maxScale = ((PixelDimension) limitWidth).pixels / sampledWidth;

                           if (min > maxScale) {
                               min = maxScale;
                           }
                       }

                       DimensionValue limitHeight = limit.height;
                       if (limitHeight instanceof PixelDimension) {
                           double maxScale = ((PixelDimension) limitHeight).pixels / sampledHeight;
                           if (min > maxScale) {
                               min = maxScale;
                           }
                       }

                       // Precision 2 never upscales.
                       if (decodeOptions.precision == 2 && min > 1.0) {
                           min = 1.0;
                       }

                       boolean exact = min == 1.0;

                       // The scale travels as the ratio inTargetDensity / inDensity, with one side
                       // at Integer.MAX_VALUE to keep precision. Example: 0.5 gives 1073741824 /
                       // 2147483647, and 2 gives 2147483647 / 1073741824.
                       options.inScaled = !exact;
                       if (!exact) {
                           if (min > 1.0) {
                               options.inDensity = MathKt.roundToInt(2.147483647E9 / min);
                               options.inTargetDensity = Integer.MAX_VALUE;
                           } else {
                               options.inDensity = Integer.MAX_VALUE;
                               options.inTargetDensity = MathKt.roundToInt(2.147483647E9 * min);
                           }
                       }
                   } else {
                       // With unknown or zero bounds the image decodes at full size with no
                       // scaling.
                       options.inSampleSize = 1;
                       options.inScaled = false;
                   }

                   Bitmap bitmap;
                   try {
                       bitmap = BitmapFactory.decodeStream(new InputStreamAdapter(wrapper, (byte) 1), null, options);
                   } catch (Throwable throwable) {
                       try {
                           throw throwable;
                       } finally {
                           CloseableKt.closeFinally(wrapper, throwable);
                       }
                   }

                   wrapper.close();
                   exception = exceptionCapturingSource.exception;
                   if (exception != null) {
                       throw exception;
                   }

                   DecodeResult decoded;
                   if (bitmap != null) {
                       // Tagging the bitmap with the display density keeps the drawable from
                       // rescaling it when drawn.
                       bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                       if (isFlipped || rotationDegrees > 0) {
                           Matrix matrix = new Matrix();

                           // Flip and rotate about the center, then shift so the mapped bounds
                           // start at the origin. Without the shift, part of the image would fall
                           // outside the new bitmap.
                           float centerX = (float) bitmap.getWidth() / 2.0F;
                           float centerY = (float) bitmap.getHeight() / 2.0F;

                           if (isFlipped) {
                               matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                           }

                           if (rotationDegrees > 0) {
                               matrix.postRotate((float) rotationDegrees, centerX, centerY);
                           }

                           RectF rect = new RectF(0.0F, 0.0F, (float) bitmap.getWidth(), (float) bitmap.getHeight());

                           matrix.mapRect(rect);
                           float left = rect.left;
                           if (left != 0.0F || rect.top != 0.0F) {
                               matrix.postTranslate(-left, -rect.top);
                           }

                           Bitmap transformed;
                           // For 90 and 270 the output swaps width and height. A null config falls
                           // back to ARGB_8888.
                           if (rotationDegrees != 90 && rotationDegrees != 270) {
                               int bitmapWidth = bitmap.getWidth();
                               int bitmapHeight = bitmap.getHeight();
                               Bitmap.Config bitmapConfig = bitmap.getConfig();
                               transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                           } else {
                               int bitmapHeight = bitmap.getHeight();
                               int bitmapWidth = bitmap.getWidth();
                               Bitmap.Config bitmapConfig = bitmap.getConfig();
                               transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                           }

                           new Canvas(transformed).drawBitmap(bitmap, matrix, SharedPaints.sharedPaint);
                           // The decoded bitmap is recycled once it has been drawn. Only the
                           // transformed copy is returned.
                           bitmap.recycle();
                           bitmap = transformed;
                       }

                       Resources resources = context.getResources();
                       ImageSource2 image = Images.asImage(new BitmapDrawable(resources, bitmap));
                       // Marks the result as reduced whenever sampling or density scaling was
                       // applied.
                       boolean isSampled = options.inSampleSize > 1 || options.inScaled;

                       decoded = new DecodeResult(image, isSampled);
                   } else {
                       // A null bitmap is reported, and null is returned if reporting returns.
                       Preconditions.reportError("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                       decoded = null;
                   }
                   return decoded;
               }

               case 15: {

                   BlockPatternDatabase_Impl blockPatternDatabase_Impl = (BlockPatternDatabase_Impl) argument;
                   return new SyncRepository2(blockPatternDatabase_Impl);
               }

               case 16: {

                   ActionRegistry registry = ((LazyState) argument).registry;

                   ActionHandler actionHandler = new ActionHandler(registry);

                   return actionHandler;
               }

               case 17: {

                   BrowserTab tab = (BrowserTab) argument;

                   // Returns the tab while its state is not released, otherwise null.
                   return !tab.state.released ? tab : result;
               }

               case 18:

                   return BrowserSettingsFragment.getRoleManager((BrowserSettingsFragment) argument);

               case 19: {
                   BrowserSettingsFragment.SearchFragment searchFragment = (BrowserSettingsFragment.SearchFragment) argument;
                   SearchHistoryValue searchHistoryValue = (SearchHistoryValue) searchFragment.searchHistoryLazy.getValue();

                   Context context = searchFragment.requireContext();
                   SearchEngineList engines = ((SearchEngineHolder) searchHistoryValue).searchEngines;

                   return new SearchEnginePresenter(context, engines);
               }

               case 20: {

                   BrowserSettingsFragment.SearchFragment.SuggestionFragment suggestionFragment = (BrowserSettingsFragment.SearchFragment.SuggestionFragment) argument;
                   SuggestionValue suggestionValue = (SuggestionValue) suggestionFragment.suggestionProvider.getValue();

                   Context context = suggestionFragment.requireContext();
                   ReadOnlyItemList items = ((SuggestionHolder) suggestionValue).items;

                   return new SuggestionPresenter(context, items);
               }

               case 21: {
                   SiteSettingsBottomSheet progressFragment = (SiteSettingsBottomSheet) argument;

                   return SiteSettingsEntry.copyOf((SiteSettingsEntry) progressFragment.inputEntryProperty.getValue(progressFragment, SiteSettingsBottomSheet.properties[0]));
               }

               case 22: {

                   BrushCoat brushCoat = (BrushCoat) argument;

                   BrushCoatNative brushCoatNative = BrushCoatNative.a;

                   NativeCleaner nativeHandle = brushCoat.a;

                   KProperty property = BrushCoat.e[0];

                   // Each call asks the native side for a new brush tip copy from the coat's
                   // native pointer.
                   return brushCoatNative.newCopyOfBrushTip(nativeHandle.nativePointer);
               }

               case 23: {

                   BrushPaint brushPaint = (BrushPaint) argument;

                   return BrushPaintNative.a.getPaintAnimationLoopDurationMillis(brushPaint.b());
               }

               case 24: {

                   // The active flag is cleared before the render request, so the render is
                   // requested after the change. Returns unit.
                   StrokeManager strokeManager = ((StrokeController) argument).getStrokeManager();

                   ((AtomicBoolean) strokeManager.session.activeFlag).set(false);

                   strokeManager.renderer.requestRender();

                   return unit;
               }

               case 25:

                   return ((Iterable)argument).iterator();

               case 26:

                   return Collections.singletonList((Pair2) argument);

               case 27:

                   throw null;

               case 28: {

                   // A missing service is reported, and null is returned if reporting returns.
                   Object system = ((ConnectivityMonitor)argument).context.getSystemService(ConnectivityManager.class);

                   if(system != null){
                       result = (ConnectivityManager)system;
                   }else{
                       Preconditions.failState("Required value was null.");
                   }

                   return result;
               }
               // Any kind not listed above, including 29 and negative values, builds a
               // DomainRuleStore.
               default: {

                   DomainRuleDatabase_Impl domainRuleDatabase_Impl = (DomainRuleDatabase_Impl) argument;
                   return new DomainRuleStore(domainRuleDatabase_Impl);
               }
           }
       } catch (Throwable throwable) {
          throw rethrowUnchecked(throwable);
       }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generics erase this cast, so the throwable leaves unchanged whether checked or not. The
        // method never returns normally; callers write throw only to satisfy the compiler.
        throw (T) thrown;
    }
}
