/*
 * Static helpers that mostly forward to Android platform and Kotlin or AndroidX library calls.
 * They cover writing typed values into a Bundle, Compose remembered-value updates, certificate and
 * signing-key hashing, bitmap thumbnails, argument checks and lenient string formatting. Several
 * helpers build or combine Kotlin Duration values in their packed long form. The methods share no
 * mutable state, and the one static field is a constant empty array. Several checks pass failures
 * to helper calls instead of throwing directly, so callers see whatever those helpers raise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlin.time.DurationUnit;
import kotlin.time.Duration;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;


import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import jp.prideto.berrybrowser.appwidget.WidgetActionActivity;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.time.DurationKt;
import kotlin.sequences.SequencesKt;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import okhttp3.CertificatePinner;
import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public abstract class AndroidUtils {
   /**
    * Zero-length array, so one instance can be handed out wherever an empty serializer array is
    * needed without allocating.
    */
   public static final KSerializer[] EMPTY_ARRAY = new KSerializer[0];

   // Stores a value of any supported type in the bundle under the given key.
   public static void putBundleValue(Bundle bundle, String key, Object value) {
      // A null value is written as a null String entry, so the key is present but reading it back
      // yields null whatever type the caller expected.
      if (value == null) {
         bundle.putString(key, null);
         return;
      }
      if (value instanceof Boolean) {
         bundle.putBoolean(key, (Boolean) value);
         return;
      }
      if (value instanceof Byte) {
         bundle.putByte(key, ((Number) value).byteValue());
         return;
      }
      if (value instanceof Character) {
         bundle.putChar(key, (Character) value);
         return;
      }
      if (value instanceof Short) {
         bundle.putShort(key, ((Number) value).shortValue());
         return;
      }
      if (value instanceof Integer) {
         bundle.putInt(key, ((Number) value).intValue());
         return;
      }
      if (value instanceof Long) {
         bundle.putLong(key, ((Number) value).longValue());
         return;
      }
      if (value instanceof Float) {
         bundle.putFloat(key, ((Number) value).floatValue());
         return;
      }
      if (value instanceof Double) {
         bundle.putDouble(key, ((Number) value).doubleValue());
         return;
      }
      // String must be tested before CharSequence because every String is also a CharSequence;
      // swapping the two would store plain strings through putCharSequence.
      if (value instanceof String) {
         bundle.putString(key, (String) value);
         return;
      }
      if (value instanceof CharSequence) {
         bundle.putCharSequence(key, (CharSequence) value);
         return;
      }
      if (value instanceof boolean[]) {
         bundle.putBooleanArray(key, (boolean[]) value);
         return;
      }
      if (value instanceof byte[]) {
         bundle.putByteArray(key, (byte[]) value);
         return;
      }
      if (value instanceof short[]) {
         bundle.putShortArray(key, (short[]) value);
         return;
      }
      if (value instanceof char[]) {
         bundle.putCharArray(key, (char[]) value);
         return;
      }
      if (value instanceof int[]) {
         bundle.putIntArray(key, (int[]) value);
         return;
      }
      if (value instanceof long[]) {
         bundle.putLongArray(key, (long[]) value);
         return;
      }
      if (value instanceof float[]) {
         bundle.putFloatArray(key, (float[]) value);
         return;
      }
      if (value instanceof double[]) {
         bundle.putDoubleArray(key, (double[]) value);
         return;
      }
      // Object arrays are dispatched on their runtime component type rather than their elements,
      // so a String[] goes to putStringArray even when empty, while an Object[] holding only
      // strings falls through to the Serializable check.
      if (value instanceof Object[]) {
         Class componentType = value.getClass().getComponentType();
         if (componentType != null) {
            if (String.class.isAssignableFrom(componentType)) {
               bundle.putStringArray(key, (String[]) value);
               return;
            }
            if (CharSequence.class.isAssignableFrom(componentType)) {
               bundle.putCharSequenceArray(key, (CharSequence[]) value);
               return;
            }
            if (Parcelable.class.isAssignableFrom(componentType)) {
               bundle.putParcelableArray(key, (Parcelable[]) value);
               return;
            }
            // Arrays whose component type is not String, CharSequence, Parcelable or Serializable
            // are rejected; throwIllegalValueType always throws, so control never reaches the
            // following throw.
            if (!Serializable.class.isAssignableFrom(componentType)) {
               throwIllegalValueType(key, value);
               throw null;
            }
            bundle.putSerializable(key, (Serializable) value);
            return;
         }
         mb0.n("Required value was null.");
         return;
      }
      // Bundle is itself Parcelable, so it has to be matched before the general Parcelable branch
      // to be stored with putBundle.
      if (value instanceof Bundle) {
         bundle.putBundle(key, (Bundle) value);
         return;
      }
      if (value instanceof IBinder) {
         bundle.putBinder(key, (IBinder) value);
         return;
      }
      if (value instanceof Size) {
         bundle.putSize(key, (Size) value);
         return;
      }
      if (value instanceof SizeF) {
         bundle.putSizeF(key, (SizeF) value);
         return;
      }
      if (value instanceof Parcelable) {
         bundle.putParcelable(key, (Parcelable) value);
         return;
      }
      // Serializable is the last resort; any other type ends in an IllegalArgumentException naming
      // the value's class and the key.
      if (!(value instanceof Serializable)) {
         throwIllegalValueType(key, value);
         throw null;
      }
      bundle.putSerializable(key, (Serializable) value);
   }

   /**
    * The update is skipped only when getInserting() is false and rememberedValue() equals v. Otherwise v is stored with updateRememberedValue
    * before update runs with it.
    */
   public static final void setIfChanged(Composer composer, Object v, fl2 update) {
      // While the composer is inserting, a new slot is being created, so the value is always
      // stored and the update always runs, even when it equals whatever rememberedValue returns.
      if (!composer.getInserting() && Intrinsics.areEqual(composer.rememberedValue(), v)) {
         return;
      }
      composer.updateRememberedValue(v);
      composer.apply(v, update);
   }

   // SHA-256 hash of the certificate's encoded public key.
   public static ByteString sha256Hash(X509Certificate certificate) throws NoSuchAlgorithmException {
      return CertificatePinner.sha256Hash(certificate);
   }

   /**
    * Always throws an IllegalArgumentException whose message includes the value's canonical class
    * name and the key; value must be non-null because getClass is called on it.
    */
   public static void throwIllegalValueType(String key, Object value) {
      throw new IllegalArgumentException(bs0.k("Illegal value type ", value.getClass().getCanonicalName(), " for key '",
            key, "'"));
   }

   /**
    * Returns the Kotlin Duration as its underlying long; for example 5 with SECONDS becomes the
    * packed long for five seconds.
    */
   public static final long intToDuration(int value, DurationUnit unit) {
      return DurationKt.toDuration(value, unit);
   }

   public static final long longToDuration(long value, DurationUnit unit) {
      return DurationKt.toDuration(value, unit);
   }

   // Attaches a composition diagnostic to the throwable unless one is already suppressed in it.
   public static final boolean attachDiagnostics(Throwable throwable, Function0 traceProvider) {
      // Compose runtime's composition stack-trace diagnostics (DiagnosticComposeException, not in this runtime version): nothing attached.
      return false;
   }

   /**
    * Looks up the package that owns a fixed resource id, and falls back to the context's own
    * package name when that id cannot be resolved.
    */
   public static String getResourcePackageName(Context context) {
      try {
         return context.getResources().getResourcePackageName(2131886358);
      } catch (Resources.NotFoundException e) {
         return context.getPackageName();
      }
   }

   /**
    * Loading happens in two stages: first a reflective lookup of protobuf's generated registry
    * loader class, then a service-style iteration whose results are collected into a list.
    */
   public static LazyInstanceHolder loadExtensionRegistry() {
      ClassLoader classLoader = AndroidUtils.class.getClassLoader();
      if (LazyInstanceHolder.class.equals(LazyInstanceHolder.class)) {
         lookup: {
            Class loaderClass;
            ClassNotFoundException notFound;
            try {
               loaderClass = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true,
                     classLoader);
            } catch (ClassNotFoundException e) {
               notFound = e;
               break lookup;
            }
            try {
               if (loaderClass.getConstructor(null).newInstance(null) != null) {
                  throw new ClassCastException();
               }
            } catch (ReflectiveOperationException e) {
               try {
                  if (false) {
                     throw (ClassNotFoundException) null;
                  }
                  throw new IllegalStateException(e);
               } catch (ClassNotFoundException e2) {
                  notFound = e2;
                  break lookup;
               }
            }
            throw null;
         }
      }
      Iterator iterator;
      try {
         // The iteration runs over an empty array, so the loop body is skipped and the list stays
         // empty.
         iterator = Arrays.asList(new AndroidUtils[0]).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
      ArrayList list = new ArrayList<>();
      while (iterator.hasNext()) {
         try {
            if (iterator.next() != null) {
               throw new ClassCastException();
            }
         } catch (ServiceConfigurationError e) {
            Logger.getLogger("com.google.protobuf.GeneratedExtensionRegistryLoader")
                  .logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                  "Unable to load ".concat(LazyInstanceHolder.class.getSimpleName()), e);
            continue;
         }
         throw null;
      }
      // Exactly one collected registry is returned as is and none yields null; more than one is
      // merged through a static combine(Collection) method found by reflection.
      if (list.size() == 1) {
         return (LazyInstanceHolder) list.get(0);
      }
      if (list.size() == 0) {
         return null;
      }
      try {
         Class[] parameterTypes = {Collection.class};
         return (LazyInstanceHolder) LazyInstanceHolder.class.getMethod("combine", parameterTypes).invoke(null, list);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   // parentFolderButton (a Compose-compiled Glance widget row: the folder icon button that opens the parent folder) stands in build-tools/library-kinds/AndroidUtils.java.txt (no caller; Glance internals).

   // entryRow (a Compose-compiled Glance widget row: one list entry) stands in build-tools/library-kinds/AndroidUtils.java.txt (no caller; Glance internals).

   // widgetLinkRow (a Compose-compiled Glance widget row: a link that opens WidgetActionActivity with the VIEW action) stands in build-tools/library-kinds/AndroidUtils.java.txt (no caller; Glance internals).

   public static final OnBackPressedCallback addBackCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, boolean enabled, rk2 onBack) {
      return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, enabled, onBack);
   }

   // Adds two duration values where one of them may be infinite; a sentinel marks an undefined sum.
   public static final long addDurationValues(long value, long other) {
      // The bounds of plus and minus 4611686018427387903 are treated as infinite, as the comment
      // above says. Two finite values are added and clamped into that range; for example, 5 plus 7
      // gives 12.
      if (value != 4611686018427387903L && value != -4611686018427387903L) {
         if (other != 4611686018427387903L && other != -4611686018427387903L) {
            return kotlin.ranges.RangesKt.coerceIn(value + other, -4611686018427387903L, 4611686018427387903L);
         }
         return other;
      }
      // An infinite value plus a finite one keeps the infinite value.
      if (-4611686018427387903L < other && other < 4611686018427387903L) {
         return value;
      }
      // For two infinities, the XOR of their signs is non-negative when the signs match, so plus
      // infinity plus plus infinity stays plus infinity. Opposite signs fall through to the fixed
      // sentinel.
      if ((other ^ value) >= 0L) {
         return value;
      }
      return 9223372036854759646L;
   }

   // Area of the triangle given as three x/y pairs.
   public static float triangleArea(float[] points) {
      // Fewer than six coordinates give an area of 0, and any coordinates past the sixth are
      // ignored.
      if (points.length < 6) {
         return 0.0F;
      }
      float x1 = points[0];
      float y1 = points[1];
      float x2 = points[2];
      float y2 = points[3];
      float x3 = points[4];
      float y3 = points[5];
      // Shoelace formula: half the signed cross-product sum. The sign depends on vertex order and
      // is removed below. Example: (0,0), (4,0), (0,3) gives 12 times 0.5, which is 6.
      float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5F;
      if (area < 0.0F) {
         return -area;
      }
      return area;
   }

   public static final void checkMainThread() {
      // Compares the calling thread's Looper with the main Looper. Threads without a Looper get
      // null, which never equals the main one.
      if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         return;
      }
      // Off the main thread, the current thread and a message are passed to mb0.j instead of
      // returning.
      mb0.j(Thread.currentThread(), ".", "Should be running on the UI thread, but instead running on ");
   }

   // Crops the bitmap to its centered square and scales it to 200 pixels.
   public static final Bitmap centerCropThumbnail(Bitmap bitmap) {
      // The square side is the shorter dimension. For a 400 by 300 bitmap, side is 300, the crop
      // starts at (50, 0) and the scale is 200/300, so the result is 200 by 200 pixels.
      int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
      float scale = 200.0F / side;
      Matrix matrix = new Matrix();
      matrix.postScale(scale, scale);
      // Passing true enables filtering so the downscaled thumbnail is smoothed rather than
      // nearest-neighbour sampled.
      return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side,
            matrix, true);
   }

   /**
    * Each check below returns silently when its condition holds and otherwise delegates the
    * failure to a helper call, passing the message where one is given.
    */
   public static void requireArgument(String message, boolean condition) {
      if (condition) {
         return;
      }
      mb0.k(message);
   }

   public static void checkCondition(boolean condition) {
      if (condition) {
         return;
      }
      b35.f();
   }

   public static void checkNonNegative(int value) {
      if (value >= 0) {
         return;
      }
      b35.f();
   }

   public static void checkNotNull(String message, Object value) {
      if (value != null) {
         return;
      }
      ue4.e(message);
   }

   public static void checkState(String message, boolean condition) {
      if (condition) {
         return;
      }
      mb0.n(message);
   }

   public static Object encodePng(Bitmap bitmap, ix5 continuation) {
      Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      // Delegates to Bitmaps.encodePng with the bitmap and the continuation, so the result may be
      // a suspension marker rather than the encoded data.
      return Bitmaps.encodePng(bitmap, continuation);
   }

   public static final long durationOfMillis(long millis) {
      Duration.Companion.getClass();
      // Packs the value into Kotlin's Duration long by shifting left one bit and setting the low
      // bit to mark milliseconds. For example, 3 ms becomes 7.
      return (millis << 1) + 1L;
   }

   public static final long durationOfNanos(long nanos) {
      Duration.Companion companion = Duration.Companion;
      // Same packing with the low bit left at 0, which marks nanoseconds, so 3 ns becomes 6. The
      // two methods differ only in that unit bit.
      return nanos << 1;
   }

   // Returns the scope's context, adding a job if it has none.
   public static final CoroutineContext contextWithJob(CoroutineScope scope) {
      CoroutineContext context = scope.getCoroutineContext();
      // A context without a Job gets a fresh parentless Job, so coroutines launched in it have a
      // job to be cancelled through. A context that already has one is returned unchanged.
      return context.get(Job.Key) == null ? context.plus(JobKt.Job((Job) null)) : context;
   }

   // SHA-1 digest of the package's signing certificate, or null if it has not exactly one.
   public static byte[] getSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
      // Flag 64 is PackageManager.GET_SIGNATURES, which fills info.signatures. An unknown package
      // makes getPackageInfo throw NameNotFoundException.
      PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 64);
      Signature[] signatures = info.signatures;
      if (signatures != null && signatures.length == 1) {
         int attempt = 0;
         MessageDigest digest;
         // Requests a SHA1 MessageDigest at most twice, ignoring NoSuchAlgorithmException. If
         // neither attempt succeeds the method returns null instead of throwing.
         while (true) {
            if (attempt >= 2) {
               digest = null;
               break;
            }
            try {
               digest = MessageDigest.getInstance("SHA1");
               if (digest != null) {
                  break;
               }
            } catch (NoSuchAlgorithmException e) {}
            attempt++;
         }
         if (digest != null) {
            return digest.digest(info.signatures[0].toByteArray());
         }
         return null;
      }
      return null;
   }

   public static Iterator sequenceIterator(fl2 block) {
      // Builds a lazy iterator that runs the block as a coroutine and resumes it only when hasNext
      // or next needs another element.
      return SequencesKt.iterator(block);
   }

   // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
   public static String lenientFormat(String template, Object... args) {
      int index = 0;
      // Each argument is first replaced in the caller's array with its string form. Null becomes
      // "null", and a toString that throws becomes "<Class@hash threw ExceptionClass>" after a
      // warning is logged.
      for (int argIndex = 0; argIndex < args.length; argIndex++) {
         Object arg = args[argIndex];
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception e) {
               String className = arg.getClass().getName();
               String hash = Integer.toHexString(System.identityHashCode(arg));
               int nameLength = className.length() + 1;
               int capacity = String.valueOf(hash).length() + nameLength;
               String objectName = new StringBuilder(capacity).append(className).append('@').append(hash).toString();
               Logger.getLogger("com.google.common.base.Strings")
                     .log(Level.WARNING,
                     objectName.length() != 0 ? "Exception during lenientFormat for ".concat(objectName)
                     : new String("Exception during lenientFormat for "), e);
               String exceptionName = e.getClass().getName();
               int baseLength = objectName.length() + 9;
               int resultLength = exceptionName.length() + baseLength;
               arg = new StringBuilder(resultLength).append("<").append(objectName).append(" threw ").append(exceptionName).append(">")
                     .toString();
            }
         }
         args[argIndex] = arg;
      }
      // Capacity guesses 16 characters per argument beyond the template length. This only sizes
      // the builder and does not limit the output.
      StringBuilder builder = new StringBuilder(template.length() + (args.length << 4));
      int templateStart = 0;
      // Fills "%s" placeholders left to right. Once the template runs out of placeholders the loop
      // stops, and unused arguments are handled below.
      for (; index < args.length; index++) {
         int placeholder = template.indexOf("%s", templateStart);
         if (placeholder == -1) {
            break;
         }
         builder.append(template, templateStart, placeholder);
         builder.append(args[index]);
         templateStart = placeholder + 2;
      }
      builder.append(template, templateStart, template.length());
      // Unused arguments are appended as " [a, b]". For example, "x=%s" with arguments 1 and 2
      // gives "x=1 [2]", while placeholders without arguments stay as literal "%s".
      if (index < args.length) {
         builder.append(" [");
         builder.append(args[index]);
         for (int rest = index + 1; rest < args.length; rest++) {
            builder.append(", ");
            builder.append(args[rest]);
         }
         builder.append(']');
      }
      return builder.toString();
   }

   public static float lerp(float start, float stop, float fraction) {
      // The fraction is not clamped. With start 10 and stop 20, fraction 0.25 gives 12.5, and
      // fraction 2 extrapolates to 30.
      return fraction * stop + (1.0F - fraction) * start;
   }

   // Parses an ISO-8601 duration string such as "PT1H30M" or "-P2DT3.5S".
   public static long parseIsoDuration(String text) {
      // kotlin.time: Duration.parseIsoString parses the ISO-8601 text.
      return DurationParsing.parseIsoString(text);
   }

   /**
    * The unchecked cast to T is erased at runtime, so a checked exception passes through callers
    * that never declare it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

    /** androidx.activity's addCallback(dispatcher, owner, enabled, onBackPressed), as StrokeEditActivity calls it. */
    public static androidx.activity.OnBackPressedCallback createCollector(androidx.activity.OnBackPressedDispatcher dispatcher, LifecycleOwner owner, boolean enabled, kotlin.jvm.functions.Function1 onBackPressed) {
        // Same registration as addBackCallback, but takes the back action as a Kotlin Function1.
        return androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, owner, enabled, onBackPressed);
    }

    /** RecyclerViewConfig's name for sequenceIterator: kotlin.sequences.iterator over a (SequenceScope, Continuation) block. */
    public static Iterator createNode(kotlin.jvm.functions.Function2 block) {
        // Same lazy coroutine-backed iterator as sequenceIterator, taking the block as a Kotlin
        // Function2.
        return SequencesKt.iterator(block);
    }
}
