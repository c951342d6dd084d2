package databinding

/**
 * The change-password step two binding is PasswordFormBinding: ChangePasswordStepTwoBindingInflater
 * builds it from fragment_change_password_step_two, and the step two pieces cast the fragment's
 * binding to it.
 */
typealias FragmentChangePasswordStepTwoBinding = app.binding3.PasswordFormBinding
