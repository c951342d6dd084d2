/*
 * Outcomes of selecting items for a return, from none to all.
 */
package pe.quadeto.gestiona.common

enum class ReturnItemState {
    NO_PRODUCT_SELECTED,
    PRODUCTS_SELECTED_AMOUNT_LESS_THAN_ZERO,
    SOME_PRODUCTS_SELECTED,
    ALL_PRODUCTS_SELECTED
}
