package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Subtype of FlowCollector that adds no members of its own.
 */
public interface ExtendedListener extends FlowCollector {
}
