/*
 * Records analytics events for taps on buttons in invoicing notifications, using the same gate,
 * build, send sequence as the integrator class. Each method checks
 * DeviceUtil.INSTANCE.isAnalyticsEnabled and then asks the injected PreferencesAnalytics for a
 * bundle via createInvoiceBundle. It adds the UTM source, medium and campaign with the static
 * AnalyticsTracker.putNotificationParams, sends the bundle under a fixed event name, and then
 * calls setUserProperties. fbaShowLauncherBtnClick is the one exception to the bundle source,
 * building its bundle statically instead. The tracker field is the only state and all methods
 * share it, so calls may arrive in any order.
 */
package app.notification;

import android.os.Bundle;

import analytics.PreferencesAnalytics;
import app.analytics.AnalyticsTracker;
import pe.quadeto.gestiona.common.interfaces.notifications.BaseInvoicingDataAnalytics;
import pe.quadeto.gestiona.common.util.DeviceUtil;

/**
 * Instances hold nothing but the tracker, so one object can serve any number of notification taps,
 * and there is no setup step beyond the constructor.
 */
public final class InvoicingNotificationAnalytics implements BaseInvoicingDataAnalytics {

    /**
     * Here the tracker is also needed to build the bundle. With a null tracker, an enabled method
     * therefore fails at createInvoiceBundle before putNotificationParams runs. The launcher
     * method is the exception, first reaching the tracker at sendResizedEvent.
     */
    public final PreferencesAnalytics tracker;

    /**
     * Stores the reference as given, without a null check; the constructor makes no copy of the
     * tracker.
     */
    public InvoicingNotificationAnalytics(PreferencesAnalytics tracker) {
        this.tracker = tracker;
    }

    /**
     * Worked path: with analytics enabled and arguments ("a", "b", "c"),
     * tracker.createInvoiceBundle supplies the bundle, the three strings are added to it,
     * "notif_ver_nuevo_comprobante_btn_click" is sent, and setUserProperties follows. With
     * analytics disabled, no tracker method is called at all.
     */
    @Override
    public final void fbaShowNewVoucherBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            // The bundle comes from an instance method of the injected tracker rather than from a
            // static factory. Swapping in AnalyticsTracker.createIntegratorBundle would change the
            // factory behind the event, as the launcher method below does.
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_nuevo_comprobante_btn_click");
            // Stays after the send and inside the enabled branch, matching the order used by every
            // method in this class.
            tracker.setUserProperties();
        }
    }

    /**
     * NotebookNotificationAnalytics sends this same "notif_ver_nueva_cotizacion_btn_click" string
     * with the same createInvoiceBundle factory, so the event name alone does not show which class
     * sent it.
     */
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
    public final void fbaShowVoucherDetailBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_comprobante_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowVoucherListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_comprobantes_btn_click");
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

    @Override
    public final void fbaShowQuoteListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_cotizaciones_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowCreditNoteDetailBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_nota_de_credito_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowCreditNoteListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_notas_de_credito_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowSolsaRexDetailBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_guia_de_remision_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowSolsaRexListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = tracker.createInvoiceBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_guias_de_remision_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * Although the method name says DetailList, it sends the singular
     * "notif_ver_entrega_btn_click". That is the same string NotebookNotificationAnalytics sends
     * from fbaShowDeliveryDetailBtnClick.
     */
    @Override
    public final void fbaShowDeliveryDetailListBtnClick(String utmSource, String utmMedium, String utmCampaign) {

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
     * Like the quote, delivery and launcher events, "notif_ver_reportes_btn_click" is also emitted
     * by the notebook class from its method of the same name.
     */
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
     * Because the bundle here is built statically, this is the only method in the class that fills
     * a bundle without touching the tracker. Its event name matches the launcher methods of the
     * integrator and notebook classes.
     */
    @Override
    public final void fbaShowLauncherBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            // The launcher event uses the general bundle, not the invoicing one.
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_launcher_btn_click");
            tracker.setUserProperties();
        }
    }
}
