/*
 * Records product delete and edit clicks, and passes other bundles, events and screen views
 * through to the inherited AnalyticsTracker methods. Each click method builds a bundle from
 * createNotebookBundle, adds the origin, product id and product name, sends it under a fixed event
 * name, and then calls setUserProperties.
 */
package analytics2;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import pe.quadeto.gestiona.common.ServiceAnalytics;
import pe.quadeto.gestiona.common.ktx.BundleExtensionsKt;
import pe.quadeto.gestiona.common.util.DeviceUtil;
import session.SessionStore;

public final class ProductAnalyticsTracker extends AnalyticsTracker {
    public ProductAnalyticsTracker(SessionStore sessionStore, ServiceAnalytics serviceAnalytics) {
        super(sessionStore, serviceAnalytics);
    }

    public final void trackDeleteProductClick(String origin, String productId, String productName) {
        // When analytics is disabled on the device, the method returns before any bundle is built,
        // so no event is sent and user properties are not set.
        if (!DeviceUtil.INSTANCE.isAnalyticsEnabled()) {
            return;
        }
        Bundle bundle = createNotebookBundle();
        BundleExtensionsKt.putStringAnalytics(bundle, "origen", origin);
        BundleExtensionsKt.putStringAnalytics(bundle, "id_producto", productId);
        BundleExtensionsKt.putStringAnalytics(bundle, "nombre_del_producto", productName);
        // The user properties are set only after the event has been sent.
        sendResizedEvent(bundle, "products_eliminar_btn_click");
        setUserProperties();
    }

    public final void trackEditProductClick(String origin, String productId, String productName) {
        if (!DeviceUtil.INSTANCE.isAnalyticsEnabled()) {
            return;
        }
        Bundle bundle = createNotebookBundle();
        BundleExtensionsKt.putStringAnalytics(bundle, "origen", origin);
        BundleExtensionsKt.putStringAnalytics(bundle, "id_producto", productId);
        BundleExtensionsKt.putStringAnalytics(bundle, "nombre_del_producto", productName);
        sendResizedEvent(bundle, "products_editar_btn_click");
        setUserProperties();
    }

    /**
     * Callers can build their own bundle here, fill it, and send it with logEvent.
     */
    public final Bundle createBundle() {
        return createNotebookBundle();
    }

    /**
     * Unlike the click methods, this does not check isAnalyticsEnabled itself before sending.
     */
    public final void logEvent(Bundle bundle, String name) {
        sendResizedEvent(bundle, name);
    }

    public final void logScreenEvent(Bundle bundle, String screenName, String screenClass) {
        logScreenView(bundle, screenName, screenClass);
    }

    /**
     * Has the same body as resetEvent. Both only call setUserProperties.
     */
    public final void reset() {
        setUserProperties();
    }

    public final void resetEvent() {
        setUserProperties();
    }
}
