/*
 * Ranks products by profit or rotation, high or low, with integer ids 0 to 3.
 */
package pe.quadeto.gestiona.common

enum class MelteNoProduct(val value: Int) {
  ID_HIGHER_PROFIT(0),
  ID_LOWER_PROFIT(1),
  ID_HIGHER_ROTATION(2),
  ID_LOWER_ROTATION(3)
}
