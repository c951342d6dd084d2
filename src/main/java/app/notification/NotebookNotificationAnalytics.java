/*
 * Records analytics events for taps on buttons in notebook notifications. Each method checks
 * DeviceUtil.INSTANCE.isAnalyticsEnabled and, only when that is true, gets a bundle from the
 * injected tracker's createInvoiceBundle. It then adds the three UTM values through
 * AnalyticsTracker.putNotificationParams, sends the bundle with a fixed event name and calls
 * setUserProperties. The launcher method alone takes its bundle from the static
 * createIntegratorBundle instead. Several event names here (quotes, deliveries, reports, launcher)
 * are identical to those sent by the invoicing class, so the name alone does not identify the
 * module.
 */
package app.notification;

import android.os.Bundle;

import analytics.PreferencesAnalytics;
import app.analytics.AnalyticsTracker;
import pe.quadeto.gestiona.common.interfaces.notifications.BaseNotebookDataAnalytics;
import pe.quadeto.gestiona.common.util.DeviceUtil;

/**
 * The class has no lifecycle of its own. Construct it with a tracker and call any method at any
 * time; each call is independent of the calls before it.
 */
public final class NotebookNotificationAnalytics implements BaseNotebookDataAnalytics {

    /**
     * A final reference set only by the constructor. With analytics enabled, a null value throws
     * at createInvoiceBundle in every method except the launcher, where it is first reached at
     * sendResizedEvent.
     */
    public final PreferencesAnalytics tracker;

    public NotebookNotificationAnalytics(PreferencesAnalytics tracker) {
        this.tracker = tracker;
    }

    /**
     * Worked case: with analytics enabled and arguments ("a", "b", "c"), the bundle comes from
     * createInvoiceBundle, those three strings are added, "notif_ver_nuevo_registro_btn_click" is
     * sent, and setUserProperties runs. With analytics disabled, nothing is sent and the tracker
     * is not used.
     */
    @Override
    public final void fbaShowNewRegisterBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            // No separate notebook factory is called here; the invoicing class uses this same
            // createInvoiceBundle, so a change to it affects both modules' events.
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_nuevo_registro_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowNewQuoteBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_nueva_cotizacion_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowRegisterDetailBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_registro_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowRegisterListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_registros_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowQuotationDetailBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_cotizacion_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * This interface names the list method Quotation where the invoicing interface says Quote, yet
     * both send the identical "notif_ver_cotizaciones_btn_click" string.
     */
    @Override
    public final void fbaShowQuotationListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_cotizaciones_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * Purchase and expense events appear only in this class among the three analytics classes.
     * They still follow the same gate, bundle, params, send, properties order.
     */
    @Override
    public final void fbaShowPurchaseDetailBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_compra_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowPurchaseListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_compras_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowExpenseDetailBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_gasto_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowExpenseListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_gastos_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * The event string carries no detail marker; only the trailing plural in the list method's
     * "notif_ver_entregas_btn_click" separates the two delivery events.
     */
    @Override
    public final void fbaShowDeliveryDetailBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_entrega_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowDeliveryListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_entregas_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * "notif_ver_balances_btn_click" is sent from nowhere else in these classes, so this method is
     * its only source.
     */
    @Override
    public final void fbaShowBalanceListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_balances_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowReportListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_reportes_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * Product events, like balances, exist only here. A new event can copy this method's shape and
     * change only the method name and event string, provided the interface declares the method.
     */
    @Override
    public final void fbaShowProductListBtnClick(String utmSource, String utmMedium, String utmCampaign) {
        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_productos_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * A separate event from the plain product list: the stock condition is encoded in the event
     * string itself, not added as a bundle parameter.
     */
    @Override
    public final void fbaShowProductWithoutStockListBtnClick(String utmSource, String utmMedium, String utmCampaign) {
        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_productos_sin_stock_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * The static bundle factory lets this method build and fill its bundle without the tracker,
     * whereas every other method here needs the tracker first.
     */
    @Override
    public final void fbaShowLauncherBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            // The launcher event uses the general bundle, not the notebook one.
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_launcher_btn_click");
            // Kept last, after the send, so the ordering matches the other launcher methods and
            // the rest of this class.
            tracker.setUserProperties();
        }
    }
}
