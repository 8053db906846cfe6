/*
 * Static helpers for Android widget and UI code: theme lookups, drawable and clipboard access,
 * permission and input-source checks, hex and UTF-8 byte handling, QR bit-matrix rendering, row
 * sorting, dependency closure and serializer wrapping. The static methods stand alone, except that
 * quickSort orders row indices through compareRows and that getDrawable and toNullable hand off to
 * getDrawableOrThrow and wrapIfNeeded. Several helpers report failures through
 * Preconditions.reportError and then return null or 0, so a caller gets that value only if the
 * report call returns. Subclasses supply the abstract members, and only four instance methods have
 * bodies here.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.glance.GlanceId;
import androidx.glance.Visibility;
import androidx.glance.unit.Dimension;

import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.EventLoop;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import kotlinx.coroutines.internal.DispatchedContinuation;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.qrcode.decoder.Mode;
import kotlinx.serialization.internal.NullableSerializer;

public abstract class GlanceWidgetUtils {

  // Shared executor.
  public static ExecutorService executor;

  // Shared lock object.
  public static final Object lock = new Object();

  /**
   * Indexed by nibble value 0 to 15, so a masked 4-bit value maps straight to its uppercase digit;
   * bytesToHex reads it.
   */
  public static final char[] UPPER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

  /**
   * Lowercase counterpart of UPPER_HEX_DIGITS, indexed the same way.
   */
  public static final char[] LOWER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  /**
   * One shared instance with a count of zero and empty key and value arrays.
   */
  public static final SparseLongMap EMPTY_SPARSE_LONG_MAP = new SparseLongMap(0, new long[0], new Object[0]);

  /**
   * Reports whether the dimension is a fixed size.
   */
  public static final boolean isFixedSize(Dimension dimension) {
    // A Dp dimension is the only case counted as fixed.
    if (dimension instanceof Dimension.Dp) {
      return true;
    }
    // Wrap-content, match-parent, fill and null are the non-fixed cases; any other Dimension
    // subtype reaches throwNoWhenBranch, and the return after it runs only if that call returns.
    if (ErrorUtils.areEqual(dimension, WrapContentSize.INSTANCE) || ErrorUtils.areEqual(dimension, MatchParentSize.INSTANCE) || ErrorUtils.areEqual(dimension, FillSize.INSTANCE) || dimension == null) {
      return false;
    }
    Failure.throwNoWhenBranch();
    return false;
  }

  public static boolean hasSource(MotionEvent event, int source) {

    // Every bit of source must be present, not just one. For example, SOURCE_TOUCHSCREEN (0x1002)
    // needs both the class bit 0x2 and 0x1000, so an event carrying only 0x2 gives false.
    if ((event.getSource() & source) == source) {
      return true;
    }

    return false;
  }

  /**
   * Legacy implementation for determining if the theme is light-themed,
   * used on devices before {@link Build.VERSION_CODES#Q}.
   */
  public static final boolean isLightThemeLegacy(Context context) {
    TypedValue outValue = new TypedValue();

    // Resolves the attribute by resource id. With resolveRefs true, a reference is followed to its
    // final value.
    context.getTheme().resolveAttribute(2130969286, outValue, true);

    // The theme counts as light unless the attribute resolves to a boolean false. If the attribute
    // is absent, outValue keeps its default type TYPE_NULL, so the result is true.
    return outValue.type != TypedValue.TYPE_INT_BOOLEAN || outValue.data != 0;
  }

  /**
   * Returns whether the theme of the context is light.
   */
  public static final boolean isLightTheme(Context context) {
    // android.R.attr.isLightTheme exists only from API 29 (Q), so older devices go through the
    // app-level attribute in isLightThemeLegacy.
    if (Build.VERSION.SDK_INT < 29) {
      return isLightThemeLegacy(context);
    }

    TypedValue outValue = new TypedValue();

    context.getTheme().resolveAttribute(android.R.attr.isLightTheme, outValue, true);

    return outValue.type != TypedValue.TYPE_INT_BOOLEAN || outValue.data != 0;
  }

  public static final boolean hasPermission(Context context, String permission) {

    // 0 is PackageManager.PERMISSION_GRANTED. A denied permission returns -1 and gives false.
    if (context.checkSelfPermission(permission) == 0) {
      return true;
    }
    return false;
  }

  /**
   * Moves the element at {@code from} to {@code to}; returns whether the list changed.
   */
  public static final boolean moveItem(int from, int to, List list) {
    // Moving an index onto itself leaves the list unchanged, so it reports false.
    if (from == to) {
      return false;
    }
    // Both indices must lie in 0..lastIndex; otherwise it returns false instead of throwing. An
    // empty list has lastIndex -1, so every move on it returns false.
    if (from < 0 || from > CollectionsJVM.getLastIndex(list) || to < 0 || to > CollectionsJVM.getLastIndex(list)) {
      return false;
    }

    // The element is inserted at `to` in the already shortened list, which leaves it at final
    // index `to`. Example: [a,b,c,d] with from 0 and to 2 gives [b,c,d], then [b,c,a,d].
    list.add(to, list.remove(from));

    return true;
  }

  /**
   * Sorts arr[low..high] (both ends inclusive) of row indices into ascending compareRows order,
   * using a median-of-three pivot and then Lomuto partitioning. rowBuffer1 and rowBuffer2 are
   * scratch space that each comparison overwrites.
   */
  public static void quickSort(int[] arr, RowSource rowSource, CachedRow[] pivotedRows, RowBuffer rowBuffer1, RowBuffer rowBuffer2, int low, int high) {
    if (low >= high) {
      return;
    }
    // The unsigned shift halves the sum correctly even if low + high overflows int.
    int middle = (low + high) >>> 1;
    int pivotIndex;
    // These three compare-and-swap steps leave arr[low] <= arr[middle] <= arr[high], putting the
    // median of the three at middle. Example: rows ranking 5,1,3 become 1,5,3 and then 1,3,5, so
    // the pivot is the one ranking 3.
    if (compareRows(arr[middle], arr[low], rowSource, pivotedRows, rowBuffer1, rowBuffer2) < 0) {
      int tmp = arr[low];
      arr[low] = arr[middle];
      arr[middle] = tmp;
    }
    if (compareRows(arr[high], arr[low], rowSource, pivotedRows, rowBuffer1, rowBuffer2) < 0) {
      int tmp = arr[low];
      arr[low] = arr[high];
      arr[high] = tmp;
    }
    if (compareRows(arr[high], arr[middle], rowSource, pivotedRows, rowBuffer1, rowBuffer2) < 0) {
      int tmp = arr[middle];
      arr[middle] = arr[high];
      arr[high] = tmp;
    }
    // Begin of Lomuto partitioning scheme
    int pivotValue = arr[middle];
    // The pivot is parked at high so the scan below, which stops before high, never moves it.
    arr[middle] = arr[high];
    arr[high] = pivotValue;
    int i = low - 1;
    for (int j = low; j < high; ++j) {
      // Only rows strictly less than the pivot move left; equal rows stay on the right side.
      if (compareRows(arr[j], pivotValue, rowSource, pivotedRows, rowBuffer1, rowBuffer2) >= 0) {
        continue;
      }
      ++i;
      int tmp = arr[i];
      arr[i] = arr[j];
      arr[j] = tmp;
    }
    // Slots low..i now hold rows smaller than the pivot, so i + 1 is the pivot's final sorted
    // position.
    pivotIndex = i + 1;
    // Swap pivot value to the pivotIndex position
    int tmp = arr[pivotIndex];
    arr[pivotIndex] = arr[high];
    arr[high] = tmp;
    // End of Lomuto partitioning scheme
    quickSort(arr, rowSource, pivotedRows, rowBuffer1, rowBuffer2, low, pivotIndex - 1);
    quickSort(arr, rowSource, pivotedRows, rowBuffer1, rowBuffer2, pivotIndex + 1, high);
  }

  /**
   * With a theme, the drawable is loaded through Resources with that theme; with null, the
   * context's own theme applies.
   */
  public static final Drawable getDrawableOrThrow(Context context, int resId, Resources.Theme theme) {
    if (theme != null) {
      Drawable returnedNonNull = context.getResources().getDrawable(resId, theme);

      // A null drawable is reported through Preconditions. Null reaches the caller only if that
      // call returns.
      if (returnedNonNull != null) {
        return returnedNonNull;
      } else {
        Preconditions.reportError("Required value was null.");
        return null;
      }
    }

    // Context.getDrawable inflates the drawable with the context's current theme.
    Drawable returnedNonNull = context.getDrawable(resId);

    if (returnedNonNull != null) {
      return returnedNonNull;
    } else {
      Preconditions.reportError("Required value was null.");
      return null;
    }
  }

  public static List asList(List incoming) {
    // Guava's Lists.reverse: a reversed view that writes through (kotlin.collections asReversed).
    return kotlin.collections.CollectionsKt.asReversedMutable(incoming);
  }

  /**
   * Null is reported as an error instead of being dereferenced. The clip gets no label and holds
   * the text as plain text.
   */
  public static final void copyToClipboard(Context context, CharSequence text) {
    // Gets a handle to the clipboard service.
    Object maybeService = context.getSystemService(ClipboardManager.class);

    if (maybeService != null) {
      ((ClipboardManager) maybeService).setPrimaryClip(ClipData.newPlainText(null, text));
    } else {
      Preconditions.reportError("Required value was null.");
    }
  }

  /**
   * Produces the 32-bit value's eight nibbles as digits from InternalUtils.HEX_DIGITS, most
   * significant first, then drops the leading '0's. Example: 0x1A fills the buffer with six '0's
   * followed by '1' and 'A', and returns the last two characters.
   */
  public static final String toHexString(int value) {
    if (value == 0) {
      // Optimization for a common case.
      return "0";
    }
    char[] buf = new char[8];
    int bufSize = 8;
    // The arithmetic shift copies the sign bit in from the left, but the & 0xF mask keeps just the
    // 4 bits that belong to each position.
    buf[0] = InternalUtils.HEX_DIGITS[value >> 28 & 0xF];
    buf[1] = InternalUtils.HEX_DIGITS[value >> 24 & 0xF];
    buf[2] = InternalUtils.HEX_DIGITS[value >> 20 & 0xF];
    buf[3] = InternalUtils.HEX_DIGITS[value >> 16 & 0xF];
    buf[4] = InternalUtils.HEX_DIGITS[value >> 12 & 0xF];
    buf[5] = InternalUtils.HEX_DIGITS[value >> 8 & 0xF];
    buf[6] = InternalUtils.HEX_DIGITS[value >> 4 & 0xF];
    buf[7] = InternalUtils.HEX_DIGITS[value & 0xF];

    int i = 0;
    // Because value is nonzero here, at least one nibble is nonzero, so the scan stops by index 7
    // and the returned string is never empty.
    for (; i < bufSize && buf[i] == '0'; ++i) ;
    ErrorUtils.checkBoundsIndexes(i, bufSize, bufSize);
    return new String(buf, i, bufSize - i);
  }

  /**
   * The toast is only created with the short duration; it appears only when the caller calls
   * show() on it.
   */
  public static Toast makeToast(Context context, CharSequence text) {
    return Toast.makeText(context, text, Toast.LENGTH_SHORT);
  }

  public static final Object updateAppWidget(Context context, GlanceId glanceId, Function2 block, ContinuationImpl continuation) {
    // Glance updateAppWidgetState: runs the block on the widget's preferences store (Unit or the suspension marker).
    return androidx.glance.appwidget.state.GlanceAppWidgetStateKt.updateAppWidgetState(context, glanceId, block, continuation);
  }

  /**
   * Compares len bytes of thisArray starting at toffset with other starting at ooffset, mapping
   * index i to ooffset + (i - toffset). There is no range check, so an index past either array
   * throws ArrayIndexOutOfBoundsException. A len of 0 or less returns true.
   */
  public static final boolean regionMatches(byte[] thisArray, int toffset, byte[] other, int ooffset, int len) {
    int last = toffset + len;
    for (int i = toffset; i < last; ++i) {
      if (thisArray[i] == other[ooffset + i - toffset])
        continue;
      return false;
    }
    return true;
  }

  /**
   * Writes two uppercase characters per byte, high nibble first. An empty array gives "".
   */
  public static String bytesToHex(byte[] bytes) {
    char[] hexDigits = UPPER_HEX_DIGITS;
    char[] buf = new char[bytes.length * 2];
    int c = 0;
    for (byte b : bytes) {
      // Masking with 0xf0 before the unsigned shift drops sign extension, so byte -1 (0xFF) gives
      // 'F' and not a negative index.
      buf[c++] = hexDigits[(b & 0xf0) >>> 4];
      buf[c++] = hexDigits[b & 0x0f];
    }
    return new String(buf);
  }

  public static final Object yieldNow(ContinuationImpl completion) {
    // kotlinx.coroutines yield(): dispatches the continuation (or runs the unconfined loop) itself.
    return kotlinx.coroutines.YieldKt.yield(completion);
  }

  /**
   * Returns arg + 1 when arg is 0..5 and 1 otherwise. Example: 3 gives 4, while 7 or -1 gives 1.
   */
  public static int getFloatValue2(int arg) {

    for (int ordinal : new int[]{1, 2, 3, 4, 5, 6}) {
      if (ordinal - 1 != arg) continue;
      return ordinal;
    }
    return 1;
  }

  public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
    // OR-ing offset and byteCount sets the sign bit if either is negative, so one test catches
    // both. Comparing size - offset with byteCount avoids overflow in offset + byteCount. Example:
    // size 10, offset 8, byteCount 3 throws because 2 < 3.
    if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
    }
  }

  /**
   * Compares two rows lexicographically by their int values. A row is read from cacheRows when its
   * index is inside the array and its slot is non-null; otherwise it is loaded from aRs into its
   * own buffer. Two buffers let both uncached rows be held at once.
   */
  public static int compareRows(int row1, int row2, RowSource aRs, CachedRow[] cacheRows, RowBuffer r1, RowBuffer r2) {
    boolean array1 = row1 < cacheRows.length && cacheRows[row1] != null;
    boolean array2 = row2 < cacheRows.length && cacheRows[row2] != null;

    int size1;
    if (array1) {
      size1 = cacheRows[row1].getRow().size();
    } else {
      aRs.loadRow(r1, row1);
      size1 = r1.size();
    }
    int size2;
    if (array2) {
      size2 = cacheRows[row2].getRow().size();
    } else {
      aRs.loadRow(r2, row2);
      size2 = r2.size();
    }

    int len = Math.min(size1, size2);

    for (int i = 0; i < len; ++i) {
      int i1 = array1 ? cacheRows[row1].getRow().valueAt(i) : r1.valueAt(i);
      int i2 = array2 ? cacheRows[row2].getRow().valueAt(i) : r2.valueAt(i);
      if (i1 != i2) {
        return i1 < i2 ? -1 : 1;
      }
    }

    // When one row is a prefix of the other, the shorter sorts first: [1,2] against [1,2,3] gives
    // -1.
    return Integer.compare(size1, size2);
  }

  public static BitMatrix encodeQrMatrix(String content) throws WriterException {

    // Empty content is reported and null is returned, before any encoding work.
    if (content.isEmpty()) {
      Preconditions.reportError("Found empty contents");
      return null;
    }

    // zxing Encoder.encode: mode, version, Reed-Solomon blocks, interleaving and the lowest-penalty mask (EC level L, ISO-8859-1).
    ByteMatrix innerMatrixRef = com.google.zxing.qrcode.encoder.Encoder.encode(content, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.L).getMatrix();
    int height = innerMatrixRef.getHeight();
    int width = innerMatrixRef.getWidth();

    // Step 6: Render into a scaled bit matrix with a quiet zone.
    int qrWidth = width + 8;
    int qrHeight = height + 8;
    // The output is at least 1024 pixels on each side, and larger only if the padded code needs
    // more.
    int outputWidth = Math.max(1024, qrWidth);
    int outputHeight = Math.max(1024, qrHeight);
    // A whole-number pixel scale shared by both axes, with the leftover split evenly as padding.
    // Example: a 21x21 code gives qrWidth 29, a scale of 1024/29 = 35, and leftPadding (1024 -
    // 735) / 2 = 144, which is at least the 4 * 35 = 140 needed for the quiet zone.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    int leftPadding = (outputWidth - width * multiple) / 2;
    int topPadding = (outputHeight - height * multiple) / 2;
    BitMatrix output;
    if (outputWidth < 1 || outputHeight < 1) {
      Preconditions.reportError("Both dimensions must be greater than 0");
      return null;
    }
    output = new BitMatrix(outputWidth, outputHeight);
    int outputY = topPadding;
    for (int inputY = 0; inputY < height; inputY++) {
      int outputX = leftPadding;
      for (int inputX = 0; inputX < width; inputX++) {
        // Only dark modules (value 1) are painted as multiple-by-multiple blocks. Light modules
        // leave their bits unset.
        if (innerMatrixRef.get(inputX, inputY) == 1) {
          if (outputY < 0 || outputX < 0) {
            Preconditions.reportError("Left and top must be nonnegative");
            return null;
          }
          if (multiple < 1) {
            Preconditions.reportError("Height and width must be at least 1");
            return null;
          }
          int right = outputX + multiple;
          int bottom = outputY + multiple;
          if (bottom > output.getHeight() || right > output.getWidth()) {
            Preconditions.reportError("The region must fit inside the matrix");
            return null;
          }
          for (int yRun = outputY; yRun < bottom; yRun++) {
            for (int xRun = outputX; xRun < right; xRun++) {
              output.set(xRun, yRun);
            }
          }
        }
        // The cursor advances for every module, light or dark, which keeps later blocks aligned.
        outputX += multiple;
      }
      outputY += multiple;
    }
    return output;
  }

  /**
   * Encodes the whole string first, then copies it to out at offset. length is the room the caller
   * allows, and the return value is the index just past the last byte written. Example: "é" (2
   * bytes) at offset 5 returns 7.
   */
  public static int encodeUtf8(String in, byte[] out, int offset, int length) {
    byte[] utf8Bytes = in.getBytes(StandardCharsets.UTF_8);
    if (utf8Bytes.length > length) {
      throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
    }
    System.arraycopy(utf8Bytes, 0, out, offset, utf8Bytes.length);
    return offset + utf8Bytes.length;
  }

  /**
   * Breadth-first walk over getDependencies, starting from aClass's direct dependencies.
   * removeFirst makes the list a FIFO queue, and a failed seen.add skips names already visited, so
   * cycles end the walk. Example: A to [B,C] and B to [C,D] gives [B,C,D]. aClass itself appears
   * only if some dependency leads back to it.
   */
  public static final List getTransitiveDependencies(ItemBinder2 itemBinder, String aClass) {
    // We want a list that has a stable iteration order but naturally preserves the contract that each
    // dependency shows up only once in the list.
    Set seen = new LinkedHashSet();
    List directDependencies = itemBinder.getDependencies(aClass);
    ArrayList currentToV = new ArrayList(directDependencies);
    while (!currentToV.isEmpty()) {
      String current = (String) CollectionUtils.removeFirst(currentToV);
      if (!seen.add(current)) continue;
      currentToV.addAll(itemBinder.getDependencies(current));
    }
    return AnimatorCollection.toImmutableList(seen);
  }

  /**
   * Returns the resolved resource id, or 0 when the attribute is missing or resolves to a plain
   * value, because a new TypedValue starts with resourceId 0.
   */
  public static final int getThemeAttrResourceId(Context context, int attr) {
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(attr, value, true);
    return value.resourceId;
  }

  public static boolean getSystemPropertyBoolean(String key) {
    try {
      Class<?> systemProperties = Class.forName("android.os.SystemProperties");
      // SystemProperties is a hidden platform class, so it is reached by reflection. The method is
      // static, so the receiver passed to invoke is ignored. A missing key yields the default
      // false, and any reflection failure also returns false.
      Object result = systemProperties.getMethod("getBoolean", String.class, boolean.class).invoke(systemProperties, key, false);
      return result != null ? (boolean) result : false;
    } catch (Exception e) {
      return false;
    }
  }

  public static final int getColumnIndexOrThrow(SQLiteStatement sqlCursor, String name) {

    // A negative index means the column name was not found, which triggers the report listing
    // every available column name.
    int index = SQLiteStatementUtil.getColumnIndex(sqlCursor, name);
    if (index >= 0) {
      return index;
    }

    int columnCount = sqlCursor.getColumnCount();
    ArrayList columnNames = new ArrayList(columnCount);
    for (int i = 0; i < columnCount; i++)
      columnNames.add(sqlCursor.getColumnName(i));

    Preconditions.reportError("Column '" + name + "' does not exist. Available columns: [" + TextUtils.join(", ", columnNames) + "]");

    // 0 is returned only if the report call returns, so it does not mean column 0 was found.
    return 0;
  }

  public static int getSystemPropertyInt(String key) {
    try {
      Class<?> systemProperties = Class.forName("android.os.SystemProperties");
      // Same reflective lookup as getSystemPropertyBoolean, with 0 as both the default and the
      // failure result.
      Object result = systemProperties.getMethod("getInt", String.class, int.class).invoke(systemProperties, key, 0);
      return result != null ? (int) result : 0;
    } catch (Exception e) {
      return 0;
    }
  }

  /**
   * Returns a serializer for a nullable type by wrapping it in {@link NullableSerializer} if needed.
   * <p/>
   * If the descriptor of this serializer is already nullable, this serializer already supports
   * nullable types. In this case, no wrapping occurs and the original serializer is returned directly.
   *
   * @return a serializer for the given type that supports nulls
   */
  public static final KSerializer wrapIfNeeded(KSerializer serializer) {
    if (serializer.getDescriptor().isNullable()) {
      return serializer;
    } else {
      return new NullableSerializer(serializer);
    }
  }

  /** The nullable form of a serializer, under the name ConverterDispatcher calls. */
  public static final KSerializer toNullable(KSerializer serializer) {
    return wrapIfNeeded(serializer);
  }

  /** A drawable for the theme, under the name ClickHandler3 and ThemeUpdateTask call. */
  public static final Drawable getDrawable(Context context, int resId, Resources.Theme theme) {
    return getDrawableOrThrow(context, resId, theme);
  }

  public abstract InputFilter[] applyInputFilters(InputFilter[] tempFilters);

  public abstract int getChildOffset(View changedView);

  public abstract void setClickable(boolean value);

  public abstract boolean canSwipe(View changedView, float downX);

  // Crashlytics' Scotty upload callback onUploadError(TransferException) (the Google uploader client is not served; only the library's ScottyUploadTask overrides it, no project caller).

  public void onUploadProgress(ImageViewHelper uploadProgress) {
  }

  public abstract int getSwipeOffset(CoordinatorLayout parentLayout);

  public abstract void setDragEnabled(boolean enabled);

  public abstract boolean isBelowThreshold(float toss);

  public abstract boolean isViewAttached(View edgeView);

  public abstract void setStartMargin(ViewGroup.MarginLayoutParams layoutParams, int marginStart);

  public abstract boolean isExpanded();

  public abstract void setHorizontalMargins(ViewGroup.MarginLayoutParams layoutParams, int marginStart, int newMarginEnd);

  public abstract int getStateIndex();

  public abstract int getMarginStart(ViewGroup.MarginLayoutParams layoutParams);

  public abstract TransformationMethod wrapTransformationMethod(TransformationMethod v);

  public abstract float getFloatValue(int fractionDigits);

  public abstract int encodeString(String s, byte[] buffer, int start, int end);

  /**
   * Returns the number of bytes of the UTF-8 encoding of the string.
   */
  public int utf8Length(String sequence) {
    // Starts from the UTF-16 char count and adds the extra bytes each non-ASCII char needs.
    int utf16Length = sequence.length();
    int i;
    // Skip the leading ASCII characters.
    for (i = 0; i < utf16Length && sequence.charAt(i) < '\u0080'; i++) {
    }
    int utf8Length = utf16Length;
    while (i < utf16Length) {
      char c = sequence.charAt(i);
      if (c < '\u0800') {
        // Parsed as (127 - c) >>> 31, which is 1 for c in 0x80..0x7FF (a two-byte char adds one
        // byte) and 0 for ASCII. Example: "aé" counts 2 chars plus 1, giving 3.
        utf8Length += 127 - c >>> 31;
        i++;
        continue;
      }
      try {
        // From the first char at or above 0x800, the rest of the string is measured by encoding
        // that suffix and adding its byte count minus its char count, then the loop ends. Example:
        // "a€" adds 3 - 1, giving 3.
        utf8Length += sequence.substring(i).getBytes(StandardCharsets.UTF_8).length - (utf16Length - i);
      } catch (IllegalArgumentException e) {
        return sequence.getBytes(StandardCharsets.UTF_8).length;
      }
      break;
    }
    // A total past Integer.MAX_VALUE wraps and falls below utf16Length. The message adds 2^32 to
    // show the unwrapped count.
    if (utf8Length < utf16Length) {
      throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }
    return utf8Length;
  }

  public abstract int getMarginEnd(ViewGroup.MarginLayoutParams layoutParams);

  public abstract int getMinLength();

  public abstract boolean isWithinBounds(float x, float y);

  public abstract int getStartOffset();

  public abstract int getEndOffset();

  public abstract int getMaxLength();

  public int indexOfLongKey(Object key) {
    ((Number) key).longValue();
    return -1;
  }

  public Object getDefaultValue(int index) {
    // Every index reports null as its default.
    return null;
  }

}
