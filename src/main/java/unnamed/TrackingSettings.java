/*
 * Generated-message class with optional start time, count, weight, ratio, title and subtitle
 * fields. Each setter sets a presence bit in bitField0_, and each clear resets that bit and
 * restores the default; the has methods read the bits back. dynamicMethod answers the runtime's
 * requests for raw info, new instances, builders, the default instance and the parser.
 */
package unnamed;

import java.util.Objects;

public final class TrackingSettings extends GeneratedMessage2 {
   private static final TrackingSettings DEFAULT_INSTANCE = new TrackingSettings();
   /**
    * Presence bits are 1 startMillis, 2 title, 4 subtitle, 8 count and 32 ratio; no method here
    * touches bit 16.
    */
   private int bitField0_;
   private long startMillis_;
   private long count_;
   private float weight_;
   private double ratio_;
   private String title_;
   private String subtitle_;

   static {
      GeneratedMessage2.registerDefaultInstance(TrackingSettings.class, DEFAULT_INSTANCE);
   }

   public TrackingSettings() {
      this.title_ = "";
      this.subtitle_ = "";
   }

   public static ConfigHolder newBuilder() {
      return (ConfigHolder)DEFAULT_INSTANCE.createBuilder();
   }

   public final boolean hasRatio() {
      return (this.bitField0_ & 32) != 0;
   }

   public final double getRatio() {
      return this.ratio_;
   }

   public final void setStartMillis(long startMillis) {
      this.bitField0_ |= 1;
      this.startMillis_ = startMillis;
   }

   public final void setTitle(String title) {
      Objects.requireNonNull(title);
      this.bitField0_ |= 2;
      this.title_ = title;
   }

   public final void setSubtitle(String subtitle) {
      this.bitField0_ |= 4;
      this.subtitle_ = subtitle;
   }

   public final void clearSubtitle() {
      // -5 is ~4, so only the subtitle bit is cleared. Likewise -9 clears 8 and -33 clears 32.
      this.bitField0_ &= -5;
      this.subtitle_ = DEFAULT_INSTANCE.subtitle_;
   }

   public final void setCount(long count) {
      this.bitField0_ |= 8;
      this.count_ = count;
   }

   public final void clearCount() {
      this.bitField0_ &= -9;
      this.count_ = 0L;
   }

   public final void setRatio(double ratio) {
      this.bitField0_ |= 32;
      this.ratio_ = ratio;
   }

   public final void clearRatio() {
      this.bitField0_ &= -33;
      this.ratio_ = 0.0D;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The code is shifted down by one, so codes 3 to 7 become indexes 2 to 6. Code 3 returns raw
      // info, 4 a new message, 5 a builder, 6 the default instance and 7 the parser; any other
      // code returns null.
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  if (index != 6) {
                     return null;
                  }

                  return GeneratedMessage2.parserFor(TrackingSettings.class);
               }

               return DEFAULT_INSTANCE;
            }

            return new ConfigHolder(DEFAULT_INSTANCE);
         }

         return new TrackingSettings();
      }

      Object[] objects = new Object[]{"", "", "", "", "", "", ""};
      return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
   }

   public final boolean hasStartMillis() {
      return (this.bitField0_ & 1) != 0;
   }

   public final long getStartMillis() {
      return this.startMillis_;
   }

   public final String getTitle() {
      return this.title_;
   }

   public final boolean hasSubtitle() {
      return (this.bitField0_ & 4) != 0;
   }

   public final String getSubtitle() {
      return this.subtitle_;
   }

   public final boolean hasCount() {
      return (this.bitField0_ & 8) != 0;
   }

   public final long getCount() {
      return this.count_;
   }
}
