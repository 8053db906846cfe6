/*
 * Coroutine body that copies the name of the selected search engine, read from the search
 * fragment's view model, into an icon preference's summary. create makes a fresh copy that shares
 * the same preference and fragment. h builds such a copy through create and runs its invokeSuspend
 * at once. invokeSuspend passes its argument to ViewUtils.unwrapAndThrow before it reads the
 * engine and sets the summary.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.Unit;
import jp.prideto.berrybrowser.preference_widget.IconPreference;

import unnamed.fl2;
import unnamed.ViewUtils;
import unnamed.TaggedItem;
import unnamed.SearchEngineManager;
import kotlin.coroutines.Continuation;

public final class SearchSummaryUpdate extends TaggedItem implements fl2<Object, Object, Object> {
    public final IconPreference $preference;
    public final BrowserSettingsFragment.SearchFragment this$0;

    public SearchSummaryUpdate(Continuation eventChannel, IconPreference iconPreference, BrowserSettingsFragment.SearchFragment fragment) {
        super(2, eventChannel);
        this.$preference = iconPreference;
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Continuation eventChannel, Object object) {
        return new SearchSummaryUpdate(eventChannel, this.$preference, this.this$0);
    }

    /**
     * Runs the body at once with Unit.INSTANCE and ignores the incoming value. It always returns Unit.INSTANCE.
     */
    @Override
    public final Object h(Object object, Object object2) {
        ((SearchSummaryUpdate) create((Continuation) object2, (Unit) object)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.unwrapAndThrow(object);
        // Shows the currently selected search engine as the summary
        String string = this.this$0.getSearchDelegate().viewModel.getSelectedEngine().name;
        // This runs each time the body runs, so the summary follows the engine the view model
        // reports at that moment.
        this.$preference.setSummary(string);
        return Unit.INSTANCE;
    }
}
