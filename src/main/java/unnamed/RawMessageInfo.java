/*
 * Holds a protobuf message's schema, info string and object array, and decodes an int of flags
 * from the leading characters of info. getSyntaxVersion reads that int.
 */
package unnamed;

public final class RawMessageInfo {
    public final u13 schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(androidx.glance.appwidget.protobuf.d dVar, String str, Object[] objArr) {
        this.schema = dVar;
        this.info = str;
        this.objects = objArr;
        // Flags are packed as 13-bit chunks, one per char at or above 0xD800.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        char charAt2;
        while (true) {
            int i4 = i3 + 1;
            charAt2 = str.charAt(i3);
            if (charAt2 < 55296) {
                break;
            }
            // Each continuation character adds its low 13 bits at the next offset, and the first
            // character below 0xD800 supplies the top bits. For example, 0xE001 then 0x0002 give 1
            // | (2 << 13) = 16385.
            i |= (charAt2 & 8191) << i2;
            i2 += 13;
            i3 = i4;
        }
        this.flags = i | (charAt2 << i2);
    }

    public final int getSyntaxVersion() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        // Bit 1 set means version 1. Otherwise bit 4 chooses 3, and the default is 2.
        return (i & 4) == 4 ? 3 : 2;
    }
}
