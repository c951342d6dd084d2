package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import app.remoteconfig.ConfigParser
import app.remoteconfig.FeatureFlags
import app.remoteconfig.SamplingConfig
import app.support2.CardPaddingUpdater
import app.callbacks.ComponentFactory
import support.SupportHelper
import analytics.SupportAnalyticsHolder
import config.ConfigProvider
import config.ConfigResult
import config.RequestData
import configimpl.RequestConfig
import settings.SettingsSource
import session.SessionConfig
import http.HttpResponse
import availability.AvailabilityChecker
import availability.AvailabilityRequest
import reports.ReportSettings
import providers.ProviderFactory
import components.ComponentSource
import card.CardDrawable
import card.CardMath
import cardhelper.CardHelperApi30
import legacycard.LegacyCardHelper
import definitions.ComponentDefinition
import com.google.android.material.internal.b0_2
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Provider
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListMap
import javax.crypto.KeyAgreement
import org.json.JSONObject
import kotlin.math.ceil

/**
 * One class serves many roles; `type` picks the behaviour of getCryptoInstance and construct, and
 * the other members ignore it.
 */
open class UtilityHelper(@JvmField val type: Int): ConfigProvider, SettingsSource,
    ObjectConstructor<Any>, ConfigParser, AvailabilityChecker, ReportSettings,
    ProviderFactory, ComponentSource, CardPaddingUpdater {

    /**
     * Type 20 gives a KeyAgreement, 21 a KeyPairGenerator, and any other value a MessageDigest. A
     * null provider falls back to the default provider lookup, and an unknown algorithm throws
     * from getInstance.
     */
    override fun getCryptoInstance(algorithm: String, provider: Provider?): Any =
        when (type) {
            20 -> provider?.let { KeyAgreement.getInstance(algorithm, it) } ?: KeyAgreement.getInstance(algorithm)
            21 -> provider?.let { KeyPairGenerator.getInstance(algorithm, it) } ?: KeyPairGenerator.getInstance(algorithm)
            else -> provider?.let { MessageDigest.getInstance(algorithm, it) } ?: MessageDigest.getInstance(algorithm)
        }

    /**
     * Creates and returns a new [ConfigResult] based on the provided request data.
     * The returned object is built from the values carried by [configuration].
     *
     * @param configuration the original request data used to initialize the configuration
     * @return a new [ConfigResult] instance containing the configuration values
     */
    override fun createConfig(configuration: RequestData): ConfigResult =
        RequestConfig(configuration.context, configuration.name, configuration.callback,
            configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery)

    override fun getAppId(): String? = null

    /**
     * Always null for every name; defaultValue is never returned.
     */
    override fun getProperty(name: String, defaultValue: String): String? = null

    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Every event is discarded.
     */
    override fun logEvent(timestamp: Long, message: String) {
    }

    /**
     * Trims the provided stack trace to a maximum of 1024 elements if it exceeds that size.
     * When trimming, it retains the first 512 elements and the last 512 elements of the stack trace.
     *
     * @param elements the original array of stack trace elements to be potentially trimmed
     * @return an array containing the trimmed stack trace elements
     */
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val maxSize = 1024
        val keep = maxSize / 2 // 512

        // Arrays of up to 1024 elements come back as the same instance, not a copy.
        if (elements.size <= maxSize) {
            return elements
        }

        // For 1500 elements, slots 0..511 take elements 0..511 and slots 512..1023 take 988..1499,
        // so the middle 476 are dropped.
        return Array(maxSize) { i ->
            if (i < keep) {
                elements[i]
            } else {
                // Get from the tail: (total_size - max_size) + i
                elements[elements.size - maxSize + i]
            }
        }
    }

    /**
     * Builds a [b0_2] object holding the local and remote versions reported by
     * [versionSource] and the resulting selection.
     *
     * @param context The context passed to the version checks.
     * @param key The identifier passed to the version checks.
     * @param versionSource The instance that performs the actual version checks.
     * @return A [b0_2] instance with both versions and the selection (0, -1 or 1).
     */
    override fun checkAvailability(context: Context?, key: String?, versionSource: AvailabilityRequest): b0_2 {
        // The local version is read before the remote one. The third argument to getRemoteVersion
        // is always true here.
        val localVersion = versionSource.getLocalVersion(context, key)
        val remoteVersion = versionSource.getRemoteVersion(context, key, true)

        // Both 0 gives 0. A local version at or above the remote one gives -1, so 5/5 and 3/0 both
        // give -1. Only a strictly newer remote version, as in 3/5, gives 1.
        val status = if (localVersion == 0 && remoteVersion == 0) 0 else if (localVersion >= remoteVersion) -1 else 1

        return b0_2().apply {
            this.a = localVersion
            this.b = remoteVersion
            this.c = status
        }
    }

    /**
     * True only when this instance is an InvoicingQuoteViewHolder.
     */
    open fun isSpecialized() = this is InvoicingQuoteViewHolder

    /**
     * Parses a remote configuration object and converts it into a [SamplingConfig] instance.
     * @param helper A [SupportHelper] object that will not be used in the parsing logic
     * @param json The remote configuration object to be parsed
     * @return A [SamplingConfig] instance with extracted and processed configuration values
     */
    override fun parse(helper: SupportHelper, json: JSONObject): SamplingConfig {
        json.optInt("settings_version", 0)
        // This value is in seconds and only matters when expires_at is absent.
        val cacheDuration = json.optInt("cache_duration", 3600)

        val onDemandUploadRatePerMinute =
            json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
            json.optInt("on_demand_backoff_step_duration_seconds", 60)

        val sessionConfig =
            if (json.has("session")) {
                SessionConfig(
                    json
                        .getJSONObject("session")
                        .optInt("max_custom_exception_events", 8)
                )
            } else {
                // Without a "session" object the empty JSONObject yields the default of 8.
                SessionConfig(JSONObject().optInt("max_custom_exception_events", 8))
            }

        // Unlike the other keys, "features" has no default, so getJSONObject throws JSONException
        // when it is missing or is not an object.
        val featuresObject = json.getJSONObject("features")
        val collectReports = featuresObject.optBoolean("collect_reports", true)
        val collectAnrs = featuresObject.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresObject.optBoolean("collect_build_ids", false)
        val featureSet =
            FeatureFlags(collectReports, collectAnrs, collectBuildIds)

        // With no expires_at and the default 3600, this is one hour from now. The toLong() comes
        // before "* 1000" so that a large duration such as 3,000,000 s cannot overflow Int.
        val expiresAt: Long =
            if (json.has("expires_at")) {
                // optLong yields 0 when expires_at is present but not numeric.
                json.optLong("expires_at")
            } else {
                System.currentTimeMillis() +
                        cacheDuration.toLong() * 1000
            }

        return SamplingConfig(
            expiresAt,
            sessionConfig, featureSet,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    open fun applyCornerRadius(cardWidth: Float, cardHeight: Float, maxCardWidth: Float,
                          path: PathBuilder) {
        path.lineTo(cardWidth, 0f)
    }

    /**
     * Throws NameNotFoundException when the package is not installed. The signatures array itself
     * may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackageSignatures(pm: PackageManager, packageName: String): Array<Signature>? =
        pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    /**
     * Output order and size match the registrar's list, one entry per input definition.
     */
    open fun wrapComponents(componentRegistrar: ComponentRegistrar): List<ComponentDefinition> {
        val result: MutableList<ComponentDefinition> = ArrayList<ComponentDefinition>()
        for (componentDefinition in
            componentRegistrar.components) {
            var componentRegistrar2 = componentDefinition
            val key = componentDefinition.name
            // Only named definitions are rebuilt around a ComponentFactory; unnamed ones pass
            // through unchanged.
            if (key != null) {
                val component = ComponentFactory(10, key, componentDefinition)
                componentRegistrar2 =
                    ComponentDefinition(key,
                        componentDefinition.providedInterfaces, componentDefinition.dependencies,
                        componentDefinition.instantiation,
                        componentDefinition.type, component, componentDefinition.publishedEvents)
            }
            result.add(componentRegistrar2)
        }
        return result
    }

    /**
     * TreeSet and TreeMap use natural ordering, so their elements or keys must be Comparable.
     * ArrayDeque rejects null elements. LinkedTreeMap keeps insertion order.
     */
    override fun construct(): Any =
        when (type) {
            7 -> TreeSet<Any>()
            8 -> ArrayDeque<Any>()
            9 -> ConcurrentSkipListMap<Any, Any>()
            10 -> TreeMap<Any, Any>()
            else -> LinkedTreeMap<Any, Any>(true)
        }

    /**
     * Updates the corner radius and padding of a [SupportAnalyticsHolder] card
     * based on the provided [radius] value.
     *
     * This method synchronizes the card's radius, compat padding, and corner overlap settings,
     * and applies the necessary inset padding to ensure the content of the card is not hidden
     * behind rounded corners.
     *
     * @param holder The [SupportAnalyticsHolder] instance containing the card's drawable.
     * @param radius The new corner radius to apply to the card.
     */
    open fun updateCardPadding(holder: SupportAnalyticsHolder, radius: Float) {
        // Throws ClassCastException unless the holder's drawable is a CardDrawable.
        val background = holder.drawable as CardDrawable

        // Get the card view.
        val card = holder.cardView as CardView

        // Obtain the current compat padding setting.
        val useCompatPadding = card.useCompatPadding

        // Check if corner overlap prevention is enabled.
        val preventCornerOverlap = card.preventCornerOverlap

        // Check if the radius or the padding flags changed compared to the current values.
        if (radius != background.radius || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            // Update the drawable's parameters with the new radius and padding flags.
            background.radius = radius
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap

            // Re-apply configuration to update internal elements.
            background.updateBounds(null)

            // Invalidate the drawable to trigger a redraw with the updated properties.
            background.invalidateSelf()
        }

        // If compat padding is disabled, set all padding to zero.
        if (!card.useCompatPadding) {
            holder.setPadding(0, 0, 0, 0)
            return
        }

        // Retrieve the drawable's current radius value for inset calculation.
        val cardDrawable = holder.drawable as CardDrawable
        // This is read after the update above, so it holds the new radius whenever that changed.
        val cornerRadius = cardDrawable.radius

        // Get the padding of the drawable.
        val shadowWidth = cardDrawable.padding

        // Check if corner overlapping should be prevented.
        val preventOverlap = card.preventCornerOverlap

        // Calculate the horizontal inset to avoid overlap with rounded corners (rounded up).
        val insetHorizontal =
            ceil(CardMath.calculateHorizontalPadding(
                cornerRadius, shadowWidth,
                preventOverlap).toDouble()).toInt()

        // Calculate the vertical inset for consistent padding (rounded up).
        val insetVertical =
            ceil(
                CardMath.calculateVerticalPadding(
                    cornerRadius, shadowWidth,
                    preventOverlap).toDouble()).toInt()

        // Apply the computed insets as padding to the card content.
        holder.setPadding(insetHorizontal, insetVertical, insetHorizontal, insetVertical)
    }

    companion object {

        /**
         * Every entry gets a fresh random UUID string as its id, so two entries for the same
         * destination and arguments stay distinct.
         */
        @JvmStatic
        fun createBackStackEntry(context: Context?, destination: NavDestination, arguments: Bundle?,
                                 hostLifecycleState: Lifecycle.State,
                                 viewModel: NavControllerViewModel?) = NavBackStackEntry(context,
            destination, arguments, hostLifecycleState, viewModel, UUID.randomUUID().toString(), null)

        /**
         * Opens an HTTP GET connection to [urlString] and wraps it in an [HttpResponse].
         *
         * @param urlString The URL to fetch.
         * @return An [HttpResponse] wrapping the opened connection.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun fetchUrl(urlString: String): HttpResponse {
            // A malformed string throws MalformedURLException, which is an IOException.
            val url = URL(urlString)
            // A non-HTTP scheme such as file: fails this cast with ClassCastException.
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // The request is made here, so network failures surface as IOException before any
            // HttpResponse exists. On Android this must not run on the main thread, or
            // NetworkOnMainThreadException is thrown.
            connection.connect()
            return HttpResponse(connection)
        }
    }

    /**
     * Nothing is held, so there is nothing to reset.
     */
    override fun reset() {}

    /**
     * Creates a helper of type 26 and builds the version-specific helper for [view]
     * (API 30 and above, or the legacy one).
     *
     * @param view The view handed to the version-specific helper.
     */
    constructor(view: View) : this(type = 26) {
        // Picks CardHelperApi30 from API 30 upward and LegacyCardHelper below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CardHelperApi30(view)
        } else {
            LegacyCardHelper(view)
        }
    }
}
