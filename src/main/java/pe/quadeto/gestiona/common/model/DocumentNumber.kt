package pe.quadeto.gestiona.common.model

/**
 * A document type the client search can use (DNI or RUC): its id from DocumentNumberEnum, the
 * label, the number's length and the icon; isSelected marks the chosen one.
 */
data class DocumentNumber(
    var id: Int,
    var name: String,
    var length: Int,
    var drawableId: Int = -1,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = true,
)
