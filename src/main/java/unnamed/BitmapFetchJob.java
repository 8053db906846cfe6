/*
 * Runs one coroutine body that turns $path into segment strings and, for each segment the owner
 * has not yet handled for this path, launches an ImageDiffCoroutine. A segment's store key is
 * $key's hash plus the segment's hash. A job starts only when owner.store does not already map
 * that key to $pathHash. invoke makes a fresh copy through create, which keeps the scope in L$0,
 * and runs its body at once; the body starts jobs without waiting for them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;

public final class BitmapFetchJob extends SuspendLambdaBase implements ValueFunction2 {
	public Object L$0;
	public final String $path;
	public final String $key;
	public final ThumbnailOwner this$0;
	public final int $pathHash;
	public final RequestHolder $scale;
	public final Bitmap $bm;

	public BitmapFetchJob(final String $path, final String $key, final ThumbnailOwner this$0, final int $pathHash, final RequestHolder $scale, final Bitmap $bm, final Continuation continuation) {
		super(2, continuation);
		this.$path = $path;
		this.$key = $key;
		this.this$0 = this$0;
		this.$pathHash = $pathHash;
		this.$scale = $scale;
		this.$bm = $bm;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final CoroutineScope coroutineScope = (CoroutineScope)o;
		// create returns a new instance holding the scope, so this object's L$0 is left untouched.
		// Its body runs straight away, and invoke always returns Unit.
		final BitmapFetchJob bitmapFetchJob = (BitmapFetchJob)this.create((Continuation)o2, coroutineScope);
		final UnitResult instance = UnitResult.INSTANCE;
		bitmapFetchJob.invokeSuspend(instance);
		return instance;
	}

	@Override
	public final Continuation create(final Continuation continuation, final Object o) {
		final RequestHolder $scale = this.$scale;
		final Bitmap $bm = this.$bm;
		final BitmapFetchJob bitmapFetchJob = new BitmapFetchJob(this.$path, this.$key, this.this$0, this.$pathHash, $scale, $bm, continuation);
		bitmapFetchJob.L$0 = o;
		return bitmapFetchJob;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final CoroutineScope coroutineScope = (CoroutineScope)this.L$0;
		ViewUtils.unwrapAndThrow(o);
		final String $path = this.$path;
		ValueSequence splitDelimiters;
		// A null or empty path yields no segments, so nothing is launched, and "/" alone is one
		// segment. Any other path loses its leading slash and is split on '/' before
		// PathSegmentsBuilder turns the parts into the strings the loop walks.
		if ($path != null && $path.length() != 0) {
			if ($path.equals("/")) {
				splitDelimiters = new SequenceSource("/", (byte)6);
			}
			else {
				final List segments = StringUtils.split(StringUtils.removePrefix($path, "/"), new char[] { '/' }, 6);
				final PathSegmentsBuilder builder = new PathSegmentsBuilder(segments, null, (byte)1);
				splitDelimiters = new SequenceSource(builder, (byte)4);
			}
		}
		else {
			splitDelimiters = EmptySequences.INSTANCE;
		}
		for (final Iterator iterator = splitDelimiters.iterator(); iterator.hasNext();) {
			final String s = (String)iterator.next();
			// Plain int addition of the two hashes, which wraps on overflow.
			final int i = this.$key.hashCode() + s.hashCode();
			final ThumbnailOwner owner = this.this$0;
			final Integer n2 = (Integer)owner.store.get(new Integer(i));
			// A stored value equal to $pathHash means this segment is already done for this path,
			// so it is skipped. A missing or different value leads to a new job.
			if (n2 != null && n2.intValue() == this.$pathHash) {
				continue;
			}
			final int intValue = ((Number)this.$scale.value).intValue();
			final long currentTimeMillis = System.currentTimeMillis();
			final String $key = this.$key;
			// Each job gets its own FaviconMapping, stamped with the current time and the scale's
			// value at this iteration.
			final FaviconMapping mapping = new FaviconMapping(0, $key, s, intValue, currentTimeMillis);
			final int $pathHash = this.$pathHash;
			final String path = this.$path;
			final Bitmap $bm = this.$bm;
			// Launched in the scope saved by create and not awaited, so invokeSuspend returns Unit
			// as soon as every job is scheduled.
			Utils2.startCoroutineWithDefaults(coroutineScope, null, 0, new ImageDiffCoroutine(s, path, owner, mapping, $bm, i, $pathHash, null), 3);
		}
		return UnitResult.INSTANCE;
	}
}
