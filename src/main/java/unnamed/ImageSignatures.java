/*
 * ASCII tag constants converted to Body values. They are the well-known GIF, RIFF/WebP and ISO
 * media brand markers.
 */
package unnamed;

public abstract class ImageSignatures
{
	public static final Body gif87a = ColorMath.fromAscii("GIF87a");
	public static final Body gif89a = ColorMath.fromAscii("GIF89a");
	public static final Body riff = ColorMath.fromAscii("RIFF");
	public static final Body webp = ColorMath.fromAscii("WEBP");
	public static final Body vp8x = ColorMath.fromAscii("VP8X");
	public static final Body ftyp = ColorMath.fromAscii("ftyp");
	/**
	 * The four ftyp-related values are brand strings that follow the ftyp box tag.
	 */
	public static final Body msf1 = ColorMath.fromAscii("msf1");
	public static final Body hevc = ColorMath.fromAscii("hevc");
	public static final Body hevx = ColorMath.fromAscii("hevx");
}
