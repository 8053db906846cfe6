// ServiceFactory4 kind 14's UpdateScheduler shape (nine dependencies; no file creates the kind): the filter-list
// updater built on the HttpClientProvider's shared client (a join onto UpdateScheduler's own work), the other dependencies
// kept as plain fields. No call hands it a file source, so preferences stays null.
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public final class UpdateScheduler2 extends UpdateScheduler {
    public final Notifier notifier;
    public final IoDispatcher dispatcher;
    public final AppScope scope;
    public final ConfigProvider config;
    public final SendChannel ready;
    public final AdBlockEntityRepository repository;
    public final StatesContext states;

    public UpdateScheduler2(Notifier notifier, IoDispatcher dispatcher, AppScope scope, HttpClientProvider clientProvider, ConfigProvider config,
            SendChannel ready, AdBlockEntityRepository repository, StatesContext states, Telemetry tracker) {
        super(clientProvider.client(), tracker, null);
        this.notifier = notifier;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.config = config;
        this.ready = ready;
        this.repository = repository;
        this.states = states;
    }
}
