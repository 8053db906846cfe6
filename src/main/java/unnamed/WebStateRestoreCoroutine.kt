/*
 * Runs one of two suspending jobs picked by caseIndex, as a resumable state machine. invoked holds
 * the current step, and index, captured1Value and captured3 keep locals alive across suspensions.
 * Case 0 inserts an item through DaoHelper, updates the index handle with the returned id, then
 * loads that id from the store handle and writes the loaded value into the shared Ref. Case 1
 * hashes the saved WebView state bytes and returns false without restoring if the cached hash for
 * this index matches. Otherwise it fetches the state file, runs RestoreBlock on Dispatchers.IO,
 * records the new hash and returns true.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import java.io.File
import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

class WebStateRestoreCoroutine private constructor(
    val caseIndex: Byte,
    val captured1: Any?,
    val captured2: Any?,
    var captured3: Any?,
    completion: Continuation<Any?>?
) : ix5(2, completion), fl2<Any?, Any?, Any?> {

    /**
     * Step number: 0 means not started. It is set just before each suspending call so that a
     * resume jumps past that call, and any value with no matching step throws
     * IllegalStateException.
     */
    var invoked: Byte = 0
    /**
     * In case 1 this is the cache key from the constructor; in case 0 it is overwritten with the
     * id returned by insert so that the id survives a suspension.
     */
    var index: Int = 0
    /**
     * Keeps the Ref (case 0) or the content hash (case 1) across a suspension.
     */
    var captured1Value: Serializable? = null

    constructor(bundle: Bundle, source: CachedSource, index: Int, completion: Continuation<Any?>?) :
        this(1, bundle, source, null, completion) {
        this.index = index
    }

    constructor(state: WebState, item: ViewModelItem, ref: Ref.ObjectRef<Any?>, completion: Continuation<Any?>?) :
        this(0, state, item, ref, completion)

    override fun h(p1: Any?, p2: Any?): Any? =
        (n(p2 as Continuation<Any?>?, p1 as CoroutineScope?) as WebStateRestoreCoroutine).q(Unit)

    /**
     * Copies the captured values into a new instance, and case 1 passes the index field along as
     * well.
     */
    override fun n(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (caseIndex.toInt()) {
        0 -> {
            WebStateRestoreCoroutine(captured1 as WebState, captured2 as ViewModelItem, captured3 as Ref.ObjectRef<Any?>, completion)
        }
        else -> {
            WebStateRestoreCoroutine(captured1 as Bundle, captured2 as CachedSource, index, completion)
        }
    }

    override fun q(result: Any?): Any? {
        val a = Unit
        val suspended = COROUTINE_SUSPENDED
        if (caseIndex.toInt() == 0) {
            val wt = captured1 as WebState
            val rf = wt.storeHandleLazy
            val t = invoked.toInt()
            var obj = result
            var index = 0
            run l1@{
                if (t != 0) {
                    if (t != 1) {
                        if (t != 2) {
                            if (t == 3) {
                                // Step 3 resume: the value from load becomes the Ref element
                                // directly.
                                val v = captured1Value as Ref.ObjectRef<Any?>
                                g87.M(obj)
                                v.element = obj
                                return a
                            }
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        index = this.index
                        g87.M(obj)
                        // Step 2 resume: the id saved before update is read back, and the code
                        // continues with load.
                        return@l1
                    }
                    g87.M(obj)
                } else {
                    g87.M(obj)
                    val value = rf.value as StoreHandle
                    val i = captured2 as ViewModelItem
                    invoked = 1
                    obj = DaoHelper.insert(value, i, this)
                    if (obj === suspended) {
                        return suspended
                    }
                }
                // The id from insert arrives as a Number and is narrowed through Long to Int, so
                // 5L becomes 5.
                index = (obj as Number).toLong().toInt()
                val value = wt.indexHandleLazy.value as IndexHandle
                this.index = index
                invoked = 2
                if ((value as IndexHandleImpl).update(index, this) === suspended) {
                    return suspended
                }
            }
            val v = captured3 as Ref.ObjectRef<Any?>
            val value2 = rf.value as StoreHandle
            // The Ref is stored in captured1Value because the step 3 resume reads it from there.
            captured1Value = v
            this.index = index
            invoked = 3
            val o2 = value2.load(index, this)
            if (o2 !== suspended) {
                v.element = o2
                return a
            }
            return suspended
        } else {
            val bundle = captured1 as Bundle
            val index = this.index
            var o2 = captured2 as CachedSource
            val b = o2.buffer
            val t = invoked.toInt()
            var obj = result
            var v: Int? = null
            run l2@{
                if (t != 0) {
                    if (t != 1) {
                        if (t == 2) {
                            v = captured1Value as Int?
                            g87.M(obj)
                            return@l2
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o2 = captured3 as CachedSource
                    v = captured1Value as Int?
                    g87.M(obj)
                } else {
                    g87.M(obj)
                    val byteArray = bundle.getByteArray("WEBVIEW_CHROMIUM_STATE")
                    if (byteArray != null) {
                        // contentHashCode depends on the bytes, not on the array instance, so
                        // identical state in a new array still matches the cached value.
                        val hashCode = byteArray.contentHashCode()
                        v = hashCode
                        val integer = b.get(index) as Int?
                        // Unchanged state since the last save
                        if (integer != null && integer.toInt() == hashCode) {
                            // Leaves both the state file and the hash cache untouched.
                            return false
                        }
                    } else {
                        // Without state bytes the restore still runs, but the cache is left
                        // unchanged afterwards.
                        v = null
                    }
                    val a1 = o2.source
                    captured1Value = v
                    // The source is saved so that the step 1 resume can restore o2.
                    captured3 = o2
                    invoked = 1
                    obj = (a1 as FileSourceHolder2).getStateFile(index, this)
                    if (obj === suspended) {
                        return suspended
                    }
                }
                val file = obj as File?
                captured1Value = v
                captured3 = null
                invoked = 2
                // The file may be null and is passed to RestoreBlock unchanged.
                val o3 = rw0.F(Dispatchers.IO, RestoreBlock(file, bundle, null), this)
                // Only suspension returns early; any other result of rw0.F is ignored.
                if ((if (o3 === suspended) o3 else a) === suspended) {
                    return suspended
                }
            }
            if (v != null) {
                // The hash is cached only after RestoreBlock has completed, so a failed restore
                // leaves the old entry in place.
                b.put(index, v)
            }
            // True tells the caller that the restore ran.
            return true
        }
    }
}
