/*
 * Collects string constants for message payloads: Common holds the key names to read from a data
 * map, and the three Section objects hold the values a section key can carry for each app area.
 * Common members are public while section members are internal, so the section values are visible
 * only within this module.
 */
package pe.quadeto.gestiona.common.util

object ConstantFirebaseMessaging {
    /**
     * Key names are case-sensitive; FILENAME maps to camel-cased fileName, as do COMPANY_ID and
     * STORE_ID, so lookups must use these exact strings.
     */
    object Common {
        const val BODY = "body"
        const val DOMAIN = "domain"
        const val ID = "id"
        const val SECTION = "section"
        const val TYPE = "type"
        const val TITLE = "title"
        const val FILENAME = "fileName"
        const val EXTENSION = "extension"
        const val URL = "url"
        const val COMPANY_ID = "companyId"
        const val STORE_ID = "storeId"
    }

    /**
     * Several values here, such as DELIVERY_DETAIL, QUOTATION_LIST and NEW_QUOTE, are identical to
     * those in SectionNotebook, so a section string alone cannot tell the two areas apart.
     */
    object SectionInvoicing {
        internal const val DELIVERY_DETAIL = "DELIVERY_DETAIL"
        internal const val DELIVERY_LIST = "DELIVERY_LIST"
        internal const val CREDIT_NOTE_LIST = "CREDIT_NOTE_LIST"
        internal const val CREDIT_NOTE_DETAIL = "CREDIT_NOTE_DETAIL"
        internal const val REMISSION_GUIDE_LIST = "REMISSION_GUIDE_LIST"
        internal const val REMISSION_GUIDE_DETAIL = "REMISSION_GUIDE_DETAIL"
        /**
         * The name is plural but the value is VOUCHER_LIST, so incoming text must be matched
         * against the constant, not its name.
         */
        internal const val VOUCHERS_LIST = "VOUCHER_LIST"
        internal const val VOUCHER_DETAIL = "VOUCHER_DETAIL"
        internal const val NEW_VOUCHER = "NEW_VOUCHER"
        internal const val NEW_QUOTE = "NEW_QUOTE"
        internal const val REPORT_LIST = "REPORT_LIST"
        internal const val QUOTATION_LIST = "QUOTATION_LIST"
        internal const val QUOTATION_DETAIL = "QUOTATION_DETAIL"
    }

    object SectionNotebook {
        internal const val DELIVERY_DETAIL = "DELIVERY_DETAIL"
        internal const val DELIVERY_LIST = "DELIVERY_LIST"
        internal const val EXPENSE_LIST = "EXPENSE_LIST"
        internal const val EXPENSE_DETAIL = "EXPENSE_DETAIL"
        internal const val REPORT_LIST = "REPORT_LIST"
        internal const val PRODUCT_DETAIL = "PRODUCT_DETAIL"
        internal const val QUOTATION_LIST = "QUOTATION_LIST"
        internal const val QUOTATION_DETAIL = "QUOTATION_DETAIL"
        internal const val CONTROL_SHEET_LIST = "CONTROL_SHEET_LIST"
        internal const val CONTROL_SHEET_DETAIL = "CONTROL_SHEET_DETAIL"
        internal const val PRODUCT_LIST = "PRODUCT_LIST"
        internal const val PRODUCT_WITHOUT_STOCK_LIST = "PRODUCT_WITHOUT_STOCK_LIST"
        internal const val SHOPPING_LIST = "SHOPPING_LIST"
        internal const val SHOPPING_DETAIL = "SHOPPING_DETAIL"
        internal const val BALANCE_LIST = "BALANCE_LIST"
        internal const val NEW_REGISTER = "NEW_REGISTER"
        internal const val NEW_QUOTE = "NEW_QUOTE"
    }

    /**
     * Each value equals its constant name, and none of these strings is shared with
     * SectionInvoicing or SectionNotebook.
     */
    object SectionIntegrator {
        internal const val DASHBOARD_INTEGRATOR = "DASHBOARD_INTEGRATOR"
        internal const val WAREHOUSE = "WAREHOUSE"
        internal const val LEARN = "LEARN"
        internal const val SETTINGS = "SETTINGS"
        internal const val FAST_GUIDE = "FAST_GUIDE"
        internal const val TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS"
        internal const val TUTORIAL = "TUTORIAL"
        internal const val PROFILES = "PROFILES"
        internal const val EDIT_STORE = "EDIT_STORE"
        internal const val STORES = "STORES"
        internal const val PRINTERS = "PRINTERS"
        internal const val EDIT_COMPANY_DATA = "EDIT_COMPANY_DATA"
        internal const val BANKS = "BANKS"
    }
}
