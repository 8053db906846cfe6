/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the role picked by the
 * constructor that built the instance; each method casts the slots to the types its role expects.
 * The roles are unrelated: per-ViewHolder span bookkeeping over pooled entries, a thread-local
 * soft-referenced object pool, a lock-guarded token map, a text accumulator that moves from a
 * single String to a borrowed StringBuilder, lock-free lazy creation of cached entries, an
 * opcode-to-operator-group registry, conversion of MotionEvent samples into pooled StrokeInput
 * objects, and an int lookup table with gap insertion and removal. Only get() and toString() read
 * kind; every other method assumes its own slot layout, so calling a method built for another role
 * fails with a ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import androidx.collection.MutableObjectList;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.appcompat.widget.SearchView;
import androidx.graphics.surface.SurfaceControlCompat$TransactionCommittedListener;
import androidx.ink.strokes.MutableStrokeInputBatchNative;
import androidx.ink.strokes.StrokeInput;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.io.File;
import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

/**
 * Each implemented interface method reads primary and secondary in its own layout, so one instance
 * answers only the interface calls that match the constructor used to build it.
 */
public final class TaggedPair implements LongTransform, SurfaceControlCompat$TransactionCommittedListener, RemoteInvocation, PositionMapper, CompletionListener, QueryTextListener, TaskContinuation, OnApplyWindowInsetsListener, Provider2 {
   // Selects which role this instance plays.
   public final byte kind;
   /**
    * First state slot. Depending on role it holds a HolderMap, ThreadLocal, AtomicReferenceArray,
    * Resources, token map, int[] table, pooled StrokeInput queue, a plain String, and others.
    */
   public Object primary;
   /**
    * Second state slot. In the token-map role it is a private lock object; in the text role it is
    * the borrowed StringBuilder, or null while the text is still a single String.
    */
   public Object secondary;

   /**
    * Stores the arguments in the order given: first into primary, second into secondary.
    */
   public TaggedPair(Object first, Object second, byte kind) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Stores the arguments the other way round from the three-argument constructor: first goes into
    * secondary and second into primary.
    */
   public TaggedPair(Object first, Object second, byte kind, boolean marker) {
      this.kind = kind;
      this.secondary = first;
      this.primary = second;
   }

   /**
    * Role 28, lazy cached entries. All capacity slots start null and are filled at most once each
    * by the getOrCreate methods, which take factories or delegates from the pool in secondary.
    */
   public TaggedPair(WindowPool pool, int capacity) {
      this.kind = 28;
      this.secondary = pool;
      this.primary = new AtomicReferenceArray(capacity);
   }

   /**
    * Role 3, string lookup. It keeps the Resources and the package name of a fixed resource id,
    * which getStringResource later passes to getIdentifier.
    */
   public TaggedPair(Context context) {
      this.kind = 3;
      ArgumentChecks.checkNotNull(context);
      Resources resources = context.getResources();
      this.primary = resources;
      this.secondary = resources.getResourcePackageName(2131886358);
   }

   /**
    * Role 21. It registers an EventForwarder wrapping this instance with the sdk, then starts an
    * empty HashSet in primary.
    */
   public TaggedPair(AppMeasurementSdk sdk, CollectorHost host) {
      this.kind = 21;
      this.secondary = host;
      sdk.a(new EventForwarder(this, (byte)0));
      this.primary = new HashSet();
   }

   /**
    * Role 0, object pool. secondary makes new items when the calling thread's deque is empty.
    * recycleToPool and obtainFromPool cast the thread-local value to SoftReference, so the initial
    * value the factory supplies must be one.
    */
   public TaggedPair(Supplier factory) {
      this.kind = 0;
      this.secondary = factory;
      this.primary = ThreadLocal.withInitial(new ThreadLocalFactory((byte)6));
   }

   /**
    * Both slots start null. Roles whose methods create state lazily can start from here, for
    * example appendChar and appendString, or ensureCapacity, which allocates the int table on
    * first use.
    */
   public TaggedPair(byte kind, boolean marker) {
      this.kind = kind;
   }

   /**
    * Role 9, lookup by tool. lookupByTool fills nothing itself; it reads this map and returns
    * fallback when neither key form matches.
    */
   public TaggedPair(Object fallback) {
      this.kind = 9;
      this.primary = new HashMap();
      this.secondary = fallback;
   }

   /**
    * Role 6. The fresh Object in secondary is the monitor that obtainToken, removeToken and
    * containsKey hold for every access to the token map.
    */
   public TaggedPair(PersistableMap tokens) {
      this.kind = 6;
      this.primary = tokens;
      this.secondary = new Object();
   }

   /**
    * Role 1. transform uses the sparse map in primary to remember the id given to each key, and
    * takes new ids from the counter in secondary.
    */
   public TaggedPair(RenderHelperData counter) {
      this.kind = 1;
      this.secondary = counter;
      this.primary = new LongSparseMap();
   }

   /**
    * Role 10. One BoundFlags is shared by findViewInRange and isFullyVisible, and each query
    * overwrites all of its fields before matching, so results never depend on an earlier query.
    */
   public TaggedPair(BoundsCallback callback) {
      this.kind = 10;
      this.primary = callback;
      BoundFlags flags = new BoundFlags();
      flags.mask = 0;
      this.secondary = flags;
   }

   /**
    * Role 15. It splits the animation bounds into lower and upper insets, which toString prints
    * for this kind.
    */
   public TaggedPair(WindowInsetsAnimation.Bounds bounds) {
      this.kind = 15;
      this.primary = WindowInsetsAnimationImpl.lowerInsets(bounds);
      this.secondary = WindowInsetsAnimationImpl.upperInsets(bounds);
   }

