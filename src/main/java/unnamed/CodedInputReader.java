/*
 * Declares the read operations of a protocol-buffer style input reader and adds shared logic for
 * creating one and for skipping messages under a nesting cap. fromStream returns an array-backed
 * reader limited to zero bytes when given null, and a stream-backed reader otherwise. Before each
 * field skip, recursionDepth plus nestingDepth is checked against 100. skipMessage and
 * skipMessageRaw raise nestingDepth around each skipField or skipFieldRaw call and lower it
 * afterwards. Subclasses supply tag, limit, field and typed value reads.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.google.android.gms.internal.measurement.zzagl;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInputReader {
   /**
    * Counted together with nestingDepth in both limit checks; this class reads it but never
    * changes it.
    */
   public int recursionDepth;
   /**
    * Raised by one around each field skip and lowered after it, so nested skips add to the depth
    * tested against 100.
    */
   public int nestingDepth;
   public Object cachedState;

   public CodedInputReader() {
   }

   public static CodedInputReader fromStream(InputStream stream) {
      // A null stream gives a reader over the shared empty array with its limit set to 0; a zzagl
      // from setLimit is rethrown as IllegalArgumentException.
      if (stream == null) {
         final byte[] empty = EmptyBytes.EMPTY;
         final ArrayInputReader reader = new ArrayInputReader(empty);
         try {
            reader.setLimit(0);
            return reader;
         } catch (zzagl e) {
            throw new IllegalArgumentException(e);
         }
      } else {
         return new StreamInputReader(stream);
      }
   }

   public abstract int getBytesUntilLimit();

   public abstract boolean isAtEnd() throws IOException;

   public abstract int getTotalBytesRead();

   public abstract byte[] readRawBytes(int size) throws IOException;

   public abstract int readInto(byte[] buffer, int offset, int length) throws IOException;

   public abstract void skipRawBytes(int size) throws IOException;

   // nesting depth is capped at 100
   public final void checkRecursionLimit() throws zzagl {
      // Both depths count toward the cap: recursionDepth 60 with nestingDepth 40 makes 100 and
      // fails, while 60 with 39 passes.
      if (this.recursionDepth + this.nestingDepth >= 100) {
         Logger2.throwInvalidProtocol("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
      }
   }

   /**
    * Reads tags and skips one field per tag until a zero tag or until skipField returns false,
    * checking the depth cap before each skip.
    */
   public final void skipMessage() throws IOException {
      boolean more;
      do {
         int tag = this.readTag();
         // A zero tag ends the loop, as protobuf readers return it when no further tag is
         // available.
         if (tag == 0) {
            return;
         }

         this.checkRecursionLimit();
         ++this.nestingDepth;
         more = this.skipField(tag);
         // The decrement keeps the depth balanced after a normal return; if skipField throws, the
         // increment stays in place.
         --this.nestingDepth;
      } while (more);
   }

   public abstract int readTag() throws IOException;

   public abstract void checkLastTagWas(int tag) throws zzagl;

   public abstract boolean skipField(int tag) throws IOException;

   public abstract double readDouble() throws IOException;

   public abstract float readFloat() throws IOException;

   public abstract long readUInt64() throws IOException;

   public abstract long readInt64() throws IOException;

   public abstract int readInt32() throws IOException;

   public abstract long readFixed64() throws IOException;

   public abstract int readFixed32() throws IOException;

   public abstract boolean readBool() throws IOException;

   public abstract String readString() throws IOException;

   public abstract String readStringRequireUtf8() throws IOException;

   public abstract ByteStringHolder readByteString() throws IOException;

   public abstract byte[] readByteArray() throws IOException;

   public abstract int readUInt32() throws IOException;

   public abstract int readEnum() throws IOException;

   public abstract void checkTag(int tag) throws InvalidProtocolBufferException;

   public abstract int readSFixed32() throws IOException;

   public abstract int getTotalBytesReadRaw();

   public abstract long readSFixed64() throws IOException;

   public abstract boolean isAtEndRaw() throws IOException;

   public abstract int readSInt32() throws IOException;

   public abstract void popLimit(int limit);

   public abstract long readSInt64() throws IOException;

   public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;

   public abstract int readRawVarint32() throws IOException;

   public abstract boolean readBoolRaw() throws IOException;

   public abstract long readRawVarint64() throws IOException;

   public abstract ImmutableBytes readBytesRaw() throws IOException;

   public abstract int setLimit(int byteLimit) throws zzagl;

   public abstract double readDoubleRaw() throws IOException;

   public abstract int readEnumRaw() throws IOException;

   public abstract int readFixed32Raw() throws IOException;

   public abstract long readFixed64Raw() throws IOException;

   public abstract float readFloatRaw() throws IOException;

   public abstract int readInt32Raw() throws IOException;

   public abstract long readInt64Raw() throws IOException;

   public abstract int readSFixed32Raw() throws IOException;

   public abstract long readSFixed64Raw() throws IOException;

   public abstract int readSInt32Raw() throws IOException;

   public abstract long readSInt64Raw() throws IOException;

   public abstract String readStringRaw() throws IOException;

   public abstract String readStringUtf8() throws IOException;

   public abstract int readTagRaw() throws IOException;

   public abstract int readUInt32Raw() throws IOException;

   public abstract long readUInt64Raw() throws IOException;

   public abstract boolean skipFieldRaw(int tag) throws IOException;

   /**
    * Same loop as skipMessage but with the raw tag and field reads; the cap test is inlined and
    * fails with InvalidProtocolBufferException.recursionLimitExceeded.
    */
   public final void skipMessageRaw() throws IOException {
      boolean more;
      do {
         int tag = this.readTagRaw();
         if (tag == 0) {
            return;
         }

         int depth = this.recursionDepth;
         int nesting = this.nestingDepth;
         if (depth + nesting >= 100) {
            throw InvalidProtocolBufferException.recursionLimitExceeded();
         }

         nesting++;
         this.nestingDepth = nesting;
         more = this.skipFieldRaw(tag);
         this.nestingDepth--;
      } while (more);
   }

   public abstract void setReadLimit(int limit);

   /**
    * Ignores its argument; both depths start at 0 and cachedState at null, as with the no-argument
    * constructor.
    */
   public CodedInputReader(int i) {
   }
}
