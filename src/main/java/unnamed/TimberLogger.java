package unnamed;

import timber.log.Timber;

/** The logger DefinitionFactory2 kind 8 hands its client configuration: it logs through Timber's forest. */
public final class TimberLogger {
    public final Timber.Forest forest;

    public TimberLogger(Timber.Forest forest) {
        this.forest = forest;
    }
}
