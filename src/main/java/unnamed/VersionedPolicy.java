/*
 * create inspects the leading bytes of the source through its ContentType and returns a
 * VersionedDecoder on a match, null otherwise; the decoder also gets the options and a flag fixed
 * at construction.
 */
package unnamed;

import android.os.Build;

/**
 * Accepts only sources whose header matches one of the checked image
 * signatures and creates a decoder for them.
 */
public final class VersionedPolicy implements DecoderFactory {

  public final boolean supportsNewApi;

  public VersionedPolicy() {

    // Computed once per instance as true on API 33 or lower, and passed to every decoder this
    // factory creates.
    this.supportsNewApi = Build.VERSION.SDK_INT <= 33;
  }

  @Override
  public final ImageDecodeTask create(SourceFetchResult result, DecodeOptions options) {
    ContentType contentType = result.source.getContentType();

    // Accepted: either GIF signature at offset 0; RIFF with WEBP at 8 and VP8X at 12 whose byte 20
    // has bit 0x02 set, after request(21) ensures that byte is available; or, on API 30 and later
    // only, ftyp at 4 with msf1, hevc or hevx at 8.
    if (!contentType.rangeEquals(0L, ImageSignatures.gif89a) &&
        !contentType.rangeEquals(0L, ImageSignatures.gif87a) &&
        (!contentType.rangeEquals(0L, ImageSignatures.riff) ||
         !contentType.rangeEquals(8L, ImageSignatures.webp) ||
         !contentType.rangeEquals(12L, ImageSignatures.vp8x) ||
         !contentType.request(21L) ||
         ((byte)(contentType.buffer().getByte(20L) & 2)) <= 0) &&
        (Build.VERSION.SDK_INT < 30 ||
         !contentType.rangeEquals(4L, ImageSignatures.ftyp) ||
         (!contentType.rangeEquals(8L, ImageSignatures.msf1) &&
          !contentType.rangeEquals(8L, ImageSignatures.hevc) &&
          !contentType.rangeEquals(8L, ImageSignatures.hevx)))) {
      return null;
    }

    return new VersionedDecoder(result.source, options, this.supportsNewApi);
  }
}
