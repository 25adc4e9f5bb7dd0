/*
 * Declares the native entry points of the glean_core library as a JNA interface, so each Kotlin
 * method call here becomes a direct call into the native function of the same name. The functions
 * fall into groups: global operations, constructors that return an object Pointer, methods that
 * take that Pointer first, free functions that release it, RustBuffer management, per-type future
 * polling, and checksum queries. Strings, lists and records cross as RustBuffer.ByValue, booleans
 * as Byte, and nearly every call ends with a RustCallStatus through which the native side reports
 * its outcome. All callers reach these functions through the shared INSTANCE, which is loaded on
 * first use.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Library
import com.sun.jna.Pointer

/**
 * JNA interface for the [_UniFFILib] library.
 */
internal interface _UniFFILib : Library {
    /**
     * The lazy delegate runs InstanceInitializer on the first read of INSTANCE. Kotlin's default
     * synchronized mode makes concurrent first reads wait for that single run, and every later
     * read returns the same binding. If the initializer throws, nothing is cached and the next
     * read tries again.
     */
    companion object {
        /**
         * The lazily-loaded instance of the [_UniFFILib] library.
         */
        internal val INSTANCE: _UniFFILib by lazy(InstanceInitializer)
    }

    /**
     * JNA looks up each method by its exact name among the library's symbols when that method is
     * first called. Renaming a method here makes that first call fail. JNA does not check
     * parameter types against the native signature, so a changed type or order is passed as
     * written. The trailing uniffi_out_err is where the native side records success or failure,
     * and a caller must inspect it after every call before trusting the returned value.
     */
    fun uniffi_glean_core_fn_func_glean_enable_logging(uniffi_out_err: RustCallStatus): Unit
    
    /**
     * Unlike enable_logging, this takes a destination as a descriptor number, passed as a 64-bit
     * Long.
     */
    fun uniffi_glean_core_fn_func_glean_enable_logging_to_fd(`fd`: Long, uniffi_out_err: RustCallStatus): Unit
    
