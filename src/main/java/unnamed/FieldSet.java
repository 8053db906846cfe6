/*
 * Field container backed by a LazySortedMap, plus a static encoder for single protobuf wire
 * values. makeImmutable, clone and equals each call sortIfNeeded before they read the map's size.
 * writeElement first writes a tag made of the field number and the FieldType's wire type. It then
 * picks the payload format from the type's ordinal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FieldSet {
   public static final int ZERO;
   public final LazySortedMap fields;
   /**
    * Set by makeImmutable once the empty map has been frozen; later calls then return at once.
    */
   public boolean immutable;

   public FieldSet() {
      this.fields = new LazySortedMap();
   }

   public FieldSet(int flags) {
      LazySortedMap map = new LazySortedMap();
      this.fields = map;
      this.makeImmutable();
      this.makeImmutable();
   }

   /**
    * For an empty map, this freezes the map first (sorting it and checking it has no head
    * element), then marks the set itself as immutable.
    */
   public void makeImmutable() {
      if (!this.immutable) {
         this.fields.sortIfNeeded();
         if (this.fields.size > 0) {
            this.fields.firstEntry();
            throw null;
         } else {
            if (!this.fields.immutable) {
               this.fields.sortIfNeeded();
               // A head element left in the array is passed to MessageFormatter to build the
               // exception that is thrown.
               if (this.fields.elements != null && this.fields.size > 0) {
                  Object head = this.fields.elements[0];
                  throw MessageFormatter.createException(head);
               }
               this.fields.immutable = true;
            }
            this.immutable = true;
         }
      }
   }

   public static void writeElement(CodedWriter output, FieldType type, int number, Object value) {
      // GROUP does not use the type's wire type. The value goes to k between a start tag with wire
      // type 3 and an end tag with wire type 4.
      if (type == FieldType.GROUP) {
         MessageLite messageLite = (MessageLite) value;
         output.writeTag(number, 3);
         ((androidx.datastore.preferences.protobuf.e) messageLite).k(output);
         output.writeTag(number, 4);
         return;
      }
      output.writeTag(number, type.wireType);
      switch (type.ordinal()) {
         case 0:
            // Raw bits keep NaN payloads unchanged and are written as 8 fixed bytes.
            output.writeFixed64(Double.doubleToRawLongBits((Double) value));
            break;
         case 1:
            output.writeFixed32(Float.floatToRawIntBits((Float) value));
            break;
         case 2:
            output.writeUInt64((Long) value);
            break;
         case 3:
            output.writeUInt64((Long) value);
            break;
         case 4:
            output.writeInt32((Integer) value);
            break;
         case 5:
            output.writeFixed64((Long) value);
            break;
         case 6:
            output.writeFixed32((Integer) value);
            break;
         case 7:
            // A boolean is always a single byte, 1 or 0.
            output.writeRawByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
            break;
         case 8:
            // Accepts either a ByteString or a String; any other type fails the String cast.
            if (value instanceof ByteString) {
               output.writeBytes((ByteString) value);
            } else {
               output.writeString((String) value);
            }
            break;
         case 9:
            ((androidx.datastore.preferences.protobuf.e) ((MessageLite) value)).k(output);
            break;
         case 10:
            MessageLite messageLite = (MessageLite) value;
            // Writes the uint32 from a(null) before handing the value to k, so this payload is
            // length-prefixed, unlike the one in case 9.
            output.writeUInt32(((androidx.datastore.preferences.protobuf.e) messageLite).a(null));
            ((androidx.datastore.preferences.protobuf.e) messageLite).k(output);
            break;
         case 11:
            if (value instanceof ByteString) {
               output.writeBytes((ByteString) value);
            } else {
               // Byte arrays get a uint32 length and then the bytes; for example, 3 bytes give the
               // prefix 3 followed by those 3 bytes.
               byte[] bytes = (byte[]) value;
               int length = bytes.length;
               output.writeUInt32(length);
               output.writeRawBytes(bytes, 0, length);
            }
            break;
         case 12:
            output.writeUInt32((Integer) value);
            break;
         case 13:
            output.writeInt32((Integer) value);
            break;
         case 14:
            output.writeFixed32((Integer) value);
            break;
         case 15:
            output.writeFixed64((Long) value);
            break;
         case 16:
            int v = (Integer) value;
            // ZigZag maps signed values to small unsigned ones: -1 gives 1, 1 gives 2 and -2 gives
            // 3. This keeps small negative numbers short as varints.
            output.writeUInt32((v << 1) ^ (v >> 31));
            break;
         case 17:
            long l = (Long) value;
            // The same ZigZag mapping on 64 bits, using a shift of 63 to spread the sign.
            output.writeUInt64((l << 1) ^ (l >> 63));
            break;
      }
   }

   @Override
   public Object clone() {
      // The copy starts with a new empty map, so the result on an empty set is a new, empty and
      // mutable FieldSet.
      FieldSet clone = new FieldSet();
      this.fields.sortIfNeeded();
      if (this.fields.size > 0) {
         this.fields.firstEntry();
         throw null;
      }
      return clone;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof FieldSet)) {
         return false;
      }
      LazySortedMap lazySortedMap = ((FieldSet) object).fields;
      // Both maps are sorted before their sizes are compared. After that, differing key sets
      // return false.
      this.fields.sortIfNeeded();
      int size = this.fields.size;

      lazySortedMap.sortIfNeeded();
      if (size != lazySortedMap.size) {
         return false;
      } else {
         Set set = this.fields.keySet();
         Set set2 = lazySortedMap.keySet();
         if (set.equals(set2)) {
            Set set3 = this.fields.entrySet();
            Iterator iterator = set3.iterator();

            if (iterator.hasNext()) {
               iterator.next();
               throw null;
            }

            return true;
         }
      return false;
      }
   }

   @Override
   public int hashCode() {
      // Delegates to the map, so equal maps give equal hashes.
      return this.fields.hashCode();
   }

   static {
      ZERO = 0;
      FieldSet fieldSet = new FieldSet(ZERO);
   }
}
