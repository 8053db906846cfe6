/*
 * Pairs an int file descriptor value with a long signal time. Two pairs are equal when both fields
 * match, and the hash mixes the two fields.
 */
package unnamed;

public final class FdSignalPair {
   public final int fd;
   public final long signalTime;

   public FdSignalPair(int fd, long signalTime) {
      this.fd = fd;
      this.signalTime = signalTime;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof FdSignalPair) {
            FdSignalPair pair = (FdSignalPair) other;
            if (this.fd != pair.fd || this.signalTime != pair.signalTime) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // For example, fd 3 with signalTime 5 gives 3·31 + 5 = 98.
      return Integer.hashCode(this.fd) * 31 + Long.hashCode(this.signalTime);
   }

   @Override
   public final String toString() {
      return "FdSignalPair(fd=" + this.fd + ", signalTime=" + this.signalTime + ")";
   }
}
