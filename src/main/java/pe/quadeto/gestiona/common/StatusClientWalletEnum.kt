/*
 * Wallet states whose string values are Spanish words, not the constant names.
 */
package pe.quadeto.gestiona.common

enum class StatusClientWalletEnum(val value: String) {
    ACTIVE("ACTIVO"),
    LOCKED("BLOQUEADO"),
    CLOSED("CERRADO")
}
