/*
 * Seven enums, one per invoicing area, whose constants each hold a code equal to their own name,
 * so name and code are interchangeable and valueOf(code) returns the constant; a code outside the
 * listed ones makes valueOf throw IllegalArgumentException.
 */
package pe.quadeto.gestiona.common

/**
 * Invoicing action codes, one enum per module of InvoicingModuleCodeEnum
 * @property code
 */
object InvoicingActionCodeEnum {
    enum class VoucherActionEnum(var code: String = "") {
        ACCESS_VOUCHER_LIST("ACCESS_VOUCHER_LIST"),
        ACCESS_DETAIL_VOUCHER("ACCESS_DETAIL_VOUCHER"),
        ACCESS_NEW_VOUCHER("ACCESS_NEW_VOUCHER")
    }

    /**
     * Its four codes are, character for character, those of
     * NotebookActionCodeEnum.QuoteActionEnum, so a bare code string does not say which module it
     * came from.
     */
    enum class QuoteActionEnum(var code: String = "") {
        ACCESS_DETAIL_QUOTE("ACCESS_DETAIL_QUOTE"),
        ACCESS_NEW_QUOTE("ACCESS_NEW_QUOTE"),
        ACCESS_QUOTE_LIST("ACCESS_QUOTE_LIST"),
        ACCESS_EDIT_QUOTE("ACCESS_EDIT_QUOTE")
    }

    enum class CreditNoteActionEnum(var code: String = "") {
        ACCESS_CREDIT_NOTE_LIST("ACCESS_CREDIT_NOTE_LIST"),
        ACCESS_DETAIL_CREDIT_NOTE("ACCESS_DETAIL_CREDIT_NOTE"),
        ACCESS_NEW_CREDIT_NOTE("ACCESS_NEW_CREDIT_NOTE"),
        ACCESS_EDIT_CREDIT_NOTE("ACCESS_EDIT_CREDIT_NOTE")
    }

    enum class SolsaRexActionEnum(var code: String = "") {
        ACCESS_NEW_REMISSION_GUIDE("ACCESS_NEW_REMISSION_GUIDE"),
        ACCESS_DETAIL_REMISSION_GUIDE("ACCESS_DETAIL_REMISSION_GUIDE"),
        ACCESS_EDIT_REMISSION_GUIDE("ACCESS_EDIT_REMISSION_GUIDE"),
        ACCESS_REMISSION_GUIDE_LIST("ACCESS_REMISSION_GUIDE_LIST")
    }

    /**
     * ACCESS_DOWNLOAD_REPORT is also the only code of the notebook's ReportActionEnum.
     */
    enum class ReportActionEnum(var code: String = "") {
        ACCESS_DOWNLOAD_REPORT("ACCESS_DOWNLOAD_REPORT")
    }

    enum class IndicatorActionEnum(var code: String = "") {
        ACCESS_VIEW_INDICATOR("ACCESS_VIEW_INDICATOR")
    }

    enum class SireActionEnum(var code: String = "") {
        ACCESS_DOWNLOAD_DOC_SIRE("ACCESS_DOWNLOAD_DOC_SIRE")
    }
}
