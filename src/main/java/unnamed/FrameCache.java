/*
 * Keeps one Frame per long key and creates it on first request. getOrCreateFrame locks the map, so
 * concurrent callers asking for the same key receive the same Frame. Each instance takes a fresh
 * id from IdGenerator.nextId.
 */
package unnamed;

public class FrameCache extends AbstractFrameHolder {

	public final LongMap cache;
	public volatile Frame primaryFrame;
	public volatile Frame secondaryFrame;

	public FrameCache(FrameOwner owner, int superClass, String name) {
		super(owner, IdGenerator.nextId.incrementAndGet());
		int cacheSize = CacheDefaults.DEFAULT_SIZE;
		this.cache = new LongMap(6);
		new Tracker();
	}

	public Frame getOrCreateFrame(long key, long min, String label) {
		synchronized(this.cache) {
			LongMap cache = this.cache;
			Object existing = cache.get(key);
			if (existing == null) {
				Frame frame = new Frame(key, min, label, this);
				cache.put(key, frame);
				existing = frame;
			}
			return (Frame) existing;
		}
	}
}
