package pe.quadeto.gestiona.common

/**
 * View type enum
 * Operation:
 *   Tipos de vistas.
 * @property id
 * @property alias
 */
enum class ItemViewTypeEnum(var id: Int = -1, var alias: String = "") {
    /**
     * Ids 0 and 1 are explicit, independent of declaration order.
     */
    VIEW_BY_LIST(0, "Vista por lista"),
    VIEW_BY_PHOTO(1, "Vista por foto")
}