   /**
    * Only kinds 11, 18 and 20 get their own slot setup here. Any other byte builds the
    * stroke-input pool.
    */
   public TaggedPair(byte kind) {
      this.kind = kind;
      switch (kind) {
         // Holder bookkeeping: primary maps each ViewHolder to a pooled PoolEntry, and secondary
         // is the sparse map whose matching value removeEntry marks deleted.
         case 11:
            this.primary = new HolderMap(0);
            this.secondary = new LongSparseMap();
            return;
         // Listener and completer maps for notifyCallbacks and removeCallback. Weak keys let an
         // entry vanish once its key is no longer reachable elsewhere, and the synchronized
         // wrappers supply the monitors notifyCallbacks locks while copying.
         case 18:
            this.primary = Collections.synchronizedMap(new WeakHashMap<>());
            this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
            return;
         // Operator registry: primary maps opcode text to its group, and secondary is group 6,
         // which evaluateNode uses for any opcode that no group registered. The groups register in
         // order 0 to 5 and then 7, and a code listed in two groups would end up mapped to the
         // later one.
         case 20:
            this.primary = new HashMap();
            this.secondary = new OperatorGroup((byte) 6);
            OperatorGroup group = new OperatorGroup((byte) 0);
            // Group 0 gets the bitwise operators.
            OpCode[] codes = new OpCode[]{
               OpCode.BITWISE_AND,
               OpCode.BITWISE_LEFT_SHIFT,
               OpCode.BITWISE_NOT,
               OpCode.BITWISE_OR,
               OpCode.BITWISE_RIGHT_SHIFT,
               OpCode.BITWISE_UNSIGNED_RIGHT_SHIFT,
               OpCode.BITWISE_XOR
            };

            for (OpCode code : codes) {
               group.operators.add(code);
            }

            this.registerOperators(group);
            group = new OperatorGroup((byte) 1);
            // Group 1 gets the equality and ordering comparisons.
            codes = new OpCode[]{
               OpCode.EQUALS,
               OpCode.GREATER_THAN,
               OpCode.GREATER_THAN_EQUALS,
               OpCode.IDENTITY_EQUALS,
               OpCode.IDENTITY_NOT_EQUALS,
               OpCode.LESS_THAN,
               OpCode.LESS_THAN_EQUALS,
               OpCode.NOT_EQUALS
            };

            for (OpCode code : codes) {
               group.operators.add(code);
            }

            this.registerOperators(group);
            group = new OperatorGroup((byte) 2);
            // Group 2 gets the control-flow and function forms.
            codes = new OpCode[]{
               OpCode.APPLY,
               OpCode.BLOCK,
               OpCode.BREAK,
               OpCode.CASE,
               OpCode.DEFAULT,
               OpCode.CONTINUE,
               OpCode.DEFINE_FUNCTION,
               OpCode.FN,
               OpCode.IF,
               OpCode.QUOTE,
               OpCode.RETURN,
               OpCode.SWITCH,
               OpCode.TERNARY
            };

            for (OpCode code : codes) {
               group.operators.add(code);
            }

            this.registerOperators(group);
            group = new OperatorGroup((byte) 3);
            // Group 3 gets the logical operators.
            codes = new OpCode[]{OpCode.AND, OpCode.NOT, OpCode.OR};

            for (OpCode code : codes) {
               group.operators.add(code);
            }

            this.registerOperators(group);
            group = new OperatorGroup((byte) 4);
            // Group 4 gets the loop forms.
            codes = new OpCode[]{
               OpCode.FOR_IN,
               OpCode.FOR_IN_CONST,
               OpCode.FOR_IN_LET,
               OpCode.FOR_LET,
               OpCode.FOR_OF,
               OpCode.FOR_OF_CONST,
               OpCode.FOR_OF_LET,
               OpCode.WHILE
            };

            for (OpCode code : codes) {
               group.operators.add(code);
            }

            this.registerOperators(group);
            group = new OperatorGroup((byte) 5);
            // Group 5 gets the arithmetic operators, including increments and decrements.
            codes = new OpCode[]{
               OpCode.ADD,
               OpCode.DIVIDE,
               OpCode.MODULUS,
               OpCode.MULTIPLY,
               OpCode.NEGATE,
               OpCode.POST_DECREMENT,
               OpCode.POST_INCREMENT,
               OpCode.PRE_DECREMENT,
               OpCode.PRE_INCREMENT,
               OpCode.SUBTRACT
            };

            for (OpCode code : codes) {
               group.operators.add(code);
            }

            this.registerOperators(group);
            group = new OperatorGroup((byte) 7);
            // Group 7 gets assignment, declarations, literals and property access.
            codes = new OpCode[]{
               OpCode.ASSIGN,
               OpCode.CONST,
               OpCode.CREATE_ARRAY,
               OpCode.CREATE_OBJECT,
               OpCode.EXPRESSION_LIST,
               OpCode.GET,
               OpCode.GET_INDEX,
               OpCode.GET_PROPERTY,
               OpCode.NULL,
               OpCode.SET_PROPERTY,
               OpCode.TYPEOF,
               OpCode.UNDEFINED,
               OpCode.VAR
            };

            for (OpCode code : codes) {
               group.operators.add(code);
            }

            this.registerOperators(group);
            return;
         // Stroke-input role. Fifteen StrokeInput objects are made up front so that
         // buildStrokeInput can poll them before allocating. The float[2] is scratch space for
         // mapping one point through the matrix.
         default:
            ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

            for (int i = 0; i < 15; i++) {
               queue.add(new StrokeInput());
            }

            this.primary = queue;
            this.secondary = new float[2];
            return;
      }
   }

   /**
    * A history index equal to the history size selects the current sample rather than a historical
    * one. For example, with history size 3, indexes 0 to 2 read history and index 3 reads the live
    * axis value. That is how addBatchEvents covers every sample with one loop.
    */
   public static float axisValueAt(int axis, int pointerIndex, int historyIndex, MotionEvent event) {
      return historyIndex == event.getHistorySize() ? event.getAxisValue(axis, pointerIndex) : event.getHistoricalAxisValue(axis, pointerIndex, historyIndex);
   }

   /**
    * Takes the span stored for one phase, using flag 4 for head and flag 8 for tail. It returns
    * null without changing anything when the holder has no entry or the bit is not set. For
    * example, with sizeHint 13 (1|4|8), popping 4 leaves 9, and 9 & 12 = 8 keeps the entry.
    * Popping 8 then leaves 1, and 1 & 12 = 0 removes and recycles the entry, dropping bit 1 along
    * with it.
    */
   public final Span popPendingAction(RecyclerView.ViewHolder holder, int flag) {
      HolderMap map = (HolderMap)this.primary;
      int index = map.indexOfKey(holder);
      if (index >= 0) {
         PoolEntry entry = (PoolEntry)map.valueAt(index);
         if (entry != null) {
            int flags = entry.sizeHint;
            if ((flags & flag) != 0) {
               // The phase bit is cleared before the span is read, so a second pop with the same
               // flag returns null.
               int remaining = entry.sizeHint = flags & ~flag;
               Span span;
               if (flag == 4) {
                  span = entry.head;
               } else {
                  if (flag != 8) {
                     Diagnostics.reportIllegalArgument("Must provide flag PRE or POST");
                     return null;
                  }
                  span = entry.tail;
               }

               // Recycle the entry once neither PRE nor POST is left.
               if ((remaining & 0xc) == 0) {
                  // The index from indexOfKey is still valid here, so removeAt avoids a second
                  // lookup. The entry is wiped before release so the pool holds no span
                  // references.
                  map.removeAt(index);
                  entry.sizeHint = 0;
                  entry.head = null;
                  entry.tail = null;
                  PoolEntry.pool.release(entry);
               }

               return span;
            }
         }
      }

      return null;
   }

