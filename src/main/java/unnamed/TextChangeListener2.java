/*
 * Reacts to edited text in several dialogs and screens, with kind choosing both how target and
 * owner are cast and which branch of afterTextChanged runs. Most kinds turn the Editable into a
 * string, run a check, and set or clear an error on a TextInputLayout. Kind 1 also edits the text
 * itself: it strips earlier underline spans and underlines the range a filter validator reports.
 * Kinds 3 and 5 push the text into a suggestion model, swap the submit icon, and cancel any
 * running lookup job, starting a new one when the text normalizes to a URL. beforeTextChanged and
 * onTextChanged do nothing for any kind.
 */
package unnamed;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import jp.prideto.berrybrowser.R;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;

import com.google.android.material.textfield.TextInputLayout;

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;

public final class TextChangeListener2 implements TextWatcher {

    /**
     * Values 0 to 9 pick a listed branch; any other value falls to default, which casts owner to
     * UrlGroupActivity.
     */
    public final byte kind;

    /**
     * For kinds 0 and 1 this is the EditTextBinding; for 3 and 5 it is the controller or view
     * holder whose binding and job are updated; otherwise it is the fragment, dialog or activity
     * that supplies the error string.
     */
    public final Object owner;

    /**
     * For kinds 0, 1, 3 and 5 this is the fragment; for every other kind it is the binding whose
     * layout receives the error.
     */
    public final Object target;

