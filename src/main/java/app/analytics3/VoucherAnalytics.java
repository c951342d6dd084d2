/*
 * Reports the three outcomes of registering a credit note on a voucher: the button click, a
 * failure with its reason, and a success. Every method follows the same order. It returns early
 * when the device has analytics off. Otherwise it builds an invoice bundle from the base tracker,
 * adds the voucher id and operation, sends the event under a fixed name and then refreshes the
 * user properties.
 */
package app.analytics3;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import pe.quadeto.gestiona.common.ServiceAnalytics;
import pe.quadeto.gestiona.common.ktx.BundleExtensionsKt;
import pe.quadeto.gestiona.common.util.DeviceUtil;
import session.SessionStore;

public final class VoucherAnalytics extends AnalyticsTracker {

    public VoucherAnalytics(
            SessionStore sessionStore,
            ServiceAnalytics serviceAnalytics
    ) {
        super(sessionStore, serviceAnalytics);
    }

    public final void trackCreditNoteRegisterClick(String id, String operation) {
        // This guard comes first, so with analytics off no bundle is built, no event is sent and
        // the user properties are left as they are.
        if (!DeviceUtil.INSTANCE.isAnalyticsEnabled()) return;

        Bundle bundle = createInvoiceBundle();
        BundleExtensionsKt.putStringAnalytics(bundle, "id_comprobante", id);
        BundleExtensionsKt.putStringAnalytics(bundle, "operacion", operation);
        sendResizedEvent(bundle, "voucher_registrar_nota_credito_btn_click");
        // User properties are refreshed only after the event has been sent, and only when the
        // guard above lets the call through.
        setUserProperties();
    }

    public final void trackCreditNoteRegisterFailure(String id, String operation, String motivo) {
        if (!DeviceUtil.INSTANCE.isAnalyticsEnabled()) return;

        Bundle bundle = createInvoiceBundle();
        BundleExtensionsKt.putStringAnalytics(bundle, "id_comprobante", id);
        BundleExtensionsKt.putStringAnalytics(bundle, "operacion", operation);
        // Only the failure event carries a third field, the reason, which is put under the key
        // motivo next to the id and operation.
        BundleExtensionsKt.putStringAnalytics(bundle, "motivo", motivo);
        sendResizedEvent(bundle, "voucher_registrar_nota_credito_ko");
        setUserProperties();
    }

    public final void trackCreditNoteRegisterSuccess(String id, String operation) {
        if (!DeviceUtil.INSTANCE.isAnalyticsEnabled()) return;

        Bundle bundle = createInvoiceBundle();
        BundleExtensionsKt.putStringAnalytics(bundle, "id_comprobante", id);
        BundleExtensionsKt.putStringAnalytics(bundle, "operacion", operation);
        sendResizedEvent(bundle, "voucher_registrar_nota_credito_ok");
        setUserProperties();
    }
}
