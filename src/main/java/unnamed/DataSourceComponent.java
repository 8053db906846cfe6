/*
 * Joins ValueReader and the kotlinx CompositeDecoder with access to a Json and a SerializedBase.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

public interface DataSourceComponent extends ValueReader, CompositeDecoder {
    Json getSettings();

    SerializedBase getHistory();
}
