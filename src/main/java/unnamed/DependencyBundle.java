/*
 * Holds three references, each set once in the constructor and exposed as a final field.
 */
package unnamed;

public final class DependencyBundle {

	public final ActivityContext repository;
	public final HistoryRepository dispatcher;
	public final TitleNormalizerSource settings;

	public DependencyBundle(ActivityContext repository, HistoryRepository dispatcher, TitleNormalizerSource settings) {
		this.repository = repository;
		this.dispatcher = dispatcher;
		this.settings = settings;
	}
}
