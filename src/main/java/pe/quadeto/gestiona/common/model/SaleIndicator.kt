package pe.quadeto.gestiona.common.model

/**
 * Represents the quantity of information by an indicator.
 *
 * @property type Indicator label
 * @property quantity Indicator quantity
 * @property amount Indicator amount
 */
class SaleIndicator(
    val type: String?,
    val quantity: Int,
    val amount: UnitPrecision?
)
