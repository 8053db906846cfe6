/*
 * ViewModel that holds a search query and a result list. Items start empty and are published
 * through itemsFlow, which observers see read-only as itemsCollector. setQuery runs a SuspendTask
 * for the view model and the new value on the IO dispatcher and waits for it.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SearchViewModel extends ViewModel {
  public final SearchRepository repository;
  public final MutableStateFlow itemsFlow;
  public final StateFlow itemsCollector;
  public final Debouncer debouncer;
  public String query;
  public List items;
  public boolean loading;

  public SearchViewModel(SearchRepository repository) {
    super();
    this.repository = repository;
    this.items = EmptyList.INSTANCE;
    this.itemsFlow = StateFlowKt.MutableStateFlow(items);
    // asStateFlow gives observers a read-only view, so updates must go through itemsFlow.
    this.itemsCollector = FlowKt.asStateFlow(itemsFlow);
    this.debouncer = new Debouncer();
    this.query = "";
  }

  public static final Object setQuery(SearchViewModel viewModel, String value, SuspendLambda continuation) {
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    Object outcome = CoroutineLaunchers.withContext(Dispatchers.getIO(), new SuspendTask(viewModel, value, null, 13), continuation);
    // If withContext suspends, the COROUTINE_SUSPENDED marker is returned so the caller suspends
    // as well; otherwise Unit is returned after the task finishes.
    if (outcome == SuspendState.COROUTINE_SUSPENDED) {
      return outcome;
    }

    return Unit.INSTANCE;
  }

}
