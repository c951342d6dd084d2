/*
 * Gathers device and app helpers in one stateless singleton: fixed build flags and version values,
 * Android system-service queries for location, connectivity and the local IP address, dp/sp/px
 * conversions from display metrics, Firebase string truncation, and lookups that match a
 * normalized string against enum entries. The methods share no state and can be called in any
 * order. A few build on others: dpToSp uses dpToPx, the Int dpToPx uses the Float one,
 * isSignUpFreeVisible uses isHasGoogleMobileServices, and idAutogenerate uses getIdAutogenerate.
 * The connectivity and IP helpers catch exceptions, report them, and fall back to false or an
 * empty string.
 */
package pe.quadeto.gestiona.common.util

import android.content.Context
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.os.Build
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import java.util.Locale
import java.util.Random
import java.util.UUID
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.StatusSolsaRexEnum
import pe.quadeto.gestiona.common.TermsEnum
import pe.quadeto.gestiona.common.WeightFileEnum
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.SolsaRexStatus
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureJobCancellation
import pe.quadeto.gestiona.common.platform.FailureNone
import reporting.captureException
import reporting.captureTaggedException
import timber.log.Timber

object DeviceUtil {
    fun isHasGoogleMobileServices() = true

    fun isDebug() = false

    fun isCrashlyticsEnabled() = true

    fun isAnalyticsEnabled() = true

    /**
     * True only for a demo user while the services flag is true; with that flag fixed at true,
     * this returns isUserDemo unchanged.
     */
    fun isSignUpFreeVisible(isUserDemo: Boolean) = isUserDemo && isHasGoogleMobileServices()

    fun isShowAllFunctionalities(): Boolean = false

    /**
     * Parses a string literal, so the result is 51 as an Int.
     */
    fun getVersionCode() = "51".toInt()
    fun getVersionName() = "1.14.4"

    /**
     * Returns "release-gmsProd" only when the lowercased literal contains "dev"; "gmsprod" does
     * not, so the result is an empty string.
     */
    fun getBuildTypeAndFlavor() =
        "gmsProd".lowercase(Locale.ROOT).run {
            when {
                contains("dev") -> "release-gmsProd"
                else -> ""
            }
        }

    /**
     * Uses `is` checks, so subclasses of these three failure types also give true.
     */
    fun isGenericFailureToAnalytics(exception: Exception) =
        exception is FailureNone ||
            exception is FailureDataNullError ||
            exception is FailureJobCancellation

    fun getNumberSupport() = "+51900000000"

    /**
     * Firebase length limits: event keys are cut to 40 characters, event values to 100, property
     * keys to 24 and property values to 36. A 45-character key keeps its first 40. Null or blank
     * values become "", but keys get no blank check.
     */
    fun resizeEventKeyToFirebase(phrase: String): String =
        when {
            phrase.length > 40 -> phrase.substring(0, 40)
            else -> phrase
        }

    fun resizeEventValueToFirebase(phrase: String?): String =
        when {
            phrase.isNullOrBlank() -> ""
            phrase.length > 100 -> phrase.substring(0, 100)
            else -> phrase
        }

    fun resizePropertyKeyToFirebase(phrase: String): String =
        when {
            phrase.length > 24 -> phrase.substring(0, 24)
            else -> phrase
        }

