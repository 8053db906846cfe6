package unnamed;

/**
 * Base of the paging events that PagingStateHolder applies (InsertEvent, IntSource, LoadStateUpdateEvent).
 */
public abstract class SentEvent {
}
