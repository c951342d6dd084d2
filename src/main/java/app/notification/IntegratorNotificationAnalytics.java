/*
 * Records analytics events for taps on buttons shown in integrator notifications. Each overriding
 * method follows the same path: it asks DeviceUtil.INSTANCE whether analytics is enabled, builds a
 * bundle with the static AnalyticsTracker.createIntegratorBundle, adds the three UTM values with
 * AnalyticsTracker.putNotificationParams, and hands the bundle and a fixed event name to the
 * injected PreferencesAnalytics before calling setUserProperties on it. The only state is that
 * tracker, which every method shares. Nothing is stored between calls, so the methods can run in
 * any order and any number of times.
 */
package app.notification;

import android.os.Bundle;

import analytics.PreferencesAnalytics;
import app.analytics.AnalyticsTracker;
import pe.quadeto.gestiona.common.interfaces.notifications.BaseIntegratorDataAnalytics;
import pe.quadeto.gestiona.common.util.DeviceUtil;

public final class IntegratorNotificationAnalytics implements BaseIntegratorDataAnalytics {

    /**
     * Set once by the constructor and never reassigned. The constructor does not check for null.
     * With a null tracker, a method fails only when analytics is enabled, at sendResizedEvent,
     * after the two static AnalyticsTracker calls have already run.
     */
    public final PreferencesAnalytics tracker;

    public IntegratorNotificationAnalytics(PreferencesAnalytics tracker) {
        this.tracker = tracker;
    }

    /**
     * Worked path: with analytics enabled and arguments ("a", "b", "c"), a fresh integrator bundle
     * receives those three strings through putNotificationParams and is sent as
     * "notif_editar_sucursal_btn_click", then user properties are set. With analytics disabled,
     * the method returns without touching the tracker.
     */
    @Override
    public final void fbaEditStoreBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        // Local alias of the final field; it refers to the same object, so using this.tracker
        // directly would behave identically.
        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        // Evaluated on every call and cached nowhere in this class, so a change to the analytics
        // setting takes effect on the next tap.
        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            // The UTM arguments are passed through exactly as received, with no null or empty
            // check here, so whatever putNotificationParams does with such values decides what
            // ends up in the bundle.
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            // The params are added first so that they are already in the bundle when it is handed
            // over together with the event name.
            tracker.sendResizedEvent(bundle, "notif_editar_sucursal_btn_click");
            // Runs only after the event is sent and only inside the enabled branch, so turning
            // analytics off also skips user properties. Moving this call out of the if would run
            // it regardless of the setting.
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaSettingPrinterBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_configurar_ticketera_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowDashboardIntegratorBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_dashboard_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowBanksBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_numero_cuentas_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowStoresBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_sucursales_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowWarehousesBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_alamcenes_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowProfilesBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_perfiles_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowTermsAndConditionsBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_terminos_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * Like its neighbours, this method differs only in the event string; the gate, the bundle
     * factory and the call order are identical across the class.
     */
    @Override
    public final void fbaShowLearnBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_aprende_gestiona_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowFastGuideBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_gui_rapida_btn_click");
            tracker.setUserProperties();
        }
    }

    @Override
    public final void fbaShowTutorialBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_tutorial_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * This override's name begins with fb rather than fba, unlike its siblings. It must still
     * match the interface declaration, so renaming it means renaming it in
     * BaseIntegratorDataAnalytics too.
     */
    @Override
    public final void fbShowMyAccountBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_mi_cuenta_btn_click");
            tracker.setUserProperties();
        }
    }

    /**
     * The invoicing and notebook classes use this same launcher event name with the same static
     * integrator bundle factory in their launcher methods. As a result, launcher taps are reported
     * identically from all three modules.
     */
    @Override
    public final void fbaShowLauncherBtnClick(String utmSource, String utmMedium, String utmCampaign) {

        final PreferencesAnalytics tracker = this.tracker;
        final DeviceUtil deviceUtil = DeviceUtil.INSTANCE;

        if (deviceUtil.isAnalyticsEnabled()) {
            Bundle bundle = AnalyticsTracker.createIntegratorBundle();
            AnalyticsTracker.putNotificationParams(bundle, utmSource, utmMedium, utmCampaign);
            tracker.sendResizedEvent(bundle, "notif_ver_launcher_btn_click");
            tracker.setUserProperties();
        }
    }
}
