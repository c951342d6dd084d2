package app.callbacks

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.a1_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.g1_2
import com.google.firebase.components.DependencyException
import components.BlockedPublisher
import components.ComponentSource
import components.DeferredValue
import components.DependencyKey
import dispatch.EventScheduler
import extras.ExtrasBundle
import headercheck.HeaderChecks
import headers.HeaderListBuilder
import http.RequestPayload
import java.util.ArrayDeque
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.reflect.KClass
import metadata.TaskRunnable
import providers.ValueProvider
import publishing.EventPublisher
import rules.MethodRules
import support.ModelProvider
import telemetry.PayloadEncoding
import telemetry.PayloadTransformer
import telemetry.SendCallback
import telemetry.TelemetryEvent
import telemetrycore.EncodedData
import telemetrycore.EventRecordBuilder
import telemetrycore.TransportRuntime
import telemetrycore.TransportTarget
import values.LazyValue

/**
 * The five fields are untyped slots whose meaning depends on the constructor that filled them.
 * Each method casts them to the types its own role expects.
 */
class ScopedComponentContainer : LazyValue, ComponentSource {

    var instances: Any? = null
    var separator: Any? = null
    var declaredDependencies: Any? = null
    var method: Any? = null
    var setDependencies: Any? = null

    constructor() {
        instances = emptyMap<KClass<*>, Any>()
        method = "GET"
        separator = HeaderListBuilder(16)
    }

    constructor(
        viewModelClass: KClass<*>,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) {
        this.declaredDependencies = viewModelClass
        this.method = storeProducer
        this.separator = factoryProducer
        this.setDependencies = extrasProducer
    }

    constructor(
        declaredDependencies: Any?,
        method: Any?,
        separator: Any?,
        setDependencies: Any?,
        instances: Any?
    ) {
        this.declaredDependencies = declaredDependencies
        this.method = method
        this.separator = separator
        this.setDependencies = setDependencies
        this.instances = instances
    }

    fun setKeyValue(key: String, valu: String) {
        (separator as HeaderListBuilder).add(key, valu)
    }

    fun setCustomKeyValue(key: String, valu: String) {
        val headers = separator as HeaderListBuilder
        HeaderChecks.checkName(key)
        HeaderChecks.checkValue(valu, key)
        // Unlike setKeyValue, which only appends, this validates the name and value and replaces
        // every existing value for the name.
        headers.removeAll(key)
        HeaderChecks.addLenient(headers, key, valu)
    }

    /**
     * Used by create, which fills every field itself.
     */
    constructor(ignored: Int)

    /**
     * The producers are invoked only while nothing is cached. The result is stored in instances
     * and reused on later calls.
     */
    override fun getValue(): Any? {
        var viewModel = instances as a1_2?
        if (viewModel == null) {
            val factory = (separator as () -> Any?).invoke() as d1_2
            val store = (method as () -> Any?).invoke() as g1_2
            viewModel = ModelProvider(store, factory, (setDependencies as () -> Any?).invoke() as ExtrasBundle)
                .get((declaredDependencies as KClass<*>).java)
            instances = viewModel
        }
        return viewModel
    }

    companion object {
        @JvmStatic
        fun create(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): ScopedComponentContainer {
            val container = ScopedComponentContainer(0)
            container.setDependencies = ArrayDeque<String>()
            container.declaredDependencies = preferences
            container.method = "topic_operation_queue"
            container.separator = ","
            container.instances = executor

            // Only a stored value containing the separator is loaded. For example "a,b," yields
            // [a, b], because the empty fragment after the last "," is skipped. A value without
            // the separator leaves the queue empty.
            synchronized(container.setDependencies as ArrayDeque<String>) {
                (container.setDependencies as ArrayDeque<String>).clear()
                val encodedQueue: String? =
                    (container.declaredDependencies as SharedPreferences).getString(container.method as String, "")
                if (!TextUtils.isEmpty(encodedQueue) && encodedQueue!!.contains(container.separator as String)) {
                    // The separator is passed as a regex pattern.
                    val topics = encodedQueue.split((container.separator as String).toRegex()).toTypedArray()
                    if (topics.size == 0) {
                        Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                    }
                    for (topic in topics) {
                        if (!TextUtils.isEmpty(topic)) {
                            (container.setDependencies as ArrayDeque<String>).add(topic)
                        }
                    }
                }
            }

            return container
        }
    }

    override fun <T> getComponent(anInterface: Class<T>): T {
        val key = DependencyKey.of(anInterface)
        if (!(declaredDependencies as Set<*>).contains(key)) {
            val message = java.lang.String.format("Attempting to request an undeclared dependency %s.", anInterface)
            throw DependencyException(message)
        }
        val component = (instances as ComponentSource).getComponent(anInterface)
        // The real publisher is still looked up, so an undeclared or failing lookup surfaces as
        // usual. The caller receives a BlockedPublisher instead.
        if (anInterface != EventPublisher::class.java) {
            return component
        }
        component as EventPublisher
        return BlockedPublisher() as T
    }

