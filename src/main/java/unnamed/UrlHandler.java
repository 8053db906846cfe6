/*
 * Applies per-URL handler settings to a browser tab when it loads an http or https URL. Matching
 * handlers come from the registry only while URL handler settings are enabled. The value
 * AUTO_DARK_ENABLE derives from the last result decides whether the tab's override is set, and the
 * layout state remembers the flag the tab had before any handler applied.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;

public final class UrlHandler {
   public final LinkSettings linkSettings;
   public final UrlHandlerRegistry urlRepository;

   public UrlHandler(LinkSettings linkSettings, UrlHandlerRegistry urlRepository) {
      this.linkSettings = linkSettings;
      this.urlRepository = urlRepository;
   }

   public final void applyUrl(BrowserTab tab, String url) {
      TabLayoutState state = tab.layoutState;
      if (url.length() != 0 && (StringUtils.startsWith(url, "http://", true) || StringUtils.startsWith(url, "https://", true))) {
         state.url = url;
         UrlHandlerRegistry registry = this.urlRepository;
         Sequence handlers;
         if (AppSettings.INSTANCE.getUrlHandlerSettings().getEnabled()) {
            HandlerStore store = registry.entries;
            handlers = SequenceOps.transform(SequenceOps.transform(SequenceOps.transform(new StoreSequence(store, (byte)1), EntryTransform.INSTANCE), ItemTransform.INSTANCE), new UrlMatcher2(url, (byte)2));
         } else {
            handlers = SequencesKt.emptySequence();
         }

         ResultFilter filter = ResultFilter.INSTANCE;
         Sequence results = new mf6(handlers, filter);
         rk2 autoDark = AutoDarkEnableProperty.AUTO_DARK_ENABLE;
         Iterator iterator = results.iterator();
         // Only the value produced for the last matching handler is kept.
         Object last;
         if (!iterator.hasNext()) {
            last = null;
         } else {
            last = autoDark.k(iterator.next());

            while (iterator.hasNext()) {
               last = autoDark.k(iterator.next());
            }
         }

         // With a value, the tab's flag is saved into defaultValue once. With no value, a saved
         // default is restored as the value and then cleared, so a URL with no match brings back
         // the flag saved earlier. The override is written only when the value differs from the
         // tab's current flag.
         Boolean value = (Boolean)last;
         Boolean previous = (Boolean)state.defaultValue;
         if (value != null) {
            if (previous == null) {
               state.defaultValue = tab.flagged;
            }
         } else if (previous != null) {
            state.defaultValue = null;
            value = previous;
         }

         if (value != null && !Boolean.valueOf(tab.flagged).equals(value)) {
            state.overrideValue = value;
         }
      }

   }
}
