/*
 * Decides whether a bookmark node passes one parsed filter term. Each filter type is checked
 * against the title, the URL, or both. A set minus flag turns a match into a rejection. Title
 * checks also try a normalized title from the injected normalizer, and plain text checks use
 * StringExtensions.textMatches with its flag set to true.
 */
package unnamed;

public final class FilterMatcher {
   public final TitleNormalizerSource normalizer;

   public FilterMatcher(TitleNormalizerSource normalizer) {
      this.normalizer = normalizer;
   }

   public final boolean matches(TextInput filter, BookmarkNode entry) {
      // The term matches when the title or the URL matches. With minus, either match rejects the
      // node; without minus, the node is rejected only when neither matches.
      if (filter instanceof AllFilter) {
         AllFilter textFilter = (AllFilter) filter;
         String text = textFilter.text;
         if (textFilter.minus
               ? this.matchesTitle(entry, filter) || StringExtensions.textMatches(entry.url, text, true)
               : !this.matchesTitle(entry, filter) && !StringExtensions.textMatches(entry.url, text, true)) {
            return false;
         }
      } else if (filter instanceof TitleText) {
         if (!((TitleText) filter).minus) {
            return this.matchesTitle(entry, filter);
         }

         if (this.matchesTitle(entry, filter)) {
            return false;
         }
      } else if (filter instanceof Url) {
         Url constantFilter = (Url) filter;
         boolean inverted = constantFilter.minus;
         String url = entry.url;
         String text = constantFilter.text;
         if (!inverted) {
            return StringExtensions.textMatches(url, text, true);
         }

         if (StringExtensions.textMatches(url, text, true)) {
            return false;
         }
      } else if (filter instanceof RegexFilter) {
         RegexFilter invertibleFilter = (RegexFilter) filter;
         boolean matched;
         if (!invertibleFilter.matchesPattern(entry.title) && !invertibleFilter.matchesPattern(entry.url)) {
            matched = false;
         } else {
            matched = true;
         }

         if (!invertibleFilter.minus) {
            return matched;
         }

         if (matched) {
            return false;
         }
      } else if (filter instanceof TitleItem) {
         TitleItem rule = (TitleItem) filter;
         boolean matched = rule.matchesPattern(entry.title);
         if (!rule.minus) {
            return matched;
         }

         if (matched) {
            return false;
         }
      } else {
         // Any filter type not handled above, other than UrlRegexFilter, goes to
         // throwNoWhenBranch.
         if (!(filter instanceof UrlRegexFilter)) {
            InsetsHandler.throwNoWhenBranch();
            return false;
         }

         UrlRegexFilter urlFilter = (UrlRegexFilter) filter;
         boolean matched = urlFilter.matchesPattern(entry.url);
         if (!urlFilter.minus) {
            return matched;
         }

         if (matched) {
            return false;
         }
      }

      // This is reached by an inverted term that did not match, and by an AllFilter that passed.
      return true;
   }

   // Compares the filter text with the raw title and, failing that, with the normalized title.
   public final boolean matchesTitle(CacheEntry entry, TextInput filter) {
      if (!StringExtensions.textMatches(entry.getTitle(), filter.getText(), true)) {
         String title = entry.getTitle();
         String normalized = ((TitleNormalizer) this.normalizer).titleFor(title);
         // A normalized title identical to the raw one is dropped, so only a different normalized
         // form gets its own check.
         if (normalized.equals(entry.getTitle())) {
            normalized = null;
         }

         if (!StringExtensions.textMatches(normalized == null ? "" : normalized, filter.getText(), true)) {
            return false;
         }
      }

      return true;
   }
}
