/*
 * Creates four shared CodecSlot constants once, during class initialization. Three wrap DEFAULT
 * instances tagged 1, 2 and 3, and the fallback wraps a MarkerValue of 4 tagged 0.
 */
package unnamed;

public abstract class Codecs {
   public static final CodecSlot firstCodec;
   public static final CodecSlot secondCodec;
   public static final CodecSlot thirdCodec;
   public static final CodecSlot fallbackCodec;

   static {
      firstCodec = new CodecSlot(CrashlyticsLogger.DEFAULT, (byte)1);
      secondCodec = new CodecSlot(SessionConfigSerializer.DEFAULT, (byte)2);
      thirdCodec = new CodecSlot(BrushCompanion.DEFAULT, (byte)3);
      // read for its side effect of initializing CipherRegistry first
      int unspecified = CipherRegistry.UNSPECIFIED;
      fallbackCodec = new CodecSlot(new MarkerValue((byte)4), (byte)0);
   }
}
