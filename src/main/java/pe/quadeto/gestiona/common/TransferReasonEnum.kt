/*
 * Gives integer codes to transfer reasons: 0 for SALE and 1 for TRANSFER.
 */
package pe.quadeto.gestiona.common

enum class TransferReasonEnum(val value: Int) {
    SALE(0),
    TRANSFER(1);
}
