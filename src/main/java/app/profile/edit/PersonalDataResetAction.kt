/*
 * Supplies the dialog itself for kind 0. For any other kind it resets all six boxes and returns
 * Unit.
 */
package app.profile.edit


class PersonalDataResetAction(dialog: EditPersonalDataFragment, kind: Int) : Function0<Any?> {
    val dialog: EditPersonalDataFragment = dialog
    val kind: Int = kind

    override fun invoke(): Any? {
        // The Any? return type lets one class serve both as the dialog getter and as the reset
        // callback.
        return when (kind) {
            0 -> dialog
            else -> {
                dialog.binding.boxFour.resetBox()
                dialog.binding.boxFive.resetBox()
                dialog.binding.boxTwo.resetBox()
                dialog.binding.boxOne.resetBox()
                dialog.binding.boxThree.resetBox()
                dialog.binding.boxSix.resetBox()
                Unit
            }
        }
    }
}
