package unnamed;

import android.content.Context;

/**
 * The search-engine holder that AppModuleDefinitions kind 11 builds from the Koin scope (context, event
 * bus, notifier, view loader, engine repository). IdleTask's idle preconnect reads its itemRepository (the
 * default engine) and notifier (its log); ProviderFactory3 kind 19, which no file creates, reads
 * searchEngines, which no file sets. Members from those calls.
 */
public final class SearchEngineHolder implements SearchHistoryValue {
    public final Context context;
    public final EventBus eventBus;
    public final Notifier notifier;
    public final ViewLoader viewLoader;
    public final ItemRepository2 itemRepository;
    public SearchEngineList searchEngines;

    public SearchEngineHolder(Context context, EventBus eventBus, Notifier notifier, ViewLoader viewLoader, ItemRepository2 itemRepository) {
        this.context = context;
        this.eventBus = eventBus;
        this.notifier = notifier;
        this.viewLoader = viewLoader;
        this.itemRepository = itemRepository;
    }
}
