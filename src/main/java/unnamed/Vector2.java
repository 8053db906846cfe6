package unnamed;

public final class Vector2
{
	/**
	 * Mask 3 has bit 0 set, so DEFAULT is (0, 0).
	 */
	public static final Vector2 DEFAULT = new Vector2(3);
	public final float x;
	public final float y;

	public Vector2(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	// Bit 0 of the mask selects 0 for x instead of 1.
	public Vector2(int defaultsMask)
	{
		this((defaultsMask & 1) != 0 ? 0.0F : 1.0F, 0.0F);
	}
}
