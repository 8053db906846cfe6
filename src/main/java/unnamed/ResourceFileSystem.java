/*
 * Exposes class-path resources as a read-only FileSystem. Paths are normalized against ROOT into a
 * relative string. list, metadataOrNull and openReadOnly then try each (FileSystem, corpus path)
 * pair in the roots list in order. source instead asks the class loader's getResource directly.
 * ContentHelper.isIncluded decides which paths are visible, and the write operations throw an
 * IOException.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ResourceFileSystem extends FileSystem {

	public static final Path2 ROOT;

	public final ClassLoader classLoader;
	
	public final FileSystem delegate;

	public final ExtraProperty roots;

	static {
		String separator = Path2.SEPARATOR;
		ROOT = PathParser.toPath("/");
	}

	public ResourceFileSystem(ClassLoader classLoader) {
		this.classLoader = classLoader;
		this.delegate = FileSystem.DEFAULT;
		this.roots = new ExtraProperty(new SwitchProvider(this, (byte) 9));
	}

	@Override
	public final List list(Path2 path) {
		String relativePath = toRelativePath(path);
		// A LinkedHashSet keeps first-seen order and drops a name that appears under more than one
		// root.
		LinkedHashSet filenames = new LinkedHashSet<>();
		// This becomes true once any root lists the directory without an IOException. If no root
		// can list it, the whole call fails as file not found.
		boolean exists = false;

		for (ValuePair x : (List<ValuePair>) this.roots.getValue()) {
			FileSystem delegate = (FileSystem) x.first;
			Path2 corpus = (Path2) x.second;
			try {
				List children = delegate.list(corpus.resolve(relativePath));
				ArrayList list = new ArrayList<>();
				for (Object element : children) {
					if (ContentHelper.isIncluded((Path2) element)) {
						list.add(element);
					}
				}

				ArrayList destination = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
				for (Object element : list) {
					Path2 relativeToCorpusRoot = (Path2) element;
					// Children come back as full paths under the corpus. Stripping the corpus
					// prefix and turning backslashes into slashes gives a path under ROOT. For
					// example, corpus /res with child /res/a/b.txt yields /a/b.txt.
					String prefix = corpus.bytes.utf8();
					destination.add(ROOT.resolve
						(StringExtensions.removePrefix(relativeToCorpusRoot.bytes.utf8(), prefix).replace
						('\\', '/')));
				}

				CollectionAppends.addAll(filenames, destination);
				exists = true;
			} catch (Exception e) {
				// Only an IOException from one root is swallowed; any other exception propagates
				// unchecked.
				if (!(e instanceof IOException)) {
					throw sneakyThrow(e);
				}
				// try next corpus
			}
		}

		if (!exists) {
			Failures.fail("file not found: ", path);
			return null;
		}

		return CollectionUtils2.toList(filenames);
	}

	@Override
	public final PathMetadata metadataOrNull(Path2 path) {
		if (!ContentHelper.isIncluded(path)) {
			return null;
		}

		String relativePath = toRelativePath(path);
		for (ValuePair x : (List<ValuePair>) this.roots.getValue()) {
			FileSystem delegate = (FileSystem) x.first;
			Path2 corpus = (Path2) x.second;
			// The first root that reports metadata wins, and the later roots are not asked.
			PathMetadata result = delegate.metadataOrNull(corpus.resolve(relativePath));
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	@Override
	public final SharedFileHandle openReadOnly(Path2 path) {
		if (!ContentHelper.isIncluded(path)) {
			Failures.fail("file not found: ", path);
			return null;
		}

		String relativePath = toRelativePath(path);
		for (ValuePair x : (List<ValuePair>) this.roots.getValue()) {
			FileSystem delegate = (FileSystem) x.first;
			Path2 corpus = (Path2) x.second;
			try {
				return delegate.openReadOnly(corpus.resolve(relativePath));
			} catch (Exception e) {
				// Only FileNotFoundException moves on to the next root; other failures, including
				// other IOExceptions, are rethrown.
				if (!(e instanceof FileNotFoundException)) {
					throw sneakyThrow(e);
				}
				// try next corpus
			}
		}

		Failures.fail("file not found: ", path);
		return null;
	}

	@Override
	public final DataSource source(Path2 path) {
		try {
			if (!ContentHelper.isIncluded(path)) {
				Failures.fail("file not found: ", path);
				return null;
			}

			Path2 prefix = ROOT;
			// Normalization here passes false, unlike toRelativePath, and the lookup goes through
			// the class loader rather than the roots.
			String relativePath = PathUtils.resolvePath(prefix, path, false).relativeTo(prefix).bytes.utf8();
			URL resource = classLoader.getResource(relativePath);
			if (resource == null) {
				Failures.fail("file not found: ", path);
				return null;
			}

			URLConnection con = resource.openConnection();
			// Turning off caches on a jar URL gives this stream its own jar file instead of a
			// shared cached one, so closing it leaves other readers alone.
			if (con instanceof JarURLConnection) {
				((JarURLConnection) con).setUseCaches(false);
			}
			return ViewUtils.sourceOf(con.getInputStream());
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Resolves path against ROOT with the true flag and returns it relative to ROOT as UTF-8. For
	 * example, /a/b.txt becomes a/b.txt.
	 */
	public static String toRelativePath(Path2 path) {
		Path2 prefix = ROOT;
		Path2 it = PathUtils.resolvePath(prefix, path, true);
		return it.relativeTo(prefix).bytes.utf8();
	}

	@Override
	public final void createDirectory(Path2 dir) {
		// Every mutating call fails with an IOException that names this file system, thrown
		// unchecked.
		throw sneakyThrow(new IOException(this + " is read-only"));
	}

	@Override
	public final SinkWriter sink(Path2 file, boolean mustCreate) {
		throw sneakyThrow(new IOException(this + " is read-only"));
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
