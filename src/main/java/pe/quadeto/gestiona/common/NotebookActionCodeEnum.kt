/*
 * Seven per-area enums of notebook actions; in each, a constant's code is its own name, so code
 * lookups can go through valueOf, and every code starts with ACCESS_ like the integrator and
 * invoicing codes.
 */
package pe.quadeto.gestiona.common

/**
 * Notebook action codes, one enum per module of NotebookModuleCodeEnum
 * @property code
 */
object NotebookActionCodeEnum {
    enum class RegisterActionEnum(var code: String = "") {
        ACCESS_NEW_REGISTER("ACCESS_NEW_REGISTER"),
        ACCESS_EDIT_REGISTER("ACCESS_EDIT_REGISTER"),
        ACCESS_DETAIL_REGISTER("ACCESS_DETAIL_REGISTER"),
        ACCESS_REGISTER_LIST("ACCESS_REGISTER_LIST")
    }

    /**
     * Same four codes as InvoicingActionCodeEnum.QuoteActionEnum; only the enclosing object tells
     * the two apart.
     */
    enum class QuoteActionEnum(var code: String = "") {
        ACCESS_DETAIL_QUOTE("ACCESS_DETAIL_QUOTE"),
        ACCESS_NEW_QUOTE("ACCESS_NEW_QUOTE"),
        ACCESS_QUOTE_LIST("ACCESS_QUOTE_LIST"),
        ACCESS_EDIT_QUOTE("ACCESS_EDIT_QUOTE")
    }

    enum class ReportActionEnum(var code: String = "") {
        ACCESS_DOWNLOAD_REPORT("ACCESS_DOWNLOAD_REPORT")
    }

    /**
     * Largest enum of the object, with eight codes; a new entry keeps the rule the others follow
     * only if its code equals the constant's name.
     */
    enum class ProductActionEnum(var code: String = "") {
        ACCESS_ADD_PRODUCT("ACCESS_ADD_PRODUCT"),
        ACCESS_UPDATE_STOCK_PRODUCT("ACCESS_UPDATE_STOCK_PRODUCT"),
        ACCESS_ADD_EXCEL_PRODUCT("ACCESS_ADD_EXCEL_PRODUCT"),
        ACCESS_DOWNLOAD_EXCEL_PRODUCT("ACCESS_DOWNLOAD_EXCEL_PRODUCT"),
        ACCESS_EDIT_PRODUCT("ACCESS_EDIT_PRODUCT"),
        ACCESS_DELETE_PRODUCT("ACCESS_DELETE_PRODUCT"),
        ACCESS_DETAIL_PRODUCT("ACCESS_DETAIL_PRODUCT"),
        ACCESS_PRODUCT_LIST("ACCESS_PRODUCT_LIST")
    }

    enum class BalanceActionEnum(var code: String = "") {
        ACCESS_BALANCE_LIST("ACCESS_BALANCE_LIST"),
        ACCESS_DOWNLOAD_BALANCE("ACCESS_DOWNLOAD_BALANCE")
    }

    /**
     * The expense and purchase enums mirror each other: add, download and list, in the same order.
     */
    enum class ExpenseActionEnum(var code: String = "") {
        ACCESS_ADD_EXPENSE("ACCESS_ADD_EXPENSE"),
        ACCESS_DOWNLOAD_EXPENSE("ACCESS_DOWNLOAD_EXPENSE"),
        ACCESS_EXPENSE_LIST("ACCESS_EXPENSE_LIST")
    }

    enum class PurchaseActionEnum(var code: String = "") {
        ACCESS_ADD_PURCHASE("ACCESS_ADD_PURCHASE"),
        ACCESS_DOWNLOAD_PURCHASE("ACCESS_DOWNLOAD_PURCHASE"),
        ACCESS_PURCHASE_LIST("ACCESS_PURCHASE_LIST")
    }
}