   /**
    * Each thread keeps at most 12 items. Extra items are simply not stored and are left to garbage
    * collection. The SoftReference lets the collector drop the whole deque under memory pressure;
    * a cleared reference is replaced with a new empty deque.
    */
   public final void recycleToPool(Object item) {
      ThreadLocal local = (ThreadLocal)this.primary;
      ArrayDeque deque = (ArrayDeque)((SoftReference)local.get()).get();
      if (deque == null) {
         deque = new ArrayDeque();
         local.set(new SoftReference(deque));
      }

      if (deque.size() < 12) {
         deque.push(item);
      }
   }

   /**
    * Lookup or creation in the token map happens under the shared lock object, so it cannot
    * interleave with removeToken or containsKey.
    */
   public final WorkToken obtainToken(WorkKey key) {
      WorkToken token;
      synchronized (this.secondary) {
         token = ((PersistableMap)this.primary).obtain(key);
      }
      return token;
   }

   /**
    * Clears only bit 1 of the entry's flags. The head and tail spans and their bits stay, and a
    * holder without an entry is ignored.
    */
   public final void clearPendingFlag(RecyclerView.ViewHolder holder) {
      PoolEntry entry = (PoolEntry)((HolderMap)this.primary).get(holder);
      if (entry != null) {
         entry.sizeHint &= ~1;
      }
   }

   /**
    * Forgets a holder completely. The sparse-map scan runs from the end and stops at the first
    * identical value. That slot is set to the DELETED marker and the garbage flag is set, so the
    * map can compact later instead of shifting now.
    */
   public final void removeEntry(RecyclerView.ViewHolder holder) {
      LongSparseMap removed = (LongSparseMap)this.secondary;

      for (int index = removed.size() - 1; index >= 0; index--) {
         if (holder == removed.valueAt(index)) {
            Object[] values = removed.values;
            Object current = values[index];
            Object deleted = SparseArrayDefaults.DELETED;
            if (current != deleted) {
               values[index] = deleted;
               removed.garbage = true;
            }
            break;
         }
      }

      // The holder's PoolEntry, if any, is wiped and returned to the pool, the same cleanup
      // popPendingAction does when both phases are gone.
      PoolEntry entry = (PoolEntry)((HolderMap)this.primary).remove(holder);
      if (entry != null) {
         entry.sizeHint = 0;
         entry.head = null;
         entry.tail = null;
         PoolEntry.pool.release(entry);
      }
   }

   /**
    * Ends the text accumulator. Builders of up to 8192 chars are emptied and handed back to the
    * shared builder pool; longer ones are dropped so the pool does not keep large buffers. Both
    * slots end null, so the accumulator reads as empty afterwards.
    */
   public final void resetBuilder() {
      StringBuilder builder = (StringBuilder)this.secondary;
      if (builder != null) {
         String[] padding = TextBuilders.PADDING;
         if (builder.length() <= 8192) {
            builder.delete(0, builder.length());
            TextBuilders.builderPool.recycleToPool(builder);
         }

         this.secondary = null;
      }

      this.primary = null;
   }

   /**
    * The list is presized to the buffer's size and gets one TabAdapter2 per payload, in buffer
    * order, before being wrapped.
    */
   public final List snapshotList() {
      MutableObjectList buffer = (MutableObjectList)this.primary;
      int size = buffer.getSize();
      List list = CollectionsKt.createListBuilder(size);
      Object[] items = buffer.content;
      int count = buffer.getSize();

      for (int i = 0; i < count; i++) {
         EntryPayload payload = (EntryPayload)items[i];
         list.add(new TabAdapter2(payload));
      }

      return BundleUtil.wrap(list);
   }

   /**
    * Builds a stop task for the token with the given reason and hands it to the launcher's
    * executor, so the work runs later and not on the caller's stack.
    */
   public final void submitTask(WorkToken token, int reason) {
      TaskLauncher launcher = (TaskLauncher)this.secondary;
      StopTokenTask task = new StopTokenTask((WorkProcessor)this.primary, token, false, reason);
      ((TaskExecutor)launcher.executor).execute(task);
   }

   /**
    * Removal runs under the same lock as obtainToken and containsKey, and it returns whatever the
    * map's remove gives back.
    */
   public final WorkToken removeToken(WorkKey key) {
      WorkToken token;
      synchronized (this.secondary) {
         token = ((PersistableMap)this.primary).remove(key);
      }
      return token;
   }

   /**
    * Turns the builder into a String once, releases the builder, and caches the result in primary,
    * so later calls return the same string without rebuilding it. With nothing appended, both
    * slots are null and the result is "".
    */
   public final String getStringValue() {
      StringBuilder builder = (StringBuilder)this.secondary;
      if (builder != null) {
         String value = TextBuilders.releaseBuilder(builder);
         this.primary = value;
         this.secondary = null;
         return value;
      } else {
         String value = (String)this.primary;
         return value != null ? value : "";
      }
   }

   /**
    * Each map is copied while its own monitor is held, so the loops run without holding any lock
    * and cannot break if the maps change concurrently. A Boolean value marks an entry for
    * notification, and force selects every entry.
    */
   public final void notifyCallbacks(boolean force, Status status) {
      HashMap listeners;
      synchronized ((Map)this.primary) {
         listeners = new HashMap((Map)this.primary);
      }

      HashMap completers;
      synchronized ((Map)this.secondary) {
         completers = new HashMap((Map)this.secondary);
      }

      // If any listener entry qualifies, RuntimeChecks.fail() runs and the method returns before
      // any completer is touched.
      for (Map.Entry entry : (Set<Map.Entry>)listeners.entrySet()) {
         if (force || (Boolean)entry.getValue()) {
            RuntimeChecks.fail();
            return;
         }
      }

      // Each selected completer fails with an ApiException carrying the given status.
      for (Map.Entry entry : (Set<Map.Entry>)completers.entrySet()) {
         if (force || (Boolean)entry.getValue()) {
            ((TaskCompleter)entry.getKey()).setException(new ApiException(status));
         }
      }
   }

   /**
    * The compare-and-set loop installs at most one entry per index. A thread that loses the race
    * discards its own new entry and returns the winner's. compareAndSet on AtomicReferenceArray
    * fails only when the slot is no longer null, so the re-read finds a value and the loop ends.
    */
   public final CachedEntry getOrCreateLazy(int index, String name, boolean defaultValue) {
      AtomicReferenceArray entries = (AtomicReferenceArray)this.primary;
      CachedEntry entry = (CachedEntry)entries.get(index);
      if (entry == null) {
         BooleanEntry created = ((WindowPool)this.secondary).createBooleanEntry(name, defaultValue);

         while (!entries.compareAndSet(index, null, created)) {
            entry = (CachedEntry)entries.get(index);
            if (entry != null) {
               return entry;
            }
         }

         entry = created;
      }

      return entry;
   }

