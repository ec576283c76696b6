/*
 * Runs one of many fixed behaviors picked by an integer kind set at construction, behind four
 * callback interfaces. dispatchValue serves an event store: it turns cursors into counts, booleans
 * or transport contexts, and wraps timeouts in StorageTimeoutException; kind 23 runs a query and
 * hands the cursor to a new kind-27 instance. createComponent builds components from a container,
 * and applyFlag switches on one feature per kind when its flag is true. Most feature branches
 * first ask CrashReporter whether that feature already failed and report any throwable to it, so a
 * failed feature is skipped on later calls. Instances chain: applyFlag kind 0 queues kinds 18, 19
 * and 20 as feature-check callbacks.
 */
package app.core

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import callbacks.Callback
import callbacks.CallbackRegistry
import callbacks.RunnableTask
import cloudbridge.CloudSettings
import cloudbridge.RequestCallback
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import components.ComponentContainer
import components.ComponentFactory
import context.TransportContext
import app.crash.CrashHandler
import errors.ErrorReportFile
import app.analytics.DeprecatedEventFilter
import flags.AdsFlags
import flags.ConfigFlags
import flags.ListFlags
import flags.MapFlags
import flags.ToggleFlags
import formatting.FormatterState
import formatting.ReportInitializer
import hooks.EventHook
import java.io.File
import java.util.concurrent.TimeUnit
import labels.SessionLabels
import logging.Logger
import options.AppOptions
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import persistence.EventStore
import persistence.ValueSource
import priority.PriorityMapper
import providers.DependencyKey
import providers.InstanceProvider
import providers.ProviderHolder
import reports.CrashReport
import app.sdkinit.Companion
import sdkinit.SdkInitializer
import settings.EnvUtils
import settings.Feature
import app.core2.FeatureChecker
import settings.FileNameFilter
import settings.ResultCallback
import settings.SdkState
import app.crash2.CrashReporter
import storage.StorageTimeoutException
import app.task.ErrorReporter
import tracking.Tracker
import transport.FlagListener
import watchdog.FileComparator
import watchdog.Scheduler
import watchdog.SchedulerTask
import autolog.AutoLogging
import billing.BillingGate

/**
 * The kind never changes after construction, so an instance takes the same branch in every method;
 * a kind not listed falls to the else branch, so kind 20 in applyFlag starts the scheduler and any
 * kind outside 23 to 28 in dispatchValue just advances a cursor.
 */
class DispatchCallback(@JvmField val kind: Int) : ResultCallback, FlagListener, ValueSource, ComponentFactory {
    
    // Starts the scheduler once and schedules its periodic task every 500 ms.
    private fun enableScheduler(enable: Boolean) {
        // Passing false does nothing; the scheduler is never stopped here.
        if (enable) {
            // Every step runs under a lock on the Scheduler class, so concurrent calls run one at
            // a time.
            synchronized(Scheduler::class.java) {
                // Once a throwable for Scheduler has been reported, later calls return at once and
                // the feature stays off.
                if (CrashReporter.isReported(Scheduler::class.java)) {
                    return
                }
                try {
                    // getAndSet returns the old value, so only the first call that finds started
                    // false goes on; any later call returns, even if that first call failed after
                    // setting the flag.
                    if (Scheduler.started.getAndSet(true)) {
                        return
                    }
                    Telemetry
                    // Scheduler.start runs only while FeatureFlags is enabled, but the periodic
                    // task below is scheduled either way.
                    if (FeatureFlags.isEnabled()) {
                        Scheduler.start()
                    }
                    SchedulerTask.intervalMs
                    // A reported SchedulerTask failure stops here with started already true, so
                    // this method will not try to schedule the task again.
                    if (CrashReporter.isReported(SchedulerTask::class.java)) {
                        return
                    }
                    try {
                        // The first run starts with no delay; with a fixed delay each next run
                        // begins 500 ms after the previous one ends, so a slow run pushes later
                        // runs back.
                        SchedulerTask.executor.scheduleWithFixedDelay(
                            SchedulerTask.task, 0L, 500L, TimeUnit.MILLISECONDS
                        )
                    } catch (t: Throwable) {
                        // Scheduling failures are reported under SchedulerTask, apart from
                        // Scheduler failures, so each guard above is checked on its own.
                        CrashReporter.report(SchedulerTask::class.java, t)
                    }
                } catch (t: Throwable) {
                    CrashReporter.report(Scheduler::class.java, t)
                }
            }
        }
    }
    
