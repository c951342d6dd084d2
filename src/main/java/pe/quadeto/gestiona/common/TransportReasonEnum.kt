/*
 * Holds Spanish labels for transport reasons, declared in the same order as the codes in
 * TransferReasonEnum.
 */
package pe.quadeto.gestiona.common

enum class TransportReasonEnum(val value: String) {
    SALE_TRANSPORT_REASON("Venta"),
    TRANSFER_TRANSPORT_REASON("Traslado entre establecimientos")
}
