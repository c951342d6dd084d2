/*
 * Builds Firebase Analytics parameter bundles and user properties from the current session and
 * device, then logs events and screen views. A SessionStore in primary supplies user, company,
 * store and platform codes, and a ServiceAnalytics in secondary supplies the FirebaseAnalytics
 * instance. Both fields are cast on every use, so they must hold those types before any method
 * runs. Event methods first mutate the caller's bundle through putUserParams and then hand it to
 * logEvent.
 */
package app.analytics

import android.os.Build
import android.os.Bundle
import timber.log.Timber
import com.google.firebase.analytics.FirebaseAnalytics
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.util.DeviceUtil
import session.SessionStore

/**
 * primary holds the SessionStore and secondary the ServiceAnalytics; each method casts them.
 */
abstract class AnalyticsTracker {

    /**
     * Set by the two-argument constructor, or assigned directly when the no-argument constructor
     * is used. A null value here makes the cast in any method throw.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(preferences: SessionStore?, serviceAnalytics: ServiceAnalytics?) {
        primary = preferences
        secondary = serviceAnalytics
    }

    /**
     * Leaves both fields null, so a subclass or caller must assign primary and secondary before
     * calling any method.
     */
    constructor()

    // The menu wrapper, night-mode receiver and ChaCha20-Poly1305 members R8 merged into this class are
    // appcompat and tink code (served by those artifacts) that nothing here calls; they are left out.

    fun createNotebookBundle(): Bundle {
        // The bundle is tagged with the notebook domain and the session's notebookCode under
        // codigo_plataforma.
        val analyticsNotebookBundle = Bundle()
        analyticsNotebookBundle.putStringAnalytics(
            "dominio",
            DomainEnum.NOTEBOOK.value
        )
        analyticsNotebookBundle.putStringAnalytics(
            "codigo_plataforma",
            (primary as SessionStore).notebookCode
        )
        return analyticsNotebookBundle
    }

    fun createInvoiceBundle(): Bundle {
        // Same shape as the notebook bundle, but it carries the invoice domain and the session's
        // invoiceCode.
        val analyticsInvoiceBundle = Bundle()
        analyticsInvoiceBundle.putStringAnalytics(
            "dominio",
            DomainEnum.INVOICE.value
        )
        analyticsInvoiceBundle.putStringAnalytics(
            "codigo_plataforma",
            (primary as SessionStore).invoiceCode
        )
        return analyticsInvoiceBundle
    }

