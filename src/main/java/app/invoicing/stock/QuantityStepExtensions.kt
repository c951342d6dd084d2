package app.invoicing.stock

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart

/**
 * The quantity steps of the stock screen's box: down drops a
 * fraction or one unit and never goes below 0, up goes to the next whole unit.
 */
fun ComponentBoxGeneric.decrement() {
    val amount = getText().convertToDouble()
    if (amount <= 1.0) {
        setText(0)
    } else {
        val integerPart = amount.getIntegerPart()
        setText(if (amount.getDecimalPart() > 0.0) integerPart else integerPart - 1)
    }
    setEditSelection()
}

fun ComponentBoxGeneric.increment() {
    val amount = getText().convertToDouble()
    setText(amount.getIntegerPart() + 1)
    setEditSelection()
}
