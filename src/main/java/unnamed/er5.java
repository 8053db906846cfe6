/*
 * Immutable pair of 64-bit values, m and n, that acts as one 128-bit value. Ordering treats m as
 * the high half and n as the low half, comparing both halves as unsigned. Equality needs both
 * halves to match, and hashCode XORs the halves. toString renders the pair as 36 ASCII bytes.
 */
package unnamed;

import java.io.Serializable;

public final class er5 implements Comparable, Serializable {
   public final long m;
   public final long n;
   public static final er5 o = new er5(0L, 0L);

   public er5(long m, long n) {
      this.m = m;
      this.n = n;
   }

   @Override
   public final int compareTo(Object other) {
      er5 that = (er5)other;
      long otherHigh = that.m;
      long thisHigh = this.m;
      // The low halves are compared only when the high halves tie; being unsigned, m = -1L sorts
      // above m = 1L.
      if (thisHigh != otherHigh) {
         return Long.compareUnsigned(thisHigh, otherHigh);
      } else {
         return Long.compareUnsigned(this.n, that.n);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof er5)) {
         return false;
      } else {
         long otherHigh = ((er5)other).m;
         long thisHigh = this.m;
         long otherLow = ((er5)other).n;
         long thisLow = this.n;
         return thisHigh == otherHigh && thisLow == otherLow;
      }
   }

   @Override
   public final int hashCode() {
      // XOR makes swapped halves hash alike: (5, 3) and (3, 5) collide while equals still tells
      // them apart.
      return Long.hashCode(this.m ^ this.n);
   }

   @Override
   public final String toString() {
      // 8-4-4-4-12 hex groups separated by '-'
      byte[] bytes = new byte[36];
      long bits = this.m;
      // m supplies bytes 0 to 17 and n bytes 19 to 35, with byte 45 at indices 8, 13, 18 and 23.
      CursorUtil.writeHex(bits, bytes, 0, 0, 4);
      bytes[8] = (byte)45;
      CursorUtil.writeHex(bits, bytes, 9, 4, 6);
      bytes[13] = (byte)45;
      CursorUtil.writeHex(bits, bytes, 14, 6, 8);
      bytes[18] = (byte)45;
      bits = this.n;
      CursorUtil.writeHex(bits, bytes, 19, 0, 2);
      bytes[23] = (byte)45;
      CursorUtil.writeHex(bits, bytes, 24, 2, 8);
      return new String(bytes, CharsetHolder.charset);
   }
}
