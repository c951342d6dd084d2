package profile.create

/**
 * Returns the dialog itself or resets the form, selected by [actionId].
 */
class ProfileFormResetter(private val host: PersonalDataFragment, private val actionId: Int) : () -> Any {
    /**
     * actionId 0 returns the dialog itself; any other value resets all six boxes and returns Unit.
     */
    override fun invoke(): Any = when (actionId) {
        0 -> {
            host
        }
        else -> {
            /**
             * Resets the form fields.
             */
            host.binding.cbgFirstName.resetBox()
            host.binding.cbgLastName.resetBox()
            host.binding.cbgDocumentNumber.resetBox()
            host.binding.cbgAge.resetBox()
            host.binding.cbgEmail.resetBox()
            host.binding.cbgPhoneNumber.resetBox()
            // Unit keeps the reset branch within the Any return type.
            Unit
        }
    }
}