    /**
     * The value's type depends on kind: a database for 23, a throwable for 24 and 26, a cursor for
     * all others; a value of the wrong type throws ClassCastException.
     */
    override fun dispatchValue(value: Any?): Any? {
        when (kind) {
            
            23 -> {
                val database = value as SQLiteDatabase
                EventStore.scope
                // The join keeps only contexts with at least one event, and distinct drops repeats
                // when a context has several events; kind 27 reads the columns by position, so
                // their order here must match it.
                return EventStore.useCursor(database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf()
                ), DispatchCallback(27))
            }
            
            // Kinds 24 and 26 never return: each wraps the throwable passed in as the cause of a
            // StorageTimeoutException whose message names what timed out.
            24 -> {
                EventStore.scope
                throw StorageTimeoutException("Timed out while trying to open db.", value as Throwable)
            }
            
            26 -> {
                EventStore.scope
                throw StorageTimeoutException(
                    "Timed out while trying to acquire the lock.", value as Throwable
                )
            }
            
            25 -> {
                val cursor = value as Cursor
                EventStore.scope
                // Only the first column of the first row is read; an empty cursor yields 0, so a
                // count query with no rows reads as zero.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0)
                }
                return 0L
            }
            
            28 -> {
                val cursor = value as Cursor
                EventStore.scope
                // True when the query matched any row; the cursor is not moved.
                return cursor.getCount() > 0
            }
            
            27 -> {
                val cursor = value as Cursor
                EventStore.scope
                val list = ArrayList<TransportContext>()
                // Column 1 is the backend name, 2 the stored priority code and 3 the extras;
                // column 0, the id, is not used.
                while (cursor.moveToNext()) {
                    val builder = TransportContext.builder()
                    builder.setBackendName(cursor.getString(1))
                    builder.setPriority(PriorityMapper.toPriority(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    // Extras are stored as Base64 text and decoded with flag 0, Base64.DEFAULT; a
                    // null column gives null extras rather than an empty array.
                    builder.extras = if (string == null) null else Base64.decode(string, 0)
                    list.add(builder.build())
                }
                return list
            }
            
            else -> return (value as Cursor).moveToNext()
        }
    }
    
    /**
     * Failures are ignored for every kind.
     */
    override fun onFailure(e: Exception) {
    }
    
    /**
     * Kinds 0, 2 and 3 pass the container on to registrar classes, 1 builds an SdkInitializer, and
     * every other kind builds an InstanceProvider.
     */
    override fun createComponent(container: ComponentContainer): Any? {
        when (kind) {
            
            0 -> return TransportRegistrar.a(container)
            // The AppOptions lookup is forced non-null with !!, so a container without it throws
            // NullPointerException here, while a null Context is passed on as is.
            1 -> return SdkInitializer(
                container.get(Context::class.java) as Context?,
                (container.get(AppOptions::class.java) as AppOptions?)!!.projectId(),
                container.setOf(Companion::class.java),
                container.getProvider(InstanceProvider::class.java)
            )
            
            2 -> return FirebaseInstallationsRegistrar.a(container)
            3 -> return FirebaseMessagingRegistrar.a(container)
            else -> {
                // Every DependencyKey entry in the container goes to the provider, and all
                // providers built here share one holder.
                val set = container.setOf(DependencyKey::class.java)
                // Lazily creates the shared holder with double-checked locking.
                var holder = ProviderHolder.instance
                if (holder == null) {
                    synchronized(ProviderHolder::class.java) {
                        // Reading again inside the lock stops a thread that waited from replacing
                        // a holder another thread has just set.
                        holder = ProviderHolder.instance
                        if (holder == null) {
                            holder = ProviderHolder(0)
                            ProviderHolder.instance = holder
                        }
                    }
                }
                return InstanceProvider(set, holder)
            }
        }
    }
    
