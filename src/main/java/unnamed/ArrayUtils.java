/*
 * Static helpers over Java arrays that reproduce Kotlin collection operations: searching, content
 * equality, range copies, fills, string joining, and conversion to sequences, lists and sets.
 * containsInt and containsObject go through the matching index search, which scans left to right
 * and returns -1 when nothing matches. The conversions return the library's shared empty
 * collection or a singleton for zero or one element, and build a new collection otherwise. The
 * copy helpers pass straight to System.arraycopy, so a bad range or a negative length throws its
 * IndexOutOfBoundsException. The masked variants swap in defaults the way Kotlin default arguments
 * do.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.UByteArray;
import kotlin.UIntArray;
import kotlin.ULongArray;
import kotlin.UShortArray;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

// The rest of the stdlib ArraysKt that this class once extended: callers call kotlin.collections.ArraysKt.
public abstract class ArrayUtils {
   /**
    * Returns the library's shared empty sequence for a zero-length array. Otherwise the sequence
    * reads the array only when iterated, so later writes to the array show through.
    */
   public static Sequence asImmutableList(Object[] array) {
      if (array.length == 0) {
         return SequencesKt.emptySequence();
      }

      return ArraysKt.asSequence(array);
   }

   /**
    * Takes the value before the array, unlike containsInt, and scans inline instead of calling an
    * index search. The loop stops with index at the first match, or sets it to -1 after the last
    * element. For example, 7 in {3, 7} stops at index 1 and returns true, while an empty array
    * sets -1 at once and returns false.
    */
   public static boolean containsLong(long value, long[] array) {
      int length = array.length;
      int index = 0;

      boolean result;
      while(true) {
         if (index >= length) {
            index = -1;
            break;
         }

         if (value == array[index]) {
            break;
         }

         ++index;
      }

      if (index >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean containsInt(int[] array, int element) {
      boolean result;
      if (indexOfInt(array, element) >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Matches as indexOfObject does, so a null element is found by identity and any other element
    * by its equals method.
    */
   public static boolean containsObject(Object[] array, Object element) {
      boolean result;
      if (indexOfObject(array, element) >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Compares element by element and descends into nested arrays. The same reference, two nulls
    * included, returns true at once; a null on only one side throws NullPointerException at the
    * length check.
    */
   public static boolean deepEquals(Object[] array, Object[] other) {
      if (array == other) {
         return true;
      } else if (array.length != other.length) {
         return false;
      } else {
         int length = array.length;

         for(int i = 0; i < length; ++i) {
            Object first = array[i];
            Object second = other[i];
            // Identical references, including two nulls, count as equal without further checks; a
            // null on one side only makes the arrays unequal.
            if (first != second) {
               if (first == null || second == null) {
                  return false;
               }

               boolean equal;
               // Nested Object[] values recurse, and primitive arrays of the same component type
               // compare by content with Arrays.equals, so two separately built int[]{1, 2} are
               // equal.
               if (first instanceof Object[] && second instanceof Object[]) {
                  equal = deepEquals((Object[])first, (Object[])second);
               } else if (first instanceof byte[] && second instanceof byte[]) {
                  equal = Arrays.equals((byte[])first, (byte[])second);
               } else if (first instanceof short[] && second instanceof short[]) {
                  equal = Arrays.equals((short[])first, (short[])second);
               } else if (first instanceof int[] && second instanceof int[]) {
                  equal = Arrays.equals((int[])first, (int[])second);
               } else if (first instanceof long[] && second instanceof long[]) {
                  equal = Arrays.equals((long[])first, (long[])second);
               } else if (first instanceof float[] && second instanceof float[]) {
                  equal = Arrays.equals((float[])first, (float[])second);
               } else if (first instanceof double[] && second instanceof double[]) {
                  equal = Arrays.equals((double[])first, (double[])second);
               } else if (first instanceof char[] && second instanceof char[]) {
                  equal = Arrays.equals((char[])first, (char[])second);
               } else if (first instanceof boolean[] && second instanceof boolean[]) {
                  equal = Arrays.equals((boolean[])first, (boolean[])second);
               } else if (first instanceof UByteArray || first instanceof UShortArray || first instanceof UIntArray || first instanceof ULongArray) {
                  // Unsigned arrays (whose storage Java cannot read) by content, through the library.
                  equal = ArraysKt.contentDeepEquals(new Object[]{first}, new Object[]{second});
               } else {
                  // Also reached when the two values are arrays of different kinds, such as int[]
                  // and long[]. Arrays do not override equals, and identical references were
                  // handled above, so such a pair is always unequal here.
                  equal = first.equals(second);
               }

               if (!equal) {
                  return false;
               }
            }
         }

         return true;
      }
   }

   /**
    * Copies endIndex - startIndex ints from source[startIndex] to destination[destPos]; start 2,
    * end 5 and destPos 0 copy three values into destination[0..2]. System.arraycopy copies
    * overlapping ranges of one array as if through a temporary copy.
    */
   public static void copyIntRange(int destPos, int startIndex, int endIndex, int[] source, int[] destination) {
      System.arraycopy(source, startIndex, destination, destPos, endIndex - startIndex);
   }

   public static void copyObjectRange(int destPos, int startIndex, int endIndex, Object[] source, Object[] destination) {
      System.arraycopy(source, startIndex, destination, destPos, endIndex - startIndex);
   }

   /**
    * Same copy as copyIntRange for longs, with the two arrays taken first.
    */
   public static void copyLongRange(long[] source, long[] destination, int destPos, int startIndex, int endIndex) {
      System.arraycopy(source, startIndex, destination, destPos, endIndex - startIndex);
   }

   // options is a default-argument mask: bit 4 starts at 0, bit 8 copies up to the end of source
   public static void copyObjectsSelected(int startIndex, int endIndex, int options, Object[] source, Object[] destination) {
      if ((options & 4) != 0) {
         startIndex = 0;
      }

      int end;
      if ((options & 8) != 0) {
         end = source.length;
      } else {
         end = endIndex;
      }

      // The copy always lands at destination[0]. With options 8, startIndex 3 and a source of
      // length 10, seven elements are copied; with options 12 the whole source is copied.
      System.arraycopy(source, startIndex, destination, 0, end - startIndex);
   }

   // bit 8 of options copies the whole source
   public static void copyIntsSelected(int endIndex, int options, int[] source, int[] destination) {
      int end;
      if ((options & 8) != 0) {
         end = source.length;
      } else {
         end = endIndex;
      }

      // Copies the first end elements to the start of destination; with options 8 that is the
      // whole source, so destination must be at least as long.
      System.arraycopy(source, 0, destination, 0, end);
   }

   public static void copyBytesRange(byte[] source, byte[] destination, int startIndex, int endIndex) {
      // Copies endIndex - startIndex bytes to the start of destination.
      System.arraycopy(source, startIndex, destination, 0, endIndex - startIndex);
   }

   public static void copyFloatPrefix(float[] source, float[] destination) {
      // Always copies exactly the first six floats, so either array being shorter than six throws.
      System.arraycopy(source, 0, destination, 0, 6);
   }

   public static void fillWithNegativeOne(int[] array) {
      Arrays.fill(array, 0, array.length, -1);
   }

   // every byte set to 0x80
   public static void fillWithSentinel(long[] array) {
      Arrays.fill(array, 0, array.length, -9187201950435737472L);
   }

   public static void fillObjects(Object[] array, Object element) {
      Arrays.fill(array, 0, array.length, element);
   }

   /**
    * Keeps the non-null elements in order in a new mutable ArrayList, which is empty rather than
    * shared when nothing survives.
    */
   public static ArrayList nonNullList(Object[] array) {
      ArrayList list = new ArrayList<>();
      int length = array.length;

      for(int i = 0; i < length; ++i) {
         Object element = array[i];
         if (element != null) {
            list.add(element);
         }
      }

      return list;
   }

   /**
    * Returns null both for an index outside 0 until the length, such as -1 or array.length, and
    * for a stored null, so the caller cannot tell the two apart.
    */
   public static Object getOrNull(int index, Object[] array) {
      Object result;
      if (index >= 0 && index < array.length) {
         result = array[index];
      } else {
         result = null;
      }

      return result;
   }

   public static int indexOfInt(int[] array, int element) {
      int length = array.length;

      for(int i = 0; i < length; ++i) {
         int value = array[i];
         if (element == value) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Splits on the searched value so that null is matched with == and never used as a receiver.
    * Otherwise equals is called on the searched value with each item, null items included.
    */
   public static int indexOfObject(Object[] array, Object element) {
      if (element == null) {
         int length = array.length;

         for(int index = 0; index < length; ++index) {
            if (array[index] == null) {
               return index;
            }
         }
      } else {
         int length = array.length;

         for(int index = 0; index < length; ++index) {
            if (element.equals(array[index])) {
               return index;
            }
         }
      }

      return -1;
   }

   // options is a default-argument mask: bit 2 drops the prefix, bit 4 the postfix, bit 32 the transform
   public static String joinBytes(byte[] array, CharSequence separator, Function1 transform, int options) {
      String prefix;
      if ((options & 2) != 0) {
         prefix = "";
      } else {
         prefix = "[";
      }

      String footer = "";
      if ((options & 4) == 0) {
         footer = "]";
      }

      if ((options & 32) != 0) {
         transform = null;
      }

      StringBuilder builder = new StringBuilder();
      builder.append((CharSequence)prefix);
      int count = 0;

      for(byte element : array) {
         // count is incremented before the test, so the separator goes before every element but
         // the first: {1, -2} with ", " and options 32 gives "[1, -2]".
         if (++count > 1) {
            builder.append(separator);
         }

         if (transform != null) {
            // The transform's result is cast to CharSequence, so any other result type throws
            // ClassCastException.
            builder.append((CharSequence)transform.invoke(Byte.valueOf(element)));
         } else {
            builder.append((CharSequence)String.valueOf(element));
         }
      }

      builder.append((CharSequence)footer);
      return builder.toString();
   }

   /**
    * Joins with ", " and no brackets; each element goes through StringsKt.appendElement.
    */
   public static String joinObjects(Object[] array) {
      StringBuilder builder = new StringBuilder();
      builder.append("");
      int count = 0;
      int length = array.length;

      for(int i = 0; i < length; ++i) {
         Object element = array[i];
         // Same first-element rule as joinBytes; an empty array yields an empty string.
         if (++count > 1) {
            builder.append((CharSequence)", ");
         }

         StringsKt.appendElement(builder, element, null);
      }

      builder.append("");
      return builder.toString();
   }

   /** TaggedCallback's name for whether the array holds the value (kotlin ArraysKt.contains). */
   public static boolean toIntList(int[] array, int value) {
      return kotlin.collections.ArraysKt.contains(array, value);
   }

   /**
    * A single element is boxed into an immutable singletonList; more elements are boxed into a new
    * ArrayList sized exactly to the array. For example, {5} gives [5], and {} gives the library's
    * shared empty list.
    */
   public static List toIntList(int[] array) {
      List result;
      if (array.length == 0) {
         result = CollectionsKt.emptyList();
      } else if (array.length == 1) {
         result = Collections.singletonList(array[0]);
      } else {
         List list = new ArrayList<>(array.length);
         int length = array.length;

         for(int i = 0; i < length; ++i) {
            list.add(Integer.valueOf(array[i]));
         }

         result = list;
      }

      return result;
   }

   public static List toObjectList(Object[] array) {
      if (array.length == 0) {
         return CollectionsKt.emptyList();
      }

      if (array.length == 1) {
         return Collections.singletonList(array[0]);
      }

      // Copies before wrapping, so later writes to the input array do not show in the list. The
      // Arrays.asList view is fixed-size, so add and remove throw UnsupportedOperationException.
      return Arrays.asList(Arrays.copyOf(array, array.length));
   }

   /**
    * Zero and one element return immutable sets; with more elements, {a, b, a} gives {a, b} in
    * that order.
    */
   public static Set toObjectSet(Object[] array) {
      Set result;
      if (array.length == 0) {
         result = SetsKt.emptySet();
      } else if (array.length == 1) {
         result = Collections.singleton(array[0]);
      } else {
         // Keeps first-seen order and drops duplicates, with capacity taken from
         // MapsKt.mapCapacity.
         Set set = new LinkedHashSet<>(MapsKt.mapCapacity(array.length));
         int length = array.length;

         for(int i = 0; i < length; ++i) {
            set.add(array[i]);
         }

         result = set;
      }

      return result;
   }
}
