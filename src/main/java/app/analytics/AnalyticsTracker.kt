package app.analytics

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.i0_2
import app.base2.StringUtils
import app.callbacks.AnalyticsReceiver
import com.google.firebase.analytics.FirebaseAnalytics
import common.registry.GlobalRegistry
import common.registry.Logger2
import crypto.StreamCipher
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.MessageDigest
import javax.crypto.AEADBadTagException
import maps.IndexedMap
import menuitem.CompatMenuItem
import menuwrapper.MenuItemWrapper
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.util.DeviceUtil
import session.SessionStore

/**
 * primary and secondary hold different types depending on the constructor and method in use: a
 * SessionStore, Context, AnalyticsReceiver or StreamCipher in primary, and a ServiceAnalytics,
 * i0_2, IndexedMap or StreamCipher in secondary. Each method casts them, so calling one on an
 * instance set up for another use throws ClassCastException.
 */
abstract class AnalyticsTracker {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(preferences: SessionStore, serviceAnalytics: ServiceAnalytics) {
        primary = preferences
        secondary = serviceAnalytics
    }

    constructor(context: Context?) {
        primary = context
    }

    constructor(delegate: i0_2?) {
        secondary = delegate
    }

    constructor()

    @Suppress("UNCHECKED_CAST")
    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        if (menuItem is CompatMenuItem) {
            if ((secondary as IndexedMap<CompatMenuItem, MenuItem>?) == null) {
                secondary = IndexedMap<CompatMenuItem, MenuItem>(0)
            }
            val ms = secondary as IndexedMap<CompatMenuItem, MenuItem>
            var wrapped: MenuItem? = ms.get(menuItem)
            if (wrapped == null) {
                wrapped = MenuItemWrapper(primary as Context, menuItem)
                ms.put(menuItem, wrapped)
            }
            return wrapped
        }
        return menuItem
    }

    abstract fun createIntentFilter(): IntentFilter

    abstract fun nonceSize(): Int

    @Throws(InvalidKeyException::class)
    abstract fun createCipher(key: ByteArray, initialCounter: Int): StreamCipher

    abstract fun onChange()

    fun createNotebookBundle(): Bundle {
        val analyticsNotebookBundle = Bundle()
        analyticsNotebookBundle.putStringAnalytics(
            "dominio",
            DomainEnum.NOTEBOOK.value
        )
        // Needs a SessionStore in primary.
        analyticsNotebookBundle.putStringAnalytics(
            "codigo_plataforma",
            (primary as SessionStore).notebookCode
        )
        return analyticsNotebookBundle
    }

    fun createInvoiceBundle(): Bundle {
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
        // A null or blank user id sets all three ids to "anonimo".
        if (userId == null || StringUtils.isBlank(
                userId
            )
        ) {
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics,
                "id_usuario", "anonimo"
            )
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics,
                "id_compania", "anonimo"
            )
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics,
                "id_tienda", "anonimo"
            )
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics, "gms",
                DeviceUtil.isHasGoogleMobileServices.toString()
            )
            app.task.Logger2.setUserProperty(serviceAnalytics.firebaseAnalytics, "plataforma", "APP")
        } else {
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics,
                "id_usuario", userId
            )
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics,
                "id_compania", session.companyId
            )
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics,
                "id_tienda", session.storeId
            )
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics, "gms",
                DeviceUtil.isHasGoogleMobileServices.toString()
            )
            app.task.Logger2.setUserProperty(serviceAnalytics.firebaseAnalytics, "plataforma", "APP")
        }

        // Device properties are set inside try so a failure is logged and recorded as a crash
        // instead of being thrown.
        try {
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics,
                "android_version", Build.VERSION.SDK_INT.toString()
            )
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics,
                "dispositivo", Build.DEVICE
            )
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics,
                "marca_dispositivo", Build.BRAND
            )
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics,
                "modelo_dispositivo", Build.MODEL
            )
            val firebaseAnalytics: FirebaseAnalytics = serviceAnalytics.firebaseAnalytics
            val versionCode = DeviceUtil.versionCode.toString()
            app.task.Logger2.setUserProperty(firebaseAnalytics, "version_code", versionCode)
            app.task.Logger2.setUserProperty(
                serviceAnalytics.firebaseAnalytics, "version_name",
                DeviceUtil.versionName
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
        val userId: String? = (primary as SessionStore).userId

        // bundle must not be null; the !! throws otherwise. With a user id, company and store may
        // be put as null.
        if (userId == null || StringUtils.isBlank(userId)) {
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

        bundle.putStringAnalytics("plataforma", "APP")
    }

    fun bundleForDomain(domain: String): Bundle {
        if (domain == DomainEnum.INTEGRATOR.value) {
            return createIntegratorBundle()
        } else if (domain == DomainEnum.NOTEBOOK.value) {
            return createNotebookBundle()
        } else if (domain == DomainEnum.INVOICE.value) {
            return createInvoiceBundle()
        }
        // An unknown domain yields an empty Bundle.
        return Bundle()
    }

    fun sendResizedEvent(bundle: Bundle, name: String) {
        val logger: Logger2 = GlobalRegistry.logger
        logger.tag("RCS-PARAM-OLD-SIZE")
        logger.d(bundle.size().toString())
        // The size logs show how many parameters putUserParams added.
        putUserParams(bundle)
        logger.tag("RCS-PARAM-NEW-SIZE")
        logger.d(bundle.size().toString())
        val firebaseAnalytics: FirebaseAnalytics = (secondary as ServiceAnalytics).firebaseAnalytics
        // The event name goes through resizeEventKeyToFirebase before it is logged.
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
        val logger: Logger2 = GlobalRegistry.logger
        logger.tag("RCS-PARAM-START-SCREEN")
        logger.d("$screenName, $screenClass")

        logger.tag("RCS-PARAM-START-OLD-SIZE")
        logger.d(bundle.size().toString())
        putUserParams(bundle)
        logger.tag("RCS-PARAM-START-NEW-SIZE")
        logger.d(bundle.size().toString())

        bundle.putStringAnalytics("screen_name", screenName)
        bundle.putStringAnalytics("screen_class", screenClass)
        val firebaseAnalytics: FirebaseAnalytics = (secondary as ServiceAnalytics).firebaseAnalytics
        val eventName = "screen_view"
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun registerReceiver() {
        // Unregistering first keeps repeated calls from registering twice.
        unregisterReceiver()
        val filter: IntentFilter = createIntentFilter()
        // With no actions nothing is registered, but any earlier receiver has already been
        // removed.
        if (filter.countActions() == 0) {
            return
        }
        if ((primary as AnalyticsReceiver?) == null) {
            // The receiver is kept in primary so unregisterReceiver can find it.
            primary = AnalyticsReceiver(this, 1)
        }
        val delegate: i0_2 = secondary as i0_2
        delegate.z.registerReceiver(primary as AnalyticsReceiver, filter)
    }

    fun unregisterReceiver() {
        val receiver = primary as AnalyticsReceiver?
        if (receiver != null) {
            try {
                val delegate: i0_2 = secondary as i0_2
                // Android throws IllegalArgumentException for a receiver that is not registered;
                // it is ignored so the reference is still cleared.
                delegate.z.unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
            }
            primary = null
        }
    }

    // Descifra y verifica el tag Poly1305 de los últimos 16 bytes del buffer.
    @Throws(GeneralSecurityException::class)
    fun decrypt(ciphertext: ByteBuffer, nonce: ByteArray?, associatedData: ByteArray?): ByteArray {
        if (ciphertext.remaining() < 16) {
            throw GeneralSecurityException("ciphertext too short")
        }
        val position = ciphertext.position()
        val tag = ByteArray(16)
        // The tag is the last 16 bytes before the limit; the position is restored and the limit
        // lowered so the MAC and decryption see only the body. The limit stays 16 lower after
        // return.
        ciphertext.position(ciphertext.limit() - 16)
        ciphertext.get(tag)
        ciphertext.position(position)
        ciphertext.limit(ciphertext.limit() - 16)
        val aad = associatedData ?: ByteArray(0)
        try {
            // The MAC key is the first 32 bytes of keystream block 0 from the cipher in secondary,
            // so secondary must hold a StreamCipher here, and primary another one for decryption.
            val block = (secondary as StreamCipher).keyStreamBlock(nonce, 0)
            val macKey = ByteArray(32)
            block.get(macKey)
            // The tag is checked before any plaintext is produced; MessageDigest.isEqual compares
            // without stopping at the first differing byte.
            if (!MessageDigest.isEqual(
                    android.support.v4.media.session.a_2.f(macKey, padForMac(aad, ciphertext)),
                    tag
                )
            ) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (e: GeneralSecurityException) {
            // Any failure while computing or checking the MAC surfaces as AEADBadTagException.
            throw AEADBadTagException(e.toString())
        }
        // padForMac moved the position to the limit, so it is reset before decrypting.
        ciphertext.position(position)
        val cipher = primary as StreamCipher
        val plaintext = ByteBuffer.allocate(ciphertext.remaining())
        cipher.process(nonce, plaintext, ciphertext)
        return plaintext.array()
    }

    // Cifra en el buffer de salida y añade al final el tag Poly1305 de 16 bytes.
    @Throws(GeneralSecurityException::class)
    fun encrypt(output: ByteBuffer, nonce: ByteArray?, plaintext: ByteArray, associatedData: ByteArray?) {
        // Output needs room for the ciphertext plus the 16-byte tag.
        if (output.remaining() < plaintext.size + 16) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        val position = output.position()
        val cipher = primary as StreamCipher
        if (output.remaining() < plaintext.size) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        cipher.process(nonce, output, ByteBuffer.wrap(plaintext))
        // The MAC covers the bytes from the start position up to 16 before the limit; those last
        // 16 are reserved for the tag.
        output.position(position)
        output.limit(output.limit() - 16)
        val aad = associatedData ?: ByteArray(0)
        val block = (secondary as StreamCipher).keyStreamBlock(nonce, 0)
        val macKey = ByteArray(32)
        block.get(macKey)
        val tag = android.support.v4.media.session.a_2.f(macKey, padForMac(aad, output))
        // padForMac left the position at the lowered limit, so the tag is written into the last 16
        // bytes.
        output.limit(output.limit() + 16)
        output.put(tag)
    }

    companion object {
        @JvmStatic
        fun putNotificationParams(
            bundle: Bundle?,
            destinoDeNotification: String?,
            tipoDeNotification: String?,
            tipoDeActivacion: String?
        ) {
            bundle!!.putStringAnalytics("destino_de_notification", destinoDeNotification)
            bundle.putStringAnalytics("tipo_de_notification", tipoDeNotification)
            bundle.putStringAnalytics("tipo_de_activacion", tipoDeActivacion)
        }

        @JvmStatic
        fun createIntegratorBundle(): Bundle {
            val analyticsIntegratorBundle = Bundle()
            analyticsIntegratorBundle.putStringAnalytics(
                "dominio",
                DomainEnum.INTEGRATOR.value
            )
            return analyticsIntegratorBundle
        }

        // Datos del MAC: aad y datos rellenados a múltiplos de 16, seguidos de ambas longitudes.
        @JvmStatic
        fun padForMac(aad: ByteArray, buffer: ByteBuffer): ByteArray {
            // Each part is padded up to a multiple of 16: with a 5-byte aad and a 20-byte buffer,
            // aadLen is 16, bufLen is 32 and the result is 16 + 32 + 16 = 64 bytes.
            val aadLen: Int = if (aad.size % 16 == 0) aad.size else aad.size + 16 - aad.size % 16
            val remaining: Int = buffer.remaining()
            val bufLen: Int = if (remaining % 16 == 0) remaining
                else remaining + 16 - remaining % 16
            val rval: ByteBuffer =
                ByteBuffer.allocate(aadLen + bufLen + 16).order(ByteOrder.LITTLE_ENDIAN)

            rval.put(aad)
            rval.position(aadLen)
            // This consumes the buffer, leaving its position at its limit; callers rely on or undo
            // this.
            rval.put(buffer)
            rval.position(aadLen + bufLen)
            // Both lengths are unpadded and written as little-endian 64-bit values in the last 16
            // bytes.
            rval.putLong(aad.size.toLong())
            rval.putLong(remaining.toLong())

            return rval.array()
        }
    }
}
