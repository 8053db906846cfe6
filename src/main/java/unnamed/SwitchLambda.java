/*
 * Routes many unrelated callbacks through one object: the constructor stores a case number and two
 * captured values, and l(arg) picks a branch by that number, casts the captured values and the
 * argument to the types that branch expects, and runs it. Branches cover back-press handling for
 * several fragments and the browser activity, touch and stroke-gesture handling, context-menu
 * actions for map addresses, phone numbers and e-mail addresses, Room queries on an SQLite
 * connection, URL template substitution, and HTML building for internal pages. Most branches
 * return Unit; matchers return a Boolean, queries return an entity or null, and substitutions
 * return a URL-encoded string. Pairing a switchId with captured values or an argument of the wrong
 * type fails with ClassCastException at that branch's first cast. Any Throwable raised inside a
 * branch leaves l unchanged through sneakyThrow.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.text.MatchResult;

import kotlin.reflect.KProperty;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ControlledComposition;
import androidx.work.impl.model.DependencyDao;
import kotlin.time.DurationUnit;
import kotlin.collections.SetsKt;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.Gen_attributesKt;
import kotlinx.html.H2;
import kotlinx.html.LI;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;
import kotlinx.html.UL;
import kotlinx.html.attributes.Attribute;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several callback bodies, chosen by switchId, on the captured target and extra.
public final class SwitchLambda implements u32 {
   /**
    * Selects the branch in l; 28 goes to filterMenuItem, and any value not matched by a case falls
    * into the default branch, so an unexpected number is never rejected.
    */
   public final int switchId;
   /**
    * First captured value; its type depends entirely on switchId, and each branch casts it before
    * use.
    */
   public final Object target;
   /**
    * Second captured value, also typed per branch; in the default branch it may be null, which
    * that branch checks for.
    */
   public final Object extra;

   /**
    * Stores the three values once; they are final, so every call to l on the same instance runs
    * the same branch against the same captured objects.
    */
   public SwitchLambda(int switchId, Object target, Object extra) {
      this.switchId = switchId;
      this.target = target;
      this.extra = extra;
   }

   /**
    * Used by case 28 as a menu-item filter: the item passes when its normalized title contains the
    * normalized query, with the fragment's lazily built normalizer applied to both sides.
    */
   private final Object filterMenuItem(Object itemObj) {
      PreferenceSearchFragment preferenceSearchFragment = (PreferenceSearchFragment) this.target;
      String query = (String) this.extra;
      MenuItem2 menuItem = (MenuItem2) itemObj;
      Object lazyAdapter = preferenceSearchFragment.lazyAdapter;
      // getValue builds the lazy value on the first call and returns it afterwards, so the second
      // getValue in the return statement gets the same normalizer.
      TitleNormalizerSource settings = (TitleNormalizerSource) ((Lazy) lazyAdapter).getValue();
      CharSequence menuTitle = menuItem.getTitle();
      String title;
      // A menu item with no title becomes the empty string, so the normalizer never receives null.
      if (menuTitle != null) {
         title = menuTitle.toString();
      } else {
         title = null;
      }

      if (title == null) {
         title = "";
      }

      // The third argument true is passed straight to StringUtils.contains; with an empty title
      // only a query that normalizes to a string the helper treats as contained can match.
      return StringUtils.contains(((TitleNormalizer) settings).normalize(title), ((TitleNormalizer) (TitleNormalizerSource) ((Lazy) lazyAdapter).getValue()).normalize(query), true);
   }

   /**
    * Single entry point for every branch; the try wraps the whole switch so that checked
    * exceptions from URLEncoder and the database calls leave through sneakyThrow.
    */
   @Override
   public final Object l(Object arg) {
      try {
         int switchId = this.switchId;
         // Default return of the substitution branches (17 and 18) and of the geo URI query: stays
         // empty when the value to encode is empty, so URLEncoder is only called for non-empty
         // text.
         String encoded = "";
         // Shared empty attribute map handed to every kotlinx.html tag built in cases 21 to 23, so
         // none of those tags gets initial attributes.
         Map defaultTag = ApiKt.getEmptyMap();
         // Counter for the second list loop in case 23; it starts at 0 and nothing else in that
         // call changes it first.
         int index = 0;
         String currentUrl = null;
         // Null default that the query branches return when no row is found; case 6 also uses it
         // to hold the gesture found by its search, and cases 2 and 26 as the "no next folder"
         // fallback.
         Object result = null;
         // Unit result for branches that only perform side effects.
         Unit itemObj = Unit.INSTANCE;
         Object extra = this.extra;
         Object target = this.target;
         switch (switchId) {
            // Dialog result: the chosen integer is written into the request before the request is
            // dispatched, so whatever handles the dispatch reads the choice.
            case 0: {
               ShowDialogAction request = (ShowDialogAction) target;
               DialogHost2 dialogHost = (DialogHost2) extra;
               request.choice = (Integer) arg;
               ((ResultDispatcher) dialogHost.dispatcher).dispatch(request);
               return itemObj;
            }
            // Filter callback: asks the lazily created matcher whether the bookmark node passes
            // the captured filter and returns its Boolean.
            case 1: {
               HistorySearch historySearch = (HistorySearch) target;
               AllFilter filter = (AllFilter) extra;
               BookmarkNode entry = (BookmarkNode) arg;
               return ((SearchQueryMatcher) historySearch.matcher.getValue()).matches(filter, entry);
            }
            // Back-press handler for the bookmark fragment; each press does exactly one thing,
            // tried in order: hide the keyboard, close the search, open the next folder from the
            // current one, or finish the activity.
            case 2: {
               BookmarkFragment fragment = (BookmarkFragment) target;
               WindowInsetsControllerCompat selection = (WindowInsetsControllerCompat) extra;
               OnBackPressedCallback callback = (OnBackPressedCallback) arg;
               KProperty[] properties = BookmarkFragment.DELEGATED_PROPERTIES;
               Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
               // While isStopped is set, the press only hides the IME through the insets
               // controller and touches nothing else.
               if (fragment.isStopped) {
                  selection.hide(WindowInsetsCompat.Type.ime());
               } else {
                  SearchView searchView = fragment.searchView;
                  // An expanded (non-iconified) search view is closed first, and the back callback
                  // is refreshed so its enabled state follows the collapsed search.
                  if (searchView != null && !searchView.isIconified()) {
                     MenuItem searchMenuItem = fragment.searchItem;
                     if (searchMenuItem != null) {
                        searchMenuItem.collapseActionView();
                     }
                     fragment.updateBackPressedCallback();
                  } else {
                     BookmarkFolder parent = fragment.getViewModel().currentFolder;
                     Intrinsics.checkNotNullParameter(parent, "parent");
                     // Only the first element the HistoryFilter sequence yields for the current
                     // folder is used; an empty sequence leaves nextParent null and leads to
                     // finishing the activity.
                     Iterator iterator = kotlin.sequences.SequencesKt.iterator(new HistoryFilter(parent, null, 0));
                     BookmarkFolder nextParent = (BookmarkFolder) (iterator.hasNext() ? iterator.next() : result);
                     if (nextParent != null) {
                        fragment.getViewModel().openFolder(nextParent);
                        fragment.exitSelectionMode(false);
                     } else {
                        // getActivity can be null when the fragment is detached, in which case the
                        // press does nothing further.
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                           activity.finish();
                        }
                     }
                  }
               }
               return itemObj;
            }
            // Returns true when the item passes every query in the list; queries are combined with
            // AND and the loop stops at the first failing one.
            case 3: {
               List queries = (List) target;
               SearchQueryMatcher search = (SearchQueryMatcher) extra;
               TitledNode item = (TitledNode) arg;
               Intrinsics.checkNotNullParameter(item, "item");
               boolean isMatch;
               // An empty query list matches every item and returns true without inspecting it.
               if (!queries.isEmpty()) {
                  Iterator iterator = queries.iterator();
                  boolean matched;
                  // Each continue in this do-while jumps to the while (matched) test, so setting
                  // matched and continuing either moves to the next query or ends the loop with a
                  // failure.
                  do {
                     if (!iterator.hasNext()) {
                        // Reached only after every query set matched to true.
                        boolean allMatched = true;
                        return allMatched;
                     }
                     TextInput query = (TextInput) iterator.next();
                     if (item instanceof BookmarkList) {
                        BookmarkList bookmark = (BookmarkList) item;
                        Intrinsics.checkNotNullParameter(query, "query");
                        // For bookmark lists, AllFilter and TitleText are checked against the
                        // title through the matcher. Url and UrlRegexFilter yield their minus
                        // flag (a list has no URL to match).
                        if (!(query instanceof AllFilter) && !(query instanceof TitleText)) {
                           if (query instanceof Url) {
                              matched = ((Url) query).minus;
                              continue;
                           }
                           // Regex queries test the list title; with minus set the result is
                           // inverted, for example a pattern that matches "News" fails a list
                           // titled "News" when minus is true.
                           if (query instanceof RegexFilter) {
                              RegexFilter regexFilter = (RegexFilter) query;
                              matched = regexFilter.matchesPattern(bookmark.title);
                              if (!regexFilter.minus) {
                                 continue;
                              }
                              if (!matched) {
                                 matched = true;
                                 continue;
                              }
                           } else {
                              if (!(query instanceof TitleItem)) {
                                 if (!(query instanceof UrlRegexFilter)) {
                                    // Any other query type, or any item that is neither
                                    // BookmarkList nor BookmarkNode, throws
                                    // NoWhenBranchMatchedException rather than being skipped.
                                    throw new NoWhenBranchMatchedException();
                                 }
                                 matched = ((UrlRegexFilter) query).minus;
                                 continue;
                              }
                              // Title-pattern queries follow the same rule as RegexFilter: a match
                              // passes unless minus is set, in which case only a non-match passes.
                              TitleItem titleItem = (TitleItem) query;
                              matched = titleItem.matchesPattern(bookmark.title);
                              if (!titleItem.minus) {
                                 continue;
                              }
                              if (!matched) {
                                 matched = true;
                                 continue;
                              }
                           }
                        } else {
                           // When isMinus() returns true, the title match is inverted. When it
                           // returns false, the title match is used as is.
                           if (!query.isMinus()) {
                              matched = search.titleMatches(bookmark, query);
                              continue;
                           }
                           if (!search.titleMatches(bookmark, query)) {
                              matched = true;
                              continue;
                           }
                        }
                        // Reached when a minus query's pattern or title check matched, so the
                        // negated query fails and the loop stops.
                        matched = false;
                     } else {
                        // Bookmark nodes are handed to the matcher as a whole, which decides per
                        // query type.
                        if (!(item instanceof BookmarkNode)) {
                           throw new NoWhenBranchMatchedException();
                        }
                        matched = search.matches(query, (BookmarkNode) item);
                     }
                  } while (matched);
                  // Exiting the loop means one query gave false, so the item is rejected.
                  isMatch = false;
                  return isMatch;
               }
               isMatch = true;
               return isMatch;
            }
            // Starts the chosen action with the given count on the activity's lifecycle scope, so
            // the work is tied to the activity's lifecycle rather than run inline here.
            case 4: {
               BrowserActivity activity = (BrowserActivity) target;
               ActionItem action = (ActionItem) extra;
               int count = (Integer) arg;
               int flag = BrowserActivity.DEFAULT_FLAGS;
               CoroutineLaunchers.launch(ViewUtils.lifecycleScopeOf(activity), null, null, new PerformActionTask(activity, count, action, null, 0), 3);
               return itemObj;
            }
            // Back-press handler for the browser activity; one press performs the first applicable
            // step: cancel a tab drag, dismiss the main menu, end text-selection mode, close the
            // find panel, run the menu stack's current action, or navigate back and close tabs.
            case 5: {
               BrowserActivity activity = (BrowserActivity) target;
               BackPressHandler backPressHandler = (BackPressHandler) extra;
               Intrinsics.checkNotNullParameter((OnBackPressedCallback) arg, "$this$addCallback");
               Job currentTabDragJob = activity.tabDragJob;
               // An active tab drag job is cancelled and cleared; a finished job falls through to
               // the menu checks instead.
               if (currentTabDragJob != null && currentTabDragJob.isActive()) {
                  Job currentTabDragJob2 = activity.tabDragJob;
                  if (currentTabDragJob2 != null) {
                     currentTabDragJob2.cancel(null);
                  }
                  activity.tabDragJob = null;
               } else {
                  PopupMenuHolder mainMenu = activity.mainMenu;
                  // mainMenu is set later than construction; reading it before that throws
                  // UninitializedPropertyAccessException with the property name.
                  if (mainMenu == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mainMenu");
                     throw null;
                  }
                  if (mainMenu.popup.isShowing()) {
                     PopupMenuHolder shownMenu = activity.mainMenu;
                     if (shownMenu == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainMenu");
                        throw null;
                     }
                     shownMenu.popup.dismiss();
                  } else {
                     BrowserTab activeTab = activity.getTabManager().currentTab;
                     // A live action mode on the current tab's web view is finished; without a
                     // current tab this step is skipped.
                     if ((activeTab != null ? activeTab.webView.getActionMode() : result) != null) {
                        BrowserTab activeTab2 = activity.getTabManager().currentTab;
                        if (activeTab2 != null) {
                           ActionMode actionMode = activeTab2.webView.getActionMode();
                           if (actionMode != null) {
                              actionMode.finish();
                           }
                        }
                     } else {
                        OverlayPanel panel = activity.overlayPanel;
                        // Visibility 0 is View.VISIBLE, so only a panel that is on screen is
                        // considered.
                        if (panel != null && panel.container.getVisibility() == 0) {
                           AppPreferences preferences = AppContainer.INSTANCE.getAppPreferences();
                           // The panel is closed only when the preference allows it; when it is
                           // off, the press continues to the menu-stack step even though the panel
                           // stays open.
                           if ((Boolean) preferences.findInPageCloseWithBack.getValue(preferences, AppPreferences.properties[9])) {
                              OverlayPanel currentPanel = activity.overlayPanel;
                              if (currentPanel != null) {
                                 currentPanel.close();
                              }
                              return itemObj;
                           }
                        }
                        // A current menu-stack entry whose action is not a header is performed
                        // through its host instead of navigating.
                        if (!((BaseAction) activity.menuStack().current.action).isHeader()) {
                           MenuStack menuStack = activity.menuStack();
                           ActionHost host = menuStack.host;
                           ActionItem current = menuStack.current;
                           ((BrowserActivity) host).performAction(current);
                        } else {
                           // Navigation step, run against the back handler's own activity
                           // reference.
                           BrowserActivity browserActivity = backPressHandler.activity;
                           int flag = BrowserActivity.DEFAULT_FLAGS;
                           BrowserTab tab = browserActivity.getTabManager().currentTab;
                           if (tab != null) {
                              WebViewTab webView = tab.webView;
                              // When the tab can go back, the listener is told which URL is being
                              // returned to before goBack runs.
                              if (webView.canGoBack()) {
                                 ParcelableEntryList webHistory = webView.copyBackForwardList();
                                 // The previous entry sits at the current index minus one; at
                                 // index 0 getOrNull yields null and the listener is skipped, but
                                 // goBack still runs.
                                 CustomWebHistoryItem previousItem = (CustomWebHistoryItem) CollectionUtils2.getOrNull(webHistory.getCurrentIndex() - 1, webHistory);
                                 if (previousItem != null) {
                                    browserActivity.backNavigationListener().onBack(tab, previousItem.url);
                                 }
                                 tab.goBack();
                              } else if (browserActivity.getTabManager().tabList.getSize() <= 1) {
                                 if (!(Boolean) BuildFlags.lastTabFlag.getValue()) {
                                    browserActivity.performAction(ColorSchemeHolder.lookup(91));
                                 }
                                 browserActivity.performAction(ColorSchemeHolder.lookup(40));
                              } else {
                                 // With several tabs, the current tab is removed, and lookup(91)
                                 // follows only when exitOnClose is set and the removed tab was
                                 // marked dirty.
                                 browserActivity.getTabManager().removeTab(tab.entry.id);
                                 if (browserActivity.exitOnClose && tab.dirty) {
                                    browserActivity.performAction(ColorSchemeHolder.lookup(91));
                                 }
                              }
                           }
                        }
                     }
                  }
               }
               return itemObj;
            }
            // Touch pipeline for the browser activity: updates the scroll handle and keyboard,
            // feeds the stroke-gesture recognizer, then hands the event to the captured next
            // callback and returns its result.
            case 6: {
               BrowserActivity activity = (BrowserActivity) target;
               SwitchLambda next = (SwitchLambda) extra;
               MotionEvent event = (MotionEvent) arg;
               Intrinsics.checkNotNullParameter(event, "event");
               int actionMasked = event.getActionMasked();
               // Masked actions follow MotionEvent: 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE,
               // 3 ACTION_CANCEL, 5 ACTION_POINTER_DOWN; up and cancel both turn off auto-hide and
               // fade the handle out.
               if (actionMasked != 0) {
                  if (actionMasked != 1) {
                     if (actionMasked == 3) {
                        ScrollHandleController scrollHandle = activity.scrollHandle;
                        if (scrollHandle != null) {
                           scrollHandle.autoHideEnabled = false;
                           scrollHandle.fadeOut(true);
                        }
                     }
                  } else {
                     ScrollHandleController scrollHandle = activity.scrollHandle;
                     if (scrollHandle != null) {
                        scrollHandle.autoHideEnabled = false;
                        scrollHandle.fadeOut(true);
                     }
                  }
               } else {
                  // On touch down a pending auto-hide is cancelled and the handle is kept visible
                  // by enabling auto-hide and stopping any running hide animation.
                  int flag = BrowserActivity.DEFAULT_FLAGS;
                  activity.autoHideController().cancelPending();
                  OverlayPanel panel = activity.overlayPanel;
                  // The flag is cleared before the keyboard is hidden, so the panel's state
                  // already says hidden when the keyboard goes away.
                  if (panel != null && panel.keyboardVisible) {
                     panel.keyboardVisible = false;
                     ((CompatWrapper) panel.inputBinding.editText).hideKeyboard();
                  }
                  ScrollHandleController scrollHandle = activity.scrollHandle;
                  if (scrollHandle != null) {
                     scrollHandle.autoHideEnabled = true;
                     Animator hideAnimator = scrollHandle.hideAnimator;
                     if (hideAnimator != null) {
                        hideAnimator.cancel();
                     }
                  }
               }
               // The scroll-handle work above runs whether or not stroke gestures are on; only the
               // recognizer below is gated.
               GestureRecognizer recognizer = (GestureRecognizer) activity.gestureRecognizer.getValue();
               FinishListener finishListener = recognizer.listener;
               GestureTracker tracker = recognizer.tracker;
               ArrayList items = recognizer.gestures.items;
               // Gestures are tracked only when the setting is on and at least one gesture is
               // defined.
               if (AppContainer.instance.getBrowserSettings().getStrokeGestureEnabled() && !items.isEmpty()) {
                  int gestureAction = event.getActionMasked();
                  if (gestureAction != 0) {
                     if (gestureAction != 1) {
                        if (gestureAction != 2) {
                           // Cancel or a second finger going down abandons a stroke in progress.
                           if ((gestureAction == 3 || gestureAction == 5) && recognizer.tracking) {
                              recognizer.tracking = false;
                              tracker.cancel();
                           }
                        } else if (recognizer.tracking) {
                           // A stroke held longer than 4000 ms since the down event is abandoned;
                           // shorter ones keep feeding points to the tracker.
                           if (event.getEventTime() - event.getDownTime() > 4000L) {
                              if (recognizer.tracking) {
                                 recognizer.tracking = false;
                                 tracker.cancel();
                              }
                           } else {
                              tracker.update(event);
                           }
                        }
                     } else {
                        // On finger up, the first defined gesture whose move list equals the
                        // tracker's recognized moves is chosen.
                        if (recognizer.tracking) {
                           int size = items.size();
                           int i = 0;
                           while (i < size) {
                              Object candidate = items.get(i);
                              i++;
                              if (Intrinsics.areEqual(((SwipeArgs) candidate).moves, tracker.recognized)) {
                                 result = candidate;
                                 break;
                              }
                           }
                           SwipeArgs swipeItem = (SwipeArgs) result;
                           // The stroke must finish within one second per move: a gesture of three
                           // moves fires only if up comes less than 3000 ms after down.
                           if (swipeItem != null && event.getEventTime() - event.getDownTime() < swipeItem.moves.size() * 1000L) {
                              Action action = swipeItem.action;
                              ((BrowserActivity) finishListener).performAction(action);
                           }
                        }
                        // Tracking is always reset on finger up, whether or not a gesture fired.
                        if (recognizer.tracking) {
                           recognizer.tracking = false;
                           tracker.cancel();
                        }
                     }
                  } else {
                     // Without a current tab the URL stays null and is passed as is to
                     // isDisabledFor.
                     BrowserTab activeTab = ((BrowserActivity) finishListener).getTabManager().currentTab;
                     if (activeTab != null) {
                        currentUrl = activeTab.entry.url;
                     }
                     // Pages for which the recognizer is disabled never start tracking, so later
                     // move and up events are ignored too.
                     if (!recognizer.isDisabledFor(currentUrl)) {
                        recognizer.tracking = true;
                        tracker.start(event, 0);
                     }
                  }
               }
               // The captured next callback always sees the event, and its Boolean becomes the
               // result of this call.
               return (Boolean) next.l(event);
            }
            // Lets the observer see each event first, then returns whether the gesture detector
            // consumed it.
            case 7: {
               TouchObserver touchObserver = (TouchObserver) target;
               GestureDetector gestureDetector = (GestureDetector) extra;
               MotionEvent event = (MotionEvent) arg;
               Intrinsics.checkNotNullParameter(event, "event");
               touchObserver.onTouch(event);
               return gestureDetector.onTouchEvent(event);
            }
            // Forwards a chosen menu item to the handler together with the captured anchor.
            case 8: {
               MenuActionHandler handler = (MenuActionHandler) target;
               MenuAnchor anchor = (MenuAnchor) extra;
               ActionItem action = (ActionItem) arg;
               Intrinsics.checkNotNullParameter(action, "item");
               handler.dispatch(action, anchor);
               return itemObj;
            }
            // Context menu for a map address: id 1 opens a geo URI, id 2 copies it; any other id
            // does nothing.
            case 9: {
               String address = ((GeoAddress) target).address;
               BrowserMenuDispatcher browserMenuDispatcher = (BrowserMenuDispatcher) extra;
               ActionItem action = (ActionItem) arg;
               Intrinsics.checkNotNullParameter(action, "action");
               int id = action.getId();
               if (id != 1) {
                  if (id == 2) {
                     // The address is URL-encoded into the query, for example "1 Main St" becomes
                     // "1+Main+St"; an empty address leaves the query empty.
                     if (address.length() != 0) {
                        encoded = URLEncoder.encode(address, "utf-8");
                        Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                     }
                     Uri uri = Uri.parse("geo:0,0?q=".concat(encoded));
                     Context context = browserMenuDispatcher.context;
                     GlanceWidgetUtils.copyToClipboard(context, uri.toString());
                     // The toast confirming the copy is shown only on API levels below 33.
                     if (Build.VERSION.SDK_INT < 33) {
                        String message = context.getString(2131886633, uri.toString());
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        ViewUtils.makeToast(context, message).show();
                     }
                  }
               } else {
                  // Same encoding as id 2, so both actions build the same URI for the same
                  // address.
                  if (address.length() != 0) {
                     encoded = URLEncoder.encode(address, "utf-8");
                     Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                  }
                  Uri uri = Uri.parse("geo:0,0?q=".concat(encoded));
                  Intent intent = new Intent("android.intent.action.VIEW", uri);
                  ((BrowserActivity) browserMenuDispatcher.host).intentLauncher().launch(intent, true);
               }
               return itemObj;
            }
            // Context menu for a phone number: id 1 opens a tel URI, id 2 opens the contact
            // insert-or-edit screen with the number, id 3 copies it.
            case 10: {
               String number = ((PhoneNumber) target).number;
               BrowserMenuDispatcher browserMenuDispatcher = (BrowserMenuDispatcher) extra;
               BrowserMenuHost host = browserMenuDispatcher.host;
               ActionItem action = (ActionItem) arg;
               Intrinsics.checkNotNullParameter(action, "action");
               int id = action.getId();
               if (id != 1) {
                  if (id != 2) {
                     if (id == 3) {
                        Context context = browserMenuDispatcher.context;
                        GlanceWidgetUtils.copyToClipboard(context, number);
                        if (Build.VERSION.SDK_INT < 33) {
                           String message = context.getString(2131886633, number);
                           Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                           ViewUtils.makeToast(context, message).show();
                        }
                     }
                  } else {
                     Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
                     intent.putExtra("phone", number);
                     intent.setType("vnd.android.cursor.item/contact");
                     intent.addFlags(268435456);
                     ((BrowserActivity) host).intentLauncher().launch(intent, true);
                  }
               } else {
                  // The number is concatenated without encoding.
                  Uri uri = Uri.parse("tel:".concat(number));
                  Intent intent = new Intent("android.intent.action.VIEW", uri);
                  intent.addFlags(268435456);
                  ((BrowserActivity) host).intentLauncher().launch(intent, true);
               }
               return itemObj;
            }
            // Context menu for an e-mail address, laid out like the phone-number branch: view a
            // mailto URI, add to contacts, or copy.
            case 11: {
               String email = ((EmailAddress) target).address;
               BrowserMenuDispatcher browserMenuDispatcher = (BrowserMenuDispatcher) extra;
               BrowserMenuHost host = browserMenuDispatcher.host;
               ActionItem action = (ActionItem) arg;
               Intrinsics.checkNotNullParameter(action, "action");
               int id = action.getId();
               if (id != 1) {
                  if (id != 2) {
                     if (id == 3) {
                        Context context = browserMenuDispatcher.context;
                        GlanceWidgetUtils.copyToClipboard(context, email);
                        if (Build.VERSION.SDK_INT < 33) {
                           String message = context.getString(2131886633, email);
                           Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                           ViewUtils.makeToast(context, message).show();
                        }
                     }
                  } else {
                     Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
                     intent.putExtra("email", email);
                     intent.setType("vnd.android.cursor.item/contact");
                     intent.addFlags(268435456);
                     ((BrowserActivity) host).intentLauncher().launch(intent, true);
                  }
               } else {
                  // The address is concatenated into the mailto URI without encoding.
                  Uri uri = Uri.parse("mailto:".concat(email));
                  Intent intent = new Intent("android.intent.action.VIEW", uri);
                  intent.addFlags(268435456);
                  ((BrowserActivity) host).intentLauncher().launch(intent, true);
               }
               return itemObj;
            }
            // Back-press handler for the cookie fragment: with the query focused only the keyboard
            // is hidden, otherwise search is collapsed and the callback refreshed.
            case 12: {
               CookieFragment fragment = (CookieFragment) target;
               WindowInsetsControllerCompat selection = (WindowInsetsControllerCompat) extra;
               OnBackPressedCallback callback = (OnBackPressedCallback) arg;
               KProperty[] properties = CookieFragment.DELEGATED_PROPERTIES;
               Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
               if (fragment.queryFocused) {
                  selection.hide(WindowInsetsCompat.Type.ime());
               } else {
                  MenuItem searchMenuItem = fragment.searchMenuItem;
                  if (searchMenuItem != null) {
                     searchMenuItem.collapseActionView();
                  }
                  fragment.updateBackCallback();
               }
               return itemObj;
            }
            case 13: {
               // WorkManager: its generated DependencyDao_Impl inserts its own Dependency row on the connection; Unit (itemObj).
               return itemObj;
            }
            // Room query: loads the rule for one domain or returns null.
            case 14: {
               String domain = (String) target;
               DomainRuleDao dao = (DomainRuleDao) extra;
               SQLiteConnection connection = (SQLiteConnection) arg;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // LIMIT 1 means at most one row is read even if the table holds several for the
               // domain.
               SQLiteStatement statement = connection.prepare("SELECT * FROM domain_rule WHERE domain = ? LIMIT 1");
               try {
                  statement.bindText(1, domain);
                  // Each index lookup throws if the column is missing; the finally block still
                  // closes the statement.
                  int domainIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "domain");
                  int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                  int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                  int noopIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noop_domains");
                  int blockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "block_domains");
                  int allowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "allow_domains");
                  int disabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "disabled_domains");
                  // No row leaves result null, which is what the caller receives.
                  if (statement.step()) {
                     String ruleDomain = statement.getText(domainIndex);
                     long createdAt = statement.getLong(createdAtIndex);
                     long updatedAt = statement.getLong(updatedAtIndex);
                     String noopText = statement.getText(noopIndex);
                     DomainRuleCodec converters = dao.codec;
                     // Each of the four text columns is parsed into a set of domains by the same
                     // static helper.
                     Set noopDomains = DomainRuleCodec.parseDomains(noopText);
                     Set blockDomains = DomainRuleCodec.parseDomains(statement.getText(blockIndex));
                     Set allowDomains = DomainRuleCodec.parseDomains(statement.getText(allowIndex));
                     Set disabledDomains = DomainRuleCodec.parseDomains(statement.getText(disabledIndex));
                     result = new DomainRuleEntity(ruleDomain, createdAt, updatedAt, noopDomains, blockDomains, allowDomains, disabledDomains);
                  }
               } finally {
                  // Closing in finally releases the statement on both the success path and a
                  // thrown error.
                  statement.close();
               }
               return result;
            }
            // Dialog button callback: reports the captured folder to the listener.
            case 15: {
               DownloadFolderDialog fragment = (DownloadFolderDialog) target;
               Uri folderUri = (Uri) extra;
               DialogInterface dialog = (DialogInterface) arg;
               KProperty[] properties = DownloadFolderDialog.delegatedProperties;
               Intrinsics.checkNotNullParameter(dialog, "it");
               DownloadFolderListener callback = fragment.getListener();
               // Without a listener the choice is dropped silently.
               if (callback != null) {
                  callback.selectDownloadFolder(folderUri);
               }
               return itemObj;
            }
            // Back-press handler for the action picker, following the same two-step pattern as the
            // cookie branch.
            case 16: {
               SelectActionFragment selectionFragment = (SelectActionFragment) target;
               WindowInsetsControllerCompat selection = (WindowInsetsControllerCompat) extra;
               OnBackPressedCallback callback = (OnBackPressedCallback) arg;
               KProperty[] properties = SelectActionFragment.PROPERTIES;
               Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
               if (selectionFragment.searchExpanded) {
                  selection.hide(WindowInsetsCompat.Type.ime());
               } else {
                  MenuItem searchMenuItem = selectionFragment.searchMenuItem;
                  if (searchMenuItem != null) {
                     searchMenuItem.collapseActionView();
                  }
                  selectionFragment.updateBackCallback();
               }
               return itemObj;
            }
            // Template substitution for one regex match: group 1 selects the source, group 2 the
            // key, and the returned text replaces the match URL-encoded.
            case 17: {
               ConfigSource preferenceStore = (ConfigSource) target;
               u32 localeListFragment = (u32) extra;
               MatchResult match = (MatchResult) arg;
               Intrinsics.checkNotNullParameter(match, "result");
               String source = (String) match.getGroupValues().get(1);
               String value;
               // A missing remote-config key becomes the empty string, so the match is replaced by
               // nothing.
               if (Intrinsics.areEqual(source, "config")) {
                  String key = (String) match.getGroupValues().get(2);
                  value = ((RemoteConfig) preferenceStore).getOrNull(key);
                  if (value == null) {
                     value = "";
                  }
               } else if (!Intrinsics.areEqual(source, "prefs")) {
                  value = match.getValue();
               } else {
                  // "prefs" keys are resolved through the captured callback; a null answer becomes
                  // empty.
                  value = (String) localeListFragment.l(match.getGroupValues().get(2));
                  if (value == null) {
                     value = "";
                  }
               }
               // Only non-empty values are encoded; an empty value returns the initial empty
               // string.
               if (value.length() != 0) {
                  encoded = URLEncoder.encode(value, "utf-8");
                  Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
               }
               return encoded;
            }
            // Second substitution form: group 1, lowercased, names the variable to insert.
            case 18: {
               String value = (String) target;
               ConfigSource preferenceStore = (ConfigSource) extra;
               MatchResult match = (MatchResult) arg;
               Intrinsics.checkNotNullParameter(match, "result");
               // Locale.ROOT keeps the lowercasing independent of the device language, so
               // "FINGERPRINT" always compares equal to "fingerprint".
               String name = ((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
               // "fingerprint" keeps the captured value, "config_version" reads remote config, and
               // any other name keeps the whole match.
               if (!name.equals("fingerprint")) {
                  if (name.equals("config_version")) {
                     value = ((RemoteConfig) preferenceStore).getString("config_version");
                  } else {
                     value = match.getValue();
                  }
               }
               if (value.length() != 0) {
                  encoded = URLEncoder.encode(value, "utf-8");
                  Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
               }
               return encoded;
            }
            case 19: {
               // kotlinx-coroutines-android: HandlerContext removes its own posted runnable when the delay is cancelled; Unit (itemObj).
               return itemObj;
            }
            // Back-press handler for the history fragment, same two-step pattern keyed on
            // pickModeEnabled.
            case 20: {
               HistoryFragment historyFragment = (HistoryFragment) target;
               WindowInsetsControllerCompat selection = (WindowInsetsControllerCompat) extra;
               OnBackPressedCallback callback = (OnBackPressedCallback) arg;
               KProperty[] properties = HistoryFragment.$$delegatedProperties;
               Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
               if (historyFragment.pickModeEnabled) {
                  selection.hide(WindowInsetsCompat.Type.ime());
               } else {
                  MenuItem searchMenuItem = historyFragment.searchMenuItem;
                  if (searchMenuItem != null) {
                     searchMenuItem.collapseActionView();
                  }
                  historyFragment.updateOnBackPressedCallback();
               }
               return itemObj;
            }
            // Builds the log table of an internal page: one row per log entry with a time cell and
            // a message cell, the time shown either as clock time or as elapsed time since the
            // first entry.
            case 21: {
               InternalPages internalPages = (InternalPages) target;
               String timeMode = (String) extra;
               BODY buildScope = (BODY) arg;
               Intrinsics.checkNotNullParameter(buildScope, "$this$buildInternalPage");
               // Every tag is opened with onTagStart and closed with onTagEnd on its consumer; an
               // unbalanced pair would leave the page markup open.
               TABLE table = new TABLE(defaultTag, buildScope.getConsumer());
               TagConsumer tableBuilder = table.getConsumer();
               tableBuilder.onTagStart(table);
               // Entries are sorted by the comparator and wrapped in a reversed view; the reversed
               // view's last element is the first element of the sorted list.
               List log = ListUtils.asReversed(CollectionUtils2.sortedWith(((AdBlockEngine) internalPages.logStore).entries, new SwitchComparator(29)));
               LogEntry firstEntry = (LogEntry) CollectionUtils2.lastOrNull(log);
               // An empty log produces an empty table but still closes it below.
               if (firstEntry != null) {
                  long startTime = firstEntry.time;
                  Iterator iterator = log.iterator();
                  while (true) {
                     // The loop reads the reversed view's delegate iterator backwards, so rows
                     // come out in sorted order, not reversed.
                     ListIterator reversed = ((ReversedIterator) iterator).delegate;
                     if (!reversed.hasPrevious()) {
                        break;
                     }
                     LogEntry entry = (LogEntry) reversed.previous();
                     TR row = new TR(defaultTag, tableBuilder);
                     TagConsumer rowBuilder = row.getConsumer();
                     rowBuilder.onTagStart(row);
                     TD timeCell = new TD(defaultTag, rowBuilder);
                     TagConsumer timeCellBuilder = timeCell.getConsumer();
                     timeCellBuilder.onTagStart(timeCell);
                     Set timeClasses = SetsKt.setOf("cell-time");
                     Attribute attributes = Gen_attributesKt.getAttributeSetStringStringSet();
                     attributes.set(timeCell, "class", timeClasses);
                     String timeText;
                     // Elapsed mode measures from the first sorted entry, so the first row shows
                     // "0ms".
                     if (Intrinsics.areEqual(timeMode, "elapsed")) {
                        kotlin.time.Duration.Companion durationFlag = kotlin.time.Duration.Companion;
                        long delta = Durations.of(entry.time - startTime, DurationUnit.MILLISECONDS);
                        if (DurationUtils.isEqual(delta, 0L)) {
                           timeText = "0ms";
                        } else {
                           DurationUnit seconds = DurationUnit.SECONDS;
                           // Under one second the text is whole milliseconds, for example 250 ms
                           // shows as "250ms".
                           if (DurationUtils.toLong(delta, seconds) < 1L) {
                              timeText = DurationUtils.inWholeMilliseconds(delta) + "ms";
                           } else {
                              double wholeSeconds = DurationUtils.toLong(delta, seconds);
                              // The low bit of the raw duration marks a millisecond value; convert it to nanoseconds.
                              long rawValue = delta >> 1;
                              // When the low bit is clear the raw value is already in nanoseconds
                              // and is used directly.
                              if (((int) delta & 1) != 0) {
                                 // The bounds keep the multiplication by 1,000,000 inside long
                                 // range, saturating to the extremes instead of overflowing.
                                 if (rawValue > 9223372036854L) {
                                    rawValue = Long.MAX_VALUE;
                                 } else if (rawValue < -9223372036854L) {
                                    rawValue = Long.MIN_VALUE;
                                 } else {
                                    rawValue *= (long) 1000000;
                                 }
                              }
                              // Fraction of a second from the nanosecond remainder plus whole
                              // seconds; 1,500 ms held as nanoseconds gives 0.5 + 1 = 1.5.
                              double totalSeconds = rawValue % 1000000000L / 1E09 + wholeSeconds;
                              // Digit count of the whole seconds chooses the precision, so the
                              // text keeps about four significant digits.
                              int length = String.valueOf((long) Math.floor(totalSeconds)).length();
                              // One digit uses three decimals, two digits two, three digits one,
                              // and more digits none.
                              String format = length != 0
                                    ? length != 1
                                    ? length != 2 ? length != 3 ? "%.0fs" : "%.1fs" : "%.2fs" : "%.3fs"
                                    : "%.4fs";
                              int decimals;
                              if (length != 0) {
                                 if (length != 1) {
                                    if (length != 2) {
                                       if (length != 3) {
                                          decimals = 0;
                                       } else {
                                          decimals = 1;
                                       }
                                    } else {
                                       decimals = 2;
                                    }
                                 } else {
                                    decimals = 3;
                                 }
                              } else {
                                 decimals = 4;
                              }
                              Object[] args = new Object[1];
                              // floor truncates instead of rounding: 1.5 s becomes floor(1500) /
                              // 1000 = 1.5 and prints "1.500s", and 42.25 s prints "42.25s".
                              double pow = Math.pow(10.0, decimals);
                              args[0] = Math.floor(totalSeconds * pow) / pow;
                              // String.format uses the default locale, so the decimal separator
                              // follows the device settings.
                              timeText = String.format(format, Arrays.copyOf(args, 1));
                           }
                        }
                     } else {
                        int timeFlag = TimeUtils.ZERO_UNIT;
                        // Clock mode shows each entry's own time with millisecond precision.
                        timeText = TimeUtils.formatTime(entry.time, "HH:mm:ss.SSS");
                     }
                     timeCell.text(timeText);
                     timeCellBuilder.onTagEnd(timeCell);
                     TD bodyCell = new TD(defaultTag, rowBuilder);
                     TagConsumer bodyCellBuilder = bodyCell.getConsumer();
                     bodyCellBuilder.onTagStart(bodyCell);
                     attributes.set(bodyCell, "class", SetsKt.setOf("cell-body"));
                     bodyCell.text(entry.message);
                     bodyCellBuilder.onTagEnd(bodyCell);
                     rowBuilder.onTagEnd(row);
                  }
               }
               // Closing the table after the loop balances the onTagStart done before it.
               tableBuilder.onTagEnd(table);
               return itemObj;
            }
            // Internal page listing WebView features: the captured array and the referenced
            // collection each become a sorted bulleted list under its own heading.
            case 22: {
               String[] features = (String[]) target;
               Ref.ObjectRef buttonHolder = (Ref.ObjectRef) extra;
               BODY buildScope = (BODY) arg;
               Intrinsics.checkNotNullParameter(buildScope, "$this$buildInternalPage");
               TagConsumer body = buildScope.getConsumer();
               H2 featuresHeading = new H2(defaultTag, body);
               TagConsumer featuresHeadingBuilder = featuresHeading.getConsumer();
               featuresHeadingBuilder.onTagStart(featuresHeading);
               featuresHeading.text("WebView features");
               featuresHeadingBuilder.onTagEnd(featuresHeading);
               UL featuresList = new UL(defaultTag, body);
               TagConsumer featuresListBuilder = featuresList.getConsumer();
               featuresListBuilder.onTagStart(featuresList);
               // Sorting a copy leaves the captured array in its original order; a single element
               // is not sorted.
               Comparable[] comparables = (Comparable[]) features;
               if (comparables.length != 0) {
                  Object[] copy = Arrays.copyOf(comparables, comparables.length);
                  Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                  comparables = (Comparable[]) copy;
                  if (comparables.length > 1) {
                     Arrays.sort(comparables);
                  }
               }
               for (String feature : (List<String>) (List) Arrays.asList(comparables)) {
                  LI listItem = new LI(defaultTag, featuresListBuilder);
                  TagConsumer listItemBuilder = listItem.getConsumer();
                  listItemBuilder.onTagStart(listItem);
                  // A null feature fails here with an exception before any text is written.
                  Intrinsics.checkNotNull(feature);
                  listItem.text(feature);
                  listItemBuilder.onTagEnd(listItem);
               }
               featuresListBuilder.onTagEnd(featuresList);
               H2 startupHeading = new H2(defaultTag, body);
               TagConsumer startupHeadingBuilder = startupHeading.getConsumer();
               startupHeadingBuilder.onTagStart(startupHeading);
               startupHeading.text("WebView startup features");
               startupHeadingBuilder.onTagEnd(startupHeading);
               UL startupList = new UL(defaultTag, body);
               TagConsumer startupListBuilder = startupList.getConsumer();
               startupListBuilder.onTagStart(startupList);
               // The startup features are read from the Ref holder when the page is built, so a
               // value stored there later is still picked up.
               for (String feature : (List<String>) kotlin.collections.CollectionsKt.sorted((Iterable) buttonHolder.element)) {
                  LI listItem = new LI(defaultTag, startupListBuilder);
                  TagConsumer listItemBuilder = listItem.getConsumer();
                  listItemBuilder.onTagStart(listItem);
                  listItem.text(feature);
                  listItemBuilder.onTagEnd(listItem);
               }
               startupListBuilder.onTagEnd(startupList);
               return itemObj;
            }
            // Internal page for permissions: granted and not-granted lists, each with a heading.
            case 23: {
               ArrayList grantedPermissions = (ArrayList) target;
               ArrayList deniedPermissions = (ArrayList) extra;
               BODY buildScope = (BODY) arg;
               Intrinsics.checkNotNullParameter(buildScope, "$this$buildInternalPage");
               TagConsumer body = buildScope.getConsumer();
               // An empty list produces no heading and no list at all.
               if (!grantedPermissions.isEmpty()) {
                  H2 heading = new H2(defaultTag, body);
                  TagConsumer headingBuilder = heading.getConsumer();
                  headingBuilder.onTagStart(heading);
                  heading.text("Granted permissions");
                  headingBuilder.onTagEnd(heading);
                  UL list = new UL(defaultTag, body);
                  TagConsumer listBuilder = list.getConsumer();
                  listBuilder.onTagStart(list);
                  int size = grantedPermissions.size();
                  int i = 0;
                  while (i < size) {
                     Object element = grantedPermissions.get(i);
                     i++;
                     String permission = (String) element;
                     LI listItem = new LI(defaultTag, listBuilder);
                     TagConsumer listItemBuilder = listItem.getConsumer();
                     listItemBuilder.onTagStart(listItem);
                     listItem.text(permission);
                     listItemBuilder.onTagEnd(listItem);
                  }
                  listBuilder.onTagEnd(list);
               }
               if (!deniedPermissions.isEmpty()) {
                  H2 heading = new H2(defaultTag, body);
                  TagConsumer headingBuilder = heading.getConsumer();
                  headingBuilder.onTagStart(heading);
                  heading.text("Not granted permissions");
                  headingBuilder.onTagEnd(heading);
                  UL list = new UL(defaultTag, body);
                  TagConsumer listBuilder = list.getConsumer();
                  listBuilder.onTagStart(list);
                  int size = deniedPermissions.size();
                  // Uses the shared counter, which is still 0 here because nothing earlier in this
                  // call changes it.
                  while (index < size) {
                     Object element = deniedPermissions.get(index);
                     index++;
                     String permission = (String) element;
                     LI listItem = new LI(defaultTag, listBuilder);
                     TagConsumer listItemBuilder = listItem.getConsumer();
                     listItemBuilder.onTagStart(listItem);
                     listItem.text(permission);
                     listItemBuilder.onTagEnd(listItem);
                  }
                  listBuilder.onTagEnd(list);
               }
               return itemObj;
            }
            // Room query: loads the favicon mapping for a page host and path, or null.
            case 24: {
               String hostName = (String) target;
               String path = (String) extra;
               SQLiteConnection connection = (SQLiteConnection) arg;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               SQLiteStatement statement = connection.prepare("SELECT * FROM mapping WHERE page_host = ? AND page_path = ? LIMIT 1");
               try {
                  statement.bindText(1, hostName);
                  statement.bindText(2, path);
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int pageHostIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "page_host");
                  int pagePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "page_path");
                  int bitmapIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bitmap_id");
                  int lastRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_requested_at");
                  if (statement.step()) {
                     // The id and bitmap id are narrowed from long to int, so values beyond the
                     // int range wrap.
                     int id = (int) statement.getLong(idIndex);
                     String pageHost = statement.getText(pageHostIndex);
                     String pagePath = statement.getText(pagePathIndex);
                     int bitmapId = (int) statement.getLong(bitmapIdIndex);
                     long lastRequestedAt = statement.getLong(lastRequestedAtIndex);
                     result = new FaviconMapping(id, pageHost, pagePath, bitmapId, lastRequestedAt);
                  }
               } finally {
                  statement.close();
               }
               // Null when no row matched, since result is only set after a successful step.
               return result;
            }
            case 25: {
               // kotlinx-coroutines: the parent Job cancels its own child and forwards the completion state itself; Unit (itemObj).
               return itemObj;
            }
            case 26: {
               // Back-press handler for the bookmark picker, like case 2 but keyed on
               // searchExpanded and refreshing the list after opening the folder.
               BookmarkPickFragment bookmarkPickFragment = (BookmarkPickFragment) target;
               WindowInsetsControllerCompat selection = (WindowInsetsControllerCompat) extra;
               OnBackPressedCallback callback = (OnBackPressedCallback) arg;
               KProperty[] properties = BookmarkPickFragment.$$delegatedProperties;
               Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
               if (bookmarkPickFragment.searchExpanded) {
                  selection.hide(WindowInsetsCompat.Type.ime());
               } else {
                  SearchView searchView = bookmarkPickFragment.searchView;
                  if (searchView != null && !searchView.isIconified()) {
                     MenuItem searchMenuItem = bookmarkPickFragment.searchMenuItem;
                     if (searchMenuItem != null) {
                        searchMenuItem.collapseActionView();
                     }
                     bookmarkPickFragment.updateBackCallback();
                  } else {
                     BookmarkFolder parent = bookmarkPickFragment.getViewModel().currentFolder;
                     Intrinsics.checkNotNullParameter(parent, "parent");
                     Iterator iterator = kotlin.sequences.SequencesKt.iterator(new HistoryFilter(parent, null, 0));
                     BookmarkFolder nextParent = (BookmarkFolder) (iterator.hasNext() ? iterator.next() : result);
                     if (nextParent != null) {
                        bookmarkPickFragment.getViewModel().openFolder(nextParent);
                        bookmarkPickFragment.refreshList();
                     } else {
                        Activity activity = bookmarkPickFragment.getActivity();
                        if (activity != null) {
                           activity.finish();
                        }
                     }
                  }
               }
               return itemObj;
            }
            // Inserts the captured entity on the given connection through the repository's cache,
            // inside whatever transaction the caller opened.
            case 27: {
               ItemRepository repository = (ItemRepository) target;
               Preference2 entity = (Preference2) extra;
               SQLiteConnection connection = (SQLiteConnection) arg;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               repository.cache.insert(connection, entity);
               return itemObj;
            }
            case 28:
               // Delegates to the menu-item filter with the item as argument.
               return this.filterMenuItem(arg);
            default: {
               // Compose runtime (dead library kind): the Recomposer's snapshot write observer; PendingOp = ControlledComposition, HashSetStore = MutableScatterSet.
               ControlledComposition pendingOp = (ControlledComposition) target;
               MutableScatterSet hashSetStore = (MutableScatterSet) extra;
               // The write is recorded on the composition first; the value is then added to the
               // set only when a set was captured.
               pendingOp.recordWriteOf(arg);
               if (hashSetStore != null) {
                  hashSetStore.add(arg);
               }
               return itemObj;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, unchecked ones included, is rethrown as is; sneakyThrow never returns,
         // and the throw keyword only lets this line end the branch.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from URLEncoder) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so it never fails and the original exception object
      // leaves unchanged with its stack trace.
      throw (T) thrown;
   }
}