   /**
    * Maps each operator to its group under its numeric code written as decimal text, so code 12
    * becomes the key "12". A later registration of the same code overwrites an earlier one.
    */
   public final void registerOperators(OperatorGroup group) {
      ArrayList operators = group.operators;
      int size = operators.size();
      int i = 0;

      while (i < size) {
         Object operator = operators.get(i);
         i++;
         // Groups are keyed by the operator's numeric code as text.
         String key = Integer.valueOf(((OpCode)operator).code).toString();
         ((HashMap)this.primary).put(key, group);
      }
   }

   /**
    * Only ScriptCall nodes are evaluated; any other node is returned unchanged. The call's opcode
    * text picks the registered group, and unknown opcodes go to the fallback group in secondary
    * with the same arguments.
    */
   public final ScriptNode evaluateNode(PopupMenuBuilder scope, ScriptNode node) {
      NullChecks.checkNotNull(scope);
      if (node instanceof ScriptCall) {
         ScriptCall call = (ScriptCall)node;
         ArrayList operands = call.operands;
         String opcode = call.opcode;
         HashMap groups = (HashMap)this.primary;
         return (groups.containsKey(opcode) ? (OperatorGroup)groups.get(opcode) : (OperatorGroup)this.secondary).evaluate(opcode, scope, operands);
      } else {
         return node;
      }
   }

   /**
    * Same race rule as getOrCreateLazy: at most one LongEntry survives per index, built on the
    * pool's delegate with the given default.
    */
   public final CachedEntry getOrCreateFile(int index, long defaultValue, String name) {
      AtomicReferenceArray entries = (AtomicReferenceArray)this.primary;
      CachedEntry entry = (CachedEntry)entries.get(index);
      if (entry == null) {
         EntrySource source = (EntrySource)((WindowPool)this.secondary).delegate;
         LongEntry created = new LongEntry(name, source, defaultValue);

         while (!entries.compareAndSet(index, null, created)) {
            entry = (CachedEntry)entries.get(index);
            if (entry != null) {
               return entry;
            }
         }

         entry = created;
      }

      return entry;
   }

   /**
    * Same compare-and-set pattern for string-valued entries. A losing thread's StringEntry is
    * never stored and is left to garbage collection.
    */
   public final CachedEntry getOrCreateStringEntry(String name, int index, String defaultValue) {
      AtomicReferenceArray entries = (AtomicReferenceArray)this.primary;
      CachedEntry entry = (CachedEntry)entries.get(index);
      if (entry == null) {
         EntrySource source = (EntrySource)((WindowPool)this.secondary).delegate;
         StringEntry created = new StringEntry(name, source, defaultValue);

         while (!entries.compareAndSet(index, null, created)) {
            entry = (CachedEntry)entries.get(index);
            if (entry != null) {
               return entry;
            }
         }

         entry = created;
      }

      return entry;
   }

   /**
    * Gives each distinct key a stable sequential id taken from the counter by post-increment. For
    * example, with the counter at 5, a new key gets 5 and the counter moves to 6, while asking
    * again for the same key returns 5 and leaves the counter alone.
    */
   @Override
   public final long transform(long key) {
      LongSparseMap ids = (LongSparseMap)this.primary;
      Long id = (Long)ids.get(key);
      if (id == null) {
         id = ((RenderHelperData)this.secondary).finishesDrawCalls++;
         ids.put(key, id);
      }

      return id;
   }

   /**
    * Sends a one-way binder call with code 1, so no reply comes back in the parcel. The result
    * comes back later through the TaskCallbackBinder wrapping the completer. The write order is
    * callback binder, name, int 0, string array, then a null byte array, and it has to match what
    * the receiving side reads.
    */
   @Override
   public final void accept(Object client, Object completer) {
      TaskCompleter taskCompleter = (TaskCompleter)completer;
      BaseServiceClient serviceClient = (RemoteServiceClient)client;
      int mode = ProfileLoader.DEFAULT_MODE;
      TaskCallbackBinder callback = new TaskCallbackBinder(taskCompleter);
      AidlProxy proxy = (RemoteServiceProxy)serviceClient.getService();
      String[] values = (String[])this.secondary;
      String name = (String)this.primary;
      Parcel parcel = proxy.obtainParcel();
      ParcelHelper.writeBinder(parcel, callback);
      parcel.writeString(name);
      parcel.writeInt(0);
      parcel.writeStringArray(values);
      parcel.writeByteArray(null);
      proxy.transactOneway(parcel, 1);
   }

   /**
    * Sets the post-phase span and bit 8 that popPendingAction(holder, 8) consumes, taking a pooled
    * entry when the holder has none.
    */
   public final void setCallback(RecyclerView.ViewHolder holder, Span span) {
      HolderMap map = (HolderMap)this.primary;
      PoolEntry entry = (PoolEntry)map.get(holder);
      if (entry == null) {
         entry = PoolEntry.obtain();
         map.put(holder, entry);
      }

      entry.tail = span;
      entry.sizeHint |= 8;
   }

   /**
    * The accumulator has three states. With both slots null, a single-char String goes into
    * primary. With only a String, a builder is borrowed, seeded with that String, and primary is
    * cleared. With a builder, the char is appended. For example, 'a' then 'b' gives primary "a"
    * and then a builder holding "ab".
    */
   public final void appendChar(char value) {
      StringBuilder builder = (StringBuilder)this.secondary;
      if (builder != null) {
         builder.append(value);
      } else if ((String)this.primary != null) {
         StringBuilder borrowed = TextBuilders.borrowBuilder();
         this.secondary = borrowed;
         borrowed.append((String)this.primary);
         this.primary = null;
         ((StringBuilder)this.secondary).append(value);
      } else {
         this.primary = String.valueOf(value);
      }
   }

   /**
    * Returns the argument unchanged.
    */
   @Override
   public final int identity(int value) {
      return value;
   }

   /**
    * Files the observer in primary under key in the registry's SparseArray, creating the list on
    * first use and skipping duplicates, then returns key unchanged.
    */
   @Override
   public final int addToSparseList(int key) {
      PositionObserver observer = (PositionObserver)this.primary;
      SparseArray observers = (SparseArray)((ObserverRegistry)this.secondary).observers;
      List list = (List)observers.get(key);
      if (list == null) {
         list = new ArrayList();
         observers.put(key, list);
      }

      if (!list.contains(observer)) {
         list.add(observer);
      }

      return key;
   }

