package app.adapter2

import pe.quadeto.gestiona.common.BalanceTypeEnum
import pe.quadeto.gestiona.common.model.SolnoZo

/**
 * Returns true when the balance type is not [BalanceTypeEnum.OPENING]'s alias.
 */
interface NotOpeningBalanceCheck : () -> Boolean {

    companion object {
        /**
         * @return True if not the [BalanceTypeEnum.OPENING] type else false
         */
        fun getNotOpeningBalanceAnonymous(balance: SolnoZo): NotOpeningBalanceCheck {
            return object : NotOpeningBalanceCheck {
                /**
                 * The captured balance is read each time the check is invoked, so the result
                 * follows any later change to its type.
                 */
                override operator fun invoke() = balance.type != BalanceTypeEnum.OPENING.alias
            }
        }

        /**
         * @return True if not the [BalanceTypeEnum.OPENING] type else false
         */
        fun getNotOpeningBalanceLambda(balance: SolnoZo): NotOpeningBalanceCheck = object : NotOpeningBalanceCheck {
            // Returns the same result as getNotOpeningBalanceAnonymous: false only when the type
            // equals the opening alias.
            override operator fun invoke() = when (balance.type) {
                BalanceTypeEnum.OPENING.alias -> false
                else -> true
            }
        }
    }
}
