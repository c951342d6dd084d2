/*
 * Banks with ids 0 to 3 and display aliases; OTHERS shows as Otros.
 */
package pe.quadeto.gestiona.common

enum class BankTypeEnum(
    var id: Int = -1,
    var alias: String = ""
) {
    BCP(0, "BCP"),
    BBVA(1, "BBVA"),
    INTERBANK(2, "INTERBANK"),
    OTHERS(3, "Otros")
}
