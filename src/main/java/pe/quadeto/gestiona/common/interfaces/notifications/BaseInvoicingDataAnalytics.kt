/*
 * Declares the analytics hooks for invoicing screens (quotes, vouchers, deliveries, credit notes,
 * reports and the launcher), one method per destination, all with the same three-argument shape.
 */
package pe.quadeto.gestiona.common.interfaces.notifications

/**
 * Every method takes section, notificationType and activationType, in that order; each may be null.
 */
interface BaseInvoicingDataAnalytics {
    /**
     * Shared with the integrator and notebook interfaces.
     */
    fun fbaShowLauncherBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowQuoteListBtnClick(section: String?, notificationType: String?, activationType: String?)
    /**
     * This method, fbaShowQuotationDetailBtnClick, fbaShowDeliveryListBtnClick and
     * fbaShowReportListBtnClick have the same signatures in the notebook interface, so one
     * override covers both interfaces.
     */
    fun fbaShowNewQuoteBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowQuotationDetailBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowVoucherListBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowNewVoucherBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowVoucherDetailBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowSolsaRexListBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowSolsaRexDetailBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowDeliveryListBtnClick(section: String?, notificationType: String?, activationType: String?)
    /**
     * This name does not match the notebook interface's fbaShowDeliveryDetailBtnClick, so a class
     * implementing both writes two separate overrides.
     */
    fun fbaShowDeliveryDetailListBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowCreditNoteListBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowCreditNoteDetailBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowReportListBtnClick(section: String?, notificationType: String?, activationType: String?)
}
