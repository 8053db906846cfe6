/*
 * Decodes a JSON stream into a list of content items. A SerializationException is logged and
 * yields null, as does a picked value that is not a SerialItems. Otherwise the items are filtered
 * by TypeMatcher and mapped, with null results dropped.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.util.List;

import kotlinx.serialization.SerializationException;

import timber.log.Timber;

public final class SerialListParser implements ListParser {
	@Override
	public final List parseList(BufferedInputStream stream) {
		SerialItems decoded;
		try {
			decoded = (SerialItems) JsonStreams.decodeFromStream(CachedFlows.cachedDispatcher(), SerialItems.Companion.serializer(), stream);
		} catch (SerializationException serializationException) {
			Timber.Forest.w((Throwable)serializationException);
			return null;
		}
		// The value chosen by CollectionUtils.pick must itself be a SerialItems for parsing to
		// continue.
		Object object = CollectionUtils.pick(1, decoded);
		SerialItems items = object instanceof SerialItems ? (SerialItems) object : null;
		if (items == null) {
			return null;
		}
		return Sequences.toList(Sequences.mapNotNull(Sequences.filter(CollectionUtils.itemsOf(items), TypeMatcher.INSTANCE), ContentOrNullReference.CONTENT_OR_NULL));
	}
}
