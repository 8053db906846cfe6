package unnamed;

/**
 * The trend-keyword side sheet's owner that SearchDialogFragment.showSuggestionSheet takes from its
 * host activity: the activity the sheet opens in and the favicon service its rows use. Members from
 * that call; who builds it (the host's suggestionSheetController lazy) is in no file.
 */
public final class SuggestionSheetController {
    public final BaseActivity activity;
    public final ShortcutRepository shortcuts;

    public SuggestionSheetController(BaseActivity activity, ShortcutRepository shortcuts) {
        this.activity = activity;
        this.shortcuts = shortcuts;
    }
}
