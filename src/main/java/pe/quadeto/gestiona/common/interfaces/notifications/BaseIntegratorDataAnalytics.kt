/*
 * Declares the analytics hooks for taps on integrator menu entries, one method per destination.
 * Each takes the same three nullable strings, so a caller can forward the notification context as
 * it has it.
 */
package pe.quadeto.gestiona.common.interfaces.notifications

/**
 * Every method takes section, notificationType and activationType, in that order; each may be null.
 */
interface BaseIntegratorDataAnalytics {
    /**
     * Its prefix differs from every other method here, so an override must match this spelling
     * exactly.
     */
    fun fbShowMyAccountBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowDashboardIntegratorBtnClick(section: String?, notificationType: String?, activationType: String?)
    /**
     * The same signature appears in the invoicing and notebook analytics interfaces, so a class
     * implementing several of them supplies one override that serves all of them.
     */
    fun fbaShowLauncherBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowTermsAndConditionsBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowBanksBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaEditStoreBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowFastGuideBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowLearnBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowProfilesBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowStoresBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowWarehousesBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowTutorialBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaSettingPrinterBtnClick(section: String?, notificationType: String?, activationType: String?)
}
