/*
 * Handles dropped or pasted content for three targets chosen by type. Type 0 takes the first URI
 * among the clip items of an ImageSearchDialogFragment. It passes that URI with the fragment's
 * upload URL to the browser activity's image search, then dismisses the dialog. Type 1 (a TabBar)
 * and any other type (a UrlBarModel) read the first clip item's text, trim it, and load it in the
 * current tab as a URL or as a search query. These two differ only in load type. Every branch
 * returns null, which reports the whole payload as consumed.
 */
package unnamed;
import jp.prideto.berrybrowser.common.model.LoadType;

import android.content.ClipData;
import android.net.Uri;
import android.view.View;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;
import kotlin.sequences.Sequence;
import kotlin.reflect.KProperty;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class DragDropListener implements OnReceiveContentListener {
   public final int type;
   public final Object target;

   /**
    * target must match type: an ImageSearchDialogFragment for 0, a TabBar for 1, and a UrlBarModel
    * otherwise. A mismatch throws ClassCastException when content arrives.
    */
   public DragDropListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
      switch(this.type) {
      case 0: {
         ImageSearchDialogFragment fragment = (ImageSearchDialogFragment)this.target;
         KProperty[] properties = ImageSearchDialogFragment.PROPERTIES;
         ContentInfoCompat source = payload;
         // Maps the indices 0 until the item count to their ClipData items and keeps the first
         // non-null URI that UriExtractor yields. With zero items or no URI, uri is null and the
         // dialog stays open.
         Sequence indices = ListUtils.asSequence(RangeUtils.until(0, source.getClip().getItemCount()));
         ClipData clip = source.getClip();
         Uri uri = (Uri)Sequences.firstOrNull(Sequences.mapNotNull(Sequences.map(indices, new DelegatingLambda(1, clip, ClipData.class, "getItemAt", "getItemAt(I)Landroid/content/ClipData$Item;", 0, 0, 5)), UriExtractor.INSTANCE));
         if(uri != null) {
            ImageSearchHost host = (ImageSearchHost)fragment.viewModel.getValue(fragment, properties[0]);
            // The dialog is dismissed even when no host is available, so any drop that carries a
            // URI closes it.
            if(host != null) {
               String uploadUrl = (String)fragment.uploadUrl$delegate.getValue(fragment, properties[1]);
               ((BrowserActivity)host).searchByImage(uri, uploadUrl);
            }

            fragment.dismiss();
         }

         return null;
      }
      case 1: {
         TabBar tabBar = (TabBar)this.target;
         BrowserActivity activity = tabBar.browserActivity;
         ContentInfoCompat source = payload;
         // Only the first clip item is used. An empty clip, an item without text, or text that is
         // empty after trimming loads nothing.
         if(source.getClip().getItemCount() > 0) {
            ClipData.Item item = source.getClip().getItemAt(0);
            if(item != null) {
               CharSequence text = item.getText();
               if(text != null) {
                  String raw = text.toString();
                  if(raw != null) {
                     String trimmed = StringUtils.trim(raw).toString();
                     if(trimmed != null) {
                        if(trimmed.length() <= 0) {
                           trimmed = null;
                        }

                        if(trimmed != null) {
                           BrowserTab tab = activity.getTabManager().currentTab;
                           if(tab != null) {
                              // A non-null result from UrlValidator is loaded directly. Null sends
                              // the trimmed text through the search engine's formatter instead.
                              String directUrl = UrlValidator.toUrl(trimmed);
                              if(directUrl != null) {
                                 // LoadType.NEW is the only difference from the url bar branch,
                                 // which uses CURRENT.
                                 activity.loadUrl(tab, directUrl, LoadType.NEW);
                              } else {
                                 String searchUrl = ((SearchUrlFormatter)activity.getSearchEngine()).format(trimmed);
                                 LoadType loadType = LoadType.NEW;
                                 activity.loadUrlWithOptions(tab, searchUrl, new LoadConfiguration(loadType, null, false, 6));
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return null;
      }
      default: {
         UrlBarModel urlBar = (UrlBarModel)this.target;
         BrowserActivity activity = urlBar.browserActivity;
         ContentInfoCompat source = payload;
         if(source.getClip().getItemCount() > 0) {
            ClipData.Item item = source.getClip().getItemAt(0);
            if(item != null) {
               CharSequence text = item.getText();
               if(text != null) {
                  String raw = text.toString();
                  if(raw != null) {
                     String trimmed = StringUtils.trim(raw).toString();
                     if(trimmed != null) {
                        if(trimmed.length() <= 0) {
                           trimmed = null;
                        }

                        if(trimmed != null) {
                           // With no current tab the drop is ignored. Otherwise this follows the
                           // tab bar flow, but loads into the current page.
                           BrowserTab tab = activity.getTabManager().currentTab;
                           if(tab != null) {
                              String directUrl = UrlValidator.toUrl(trimmed);
                              if(directUrl != null) {
                                 activity.loadUrl(tab, directUrl, LoadType.CURRENT);
                              } else {
                                 String searchUrl = ((SearchUrlFormatter)activity.getSearchEngine()).format(trimmed);
                                 LoadType loadType = LoadType.CURRENT;
                                 activity.loadUrlWithOptions(tab, searchUrl, new LoadConfiguration(loadType, null, false, 6));
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return null;
      }
      }
   }
}
