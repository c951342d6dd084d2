/*
 * Maps each invoicing module to its string module code, kept in a mutable code property, so a
 * write changes it for every user of that constant.
 */
package pe.quadeto.gestiona.common

/**
 * Invoicing module code enum
 * @property code
 */
enum class InvoicingModuleCodeEnum(var code: String = "") {
    VOUCHER("MODULE_VOUCHER"),
    QUOTE("MODULE_COTIZACION"),
    CREDIT_NOTE("MODULE_CREDIT_NOTE"),
    REMISSION_GUIDE("MODULE_GUIDE_REMISSION"),
    REPORT("MODULE_REPORTE"),
    DELIVERY("MODULE_DELIVERIES"),
    INDICATOR("MODULE_INDICATOR"),
    SIRE("MODULE_SIRE")
}
