package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchViewModel extends CloseableStore {
  public final SearchRepository repository;
  public final StateFlowImpl itemsFlow;
  public final DelegatingFlow itemsCollector;
  public final Debouncer debouncer;
  public String query;
  public List items;
  public boolean loading;

  /**
   * Starts with an empty item list, published through itemsFlow, and an empty query.
   */
  public SearchViewModel(SearchRepository repository) {
    super();
    this.repository = repository;
    this.items = EmptyList.INSTANCE;
    this.itemsFlow = StateFlowKt.MutableStateFlow(items);
    this.itemsCollector = new DelegatingFlow(itemsFlow);
    this.debouncer = new Debouncer();
    this.query = "";
  }

  /**
   * Runs the update on the IO dispatcher. Returns the suspended marker if the work suspends,
   * otherwise Unit.
   */
  public static final Object setQuery(SearchViewModel viewModel, String value, SuspendLambda continuation) {
    CoroutineDispatcher dispatcher = Dispatchers.Default;
    Object outcome = CoroutineLaunchers.withContext(AppContext.IO_DISPATCHER, new SuspendTask(viewModel, value, null, 13), continuation);
    if (outcome == SuspendState.COROUTINE_SUSPENDED) {
      return outcome;
    }

    return Unit.INSTANCE;
  }

}