    /**
     * Every kind except 17 acts only when enabled is true; a false flag is ignored.
     */
    override fun applyFlag(enabled: Boolean) {
        when (kind) {
            
            // The three checks run asynchronously with new instances of kinds 18, 19 and 20 as
            // callbacks; kind 20 has no branch of its own and starts the scheduler.
            0 -> if (enabled) {
                if (FeatureFlags.isEnabled()) {
                    FeatureChecker.checkFeatureAsync(DispatchCallback(18), Feature.CrashReport)
                    FeatureChecker.checkFeatureAsync(DispatchCallback(19), Feature.ErrorReport)
                    FeatureChecker.checkFeatureAsync(DispatchCallback(20), Feature.AnrReport)
                }
            }
            1 -> if (enabled) {
                // A class already reported to CrashReporter is not retried, as in the other
                // guarded branches below.
                if (CrashReporter.isReported(CallbackRegistry::class.java)) {
                    return
                }
                try {
                    SdkState.callbacks.add(Callback())
                    SdkState.loadSettingsAsync()
                } catch (t: Throwable) {
                    CrashReporter.report(CallbackRegistry::class.java, t)
                }
            }
            2 -> if (enabled) {
                // Kinds 2, 3 and 4 only set a Telemetry switch and have no failure guard.
                Telemetry.loggingEnabled = true
            }
            3 -> if (enabled) {
                Telemetry.cacheEnabled = true
            }
            4 -> if (enabled) {
                Telemetry.sessionEnabled = true
            }
            6 -> if (enabled) {
                if (CrashReporter.isReported(Tracker::class.java)) {
                    return
                }
                try {
                    try {
                        // A failed or rejected submission to the executor is swallowed, so only
                        // throwables that are not Exceptions reach the reporter.
                        Telemetry.executor().execute(RunnableTask(4))
                    } catch (ignored: Exception) {
                    }
                } catch (t: Throwable) {
                    CrashReporter.report(Tracker::class.java, t)
                }
            }
            7 -> if (enabled) {
                CloudSettings.enabled
                val behavior = LogCategory.APP_EVENTS
                try {
                    val callback = RequestCallback(0)
                    // The request path is the app id followed by /cloudbridge_settings, sent as
                    // GET, and RequestCallback(0) receives the response.
                    val request = GraphRequest(
                        null, Telemetry.appId() + "/cloudbridge_settings", null,
                        HttpMethod.GET, callback
                    )
                    Logger.log(behavior, "m2.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                    request.execute()
                } catch (e: JSONException) {
                    Logger.log(
                        behavior, "m2.d", " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                        e.stackTraceToString()
                    )
                }
            }
            8 -> if (enabled) {
                if (CrashReporter.isReported(AutoLogging::class.java)) {
                    return
                }
                try {
                    // The flag is set before initialize runs, so it stays true even if initialize
                    // throws.
                    AutoLogging.enabled = true
                    AutoLogging.initialize()
                } catch (t: Throwable) {
                    CrashReporter.report(AutoLogging::class.java, t)
                }
            }
            9 -> if (enabled) {
                if (CrashReporter.isReported(EventHook::class.java)) {
                    return
                }
                try {
                    val callback = RunnableTask(10)
                    try {
                        Telemetry.executor().execute(callback)
                    } catch (e: Exception) {
                    }
                } catch (t: Throwable) {
                    CrashReporter.report(EventHook::class.java, t)
                }
            }
            10 -> if (enabled) {
                if (CrashReporter.isReported(DeprecatedEventFilter::class.java)) {
                    return
                }
                try {
                    DeprecatedEventFilter.enabled = true
                    DeprecatedEventFilter.loadDeprecatedEvents()
                } catch (t: Throwable) {
                    CrashReporter.report(
                        DeprecatedEventFilter::class.java, t
                    )
                }
            }
            11 -> if (enabled) {
                if (CrashReporter.isReported(BillingGate::class.java)) {
                    return
                }
                try {
                    // As with AutoLogging, started is set before tracking begins and is not reset
                    // when startTracking throws.
                    BillingGate.started.set(true)
                    BillingGate.startTracking()
                } catch (t: Throwable) {
                    CrashReporter.report(BillingGate::class.java, t)
                }
            }
            12 -> if (enabled) {
                if (CrashReporter.isReported(ToggleFlags::class.java)) {
                    return
                }
                try {
                    ToggleFlags.enabled = true
                    ToggleFlags.initialize()
                } catch (t: Throwable) {
                    CrashReporter.report(ToggleFlags::class.java, t)
                }
            }
            13 -> if (enabled) {
                if (CrashReporter.isReported(AdsFlags::class.java)) {
                    return
                }
                try {
                    // Ads settings are fetched only if AdsFlags has no report of its own; a null
                    // result keeps any adsSettings stored before.
                    if (!CrashReporter.isReported(AdsFlags)) {
                        try {
                            val settings = SdkState.queryAppSettings(Telemetry.appId(), false)
                            if (settings != null) {
                                AdsFlags.adsSettings = settings.adsSettings
                            }
                        } catch (t: Throwable) {
                            CrashReporter.report(AdsFlags, t)
                        }
                    }
                    // The feature turns on only when some ads settings exist, fetched now or on an
                    // earlier call.
                    if (AdsFlags.adsSettings != null) {
                        AdsFlags.enabled = true
                    }
                } catch (t: Throwable) {
                    CrashReporter.report(AdsFlags::class.java, t)
                }
            }
            14 -> if (enabled) {
                if (CrashReporter.isReported(ConfigFlags::class.java)) {
                    return
                }
                try {
                    if (!CrashReporter.isReported(ConfigFlags)) {
                        try {
                            val settings = SdkState.queryAppSettings(Telemetry.appId(), false)
                            if (settings != null) {
                                // Config keys are replaced only when the conversion gives a set;
                                // an empty set is stored but leaves the feature off below.
                                val set = EnvUtils.toHashSet(settings.configKeys)
                                if (set != null) {
                                    ConfigFlags.configKeys = set
                                }
                            }
                        } catch (t: Throwable) {
                            CrashReporter.report(ConfigFlags, t)
                        }
                    }
                    if (!ConfigFlags.configKeys.isNullOrEmpty()) {
                        ConfigFlags.enabled = true
                    }
                } catch (t: Throwable) {
                    CrashReporter.report(ConfigFlags::class.java, t)
                }
            }
            15 -> if (enabled) {
                if (CrashReporter.isReported(ListFlags::class.java)) {
                    return
                }
                try {
                    ListFlags.initialize()
                    // ListFlags turns on only if initialize left at least one item.
                    if (!ListFlags.items.isEmpty()) {
                        ListFlags.enabled = true
                    }
                } catch (t: Throwable) {
                    CrashReporter.report(ListFlags::class.java, t)
                }
            }
            16 -> if (enabled) {
                if (CrashReporter.isReported(MapFlags::class.java)) {
                    return
                }
                try {
                    MapFlags.initialize()
                    // Unlike the other flag branches, this one also sets enabled to false when
                    // both keys and mappings are null or empty, so a later call can turn it off
                    // again.
                    if (MapFlags.keys.isNullOrEmpty() && MapFlags.mappings.isNullOrEmpty()) {
                        MapFlags.enabled = false
                    } else {
                        MapFlags.enabled = true
                    }
                } catch (t: Throwable) {
                    CrashReporter.report(MapFlags::class.java, t)
                }
            }
            // The only kind that acts on false too: it sets the shared FormatterState flag to
            // match enabled, each direction behind the same reported check.
            17 -> {
                val tag = SessionLabels.tag
                if (enabled) {
                    if (CrashReporter.isReported(FormatterState::class.java)) {
                        return
                    }
                    try {
                        FormatterState.enabled.set(true)
                    } catch (t: Throwable) {
                        CrashReporter.report(FormatterState::class.java, t)
                    }
                } else {
                    if (CrashReporter.isReported(FormatterState::class.java)) {
                        return
                    }
                    try {
                        FormatterState.enabled.set(false)
                    } catch (t: Throwable) {
                        CrashReporter.report(FormatterState::class.java, t)
                    }
                }
            }
            18 -> if (enabled) {
                // Holding the lock on CrashHandler.reporter makes the check and the install one
                // step, so two threads cannot both install a handler.
                synchronized(CrashHandler.reporter) {
                    if (FeatureFlags.isEnabled()) {
                        ReportInitializer.initialize()
                    }
                    if (CrashHandler.instance != null) {
                        Log.w("c3.a", "Already enabled!")
                    } else {
                        // The previous default handler is kept inside the new one, which then
                        // becomes the default for all threads.
                        val defaultUncaughtExceptionHandler =
                            Thread.getDefaultUncaughtExceptionHandler()
                        CrashHandler.instance =
                            CrashHandler(defaultUncaughtExceptionHandler)
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                    }
                }
                // The crash shield work below runs only when that feature is supported.
                if (FeatureChecker.isFeatureSupported(Feature.CrashShield)) {
                    ErrorReporter.shieldActive = true
                    if (FeatureFlags.isEnabled() && !EnvUtils.isDisabled()) {
                        val reportDir = c_2.o()
                        var listFiles =
                            if (reportDir == null) arrayOf<File>() else reportDir.listFiles(
                                FileNameFilter(2)
                            )
                        // File.listFiles returns null on an I/O error or when the path is not a
                        // directory, so null becomes an empty array.
                        if (listFiles == null) {
                            listFiles = arrayOf<File>()
                        }
                        val list = ArrayList<GraphRequest?>()
                        files@ for (file in listFiles) {
                            val crashReport = CrashReport(file)
                            // Invalid report files are skipped, and a report whose JSON cannot be
                            // built is dropped without an error.
                            if (!crashReport.isValid()) continue@files
                            val jSONObject = JSONObject()
                            try {
                                jSONObject.put("crash_shield", crashReport.toString())
                                val logFormat = GraphRequest.LOG_FORMAT
                                // Each valid report becomes a POST to the app id followed by
                                // /instruments, with the report text under crash_shield and a
                                // callback holding the report.
                                list.add(
                                    RequestFactory.newPostRequest(
                                        null,
                                        String.format(
                                            "%s/instruments", Telemetry.appId()
                                        ),
                                        jSONObject,
                                        CompanyDetailView(crashReport, 3)
                                    )
                                )
                            } catch (ignored: JSONException) {
                            }
                        }
                        // All requests run as one batch task on the Telemetry executor; nothing
                        // runs when no file qualified.
                        if (!list.isEmpty()) {
                            val array = ErrorBody(list)
                            e_2.F(array)
                            BatchTask(array).executeOnExecutor(
                                Telemetry.executor(), *arrayOfNulls<Void>(0)
                            )
                        }
                    }
                    // CrashReporter is enabled whenever crash shield is supported, even when the
                    // flags above skipped the report files.
                    CrashReporter.enabled = true
                }
                FeatureChecker.isFeatureSupported(Feature.ThreadCheck)
            }
            19 -> if (enabled) {
                // Error reports are gathered only when FeatureFlags is on and EnvUtils does not
                // report disabled.
                if (FeatureFlags.isEnabled() && !EnvUtils.isDisabled()) {
                    val reportDir = c_2.o()
                    val listFiles =
                        if (reportDir == null) arrayOf<File>() else reportDir.listFiles(
                            FileNameFilter(4)
                        )
                    val list = ArrayList<ErrorReportFile>()
                    for (file in listFiles ?: arrayOf<File>()) {
                        val errorFile = ErrorReportFile(file)
                        // Files whose parsed name or content is null are skipped.
                        if (errorFile.name == null || errorFile.content == null) {
                            continue
                        }
                        list.add(errorFile)
                    }
                    // Sorting happens before the cap, so FileComparator(2) decides which reports
                    // are kept when there are more than 1000.
                    list.sortWith(FileComparator(2))
                    // At most 1000 reports are sent.
                    val jSONArray = JSONArray()
                    for (i in list.indices) {
                        // Indexes from 1000 up are left out, so 1500 valid files give 1000 entries
                        // in the array.
                        if (i >= 1000) {
                            break
                        }
                        jSONArray.put(list[i])
                    }
                    // The callback gets the full sorted list, including entries past the cap.
                    c_2.A("error_reports", jSONArray, CompanyDetailView(list, 4))
                }
            }
            else -> enableScheduler(enabled)
        }
    }
}