    /**
     * The first argument becomes target and the second becomes owner, the reverse of the order in
     * which the fields are declared.
     */
    public TextChangeListener2(Object object, Object obj, byte b) {
        this.kind = b;
        this.target = object;
        this.owner = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // text starts empty so kind 4 treats a null Editable as empty text; error starts null so
        // default clears the error unless every check fails.
        String text = "";
        String error = null;
        String filterText;
        String domainText;
        switch (this.kind) {
            case 0:
                AdBlockListFragment2 adBlockListFragment2 = (AdBlockListFragment2) this.target;
                Tag tag = adBlockListFragment2.sortHelper;
                // A null Editable passes null to validate. The error is cleared if the Editable is
                // null, if ks5.p0 holds for it, or if the result equals AcceptedResult; any other
                // result shows domain_regex_invalid.
                SpanMarker domainResult = ((DefaultFilterValidator) (FilterValidator) adBlockListFragment2.secondaryModel.getValue()).validate(editable == null || (domainText = editable.toString()) == null ? null : ks5.S0(domainText).toString());
                ((EditTextBinding) this.owner).layout.setError(editable == null || ks5.p0(editable) || domainResult.equals(AcceptedResult.INSTANCE) ? null : adBlockListFragment2.getString(R.string.domain_regex_invalid));
                break;
            case 1:
                FilterListFragment filterListFragment = (FilterListFragment) this.target;
                TextInputLayout textInputLayout = ((EditTextBinding) this.owner).layout;
                // Underlines from the previous pass are removed first, so only the range for the
                // current result stays marked; a null Editable yields an empty array and the loop
                // does nothing.
                UnderlineSpan[] underlineSpans = editable != null ? (UnderlineSpan[]) editable.getSpans(0, editable.length(), UnderlineSpan.class) : null;
                if (underlineSpans == null) {
                    underlineSpans = new UnderlineSpan[0];
                }
                for (UnderlineSpan underlineSpan : underlineSpans) {
                    if (editable != null) {
                        editable.removeSpan(underlineSpan);
                    }
                }
                ArgKey argKey = FilterListFragment.COMPANION;
                SpanMarker filterResult = ((DefaultFilterValidator) (FilterValidator) filterListFragment.dialogViewModel.getValue()).validate(editable == null || (filterText = editable.toString()) == null ? null : ks5.S0(filterText).toString());
                // AcceptedResult and IgnoredResult both go to the last else, which shows
                // unsupported_filter as helper text and clears the error.
                if (!(filterResult instanceof AcceptedResult) && !(filterResult instanceof IgnoredResult)) {
                    // A partial result counts as a hint, not a failure, so the format help
                    // replaces any error.
                    if (filterResult instanceof PartialResult) {
                        textInputLayout.setHelperText(filterListFragment.getString(R.string.filter_format_help));
                        textInputLayout.setError(null);
                    } else if (filterResult instanceof InvalidSpan) {
                        InvalidSpan invalidSpan = (InvalidSpan) filterResult;
                        int length = invalidSpan.length;
                        // Reason 0 clears both helper and error text, and reasons 1 to 4 each show
                        // one error message. Any other value calls throwNoWhenBranch and returns
                        // before any underline is applied.
                        switch (FileUtils2.B(invalidSpan.reason)) {
                            case 0:
                                textInputLayout.setHelperText(null);
                                textInputLayout.setError(null);
                                break;
                            case 1:
                                textInputLayout.setHelperText(null);
                                textInputLayout.setError(filterListFragment.getString(R.string.error_filter_verb));
                                break;
                            case 2:
                                textInputLayout.setHelperText(null);
                                textInputLayout.setError(filterListFragment.getString(2131886726));
                                break;
                            case 3:
                                textInputLayout.setHelperText(null);
                                textInputLayout.setError(filterListFragment.getString(R.string.error_filter_pattern));
                                break;
                            case 4:
                                textInputLayout.setHelperText(null);
                                textInputLayout.setError(filterListFragment.getString(R.string.error_domain_option));
                                break;
                            default:
                                InsetsHandler.throwNoWhenBranch();
                                return;
                        } 
                        // The underline covers length characters from startIndex; startIndex 3
                        // with length 4 marks [3, 7). Reason 0 still gets an underline when length
                        // is above zero.
                        if (length > 0 && editable != null) {
                            editable.setSpan(new UnderlineSpan(), invalidSpan.startIndex, invalidSpan.startIndex + length, 0);
                        }
                    } else {
                        // A result of any other type calls throwNoWhenBranch and leaves the helper
                        // and error text unchanged.
                        InsetsHandler.throwNoWhenBranch();
                    } 
                } else {
                    textInputLayout.setHelperText(filterListFragment.getString(R.string.unsupported_filter));
                    textInputLayout.setError(null);
                } 
                break;
            case 2:
                // Null text clears the error; otherwise ks5.f0 with '/' decides whether
                // error_slash shows.
                String nameText = editable != null ? editable.toString() : null;
                ((TextInputLayout) ((EditTextBinding) this.target).layout).setError((nameText == null || !ks5.f0(nameText, '/')) ? null : ((DownloadsFragment) this.owner).getString(R.string.error_slash));
                break;
            case 3:
                OmniboxController omniboxController = (OmniboxController) this.owner;
                AddressBarBinding addressBarBinding = omniboxController.binding;
                SearchDialogFragment2 searchDialogFragment2 = (SearchDialogFragment2) this.target;
                KProperty[] properties = searchDialogFragment2.delegates;
                SuggestionRepository2 searchHistoryViewModel = searchDialogFragment2.getSearchHistoryViewModel();
                String query = editable != null ? editable.toString() : null;
                // A null Editable is treated as an empty query.
                if (query == null) {
                    query = "";
                }
                // The query is replaced and onQueryChanged fires only when the text differs from
                // the stored query, so repeated identical callbacks trigger no new work.
                if (!searchHistoryViewModel.query.equals(query)) {
                    searchHistoryViewModel.query = query;
                    searchHistoryViewModel.onQueryChanged();
                }
                // Empty text shows the reload icon; any other text shows the close icon.
                if (editable == null || editable.length() == 0) {
                    addressBarBinding.submitButton.setIconResource(R.drawable.ic_reload);
                } else {
                    addressBarBinding.submitButton.setIconResource(R.drawable.ic_close);
                }
                // Reads the query back from the model, which now equals the typed text after the
                // update above.
                String normalizedUrl = CrashlyticsLogger.normalizeUrl(searchDialogFragment2.getSearchHistoryViewModel().query);
                // With no URL, secureIcon is VISIBLE (0) and menuIcon is INVISIBLE (4) with the
                // tinted placeholder. Any pending job is cancelled and cleared, so a lookup
                // started for earlier text cannot update the icon later.
                if (normalizedUrl == null) {
                    addressBarBinding.secureIcon.setVisibility(0);
                    addressBarBinding.menuIcon.setVisibility(4);
                    addressBarBinding.menuIcon.setImageResource(R.drawable.ic_faviconplaceholder);
                    addressBarBinding.menuIcon.setImageTintList(omniboxController.context.getColorStateList(R.color.fg_secondary));
                    Job activeJob = omniboxController.job;
                    if (activeJob != null) {
                        activeJob.cancel((CancellationException) null);
                    }
                    omniboxController.job = null;
                    break;
                } else {
                    addressBarBinding.secureIcon.setVisibility(4);
                    addressBarBinding.menuIcon.setVisibility(0);
                    Job previousJob = omniboxController.job;
                    if (previousJob != null) {
                        previousJob.cancel((CancellationException) null);
                    }
                    // The previous job is cancelled before the new launch, so job only ever holds
                    // the newest lookup, which receives the normalized URL and this controller.
                    omniboxController.job = rw0.u(nt7.h(searchDialogFragment2), null, 0, new SuspendLambdaGroup(searchDialogFragment2, normalizedUrl, omniboxController, null, (byte) 23), 3);
                    break;
                } 
            case 4:
                String templateText = editable != null ? editable.toString() : null;
                // Null or empty text clears the error; otherwise ks5.e0(text, "%s", false) decides
                // whether error_search_engine shows.
                if (templateText != null) {
                    text = templateText;
                }
                ((EditDialogBinding) this.target).urlLayout.setError((text.length() == 0 || ks5.e0(text, "%s", false)) ? null : ((SearchEngineFragment) this.owner).getString(R.string.error_search_engine));
                break;
            case 5:
                AddressBarViewHolder addressBarViewHolder = (AddressBarViewHolder) this.owner;
                AddressBarBinding suggestionBinding = addressBarViewHolder.binding;
                // Follows the same steps as kind 3 but on AddressBarViewHolder, with the job kept
                // in callbacks.
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.target;
                KProperty[] suggestionProperties = SearchDialogFragment.$$delegatedProperties;
                SuggestionRepository2 suggestionViewModel = searchDialogFragment.getSuggestionViewModel();
                String suggestionQuery = editable != null ? editable.toString() : null;
                if (suggestionQuery == null) {
                    suggestionQuery = "";
                }
                if (!suggestionViewModel.query.equals(suggestionQuery)) {
                    suggestionViewModel.query = suggestionQuery;
                    suggestionViewModel.onQueryChanged();
                }
                if (editable == null || editable.length() == 0) {
                    suggestionBinding.submitButton.setIconResource(R.drawable.ic_reload);
                    suggestionBinding.submitButton.setVisibility(0);
                } else {
                    suggestionBinding.submitButton.setIconResource(R.drawable.ic_close);
                    // With text present, the submit button is GONE (8) while the holder is
                    // expanded and VISIBLE otherwise; empty text always shows it.
                    suggestionBinding.submitButton.setVisibility(addressBarViewHolder.expanded ? 8 : 0);
                }
                String suggestionUrl = CrashlyticsLogger.normalizeUrl(searchDialogFragment.getSuggestionViewModel().query);
                if (suggestionUrl == null) {
                    suggestionBinding.secureIcon.setVisibility(0);
                    suggestionBinding.menuIcon.setVisibility(4);
                    suggestionBinding.menuIcon.setImageResource(R.drawable.ic_faviconplaceholder);
                    suggestionBinding.menuIcon.setImageTintList(addressBarViewHolder.context.getColorStateList(R.color.fg_secondary));
                    Job currentJob = addressBarViewHolder.callbacks;
                    if (currentJob != null) {
                        currentJob.cancel((CancellationException) null);
                    }
                    addressBarViewHolder.callbacks = null;
                } else {
                    suggestionBinding.secureIcon.setVisibility(4);
                    suggestionBinding.menuIcon.setVisibility(0);
                    Job oldJob = addressBarViewHolder.callbacks;
                    if (oldJob != null) {
                        oldJob.cancel(null);
                    }
                    // The old job is cancelled first, so callbacks holds only the lookup for the
                    // current URL.
                    addressBarViewHolder.callbacks = rw0.u(nt7.h(searchDialogFragment), null, 0, new SuspendTaskImpl(searchDialogFragment, suggestionUrl, addressBarViewHolder, null, (byte) 3), 3);
                }
                // Runs after both branches, so the tooltip is refreshed on every edit, URL or not.
                addressBarViewHolder.updateTooltip();
                break;
            case 6:
                // Null or empty text clears the error; otherwise StringKeyUtils.isValid over the
                // whole string, from 0 to its length, decides whether error_slash shows.
                String siteText = editable != null ? editable.toString() : null;
                ((TextInputLayout) ((EditTextBinding) this.target).layout).setError((siteText == null || siteText.length() == 0 || StringKeyUtils.isValid(0, siteText, siteText.length())) ? null : ((SiteFragment) this.owner).getString(R.string.error_slash));
                break;
            case 7:
                // Same check as kind 6, with the message taken from SiteSettingsFragment.
                String siteSettingsText = editable != null ? editable.toString() : null;
                ((TextInputLayout) ((EditTextBinding) this.target).layout).setError((siteSettingsText == null || siteSettingsText.length() == 0 || StringKeyUtils.isValid(0, siteSettingsText, siteSettingsText.length())) ? null : ((SiteSettingsFragment) this.owner).getString(R.string.error_slash));
                break;
            case 8:
                TextInputLayout folderLayout = ((EditTextBinding) this.target).layout;
                String folderName = editable != null ? editable.toString() : null;
                // Null or empty text clears the error without running the folder checks.
                if (folderName != null && folderName.length() != 0) {
                    // Rejects a name that is exactly "..", starts with "../", ends with "/..", or
                    // for which ks5.e0 matches "/../". For example, "../x" fails on the prefix
                    // test and "x/.." fails on the suffix test.
                    if (folderName.equals("..") || StringsKt.startsWith(folderName, "../", false) || StringsKt.endsWith(folderName, "/..", false) || ks5.e0(folderName, "/../", false)) {
                        folderLayout.setError(((DownloadPathDialog) this.owner).getString(R.string.invalid_folder_name));
                    } else {
                        folderLayout.setError(null);
                    }
                    break;
                } else {
                    folderLayout.setError(null);
                    break;
                }
            case 9:
                // Same as kind 6, except the blank test uses ks5.p0 rather than a length check.
                String cookieSiteText = editable != null ? editable.toString() : null;
                ((TextInputLayout) ((EditTextBinding) this.target).layout).setError((cookieSiteText == null || ks5.p0(cookieSiteText) || StringKeyUtils.isValid(0, cookieSiteText, cookieSiteText.length())) ? null : ((ThirdPartyCookiesActivity) this.owner).getString(R.string.error_slash));
                break;
            default:
                String patternText = editable != null ? editable.toString() : null;
                TextInputLayout patternLayout = (TextInputLayout) ((EditTextBinding) this.target).layout;
                // An error is set only if the text is non-null, ks5.p0 is false, isValid fails,
                // and parseMatchPattern also returns null; passing any one of these leaves error
                // null and clears the layout.
                if (patternText != null && !ks5.p0(patternText) && !StringKeyUtils.isValid(0, patternText, patternText.length())) {
                    PatternCompanion extraProperty = MatchPattern.companion;
                    if (ViewDragUtil.parseMatchPattern(patternText) == null) {
                        error = ((UrlGroupActivity) this.owner).getString(R.string.error_slash);
                    }
                }
                patternLayout.setError(error);
                break;
        } 
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No kind reacts before the text changes; all behavior sits in afterTextChanged.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            default:
                break;
        } 
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Likewise empty for every kind, so edits are handled only once the Editable is final.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            default:
                break;
        } 
    }
}
