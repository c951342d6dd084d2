/*
 * Five start points named for voucher, delivery and register screens, each carrying a Spanish
 * title string in value.
 */
package pe.quadeto.gestiona.common

enum class DeliveryStartFlowEnum(
    val value: String
) {
    DETAIL_VOUCHER("Detalle del comprobante"),
    VOUCHER_CONFIRMATION("Confirmaci\u00f3n del comprobante"),
    DETAIL_DELIVERY("Detalle de entrega"),
    DETAIL_REGISTER("Detalle de registro"),
    REGISTER_CONFIRMATION("Confirmaci\u00f3n de registro")
}