    override fun <T> getComponentInstance(dependency: DependencyKey<T>): T {
        if (!(declaredDependencies as Set<*>).contains(dependency)) {
            throw DependencyException(
                java.lang.String.format("Attempting to request an undeclared dependency %s.", dependency)
            )
        }
        return (instances as ComponentSource).getComponentInstance(dependency)
    }

    override fun <T> getComponentSet(dependency: DependencyKey<T>): Set<T> {
        // Each kind of request is checked against its own set: plain and instance against
        // declaredDependencies, Set here, Deferred against separator, Provider against method.
        if (!(setDependencies as Set<*>).contains(dependency)) {
            throw DependencyException(
                java.lang.String.format(
                    "Attempting to request an undeclared dependency Set<%s>.", dependency
                )
            )
        }
        return (instances as ComponentSource).getComponentSet(dependency)
    }

    override fun <T> getDeferredComponent(dependency: DependencyKey<T>): DeferredValue<T> {
        if (!(separator as Set<*>).contains(dependency)) {
            throw DependencyException(
                java.lang.String.format(
                    "Attempting to request an undeclared dependency Deferred<%s>.", dependency
                )
            )
        }
        return (instances as ComponentSource).getDeferredComponent(dependency)
    }

    override fun <T> getProvider(anInterface: Class<T>): ValueProvider<T> {
        return this.getProviderOf(DependencyKey.of(anInterface))
    }

    override fun <T> getProviderOf(anInterface: DependencyKey<T>): ValueProvider<T> {
        if (!(method as Set<*>).contains(anInterface)) {
            throw DependencyException(
                java.lang.String.format(
                    "Attempting to request an undeclared dependency Provider<%s>.", anInterface
                )
            )
        }
        return (instances as ComponentSource).getProviderOf(anInterface)
    }

    fun peekNextTopic(): String? {
        synchronized(setDependencies as ArrayDeque<String>) {
            return (setDependencies as ArrayDeque<String>).peek()
        }
    }

    fun removeTopic(topic: Any?): Boolean {
        synchronized(setDependencies as ArrayDeque<*>) {
            val result = (setDependencies as ArrayDeque<Any?>).remove(topic)
            // The queue is persisted only when a topic was actually removed. The write runs on the
            // executor through kind 0, not on the caller's thread.
            if (result) {
                (instances as ScheduledThreadPoolExecutor).execute(DispatchRunnable(this, 0))
            }
            return result
        }
    }

    fun <T> getDeferred(anInterface: Class<T>): DeferredValue<T> {
        return getDeferredComponent(DependencyKey.of(anInterface))
    }

    fun <T> getComponentSetOf(anInterface: Class<T>): Set<T> {
        return getComponentSet(DependencyKey.of(anInterface))
    }

    fun sendEvent(event: TelemetryEvent, callback: SendCallback) {
        val transportTarget = declaredDependencies as TransportTarget
        val name = method as String
        val transformer = setDependencies as PayloadTransformer?
        if (transformer == null) {
            // A transformer is required, and its absence throws before anything is recorded.
            throw NullPointerException("Null transformer")
        }
        val encoding = separator as PayloadEncoding
        val runtime = instances as TransportRuntime
        val prioritized = transportTarget.withPriority(event.priority)
        val builder = EventRecordBuilder()

        builder.metadata = HashMap()
        builder.eventMillis = runtime.eventClock.time()
        builder.uptimeMillis = runtime.uptimeClock.time()
        builder.name = name
        builder.payload = EncodedData(encoding, transformer.apply(event.payload) as ByteArray)
        builder.code = null

        val productData = event.productData
        if (productData != null) {
            builder.productId = productData.productId
        }

        val record = builder.build()
        val scheduler = runtime.scheduler as EventScheduler
        // Delivery is queued on the scheduler's executor, so this returns before the event is
        // sent.
        scheduler.executor.execute(TaskRunnable(scheduler, prioritized, callback, record, 1))
    }

    fun setRequestMethod(method: String, body: RequestPayload?) {
        // An empty method is rejected. POST, PUT, PATCH, PROPPATCH and REPORT require a body, and
        // any body must be permitted by MethodRules.
        require(method.length > 0) { "method.isEmpty() == true" }

        if (body == null) {
            if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT") {
                throw IllegalArgumentException("method $method must have a request body.")
            }
        } else {
            require(MethodRules.permitsRequestBody(method)) { "method $method must not have a request body." }
        }

        this.method = method
        setDependencies = body
    }

    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> setInstance(type: Class<T>, instance: T?) {
        val key = type.kotlin

        // instances starts as an immutable emptyMap. So removal is skipped while it is empty, and
        // the first insert replaces it with a LinkedHashMap.
        if (instance == null) {
            if (!(instances as Map<*, *>).isEmpty()) {
                (instances as MutableMap<KClass<*>, Any>).remove(key)
            }
        } else {
            val cache: MutableMap<KClass<*>, Any>
            if ((instances as Map<*, *>).isEmpty()) {
                cache = LinkedHashMap()
                instances = cache
            } else {
                cache = instances as MutableMap<KClass<*>, Any>
            }
            cache[key] = instance
        }
    }
}