    fun resizePropertyValueToFirebase(phrase: String?): String =
        when {
            phrase.isNullOrBlank() -> ""
            phrase.length > 36 -> phrase.substring(0, 36)
            else -> phrase
        }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // From API 28 a single system switch is read. Older versions treat location as on if
        // either the network or the GPS provider is enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER,
            ) ||
                locationManager.isProviderEnabled(
                    LocationManager.GPS_PROVIDER,
                )
        }
    }

    @Suppress("MagicNumber")
    fun getFormatWeightImage(limit: Double): Pair<Double, String> {
        // The byte count is divided by 1,000,000 (decimal units) and then picks a unit. For
        // example, 500000 gives 0.5, which is under 1.0, so it becomes 500 with the KB label.
        // 2500000 stays 2.5 MB, and 3,000,000,000 gives 3000, shown as 3 GB.
        var sizeImageFormat = (limit / 1000000L).formatToTwoDecimalsV4()
        val sizeImageFormatString =
            when {
                sizeImageFormat < 1.0 -> {
                    sizeImageFormat *= 1000
                    WeightFileEnum.KB.value
                }
                (sizeImageFormat < 1000.0) -> {
                    WeightFileEnum.MB.value
                }
                else -> {
                    sizeImageFormat /= 1000
                    WeightFileEnum.GB.value
                }
            }
        return Pair(sizeImageFormat, sizeImageFormatString)
    }

    /**
     * applyDimension multiplies by the screen density, so 10 dp on a density-2 screen is 20 px.
     */
    fun dpToPx(
        context: Context,
        dp: Float,
    ): Float {
        val displayMetrics = context.resources.displayMetrics
        val px =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                displayMetrics,
            )
        return px
    }

    fun dpToPx(
        context: Context,
        dp: Int,
    ): Float = dpToPx(context, dp.toFloat())

    fun spToPx(
        context: Context,
        sp: Float,
    ): Float {
        val displayMetrics = context.resources.displayMetrics
        val px =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                displayMetrics,
            )
        return px
    }

    /**
     * Divides the pixel size of dp by the pixel size of one sp, which removes density and leaves
     * the font scale. At density 2 and font scale 1.3, 13 dp is 26 px and 1 sp is 2.6 px, giving
     * 10 sp. At font scale 1 the result equals dp.
     */
    fun dpToSp(
        context: Context,
        dp: Float,
    ): Float {
        val displayMetrics = context.resources.displayMetrics
        val px = dpToPx(context, dp)
        val sp =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                1f,
                displayMetrics,
            )
        return px / sp
    }

    fun generateRandomColor(): Int {
        // A new Random is made on each call. nextInt(256) yields 0 to 255 for each channel, and
        // alpha is fixed at 255, so the color is always opaque.
        val random = Random()
        return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
    }

    /**
     * Compares the status value, after formatV1, with each lowercased enum value; the first
     * matching branch wins. UNKNOWN is shown the same as REFUSED. A null status, a null value or
     * no match gives (null, "").
     */
    fun getViewSolsaRex(solsaRexStatus: SolsaRexStatus?): Pair<NameStatusDocumentEnum?, String> =
        when (solsaRexStatus?.value?.formatV1()) {
            StatusSolsaRexEnum.PROGRESS.value.lowercase() ->
                Pair(
                    NameStatusDocumentEnum.STATUS_PROGRESS,
                    "En proceso",
                )

            StatusSolsaRexEnum.ACCEPTED.value.lowercase() ->
                Pair(
                    NameStatusDocumentEnum.STATUS_ACCEPTED,
                    "Aceptado",
                )

            StatusSolsaRexEnum.REFUSED.value.lowercase() ->
                Pair(
                    NameStatusDocumentEnum.STATUS_REFUSED,
                    "Rechazado",
                )

            StatusSolsaRexEnum.CANCELED.value.lowercase() ->
                Pair(
                    NameStatusDocumentEnum.STATUS_CANCELED,
                    "Anulado",
                )

            StatusSolsaRexEnum.UNKNOWN.value.lowercase() ->
                Pair(
                    NameStatusDocumentEnum.STATUS_REFUSED,
                    "Rechazado",
                )

            else -> Pair(null, "")
        }

    fun isConnected(context: Context?): Boolean =
        try {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            // A missing context, service, active network or capabilities object all end in false
            // instead of an exception.
            val network = cm?.activeNetwork ?: return false
            val capabilities = cm?.getNetworkCapabilities(network) ?: return false

            // Only the transport type is checked, not whether the network has validated internet
            // access. A network using any other transport returns false.
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        } catch (e: Exception) {
            captureTaggedException(e, "DeviceUtil", e)
            // Timber.tag applies only to the next log call on the same thread, so it must directly
            // precede Timber.d.
            Timber.tag("NetworkUtils")
            Timber.d("Exception happened: ${e.message}")
            false
        }

    fun getBulletPointParagraph(type: String): String =
        when (type.formatV1()) {
            TermsEnum.TERMS_AND_CONDITIONS.type.lowercase() ->
                TermsEnum.TERMS_AND_CONDITIONS.bulletPointParagraph
            TermsEnum.DEFINITIONS.type.lowercase() ->
                TermsEnum.DEFINITIONS.bulletPointParagraph
            TermsEnum.REQUIRED_INFORMATION.type.lowercase() ->
                TermsEnum.REQUIRED_INFORMATION.bulletPointParagraph
            TermsEnum.GENERAL_CONDITIONS.type.lowercase() ->
                TermsEnum.GENERAL_CONDITIONS.bulletPointParagraph
            TermsEnum.LIMITATION_OF_LIABILITY.type.lowercase() ->
                TermsEnum.LIMITATION_OF_LIABILITY.bulletPointParagraph
            TermsEnum.PROPERTY_RIGHTS.type.lowercase() ->
                TermsEnum.PROPERTY_RIGHTS.bulletPointParagraph
            TermsEnum.PRIVACY_AND_DATA_POLICY.type.lowercase() ->
                TermsEnum.PRIVACY_AND_DATA_POLICY.bulletPointParagraph
            TermsEnum.PURPOSE_OF_THE_TREATMENT.type.lowercase() ->
                TermsEnum.PURPOSE_OF_THE_TREATMENT.bulletPointParagraph
            TermsEnum.CHANGES_OF_THE_TERMS.type.lowercase() ->
                TermsEnum.CHANGES_OF_THE_TERMS.bulletPointParagraph
            TermsEnum.APPLICABLE_LAW.type.lowercase() ->
                TermsEnum.APPLICABLE_LAW.bulletPointParagraph
            else -> ""
        }

    /**
     * No match gives an empty string, not null. Null can come back only from an entry's own
     * bulletPointToList.
     */
    fun getBulletPointToList(type: String): String? =
        when (type.formatV1()) {
            TermsEnum.TERMS_AND_CONDITIONS.type.lowercase() ->
                TermsEnum.TERMS_AND_CONDITIONS.bulletPointToList
            TermsEnum.DEFINITIONS.type.lowercase() ->
                TermsEnum.DEFINITIONS.bulletPointToList
            TermsEnum.REQUIRED_INFORMATION.type.lowercase() ->
                TermsEnum.REQUIRED_INFORMATION.bulletPointToList
            TermsEnum.GENERAL_CONDITIONS.type.lowercase() ->
                TermsEnum.GENERAL_CONDITIONS.bulletPointToList
            TermsEnum.LIMITATION_OF_LIABILITY.type.lowercase() ->
                TermsEnum.LIMITATION_OF_LIABILITY.bulletPointToList
            TermsEnum.PROPERTY_RIGHTS.type.lowercase() ->
                TermsEnum.PROPERTY_RIGHTS.bulletPointToList
            TermsEnum.PRIVACY_AND_DATA_POLICY.type.lowercase() ->
                TermsEnum.PRIVACY_AND_DATA_POLICY.bulletPointToList
            TermsEnum.PURPOSE_OF_THE_TREATMENT.type.lowercase() ->
                TermsEnum.PURPOSE_OF_THE_TREATMENT.bulletPointToList
            TermsEnum.CHANGES_OF_THE_TERMS.type.lowercase() ->
                TermsEnum.CHANGES_OF_THE_TERMS.bulletPointToList
            TermsEnum.APPLICABLE_LAW.type.lowercase() ->
                TermsEnum.APPLICABLE_LAW.bulletPointToList
            else -> ""
        }

    /**
     * Returns a random (version 4) UUID in its 36-character hyphenated text form, different on
     * each call.
     */
    fun getIdAutogenerate(): String = UUID.randomUUID().toString()

    /** getIdAutogenerate() in the property form the callers read: a new id on every read. */
    val idAutogenerate: String
        /**
         * The JvmName avoids a JVM signature clash between this getter and getIdAutogenerate().
         * Java callers use idAutogenerate().
         */
        @JvmName("idAutogenerate") get() = getIdAutogenerate()

    /**
     * Replaces the color's alpha byte and keeps RGB. ColorUtils rejects alpha values outside 0 to
     * 255 with IllegalArgumentException.
     */
    fun setAlphaColor(
        @ColorInt color: Int,
        alpha: Int,
    ): Int = ColorUtils.setAlphaComponent(color, alpha)

    // First IPv4 address of the active network, or an empty string
    fun getPrivateIpAddress(context: Context): String {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            // The safe type check covers a null or unexpected service, returning "" without a cast
            // failure.
            if (connectivityManager is ConnectivityManager) {
                val linkProperties: LinkProperties? =
                    connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
                // An IPv4 address is recognized by a dot in its host text, since IPv6 text uses
                // colons. If link properties are null or no address matches, ifNullOrBlank
                // supplies "".
                linkProperties?.linkAddresses?.firstOrNull { linkAddress ->
                    linkAddress.address.hostAddress?.contains('.') == true
                }?.address?.hostAddress
                    .ifNullOrBlank { "" }.also { privateIpAddress ->
                        Timber.tag("RCS-PRIVATE-IP-ADDRESS")
                        Timber.d(privateIpAddress)
                    }
            } else {
                ""
            }
        } catch (exception: Exception) {
            // Any failure from the service or link lookup is reported and turns into an empty
            // result.
            captureException(exception, exception)
            ""
        }
    }

    /**
     * The token is interpolated without a null check, so a null token gives "Bearer null".
     */
    fun concatToken(tokenService: String?) = "Bearer $tokenService"
}
