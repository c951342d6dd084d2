/*
 * Observes one of two kinds of value, chosen by requestCode. With a non-zero code, each value is
 * the password text: the five password rules are re-evaluated into the conditions list, and the
 * password field is then re-validated. With code 0, the value is a loading flag that shows or
 * hides the loading layout.
 */
package app.changepassword.coroutine

import pe.quadeto.gestiona.common.PasswordConditionEnum
import pe.quadeto.gestiona.common.ktx.containAtLeastOneLowercaseLetter
import pe.quadeto.gestiona.common.ktx.containAtLeastOneNumber
import pe.quadeto.gestiona.common.ktx.containAtLeastOneSpecialCharacter
import pe.quadeto.gestiona.common.ktx.containAtLeastOneUppercaseLetter
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoFragment
import app.support2.setVisibilityFromBoolean

class PasswordConditionsObserver(
	private val fragment: ChangePasswordStepTwoFragment, private val requestCode: Int
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
        if (requestCode != 0) {
            // The casts assume the observed value matches the code; a String sent with code 0, or
            // a Boolean with any other code, throws ClassCastException.
            val passwordValue = p1 as String
            val firstCondition = passwordValue.containAtLeastOneLowercaseLetter()
            val secondCondition = passwordValue.containAtLeastOneUppercaseLetter()
            val thirdCondition = passwordValue.containAtLeastOneSpecialCharacter()
            val fourthCondition = passwordValue.containAtLeastOneNumber()
            // Length is counted in chars, so a 10-character password that meets every other rule
            // still leaves the fifth condition off until it reaches 12.
            val fifthCondition = passwordValue.length >= 12
            fragment.rvPasswordConditionsAdapter.setConditionEnabled(
                PasswordConditionEnum.FIRST_CONDITION.value, firstCondition
            )
            fragment.rvPasswordConditionsAdapter.setConditionEnabled(
                PasswordConditionEnum.SECOND_CONDITION.value, secondCondition
            )
            fragment.rvPasswordConditionsAdapter.setConditionEnabled(
                PasswordConditionEnum.THIRD_CONDITION.value, thirdCondition
            )
            fragment.rvPasswordConditionsAdapter.setConditionEnabled(
                PasswordConditionEnum.FOURTH_CONDITION.value, fourthCondition
            )
            fragment.rvPasswordConditionsAdapter.setConditionEnabled(
                PasswordConditionEnum.FIFTH_CONDITION.value, fifthCondition
            )
            ChangePasswordStepTwoFragment.validatePasswordFields(
                fragment, fragment.binding.cbpPassword
            )
        } else {
            setVisibilityFromBoolean(p1 as Boolean, false, 1, null, fragment.binding.clLoading)
        }
    }
}
