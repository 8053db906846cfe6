/*
 * Keeps the folder of results currently shown and filters it by the query string. getSuggestions
 * splits the query into tokens and parses each one with FilterParser.parse. If any parsed queries
 * survive, it keeps only the entries they match; if none do, it returns the current results as
 * they are. requestSuggestions does its work at most once per instance: it uses the repository
 * root directly if the repository is already loaded, and otherwise launches a task on the
 * view-model scope.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;
import java.util.Arrays;
import java.util.List;

public final class SuggestionViewModel extends ViewModel {
    public final CacheSettings settings;
    public final TitleNormalizerSource historyStore;
    public final EmitterWrapper resultsFlow;
    public GroupMatch currentResults;
    public boolean ready;
    public boolean loaded;
    public String query;

    public SuggestionViewModel(CacheSettings settings, TitleNormalizerSource historyStore) {
        this.settings = settings;
        this.historyStore = historyStore;
        this.resultsFlow = new EmitterWrapper();
        this.currentResults = ((BookmarkRepository) settings).getRoot();
        this.query = "";
        this.ready = true;
    }

    public final List getSuggestions() {
        String query = this.query;
        Sequence tokens;

        // A query that starts with a double quote goes through QuoteAwareSplitter instead of a
        // plain split. Otherwise the query is split on the first four of
        // InternalUtils.WHITESPACE_CHARS, and each piece is trimmed.
        if (!StringExtensions.startsWith(query, '"')) {
            tokens = CollectionsKt2.map(
                    StringExtensions.split(query, Arrays.copyOf(InternalUtils.WHITESPACE_CHARS, 4)),
                    TrimmerRef.INSTANCE);
        } else {
            Ref.IntRef count = new Ref.IntRef();
            Ref.IntRef buffer = new Ref.IntRef();
            Ref.BooleanRef onChange = new Ref.BooleanRef();
            QuoteAwareSplitter splitter = new QuoteAwareSplitter(
                    query, count, onChange, buffer, null);
            tokens = new TokenSequence(splitter, (byte) 4);
        }

        FilterParser parser = FilterParser.INSTANCE;
        NativeFunctionRef mapper = new NativeFunctionRef(1, parser,
                FilterParser.class, "parse",
                "parse(Ljava/lang/String;)Ljp/prideto/berrybrowser/browser/SearchQuery;", 0, (byte) 0);
        // Each token is mapped through FilterParser.parse, and the results are then kept or
        // dropped by QueryPredicate.
        Sequence parsedQueries = CollectionsKt2.filter(new mf6(tokens, mapper), new QueryPredicate((byte) 13));
        List queries = CollectionsKt2.toList(parsedQueries);

        // If every token was dropped, the same currentResults object is returned, not a copy.
        if (queries.isEmpty()) {
            return this.currentResults;
        } else {
            FilterMatcher matcher = new FilterMatcher(this.historyStore);
            Sequence filtered = CollectionsKt2.filter(
                    this.currentResults.asSequence(),
                    new DispatchCallback(queries, matcher, (byte) 3));
            // When filtering applies, the result is a new mutable list, and currentResults itself
            // is left unchanged.
            return CollectionsKt2.toMutableList(filtered);
        }
    }

    public final void requestSuggestions() {
        // loaded is set before any work, so later calls return at once, even while the launched
        // task is still running.
        if (this.loaded) {
            return;
        }

        this.loaded = true;
        BookmarkRepository settings = (BookmarkRepository) this.settings;
        Boolean enabled = (Boolean) settings.getLoaded().getValue();
        if (enabled.booleanValue()) {
            GroupMatch defaultPage = settings.getRoot();
            setResults(defaultPage);
            return;
        }

        TaskContinuation task = new TaskContinuation((byte) 7, null, this);
        Utils2.launch(DownloadUtilsKt.viewModelScope(this), null, 0, task, 3);
    }
    /** requestSuggestions under the name BookmarkPickerFragment calls when its view is created. */
    public final void load() {
        requestSuggestions();
    }

    /** Shows the given folder's items next (the picker's folder rows and its breadcrumbs). */
    public final void openFolder(BookmarkFolder folder) {
        setResults((GroupMatch) folder);
    }

    public final void setResults(GroupMatch newResults) {
        // Setting results, whether from the root, a task or openFolder, always marks the model as
        // ready.
        this.currentResults = newResults;
        this.ready = true;
    }
}
