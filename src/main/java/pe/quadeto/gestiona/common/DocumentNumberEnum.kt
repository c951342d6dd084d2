package pe.quadeto.gestiona.common

/**
 * ID del tipo de documento.
 * Operation:
 *    El tipo de documento por el cual se va realizar la búsqueda
 */
enum class DocumentNumberEnum(var id: Int = -1, var alias: String = "", var length: Int = 0) {
    /**
     * DNI numbers take 8 characters and RUC 11; ALL has length 0.
     */
    DNI(0, "DNI", 8),
    RUC(1, "RUC", 11),
    ALL(2, "ALL", 0)
}
