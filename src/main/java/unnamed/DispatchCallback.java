package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.DIV;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.H3;
import kotlinx.html.LI;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;
import kotlinx.html.UL;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Lazy;

import kotlin.Unit;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Shared callback whose behaviour is selected by {@code caseId}; the two captured
 * objects are interpreted differently for each case.
 */
public final class DispatchCallback implements Function1 {
    public final byte caseId;
    public final Object first;
    public final Object second;

    /**
     * caseId picks the branch in invoke. Any id outside 0..28 runs the default branch, which
     * expects a MenuFilterFragment and a String.
     */
    public DispatchCallback(Object first, Object second, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseId) {
            case 0:
                {
                    PermissionAction action = (PermissionAction) first;
                    ActionContext owner = (ActionContext) second;
                    // The desired state must be set before dispatch, because the same action
                    // object is what gets dispatched.
                    action.desiredState = (Integer) arg;
                    ((ActionListener) owner.listener).dispatch(action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyState settings = (LazyState) first;
                    TextInput condition = (TextInput) second;
                    BookmarkNode item = (BookmarkNode) arg;
                    return ((FilterMatcher) settings.loader.getValue()).matches(condition, item);
                }
            case 2:
                {
                    BookmarkFragment fragment = (BookmarkFragment) first;
                    WindowInsetsControllerCompat controller = (WindowInsetsControllerCompat) second;
                    // Back handling: if the flag is set, insets are hidden. If the search view is
                    // present with f0 unset, search collapses. Otherwise the page goes up one
                    // level, or the activity finishes.
                    if (fragment.isStopped) {
                        controller.hide(8);
                    } else {
                        SearchView searchView = fragment.searchView;
                        if (searchView != null && !searchView.isIconified()) {
                            MenuItem menuItem = fragment.searchItem;
                            if (menuItem != null) {
                                menuItem.collapseActionView();
                            }
                            fragment.updateBackPressedCallback();
                        } else {
                            // Go up to the parent page, or close the screen when there is none
                            BookmarkFolder current = fragment.getViewModel().currentFolder;
                            Iterator parents = kotlin.sequences.SequencesKt.iterator(new HistoryFilter(current, null, 0));
                            BookmarkFolder page = (BookmarkFolder) (!parents.hasNext() ? null : parents.next());
                            if (page != null) {
                                fragment.getViewModel().openFolder(page);
                                fragment.exitSelectionMode(false);
                            } else {
                                Activity activity = fragment.getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    List list = (List) first;
                    FilterMatcher matcher = (FilterMatcher) second;
                    Object element = arg;
                    boolean allMatch;
                    // An empty condition list matches everything. Otherwise every condition must
                    // match, and the first failure returns false.
                    if (!list.isEmpty()) {
                        for (TextInput condition : (List<TextInput>) list) {
                            boolean matched;
                            if (element instanceof BookmarkList) {
                                BookmarkList expandableEntity = (BookmarkList) element;
                                // For expandable entries, Action and ConditionFilter conditions
                                // are checked against the title through the matcher, with negation
                                // applied here. All other condition types are evaluated on the
                                // entry's item.
                                if (!(condition instanceof AllFilter) && !(condition instanceof TitleText)) {
                                    if (condition instanceof Url) {
                                        matched = ((Url) condition).minus;
                                    } else if (condition instanceof RegexFilter) {
                                        RegexFilter invertibleFilter = (RegexFilter) condition;
                                        matched = invertibleFilter.matchesPattern(expandableEntity.getTitle());
                                        if (invertibleFilter.minus) {
                                            matched = !matched;
                                        }
                                    } else if (!(condition instanceof TitleItem)) {
                                        if (!(condition instanceof UrlRegexFilter)) {
                                            InsetsHandler.throwNoWhenBranch();
                                            return null;
                                        }
                                        matched = ((UrlRegexFilter) condition).minus;
                                    } else {
                                        TitleItem containsRule = (TitleItem) condition;
                                        matched = containsRule.matchesPattern(expandableEntity.getTitle());
                                        if (containsRule.minus) {
                                            matched = !matched;
                                        }
                                    }
                                } else if (!condition.isMinus()) {
                                    matched = matcher.matchesTitle(expandableEntity, condition);
                                } else {
                                    matched = !matcher.matchesTitle(expandableEntity, condition);
                                }
                            } else {
                                // Anything that is neither an ExpandableEntity nor a FileItem has
                                // no branch.
                                if (!(element instanceof BookmarkNode)) {
                                    InsetsHandler.throwNoWhenBranch();
                                    return null;
                                }
                                matched = matcher.matches(condition, (BookmarkNode) element);
                            }
                            if (!matched) {
                                allMatch = false;
                                return allMatch;
                            }
                        }
                    }
                    allMatch = true;
                    return allMatch;
                }
            case 4:
                {
                    BrowserActivity browserActivity = (BrowserActivity) first;
                    Action action = (Action) second;
                    int intValue = (Integer) arg;
                    ErrorListener.launch(AppHelpers.lifecycleScopeOf(browserActivity), null, 0, new LaunchBlock(browserActivity, intValue, action, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    BrowserActivity browserActivity = (BrowserActivity) first;
                    DispatchCallback next = (DispatchCallback) second;
                    MotionEvent motionEvent = (MotionEvent) arg;
                    int actionMasked = motionEvent.getActionMasked();
                    // Values follow MotionEvent: 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE, 3
                    // ACTION_CANCEL and 5 ACTION_POINTER_DOWN.
                    if (actionMasked != 0) {
                        if (actionMasked != 1) {
                            if (actionMasked == 3) {
                                AutoHideController controller = browserActivity.autoHideController();
                                if (controller != null) {
                                    controller.isVisibleOverride = false;
                                    controller.update(true);
                                }
                            }
                        } else {
                            // Releasing or cancelling the touch drops the visibility override and
                            // re-evaluates auto-hide.
                            AutoHideController controller = browserActivity.autoHideController();
                            if (controller != null) {
                                controller.isVisibleOverride = false;
                                controller.update(true);
                            }
                        }
                    } else {
                        // On touch down, pending gestures and any active scroll tracking are
                        // reset. Auto-hide is also pinned visible, and its running animation is
                        // cancelled so it cannot override that.
                        browserActivity.getGestureHelper().cancel();
                        ScrollTracker scrollTracker = browserActivity.scrollTracker;
                        if (scrollTracker != null && scrollTracker.active) {
                            scrollTracker.active = false;
                            ((ScrollTarget) scrollTracker.binding.target).reset();
                        }
                        AutoHideController controller = browserActivity.autoHideController();
                        if (controller != null) {
                            controller.isVisibleOverride = true;
                            Animator animator = controller.animator;
                            if (animator != null) {
                                animator.cancel();
                            }
                        }
                    }

                    // Drawn gestures
                    GestureRecognizer2 recognizer = (GestureRecognizer2) browserActivity.gestureRecognizer.getValue();
                    GestureEvents events = recognizer.events;
                    Lazy buffer = recognizer.buffer;
                    if (recognizer.enabled) {
                        int gestureAction = motionEvent.getActionMasked();
                        if (gestureAction != 0) {
                            if (gestureAction != 1) {
                                if (gestureAction != 2) {
                                    if (gestureAction == 3) {
                                        // ACTION_CANCEL abandons the stroke without classifying
                                        // it.
                                        recognizer.activePointerId = -1;
                                    }
                                } else if (recognizer.activePointerId != -1) {
                                    int pointerCount = motionEvent.getPointerCount();
                                    for (int index = 0; index < pointerCount; index++) {
                                        if (motionEvent.getPointerId(index) == recognizer.activePointerId) {
                                            // Points are recorded only for the pointer that
                                            // started the stroke. Once the stroke reaches
                                            // maxPoints, tracking stops (id -1), so on release the
                                            // whole over-long stroke is dropped instead of being
                                            // classified.
                                            if (recognizer.getStroke().pointCount < recognizer.getStroke().maxPoints) {
                                                recognizer.getStroke().addPoint(motionEvent.getRawX(), motionEvent.getRawY(), motionEvent.getEventTime());
                                                break;
                                            }
                                            recognizer.activePointerId = -1;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                if (recognizer.activePointerId != -1) {
                                    recognizer.getStroke().resample((float[]) buffer.getValue());
                                    int strokeKind = AppHelpers.classifyStroke(recognizer.getStroke(), (float[]) buffer.getValue());
                                    // Kind 0 goes to template matching, kind 1 posts nothing, and
                                    // any other kind is posted directly as a GestureResult.
                                    if (strokeKind != 0) {
                                        if (strokeKind != 1) {
                                            events.post(new GestureResult(strokeKind, motionEvent.getEventTime()));
                                        }
                                    } else {
                                        float[] normalized = StrokeMath.normalize(recognizer.getStroke(), (float[]) buffer.getValue(), true);
                                        // A null result from normalize skips matching, and nothing
                                        // at all is posted for this stroke.
                                        if (normalized != null) {
                                            long eventTime = motionEvent.getEventTime();
                                            // Thresholds outside 5..15 fall back to the default
                                            float configured = AppContainer.INSTANCE.getBrowserSettings().getStrokeGestureThreshold();
                                            Float validConfigured = configured;
                                            // Written as negated comparisons so that a NaN setting
                                            // also counts as out of range and falls back to 10.
                                            // Both bounds are inclusive: 5.0 and 15.0 are kept as
                                            // configured.
                                            if (!(5.0F <= configured) || !(configured <= 15.0F)) {
                                                validConfigured = null;
                                            }
                                            float defaultThreshold;
                                            if (validConfigured != null) {
                                                defaultThreshold = validConfigured;
                                            } else {
                                                defaultThreshold = 10.0F;
                                            }
                                            ArrayList gestures = events.gestures;
                                            int size = gestures.size();
                                            GestureEntry bestEntry = null;
                                            GestureTemplate bestTemplate = null;
                                            int index = 0;
                                            float bestScore = 0.0F;
                                            search: while (true) {
                                                if (index >= size) {
                                                    // When the search ends without a match, a candidate
                                                    // is posted only if the best score is above 5.0. It
                                                    // is only posted; no action is performed. Otherwise
                                                    // a GestureResult of kind 0 is posted. With an empty
                                                    // gesture list, bestScore stays 0 and kind 0 is
                                                    // always posted.
                                                    events.post(bestScore > 5.0F && bestEntry != null && bestTemplate != null
                                                            ? new GestureCandidate(bestEntry.action, eventTime, bestScore, bestEntry.name, bestTemplate, normalized)
                                                            : new GestureResult(0, eventTime));
                                                    break;
                                                }
                                                Object gestureItem = gestures.get(index);
                                                index++;
                                                GestureEntry entry = (GestureEntry) gestureItem;
                                                if (!entry.action.isDisabled()) {
                                                    float entryThreshold = entry.threshold;
                                                    Float validEntryThreshold = entryThreshold;
                                                    // Same inclusive 5..15 check for each gesture. An
                                                    // entry outside that range, or NaN, uses the global
                                                    // threshold from above instead of its own.
                                                    if (!(5.0F <= entryThreshold) || !(entryThreshold <= 15.0F)) {
                                                        validEntryThreshold = null;
                                                    }
                                                    float threshold = validEntryThreshold != null ? validEntryThreshold.floatValue() : defaultThreshold;
                                                    for (GestureTemplate template : (List<GestureTemplate>) entry.templates) {
                                                        float[] vector = template.vectors;
                                                        // Dot product of the two point vectors
                                                        float score;
                                                        // The vectors hold interleaved x,y pairs, so length
                                                        // >> 1 is the point count. Strokes and templates
                                                        // with different point counts score 0 and never
                                                        // match. For example, 64 floats (32 points) against
                                                        // a 60-float template gives 0.
                                                        if (normalized.length >> 1 != vector.length >> 1) {
                                                            score = 0.0F;
                                                        } else {
                                                            int pointCount = normalized.length >> 1;
                                                            score = 0.0F;
                                                            for (int point = 0; point < pointCount; point++) {
                                                                int xIndex = point << 1;
                                                                float xProduct = normalized[xIndex] * vector[xIndex];
                                                                int yIndex = xIndex + 1;
                                                                score = normalized[yIndex] * vector[yIndex] + xProduct + score;
                                                            }
                                                        }
                                                        // The first template whose score exceeds its
                                                        // threshold wins at once, even if a later template
                                                        // would score higher. The action runs and the whole
                                                        // search stops.
                                                        if (score > threshold) {
                                                            events.post(new GestureMatch(entry.action, eventTime, score, entry.name, template, normalized));
                                                            GestureListener4 listener = recognizer.listener;
                                                            Action matchedAction = entry.action;
                                                            ((BrowserActivity) listener).performAction(matchedAction, null);
                                                            break search;
                                                        }
                                                        // Only scores at or below the threshold reach this
                                                        // point. They are remembered so that the closest
                                                        // near miss can be reported when nothing matches.
                                                        if (score > bestScore) {
                                                            bestEntry = entry;
                                                            bestTemplate = template;
                                                            bestScore = score;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached on every ACTION_UP, so the next stroke always needs a
                                // fresh ACTION_DOWN. -1 means no stroke is being tracked.
                                recognizer.activePointerId = -1;
                            }
                        } else {
                            // ACTION_DOWN starts a new stroke. pointCount is reset before the
                            // first point is added, so points from an earlier stroke never leak
                            // into this one.
                            recognizer.activePointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                            recognizer.getStroke().pointCount = 0;
                            recognizer.getStroke().addPoint(motionEvent.getRawX(), motionEvent.getRawY(), motionEvent.getEventTime());
                        }
                    }

                    // Pattern gestures
                    PatternDetector detector = (PatternDetector) browserActivity.patternDetector.getValue();
                    PatternListener patternListener = detector.listener;
                    PatternTracker tracker = detector.tracker;
                    ArrayList patterns = detector.store.patterns;
                    if (AppContainer.INSTANCE.getBrowserSettings().getStrokeGestureEnabled()) {
                        int patternAction = motionEvent.getActionMasked();
                        if (patternAction != 0) {
                            if (patternAction != 1) {
                                if (patternAction != 2) {
                                    // ACTION_CANCEL, or a second finger going down
                                    // (ACTION_POINTER_DOWN), aborts the pattern.
                                    if ((patternAction == 3 || patternAction == 5) && detector.tracking) {
                                        detector.tracking = false;
                                        tracker.cancel();
                                    }
                                } else if (detector.tracking) {
                                    // A pattern that is still being drawn more than 4000 ms after
                                    // the down event is abandoned.
                                    if (motionEvent.getEventTime() - motionEvent.getDownTime() > 4000L) {
                                        if (detector.tracking) {
                                            detector.tracking = false;
                                            tracker.cancel();
                                        }
                                    } else {
                                        tracker.move(motionEvent);
                                    }
                                }
                            } else {
                                if (detector.tracking) {
                                    int size = patterns.size();
                                    int index = 0;
                                    Object found;
                                    PatternEntry candidate;
                                    do {
                                        if (index >= size) {
                                            found = null;
                                            break;
                                        }
                                        found = patterns.get(index);
                                        index++;
                                        candidate = (PatternEntry) found;
                                    } while (candidate.action.isDisabled() || !ObjectUtils.areEqual(candidate.pattern, tracker.pattern));
                                    PatternEntry matched = (PatternEntry) found;
                                    // The time limit grows with the pattern: one second per
                                    // pattern element. A 3-element pattern must be finished in
                                    // under 3000 ms. Only the first enabled pattern equal to the
                                    // traced one is considered.
                                    if (matched != null && motionEvent.getEventTime() - motionEvent.getDownTime() < matched.pattern.size() * 1000L) {
                                        Action matchedAction = matched.action;
                                        ((BrowserActivity) patternListener).performAction(matchedAction, null);
                                    }
                                }
                                // Tracking is always cleared on ACTION_UP, whether or not a
                                // pattern matched.
                                if (detector.tracking) {
                                    detector.tracking = false;
                                    tracker.cancel();
                                }
                            }
                        } else if (!patterns.isEmpty()) {
                            // Tracking starts only if at least one enabled pattern exists and the
                            // current tab's URL is not excluded. A null tab passes a null URL to
                            // isExcluded.
                            int size = patterns.size();
                            int index = 0;
                            Object found;
                            do {
                                if (index >= size) {
                                    // No enabled pattern, so this hands the event on in the same
                                    // way as the end of the method.
                                    return (Boolean) next.invoke(motionEvent);
                                }
                                found = patterns.get(index);
                                index++;
                            } while (((PatternEntry) found).action.isDisabled());
                            BrowserTab tab = ((BrowserActivity) patternListener).getTabManager().currentTab;
                            if (!detector.isExcluded(tab != null ? tab.getUrl() : null)) {
                                detector.tracking = true;
                                tracker.start(motionEvent, 0);
                            }
                        }
                    }
                    // This callback never consumes the event itself. The result always comes from
                    // the next callback in the chain.
                    return (Boolean) next.invoke(motionEvent);
                }
            case 6:
                {
                    String configVersion = (String) first;
                    String versionStatus = (String) second;
                    RawEvent rawEvent = (RawEvent) arg;
                    rawEvent.put("config_version", configVersion);
                    rawEvent.put("version_status", versionStatus);
                    // Both keys are always put, even when null. Attributes are added only for
                    // non-null values.
                    if (configVersion != null) {
                        rawEvent.putAttribute("config_version", configVersion);
                    }
                    if (versionStatus != null) {
                        rawEvent.putAttribute("version_status", versionStatus);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    GestureSink gestureSink = (GestureSink) first;
                    GestureDetector gestureDetector = (GestureDetector) second;
                    MotionEvent event = (MotionEvent) arg;
                    // The sink sees every event before the gesture detector. The detector's result
                    // is what gets returned.
                    gestureSink.handle(event);
                    return gestureDetector.onTouchEvent(event);
                }
            case 8:
                {
                    ContextMenuActionHandler linkHandler = (ContextMenuActionHandler) first;
                    HasView contact = (HasView) second;
                    linkHandler.handleMenuItem((Action) arg, contact);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String address = ((TextLink) first).value;
                    DialogRouter helper = (DialogRouter) second;
                    int itemId = ((Action) arg).getId();
                    // Menu ids: 1 opens the map and 2 copies. Any other id does nothing.
                    if (itemId != 1) {
                        if (itemId == 2) {
                            // The address is URI-encoded into the geo query. Option 2 copies the
                            // full geo URI text, not the bare address.
                            Uri parse = Uri.parse("geo:0,0?q=" + Uri.encode(address));
                            Context context = helper.context;
                            GlanceWidgetUtils.copyToClipboard(context, parse.toString());
                            // Android 13 (API 33) and later shows its own clipboard confirmation,
                            // so the toast appears only on older versions.
                            if (Build.VERSION.SDK_INT < 33) {
                                Toast.makeText(context, context.getString(2131886665, parse.toString()), 0).show();
                            }
                        }
                    } else {
                        Uri parse = Uri.parse("geo:0,0?q=" + Uri.encode(address));
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        ((BrowserActivity) helper.activity).launchIntent("open_map", intent);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String phone = ((PhoneLink) first).value;
                    DialogRouter helper = (DialogRouter) second;
                    BrowserActivity cl = helper.activity;
                    int itemId = ((Action) arg).getId();
                    // Menu ids: 1 opens the dialer, 2 adds to contacts and 3 copies the number.
                    // Any other id does nothing.
                    if (itemId != 1) {
                        if (itemId != 2) {
                            if (itemId == 3) {
                                Context context = helper.context;
                                GlanceWidgetUtils.copyToClipboard(context, phone);
                                if (Build.VERSION.SDK_INT < 33) {
                                    Toast.makeText(context, context.getString(2131886665, phone), 0).show();
                                }
                            }
                        } else {
                            Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
                            intent.putExtra("phone", phone);
                            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                            intent.addFlags(268435456);
                            ((BrowserActivity) cl).launchIntent("add_contact_phone", intent);
                        }
                    } else {
                        Uri parse = Uri.parse("tel:" + phone);
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        intent.addFlags(268435456);
                        ((BrowserActivity) cl).launchIntent("phone_call", intent);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String email = ((EmailLink) first).value;
                    DialogRouter helper = (DialogRouter) second;
                    BrowserActivity cl = helper.activity;
                    int itemId = ((Action) arg).getId();
                    // Menu ids: 1 opens a mail composer, 2 adds to contacts and 3 copies the
                    // address. Any other id does nothing.
                    if (itemId != 1) {
                        if (itemId != 2) {
                            if (itemId == 3) {
                                Context context = helper.context;
                                GlanceWidgetUtils.copyToClipboard(context, email);
                                if (Build.VERSION.SDK_INT < 33) {
                                    Toast.makeText(context, context.getString(2131886665, email), 0).show();
                                }
                            }
                        } else {
                            Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
                            intent.putExtra("email", email);
                            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                            intent.addFlags(268435456);
                            ((BrowserActivity) cl).launchIntent("add_contact_email", intent);
                        }
                    } else {
                        Uri parse = Uri.parse("mailto:" + email);
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        intent.addFlags(268435456);
                        ((BrowserActivity) cl).launchIntent("send_email", intent);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    CookieFragment fragment = (CookieFragment) first;
                    WindowInsetsControllerCompat controller = (WindowInsetsControllerCompat) second;
                    if (fragment.queryFocused) {
                        controller.hide(8);
                    } else {
                        MenuItem menuItem = fragment.searchMenuItem;
                        if (menuItem != null) {
                            menuItem.collapseActionView();
                        }
                        fragment.updateBackCallback();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    SessionBinding binding = (SessionBinding) first;
                    SessionObserver observer = (SessionObserver) second;
                    BindingState state = (BindingState) arg;
                    binding.host.bind(state, observer);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    DownloadFolderDialog dialog = (DownloadFolderDialog) first;
                    Uri uri = (Uri) second;
                    DownloadFolderListener listener = dialog.getListener();
                    if (listener != null) {
                        listener.selectDownloadFolder(uri);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    DownloadsFragment fragment = (DownloadsFragment) first;
                    WindowInsetsControllerCompat controller = (WindowInsetsControllerCompat) second;
                    if (fragment.isSearchExpanded) {
                        controller.hide(8);
                    } else {
                        MenuItem menuItem = fragment.searchMenuItem;
                        if (menuItem != null) {
                            menuItem.collapseActionView();
                        }
                        fragment.updateBackPressedCallback();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ConfigSource configSource = (ConfigSource) first;
                    Function1 prefResolver = (Function1) second;
                    MatchResult match = (MatchResult) arg;
                    String replacement = "";
                    String source = (String) ((List) match.getGroupValues()).get(1);
                    String resolved;
                    // Group 1 names the source and group 2 the key. A missing value becomes an
                    // empty string. An unknown source leaves the whole matched text as it is.
                    // Every result is URI-encoded before substitution.
                    if (ObjectUtils.areEqual(source, "config")) {
                        String key = (String) ((List) match.getGroupValues()).get(2);
                        resolved = ((RemoteConfig) configSource).getOrNull(key);
                        if (resolved != null) {
                            replacement = resolved;
                        }
                    } else if (!ObjectUtils.areEqual(source, "prefs")) {
                        replacement = match.getValue();
                    } else {
                        resolved = (String) prefResolver.invoke(((List) match.getGroupValues()).get(2));
                        if (resolved != null) {
                            replacement = resolved;
                        }
                    }
                    return Uri.encode(replacement);
                }
            case 17:
                {
                    String fingerprint = (String) first;
                    ConfigSource configSource = (ConfigSource) second;
                    MatchResult match = (MatchResult) arg;
                    // Locale.ROOT keeps the case-insensitive comparison independent of the device
                    // locale. Otherwise a Turkish locale, for example, would lowercase "I" to a
                    // dotless i and miss "fingerprint".
                    String lowerCase = ((String) ((List) match.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
                    // Unknown placeholders are kept as the full matched text, URI-encoded.
                    return Uri.encode(!lowerCase.equals("fingerprint")
                            ? lowerCase.equals("config_version") ? ((RemoteConfig) configSource).getString("config_version") : match.getValue()
                            : fingerprint);
                }
            case 18:
                {
                    AtomicBoolean atomicBoolean = (AtomicBoolean) first;
                    UpdateFlowImpl flow = (UpdateFlowImpl) second;
                    // compareAndSet lets only the first call emit, even when several calls race.
                    // Later calls do nothing.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        flow.emit(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    CoroutineContextType context = (CoroutineContextType) first;
                    TransitionAnimator finishAnimation = (TransitionAnimator) second;
                    // Removes the pending finish runnable so it cannot run after this point.
                    context.view.removeCallbacks(finishAnimation);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    HistoryFragment historyFragment = (HistoryFragment) first;
                    WindowInsetsControllerCompat controller = (WindowInsetsControllerCompat) second;
                    if (historyFragment.pickModeEnabled) {
                        controller.hide(8);
                    } else {
                        MenuItem menuItem = historyFragment.searchMenuItem;
                        if (menuItem != null) {
                            menuItem.collapseActionView();
                        }
                        historyFragment.updateOnBackPressedCallback();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    DebugPageHandler handler = (DebugPageHandler) first;
                    String mode = (String) second;
                    BODY reportContext = (BODY) arg;
                    TABLE table = new TABLE(ApiKt.getEmptyMap(), reportContext.getConsumer());
                    TagConsumer sink = table.getConsumer();
                    sink.onTagStart(table);
                    List durations = ((TimingLog) handler.pageSettings).getEntries();
                    // All rows are measured against the last entry's duration. With no entries,
                    // only an empty table is written.
                    NamedDuration reference = (NamedDuration) CollectionUtils2.lastOrNull(durations);
                    if (reference != null) {
                        long start = reference.duration;
                        Iterator iterator = durations.iterator();
                        while (true) {
                            ListIterator delegate = ((ReversedIterator) iterator).delegate;
                            // The delegate is walked backwards with previous() until it runs out.
                            if (!delegate.hasPrevious()) {
                                break;
                            }
                            NamedDuration entry = (NamedDuration) delegate.previous();
                            TR row = new TR(ApiKt.getEmptyMap(), sink);
                            TagConsumer rowSink = row.getConsumer();
                            rowSink.onTagStart(row);
                            TD timeCell = new TD(ApiKt.getEmptyMap(), rowSink);
                            TagConsumer timeSink = timeCell.getConsumer();
                            timeSink.onTagStart(timeCell);
                            Gen_attr_traitsKt.setClasses(timeCell, Collections.singleton("cell-time"));
                            String durationText;
                            if (ObjectUtils.areEqual(mode, "elapsed")) {
                                long elapsed = KotlinUtils.toDuration(entry.duration - start, TimeScale.MILLISECONDS);
                                if (DurationMath.isEqual(elapsed, 0L)) {
                                    durationText = "0ms";
                                } else {
                                    TimeScale seconds = TimeScale.SECONDS;
                                    // Anything under one whole second is shown as whole
                                    // milliseconds, for example "250ms".
                                    if (DurationMath.toLong(elapsed, seconds) < 1L) {
                                        durationText = DurationMath.inWholeMilliseconds(elapsed) + "ms";
                                    } else {
                                        double wholeSeconds = DurationMath.toLong(elapsed, seconds);
                                        // Shifting drops the lowest bit, which carries the unit
                                        // flag described below.
                                        long raw = elapsed >> 1;
                                        // A set lowest bit means the raw value is in milliseconds; scale it to nanoseconds
                                        if (((int) elapsed & 1) != 0) {
                                            // Values beyond ±9223372036854 would overflow a long
                                            // when multiplied by 1,000,000, because 9223372036854
                                            // × 1,000,000 is just under Long.MAX_VALUE. They are
                                            // clamped instead.
                                            if (raw > 9223372036854L) {
                                                raw = Long.MAX_VALUE;
                                            } else if (raw < -9223372036854L) {
                                                raw = Long.MIN_VALUE;
                                            } else {
                                                raw *= 1000000L;
                                            }
                                        }
                                        // The sub-second nanoseconds are added to the whole
                                        // seconds. For example, 1,500 ms gives wholeSeconds 1 and
                                        // raw 1,500,000,000, so 1 + 0.5 = 1.5.
                                        double totalSeconds = raw % 1000000000L / 1E09 + wholeSeconds;
                                        // Fewer decimals the more integer digits there are
                                        int length = String.valueOf((long) Math.floor(totalSeconds)).length();
                                        String format = length != 0
                                                ? length != 1 ? length != 2 ? length != 3 ? "%.0fs" : "%.1fs" : "%.2fs"
                                                : "%.3fs" : "%.4fs";
                                        int decimals;
                                        if (length != 0) {
                                            if (length != 1) {
                                                if (length != 2) {
                                                    decimals = length != 3 ? 0 : 1;
                                                } else {
                                                    decimals = 2;
                                                }
                                            } else {
                                                decimals = 3;
                                            }
                                        } else {
                                            decimals = 4;
                                        }
                                        Object[] formatArgs = new Object[1];
                                        double pow = Math.pow(10.0, decimals);
                                        // The value is truncated, not rounded, so it never shows
                                        // more than was measured. For example, 12.3456 s has 2
                                        // integer digits, which gives floor(1234.56) / 100 = 12.34
                                        // and prints "12.34s". 1.5 s prints "1.500s".
                                        formatArgs[0] = Math.floor(totalSeconds * pow) / pow;
                                        durationText = String.format(format, Arrays.copyOf(formatArgs, 1));
                                    }
                                }
                            } else {
                                // Any mode other than "elapsed" shows each entry's own timestamp
                                // instead of a difference.
                                durationText = TimeFormat.format(entry.duration, "HH:mm:ss.SSS");
                            }
                            timeCell.text(durationText);
                            timeSink.onTagEnd(timeCell);
                            TD bodyCell = new TD(ApiKt.getEmptyMap(), rowSink);
                            TagConsumer bodySink = bodyCell.getConsumer();
                            bodySink.onTagStart(bodyCell);
                            Gen_attr_traitsKt.setClasses(bodyCell, Collections.singleton("cell-body"));
                            bodyCell.text(entry.name);
                            bodySink.onTagEnd(bodyCell);
                            rowSink.onTagEnd(row);
                        }
                    }
                    sink.onTagEnd(table);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    String[] activeFeatures = (String[]) first;
                    Ref.ObjectRef holder = (Ref.ObjectRef) second;
                    BODY reportContext = (BODY) arg;
                    TagConsumer rootSink = reportContext.getConsumer();
                    H3 headHeader = new H3(ApiKt.getEmptyMap(), rootSink);
                    TagConsumer sink = headHeader.getConsumer();
                    sink.onTagStart(headHeader);
                    headHeader.text("WebView features");
                    sink.onTagEnd(headHeader);
                    UL activeFeatureList = new UL(ApiKt.getEmptyMap(), rootSink);
                    TagConsumer listSink = activeFeatureList.getConsumer();
                    listSink.onTagStart(activeFeatureList);
                    Comparable[] sorted = (Comparable[]) activeFeatures;
                    if (sorted.length != 0) {
                        // The array is copied before sorting so the caller's array keeps its
                        // order. An empty array is used as it is.
                        sorted = Arrays.copyOf(sorted, sorted.length);
                        if (sorted.length > 1) {
                            Arrays.sort(sorted);
                        }
                    }
                    for (Comparable feature : Arrays.asList(sorted)) {
                        LI node = new LI(ApiKt.getEmptyMap(), listSink);
                        TagConsumer nodeSink = node.getConsumer();
                        nodeSink.onTagStart(node);
                        node.text((String) feature);
                        nodeSink.onTagEnd(node);
                    }
                    listSink.onTagEnd(activeFeatureList);
                    H3 startFeaturesHeader = new H3(ApiKt.getEmptyMap(), rootSink);
                    TagConsumer startFeaturesHeaderSink = startFeaturesHeader.getConsumer();
                    startFeaturesHeaderSink.onTagStart(startFeaturesHeader);
                    startFeaturesHeader.text("WebView startup features");
                    startFeaturesHeaderSink.onTagEnd(startFeaturesHeader);
                    UL startFeatureList = new UL(ApiKt.getEmptyMap(), rootSink);
                    TagConsumer startFeatureListSink = startFeatureList.getConsumer();
                    startFeatureListSink.onTagStart(startFeatureList);
                    // The startup features are listed in the holder's iteration order and are not
                    // sorted.
                    for (String feature : (List<String>) CollectionUtils2.toList((Iterable) holder.element)) {
                        LI node = new LI(ApiKt.getEmptyMap(), startFeatureListSink);
                        TagConsumer nodeSink = node.getConsumer();
                        nodeSink.onTagStart(node);
                        node.text(feature);
                        nodeSink.onTagEnd(node);
                    }
                    startFeatureListSink.onTagEnd(startFeatureList);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    LinkedHashMap memoryValues = (LinkedHashMap) first;
                    List procStatusLines = (List) second;
                    BODY reportContext = (BODY) arg;
                    TagConsumer rootSink = reportContext.getConsumer();
                    H3 memoryHeader = new H3(ApiKt.getEmptyMap(), rootSink);
                    TagConsumer memorySink = memoryHeader.getConsumer();
                    memorySink.onTagStart(memoryHeader);
                    memoryHeader.text("Memory");
                    memorySink.onTagEnd(memoryHeader);
                    // LinkedHashMap iteration keeps insertion order, so memory rows appear in the
                    // order they were added.
                    for (Map.Entry entry : (Set<Map.Entry>) memoryValues.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        DIV node = new DIV(ApiKt.getEmptyMap(), rootSink);
                        TagConsumer nodeSink = node.getConsumer();
                        nodeSink.onTagStart(node);
                        node.text(key + ": " + value);
                        nodeSink.onTagEnd(node);
                    }
                    // The /proc/self/status header is written only if there is at least one line
                    // to show.
                    if (!procStatusLines.isEmpty()) {
                        H3 procHeader = new H3(ApiKt.getEmptyMap(), rootSink);
                        TagConsumer procSink = procHeader.getConsumer();
                        procSink.onTagStart(procHeader);
                        procHeader.text("/proc/self/status");
                        procSink.onTagEnd(procHeader);
                        for (String line : (List<String>) procStatusLines) {
                            DIV node = new DIV(ApiKt.getEmptyMap(), rootSink);
                            TagConsumer nodeSink = node.getConsumer();
                            nodeSink.onTagStart(node);
                            node.text(line);
                            nodeSink.onTagEnd(node);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    KSerializer keySerializer = (KSerializer) first;
                    KSerializer valueSerializer = (KSerializer) second;
                    ElementRegistry elementRegistry = (ElementRegistry) arg;
                    elementRegistry.register("key", keySerializer.getDescriptor());
                    elementRegistry.register("value", valueSerializer.getDescriptor());
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // DataStore: its file observer reloads the data itself when this file changes.
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // DataStore: on a failed load it cancels its load job and reports the error itself.
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    BookmarkPickerFragment fragment = (BookmarkPickerFragment) first;
                    WindowInsetsControllerCompat controller = (WindowInsetsControllerCompat) second;
                    // Same back handling as the bookmark screen, but this variant refreshes the
                    // list after moving up.
                    if (fragment.searchFlagPending) {
                        controller.hide(8);
                    } else {
                        SearchView searchView = fragment.searchView;
                        if (searchView != null && !searchView.isIconified()) {
                            MenuItem menuItem = fragment.searchMenuItem;
                            if (menuItem != null) {
                                menuItem.collapseActionView();
                            }
                            fragment.updateScrollFlags();
                        } else {
                            // Go up to the parent page, or close the screen when there is none
                            BookmarkFolder current = (BookmarkFolder) fragment.getViewModel().currentResults;
                            Iterator parents = kotlin.sequences.SequencesKt.iterator(new HistoryFilter(current, null, 0));
                            BookmarkFolder page = (BookmarkFolder) (parents.hasNext() ? parents.next() : null);
                            if (page != null) {
                                fragment.getViewModel().openFolder(page);
                                fragment.refreshList();
                            } else {
                                Activity activity = fragment.getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    PageBinding binding = (PageBinding) first;
                    PageObserver observer = (PageObserver) second;
                    BindingState state = (BindingState) arg;
                    binding.host.bind(state, observer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MenuFilterFragment fragment = (MenuFilterFragment) first;
                    String query = (String) second;
                    MenuEntry menuEntry = (MenuEntry) arg;
                    Lazy normalizer = fragment.normalizer;
                    TitleNormalizerSource textNormalizer = (TitleNormalizerSource) normalizer.getValue();
                    CharSequence title = menuEntry.getTitle();
                    // A missing title is treated as empty. Title and query are normalized the same
                    // way before the case-insensitive contains check.
                    String titleText = title != null ? title.toString() : "";
                    return StringMatching.containsText(((TitleNormalizer) textNormalizer).normalize(titleText), ((TitleNormalizer) (TitleNormalizerSource) normalizer.getValue()).normalize(query), true);
                }
        }
    }
}
