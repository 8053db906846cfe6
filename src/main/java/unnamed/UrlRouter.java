package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import jp.prideto.berrybrowser.adblock_ui.ui.activity.AllowPatternActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.BlockPatternActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.DomainRuleActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.FilterListsActivity;
import jp.prideto.berrybrowser.adblock_ui.ui.activity.RequestLogActivity;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.browser_text.ui.activity.TextProcessorActivity;
import jp.prideto.berrybrowser.flags.ui.activity.FlagsActivity;
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity;
import jp.prideto.berrybrowser.language.ui.activity.BrowserLanguageActivity;
import jp.prideto.berrybrowser.logging.activity.InternalLogActivity;
import jp.prideto.berrybrowser.pattern.ui.activity.UrlPatternActivity;
import jp.prideto.berrybrowser.reading.ui.activity.ReadingListActivity;
import jp.prideto.berrybrowser.resource.ui.activity.ResourcesActivity;
import jp.prideto.berrybrowser.safemode.ui.activity.SafeModeActivity;
import jp.prideto.berrybrowser.search.ui.activity.SearchEngineActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import jp.prideto.berrybrowser.site_impl.ui.activity.SiteSettingsActivity;
import jp.prideto.berrybrowser.site_impl.ui.activity.SiteZoomActivity;
import jp.prideto.berrybrowser.useragent.ui.activity.UserAgentActivity;
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptActivity;

import kotlin.NoWhenBranchMatchedException;

public final class UrlRouter {
  /**
   * Cast to BrowserActivity wherever a result launcher or the activity scope is needed, so it must
   * be one for those actions.
   */
  public final BrowserHost browser;
  /**
   * Cast to DataRepositoryImpl to reach its Context and its downloads and speed dial intents, so
   * the actions using those need that type.
   */
  public final IntentFactory intentFactory;
  /**
   * Launches most screen intents, and its second argument is false in every call here.
   */
  public final IntentLauncher intentLauncher;

  /**
   * Only intentFactory and intentLauncher are null-checked, and browser is stored as given.
   */
  public UrlRouter(BrowserHost browser, IntentFactory intentFactory, IntentLauncher intentLauncher) {
    RuntimeChecks.checkNotNullParameter(intentFactory, "intentFactory");
    RuntimeChecks.checkNotNullParameter(intentLauncher, "intentLauncher");

    this.browser = browser;
    this.intentFactory = intentFactory;
    this.intentLauncher = intentLauncher;
  }

  /**
   * Null and false both leave the Intent as it is. True for newTask adds both NEW_TASK and
   * NEW_DOCUMENT, and true for noAnim adds NO_ANIMATION.
   */
  public static void applyFlags(Intent intent, Boolean newTask, Boolean noAnim) {
    if (newTask != null && newTask) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }

    if (noAnim != null && noAnim) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
  }

  /**
   * Returns true once it has launched, posted or started something for the URL, and false when no
   * branch acts on it.
   */
  public final boolean route(BrowserTab tab, String url) {
    RuntimeChecks.checkNotNullParameter(tab, "tab");
    RuntimeChecks.checkNotNullParameter(url, "url");

    // A null action means no known prefix matched, which sends the URL to the opaque-berry check
    // below.
    UrlAction action = UrlActionLookup.findByPrefix(url);
    if (action == null) {
      // Opaque "berry:" URLs are rewritten to the hierarchical "berry://" form
      boolean isOpaqueBerryUrl;
      Uri uri;

      if (url.length() != 0 && StringFunctions.startsWith(url, "berry".concat(":"), true)
          && !(uri = Uri.parse(url)).isHierarchical()) {
        isOpaqueBerryUrl = StringFunctions.equals(uri.getScheme(), "berry", true);
      }
      else {
        isOpaqueBerryUrl = false;
      }

      if (isOpaqueBerryUrl) {
        String hierarchicalUrl = StringFunctions.replace(url, "berry:", "berry://", true);

        // The rewritten URL goes to a RouterTabCallback posted on the tab, and route reports
        // success without waiting for it.
        BrowserTab.postViewAction(tab, new RouterTabCallback(this, tab, hierarchicalUrl, 1));

        return true;
      }
    }
    else {
      // Parsed once here and reused by the flag lookup and by action 23, while actions 6 and 14
      // parse url again.
      Uri uri = Uri.parse(url);

      Boolean newTask;
      Boolean noAnim;

      // getBooleanQueryParameter throws on opaque URIs, so those URIs get no flags.
      if (uri.isHierarchical()) {
        // Only a true parameter becomes TRUE. An absent one and values such as "new=false" or
        // "new=0" all give null, so applyFlags cannot tell them apart.
        newTask = uri.getBooleanQueryParameter("new", false) ? Boolean.TRUE : null;
        noAnim = uri.getBooleanQueryParameter("noanim", false) ? Boolean.TRUE : null;
      }
      else {
        newTask = null;
        noAnim = null;
      }

      // Branches follow UrlAction ordinals, so reordering that enum's constants changes which
      // screen each URL opens.
      switch (action.ordinal()) {
        // These two actions do nothing here and break out to the final return false.
        case 0:
        case 24:
          break;

        case 1: {
          // Screens without a dedicated factory method are built from the DataRepositoryImpl
          // Context and launched through intentLauncher after applyFlags.
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, FilterListsActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 2: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, AllowPatternActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 3: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, DomainRuleActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 4: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, BlockPatternActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 5: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, RequestLogActivity.class);
          // Stamps the launch time in milliseconds as an extra. Below, newTask is only TRUE or
          // null, so the ternary passes true in every case and this screen always gets NEW_TASK
          // and NEW_DOCUMENT.
          intent.putExtra("RequestLogActivity.extra.TIME", System.currentTimeMillis());
          // Opens in a new task unless "new" was given
          applyFlags(intent, newTask != null ? newTask.booleanValue() : true, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 6: {
          Long bookmarkId = null;
          Uri bookmarkUri = Uri.parse(url);

          // Unlike the earlier prefix test, this scheme match is case-sensitive.
          if (bookmarkUri.isHierarchical() && RuntimeChecks.areEqual(bookmarkUri.getScheme(), "berry")
              && RuntimeChecks.areEqual(bookmarkUri.getAuthority(), "bookmarks")) {
            List<String> pathSegments = bookmarkUri.getPathSegments();

            if (pathSegments.size() == 1) {
              Object first = CollectionFunctions.first(pathSegments);
              RuntimeChecks.checkNotNullExpressionValue(first, "first(...)");
              bookmarkId = StringFunctions.toLongOrNull((String) first);
            }
          }

          // Bookmarks, history and the reading list are launched through the activity's
          // pageResultLauncher rather than intentLauncher.
          Intent intent = IntentFactory.bookmarksIntent(intentFactory, bookmarkId, 2);
          applyFlags(intent, newTask, noAnim);
          ((BrowserActivity) browser).pageResultLauncher.launch(intent);
          return true;
        }

        case 7: {
          // Speed dial and downloads use DataRepositoryImpl's own intent builders, while actions
          // 8, 19, 22 and 26 use the static IntentFactory helpers.
          Intent intent = ((DataRepositoryImpl) intentFactory).downloadsIntent();
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 8: {
          Intent intent = IntentFactory.defaultPageIntent(intentFactory);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 9: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, HistoryActivity.class);
          applyFlags(intent, newTask, noAnim);
          ((BrowserActivity) browser).pageResultLauncher.launch(intent);
          return true;
        }

        case 10: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, UrlPatternActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 11: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, ReadingListActivity.class);
          applyFlags(intent, newTask, noAnim);
          ((BrowserActivity) browser).pageResultLauncher.launch(intent);
          return true;
        }

        case 12: {
          BrowserActivity activity = (BrowserActivity) browser;
          // Starts a BrowserActivityTask in the activity scope instead of opening a screen, so
          // "new" and "noanim" have no effect.
          CoroutineLauncher.launch(activity.getActivityScope(), null, null, new BrowserActivityTask(activity, null, 20), 3);
          return true;
        }

        case 13: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, SearchEngineActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 14: {
          Uri settingsUri = Uri.parse(url);
          SettingsLocation item;
          String className;

          // getQueryParameter throws on opaque URIs, hence the isOpaque test. "?class=Foo&key=bar"
          // opens fragment "jp.prideto.berrybrowser.settings_impl.ui.fragment.Foo" at key "bar".
          // Without "class" both extras are null, and "key" alone is ignored.
          if (!settingsUri.isOpaque() && (className = settingsUri.getQueryParameter("class")) != null) {
            String keyParameter = settingsUri.getQueryParameter("key");
            item = new SettingsLocation("jp.prideto.berrybrowser.settings_impl.ui.fragment.".concat(className),
                keyParameter);
          }
          else {
            item = null;
          }

          String fragmentName = item != null ? item.fragmentName : null;
          String key = item != null ? item.key : null;

          Context context = ((DataRepositoryImpl) intentFactory).context;
          // Query flags are applied after the extras, and besides them only "class" and "key" are
          // read.
          Intent intent = new Intent(context, SettingsActivity.class);
          intent.putExtra("SettingsActivity.extra.FRAGMENT", fragmentName);
          intent.putExtra("SettingsActivity.extra.KEY", key);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 15: {
          Intent intent = ((DataRepositoryImpl) intentFactory).speedDialIntent();
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 16: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, UserAgentActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 17: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, UserScriptActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 18: {
          // The data-clear screen takes a DataClearRequest through dataClearLauncher and ignores
          // the URL's flags.
          DataClearRequest request = new DataClearRequest(null, null, 3);
          ((BrowserActivity) browser).dataClearLauncher.launch(request);
          return true;
        }

        case 19: {
          Intent intent = IntentFactory.defaultPanelIntent(intentFactory);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 20: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, SiteSettingsActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 21: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, SiteZoomActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 22: {
          Intent intent = IntentFactory.defaultScreenIntent(intentFactory);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 23: {
          // Uses the Uri parsed before the switch. For an opaque URI, getPath gives null and the
          // list screen still opens.
          String path = uri.getPath();
          String resourceName = null;

          if (path != null) {
            // Example: a path of "/" or "" yields "" and opens the resource list, while "/foo"
            // yields "foo", which breaks to return false.
            resourceName = StringExtensions.removePrefix(path, "/");
          }

          // A URL naming a single resource is not handled here
          if (resourceName != null && resourceName.length() != 0) {
            break;
          }

          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, ResourcesActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 25: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, SafeModeActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 26: {
          Intent intent = IntentFactory.defaultViewIntent(intentFactory);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 27: {
          BrowserActivity activity = (BrowserActivity) browser;
          // Like action 12, this starts a BrowserActivityTask in the activity scope with a
          // different argument and applies no flags.
          CoroutineLauncher.launch(activity.getActivityScope(), null, null, new BrowserActivityTask(activity, null, 19), 3);
          return true;
        }

        case 28: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, BrowserLanguageActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 29: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, ThirdPartyCookiesActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 30: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, TextProcessorActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 31: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          Intent intent = new Intent(context, FlagsActivity.class);
          applyFlags(intent, newTask, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        case 32: {
          Context context = ((DataRepositoryImpl) intentFactory).context;
          // As with the request log, newTask here is only TRUE or null, so this screen always gets
          // NEW_TASK and NEW_DOCUMENT, while noanim still applies.
          Intent intent = new Intent(context, InternalLogActivity.class);
          // Opens in a new task unless "new" was given
          applyFlags(intent, newTask != null ? newTask.booleanValue() : true, noAnim);
          intentLauncher.launch(intent, false);
          return true;
        }

        // Reached only for an ordinal above 32, which throws instead of returning.
        default:
          throw new NoWhenBranchMatchedException();
      }
    }

    // Reached for actions 0 and 24, for action 23 with a resource name, and for unmatched URLs
    // that are not opaque berry: URLs.
    return false;
  }
}