    fun setUserProperties() {
        val session = primary as SessionStore
        val userId = session.userId
        val serviceAnalytics = secondary as ServiceAnalytics
        // A null, empty or whitespace-only userId counts as no user. In that case all three id
        // properties are set to "anonimo", even if company or store ids are stored.
        if (userId == null || userId.isBlank()
        ) {
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "id_usuario", "anonimo"
            )
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "id_compania", "anonimo"
            )
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "id_tienda", "anonimo"
            )
            // gms and plataforma are set the same way in both branches.
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "gms",
                DeviceUtil.isHasGoogleMobileServices().toString()
            )
            serviceAnalytics.firebaseAnalytics.setUserProperty("plataforma", "APP")
        } else {
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "id_usuario", userId
            )
            // companyId and storeId are passed on as stored and are not checked for blank values.
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "id_compania", session.companyId
            )
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "id_tienda", session.storeId
            )
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "gms",
                DeviceUtil.isHasGoogleMobileServices().toString()
            )
            serviceAnalytics.firebaseAnalytics.setUserProperty("plataforma", "APP")
        }

        // Only the device and version properties are guarded. If one fails, the user properties
        // set above remain, any later ones in this block are skipped, and the error goes to crash
        // reporting instead of being rethrown. Failures in the first block propagate to the
        // caller.
        try {
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "android_version", Build.VERSION.SDK_INT.toString()
            )
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "dispositivo", Build.DEVICE
            )
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "marca_dispositivo", Build.BRAND
            )
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "modelo_dispositivo", Build.MODEL
            )
            val firebaseAnalytics: FirebaseAnalytics = serviceAnalytics.firebaseAnalytics
            val versionCode = DeviceUtil.getVersionCode().toString()
            firebaseAnalytics.setUserProperty("version_code", versionCode)
            serviceAnalytics.firebaseAnalytics.setUserProperty(
                "version_name",
                DeviceUtil.getVersionName()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getInstanceCrash().log(AnalyticsTracker::class.java.simpleName)
            getInstanceCrash().recordException(e)
        }
    }

    /**
     * Agrega al [Bundle] el usuario, la compañía y la tienda de la sesión, o "anonimo" si no hay
     * usuario, además de la plataforma.
     *
     * @param bundle parámetros del evento a enviar
     */
    open fun putUserParams(bundle: Bundle?) {
        // Mutates the given bundle in place. A null bundle fails at the !! in either branch.
        val userId: String? = (primary as SessionStore).userId

        if (userId == null || userId.isBlank()) {
            bundle!!.putStringAnalytics("id_usuario", "anonimo")
            bundle.putStringAnalytics("id_compania", "anonimo")
            bundle.putStringAnalytics("id_tienda", "anonimo")
        } else {
            bundle!!.putStringAnalytics("id_usuario", userId)
            val companyId: String? = (primary as SessionStore).companyId
            bundle.putStringAnalytics("id_compania", companyId)

            val storeId: String? = (primary as SessionStore).storeId
            bundle.putStringAnalytics("id_tienda", storeId)
        }

        // Runs without !! because both branches have already asserted bundle is non-null.
        bundle.putStringAnalytics("plataforma", "APP")
    }

    /**
     * Matches the exact string value of each DomainEnum, and any other value, including an empty
     * one, yields an empty Bundle. For example, passing DomainEnum.INTEGRATOR.value returns a
     * bundle with dominio only, with no codigo_plataforma.
     */
    fun bundleForDomain(domain: String): Bundle {
        if (domain == DomainEnum.INTEGRATOR.value) {
            return createIntegratorBundle()
        } else if (domain == DomainEnum.NOTEBOOK.value) {
            return createNotebookBundle()
        } else if (domain == DomainEnum.INVOICE.value) {
            return createInvoiceBundle()
        }
        return Bundle()
    }

    fun sendResizedEvent(bundle: Bundle, name: String) {
        // Each tag call applies only to the following log line, so every size is logged under its
        // own tag. The two sizes show how many entries putUserParams added to the caller's bundle.
        val logger = Timber.Forest
        logger.tag("RCS-PARAM-OLD-SIZE")
        logger.d(bundle.size().toString())
        putUserParams(bundle)
        logger.tag("RCS-PARAM-NEW-SIZE")
        logger.d(bundle.size().toString())
        val firebaseAnalytics: FirebaseAnalytics = (secondary as ServiceAnalytics).firebaseAnalytics
        // The event is logged under the name returned by DeviceUtil.resizeEventKeyToFirebase, not
        // under the raw name.
        val resizedName = DeviceUtil.resizeEventKeyToFirebase(name)
        firebaseAnalytics.logEvent(resizedName, bundle)
    }

    /**
     * Registra la vista de una pantalla en Firebase Analytics con los parámetros del [Bundle].
     *
     * @param bundle parámetros de la pantalla
     * @param screenName el nombre de la pantalla
     * @param screenClass el nombre de la clase de la pantalla
     */
    fun logScreenView(bundle: Bundle, screenName: String?, screenClass: String) {
        val logger = Timber.Forest
        logger.tag("RCS-PARAM-START-SCREEN")
        logger.d("$screenName, $screenClass")

        // The sizes are logged before screen_name and screen_class are added, so the second size
        // does not count those two keys.
        logger.tag("RCS-PARAM-START-OLD-SIZE")
        logger.d(bundle.size().toString())
        putUserParams(bundle)
        logger.tag("RCS-PARAM-START-NEW-SIZE")
        logger.d(bundle.size().toString())

        bundle.putStringAnalytics("screen_name", screenName)
        bundle.putStringAnalytics("screen_class", screenClass)
        val firebaseAnalytics: FirebaseAnalytics = (secondary as ServiceAnalytics).firebaseAnalytics
        // Uses the fixed event name screen_view, whatever screenName is.
        val eventName = "screen_view"
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    companion object {
        @JvmStatic
        fun putNotificationParams(
            bundle: Bundle?,
            destinoDeNotification: String?,
            tipoDeNotification: String?,
            tipoDeActivacion: String?
        ) {
            // A null bundle fails at the !!, while null values are handed to putStringAnalytics as
            // is.
            bundle!!.putStringAnalytics("destino_de_notification", destinoDeNotification)
            bundle.putStringAnalytics("tipo_de_notification", tipoDeNotification)
            bundle.putStringAnalytics("tipo_de_activacion", tipoDeActivacion)
        }

        @JvmStatic
        fun createIntegratorBundle(): Bundle {
            // This bundle lives in the companion because it needs no session data, unlike the
            // notebook and invoice bundles.
            val analyticsIntegratorBundle = Bundle()
            analyticsIntegratorBundle.putStringAnalytics(
                "dominio",
                DomainEnum.INTEGRATOR.value
            )
            return analyticsIntegratorBundle
        }
    }
}
