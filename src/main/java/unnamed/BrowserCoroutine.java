/*
 * Bundles many unrelated suspend-lambda bodies into one class, with the stage number choosing the
 * body. The bodies launch groups of background jobs on a scope, refresh selection counts and
 * filter origin lists into a state flow. Others expire a URL's cookies, measure or delete a site's
 * web storage, set a user-agent summary and pin a shortcut. The lambda is invoked with one
 * argument: invoke passes it to create, which builds a fresh instance with the same stage and
 * captured values, then runs invokeSuspend on that copy with Unit as the resumed result. The
 * fields source, receiver, extra and url are how captured values reach the bodies, so create must
 * run before invokeSuspend for stages whose receiver is the invocation argument.
 */
package unnamed;

import kotlin.sequences.Sequence;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.TextView;

import androidx.glance.session.SessionWorker;
import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;

public final class BrowserCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   /**
    * Picks the body in invoke, create and invokeSuspend alike; 0 to 14, 20 and 23 have their own
    * branches, and any other value runs the web storage deletion, whose copies made by create
    * carry stage 15.
    */
   public final int stage;
   /**
    * First captured value, fixed at construction; its type depends on the stage, for example a
    * BackupRestorer in stage 1, a search query in stage 13, a page URL in stage 14 and an origin
    * in the deletion branch.
    */
   public final Object source;
   /**
    * In stages 0 to 2 and 4 to 11 this is the invocation argument that create copies in (a
    * CoroutineScope, a Set, a List or Unit); in the other stages it is a second captured value set
    * by a constructor, which create carries over unchanged.
    */
   public Object receiver;
   /** Kind 20: the site info dialog's zero-size text, shown again once the site's data is removed. */
   public Object extra;
   /** Kind 23: the shortcut's URL. */
   public Object url;

   /**
    * Form for stages that capture one value; receiver stays null until create assigns the
    * invocation argument to it.
    */
   public BrowserCoroutine(Object source, Continuation completion, int stage) {
      super(2, completion);
      this.stage = stage;
      this.source = source;
   }

   /**
    * Form for stages that capture two values, where receiver is known up front and create reuses
    * it instead of the invocation argument.
    */
   public BrowserCoroutine(Object receiver, Object source, Continuation completion, int stage) {
      super(2, completion);
      this.stage = stage;
      this.receiver = receiver;
      this.source = source;
   }

   /** Kind 20, the site info dialog's site data row: the dialog, its body binding and the zero-size text. */
   public BrowserCoroutine(Object source, Object receiver, Object extra, Continuation completion, byte stage) {
      super(2, completion);
      this.stage = stage;
      this.source = source;
      this.receiver = receiver;
      this.extra = extra;
   }

   /**
    * Kind 23, the add-shortcut dialog's OK (DialogClickListener2 kind 9): the dialog, its builder, the typed title and
    * URL.
    */
   public BrowserCoroutine(Object source, Object receiver, Object title, Object url, Continuation completion, byte stage) {
      // Delegates so that stage, source, receiver and the title (kept in extra) are set in one
      // place; only url is added here.
      this(source, receiver, title, completion, stage);
      this.url = url;
   }

   /**
    * Each branch casts the argument to what its body expects and builds a fresh copy through
    * create, so this instance keeps no per-call state and can be invoked again. It then resumes
    * that copy with Unit. Stages 1 to 4 and the default branch hand back whatever invokeSuspend
    * returns, such as a launched job or a Boolean; stages 5 to 14 discard it and return Unit.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      switch (this.stage) {
         case 0: {
            // Glance: its SessionManager runs the session lookup block itself (runWithLock); null.
            return null;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((BrowserCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((BrowserCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((BrowserCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((BrowserCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope) value;
            BrowserCoroutine coroutine = (BrowserCoroutine) this.create((Continuation) completion, scope);
            Unit done = Unit.INSTANCE;
            coroutine.invokeSuspend(done);
            return done;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope) value;
            BrowserCoroutine coroutine = (BrowserCoroutine) this.create((Continuation) completion, scope);
            Unit done = Unit.INSTANCE;
            coroutine.invokeSuspend(done);
            return done;
         }
         case 7: {
            CoroutineScope scope = (CoroutineScope) value;
            BrowserCoroutine coroutine = (BrowserCoroutine) this.create((Continuation) completion, scope);
            Unit done = Unit.INSTANCE;
            coroutine.invokeSuspend(done);
            return done;
         }
         case 8: {
            // Stages 8 and 9 are invoked with the current selection set, which becomes the copy's
            // receiver.
            Set selection = (Set) value;
            BrowserCoroutine coroutine = (BrowserCoroutine) this.create((Continuation) completion, selection);
            Unit done = Unit.INSTANCE;
            coroutine.invokeSuspend(done);
            return done;
         }
         case 9: {
            Set selection = (Set) value;
            BrowserCoroutine coroutine = (BrowserCoroutine) this.create((Continuation) completion, selection);
            Unit done = Unit.INSTANCE;
            coroutine.invokeSuspend(done);
            return done;
         }
         case 10: {
            CoroutineScope scope = (CoroutineScope) value;
            BrowserCoroutine coroutine = (BrowserCoroutine) this.create((Continuation) completion, scope);
            Unit done = Unit.INSTANCE;
            coroutine.invokeSuspend(done);
            return done;
         }
         case 11: {
            // Invoked with the list of menu entries to snapshot.
            List entries = (List) value;
            BrowserCoroutine coroutine = (BrowserCoroutine) this.create((Continuation) completion, entries);
            Unit done = Unit.INSTANCE;
            coroutine.invokeSuspend(done);
            return done;
         }
         case 12: {
            // Invoked with Unit, which create ignores because stage 12 captures its preference up
            // front.
            Unit unit = (Unit) value;
            BrowserCoroutine coroutine = (BrowserCoroutine) this.create((Continuation) completion, unit);
            Unit done = Unit.INSTANCE;
            coroutine.invokeSuspend(done);
            return done;
         }
         case 13: {
            CoroutineScope scope = (CoroutineScope) value;
            BrowserCoroutine coroutine = (BrowserCoroutine) this.create((Continuation) completion, scope);
            Unit done = Unit.INSTANCE;
            coroutine.invokeSuspend(done);
            return done;
         }
         case 14: {
            CoroutineScope scope = (CoroutineScope) value;
            BrowserCoroutine coroutine = (BrowserCoroutine) this.create((Continuation) completion, scope);
            Unit done = Unit.INSTANCE;
            coroutine.invokeSuspend(done);
            return done;
         }
         // Covers 15, 20, 23 and any unlisted stage; the argument is cast to CoroutineScope, but
         // create for these stages does not keep it.
         default: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((BrowserCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   /**
    * The casts in each branch fix the type that source or receiver must have for that stage, so a
    * mismatch fails here with a ClassCastException before any body runs. Stages 3, 12 to 14, 20,
    * 23 and the default rebuild from their captured fields and ignore the receiver argument; the
    * others store it in the copy's receiver.
    */
   @Override
   public final Continuation create(Continuation completion, Object receiver) {
      switch (this.stage) {
         case 0: {
            BrowserCoroutine coroutine = new BrowserCoroutine((SessionWorker) this.source, completion, 0);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 1: {
            BrowserCoroutine coroutine = new BrowserCoroutine((BackupRestorer) this.source, completion, 1);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 2: {
            BrowserCoroutine coroutine = new BrowserCoroutine((Context) this.source, completion, 2);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 3:
            // Two-value form: the captured list and handle keep their roles in the copy.
            return new BrowserCoroutine((BookmarkList) this.receiver, (ForwardingHandle) this.source, completion, 3);
         case 4: {
            BrowserCoroutine coroutine = new BrowserCoroutine((FetchCoordinator) this.source, completion, 4);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 5: {
            BrowserCoroutine coroutine = new BrowserCoroutine((BookmarkSyncer) this.source, completion, 5);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 6: {
            BrowserCoroutine coroutine = new BrowserCoroutine((List) this.source, completion, 6);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 7: {
            BrowserCoroutine coroutine = new BrowserCoroutine((SearchComponents) this.source, completion, 7);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 8: {
            BrowserCoroutine coroutine = new BrowserCoroutine((TabSwitcherDialog) this.source, completion, 8);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 9: {
            BrowserCoroutine coroutine = new BrowserCoroutine((TabSwitcherDialog2) this.source, completion, 9);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 10: {
            BrowserCoroutine coroutine = new BrowserCoroutine((SessionSource) this.source, completion, 10);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 11: {
            BrowserCoroutine coroutine = new BrowserCoroutine((ItemRepository4) this.source, completion, 11);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 12:
            return new BrowserCoroutine((IconPreference) this.receiver, (WebSettingsFragment) this.source, completion, 12);
         case 13:
            return new BrowserCoroutine((SettingsOwner) this.receiver, (String) this.source, completion, 13);
         case 14:
            return new BrowserCoroutine((CookieRepository) this.receiver, (String) this.source, completion, 14);
         case 20:
            return new BrowserCoroutine(this.source, this.receiver, this.extra, completion, (byte) 20);
         case 23:
            return new BrowserCoroutine(this.source, this.receiver, this.extra, this.url, completion, (byte) 23);
         default:
            // Any unlisted stage is rebuilt as stage 15, which reaches the same default body in
            // invokeSuspend.
            return new BrowserCoroutine((WebStorageCleaner) this.receiver, (String) this.source, completion, 15);
      }
   }

   /**
    * Runs the body for this instance's stage on the values create stored. Most bodies return Unit.
    * Stages 1, 2 and 4 return the last launch's value, stage 3 the Boolean from the folder add,
    * and the default branch Unit or null depending on whether web storage was available.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int stage = this.stage;
      // Stays null unless the default branch actually deletes, so its caller can tell whether a
      // WebStorage was there.
      Unit deleted = null;
      Unit done = Unit.INSTANCE;
      Object source = this.source;
      switch (stage) {
         case 0: {
            // Glance: its SessionManager looks up a widget session by the worker's key itself (getSession); null.
            return null;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) this.receiver;
            CoroutineUtils.throwOnFailure(result);
            BackupRestorer restorer;
            // BackupRestorerJob kinds 0 and then 1 are launched on the same scope with the same
            // restorer; the second launch's value is the result invoke returns.
            CoroutineLaunchers.launch(scope, null, null, new BackupRestorerJob(restorer = (BackupRestorer) source, null, 0), 3);
            return CoroutineLaunchers.launch(scope, null, null, new BackupRestorerJob(restorer, null, 1), 3);
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) this.receiver;
            CoroutineUtils.throwOnFailure(result);
            Context context;
            // ContextJob kinds 1 through 4 share one Context and are launched in that order; only
            // the fourth launch's value is returned.
            CoroutineLaunchers.launch(scope, null, null, new ContextJob(1, null, context = (Context) source), 3);
            CoroutineLaunchers.launch(scope, null, null, new ContextJob(2, null, context), 3);
            CoroutineLaunchers.launch(scope, null, null, new ContextJob(3, null, context), 3);
            return CoroutineLaunchers.launch(scope, null, null, new ContextJob(4, null, context), 3);
         }
         case 3: {
            CoroutineUtils.throwOnFailure(result);
            BookmarkList list = (BookmarkList) this.receiver;
            // The list is attached to the handle's root folder: the parent link is set and the
            // list is appended to the folder's items, so each points at the other, and the add's
            // Boolean is the result.
            BookmarkList folder = ((ForwardingHandle) source).delegate.root;
            list.parent = folder;
            return folder.items.add(list);
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) this.receiver;
            CoroutineUtils.throwOnFailure(result);
            FetchCoordinator coordinator;
            CoroutineLaunchers.launch(scope, null, null, new FetchJob(coordinator = (FetchCoordinator) source, null, 0), 3);
            return CoroutineLaunchers.launch(scope, null, null, new FetchJob(coordinator, null, 1), 3);
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope) this.receiver;
            CoroutineUtils.throwOnFailure(result);
            AppPreferences2 provider = AppContainer.instance.getAppPreferences2();
            // Reads the flag at PROPERTIES index 10; SyncJob kind 7 is launched only while that
            // flag is false, so once it reads true this body launches nothing and returns Unit.
            if (!(Boolean) provider.speedDialDynamicInitialized.getValue(provider, AppPreferences2.PROPERTIES[10])) {
               CoroutineLaunchers.launch(scope, null, null, new SyncJob((BookmarkSyncer) source, null, 7), 3);
            }

            return done;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope) this.receiver;
            CoroutineUtils.throwOnFailure(result);
            // One SyncJob kind 16 is launched per entity; an empty list launches none.
            for (SpeedDialEntity item : (List<SpeedDialEntity>) source) {
               CoroutineLaunchers.launch(scope, null, null, new SyncJob(item, null, 16), 3);
            }

            return done;
         }
         case 7: {
            CoroutineScope scope = (CoroutineScope) this.receiver;
            CoroutineUtils.throwOnFailure(result);
            SearchComponents components;
            CoroutineLaunchers.launch(scope, null, null, new SearchJob(components = (SearchComponents) source, null, 0), 3);
            CoroutineLaunchers.launch(scope, null, null, new SearchSetupJob(components, null, 23), 3);
            // SearchJob kind 0 and SearchSetupJob kind 23 always start; SearchJob kind 1 also
            // starts only when the connectivity monitor's count is above zero, so a count of 0
            // skips it.
            if (((ConnectivityMonitor) AppContainer.instance.connectivityMonitor()).count() > 0) {
               CoroutineLaunchers.launch(scope, null, null, new SearchJob(components, null, 1), 3);
            }

            return done;
         }
         case 8: {
            TabSwitcherDialog dialog = (TabSwitcherDialog) source;
            Set selection = (Set) this.receiver;
            CoroutineUtils.throwOnFailure(result);
            // An empty selection shows a fixed string; otherwise the set's size is the single
            // format argument, so 3 selected items format that resource with 3.
            if (selection.isEmpty()) {
               dialog.getSelectionBarBinding().countText.setText(2131886985);
            } else {
               TextView countText = dialog.getSelectionBarBinding().countText;
               Object[] args = new Object[]{selection.size()};
               countText.setText(dialog.getString(2131886824, args));
            }

            return done;
         }
         case 9: {
            TabSwitcherDialog2 repository = (TabSwitcherDialog2) source;
            Set selection = (Set) this.receiver;
            CoroutineUtils.throwOnFailure(result);
            // Same count rule as stage 8, with the binding and strings taken from a
            // TabSwitcherDialog2.
            if (selection.isEmpty()) {
               repository.getSelectionBarBinding().countText.setText(2131886985);
            } else {
               TextView countText = repository.getSelectionBarBinding().countText;
               Object[] args = new Object[]{selection.size()};
               countText.setText(repository.getString(2131886824, args));
            }

            return done;
         }
         case 10: {
            CoroutineScope scope = (CoroutineScope) this.receiver;
            CoroutineUtils.throwOnFailure(result);
            SessionRepository repository = (SessionRepository) AppContainer.instance.sessionRepository();
            // SessionJob kind 23 is launched only while the flag at DELEGATES[1] is false.
            if (!(Boolean) repository.flagDelegate.getValue(repository, SessionRepository.DELEGATES[1])) {
               CoroutineLaunchers.launch(scope, null, null, new SessionJob((SessionSource) source, null, 23), 3);
            }

            return done;
         }
         case 11: {
            List entries = (List) this.receiver;
            CoroutineUtils.throwOnFailure(result);
            ItemRepository4 repository = (ItemRepository4) source;
            // collectionSizeOrDefault gives the list's own size for a collection, so the array is
            // sized once for one snapshot per entry.
            ArrayList snapshots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (MenuEntry2 entry : (List<MenuEntry2>) entries) {
               // Snapshots take key and text before the second loop blanks each entry's text;
               // running the loops the other way round would store empty texts.
               snapshots.add(new MenuEntrySnapshot(entry.key, entry.text));
            }

            // The repository's earlier snapshots are replaced, not merged, and the entries are
            // then changed in place, so the caller's list sees the blanked texts.
            repository.snapshots = snapshots;
            for (MenuEntry2 entry : (List<MenuEntry2>) entries) {
               entry.text = "";
            }

            return done;
         }
         case 12: {
            CoroutineUtils.throwOnFailure(result);
            Preference preference = (IconPreference) this.receiver;
            UserAgentDelegate delegate = ((WebSettingsFragment) source).getUserAgentDelegate();
            Context context = preference.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            UserAgentDelegate delegateImpl = delegate;
            // Id -2 selects one fixed string, while -1 and any id not found in the list share a
            // fallback string. Any other id is looked up by entryId: with entries whose ids are 0
            // and 5 and a selected id of 5, the search stops at index 1 and that entry's name
            // becomes the summary.
            int userAgentId = (AppContainer.INSTANCE.getWebViewSettings()).getUserAgentId2();
            String summary;
            if (userAgentId != -2) {
               if (userAgentId != -1) {
                  ArrayList entries = delegateImpl.userAgents.items;
                  int size = entries.size();
                  int i = 0;
                  Object found;
                  // Look up the entry with the selected user agent id
                  do {
                     // The bound check comes first in each pass, so an empty list or a missing id
                     // ends with found null instead of an out-of-range read; the while test only
                     // runs on an element actually read.
                     if (i >= size) {
                        found = null;
                        break;
                     }
                     found = entries.get(i);
                     i++;
                  } while (((UserAgentEntry) found).entryId != userAgentId);
                  UserAgentEntry entry = (UserAgentEntry) found;
                  if (entry != null) {
                     summary = entry.name;
                  } else {
                     summary = context.getString(2131886386);
                     Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
                  }
               } else {
                  summary = context.getString(2131886386);
                  Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
               }
            } else {
               summary = context.getString(2131887153);
               Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
            }

            preference.setSummary(summary);
            return done;
         }
         case 13: {
            CoroutineUtils.throwOnFailure(result);
            SettingsOwner store = (SettingsOwner) this.receiver;
            kotlinx.coroutines.flow.MutableStateFlow results = store.itemsFlow;
            String query = (String) source;
            List filtered;
            // An empty query publishes the origins list itself, not a copy; otherwise a new list
            // keeps, in their original order, the entries for which aw4.b0 accepts the origin with
            // the query and true.
            if (query.length() == 0) {
               filtered = store.origins;
            } else {
               Iterable entries = store.origins;
               ArrayList matches = new ArrayList<>();
               for (Object item : entries) {
                  if (aw4.b0(((OriginEntry) item).origin, query, true)) {
                     matches.add(item);
                  }
               }

               filtered = matches;
            }

            results.setValue(filtered);
            return done;
         }
         case 14: {
            String url = (String) source;
            CoroutineUtils.throwOnFailure(result);
            CookieManager manager = ((CookieRepository) this.receiver).getCookieManager();
            // Without a CookieManager, or when OkHttp cannot parse the URL, nothing is expired and
            // the body just returns Unit.
            if (manager != null) {
               HttpUrl parsedUrl = HttpUrl.parse(url);
               if (parsedUrl != null) {
                  String cookie = manager.getCookie(url);
                  Sequence cookies;
                  if (cookie != null) {
                     // The manager's cookie header goes through aw4.E0 with ';'; with no header
                     // the empty sequence is used and the outer loop does nothing.
                     cookies = aw4.E0(cookie, new char[]{';'});
                  } else {
                     cookies = null;
                  }

                  Sequence empty = EmptyIterable.instance;
                  // Expire every cookie of the URL for each domain variant and path prefix
                  for (Iterator iterator = (cookies == null ? empty : cookies).iterator(); iterator.hasNext();) {
                     String header = (String) iterator.next();
                     Cookie parsed = Cookie.parse(parsedUrl, header);
                     // Each piece is parsed by OkHttp against the URL, and pieces that do not
                     // parse are skipped; only the cookie name is used afterwards.
                     if (parsed == null) {
                        continue;
                     }

                     String name = parsed.name();
                     // Every host from StringKeyUtils.splitHosts is tried, each forming its own
                     // scheme-plus-host origin for setCookie.
                     for (Iterator hosts = StringKeyUtils.splitHosts(parsedUrl.host()).iterator(); hosts.hasNext();) {
                        String domain = (String) hosts.next();
                        String origin = parsedUrl.scheme() + "://" + domain + "/";
                        String path = parsedUrl.encodedPath();
                        Sequence paths;
                        // An empty path yields no paths, so nothing is expired for that host; "/"
                        // yields only "/"; longer paths go through aw4.w0 and aw4.D0 with '/' and
                        // ListPathCoroutine walks the segments to produce the paths.
                        if (path.length() == 0) {
                           paths = empty;
                        } else if (path.equals("/")) {
                           paths = kotlin.sequences.SequencesKt.sequenceOf("/");
                        } else {
                           List segments = aw4.D0(aw4.w0(path, "/"), new char[]{'/'}, 6);
                           ListPathCoroutine walker = new ListPathCoroutine(segments, null, (byte) 1);
                           paths = kotlin.sequences.SequencesKt.sequence(walker);
                        }

                        for (Iterator pathIterator = paths.iterator(); pathIterator.hasNext();) {
                           String cookiePath = (String) pathIterator.next();
                           // A negative Max-Age makes the cookie expire at once. Both a host-only
                           // form and a Domain form are written because cookies set with and
                           // without a Domain attribute are stored separately. For a cookie named
                           // sid on domain d and path "/", the two values are
                           // "sid=;Max-Age=-1;Path=/" and "sid=;Max-Age=-1;Domain=d;Path=/".
                           manager.setCookie(origin, name + "=;Max-Age=-1;Path=" + cookiePath);
                           StringBuilder builder = new StringBuilder();
                           StringBuilders.appendAll(builder, name, "=;Max-Age=-1;Domain=", domain, ";Path=");
                           manager.setCookie(origin, builder.append(cookiePath).toString());
                        }
                     }
                  }
               }
            }

            return done;
         }
         case 20: {
            // The site's web storage usage replaces the zero size; with any usage the remove button
            // comes on (ActionClickListener3 kind 6 clears the site's data and shows the zero size again).
            CoroutineUtils.throwOnFailure(result);
            SiteInfoDialogFragment fragment = (SiteInfoDialogFragment) source;
            SiteDialogBinding binding = (SiteDialogBinding) this.receiver;
            Object zeroSize = this.extra;
            // The usage query is asynchronous: this body returns Unit at once and the callback
            // updates the views when the size arrives. Without a WebStorage, or with zero or null
            // usage, the row stays as it is.
            WebStorage storage = ((WebStorageCleaner) fragment.stringsLazy.getValue()).getWebStorage();
            if (storage != null) {
               storage.getUsageForOrigin(fragment.getSiteInfo2().getOrigin(), usage -> {
                  if (usage != null && usage > 0L) {
                     // formatFileSize turns the byte count into a readable size for the current
                     // locale before it fills the string resource.
                     binding.siteClear.setText(fragment.getString(2131886395, android.text.format.Formatter.formatFileSize(fragment.getContext(), usage)));
                     binding.cookieRemove.setEnabled(true);
                     binding.cookieRemove.setAlpha(0.8F);
                     binding.cookieRemove.setOnClickListener(new ActionClickListener3(fragment, binding, zeroSize, (byte) 6));
                  }
               });
            }
            return done;
         }
         case 23: {
            // Pins a home-screen shortcut that opens the URL in this app, labelled with the title (the URL when the
            // title is blank) and showing the icon picked in the dialog (the folder icon when none was picked), as
            // BookmarkPickerFragment builds its shortcuts. GUESS: the launcher is asked to pin it (requestPinShortcut).
            CoroutineUtils.throwOnFailure(result);
            AddShortcutDialogFragment dialog = (AddShortcutDialogFragment) source;
            Context context = ((AlertDialogBuilder) this.receiver).params.context;
            String title = (String) this.extra;
            String link = (String) this.url;
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link));
            // Limiting the intent to this app's package keeps the view action from resolving to
            // another app.
            intent.setPackage(context.getPackageName());
            android.graphics.Bitmap icon = dialog.selectedIcon;
            // The id is the current time in milliseconds, so pins made at different milliseconds
            // get distinct ids. Only a zero-length title falls back to the URL; a title made of
            // spaces is used as it is.
            androidx.core.content.pm.ShortcutInfoCompat info = new androidx.core.content.pm.ShortcutInfoCompat.Builder(context, String.valueOf(System.currentTimeMillis()))
                  .setShortLabel(title.length() == 0 ? link : title)
                  .setIcon(icon != null ? androidx.core.graphics.drawable.IconCompat.createWithBitmap(icon) : androidx.core.graphics.drawable.IconCompat.createWithResource(context, 2131231067))
                  .setIntent(intent)
                  .build();
            // The Boolean from requestPinShortcut is not checked and no callback is given, so Unit
            // is returned whether or not the launcher accepts.
            androidx.core.content.pm.ShortcutManagerCompat.requestPinShortcut(context, info, null);
            return done;
         }
         default: {
            CoroutineUtils.throwOnFailure(result);
            WebStorage storage = ((WebStorageCleaner) this.receiver).getWebStorage();
            if (storage != null) {
               // source is the origin whose stored web data is removed; when getWebStorage gives
               // null nothing is removed and null is returned.
               storage.deleteOrigin((String) source);
               deleted = done;
            }

            return deleted;
         }
      }
   }
}