   /**
    * secondary is another TaggedPair whose secondary map holds completers, as notifyCallbacks
    * reads it, so this removes that map's entry for the completer stored in primary.
    */
   @Override
   public final void removeCallback(TaskResult task) {
      ((Map)((TaggedPair)this.secondary).secondary).remove((TaskCompleter)this.primary);
   }

   /**
    * Same three-state handling as appendChar. An empty accumulator stores the String itself with
    * no builder, and a builder is borrowed only on the second append.
    */
   public final void appendString(String value) {
      StringBuilder builder = (StringBuilder)this.secondary;
      if (builder != null) {
         builder.append(value);
      } else if ((String)this.primary != null) {
         StringBuilder borrowed = TextBuilders.borrowBuilder();
         this.secondary = borrowed;
         borrowed.append((String)this.primary);
         this.primary = null;
         ((StringBuilder)this.secondary).append(value);
      } else {
         this.primary = value;
      }
   }

   /**
    * Kinds 25 and 26 produce bytes and pass them to the holder's handler. Every other kind builds
    * a file path under the app's files directory.
    */
   @Override
   public final Object get() {
      switch (this.kind) {
         // Hashes the key string into a 16-byte digest and passes that to the handler.
         case 25: {
            MeasurementHolder holder = (MeasurementHolder)this.primary;
            String key = (String)this.secondary;
            int hashMarker = HashDefaults.INIT_MARKER;
            int functionMarker = Hash128Function.INIT_MARKER;
            // The key's bytes are followed by one zero byte before the tail is handled.
            Hash128Builder hasher = new Hash128Builder().putBytes(key.getBytes());
            ByteBuffer pending = hasher.buffer;
            pending.put((byte)0);
            if (pending.remaining() < 8) {
               hasher.flush();
            }

            Hash128Builder tailHasher = hasher.putBytes("".getBytes());
            tailHasher.flush();
            ByteBuffer buffer = tailHasher.buffer;
            // flip switches the buffer to reading the bytes not yet mixed in.
            buffer.flip();
            if (buffer.remaining() > 0) {
               // The running length counts the tail bytes too, and finalization folds it into both
               // halves.
               int previous = tailHasher.length;
               tailHasher.length = buffer.remaining() + previous;
               long high = 0L;
               long low = 0L;
               // Mix the remaining tail bytes into the two halves.
               switch (buffer.remaining()) {
                  // The cases fall through, so each byte at and below the count is XORed into low
                  // at 8 times its index bits. For example, with 3 bytes remaining, low = b2<<16 ^
                  // b1<<8 ^ b0.
                  case 7:
                     low ^= (long)(buffer.get(6) & 0xff) << 48;
                  case 6:
                     low ^= (long)(buffer.get(5) & 0xff) << 40;
                  case 5:
                     low ^= (long)(buffer.get(4) & 0xff) << 32;
                  case 4:
                     low ^= (long)(buffer.get(3) & 0xff) << 24;
                  case 3:
                     low ^= (long)(buffer.get(2) & 0xff) << 16;
                  case 2:
                     low ^= (long)(buffer.get(1) & 0xff) << 8;
                  case 1:
                     low ^= buffer.get(0) & 0xff;
                     break;
                  // With 9 to 15 bytes, bytes 8 and up are collected into high the same way. The
                  // fall-through into case 8 then reads the first eight bytes as low with getLong,
                  // in the buffer's byte order.
                  case 15:
                     high = (long)(buffer.get(14) & 0xff) << 48;
                  case 14:
                     high ^= (long)(buffer.get(13) & 0xff) << 40;
                  case 13:
                     high ^= (long)(buffer.get(12) & 0xff) << 32;
                  case 12:
                     high ^= (long)(buffer.get(11) & 0xff) << 24;
                  case 11:
                     high ^= (long)(buffer.get(10) & 0xff) << 16;
                  case 10:
                     high ^= (long)(buffer.get(9) & 0xff) << 8;
                  case 9:
                     high ^= (long)(buffer.get(8) & 0xff);
                  case 8:
                     low = buffer.getLong();
                     break;
                  default:
                     // Reaching this throws an AssertionError.
                     throw new AssertionError("Should never get here.");
               }

               // Each half is multiplied, rotated and multiplied again before being XORed into h1
               // and h2.
               tailHasher.h1 ^= Long.rotateLeft(low * -8663945395140668459L, 31) * 5545529020109919103L;
               tailHasher.h2 ^= Long.rotateLeft(high * 5545529020109919103L, 33) * -8663945395140668459L;
               // Moving the position to the limit marks the tail as consumed.
               buffer.position(buffer.limit());
            }

            // Finalize both halves of the 128-bit hash.
            long h1 = tailHasher.h1;
            // The total length goes into both halves before they are added into each other.
            long total = tailHasher.length;
            long h2 = tailHasher.h2 ^ total;
            long mixedH1 = (h1 ^ total) + h2;
            long mixedH2 = h2 + mixedH1;
            // Each half goes through the same xor-shift by 33, multiply steps, and the final
            // additions tie the two halves together.
            long firstMix = (mixedH1 ^ mixedH1 >>> 33) * -49064778989728563L;
            long firstFinal = (firstMix ^ firstMix >>> 33) * -4265267296055464877L;
            long secondMix = (mixedH2 ^ mixedH2 >>> 33) * -49064778989728563L;
            long secondFinal = (secondMix ^ secondMix >>> 33) * -4265267296055464877L;
            long finalH2 = secondFinal ^ secondFinal >>> 33;
            tailHasher.h2 = finalH2 + (tailHasher.h1 = (firstFinal ^ firstFinal >>> 33) + finalH2);
            // The digest is h1 followed by h2, each written little-endian into 16 bytes.
            byte[] digest = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(tailHasher.h1).putLong(tailHasher.h2).array();
            // The handler gets a clone of the digest array, not the array just built.
            byte[] copy = digest.clone();
            return ((BytesHandler)holder.handler).handle(copy);
         }
         // Passes the source's bytes to the holder's handler without hashing them.
         case 26: {
            MeasurementHolder holder = (MeasurementHolder)this.primary;
            ByteSource source = (ByteSource)this.secondary;
            return ((BytesHandler)holder.handler).handle(source.toBytes());
         }
         // The context comes from the holder in primary, and secondary is the file's base name.
         default: {
            Context context = ((ContextHolder)this.primary).context;
            Boolean cached = ProcessState.cached;
            File filesDir = context.getFilesDir();
            // A null files directory gets one retry after 100 ms. If it is still null, an error is
            // reported and the method returns null.
            if (filesDir == null) {
               SystemClock.sleep(100L);
               filesDir = context.getFilesDir();
               if (filesDir == null) {
                  Diagnostics.reportError("getFilesDir returned null twice.");
                  return null;
               }
            }

            String dirPath = String.valueOf(filesDir);
            String separator = File.separator;
            int dirLength = dirPath.length();
            int separatorLength = String.valueOf(separator).length();
            int separatorLength2 = String.valueOf(separator).length();
            int separatorLength3 = String.valueOf(separator).length();
            String name = (String)this.secondary;
            // The capacity adds the directory length, three separators, 9 and 6 for the lengths of
            // the two fixed segments, and the name's length. The extra 3 covers the ".pb" suffix,
            // so the builder needs no growth.
            int capacity = dirLength + separatorLength + 9 + separatorLength2 + 6 + separatorLength3 + String.valueOf(name).length();
            StringBuilder builder = new StringBuilder(capacity + 3);
            // The result is dir/phenotype/shared/name.pb, using the platform separator.
            BuilderAppends.appendAll(builder, dirPath, separator, "phenotype", separator);
            BuilderAppends.appendAll(builder, "shared", separator, "", name);
            return builder.append(".pb").toString();
         }
      }
   }

