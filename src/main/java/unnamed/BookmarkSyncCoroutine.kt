/*
 * Saves the repository's bookmark snapshot to "bookmarks.json" as a hand-written suspend state
 * machine. invoke builds a fresh instance and runs resume, which picks up at the step stored in
 * state: 0 starts by resolving the "bookmarks" directory, 1 resumes with that directory, 2 resumes
 * once the repository mutex is granted, and 3 resumes after the write has run on
 * Dispatchers.Default. The fields startTime, directory, lock and lockedRepository carry values
 * across each suspension. While the mutex is held, the try blocks unlock it before rethrowing if
 * the write or the timestamp update throws. The write is skipped when lastSaved is newer than
 * startTime. After a write, lastSaved gets a fresh timestamp and saved is set to true.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import java.io.File

class BookmarkSyncCoroutine(
    @JvmField val repository: BookmarkRemoteRepository,
    completion: CoroutineContinuation?
) : SuspendBlock(2, completion),
    TwoArgFunction {
    /**
     * Monotonic time taken at the start of the run. It is compared with lastSaved so that a run
     * that started before the latest save does not overwrite it.
     */
    @JvmField var startTime: Long = 0L
    /**
     * Holds the resolved directory only between states 1 and 2. It is set back to null before the
     * write.
     */
    @JvmField var directory: File? = null
    lateinit var lock: SuspendMutex
    lateinit var lockedRepository: BookmarkRemoteRepository
    /**
     * The resume point, from 0 to 3. Any other value makes resume fail with the "resume before
     * invoke" error.
     */
    @JvmField var state: Byte = 0

    /**
     * The scope argument is only cast and is otherwise unused. A new instance is created so that
     * each call starts at state 0 with its own fields.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScopeHandle
        return (create(completion as CoroutineContinuation, scope) as BookmarkSyncCoroutine).resume(
            UnitResult.INSTANCE
        )
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return BookmarkSyncCoroutine(repository, completion)
    }

    override fun resume(result: Any?): Any? {
        var value = result
        val state = this.state
        val done = UnitResult.INSTANCE
        val repository = this.repository
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val target: BookmarkRemoteRepository
        val heldLock: MutexLock
        // State 3 is entered after the write finishes. The mutex is still held at this point, so a
        // failed write result unlocks it before the exception is rethrown.
        if (state.toInt() == 3) {
            target = lockedRepository
            heldLock = lock
            try {
                SharedUtils.throwOnFailure(value)
            } catch (e: Throwable) {
                heldLock.unlock(null)
                throw e
            }
        } else {
            val startTime: Long
            val directory: File
            val mutex: SuspendMutex
            val locked: BookmarkRemoteRepository
            if (state.toInt() == 2) {
                startTime = this.startTime
                locked = lockedRepository
                mutex = lock
                directory = this.directory!!
                SharedUtils.throwOnFailure(value)
            } else {
                val time: Long
                if (state.toInt() == 0) {
                    SharedUtils.throwOnFailure(value)
                    time = MonotonicClock.now()
                    val directories = repository.directories
                    this.startTime = time
                    this.state = 1
                    // resolveDirectory either returns the File directly or returns the suspended
                    // marker. In the suspended case, resume is called again later with the File
                    // while state is 1.
                    value = (directories as FileCache).resolveDirectory("bookmarks", this)
                    if (value === suspended) {
                        return suspended
                    }
                } else if (state.toInt() == 1) {
                    time = this.startTime
                    SharedUtils.throwOnFailure(value)
                } else {
                    ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                directory = value as File
                mutex = repository.mutex
                this.directory = directory
                lock = mutex
                lockedRepository = repository
                // These values are stored before lock() so that a resumption in state 2 can
                // restore them after the mutex is granted.
                this.startTime = time
                this.state = 2
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
                startTime = time
                locked = repository
            }
            var skipped = false
            var outcome: Any? = null
            try {
                // Skip writing when a newer save already happened after this run started
                if (Timestamp.compare(startTime, (locked.lastSaved.current() as Timestamp).value) < 0) {
                    // For example, with startTime 100 and lastSaved 150, compare is negative, so
                    // the run unlocks and returns without writing.
                    skipped = true
                } else {
                    val writer = locked.writer
                    val file = FileUtils.resolve(directory, "bookmarks.json")
                    val snapshot = locked.snapshot
                    // The directory is no longer needed once file has been resolved, so it is
                    // dropped before suspending.
                    this.directory = null
                    lock = mutex
                    lockedRepository = locked
                    this.startTime = startTime
                    this.state = 3
                    val next = CoroutineHelpers.withDispatcher(
                        Dispatchers.Default,
                        WriteBookmarksBlock(file, writer as BookmarkFileWriter, snapshot, null),
                        this
                    )
                    // Any non-suspended result is normalized to Unit. Only the suspended marker is
                    // passed upward.
                    outcome = if (next !== suspended) done else next
                }
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
            if (skipped) {
                mutex.unlock(null)
                return done
            }
            if (outcome === suspended) {
                return suspended
            }
            heldLock = mutex
            target = locked
        }
        try {
            val lastSaved = target.lastSaved
            val now = MonotonicClock.now()
            // Stamps lastSaved with the completion time. Later runs that started before this
            // moment will then skip their write.
            lastSaved.updateState(null, Timestamp(now))
        } catch (e: Throwable) {
            heldLock.unlock(null)
            throw e
        }
        heldLock.unlock(null)
        // This is set only after a completed write and after the mutex is released. Skipped runs
        // never reach this line.
        repository.saved.updateState(null, true)
        return done
    }
}
