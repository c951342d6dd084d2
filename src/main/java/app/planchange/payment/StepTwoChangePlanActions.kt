/*
 * One callback class whose fixed variant decides what an invocation does. It can toggle the
 * loading overlay, fill the form from registration data, go to step three, close the screen, save
 * temporary data, run the fragment's validation or open the calendar dialog. Variants 4 and 7 both
 * save the fragment's current operation number and payment date, and 5 and 6 both call
 * validateAndSave. Variant 1 sets selectedDateMillis, paymentDate and operationNumber on the
 * fragment, which the save paths and the calendar dialog read later.
 */
package app.planchange.payment

import androidx.navigation.fragment.NavHostFragment
import app.support2.setVisibilityFromBoolean
import app.di.BundleUtils
import app.planchange.payment.StepTwoPlaceholderText.Companion.NO_PAYMENT_DATE_TEXT
import pe.quadeto.gestiona.common.dialog.CalendarPaySubscriptionDialogFragment
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanFragment

class StepTwoChangePlanActions(
    private val fragment: StepTwoChangePlanFragment,
    private val variant: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (variant) {
            0 -> {
                // The Boolean casts in this method throw if value is null or of another type.
                val isLoading = value as Boolean
                isLoading.setVisibilityFromBoolean(view = fragment.binding.clLoading)
            }

            1 -> {
                // A null registration leaves the form and the fragment fields untouched.
                val data = value as PlanChangeDataRegistration?
                if (data == null) return Unit

                val paymentDate = data.paymentDate
                // Uses the current Lima calendar time when no date is stored or when the stored
                // date cannot be converted, so selectedDateMillis is always set.
                val calendarLima = if (paymentDate.isNullOrBlank()) {
                    CalendarUtil.getCalendarLima().timeInMillis
                } else {
                    CalendarUtil.convertDateToMillisecondsV3(paymentDate)
                        ?: CalendarUtil.getCalendarLima().timeInMillis
                }
                fragment.selectedDateMillis = calendarLima

                // A stored date string is shown unchanged. Otherwise the millis set just above are
                // formatted, falling back to NO_PAYMENT_DATE_TEXT() when formatting gives a blank
                // result. This is why selectedDateMillis must be assigned first.
                fragment.paymentDate = if (paymentDate.isNullOrBlank()) {
                    CalendarUtil.convertMillisecondsToDateV6(fragment.selectedDateMillis)
                        .ifNullOrBlank { NO_PAYMENT_DATE_TEXT() }
                } else {
                    paymentDate
                }

                // A null operation number becomes an empty string, so the box and later saves
                // receive a non-null value.
                fragment.operationNumber = data.operationNumber.orEmpty()

                fragment.binding.cbgOperationNumber.setText(fragment.operationNumber)
                fragment.binding.cbgPaymentDate.setText(fragment.paymentDate)

                val planName = data.plan?.name
                // The nullable current price goes through divideUnitPrecisionS2 before it is
                // formatted as soles; a null plan name is passed to the box as it is.
                val priceText = fragment.requireContext().formatSolesPositive(
                    data.plan?.currentPrice.divideUnitPrecisionS2()
                )
                fragment.binding.cbgPaymentPlan.setText(planName)
                fragment.binding.cbgAmountPayable.setText(priceText)
            }

            2 -> {
                val shouldNavigate = value as Boolean
                // Only true navigates; false is ignored.
                if (shouldNavigate) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_stepTwoChangePlanFragment_to_stepThreeChangePlanFragment, null, null)
                }
            }

            3 -> {
                val shouldClose = value as Boolean
                // Only true pops this screen off the back stack.
                if (shouldClose) {
                    NavHostFragment.findNavController(fragment).popBackStack()
                }
            }

            4 -> {
                fragment.viewModel.saveDataTemp(
                    fragment.operationNumber,
                    fragment.paymentDate
                )
            }

            5 -> {
                fragment.validateAndSave()
            }

            6 -> {
                fragment.validateAndSave()
            }

            7 -> {
                fragment.viewModel.saveDataTemp(
                    fragment.operationNumber,
                    fragment.paymentDate
                )
            }

            else -> openCalendarDialog(fragment)
        }
        return Unit
    }

    /**
     * Builds the dialog arguments from the payment-date box plus the selected millis under
     * BUNDLE_CALENDAR, then replaces any held dialog with a new one. The new dialog is shown on
     * the parent fragment manager, tagged with the dialog class's simple name.
     */
    private fun openCalendarDialog(fragment: StepTwoChangePlanFragment) {
        val bundle = BundleUtils.createBundle(fragment.binding.cbgPaymentDate).apply {
            putLong("BUNDLE_CALENDAR", fragment.selectedDateMillis)
        }

        // Dismissing the held dialog first means repeated opens do not leave an earlier calendar
        // on screen.
        fragment.calendarDialog?.dismiss()
        fragment.calendarDialog =
            CalendarPaySubscriptionDialogFragment()
                .apply {
                    arguments = bundle
                }
        fragment.calendarDialog?.show(fragment.parentFragmentManager, CalendarPaySubscriptionDialogFragment::class.simpleName.toString())
    }
}
