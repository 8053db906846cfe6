/*
 * Watches an edit field and, after each change, updates validation errors, helper text, underlines
 * or search-bar state, with caseIndex choosing the behaviour. The target and extra fields hold the
 * fragment, activity or binding that case needs. They are cast inside afterTextChanged, so a
 * mismatched pairing throws ClassCastException on the first edit rather than at construction.
 * beforeTextChanged and onTextChanged do nothing. Most of the validating cases treat a null
 * Editable as empty text and clear the error.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * All three fields are final, so a watcher keeps one behaviour for its whole life; a different
 * check needs a new instance.
 */
public final class ValidatingTextWatcher implements TextWatcher {
    /**
     * Values 0 to 9 select their own case in afterTextChanged, and any other value runs the
     * default URL-pattern check.
     */
    public final int caseIndex;
    /**
     * The type expected here and in extra differs by case. Cases 0 and 1 take a fragment here with
     * the EditTextBinding in extra, while cases 2 and 4 and later take the binding here.
     */
    public final Object target;
    public final Object extra;

    public ValidatingTextWatcher(int caseIndex, Object target, Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
    }

    private final void stubAlpha(int start, int before, int count, CharSequence text) {
    }

    private final void stubBravo(int start, int before, int count, CharSequence text) {
    }

    private final void stubCharlie(int start, int before, int count, CharSequence text) {
    }

    private final void stubDelta(int start, int before, int count, CharSequence text) {
    }

    private final void stubEcho(int start, int before, int count, CharSequence text) {
    }

    private final void stubFoxtrot(int start, int before, int count, CharSequence text) {
    }

    private final void stubGolf(int start, int before, int count, CharSequence text) {
    }

    private final void stubHotel(int start, int before, int count, CharSequence text) {
    }

    private final void stubIndia(int start, int before, int count, CharSequence text) {
    }

    private final void stubJuliet(int start, int before, int count, CharSequence text) {
    }

    private final void stubKilo(int start, int before, int count, CharSequence text) {
    }

    private final void stubLima(int start, int before, int count, CharSequence text) {
    }

    private final void stubMike(int start, int before, int count, CharSequence text) {
    }

    private final void stubNovember(int start, int before, int count, CharSequence text) {
    }

    private final void stubOscar(int start, int before, int count, CharSequence text) {
    }

    private final void stubPapa(int start, int before, int count, CharSequence text) {
    }

    private final void stubQuebec(int start, int before, int count, CharSequence text) {
    }

    private final void stubRomeo(int start, int before, int count, CharSequence text) {
    }

    private final void stubSierra(int start, int before, int count, CharSequence text) {
    }

    private final void stubTango(int start, int before, int count, CharSequence text) {
    }

    private final void stubUniform(int start, int before, int count, CharSequence text) {
    }

    private final void stubVictor(int start, int before, int count, CharSequence text) {
    }

