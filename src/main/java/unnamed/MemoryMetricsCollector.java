/*
 * Samples JVM heap use as MemoryMetric records on one background thread. start stores the period
 * and schedules a CollectTask at a fixed rate with no initial delay; if the executor rejects it, a
 * warning is logged and task keeps its earlier value. snapshot reads used memory as total minus
 * free heap and stamps it with the timer's start time plus its duration.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricsCollector {
	public final ScheduledExecutorService executor;
	public final ConcurrentLinkedQueue samples;
	public final Runtime runtime;
	public ScheduledFuture task;
	/**
	 * -1 until start is first called.
	 */
	public long interval;
	
	public static final Log2 LOG = Log2.getInstance();
	
	public MemoryMetricsCollector() {
		this.executor = Executors.newSingleThreadScheduledExecutor();
		this.samples = new ConcurrentLinkedQueue<>();
		this.runtime = Runtime.getRuntime();
		this.task = null;
		this.interval = -1L;
	}
	
	public final synchronized void start(long period, RequestTimer timer) {
		this.interval = period;
		try {
			this.task = this.executor.scheduleAtFixedRate(new CollectTask(this, timer, (byte) 0), 0L, period, TimeUnit.MILLISECONDS);
		} catch (RejectedExecutionException e) {
			LOG.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
		}
	}
	
	public final MemoryMetric snapshot(RequestTimer timer) {
		if (timer == null) {
			// A null timer gives no metric at all, not one with a zero timestamp.
			return null;
		} else {
			long startTime = timer.startTime + timer.getDuration();
			MetricBuilder builder = MemoryMetric.newBuilder();
			builder.copyOnWrite();
			((MemoryMetric) builder.instance).setTimestamp(startTime);
			long usedMemory = this.runtime.totalMemory() - this.runtime.freeMemory();
			// The multiplication by HashUtils.scale(5) happens before the division by 1024, which
			// turns bytes into kilobytes.
			int value = NumberUtils.roundToInt(HashUtils.scale(5) * usedMemory / 1024L);
			builder.copyOnWrite();
			((MemoryMetric) builder.instance).setUsedKb(value);
			return (MemoryMetric) builder.build();
		}
	}
}
