package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A CancellationException that carries a CompatWrapper job for whoever catches it.
 */
public final class CancellationWithJob extends CancellationException
{
	public final CompatWrapper job;

	public CancellationWithJob(CompatWrapper job)
	{
		this.job = job;
	}
}