    /**
     * Runs after each edit. Every case ends in a return, so no case falls through into the next.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.caseIndex) {
            case 0:
                AdBlockListFragment2 fragment = (AdBlockListFragment2) this.target;
                // The text is trimmed before it reaches the validator held by secondaryModel, and
                // a null Editable passes null. The error shows only when the text is non-blank and
                // the result is not AcceptedResult.INSTANCE, so blank text never errors whatever
                // the validator returns.
                SpanMarker validator = ((DefaultFilterValidator) fragment.secondaryModel.getValue()).validate(s != null ? StringUtils.trim((CharSequence) s.toString()).toString() : null);
                ((EditTextBinding) this.extra).layout.setError((s == null || StringUtils.isBlank(s) || validator.equals(AcceptedResult.INSTANCE)) ? null : fragment.getString(2131886536));
                return;
            case 1:
                AdBlockListFragment fragment2 = (AdBlockListFragment) this.target;
                TextInputLayout textInputLayout = ((EditTextBinding) this.extra).layout;
                // Underlines left by the previous check are removed first, so only the span for
                // the current error remains. A null Editable yields an empty array and the loop
                // does nothing.
                UnderlineSpan[] underlineSpanArrSpans = s != null ? s.getSpans(0, s.length(), UnderlineSpan.class) : null;
                if (underlineSpanArrSpans == null) {
                    underlineSpanArrSpans = new UnderlineSpan[0];
                }
                for (UnderlineSpan underlineSpan : underlineSpanArrSpans) {
                    if (s != null) {
                        s.removeSpan(underlineSpan);
                    }
                }
                // The result is dispatched by type. EmptyResult or IgnoredResult, HintResult and
                // HelperResult each show their own helper text and clear the error. An ErrorResult
                // clears the helper text and picks its error by reason ordinal.
                ValidationResult validationResult = ((AdBlockUrlJsonProvider) fragment2.ownerLazy.getValue()).validate(s != null ? StringUtils.trim((CharSequence) s.toString()).toString() : null);
                if ((validationResult instanceof EmptyResult) || (validationResult instanceof IgnoredResult)) {
                    textInputLayout.setHelperText(fragment2.getString(2131886833));
                    textInputLayout.setError(null);
                    return;
                }
                if (validationResult instanceof HintResult) {
                    textInputLayout.setHelperText(fragment2.getString(2131886374));
                    textInputLayout.setError(null);
                    return;
                }
                if (validationResult instanceof HelperResult) {
                    textInputLayout.setHelperText(fragment2.getString(2131886951));
                    textInputLayout.setError(null);
                    return;
                }
                // Any other ValidationResult subtype throws NoWhenBranchMatchedException, so a new
                // subtype needs its own branch here.
                if (!(validationResult instanceof ErrorResult)) {
                    throw new NoWhenBranchMatchedException();
                }
                ErrorResult errorResult = (ErrorResult) validationResult;
                int length = errorResult.length;
                int iOrdinal = errorResult.reason.ordinal();
                // Ordinal 0 clears both texts yet still lets the underline below be applied.
                // Ordinals 1 to 3 each pick a distinct error string, and any higher ordinal
                // throws.
                if (iOrdinal == 0) {
                    textInputLayout.setHelperText(null);
                    textInputLayout.setError(null);
                } else if (iOrdinal == 1) {
                    textInputLayout.setHelperText(null);
                    textInputLayout.setError(fragment2.getString(2131886689));
                } else if (iOrdinal == 2) {
                    textInputLayout.setHelperText(null);
                    textInputLayout.setError(fragment2.getString(2131886690));
                } else {
                    if (iOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    textInputLayout.setHelperText(null);
                    textInputLayout.setError(fragment2.getString(2131886691));
                }
                // The underline spans start to start + length. For example, start 4 with length 3
                // underlines characters 4, 5 and 6. A zero or negative length, or a null Editable,
                // skips it.
                if (length <= 0 || s == null) {
                    return;
                }
                s.setSpan(new UnderlineSpan(), errorResult.start, errorResult.start + length, 0);
                return;
            case 2:
                // In this case target is the binding and extra the fragment, the reverse of cases
                // 0 and 1. The error shows when StringUtils.containsChar finds a slash, so "a/b"
                // errors and "ab" does not; null text clears it.
                EditTextBinding editTextBinding = (EditTextBinding) this.target;
                String string = s != null ? s.toString() : null;
                editTextBinding.layout.setError((string == null || !StringUtils.containsChar(string, '/')) ? null : ((DownloadsFragment) this.extra).getString(2131886693));
                return;
            case 3:
                BindingHolder2 bindingHolder = (BindingHolder2) this.extra;
                IconBinding2 iconBinding = bindingHolder.binding;
                SearchDialogFragment fragment3 = (SearchDialogFragment) this.target;
                KProperty[] kPropertyArr = SearchDialogFragment.$$delegatedProperties;
                SuggestionRepository2 urlViewModel = fragment3.getSuggestionViewModel();
                String string2 = s != null ? s.toString() : null;
                // Null text becomes the empty string, so the query compared below is never null.
                String str = string2 != null ? string2 : "";
                // The query is reassigned, and onQueryChanged runs, only when Intrinsics.areEqual returns false
                // for the old and new query.
                if (!Intrinsics.areEqual(urlViewModel.query, str)) {
                    urlViewModel.query = str;
                    urlViewModel.onQueryChanged();
                }
                ((MaterialButton) iconBinding.iconButton).setIconResource((s == null || s.length() == 0) ? 2131231046 : 2131230974);
                // The remaining steps depend on the view model's query after RuleSorter.normalize,
                // not on the raw text. A null result takes the empty-query path further down.
                String strNormalize = RuleSorter.normalize(fragment3.getSuggestionViewModel().getQuery());
                // With a normalized query, the search icon is made INVISIBLE, keeping its space,
                // and the clear icon VISIBLE. The previously stored job is cancelled before a new
                // one replaces it, so the holder only ever stores the newest job.
                if (strNormalize != null) {
                    ((ImageView) iconBinding.searchIcon).setVisibility(4);
                    ((ImageView) iconBinding.clearIcon).setVisibility(0);
                    Job job = bindingHolder.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // hr0.x receives the fragment's lifecycle scope and a ContinuationBlock built
                    // from the fragment, the normalized query and the holder. The returned Job is
                    // stored so the next edit can cancel it.
                    bindingHolder.job = hr0.x(LifecycleOwnerKt.getLifecycleScope(fragment3), null, null, new ContinuationBlock(fragment3, strNormalize, bindingHolder, null, 15), 3);
                    return;
                }
                ((ImageView) iconBinding.searchIcon).setVisibility(0);
                ((ImageView) iconBinding.clearIcon).setVisibility(4);
                ((ImageView) iconBinding.clearIcon).setImageResource(2131231066);
                ((ImageView) iconBinding.clearIcon).setImageTintList(fragment3.requireContext().getColorStateList(2131099809));
                // With no normalized query, the icons swap back and the clear icon's image and
                // tint are reset. The stored job is then cancelled and set to null, so the next
                // edit finds nothing to cancel.
                Job job2 = bindingHolder.job;
                if (job2 != null) {
                    job2.cancel(null);
                }
                bindingHolder.job = null;
                return;
            case 4:
                String string3 = s != null ? s.toString() : null;
                // The error on the second field clears on empty text or when StringUtils.contains
                // finds "%s"; any other text shows it. For example, "q=%s" passes and "q=" errors.
                String str2 = string3 != null ? string3 : "";
                ((InputFieldsBinding) this.target).secondLayout.setError((str2.length() == 0 || StringUtils.contains(str2, "%s", false)) ? null : ((SearchEngineFragment) this.extra).getString(2131886692));
                return;
            case 5:
                // Follows the same flow as case 3, but the ExpandableSearchBar in extra holds the
                // icons and the job. The query is also read directly from the field instead of
                // through getQuery.
                ExpandableSearchBar expandableSearchBar = (ExpandableSearchBar) this.extra;
                IconBinding2 iconBinding2 = expandableSearchBar.iconBinding;
                SearchDialogFragment2 searchDialogFragment2 = (SearchDialogFragment2) this.target;
                KProperty[] kPropertyArr2 = SearchDialogFragment2.delegates;
                SuggestionRepository2 suggestionViewModel = searchDialogFragment2.getSuggestionViewModel();
                String string4 = s != null ? s.toString() : null;
                String str3 = string4 != null ? string4 : "";
                if (!Intrinsics.areEqual(suggestionViewModel.query, str3)) {
                    suggestionViewModel.query = str3;
                    suggestionViewModel.onQueryChanged();
                }
                // With non-empty text the icon button is GONE while the bar is expanded and
                // VISIBLE otherwise. Empty or null text always shows it.
                if (s != null && s.length() != 0) {
                    ((MaterialButton) iconBinding2.iconButton).setIconResource(2131230974);
                    ((MaterialButton) iconBinding2.iconButton).setVisibility(expandableSearchBar.expanded ? 8 : 0);
                } else {
                    ((MaterialButton) iconBinding2.iconButton).setIconResource(2131231046);
                    ((MaterialButton) iconBinding2.iconButton).setVisibility(0);
                }
                String strNormalize2 = RuleSorter.normalize(searchDialogFragment2.getSuggestionViewModel().query);
                if (strNormalize2 != null) {
                    ((ImageView) iconBinding2.searchIcon).setVisibility(4);
                    ((ImageView) iconBinding2.clearIcon).setVisibility(0);
                    // The previous job in state is cancelled before the new one is stored, so only
                    // the newest is kept.
                    Job job3 = expandableSearchBar.state;
                    if (job3 != null) {
                        job3.cancel(null);
                    }
                    expandableSearchBar.state = hr0.x(LifecycleOwnerKt.getLifecycleScope(searchDialogFragment2), null, null, new ContinuationBlock(searchDialogFragment2, strNormalize2, expandableSearchBar, null, 21), 3);
                    return;
                }
                ((ImageView) iconBinding2.searchIcon).setVisibility(0);
                ((ImageView) iconBinding2.clearIcon).setVisibility(4);
                ((ImageView) iconBinding2.clearIcon).setImageResource(2131231066);
                ((ImageView) iconBinding2.clearIcon).setImageTintList(searchDialogFragment2.requireContext().getColorStateList(2131099809));
                // With no normalized query, the job is cancelled and state is cleared, mirroring
                // case 3.
                Job job4 = expandableSearchBar.state;
                if (job4 != null) {
                    job4.cancel(null);
                }
                expandableSearchBar.state = null;
                return;
            case 6:
                EditTextBinding editTextBinding2 = (EditTextBinding) this.target;
                String string5 = s != null ? s.toString() : null;
                // Null or empty text shows no error. Otherwise the error shows unless
                // StringKeyUtils.isValid accepts the whole string.
                editTextBinding2.layout.setError((string5 == null || string5.length() == 0 || StringKeyUtils.isValid(0, string5, string5.length())) ? null : ((SiteFragment) this.extra).getString(2131886693));
                return;
            case 7:
                EditTextBinding editTextBinding3 = (EditTextBinding) this.target;
                String string6 = s != null ? s.toString() : null;
                // Uses the same rule as case 6, with the message taken from the
                // SiteSettingsFragment in extra.
                editTextBinding3.layout.setError((string6 == null || string6.length() == 0 || StringKeyUtils.isValid(0, string6, string6.length())) ? null : ((SiteSettingsFragment) this.extra).getString(2131886693));
                return;
            case 8:
                TextInputLayout textInputLayout2 = ((EditTextBinding) this.target).layout;
                String string7 = s != null ? s.toString() : null;
                // Null or empty text clears the error before any of the path checks below run.
                if (string7 == null || string7.length() == 0) {
                    textInputLayout2.setError(null);
                    return;
                }
                // Errors on exactly "..", on text containing "/../", and on whatever the two StringsKt
                // checks with "../" and "/.." match.
                if (string7.equals("..") || StringsKt.startsWith(string7, "../", false) || StringsKt.endsWith(string7, "/..", false) || StringUtils.contains(string7, "/../", false)) {
                    textInputLayout2.setError(((DownloadFolderFragment) this.extra).getString(2131886688));
                    return;
                } else {
                    textInputLayout2.setError(null);
                    return;
                }
            case 9:
                EditTextBinding editTextBinding4 = (EditTextBinding) this.target;
                String string9 = s != null ? s.toString() : null;
                // Unlike cases 6 and 7, the empty-text test here is StringUtils.isBlank rather
                // than length 0. The message comes from the ThirdPartyCookiesActivity in extra.
                editTextBinding4.layout.setError((string9 == null || StringUtils.isBlank(string9) || StringKeyUtils.isValid(0, string9, string9.length())) ? null : ((ThirdPartyCookiesActivity) this.extra).getString(2131886693));
                return;
            default:
                // Reached for any caseIndex outside 0 to 9, including negative values; extra must
                // be a UrlGroupActivity.
                String string8 = s != null ? s.toString() : null;
                TextInputLayout textInputLayout3 = ((EditTextBinding) this.target).layout;
                String str4 = null;
                // The error is set only when the text is non-blank, StringKeyUtils.isValid rejects it
                // and UrlPatterns.parse returns null. Passing either check clears the error.
                if (string8 != null && !StringUtils.isBlank(string8) && !StringKeyUtils.isValid(0, string8, string8.length())) {
                    // ViewDragUtil.parseMatchPattern is tried only after StringKeyUtils.isValid
                    // rejects the text. A non-null result accepts the text, leaving str4 null so
                    // the error clears.
                    if (ViewDragUtil.parseMatchPattern(string8) == null) {
                        str4 = ((UrlGroupActivity) this.extra).getString(2131886693);
                    }
                }
                textInputLayout3.setError(str4);
                return;
        }
    }

    /**
     * The switch has no cases, so nothing happens before a change for any caseIndex.
     */
    @Override
    public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        switch (this.caseIndex) {
        }
    }

    /**
     * Also empty, so all the work happens in afterTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        switch (this.caseIndex) {
        }
    }
}
