/*
 * A RandomSource backed by the calling thread's ThreadLocalRandom, which is fetched on every call
 * and not cached, so each thread uses its own generator. Ranges include from and exclude until,
 * and from must be below until.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomSource
{
	@Override
	public final int nextInt2(int from, int until)
	{
		return ThreadLocalRandom.current().nextInt(from,until);
	}

	@Override
	public final long nextLong2(long from, long until)
	{
		return ThreadLocalRandom.current().nextLong(from,until);
	}

	@Override
	public final Random getRandom()
	{
		ThreadLocalRandom current = ThreadLocalRandom.current();
		xi2.R(current, "current(...)");
		return current;
	}
}
