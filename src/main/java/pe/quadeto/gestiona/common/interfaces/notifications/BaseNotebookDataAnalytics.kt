/*
 * Declares the analytics hooks for notebook screens (deliveries, purchases, quotations, products,
 * expenses, registers, balances, reports and the launcher), all with the same three nullable
 * string parameters. Implementing this together with the invoicing interface merges the five
 * methods both declare into single overrides.
 */
package pe.quadeto.gestiona.common.interfaces.notifications

/**
 * Every method takes section, notificationType and activationType, in that order; each may be null.
 */
interface BaseNotebookDataAnalytics {
    fun fbaShowLauncherBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowDeliveryListBtnClick(section: String?, notificationType: String?, activationType: String?)
    /**
     * Kept apart from the invoicing interface's fbaShowDeliveryDetailListBtnClick because the
     * names differ.
     */
    fun fbaShowDeliveryDetailBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowNewQuoteBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowPurchaseListBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowPurchaseDetailBtnClick(section: String?, notificationType: String?, activationType: String?)
    /**
     * The invoicing interface names its list hook fbaShowQuoteListBtnClick, so this one is not
     * shared with it.
     */
    fun fbaShowQuotationListBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowQuotationDetailBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowProductListBtnClick(section: String?, notificationType: String?, activationType: String?)
    /**
     * This is a separate hook from fbaShowProductListBtnClick, and the two are never merged by an
     * implementer.
     */
    fun fbaShowProductWithoutStockListBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowReportListBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowExpenseListBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowNewRegisterBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowExpenseDetailBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowRegisterListBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowRegisterDetailBtnClick(section: String?, notificationType: String?, activationType: String?)
    fun fbaShowBalanceListBtnClick(section: String?, notificationType: String?, activationType: String?)
}
