/*
 * Pairs each invoicing module code with the action codes that belong to it, one singleton object
 * per module, all read from `InvoicingModuleCodeEnum` and `InvoicingActionCodeEnum`. Every object
 * exposes its individual action codes as named properties and also collects them into `actions`.
 * Code that needs the permissions of a module can read `moduleCode` and `actions` through the
 * common base type without knowing which object it holds. All values are computed getters with no
 * stored state, so each read goes straight back to the enums.
 */
package pe.quadeto.gestiona.common.model

import pe.quadeto.gestiona.common.InvoicingActionCodeEnum
import pe.quadeto.gestiona.common.InvoicingModuleCodeEnum

/**
 * The base type declares the two abstract values that every module object must supply: its module
 * code and its list of action codes.
 */
abstract class InvoicingPermissionItem {
    abstract val moduleCode: String
    /**
     * Every override builds a new list on each read. The order is the one written in its `listOf`,
     * which does not always follow the order the properties are declared in. An empty list is
     * allowed.
     */
    abstract val actions: List<String>

    /**
     * This module has a single action code, so its `actions` list always has exactly one element.
     */
    object IndicatorPermission : InvoicingPermissionItem() {
        val accessViewIndicatorCode: String
            get() = InvoicingActionCodeEnum.IndicatorActionEnum.ACCESS_VIEW_INDICATOR.code

        override val moduleCode: String
            get() = InvoicingModuleCodeEnum.INDICATOR.code
        override val actions: List<String>
            get() = listOf(
                accessViewIndicatorCode
            )
    }

    /**
     * The action codes come from the `SolsaRexActionEnum` entries for remission guides, and the
     * module code is `REMISSION_GUIDE`.
     */
    object SolsaRexPermission : InvoicingPermissionItem() {
        val accessNewSolsaRexCode: String
            get() = InvoicingActionCodeEnum.SolsaRexActionEnum.ACCESS_NEW_REMISSION_GUIDE.code
        val accessDetailSolsaRexCode: String
            get() = InvoicingActionCodeEnum.SolsaRexActionEnum.ACCESS_DETAIL_REMISSION_GUIDE.code
        val accessEditSolsaRexCode: String
            get() = InvoicingActionCodeEnum.SolsaRexActionEnum.ACCESS_EDIT_REMISSION_GUIDE.code
        val accessSolsaRexListCode: String
            get() = InvoicingActionCodeEnum.SolsaRexActionEnum.ACCESS_REMISSION_GUIDE_LIST.code

        override val moduleCode: String
            get() = InvoicingModuleCodeEnum.REMISSION_GUIDE.code
        /**
         * The codes are listed in the order new, detail, edit, list, which is the same as the
         * declaration order above.
         */
        override val actions: List<String>
            get() = listOf(
                accessNewSolsaRexCode,
                accessDetailSolsaRexCode,
                accessEditSolsaRexCode,
                accessSolsaRexListCode
            )
    }

    object CreditNotePermission : InvoicingPermissionItem() {
        val accessCreditNoteListCode: String
            get() = InvoicingActionCodeEnum.CreditNoteActionEnum.ACCESS_CREDIT_NOTE_LIST.code
        val accessDetailCreditNoteCode: String
            get() = InvoicingActionCodeEnum.CreditNoteActionEnum.ACCESS_DETAIL_CREDIT_NOTE.code
        val accessNewCreditNoteCode: String
            get() = InvoicingActionCodeEnum.CreditNoteActionEnum.ACCESS_NEW_CREDIT_NOTE.code
        val accessEditCreditNoteCode: String
            get() = InvoicingActionCodeEnum.CreditNoteActionEnum.ACCESS_EDIT_CREDIT_NOTE.code

        override val moduleCode: String
            get() = InvoicingModuleCodeEnum.CREDIT_NOTE.code
        /**
         * The codes are listed in the order list, detail, new, edit, following the declaration
         * order.
         */
        override val actions: List<String>
            get() = listOf(
                accessCreditNoteListCode,
                accessDetailCreditNoteCode,
                accessNewCreditNoteCode,
                accessEditCreditNoteCode
            )
    }

    /**
     * This object declares no action-code properties of its own and supplies only a module code.
     */
    object DeliveryPermission : InvoicingPermissionItem() {

        override val moduleCode: String
            get() = InvoicingModuleCodeEnum.DELIVERY.code
        /**
         * The list is always empty, so iterating over the actions of this module yields nothing.
         */
        override val actions: List<String>
            get() = emptyList()
    }

    object QuotePermission : InvoicingPermissionItem() {
        val accessDetailQuoteCode: String
            get() = InvoicingActionCodeEnum.QuoteActionEnum.ACCESS_DETAIL_QUOTE.code
        val accessNewQuoteCode: String
            get() = InvoicingActionCodeEnum.QuoteActionEnum.ACCESS_NEW_QUOTE.code
        val accessQuoteListCode: String
            get() = InvoicingActionCodeEnum.QuoteActionEnum.ACCESS_QUOTE_LIST.code
        val accessEditQuoteCode: String
            get() = InvoicingActionCodeEnum.QuoteActionEnum.ACCESS_EDIT_QUOTE.code

        override val moduleCode: String
            get() = InvoicingModuleCodeEnum.QUOTE.code
        /**
         * The codes are listed in the order detail, new, list, edit, which is the same as the
         * declaration order.
         */
        override val actions: List<String>
            get() = listOf(
                accessDetailQuoteCode,
                accessNewQuoteCode,
                accessQuoteListCode,
                accessEditQuoteCode
            )
    }

    object ReportPermission : InvoicingPermissionItem() {
        val accessDownloadReportCode: String
            get() = InvoicingActionCodeEnum.ReportActionEnum.ACCESS_DOWNLOAD_REPORT.code

        override val moduleCode: String
            get() = InvoicingModuleCodeEnum.REPORT.code
        override val actions: List<String>
            get() = listOf(
                accessDownloadReportCode
            )
    }

    /**
     * This module has one download action code, taken from `SireActionEnum`.
     */
    object SirePermission : InvoicingPermissionItem() {
        val accessDownloadSireCode: String
            get() = InvoicingActionCodeEnum.SireActionEnum.ACCESS_DOWNLOAD_DOC_SIRE.code

        override val moduleCode: String
            get() = InvoicingModuleCodeEnum.SIRE.code
        override val actions: List<String>
            get() = listOf(
                accessDownloadSireCode
            )
    }

    object VoucherPermission : InvoicingPermissionItem() {
        val accessVoucherListCode: String
            get() = InvoicingActionCodeEnum.VoucherActionEnum.ACCESS_VOUCHER_LIST.code
        val accessDetailVoucherCode: String
            get() = InvoicingActionCodeEnum.VoucherActionEnum.ACCESS_DETAIL_VOUCHER.code
        val accessNewVoucherCode: String
            get() = InvoicingActionCodeEnum.VoucherActionEnum.ACCESS_NEW_VOUCHER.code

        override val moduleCode: String
            get() = InvoicingModuleCodeEnum.VOUCHER.code
        /**
         * The codes are listed in the order new, detail, list, which is the reverse of the order
         * the properties are declared in above.
         */
        override val actions: List<String>
            get() = listOf(
                accessNewVoucherCode,
                accessDetailVoucherCode,
                accessVoucherListCode
            )
    }
}
