/*
 * User roles, each with a Spanish display label and an upper-case label.
 */
package pe.quadeto.gestiona.common

enum class RoleEnum(var alias: String = "", var nickName: String = "") {
    ADMIN("Admin", "ADMINISTRADOR"),
    SELLER("Vendedor", "VENDEDOR"),
    ACCOUNTANT("Contador", "CONTADOR"),
    UNKNOWN("Desconocido", "DESCONOCIDO")
}
