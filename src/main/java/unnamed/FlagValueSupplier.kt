/*
 * Each instance carries a numeric id and uses a() to read the one configured value that the id
 * selects, returning a Boolean, Int, Long or String. b() ignores its arguments and always returns
 * null. The companion creates one shared instance per id from 1 to 29, so a caller picks a value
 * by picking an instance. hasActiveWork does not use the id: it asks WorkManager for the work
 * matching a string and reports whether any of it is still running or enqueued.
 */
package unnamed

import android.content.Context

import androidx.work.impl.WorkDatabase

class FlagValueSupplier(
    private val id: Byte
) : lf7, dd7 {

    /**
     * Always null, whatever identifier and string are passed.
     */
    override fun b(identifier: String, str: String): String? {
        return null
    }

    // Ids without their own branch (1, 2 and 29) fall through to the default flag.
    override fun a(): Any? {
        // In every branch the result of the first call is discarded, and only the last expression
        // becomes the returned value. Ids 3 to 10, 18 and 24 yield Boolean, and ids 13 and 19
        // yield String. Ids 11, 12, 15, 23, 26 and 28 yield a Long narrowed to Int, and all other
        // ids yield Long.
        return when (id) {
            3.toByte() -> {
                lc7.p.o.o as mc7
                mc7.a.get() as Boolean
            }
            4.toByte() -> {
                pc7.p.get()
                qc7.a.L(6, "45784434", false).get() as Boolean
            }
            5.toByte() -> {
                pc7.p.get()
                qc7.a.L(2, "45817640", false).get() as Boolean
            }
            6.toByte() -> {
                pc7.p.get()
                qc7.a.L(11, "45770412", true).get() as Boolean
            }
            7.toByte() -> {
                pc7.p.get()
                qc7.a.L(18, "45770415", true).get() as Boolean
            }
            8.toByte() -> {
                pc7.p.get()
                qc7.a.L(8, "45767976", true).get() as Boolean
            }
            9.toByte() -> {
                ni7.a
                hd7.p.get()
                id7.a.L(4, "measurement.rb.attribution.service", true).get() as Boolean
            }
            10.toByte() -> {
                ni7.a
                jd7.p.o.o as kd7
                kd7.a.get() as Boolean
            }
            // toInt() keeps only the low 32 bits of the Long, so 1000 stays 1000, but a value
            // above Int.MAX_VALUE (2147483647) wraps around. The same holds for every narrowed
            // branch.
            11.toByte() -> {
                ni7.a
                bc7.p.get()
                (cc7.a.O(74, 1000L, "measurement.upload.max_error_events_per_day").get() as Long).toInt()
            }
            12.toByte() -> {
                ni7.a
                bc7.p.get()
                (cc7.a.O(20, 100000L, "measurement.store.max_stored_events_per_app").get() as Long).toInt()
            }
            13.toByte() -> {
                ni7.a
                bc7.p.get()
                // The result is returned as one raw String, and nothing here splits its
                // comma-separated pairs.
                cc7.a.P("45787041", 47,
                    "com.example.storefront:100,com.example.outlet:100,com.example.banking:100").get() as String
            }
            14.toByte() -> {
                ni7.a
                bc7.p.get()
                cc7.a.O(57, 7200000L, "measurement.sgtm.upload.retry_max_wait").get() as Long
            }
            15.toByte() -> {
                ni7.a
                bc7.p.get()
                (cc7.a.O(52, 5000L, "measurement.sgtm.upload.max_queued_batches").get() as Long).toInt()
            }
            16.toByte() -> {
                ni7.a
                bc7.p.get()
                cc7.a.O(55, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get() as Long
            }
            17.toByte() -> {
                ni7.a
                bc7.p.get()
                cc7.a.O(45, 3600000L, "45811200").get() as Long
            }
            18.toByte() -> {
                ni7.a
                pd7.p.o.o as qd7
                qd7.a.L(1, "45847121", false).get() as Boolean
            }
            19.toByte() -> {
                ni7.a
                bc7.p.get()
                cc7.a.P("measurement.config.url_scheme", 8, "https").get() as String
            }
            20.toByte() -> {
                ni7.a
                bc7.p.get()
                cc7.a.O(32, 10000L, "measurement.upload.realtime_upload_interval").get() as Long
            }
            21.toByte() -> {
                ni7.a
                bc7.p.get()
                cc7.a.O(58, 86400000L, "measurement.upload.stale_data_deletion_interval").get() as Long
            }
            22.toByte() -> {
                ni7.a
                bc7.p.get()
                cc7.a.O(82, 1800000L, "measurement.upload.retry_time").get() as Long
            }
            23.toByte() -> {
                ni7.a
                bc7.p.get()
                (cc7.a.O(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get() as Long).toInt()
            }
            24.toByte() -> {
                ni7.a
                fd7.p.get()
                gd7.a.L(0, "measurement.test.boolean_flag", false).get() as Boolean
            }
            25.toByte() -> {
                ni7.a
                fd7.p.get()
                gd7.a.O(1, -1L, "measurement.test.cached_long_flag").get() as Long
            }
            26.toByte() -> {
                ni7.a
                bc7.p.get()
                (cc7.a.O(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get() as Long).toInt()
            }
            27.toByte() -> {
                ni7.a
                bc7.p.get()
                cc7.a.O(67, 7200000L, "measurement.redaction.app_instance_id.ttl").get() as Long
            }
            28.toByte() -> {
                ni7.a
                bc7.p.get()
                (cc7.a.O(18, 1L, "measurement.dma_consent.max_daily_dcu_realtime_events").get() as Long).toInt()
            }
            else -> {
                ni7.a
                bc7.p.get()
                cc7.a.O(13, 3600000L, "measurement.session.engagement_interval").get() as Long
            }
        }
    }

    /**
     * The instance obtained for app supplies both the work database and the task executor. The
     * status query built from str runs on the executor's serial executor against that database.
     * The scan returns true at the first entry whose state is RUNNING or ENQUEUED, and false when
     * the list is empty or every entry is in some other state.
     */
    suspend fun hasActiveWork(app: Context, str: String): Boolean {
        val workManager = d37.b(app)
        val database: WorkDatabase = workManager.c
        val taskExecutor = workManager.d
        val query = p20(str, 6)
        val serialExecutor = taskExecutor.p as ka5
        val loader = wf(query, database, 12)
        val future = m95.m(x6(serialExecutor, "loadStatusFuture", loader, 8))
        // The cast to List throws if the future's result is not a list, and each element is later
        // cast to c37, which throws for any other type.
        val workInfos = k21.d(future) as List<*>
        for (workInfo in workInfos) {
            if (setOf(b37.RUNNING, b37.ENQUEUED).contains((workInfo as c37).b)) {
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField val FLAG_TYPE_1 = FlagValueSupplier(1)
        @JvmField val FLAG_TYPE_2 = FlagValueSupplier(2)
        @JvmField val FLAG_TYPE_3 = FlagValueSupplier(3)
        @JvmField val FLAG_TYPE_4 = FlagValueSupplier(4)
        @JvmField val FLAG_TYPE_5 = FlagValueSupplier(5)
        @JvmField val FLAG_TYPE_6 = FlagValueSupplier(6)
        @JvmField val FLAG_TYPE_7 = FlagValueSupplier(7)
        @JvmField val FLAG_TYPE_8 = FlagValueSupplier(8)
        @JvmField val FLAG_TYPE_9 = FlagValueSupplier(9)
        @JvmField val FLAG_TYPE_10 = FlagValueSupplier(10)
        @JvmField val FLAG_TYPE_11 = FlagValueSupplier(11)
        @JvmField val FLAG_TYPE_12 = FlagValueSupplier(12)
        @JvmField val FLAG_TYPE_13 = FlagValueSupplier(13)
        @JvmField val FLAG_TYPE_14 = FlagValueSupplier(14)
        @JvmField val FLAG_TYPE_15 = FlagValueSupplier(15)
        @JvmField val FLAG_TYPE_16 = FlagValueSupplier(16)
        @JvmField val FLAG_TYPE_17 = FlagValueSupplier(17)
        @JvmField val FLAG_TYPE_18 = FlagValueSupplier(18)
        @JvmField val FLAG_TYPE_19 = FlagValueSupplier(19)
        @JvmField val FLAG_TYPE_20 = FlagValueSupplier(20)
        @JvmField val FLAG_TYPE_21 = FlagValueSupplier(21)
        @JvmField val FLAG_TYPE_22 = FlagValueSupplier(22)
        @JvmField val FLAG_TYPE_23 = FlagValueSupplier(23)
        @JvmField val FLAG_TYPE_24 = FlagValueSupplier(24)
        @JvmField val FLAG_TYPE_25 = FlagValueSupplier(25)
        @JvmField val FLAG_TYPE_26 = FlagValueSupplier(26)
        @JvmField val FLAG_TYPE_27 = FlagValueSupplier(27)
        @JvmField val FLAG_TYPE_28 = FlagValueSupplier(28)
        @JvmField val FLAG_TYPE_29 = FlagValueSupplier(29)
    }
}
