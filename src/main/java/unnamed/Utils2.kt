package unnamed

import kotlinx.coroutines.CoroutineScope

import android.R
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.os.Build
import android.util.Log
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipInputStream
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.serialization.SerializationException

abstract class Utils2 {
    companion object {
        @JvmField
        val VECTOR_DRAWABLE_ATTRS: IntArray
        @JvmField
        val GROUP_ATTRS: IntArray
        @JvmField
        val PATH_ATTRS: IntArray
        @JvmField
        val CLIP_PATH_ATTRS: IntArray
        @JvmField
        val DRAWABLE_ATTRS: IntArray
        @JvmField
        val ANIMATED_VECTOR_ATTRS: IntArray
        init {
            VECTOR_DRAWABLE_ATTRS = intArrayOf(
                R.attr.name,
                R.attr.tint,
                R.attr.height,
                R.attr.width,
                R.attr.alpha,
                R.attr.autoMirrored,
                R.attr.tintMode,
                R.attr.viewportWidth,
                R.attr.viewportHeight
            )
            GROUP_ATTRS = intArrayOf(
                R.attr.name,
                R.attr.pivotX,
                R.attr.pivotY,
                R.attr.scaleX,
                R.attr.scaleY,
                R.attr.rotation,
                R.attr.translateX,
                R.attr.translateY
            )
            PATH_ATTRS = intArrayOf(
                R.attr.name,
                R.attr.fillColor,
                R.attr.pathData,
                R.attr.strokeColor,
                R.attr.strokeWidth,
                R.attr.trimPathStart,
                R.attr.trimPathEnd,
                R.attr.trimPathOffset,
                R.attr.strokeLineCap,
                R.attr.strokeLineJoin,
                R.attr.strokeMiterLimit,
                R.attr.strokeAlpha,
                R.attr.fillAlpha,
                R.attr.fillType
            )
            CLIP_PATH_ATTRS = intArrayOf(
                R.attr.name, R.attr.pathData, R.attr.fillType
            )
            DRAWABLE_ATTRS = intArrayOf(
                R.attr.drawable
            )
            ANIMATED_VECTOR_ATTRS = intArrayOf(
                R.attr.name,
                R.attr.animation
            )
        }

        // kotlinx.coroutines launch with R8's default mask (bit 1: no context, bit 2: default start);
        // start is R8's unboxed CoroutineStart (0 = none, else ordinal + 1).
        @JvmStatic
<<<<<<< ours
        fun startCoroutineWithDefaults(j: CoroutineScope, c: CoroutineContext?, i: Int,
                                       fl: Function2<CoroutineScope, Continuation<Unit>, Any?>, defaults: Int): Job =
            CoroutineLaunchers.launch(j, c, if (i == 0) null else CoroutineStart.entries[i - 1], fl, defaults)
||||||| base
        fun startFlowCoroutine(
            i: Int,
            c: ResourceSource?,
            r: CoroutineScope2,
            fl: SuspendBlock
        ): FlowCoroutine {
            var c = c
            c =
                SourceUri2.scopeContext(r, c)
            val qp: FlowCoroutine
            // A mode of 2 gets a SharedFlowCoroutine. Every other mode gets a plain FlowCoroutine.
            if (i == 2) qp = SharedFlowCoroutine(
                c,
                fl
            ) else qp = FlowCoroutine(c, true)
            qp.startCoroutine(i, qp, fl)
            return qp
        }

        @JvmStatic
        fun startCoroutineWithDefaults(
            j: CoroutineScope2,
            c: ResourceSource?,
            i: Int,
            fl: SuspendBlock,
            defaults: Int
        ): FlowCoroutine {
            return startFlowCoroutine(
                if ((defaults and 2) != 0) 1 else i,
                if ((defaults and 1) != 0) EmptyCoroutineCtx.INSTANCE else c,
                j,
                fl
            )
        }

        @JvmStatic
        fun collectAsFlow(c: ResourceSource, fl: SuspendBlock): DataFlow {
            return QualifierResolver.asFlow(
                ProducerFlow(
                    c,
                    1,
                    fl
                )
            )
        }

        @JvmStatic
        fun toSerializableWrapper(o: Provider2): Provider2 {
            // Existing wrappers are returned as they are, so a value is never wrapped twice.
            if (o is NonSerializableWrapper) {
                // Already a wrapper.
                return o
            } else if (o is SerializableWrapper) {
                // Already serializable
                return o
            } else if (o is Serializable) {
                return SerializableWrapper(o)
            }
            val kvNonSerializableWrapper: NonSerializableWrapper = NonSerializableWrapper()
            kvNonSerializableWrapper.value = o
            return kvNonSerializableWrapper
        }

        @JvmStatic
        suspend fun performSuspend(eg: SuspendRunner, s: String?) {
            eg.execute(s, DatabaseQueryCoroutine(2, null, 22.toByte()))
        }

        @JvmStatic
        fun allEdgesPadding(f: Float): Criterion {
            val d = paddingDimension(f)
            // The same dimension object is used for all four sides.
            return PaddingModifier(d, d, d, d)
        }

        @JvmStatic
        fun createUnintercepted(
            p: Continuation4,
            p1: Continuation4,
            f: SuspendBlock
        ): Continuation4 {
            // A LambdaContinuation builds itself. Otherwise an empty context takes the lighter
            // BlockContinuation.
            if (f is LambdaContinuation) {
                return f.create(p1, p)
            }
            val context = p1.context
            if (context === EmptyCoroutineCtx.INSTANCE) {
                return BlockContinuation(p1, p, f)
            }
            return CoroutineSuspendLambda(p1, context, f, p)
        }
=======
        fun startFlowCoroutine(
            i: Int,
            c: ResourceSource?,
            r: CoroutineScope,
            fl: SuspendBlock
        ): FlowCoroutine {
            var c = c
            c =
                SourceUri2.scopeContext(r, c)
            val qp: FlowCoroutine
            // A mode of 2 gets a SharedFlowCoroutine. Every other mode gets a plain FlowCoroutine.
            if (i == 2) qp = SharedFlowCoroutine(
                c,
                fl
            ) else qp = FlowCoroutine(c, true)
            qp.startCoroutine(i, qp, fl)
            return qp
        }

        @JvmStatic
        fun startCoroutineWithDefaults(
            j: CoroutineScope,
            c: ResourceSource?,
            i: Int,
            fl: SuspendBlock,
            defaults: Int
        ): FlowCoroutine {
            return startFlowCoroutine(
                if ((defaults and 2) != 0) 1 else i,
                if ((defaults and 1) != 0) EmptyCoroutineCtx.INSTANCE else c,
                j,
                fl
            )
        }

        @JvmStatic
        fun collectAsFlow(c: ResourceSource, fl: SuspendBlock): DataFlow {
            return QualifierResolver.asFlow(
                ProducerFlow(
                    c,
                    1,
                    fl
                )
            )
        }

        @JvmStatic
        fun toSerializableWrapper(o: Provider2): Provider2 {
            // Existing wrappers are returned as they are, so a value is never wrapped twice.
            if (o is NonSerializableWrapper) {
                // Already a wrapper.
                return o
            } else if (o is SerializableWrapper) {
                // Already serializable
                return o
            } else if (o is Serializable) {
                return SerializableWrapper(o)
            }
            val kvNonSerializableWrapper: NonSerializableWrapper = NonSerializableWrapper()
            kvNonSerializableWrapper.value = o
            return kvNonSerializableWrapper
        }

        @JvmStatic
        suspend fun performSuspend(eg: SuspendRunner, s: String?) {
            eg.execute(s, DatabaseQueryCoroutine(2, null, 22.toByte()))
        }

        @JvmStatic
        fun allEdgesPadding(f: Float): Criterion {
            val d = paddingDimension(f)
            // The same dimension object is used for all four sides.
            return PaddingModifier(d, d, d, d)
        }

        @JvmStatic
        fun createUnintercepted(
            p: Continuation4,
            p1: Continuation4,
            f: SuspendBlock
        ): Continuation4 {
            // A LambdaContinuation builds itself. Otherwise an empty context takes the lighter
            // BlockContinuation.
            if (f is LambdaContinuation) {
                return f.create(p1, p)
            }
            val context = p1.context
            if (context === EmptyCoroutineCtx.INSTANCE) {
                return BlockContinuation(p1, p, f)
            }
            return CoroutineSuspendLambda(p1, context, f, p)
        }
>>>>>>> theirs

        @JvmStatic
        fun launch(j: CoroutineScope, c: CoroutineContext?, i: Int,
                   fl: Function2<CoroutineScope, Continuation<Unit>, Any?>, defaults: Int): Job =
            startCoroutineWithDefaults(j, c, i, fl, defaults)

        @JvmStatic
        @Throws(IOException::class)
        fun ensureParentDirectories(file: File) {
            // The canonical form resolves relative paths and "..", so the real parent is created.
            val parent: File? = file.canonicalFile.parentFile
            if (parent == null) {
                /*
                 * The given directory is a filesystem root. All zero of its ancestors exist. This doesn't
                 * mean that the root itself exists -- consider x:\ on a Windows machine without such a
                 * drive -- but we can't bother systematically checking for that.
                 */
                return
            }
            // The result of mkdirs is ignored. The isDirectory check also accepts a directory that
            // already existed or was made concurrently.
            parent.mkdirs()
            if (!parent.isDirectory) {
                throw IOException("Unable to create parent directories of $file")
            }
        }

        @JvmStatic
        fun sumDimensionsDp(dimensionIds: List<Number>, resources: Resources): Float {
            var total = 0f
            for (id in dimensionIds) {
                // getDimension returns pixels, and dividing by density gives dp. 24 px at density
                // 2.0 adds 12. An empty list gives 0.
                total += resources.getDimension(id.toInt()) / resources.displayMetrics.density
            }
            return total
        }

        @JvmStatic
<<<<<<< ours
||||||| base
        fun paddingDimension(f: Float): PaddingDimension {
            return PaddingDimension(2, f)
        }

        @JvmStatic
        fun runWithContext(context: ResourceSource, block: SuspendBlock, continuation: Continuation4): Any? {
            val oldContext = continuation.context
            val newContext: ResourceSource =
                if (!(context.fold(FoldOperation(19.toByte()), false) as Boolean)) {
                    oldContext.plus(context)
                } else {
                    SourceUri2.mergeContexts(oldContext, context, false)
                }
            ActiveChecks.ensureActive(newContext)
            // Three paths. With an unchanged context the block starts in the caller's frame. With
            // the same interceptor it starts undispatched but with the new thread context
            // installed. Otherwise it is dispatched through the interceptor.
            if (newContext === oldContext) {
                val coroutine = ScopedCoroutine(continuation, newContext)
                return UndispatchedStart.startOrReturn(coroutine, true, coroutine, block)
            }
            val key = InterceptorKeyHolder.key
            if (KtHelpers.areEqual(newContext.get(key), oldContext.get(key))) {
                val coroutine = UndispatchedScopeCoroutine(continuation, newContext)
                val threadContext = coroutine.ownContext
                // The thread context stays installed only while the block runs undispatched. The
                // finally restores the saved value even when the block throws.
                val saved = ThreadContexts.update(threadContext, null)
                try {
                    return UndispatchedStart.startOrReturn(coroutine, true, coroutine, block)
                } finally {
                    ThreadContexts.restore(threadContext, saved)
                }
            }
            val coroutine = DispatchedScopeCoroutine(continuation, newContext)
            try {
                CancellableResume.resume(intercepted(createUnintercepted(coroutine, coroutine, block)), Unit)
            } catch (e: Throwable) {
                // A DispatchException is unwrapped so that the coroutine fails, and the caller
                // sees, the underlying cause rather than the wrapper.
                val cause = if (e is DispatchException) e.cause else e
                coroutine.resumeWith(FailureResult(cause))
                throw cause
            }
            // Mark the coroutine as suspended unless it has already completed (decision 2).
            while (true) {
                val unsafe = UnsafeAccess.unsafe
                val offset = DispatchedScopeCoroutine.decisionOffset
                val decision = unsafe.getIntVolatile(coroutine, offset)
                if (decision != 0) {
                    if (decision == 2) {
                        val state = StateUnboxing.unbox(coroutine.currentState())
                        if (state is CompletedWithError) {
                            throw state.cause
                        }
                        return state
                    }
                    Errors.reportError("Already suspended")
                    return null
                }
                if (unsafe.compareAndSwapInt(coroutine, offset, 0, 1)) {
                    break
                }
            }
            return COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The capacity guesses 16 characters per argument. lenientFormat("a %s b", 1, 2) gives
            // "a 1 b [2]". With more placeholders than arguments, the extra "%s" stay in the
            // output as written.
            val builder = StringBuilder(template.length + (args.size shl 4))
            var argIndex = 0
            var templateStart = 0
            while (argIndex < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(lenientToString(args[argIndex]))
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // Arguments without a placeholder are appended in square brackets.
            if (argIndex < args.size) {
                var separator = " ["
                while (argIndex < args.size) {
                    builder.append(separator)
                    builder.append(lenientToString(args[argIndex]))
                    argIndex++
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientToString(o: Any?): String {
            if (o == null) {
                return "null"
            }
            return try {
                // A throwing toString() is logged and replaced, so formatting a message never
                // fails because of an argument.
                o.toString()
            } catch (e: Exception) {
                val objectToString = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e
                    )
                val exceptionName = e.javaClass.name
                // The 8 covers "<" and " threw ", and the 1 covers ">". The result looks like
                // "<Type@1a2b threw SomeException>".
                val builder = StringBuilder(objectToString.length + 8 + exceptionName.length + 1)
                StringJoins.appendAll(builder, "<", objectToString, " threw ", exceptionName)
                builder.append(">").toString()
            }
        }

        @JvmStatic
        fun launchCoroutine(defaults: Int, c: ResourceSource?, j: CoroutineScope2, fl: SuspendBlock): LaunchedCoroutine {
            // Only bit 1 of defaults is read here. The start mode is always 1.
            val context = SourceUri2.scopeContext(j, if ((defaults and 1) != 0) EmptyCoroutineCtx.INSTANCE else c)
            val coroutine = LaunchedCoroutine(context, true)
            coroutine.start(1, coroutine, fl)
            return coroutine
        }

        @JvmStatic
=======
        fun paddingDimension(f: Float): PaddingDimension {
            return PaddingDimension(2, f)
        }

        @JvmStatic
        fun runWithContext(context: ResourceSource, block: SuspendBlock, continuation: Continuation4): Any? {
            val oldContext = continuation.context
            val newContext: ResourceSource =
                if (!(context.fold(FoldOperation(19.toByte()), false) as Boolean)) {
                    oldContext.plus(context)
                } else {
                    SourceUri2.mergeContexts(oldContext, context, false)
                }
            ActiveChecks.ensureActive(newContext)
            // Three paths. With an unchanged context the block starts in the caller's frame. With
            // the same interceptor it starts undispatched but with the new thread context
            // installed. Otherwise it is dispatched through the interceptor.
            if (newContext === oldContext) {
                val coroutine = ScopedCoroutine(continuation, newContext)
                return UndispatchedStart.startOrReturn(coroutine, true, coroutine, block)
            }
            val key = InterceptorKeyHolder.key
            if (KtHelpers.areEqual(newContext.get(key), oldContext.get(key))) {
                val coroutine = UndispatchedScopeCoroutine(continuation, newContext)
                val threadContext = coroutine.ownContext
                // The thread context stays installed only while the block runs undispatched. The
                // finally restores the saved value even when the block throws.
                val saved = ThreadContexts.update(threadContext, null)
                try {
                    return UndispatchedStart.startOrReturn(coroutine, true, coroutine, block)
                } finally {
                    ThreadContexts.restore(threadContext, saved)
                }
            }
            val coroutine = DispatchedScopeCoroutine(continuation, newContext)
            try {
                CancellableResume.resume(intercepted(createUnintercepted(coroutine, coroutine, block)), Unit)
            } catch (e: Throwable) {
                // A DispatchException is unwrapped so that the coroutine fails, and the caller
                // sees, the underlying cause rather than the wrapper.
                val cause = if (e is DispatchException) e.cause else e
                coroutine.resumeWith(FailureResult(cause))
                throw cause
            }
            // Mark the coroutine as suspended unless it has already completed (decision 2).
            while (true) {
                val unsafe = UnsafeAccess.unsafe
                val offset = DispatchedScopeCoroutine.decisionOffset
                val decision = unsafe.getIntVolatile(coroutine, offset)
                if (decision != 0) {
                    if (decision == 2) {
                        val state = StateUnboxing.unbox(coroutine.currentState())
                        if (state is CompletedWithError) {
                            throw state.cause
                        }
                        return state
                    }
                    Errors.reportError("Already suspended")
                    return null
                }
                if (unsafe.compareAndSwapInt(coroutine, offset, 0, 1)) {
                    break
                }
            }
            return COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The capacity guesses 16 characters per argument. lenientFormat("a %s b", 1, 2) gives
            // "a 1 b [2]". With more placeholders than arguments, the extra "%s" stay in the
            // output as written.
            val builder = StringBuilder(template.length + (args.size shl 4))
            var argIndex = 0
            var templateStart = 0
            while (argIndex < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(lenientToString(args[argIndex]))
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // Arguments without a placeholder are appended in square brackets.
            if (argIndex < args.size) {
                var separator = " ["
                while (argIndex < args.size) {
                    builder.append(separator)
                    builder.append(lenientToString(args[argIndex]))
                    argIndex++
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientToString(o: Any?): String {
            if (o == null) {
                return "null"
            }
            return try {
                // A throwing toString() is logged and replaced, so formatting a message never
                // fails because of an argument.
                o.toString()
            } catch (e: Exception) {
                val objectToString = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e
                    )
                val exceptionName = e.javaClass.name
                // The 8 covers "<" and " threw ", and the 1 covers ">". The result looks like
                // "<Type@1a2b threw SomeException>".
                val builder = StringBuilder(objectToString.length + 8 + exceptionName.length + 1)
                StringJoins.appendAll(builder, "<", objectToString, " threw ", exceptionName)
                builder.append(">").toString()
            }
        }

        @JvmStatic
        fun launchCoroutine(defaults: Int, c: ResourceSource?, j: CoroutineScope, fl: SuspendBlock): LaunchedCoroutine {
            // Only bit 1 of defaults is read here. The start mode is always 1.
            val context = SourceUri2.scopeContext(j, if ((defaults and 1) != 0) EmptyCoroutineCtx.INSTANCE else c)
            val coroutine = LaunchedCoroutine(context, true)
            coroutine.start(1, coroutine, fl)
            return coroutine
        }

        @JvmStatic
>>>>>>> theirs
        fun checkNonNegative(value: Int, name: String) {
            // Zero is accepted, and only values below zero throw.
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            // ':' follows '9', 'g' follows 'f' and 'G' follows 'F', so these are half-open ranges.
            // 48 is '0', while 87 and 55 are 'a' - 10 and 'A' - 10. For example, 'b' gives 98 - 87
            // = 11.
            if ('0' <= c && c < ':') {
                return c.code - 48
            }
            if ('a' <= c && c < 'g') {
                return c.code - 87
            }
            if ('A' > c || c >= 'G') {
                throw IllegalArgumentException("Unexpected hex digit: $c")
            }
            return c.code - 55
        }

        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean {
            return b > -65
        }
    }

    abstract fun onError(throwable: Throwable?)
}
