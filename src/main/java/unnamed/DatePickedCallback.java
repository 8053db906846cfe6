package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * HistoryFragment's date-picker result: the picked day (UTC milliseconds) becomes the view model's
 * selectedDate and the list reloads from the top. today is the day the picker offered when nothing
 * was picked before; the creator passes it, and nothing shows another use of it.
 */
public final class DatePickedCallback implements Function1<Object, Unit> {
    public final HistoryFragment fragment;
    public final long today;

    public DatePickedCallback(HistoryFragment fragment, long today) {
        this.fragment = fragment;
        this.today = today;
    }

    @Override
    public Unit invoke(Object selection) {
        HistoryViewModel viewModel = fragment.getViewModel();
        Long day = (Long) selection;
        if (day != null && !day.equals(viewModel.selectedDate)) {
            viewModel.selectedDate = day;
            viewModel.refresh();
            fragment.getBinding().recyclerView.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}
