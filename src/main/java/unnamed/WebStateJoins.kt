package unnamed

import android.os.Bundle
import android.os.Parcel
import android.util.AtomicFile
import androidx.core.util.writeBytes
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** WebStateRestoreCoroutine case 1's name for the tab files' holder (the Koin TabFileStore): FileSourceHolder. */
typealias FileSourceHolder2 = FileSourceHolder

/** The tab's state file (tab/<id>.dat) in the state machine's continuation form: the file, or COROUTINE_SUSPENDED. */
fun FileSourceHolder.getStateFile(id: Int, completion: Continuation<Any?>): Any? =
    (suspend { getPageFile(id) }).startCoroutineUninterceptedOrReturn(completion)

/**
 * WebStateRestoreCoroutine case 1's step on the IO dispatcher: the tab's saved state is written to its file, marshalled
 * as one bundle (the form BundleFileLoader reads back) and replaced whole.
 */
class RestoreBlock(private val file: File?, private val bundle: Bundle, completion: Continuation<Any?>?) :
    ix5(2, completion), fl2<Any?, Any?, Any?> {

    override fun h(p1: Any?, p2: Any?): Any? = (n(p2 as Continuation<Any?>?, p1) as RestoreBlock).q(Unit)

    override fun n(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = RestoreBlock(file, bundle, completion)

    override fun q(result: Any?): Any? {
        g87.M(result)
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            file?.let { AtomicFile(it).writeBytes(parcel.marshall()) }
        } finally {
            parcel.recycle()
        }
        return Unit
    }
}

// Named only by WebStateRestoreCoroutine case 0 that no file creates; members from those calls.
class WebState(@JvmField val storeHandleLazy: Lazy<*>, @JvmField val indexHandleLazy: Lazy<*>)

class ViewModelItem

interface IndexHandle

class IndexHandleImpl : IndexHandle {
    var index = 0

    fun update(index: Int, completion: Continuation<Any?>): Any? {
        this.index = index
        return Unit
    }
}

object DaoHelper {
    /** No file shows a store of these items: nothing is kept, and no row id is given (0). */
    fun insert(store: StoreHandle, item: ViewModelItem, completion: Continuation<Any?>): Any? = 0L
}

/** No file shows what a store handle holds by index: it finds no state. */
fun StoreHandle.load(index: Int, completion: Continuation<Any?>): Any? = null