    /**
     * The result comes back serialized in a RustBuffer whose memory belongs to the native
     * allocator. The caller decodes it and then passes it to ffi_glean_core_rustbuffer_free.
     */
    fun uniffi_glean_core_fn_func_glean_get_upload_task(uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * This call and the next take no arguments besides the status, so failure shows only in
     * uniffi_out_err.
     */
    fun uniffi_glean_core_fn_func_glean_handle_client_active(uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_func_glean_handle_client_inactive(uniffi_out_err: RustCallStatus): Unit
    
    /**
     * cfg and clientInfo are serialized records passed by value. Following the UniFFI convention,
     * a RustBuffer passed as an argument becomes the native side's to release, so the caller must
     * not free it again afterwards.
     */
    fun uniffi_glean_core_fn_func_glean_initialize(`cfg`: RustBuffer.ByValue,`clientInfo`: RustBuffer.ByValue,`uploadEnabled`: Long,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * The boolean outcome comes back as a Byte, which the caller converts. Every Byte flag
     * parameter and Byte result in this interface crosses in the same way.
     */
    fun uniffi_glean_core_fn_func_glean_initialize_for_subprocess(`cfg`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Byte
    
    /**
     * One call consumes two serialized arguments and produces a third buffer, which the caller
     * must decode and free.
     */
    fun uniffi_glean_core_fn_func_glean_process_ping_upload_response(`uuid`: RustBuffer.ByValue,`result`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * The same tag is the only argument that
     * uniffi_glean_core_fn_func_glean_unregister_event_listener takes. listener crosses as a Long,
     * not as an object.
     */
    fun uniffi_glean_core_fn_func_glean_register_event_listener(`tag`: RustBuffer.ByValue,`listener`: Long,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * Returns a Byte outcome, unlike the Unit-returning setters around it, so a rejected tag can
     * be seen by the caller as well as through the status.
     */
    fun uniffi_glean_core_fn_func_glean_set_debug_view_tag(`tag`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Byte
    
    /**
     * The flag crosses as a single Byte, the same way as the other boolean setters below.
     */
    fun uniffi_glean_core_fn_func_glean_set_dirty_flag(`flag`: Byte,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * All three arguments, including extra, are serialized into separate RustBuffers, and they are
     * passed positionally in the order experimentId, branch, extra.
     */
    fun uniffi_glean_core_fn_func_glean_set_experiment_active(`experimentId`: RustBuffer.ByValue,`branch`: RustBuffer.ByValue,`extra`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_func_glean_set_experiment_inactive(`experimentId`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_func_glean_set_experimentation_id(`experimentationId`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_func_glean_set_log_pings(`flag`: Byte,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * The json argument crosses as a RustBuffer like any other string argument.
     */
    fun uniffi_glean_core_fn_func_glean_set_metrics_enabled_config(`json`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * The tags collection is serialized into one RustBuffer. As with set_debug_view_tag, the
     * outcome comes back as a Byte.
     */
    fun uniffi_glean_core_fn_func_glean_set_source_tags(`tags`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Byte
    
    fun uniffi_glean_core_fn_func_glean_set_test_mode(`isEnabled`: Byte,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_func_glean_set_upload_enabled(`flag`: Byte,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_func_glean_shutdown(uniffi_out_err: RustCallStatus): Unit
    
    /**
     * This call returns Unit, while the _sync variant below returns a Byte outcome for the same
     * two arguments.
     */
    fun uniffi_glean_core_fn_func_glean_submit_ping_by_name(`pingName`: RustBuffer.ByValue,`reason`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_func_glean_submit_ping_by_name_sync(`pingName`: RustBuffer.ByValue,`reason`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Byte
    
    /**
     * clearStores is a Byte flag and dataPath is serialized. This and the other test_ functions
     * are meant for test code.
     */
    fun uniffi_glean_core_fn_func_glean_test_destroy_glean(`clearStores`: Byte,`dataPath`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_func_glean_test_get_experiment_data(`experimentId`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    fun uniffi_glean_core_fn_func_glean_test_get_experimentation_id(uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    fun uniffi_glean_core_fn_func_glean_unregister_event_listener(`tag`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * Each constructor returns a Pointer to a native object. That Pointer becomes the ptr argument
     * of the matching method functions, and it must eventually be passed exactly once to the
     * matching free function.
     */
    fun uniffi_glean_core_fn_constructor_booleanmetric_new(`meta`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_countermetric_new(`meta`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    /**
     * The range bounds and bucket count are plain Longs, while histogramType, like every enum-like
     * or text argument here, is serialized into a RustBuffer. The five values must be passed in
     * this exact order because JNA maps them by position.
     */
    fun uniffi_glean_core_fn_constructor_customdistributionmetric_new(`meta`: RustBuffer.ByValue,`rangeMin`: Long,`rangeMax`: Long,`bucketCount`: Long,`histogramType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_datetimemetric_new(`meta`: RustBuffer.ByValue,`timeUnit`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_denominatormetric_new(`meta`: RustBuffer.ByValue,`numeratorName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    /**
     * extraKeys is serialized. Each event recorded later passes its extras through
     * uniffi_glean_core_fn_method_eventmetric_record on the Pointer returned here.
     */
    fun uniffi_glean_core_fn_constructor_eventmetric_new(`meta`: RustBuffer.ByValue,`extraKeys`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    /**
     * labels is serialized. The three labeled constructors share this shape and differ only in
     * which kind of metric their get method hands back.
     */
    fun uniffi_glean_core_fn_constructor_labeledboolean_new(`meta`: RustBuffer.ByValue,`labels`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_labeledcounter_new(`meta`: RustBuffer.ByValue,`labels`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_labeledstring_new(`meta`: RustBuffer.ByValue,`labels`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_memorydistributionmetric_new(`meta`: RustBuffer.ByValue,`memoryUnit`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_numeratormetric_new(`meta`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    /**
     * Four boolean options cross as separate Bytes in the order includeClientId, sendIfEmpty,
     * enabled, schedulesPings. Swapping two of them at a call site still compiles but changes
     * behaviour.
     */
    fun uniffi_glean_core_fn_constructor_pingtype_new(`name`: RustBuffer.ByValue,`includeClientId`: Byte,`sendIfEmpty`: Byte,`enabled`: Byte,`schedulesPings`: Byte,`reasonCodes`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_quantitymetric_new(`meta`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_ratemetric_new(`meta`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_stringlistmetric_new(`meta`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_stringmetric_new(`meta`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_textmetric_new(`meta`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_timespanmetric_new(`meta`: RustBuffer.ByValue,`timeUnit`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    /**
     * Unlike timespanmetric, the timing distribution constructed here hands out a measurement id
     * from its start method.
     */
    fun uniffi_glean_core_fn_constructor_timingdistributionmetric_new(`meta`: RustBuffer.ByValue,`timeUnit`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_urlmetric_new(`meta`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_constructor_uuidmetric_new(`meta`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    /**
     * Each method takes the object Pointer first. Calling a method with a Pointer already passed
     * to the matching free function reads released native memory.
     */
    fun uniffi_glean_core_fn_method_booleanmetric_set(`ptr`: Pointer,`value`: Byte,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * Every test_get_num_recorded_errors function returns a plain Int count and takes the error
     * kind serialized in errorType. Because it returns no buffer, there is nothing to free
     * afterwards.
     */
    fun uniffi_glean_core_fn_method_booleanmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    /**
     * Every test_get_value function takes the ping name serialized in a RustBuffer and returns the
     * value serialized in another buffer, which the caller must decode and then free.
     */
    fun uniffi_glean_core_fn_method_booleanmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * amount crosses as a 32-bit Int, so a Kotlin Long must be narrowed before the call. For
     * example, 3_000_000_000L.toInt() becomes -1294967296.
     */
    fun uniffi_glean_core_fn_method_countermetric_add(`ptr`: Pointer,`amount`: Int,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_countermetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_countermetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * The whole sample list travels in one serialized buffer. The single-sample form below passes
     * one Long directly and needs no buffer.
     */
    fun uniffi_glean_core_fn_method_customdistributionmetric_accumulate_samples(`ptr`: Pointer,`samples`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_customdistributionmetric_accumulate_single_sample(`ptr`: Pointer,`sample`: Long,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_customdistributionmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_customdistributionmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * The datetime value is serialized rather than passed as numeric fields.
     */
    fun uniffi_glean_core_fn_method_datetimemetric_set(`ptr`: Pointer,`datetime`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_datetimemetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_datetimemetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * This returns a serialized string, while test_get_value above returns the structured value,
     * both for the same ping name.
     */
    fun uniffi_glean_core_fn_method_datetimemetric_test_get_value_as_string(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    fun uniffi_glean_core_fn_method_denominatormetric_add(`ptr`: Pointer,`amount`: Int,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_denominatormetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_denominatormetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * extras is serialized into one buffer. Its keys are checked against the extraKeys given when
     * the event metric was constructed.
     */
    fun uniffi_glean_core_fn_method_eventmetric_record(`ptr`: Pointer,`extras`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_eventmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_eventmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * Returns a Pointer rather than a serialized value, so the metric for the label comes back as
     * a native object handle.
     */
    fun uniffi_glean_core_fn_method_labeledboolean_get(`ptr`: Pointer,`label`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_method_labeledboolean_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_labeledcounter_get(`ptr`: Pointer,`label`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_method_labeledcounter_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_labeledstring_get(`ptr`: Pointer,`label`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Pointer
    
    fun uniffi_glean_core_fn_method_labeledstring_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    /**
     * A single sample goes in as a Long. The samples variant below takes a serialized list
     * instead.
     */
    fun uniffi_glean_core_fn_method_memorydistributionmetric_accumulate(`ptr`: Pointer,`sample`: Long,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_memorydistributionmetric_accumulate_samples(`ptr`: Pointer,`samples`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_memorydistributionmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_memorydistributionmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * The numerator is increased by a 32-bit Int, with the same narrowing rule as the counter add.
     */
    fun uniffi_glean_core_fn_method_numeratormetric_add_to_numerator(`ptr`: Pointer,`amount`: Int,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_numeratormetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_numeratormetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * reason is serialized and is taken from the reasonCodes given to the pingtype constructor.
     */
    fun uniffi_glean_core_fn_method_pingtype_submit(`ptr`: Pointer,`reason`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * The value is a 64-bit Long, so it needs no narrowing, unlike the Int amounts of counters and
     * rates.
     */
    fun uniffi_glean_core_fn_method_quantitymetric_set(`ptr`: Pointer,`value`: Long,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_quantitymetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_quantitymetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * The numerator and denominator are increased by two separate calls, each taking a 32-bit Int.
     */
    fun uniffi_glean_core_fn_method_ratemetric_add_to_denominator(`ptr`: Pointer,`amount`: Int,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_ratemetric_add_to_numerator(`ptr`: Pointer,`amount`: Int,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_ratemetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_ratemetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * add appends one serialized value, while set below replaces the whole list with a serialized
     * list.
     */
    fun uniffi_glean_core_fn_method_stringlistmetric_add(`ptr`: Pointer,`value`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_stringlistmetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_stringlistmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_stringlistmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    fun uniffi_glean_core_fn_method_stringmetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_stringmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_stringmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    fun uniffi_glean_core_fn_method_textmetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_textmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_textmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * start, stop and cancel take only the Pointer and return nothing, so any running measurement
     * is kept inside the native object itself.
     */
    fun uniffi_glean_core_fn_method_timespanmetric_cancel(`ptr`: Pointer,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * elapsedNanos is a Long, so a Kotlin Duration is passed as inWholeNanoseconds. For example,
     * 1.5 seconds is 1_500_000_000.
     */
    fun uniffi_glean_core_fn_method_timespanmetric_set_raw_nanos(`ptr`: Pointer,`elapsedNanos`: Long,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_timespanmetric_start(`ptr`: Pointer,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_timespanmetric_stop(`ptr`: Pointer,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_timespanmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_timespanmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    fun uniffi_glean_core_fn_method_timingdistributionmetric_accumulate_samples(`ptr`: Pointer,`samples`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_timingdistributionmetric_accumulate_single_sample(`ptr`: Pointer,`sample`: Long,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * The id is the serialized value that timingdistributionmetric_start returned. Passing it here
     * abandons that measurement instead of accumulating it.
     */
    fun uniffi_glean_core_fn_method_timingdistributionmetric_cancel(`ptr`: Pointer,`id`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * Returns a serialized id that the caller keeps and later passes to stop_and_accumulate or
     * cancel. This ties the outcome to one particular start.
     */
    fun uniffi_glean_core_fn_method_timingdistributionmetric_start(`ptr`: Pointer,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    fun uniffi_glean_core_fn_method_timingdistributionmetric_stop_and_accumulate(`ptr`: Pointer,`id`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_timingdistributionmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_timingdistributionmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    fun uniffi_glean_core_fn_method_urlmetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_urlmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_urlmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * Returns the value it generated, serialized, so the caller can learn the UUID that was
     * stored. The caller must free that buffer.
     */
    fun uniffi_glean_core_fn_method_uuidmetric_generate_and_set(`ptr`: Pointer,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    fun uniffi_glean_core_fn_method_uuidmetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_method_uuidmetric_test_get_num_recorded_errors(`ptr`: Pointer,`errorType`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Int
    
    fun uniffi_glean_core_fn_method_uuidmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * Releases the object behind ptr. After this call the Pointer refers to released memory and
     * must not be passed to any method or free function again.
     */
    fun uniffi_glean_core_fn_free_booleanmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_countermetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_customdistributionmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_datetimemetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_denominatormetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_eventmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_labeledboolean(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_labeledcounter(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_labeledstring(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_memorydistributionmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_numeratormetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    /**
     * This releases the object from the pingtype constructor. The same rule applies: one free per
     * Pointer, and no use of the Pointer afterwards.
     */
    fun uniffi_glean_core_fn_free_pingtype(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_quantitymetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_ratemetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_stringlistmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_stringmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_textmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_timespanmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_timingdistributionmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    fun uniffi_glean_core_fn_free_urlmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    /**
     * This is the last of the per-object free functions; there is one for each constructor above.
     */
    fun uniffi_glean_core_fn_free_uuidmetric(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    
    /**
     * Gives the native side a ForeignCallback through which it calls back into Kotlin. The
     * checksum list below includes gleaneventlistener_on_event_recorded and the ongleanevents
     * methods, which have no fn declaration here because Kotlin implements them.
     */
    fun uniffi_glean_core_fn_init_callback_gleaneventlistener(`callbackStub`: ForeignCallback,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * This registers the callback for the ongleanevents methods, which have checksums but no fn
     * entries here.
     */
    fun uniffi_glean_core_fn_init_callback_ongleanevents(`callbackStub`: ForeignCallback,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * Allocates a native buffer of size bytes. size is a 32-bit Int, so it cannot describe more
     * than Int.MAX_VALUE bytes.
     */
    fun ffi_glean_core_rustbuffer_alloc(`size`: Int,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * Builds a RustBuffer from bytes described by a ForeignBytes structure passed by value.
     */
    fun ffi_glean_core_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * Returns a buffer's memory to the native allocator. Every RustBuffer the native side returns
     * to the caller ends here after it has been decoded.
     */
    fun ffi_glean_core_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * Takes the buffer by value and returns a buffer with room for at least additional more bytes.
     * The caller must continue with the returned buffer and stop using the one passed in.
     */
    fun ffi_glean_core_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Int,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    /**
     * Each result type has its own poll, cancel, free and complete functions, and all four take
     * the same future handle. callback is a pointer-sized USize value, not a function. The
     * function the native side invokes is the one installed through
     * ffi_glean_core_rust_future_continuation_callback_set.
     */
    fun ffi_glean_core_rust_future_poll_u8(`handle`: Pointer,`callback`: USize): Unit
    
    /**
     * cancel and free take no status argument, so any failure inside them never reaches the
     * caller.
     */
    fun ffi_glean_core_rust_future_cancel_u8(`handle`: Pointer): Unit
    
    /**
     * free releases the handle, so it is the last call made with that handle.
     */
    fun ffi_glean_core_rust_future_free_u8(`handle`: Pointer): Unit
    
    /**
     * The u8 result arrives as a signed Byte. For example, 200 comes back as -56, and toUByte()
     * turns it back into 200.
     */
    fun ffi_glean_core_rust_future_complete_u8(`handle`: Pointer,uniffi_out_err: RustCallStatus): Byte
    
    fun ffi_glean_core_rust_future_poll_i8(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_i8(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_i8(`handle`: Pointer): Unit
    
    /**
     * The i8 variant uses the same Byte type, so only the function name tells whether the Byte is
     * signed or unsigned.
     */
    fun ffi_glean_core_rust_future_complete_i8(`handle`: Pointer,uniffi_out_err: RustCallStatus): Byte
    
    fun ffi_glean_core_rust_future_poll_u16(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_u16(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_u16(`handle`: Pointer): Unit
    
    /**
     * The u16 result arrives as a signed Short. For example, 40000 comes back as -25536, and
     * toUShort() recovers 40000.
     */
    fun ffi_glean_core_rust_future_complete_u16(`handle`: Pointer,uniffi_out_err: RustCallStatus): Short
    
    fun ffi_glean_core_rust_future_poll_i16(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_i16(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_i16(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_complete_i16(`handle`: Pointer,uniffi_out_err: RustCallStatus): Short
    
    fun ffi_glean_core_rust_future_poll_u32(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_u32(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_u32(`handle`: Pointer): Unit
    
    /**
     * The u32 result arrives as a signed Int. For example, 3_000_000_000 comes back as
     * -1294967296, and toUInt() recovers it.
     */
    fun ffi_glean_core_rust_future_complete_u32(`handle`: Pointer,uniffi_out_err: RustCallStatus): Int
    
    fun ffi_glean_core_rust_future_poll_i32(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_i32(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_i32(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_complete_i32(`handle`: Pointer,uniffi_out_err: RustCallStatus): Int
    
    fun ffi_glean_core_rust_future_poll_u64(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_u64(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_u64(`handle`: Pointer): Unit
    
    /**
     * The u64 result arrives as a Long, and values above Long.MAX_VALUE come back negative until
     * toULong() is applied.
     */
    fun ffi_glean_core_rust_future_complete_u64(`handle`: Pointer,uniffi_out_err: RustCallStatus): Long
    
    fun ffi_glean_core_rust_future_poll_i64(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_i64(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_i64(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_complete_i64(`handle`: Pointer,uniffi_out_err: RustCallStatus): Long
    
    fun ffi_glean_core_rust_future_poll_f32(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_f32(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_f32(`handle`: Pointer): Unit
    
    /**
     * Floating-point results need no reinterpretation, and the f32 and f64 forms differ only in
     * width.
     */
    fun ffi_glean_core_rust_future_complete_f32(`handle`: Pointer,uniffi_out_err: RustCallStatus): Float
    
    fun ffi_glean_core_rust_future_poll_f64(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_f64(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_f64(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_complete_f64(`handle`: Pointer,uniffi_out_err: RustCallStatus): Double
    
    fun ffi_glean_core_rust_future_poll_pointer(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_pointer(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_pointer(`handle`: Pointer): Unit
    
    /**
     * The result is an object Pointer of the kind constructors return, and it carries the same
     * obligation to be passed to a free function.
     */
    fun ffi_glean_core_rust_future_complete_pointer(`handle`: Pointer,uniffi_out_err: RustCallStatus): Pointer
    
    fun ffi_glean_core_rust_future_poll_rust_buffer(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_rust_buffer(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_rust_buffer(`handle`: Pointer): Unit
    
    /**
     * The result is a RustBuffer that the caller decodes and then frees, like any other buffer
     * result.
     */
    fun ffi_glean_core_rust_future_complete_rust_buffer(`handle`: Pointer,uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    
    fun ffi_glean_core_rust_future_poll_void(`handle`: Pointer,`callback`: USize): Unit
    
    fun ffi_glean_core_rust_future_cancel_void(`handle`: Pointer): Unit
    
    fun ffi_glean_core_rust_future_free_void(`handle`: Pointer): Unit
    
    /**
     * complete_void returns nothing, so its only output is the status.
     */
    fun ffi_glean_core_rust_future_complete_void(`handle`: Pointer,uniffi_out_err: RustCallStatus): Unit
    
    /**
     * Installs the function that the native side calls back when a polled future can make
     * progress. Like poll, cancel and free, it takes no status argument.
     */
    fun ffi_glean_core_rust_future_continuation_callback_set(`callback`: UniFffiRustFutureContinuationCallbackType): Unit
    
    /**
     * Takes no status argument. Its Int result identifies the FFI contract the library was built
     * for, which the bindings compare with their own before making any other call.
     */
    fun ffi_glean_core_uniffi_contract_version(): Int
    
    /**
     * Each checksum function returns a Short derived from the interface of the function it is
     * named after. Comparing these results with the values the bindings expect reveals a library
     * built from a different interface before any mismatched call is made.
     */
    fun uniffi_glean_core_checksum_func_glean_enable_logging(): Short
    
    fun uniffi_glean_core_checksum_func_glean_enable_logging_to_fd(): Short
    
    fun uniffi_glean_core_checksum_func_glean_get_upload_task(): Short
    
    fun uniffi_glean_core_checksum_func_glean_handle_client_active(): Short
    
    fun uniffi_glean_core_checksum_func_glean_handle_client_inactive(): Short
    
    fun uniffi_glean_core_checksum_func_glean_initialize(): Short
    
    fun uniffi_glean_core_checksum_func_glean_initialize_for_subprocess(): Short
    
    fun uniffi_glean_core_checksum_func_glean_process_ping_upload_response(): Short
    
    fun uniffi_glean_core_checksum_func_glean_register_event_listener(): Short
    
    fun uniffi_glean_core_checksum_func_glean_set_debug_view_tag(): Short
    
    fun uniffi_glean_core_checksum_func_glean_set_dirty_flag(): Short
    
    fun uniffi_glean_core_checksum_func_glean_set_experiment_active(): Short
    
    fun uniffi_glean_core_checksum_func_glean_set_experiment_inactive(): Short
    
    fun uniffi_glean_core_checksum_func_glean_set_experimentation_id(): Short
    
    fun uniffi_glean_core_checksum_func_glean_set_log_pings(): Short
    
    fun uniffi_glean_core_checksum_func_glean_set_metrics_enabled_config(): Short
    
    fun uniffi_glean_core_checksum_func_glean_set_source_tags(): Short
    
    fun uniffi_glean_core_checksum_func_glean_set_test_mode(): Short
    
    fun uniffi_glean_core_checksum_func_glean_set_upload_enabled(): Short
    
    fun uniffi_glean_core_checksum_func_glean_shutdown(): Short
    
    fun uniffi_glean_core_checksum_func_glean_submit_ping_by_name(): Short
    
    fun uniffi_glean_core_checksum_func_glean_submit_ping_by_name_sync(): Short
    
    fun uniffi_glean_core_checksum_func_glean_test_destroy_glean(): Short
    
    fun uniffi_glean_core_checksum_func_glean_test_get_experiment_data(): Short
    
    fun uniffi_glean_core_checksum_func_glean_test_get_experimentation_id(): Short
    
    fun uniffi_glean_core_checksum_func_glean_unregister_event_listener(): Short
    
    /**
     * The constructor checksums follow, one for each constructor declared above.
     */
    fun uniffi_glean_core_checksum_constructor_booleanmetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_countermetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_customdistributionmetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_datetimemetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_denominatormetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_eventmetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_labeledboolean_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_labeledcounter_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_labeledstring_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_memorydistributionmetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_numeratormetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_pingtype_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_quantitymetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_ratemetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_stringlistmetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_stringmetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_textmetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_timespanmetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_timingdistributionmetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_urlmetric_new(): Short
    
    fun uniffi_glean_core_checksum_constructor_uuidmetric_new(): Short
    
    /**
     * The method checksums follow, in the same alphabetical order as the method declarations.
     */
    fun uniffi_glean_core_checksum_method_booleanmetric_set(): Short
    
    fun uniffi_glean_core_checksum_method_booleanmetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_booleanmetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_countermetric_add(): Short
    
    fun uniffi_glean_core_checksum_method_countermetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_countermetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_customdistributionmetric_accumulate_samples(): Short
    
    fun uniffi_glean_core_checksum_method_customdistributionmetric_accumulate_single_sample(): Short
    
    fun uniffi_glean_core_checksum_method_customdistributionmetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_customdistributionmetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_datetimemetric_set(): Short
    
    fun uniffi_glean_core_checksum_method_datetimemetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_datetimemetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_datetimemetric_test_get_value_as_string(): Short
    
    fun uniffi_glean_core_checksum_method_denominatormetric_add(): Short
    
    fun uniffi_glean_core_checksum_method_denominatormetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_denominatormetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_eventmetric_record(): Short
    
    fun uniffi_glean_core_checksum_method_eventmetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_eventmetric_test_get_value(): Short
    
    /**
     * This checksum has no fn counterpart because on_event_recorded is a callback method that the
     * native side calls into Kotlin.
     */
    fun uniffi_glean_core_checksum_method_gleaneventlistener_on_event_recorded(): Short
    
    fun uniffi_glean_core_checksum_method_labeledboolean_get(): Short
    
    fun uniffi_glean_core_checksum_method_labeledboolean_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_labeledcounter_get(): Short
    
    fun uniffi_glean_core_checksum_method_labeledcounter_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_labeledstring_get(): Short
    
    fun uniffi_glean_core_checksum_method_labeledstring_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_memorydistributionmetric_accumulate(): Short
    
    fun uniffi_glean_core_checksum_method_memorydistributionmetric_accumulate_samples(): Short
    
    fun uniffi_glean_core_checksum_method_memorydistributionmetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_memorydistributionmetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_numeratormetric_add_to_numerator(): Short
    
    fun uniffi_glean_core_checksum_method_numeratormetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_numeratormetric_test_get_value(): Short
    
    /**
     * These five checksums also cover callback methods that Kotlin implements, so they have no fn
     * declarations here.
     */
    fun uniffi_glean_core_checksum_method_ongleanevents_cancel_uploads(): Short
    
    fun uniffi_glean_core_checksum_method_ongleanevents_initialize_finished(): Short
    
    fun uniffi_glean_core_checksum_method_ongleanevents_shutdown(): Short
    
    fun uniffi_glean_core_checksum_method_ongleanevents_start_metrics_ping_scheduler(): Short
    
    fun uniffi_glean_core_checksum_method_ongleanevents_trigger_upload(): Short
    
    fun uniffi_glean_core_checksum_method_pingtype_submit(): Short
    
    fun uniffi_glean_core_checksum_method_quantitymetric_set(): Short
    
    fun uniffi_glean_core_checksum_method_quantitymetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_quantitymetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_ratemetric_add_to_denominator(): Short
    
    fun uniffi_glean_core_checksum_method_ratemetric_add_to_numerator(): Short
    
    fun uniffi_glean_core_checksum_method_ratemetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_ratemetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_stringlistmetric_add(): Short
    
    fun uniffi_glean_core_checksum_method_stringlistmetric_set(): Short
    
    fun uniffi_glean_core_checksum_method_stringlistmetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_stringlistmetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_stringmetric_set(): Short
    
    fun uniffi_glean_core_checksum_method_stringmetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_stringmetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_textmetric_set(): Short
    
    fun uniffi_glean_core_checksum_method_textmetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_textmetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_timespanmetric_cancel(): Short
    
    fun uniffi_glean_core_checksum_method_timespanmetric_set_raw_nanos(): Short
    
    fun uniffi_glean_core_checksum_method_timespanmetric_start(): Short
    
    fun uniffi_glean_core_checksum_method_timespanmetric_stop(): Short
    
    fun uniffi_glean_core_checksum_method_timespanmetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_timespanmetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_accumulate_samples(): Short
    
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_accumulate_single_sample(): Short
    
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_cancel(): Short
    
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_start(): Short
    
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_stop_and_accumulate(): Short
    
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_urlmetric_set(): Short
    
    fun uniffi_glean_core_checksum_method_urlmetric_test_get_num_recorded_errors(): Short
    
    fun uniffi_glean_core_checksum_method_urlmetric_test_get_value(): Short
    
    fun uniffi_glean_core_checksum_method_uuidmetric_generate_and_set(): Short
    
    fun uniffi_glean_core_checksum_method_uuidmetric_set(): Short
    
    fun uniffi_glean_core_checksum_method_uuidmetric_test_get_num_recorded_errors(): Short
    
    /**
     * The checksum list mirrors the fn entries above. The only extra entries are the callback
     * methods, which have checksums but no fn declarations.
     */
    fun uniffi_glean_core_checksum_method_uuidmetric_test_get_value(): Short
    
}