   /**
    * The text is trimmed and compared with the stored query. Only a change stores the new query
    * and starts a coroutine on the IO dispatcher with the settings and trimmed text, so typing
    * that only changes surrounding whitespace triggers nothing.
    */
   @Override
   public final void updateSearchText(String text) {
      ViewFinder finder = (ViewFinder)this.secondary;
      KProperty[] properties = ViewFinder.PROPERTIES;
      finder.prepare();
      String trimmed = StringExtensions.trimText(text).toString();
      if (!Intrinsics.areEqual(trimmed, finder.getSettings().query)) {
         SettingsOwner settings = finder.getSettings();
         if (!trimmed.equals(settings.query)) {
            settings.query = trimmed;
            CoroutineScope scope = DownloadUtilsKt.scopeOf(settings);
            DispatcherRef dispatcher = Dispatchers2.DEFAULT;
            DefaultDispatcher.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new SecretCleaner(settings, trimmed, null), 2);
         }
      }
   }

   /**
    * A successful task is returned as is. For a failure, the loop scans the candidate classes from
    * index onward. Index 0 (UnsupportedApiCallException) always reloads. Index 1 reloads on status
    * 29514 and otherwise retries from 2. Index 2 reloads only for status 17 with outcome code 26.
    * Any other error ends with index 3 and returns the original task.
    */
   @Override
   public final Object resultOrFailure(TaskResult task) {
      Exception error = task.getException();
      if (error != null) {
         int index = 0;
         RequestSource source;
         ProfileLoader loader;

         while (true) {
            // The third candidate repeats the second class, so retrying from index 2 matches the
            // same ApiException again and reaches the status-17 test.
            Object[] candidates = new Object[]{UnsupportedApiCallException.class, ApiException.class, ApiException.class};

            // Find the first candidate, starting at index, that matches the error.
            for (; index < 3; index++) {
               Object candidate = candidates[index];
               if (candidate instanceof Class ? ((Class)candidate).isInstance(error) : candidate.equals(error)) {
                  break;
               }
            }

            source = (RequestSource)this.secondary;
            loader = (ProfileLoader)this.primary;
            if (index == 0) {
               break;
            }

            if (index != 1) {
               if (index == 2) {
                  ApiException apiException = (ApiException)error;
                  if (apiException.getStatusCode() != 17) {
                     // Index 3 makes the next scan match nothing, which ends the loop with the
                     // original task.
                     index = 3;
                     continue;
                  }

                  ConnectionOutcome outcome = apiException.getStatus().r;
                  if (outcome != null && outcome.errorCode == 26) {
                     return loader.load(source.toRequest());
                  }
               }

               return task;
            }

            if (((ApiException)error).getStatusCode() == 29514) {
               return loader.load(source.toRequest());
            }

            index = 2;
         }

         // Only a match at index 0 reaches here, so the cast cannot fail.
         UnsupportedApiCallException unsupported = (UnsupportedApiCallException)error;
         return loader.load(source.toRequest());
      } else {
         return task;
      }
   }

   /**
    * Clears focus from the SearchView and returns false.
    */
   @Override
   public final boolean clearSearchFocus() {
      ((SearchView)this.primary).clearFocus();
      return false;
   }

   /**
    * Pops the most recently recycled item of the calling thread, or asks the Supplier for a new
    * one when the deque is empty. A deque cleared by the garbage collector is replaced first.
    */
   public final Object obtainFromPool() {
      ThreadLocal local = (ThreadLocal)this.primary;
      ArrayDeque deque = (ArrayDeque)((SoftReference)local.get()).get();
      if (deque == null) {
         deque = new ArrayDeque();
         local.set(new SoftReference(deque));
      }

      Object item;
      if (!deque.isEmpty()) {
         item = deque.pop();
      } else {
         item = ((Supplier)this.secondary).get();
      }

      return item;
   }

   /**
    * The handler gets a new copy of the stored insets on every call, so changes it makes to its
    * argument never alter the values kept in secondary.
    */
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      InsetsHandler handler = (InsetsHandler)this.primary;
      Insets2 initial = (Insets2)this.secondary;
      Insets2 copy = new Insets2();
      copy.start = initial.start;
      copy.top = initial.top;
      copy.end = initial.end;
      copy.bottom = initial.bottom;
      return handler.applyInsets(view, insets, copy);
   }

   /**
    * Marks every table slot as empty with -1 and drops the record list in secondary. The array
    * keeps its length.
    */
   public final void resetIndices() {
      int[] lookup = (int[])this.primary;
      if (lookup != null) {
         Arrays.fill(lookup, -1);
      }

      this.secondary = null;
   }

   /**
    * Membership check under the same lock as obtainToken and removeToken.
    */
   public final boolean containsKey(WorkKey key) {
      boolean contains;
      synchronized (this.secondary) {
         contains = ((PersistableMap)this.primary).map.containsKey(key);
      }
      return contains;
   }

   /**
    * Makes index a valid slot. The first table gets max(index, 10) + 1 slots, so index 3 gives 11.
    * After that the length doubles until it passes index; for example, 11 becomes 22 and then 44
    * for index 30. Old values are copied and new slots set to -1. Every table has at least 11
    * slots, so the doubling always grows.
    */
   public final void ensureCapacity(int index) {
      int[] lookup = (int[])this.primary;
      if (lookup == null) {
         int[] created = new int[Math.max(index, 10) + 1];
         this.primary = created;
         Arrays.fill(created, -1);
      } else if (index >= lookup.length) {
         int length = lookup.length;

         while (length <= index) {
            length <<= 1;
         }

         this.primary = new int[length];
         System.arraycopy(lookup, 0, (int[])this.primary, 0, lookup.length);
         Arrays.fill((int[])this.primary, lookup.length, ((int[])this.primary).length, -1);
      }
   }

   /**
    * Forwards the commit to the wrapped listener in secondary by running a DeferredRunnable on the
    * executor in primary, not on the calling thread.
    */
   public final void onTransactionCommitted() {
      ((Executor)this.primary).execute(new DeferredRunnable((SurfaceControlCompat$TransactionCommittedListener)this.secondary, (byte)10));
   }

   /**
    * Walks child indexes from from toward to, excluding to, in either direction. A child matching
    * preferredMask is returned at once. Otherwise the last child seen that matches acceptableMask
    * is returned, or null if none does. A zero mask skips its test. The shared flags get the
    * parent and child edges before each match.
    */
   public final View findViewInRange(int from, int to, int preferredMask, int acceptableMask) {
      BoundFlags flags = (BoundFlags)this.secondary;
      BoundsCallback callback = (BoundsCallback)this.primary;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      int step = to > from ? 1 : -1;
      View acceptable = null;

      for (; from != to; from += step) {
         View child = callback.getChildAt(from);
         int childStart = callback.getChildStart(child);
         int childEnd = callback.getChildEnd(child);
         flags.parentStart = parentStart;
         flags.parentEnd = parentEnd;
         flags.childStart = childStart;
         flags.childEnd = childEnd;
         if (preferredMask != 0) {
            flags.mask = preferredMask;
            if (flags.matches()) {
               return child;
            }
         }

         if (acceptableMask != 0) {
            flags.mask = acceptableMask;
            if (flags.matches()) {
               acceptable = child;
            }
         }
      }

      return acceptable;
   }

   /**
    * Tries the exact tool type and source first, then a key with the tool type alone, and finally
    * the fallback in secondary. The tool type comes from pointer 0 only.
    */
   public final Object lookupByTool(MotionEvent event) {
      int toolType;
      MotionKind kindKey = new MotionKind(toolType = event.getToolType(0), event.getSource());
      HashMap values = (HashMap)this.primary;
      Object value = values.get(kindKey);
      if (value == null) {
         value = values.get(new MotionKind(toolType));
      }

      if (value != null) {
         return value;
      }

      return this.secondary;
   }

   /**
    * Uses the cached index for id when it still lies inside the buffer and still holds that id.
    * Otherwise it scans the buffer and caches any hit. A miss returns -1 and is not cached. For
    * example, if id 7 was cached at 2 and items shifted so it now sits at 1, the check fails and
    * the scan re-caches 1.
    */
   public final int findIndexForId(int id) {
      MutableObjectList buffer = (MutableObjectList)this.primary;
      ComparisonUtils indexCache = (ComparisonUtils)this.secondary;
      int slot = indexCache.indexOfKey(id);
      int found = -1;
      int cached;
      if (slot >= 0) {
         cached = indexCache.values[slot];
      } else {
         cached = -1;
      }

      int i = 0;
      if (cached >= 0) {
         IntRange range = RangesKt.until(0, buffer.getSize());
         int first = range.getFirst();
         EntryPayload payload = (EntryPayload)(cached <= range.getLast() && first <= cached ? buffer.get(cached) : null);
         if (payload != null && payload.id == id) {
            return cached;
         }
      }

      Object[] items = buffer.content;
      int size = buffer.getSize();

      for (; i < size; i++) {
         if (((EntryPayload)items[i]).id == id) {
            found = i;
            break;
         }
      }

      if (found >= 0) {
         indexCache.put(id, found);
      }

      return found;
   }

   /**
    * getIdentifier returns 0 when no such string exists in the stored package, which becomes null
    * instead of a thrown lookup error.
    */
   public final String getStringResource(String name) {
      String packageName = (String)this.secondary;
      Resources resources = (Resources)this.primary;
      int identifier = resources.getIdentifier(name, "string", packageName);
      return identifier == 0 ? null : resources.getString(identifier);
   }

   /**
    * Kind 8 returns the current text without releasing the builder, unlike getStringValue, so
    * appends can continue afterwards.
    */
   @Override
   public final String toString() {
      switch (this.kind) {
         case 8:
            StringBuilder builder = (StringBuilder)this.secondary;
            String text;
            if (builder != null) {
               text = builder.toString();
            } else {
               text = (String)this.primary;
               if (text == null) {
                  text = "";
               }
            }

            return text;
         case 15:
            return "Bounds{lower=" + (EdgeInsets)this.primary + " upper=" + (EdgeInsets)this.secondary + "}";
         default:
            return super.toString();
      }
   }

   /**
    * True once anything has been stored, as a builder or as a plain String.
    */
   public final boolean hasContent() {
      return (StringBuilder)this.secondary != null || (String)this.primary != null;
   }

   /**
    * Fills the shared flags with the parent and view edges and tests them against the fixed mask
    * 24579.
    */
   public final boolean isFullyVisible(View view) {
      BoundFlags flags = (BoundFlags)this.secondary;
      BoundsCallback callback = (BoundsCallback)this.primary;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      int childStart = callback.getChildStart(view);
      int childEnd = callback.getChildEnd(view);
      flags.parentStart = parentStart;
      flags.parentEnd = parentEnd;
      flags.childStart = childStart;
      flags.childEnd = childEnd;
      flags.mask = 24579;
      return flags.matches();
   }

   /**
    * Clears the native batch, then adds one input per historical sample plus the current one. An
    * exception from batch.add is caught, so one bad sample does not stop the others. Each input
    * goes back into the pool right after the add, so buildStrokeInput can reuse that object for a
    * later sample.
    */
   public final void addBatchEvents(MotionEvent event, int pointerIndex, Matrix matrix, long startTime, float unitLength, Boolean pressureOverride, Boolean tiltOverride, Boolean orientationOverride, Boolean rotationOverride, StrokeBatchWrapper batch) {
      MutableStrokeInputBatchNative.a.clear(batch.nativePointer());
      int historySize = event.getHistorySize();

      // The last index refers to the current (non-historical) sample.
      for (int historyIndex = 0; historyIndex <= historySize; historyIndex++) {
         StrokeInput input = this.buildStrokeInput(event, pointerIndex, historyIndex, matrix, startTime, unitLength, pressureOverride, tiltOverride, orientationOverride, rotationOverride);

         try {
            batch.add(input);
         } catch (Throwable e) {
         }

         ((ConcurrentLinkedQueue)this.primary).offer(input);
      }
   }

   /**
    * Maps the pointer's position through matrix using the shared float[2] scratch, and measures
    * time from startTime. Each optional channel is -1 when unavailable. An override of FALSE turns
    * a channel off, any non-null override forces reading, and null falls back to checking the
    * device's motion range. Only tool type 2 reads these channels.
    */
   public final StrokeInput buildStrokeInput(MotionEvent event, int pointerIndex, int historyIndex, Matrix matrix, long startTime, float unitLength, Boolean pressureOverride, Boolean tiltOverride, Boolean orientationOverride, Boolean rotationOverride) {
      float[] point = (float[])this.secondary;
      point[0] = axisValueAt(0, pointerIndex, historyIndex, event);
      point[1] = axisValueAt(1, pointerIndex, historyIndex, event);
      matrix.mapPoints(point);
      float x = point[0];
      float y = point[1];
      long elapsed = (historyIndex == event.getHistorySize() ? event.getEventTime() : event.getHistoricalEventTime(historyIndex)) - startTime;
      int toolType = event.getToolType(pointerIndex);
      StrokeStyle style;
      // Tool types 2 and 4 map to STYLUS, 3 to MOUSE, and all others to TOUCH.
      if (toolType != 2) {
         if (toolType == 3) {
            style = StrokeStyle.MOUSE;
         } else if (toolType != 4) {
            style = StrokeStyle.TOUCH;
         } else {
            style = StrokeStyle.STYLUS;
         }
      } else {
         style = StrokeStyle.STYLUS;
      }

      float pressure;
      if (event.getToolType(pointerIndex) == 2 && !Intrinsics.areEqual(pressureOverride, Boolean.FALSE) && (pressureOverride != null || event.getDevice() != null && event.getDevice().getMotionRange(2, event.getSource()) != null)) {
         // Pressure is clamped to the range 0 to 1.
         pressure = RangesKt.coerceIn(axisValueAt(2, pointerIndex, historyIndex, event), 0.0F, 1.0F);
      } else {
         pressure = -1.0F;
      }

      float tilt;
      if (event.getToolType(pointerIndex) == 2 && !Intrinsics.areEqual(tiltOverride, Boolean.FALSE) && (tiltOverride != null || event.getDevice() != null && event.getDevice().getMotionRange(25, event.getSource()) != null)) {
         // Tilt is clamped to the range 0 to 1.5707964.
         tilt = RangesKt.coerceIn(axisValueAt(25, pointerIndex, historyIndex, event), 0.0F, 1.5707964F);
      } else {
         tilt = -1.0F;
      }

      float orientation;
      if (event.getToolType(pointerIndex) == 2 && !Intrinsics.areEqual(orientationOverride, Boolean.FALSE) && (orientationOverride != null || event.getDevice() != null && event.getDevice().getMotionRange(8, event.getSource()) != null)) {
         // The raw value is offset by 7.853982, then wrapped into the range from 0 up to
         // 6.2831855, because Java's % keeps the dividend's sign. For example, raw 0 gives
         // 1.5707965 and stays, while raw -8 gives -0.146018, which becomes 6.1371675.
         float wrapped = (axisValueAt(8, pointerIndex, historyIndex, event) + 7.853982F) % 6.2831855F;
         orientation = wrapped != 0.0F && Math.signum(wrapped) != 1.0F ? wrapped + 6.2831855F : wrapped;
      } else {
         orientation = -1.0F;
      }

      float rotation;
      if (event.getToolType(pointerIndex) == 2 && !Intrinsics.areEqual(rotationOverride, Boolean.FALSE)) {
         float raw = axisValueAt(14, pointerIndex, historyIndex, event);
         // With no override, a raw value of exactly 0 counts as absent.
         if (rotationOverride != null || raw != 0.0F) {
            // The raw value is scaled by -3.1415927 and wrapped the same way. For example, raw 0.5
            // gives -1.5707964, which becomes 4.712389.
            float wrapped = raw * -3.1415927F % 6.2831855F;
            rotation = wrapped != 0.0F && Math.signum(wrapped) != 1.0F ? wrapped + 6.2831855F : wrapped;
         } else {
            rotation = -1.0F;
         }
      } else {
         rotation = -1.0F;
      }

      // A pooled input is reused when available and a new one is made otherwise. All fields are
      // then set in one call, so nothing carries over from its previous use.
      StrokeInput pooled = (StrokeInput)((ConcurrentLinkedQueue)this.primary).poll();
      StrokeInput input = pooled == null ? new StrokeInput() : pooled;
      input.a(x, y, elapsed, style, unitLength, pressure, tilt, orientation, rotation);
      return input;
   }

   /**
    * Opens count empty slots at start by shifting later entries right. Entries pushed past the end
    * are lost, because the copy length is length - start - count. The gap is filled with -1, and
    * records at or after start move up by count. Nothing happens when there is no table or start
    * is past its end.
    */
   public final void insertGap(int start, int count) {
      int[] lookup = (int[])this.primary;
      if (lookup != null && start < lookup.length) {
         int end = start + count;
         // Growing first ensures start + count is a valid index before the shift.
         this.ensureCapacity(end);
         int[] grown = (int[])this.primary;
         System.arraycopy(grown, start, grown, end, grown.length - start - count);
         Arrays.fill((int[])this.primary, start, end, -1);
         ArrayList items = (ArrayList)this.secondary;
         if (items != null) {
            for (int i = items.size() - 1; i >= 0; i--) {
               SpanRecord record = (SpanRecord)((ArrayList)this.secondary).get(i);
               int position = record.position;
               if (position >= start) {
                  record.position = position + count;
               }
            }
         }
      }
   }

   /**
    * Closes count slots at start by shifting later entries left and filling the freed tail with
    * -1. Records inside the removed range are dropped and later ones move down by count. For
    * example, with start 2 and count 3, records at 2, 3 and 4 are removed and one at 7 becomes 4.
    */
   public final void removeGap(int start, int count) {
      int[] lookup = (int[])this.primary;
      if (lookup != null && start < lookup.length) {
         int end = start + count;
         this.ensureCapacity(end);
         int[] grown = (int[])this.primary;
         System.arraycopy(grown, end, grown, start, grown.length - start - count);
         int[] shifted = (int[])this.primary;
         Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
         ArrayList items = (ArrayList)this.secondary;
         if (items != null) {
            // Going backwards lets remove(i) run without skipping the next record.
            for (int i = items.size() - 1; i >= 0; i--) {
               SpanRecord record = (SpanRecord)((ArrayList)this.secondary).get(i);
               int position = record.position;
               if (position >= start) {
                  if (position < end) {
                     ((ArrayList)this.secondary).remove(i);
                  } else {
                     record.position = position - count;
                  }
               }
            }
         }
      }
   }
}
