package app.invoicing.quote2

import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.model.LocalPayment

/**
 * The amount is converted with divideUnitPrecisionS2 before the test, so stored units are never
 * compared directly.
 */
object ZeroAmountPredicate {
    /** Matches payments whose amount is zero or negative. */
    val PREDICATE: (LocalPayment) -> Boolean = { payment ->
        divideUnitPrecisionS2(payment.amount) <= 0.0
    }
}
