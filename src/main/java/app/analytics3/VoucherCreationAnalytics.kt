/*
 * Records what happens when a voucher is created: a failure event with origin and reason, a
 * success event with the voucher's id and code, and a select_item event when the new voucher is
 * picked. Each track method returns at once if analytics is disabled. Otherwise it builds the
 * invoice bundle, adds its keys, sends the event and refreshes user properties. createParams,
 * logEvent and clearParams expose those same three steps.
 */
package app.analytics3

import android.os.Bundle
import app.analytics.AnalyticsTracker
import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.util.DeviceUtil
import session.SessionStore

class VoucherCreationAnalytics(sessionStore: SessionStore?, analytics: ServiceAnalytics?
) : AnalyticsTracker(sessionStore, analytics) {

    /**
     * The four quotation and register fields default to null, so a caller can pass only origin and
     * reason.
     */
    fun trackVoucherCreateKo(origin: String,
                             reason03: String?,
                             id_quotation: String? = null,
                             code_quotation: String? = null,
                             id_register: String? = null,
                             code_register: String? = null
    ) {
        if (!DeviceUtil.isAnalyticsEnabled()) return
        
        val bundle = createInvoiceBundle().apply {
            putStringAnalytics("origen", origin)
            putStringAnalytics("motivo", reason03)
            // Optional links are added only when non-blank. For example, a blank id_quotation
            // leaves the id_cotizacion key out of the bundle entirely.
            if(!id_quotation.isNullOrBlank()) putStringAnalytics("id_cotizacion", id_quotation)
            if(!code_quotation.isNullOrBlank()) putStringAnalytics("codigo_cotizacion", code_quotation)
            if(!id_register.isNullOrBlank()) putStringAnalytics("id_registro", id_register)
            if(!code_register.isNullOrBlank()) putStringAnalytics("codigo_cregistro", code_register)
        }

        sendResizedEvent(bundle, "voucher_crear_comprobante_ko")
        setUserProperties()
    }

    /**
     * Unlike the failure event, every parameter here must be passed explicitly. The voucher id and
     * code are always put, even when null.
     */
    fun trackVoucherCreateOk(origin: String,
                             id_voucher: String?,
                             code_voucher: String?,
                             id_quotation: String?,
                             code_quotation: String?,
                             id_register: String?,
                             code_register: String?
    ) {
        if (!DeviceUtil.isAnalyticsEnabled()) return
        
        val bundle = createInvoiceBundle().apply {
            putStringAnalytics("origen", origin)
            putStringAnalytics("id_comprobante", id_voucher)
            putStringAnalytics("codigo_comprobante", code_voucher)
            if(!id_quotation.isNullOrBlank()) putStringAnalytics("id_cotizacion", id_quotation)
            if(!code_quotation.isNullOrBlank()) putStringAnalytics("codigo_cotizacion", code_quotation)
            if(!id_register.isNullOrBlank()) putStringAnalytics("id_registro", id_register)
            if(!code_register.isNullOrBlank()) putStringAnalytics("codigo_cregistro", code_register)
        }

        sendResizedEvent(bundle, "voucher_crear_comprobante_ok")
        setUserProperties()
    }

    /** The voucher just created is picked to go on (to its delivery): origin and voucher id. */
    fun fbaSelectItemVoucherCreate(origin: String, id_voucher: String?) {
        if (!DeviceUtil.isAnalyticsEnabled()) return

        val bundle = createInvoiceBundle().apply {
            putStringAnalytics("origen", origin)
            putStringAnalytics("id_comprobante", id_voucher)
        }
        // Uses the generic select_item event name, with origin and voucher id as its only extra
        // keys.
        sendResizedEvent(bundle, "select_item")
        setUserProperties()
    }

    /** A fresh invoice-domain bundle for the next event. */
    fun createParams(): Bundle = createInvoiceBundle()

    /**
     * Sends without the analytics-enabled check the track methods make. Pair it with createParams
     * before and clearParams after.
     */
    fun logEvent(bundle: Bundle, name: String) = sendResizedEvent(bundle, name)

    /** Refreshes the user properties once an event is sent. */
    fun clearParams() = setUserProperties()
}
