/*
 * Serves several unrelated roles, each picked by an int type fixed at construction, with its data
 * kept in three untyped slots. With type 5 it wraps a Context and a TypedArray to resolve colors,
 * drawables and fonts. Types 4 and 8 turn swipe states and gestures into actions run on the
 * browser activity, and type 10 exposes two lists and WebView start-up timings. Type 11 holds
 * session data with a list of sessions, and the brand methods treat the slots as three strings for
 * a user-agent brand version. Methods cast slots without checking the type, so a call on the wrong
 * kind of holder fails at the cast or on a null slot.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import kotlin.NoWhenBranchMatchedException;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

// The meaning of primary, secondary and tertiary depends on type.
public final class TypedHolder implements androidx.viewbinding.ViewBinding, IconDispatcher, SettingsProvider, UiThreadTimingStats, ReferrerListener {
   public static TypedHolder primaryInstance;
   public static TypedHolder secondaryInstance;
   /**
    * Set once by the constructor. getStateDrawable and the gesture handlers treat 4 as the tab bar
    * variant and any other value as the url bar one; clone treats 11 specially.
    */
   public final int type;
   public Object primary;
   public Object secondary;
   public Object tertiary;

   public TypedHolder(int type) {
      this.type = type;
      // Type 9 leaves every slot null. Type 11 starts with two empty sessions and an empty list.
      // Every other type gets an empty snapshot in an AtomicReference plus a fresh Object that
      // setValue uses as its lock.
      switch (type) {
      case 9:
         return;
      case 11:
         this.primary = new SessionData("", 0L, null);
         this.tertiary = new SessionData("", 0L, null);
         this.secondary = new ArrayList();
         return;
      default:
         this.primary = new AtomicReference(EncoderHolder.EMPTY);
         this.secondary = new Object();
         return;
      }
   }

   /**
    * Type 5: primary is the Context used to resolve resource ids, and secondary is the TypedArray
    * read by the getters and released by recycle().
    */
   public TypedHolder(Context context, TypedArray attributes) {
      this.type = 5;
      this.primary = context;
      this.secondary = attributes;
   }

   /**
    * Generic form for any type whose slots are filled directly; nothing is validated here, so
    * later casts decide whether the contents fit.
    */
   public TypedHolder(Object first, Object second, Object third, int type) {
      this.type = type;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
   }

   /**
    * The lists arrive in swapped order: secondList lands in secondary and firstList in primary,
    * matching getSecondaryList and getPrimaryList.
    */
   public TypedHolder(ArrayList secondList, ArrayList firstList, WebViewStartUpResultBoundaryInterface result) {
      this.type = 10;
      this.tertiary = result;
      this.secondary = secondList;
      this.primary = firstList;
   }

   /**
    * Type 8: only action is null-checked. The url bar model supplies the activity, and the view is
    * the target passed to performAction.
    */
   public TypedHolder(UrlBarModel urlBar, SwipeAction action, View view) {
      this.type = 8;
      NullChecks.checkNotNullParameter(action, "action");
      this.tertiary = urlBar;
      this.primary = action;
      this.secondary = view;
   }

   /**
    * Type 3: the name goes in primary, the provider in secondary, and a LazyValue built on
    * ServiceFactory2(9) in tertiary.
    */
   public TypedHolder(FileDirectoryProvider directoryProvider, String name) {
      this.type = 3;
      this.primary = name;
      this.secondary = directoryProvider;
      ServiceFactory2 factory = new ServiceFactory2(9);
      this.tertiary = new LazyValue(factory);
   }

   /**
    * Type 11 from one session: primary keeps the given object, tertiary holds the result of
    * session.clone(), and secondary is a new empty list. A null session throws
    * NullPointerException at clone().
    */
   public TypedHolder(SessionData session) {
      this.type = 11;
      this.primary = session;
      this.tertiary = session.clone();
      this.secondary = new ArrayList();
   }

   /**
    * Type 4 mirrors type 8, but a tab bar is the activity source and an image view is the target.
    */
   public TypedHolder(TabBar tabBar, SwipeAction action, SwipeableImageView imageView) {
      this.type = 4;
      NullChecks.checkNotNullParameter(action, "action");
      this.tertiary = tabBar;
      this.primary = action;
      this.secondary = imageView;
   }

   /**
    * The returned holder owns the TypedArray; call recycle() once all attribute reads are done.
    */
   public static TypedHolder obtainAttributes(Context context, AttributeSet set, int[] attrs) {
      return new TypedHolder(context, context.obtainStyledAttributes(set, attrs));
   }

   public static TypedHolder obtainAttributesWithStyle(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
      // Passes 0 as defStyleRes, so no fallback style resource is used when defStyleAttr resolves
      // to nothing.
      return new TypedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
   }

   @Override
   public final void onResponse(String name, int code, Throwable error, byte[] body, Map headers) {
      // Google measurement's upload callbacks (dead kinds 14, 15 and the batch default; Firebase analytics is not
      // served): the measurement service records each upload's status and schedules the next upload itself.
   }

   /**
    * All three slots must be non-null and non-blank after trimming, checked in the order brand,
    * major version, full version, and any failure throws the same IllegalStateException. The
    * stored, untrimmed strings are what the builder receives.
    */
   public final androidx.webkit.UserAgentMetadata.BrandVersion build() {
      String brand = (String) this.primary;
      if (brand != null && !brand.trim().isEmpty()) {
         String majorVersion = (String) this.secondary;
         if (majorVersion != null && !majorVersion.trim().isEmpty()) {
            String fullVersion = (String) this.tertiary;
            if (fullVersion != null && !fullVersion.trim().isEmpty()) {
               return new androidx.webkit.UserAgentMetadata.BrandVersion.Builder().setBrand((String) this.primary).setMajorVersion((String) this.secondary).setFullVersion((String) this.tertiary).build();
            }
         }
      }
      throw new IllegalStateException("Brand name, major version and full version should not be null or blank.");
   }

   @Override
   public final Drawable getStateDrawable(ActionState state, boolean enabled) {
      Drawable drawable;
      Action actionId;
      BrowserActivity activity;
      SwipeAction action;
      switch (this.type) {
      case 4:
         action = (SwipeAction) this.primary;
         activity = ((TabBar) this.tertiary).browserActivity;
         NullChecks.checkNotNullParameter(state, "state");
         // Ordinals 0 and 1 both show the press action's icon, and 2 to 6 map to long press, up,
         // down, left and right; for example, ordinal 4 loads the icon of action.down. Any other
         // ordinal throws NoWhenBranchMatchedException.
         switch (state.ordinal()) {
         case 0:
         case 1:
            actionId = action.press;
            break;
         case 2:
            actionId = action.longPress;
            break;
         case 3:
            actionId = action.up;
            break;
         case 4:
            actionId = action.down;
            break;
         case 5:
            actionId = action.left;
            break;
         case 6:
            actionId = action.right;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         drawable = activity.loadActionIcon(actionId, enabled);
         return drawable;
      default:
         action = (SwipeAction) this.primary;
         // Non-4 types take the activity from the url bar model instead; the state mapping is the
         // same as in the tab bar branch.
         activity = ((UrlBarModel) this.tertiary).browserActivity;
         NullChecks.checkNotNullParameter(state, "state");
         switch (state.ordinal()) {
         case 0:
         case 1:
            actionId = action.press;
            break;
         case 2:
            actionId = action.longPress;
            break;
         case 3:
            actionId = action.up;
            break;
         case 4:
            actionId = action.down;
            break;
         case 5:
            actionId = action.left;
            break;
         case 6:
            actionId = action.right;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         drawable = activity.loadActionIcon(actionId, enabled);
         return drawable;
      }
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      switch (this.type) {
      case 11: {
         // The constructor clones its argument again for tertiary, so the copy's primary and
         // tertiary both derive from this holder's primary, not from its tertiary.
         TypedHolder copy = new TypedHolder(((SessionData) this.primary).clone());
         ArrayList sessions = (ArrayList) this.secondary;
         // Each listed session is added to the copy's fresh list as its clone() result rather than
         // as the same reference.
         int size = sessions.size();
         int index = 0;
         while (index < size) {
            Object item = sessions.get(index);
            index++;
            SessionData session = (SessionData) item;
            ((ArrayList) copy.secondary).add(session.clone());
         }
         return copy;
      }
      default:
         return super.clone();
      }
   }

   public ColorStateList getColorStateList(int index) {
      TypedArray attributes = (TypedArray) this.secondary;
      // The resource-id path through ColorLoader is tried first. The TypedArray's own
      // getColorStateList is the fallback when the attribute is absent, has no resource id (an
      // inline color gives 0), or the loader returns null.
      if (attributes.hasValue(index)) {
         int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList list = ColorLoader.getColorStateList((Context) this.primary, resourceId);
            if (list != null) {
               return list;
            }
         }
      }
      return attributes.getColorStateList(index);
   }

   public Drawable getDrawable(int index) {
      TypedArray attributes = (TypedArray) this.secondary;
      if (attributes.hasValue(index)) {
         int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            // Unlike getColorStateList, the loader's result is returned as is, with no fallback to
            // the TypedArray when it is null.
            return DrawableLoader.getDrawable((Context) this.primary, resourceId);
         }
      }
      return attributes.getDrawable(index);
   }

   public Drawable getDrawableIfKnown(int index) {
      if (((TypedArray) this.secondary).hasValue(index)) {
         int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
         if (resourceId != 0) {
            // Returns null instead of reading the TypedArray when the attribute is absent or not a
            // resource reference. The manager singleton is locked during the lookup, so the lookup
            // runs one at a time with other code that synchronizes on that manager.
            DrawableManager manager = DrawableManager.get();
            Context context = (Context) this.primary;
            Drawable drawable;
            synchronized (manager) {
               drawable = manager.resourceManager.getDrawable(context, resourceId, true);
            }
            return drawable;
         }
      }
      return null;
   }

   public Typeface getFont(int index, int style, FontCallback callback) {
      // No hasValue check is needed: a missing or non-resource attribute gives id 0, and the
      // method returns null. The TypedValue is created on first use and kept in tertiary for later
      // calls. A restricted context also yields null without loading anything.
      int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
      if (resourceId != 0) {
         if ((TypedValue) this.tertiary == null) {
            this.tertiary = new TypedValue();
         }
         Context context = (Context) this.primary;
         TypedValue typedValue = (TypedValue) this.tertiary;
         ThreadLocal cache = FontLoader.typedValueCache;
         if (!context.isRestricted()) {
            return FontLoader.loadFont(context, resourceId, typedValue, style, callback, true, false);
         }
      }
      return null;
   }

   // get() (the per-thread value read of type 1 and a Dagger-style factory's get of the default type: TypeRegistry(9/7),
   // ComponentSet; no file calls it and no supertype declares it) is kept in build-tools/library-kinds.

   @Override
   public final Long getMaxTimePerTaskInUiThreadMillis() {
      // Type 10 only: tertiary holds the WebView start-up result, which answers both timing
      // getters.
      return ((WebViewStartUpResultBoundaryInterface) this.tertiary).getMaxTimePerTaskInUiThreadMillis();
   }

   @Override
   public final View getRoot() {
      // primary must hold the ConstraintLayout root in this role.
      return (ConstraintLayout) this.primary;
   }

   @Override
   public final Long getTotalTimeInUiThreadMillis() {
      return ((WebViewStartUpResultBoundaryInterface) this.tertiary).getTotalTimeInUiThreadMillis();
   }

   @Override
   public final List getSecondaryList() {
      // Type 10 stores the constructor's first list argument here.
      return (ArrayList) this.secondary;
   }

   @Override
   public final List getPrimaryList() {
      return (List) this.primary;
   }

   @Override
   public final void onUp() {
      // Each gesture handler runs the matching action from the SwipeAction, with the secondary
      // view as target. Type 4 passes that view as a SwipeableImageView and takes the activity
      // from the tab bar; any other type takes it from the url bar model.
      switch (this.type) {
      case 4:
         ((TabBar) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).up, (SwipeableImageView) this.secondary);
         return;
      default:
         ((UrlBarModel) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).up, (View) this.secondary);
         return;
      }
   }

   @Override
   public final void onLongPress() {
      switch (this.type) {
      case 4:
         ((TabBar) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).longPress, (SwipeableImageView) this.secondary);
         return;
      default:
         ((UrlBarModel) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).longPress, (View) this.secondary);
         return;
      }
   }

   @Override
   public final void onLeft() {
      switch (this.type) {
      case 4:
         ((TabBar) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).left, (SwipeableImageView) this.secondary);
         return;
      default:
         ((UrlBarModel) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).left, (View) this.secondary);
         return;
      }
   }

   @Override
   public final void onRight() {
      switch (this.type) {
      case 4:
         ((TabBar) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).right, (SwipeableImageView) this.secondary);
         return;
      default:
         ((UrlBarModel) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).right, (View) this.secondary);
         return;
      }
   }

   @Override
   public final void onPress() {
      // This is the same press action whose icon getStateDrawable shows for state ordinals 0 and
      // 1.
      switch (this.type) {
      case 4:
         ((TabBar) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).press, (SwipeableImageView) this.secondary);
         return;
      default:
         ((UrlBarModel) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).press, (View) this.secondary);
         return;
      }
   }

   /**
    * Releases the TypedArray held by type 5 holders; none of the attribute getters may be called
    * afterwards.
    */
   public final void recycle() {
      ((TypedArray) this.secondary).recycle();
   }

   @Override
   public final void onDown() {
      switch (this.type) {
      case 4:
         ((TabBar) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).down, (SwipeableImageView) this.secondary);
         return;
      default:
         ((UrlBarModel) this.tertiary).browserActivity.performAction(((SwipeAction) this.primary).down, (View) this.secondary);
         return;
      }
   }

   public final Object runInBackground(List list, SuspendFrame continuation) {
      kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      // SettingsWriter receives this holder and the list and runs on the IO dispatcher. If
      // withContext suspends, its marker is returned so the caller suspends too; otherwise
      // completion is reported as Unit.
      Object result = CoroutineLaunchers.withContext(Dispatchers.getIO(), new SettingsWriter(this, list, null), continuation);
      if (result == SuspendState.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final void setValue(Object value) {
      // The main thread, identified by comparison with MainThreadHolder.id, writes straight into
      // tertiary without locking; every other thread goes through the per-thread snapshot.
      long threadId = Thread.currentThread().getId();
      if (threadId == MainThreadHolder.id) {
         this.tertiary = value;
         return;
      }
      // secondary is the lock Object created by the int-only constructor, so writers from
      // different threads update the snapshot one at a time.
      synchronized (this.secondary) {
         LongKeyedArray values = (LongKeyedArray) ((AtomicReference) this.primary).get();
         int index = values.indexOfKey(threadId);
         // A thread that already has an entry overwrites its slot in the current snapshot; a new
         // thread's id is added through put, whose result becomes the new snapshot. For example,
         // thread 42's first write goes through put, and its second finds index >= 0 and replaces
         // the value.
         if (index >= 0) {
            values.values[index] = value;
            return;
         }
         ((AtomicReference) this.primary).set(values.put(threadId, value));
      }
   }

   public final void setBrand(String brand) {
      // Blank means empty after trim(), so "  " is rejected while " x " is stored untrimmed; a
      // null argument throws NullPointerException from trim().
      if (brand.trim().isEmpty()) {
         throw new IllegalArgumentException("Brand should not be blank.");
      } else {
         this.primary = brand;
      }
   }

   public final void setFullVersion(String fullVersion) {
      if (fullVersion.trim().isEmpty()) {
         throw new IllegalArgumentException("FullVersion should not be blank.");
      } else {
         this.tertiary = fullVersion;
      }
   }

   public final void setMajorVersion(String majorVersion) {
      if (majorVersion.trim().isEmpty()) {
         throw new IllegalArgumentException("MajorVersion should not be blank.");
      } else {
         this.secondary = majorVersion;
      }
   }

   public final synchronized void logEventThrottled(int status, int detail, long begin, long end) {
      // Play services telemetry (dead kind 13; not served): the measurement library logs this method timing, at most
      // once every 30 minutes, itself.
   }
}
