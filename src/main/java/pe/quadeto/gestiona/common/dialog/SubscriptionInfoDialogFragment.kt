/*
 * Shows a dialog about a subscription limit, either receipts running out or subscription days
 * ending or already past, and offers a way to the plans screen. setupView or onRestoreView reads
 * the notification from the saved-state Bundle, using an API-level branch, and then updateView
 * picks the title and description from its key and count. Pressing the plans button posts a result
 * under "BUNDLE_GO_PLANS_OK" and then dismisses, while close only dismisses. onSaveInstanceState
 * writes the notification back under the key that both readers use.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import fragmentresult.FragmentResults
import kotlin.math.abs
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.SubscriptionNotificationEnum
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentSubscriptionInfoDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.SubscriptionNotification
import app.extras.BundleExtractors

class SubscriptionInfoDialogFragment : GlobalBaseDialogFragment<FragmentSubscriptionInfoDialogBinding>(
    FragmentSubscriptionInfoDialogBinding::inflate
) {

    /**
     * Set only from the saved-state Bundle; updateView branches on its key and count.
     */
    private var subscriptionNotification: SubscriptionNotification? = null
    /**
     * The result Bundle is empty, so a listener on "BUNDLE_GO_PLANS_OK" learns only that plans
     * were chosen, and nothing else.
     */
    private fun goToPlans() {
        val resultBundle = Bundle()
        FragmentResults.setResult(resultBundle, this, "BUNDLE_GO_PLANS_OK")
        dismiss()
    }

    private fun ui() = with(binding){
        ivClose.setOnClickListener { dismiss() }

        btnGoToPlans.setOnClickListener { goToPlans() }
    }

    private fun updateView() = with(binding){
        val quantityAvailable = subscriptionNotification?.quantityAvailable.orZero()
        // Both the key and each enum value pass through formatV1, so the match compares the same
        // form of each string. A key matching neither case, including a null notification,
        // dismisses the dialog.
        when(subscriptionNotification?.key?.formatV1()){
            SubscriptionNotificationEnum.CREATE_INVOICE.value.formatV1()->{
                tvInfoCurrentPlan.setText(resources.getString(R.string.txt_your_receipts_are_gone))

                // Every count at or below zero shows as "0 vouchers", so -2 reads the same as 0.
                // Only exactly 1 takes the singular string.
                val positiveButtonTitle = when {
                    quantityAvailable <= 0 -> "0 ${resources.getString(R.string.txt_vouchers).lowercase()}"
                    quantityAvailable == 1 -> "1 ${resources.getString(R.string.txt_voucher).lowercase()}"
                    else -> "$quantityAvailable ${resources.getString(R.string.txt_vouchers).lowercase()}"
                }
                tvDescription.setText(resources.getString(R.string.txt_you_have_string_left_to_use_if_you_want_to_enjoy_unlimited_vouchers_consider_upgrading_to_our_entrepreneur_plan_for_greater_benefits,positiveButtonTitle).getSpannedText())
            }

            SubscriptionNotificationEnum.SUBSCRIPTION_DAYS.value.formatV1()->{
                when {
                    // A negative count means days since expiry. For example, -3 gives abs 3 and "3
                    // days" under the expired title, while -1 gives "1 day".
                    quantityAvailable < 0 -> {
                        val daysExpired = abs(quantityAvailable)

                        val uiDays = if(daysExpired == 1) "1 ${resources.getString(R.string.txt_day).lowercase()}" else "$daysExpired ${resources.getString(R.string.txt_days).lowercase()}"

                        tvInfoCurrentPlan.setText(resources.getString(R.string.txt_expired_subscription))
                        tvDescription.setText(resources.getString(R.string.txt_your_subscription_expired_string_ago_make_sure_you_make_your_payment_on_time_to_avoid_being_cut_off_from_your_plan,uiDays).getSpannedText())
                    }
                    else -> {
                        // Zero and above use the ending-soon title. Both 0 and 5 take the plural
                        // days string, and only 1 takes the singular.
                        val uiDays = when (quantityAvailable) {
                            0 -> "0 ${resources.getString(R.string.txt_days).lowercase()}"
                            1 -> "1 ${resources.getString(R.string.txt_day).lowercase()}"
                            else -> "$quantityAvailable ${resources.getString(R.string.txt_days).lowercase()}"
                        }
                        tvInfoCurrentPlan.setText(resources.getString(R.string.txt_the_days_are_ending))
                        tvDescription.setText(resources.getString(R.string.txt_your_subscription_expires_in_string_make_sure_you_make_your_payment_on_time_to_avoid_being_cut_off_from_your_plan,uiDays).getSpannedText())
                    }
                }

            } else -> dismiss()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        ui()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // API 33 and above read through BundleExtractors. Older levels use getParcelable with a
        // safe cast, so a value of another type yields null. The key must match the one written in
        // onSaveInstanceState.
        subscriptionNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleExtractors.extractSubscriptionNotification(savedInstanceState) as SubscriptionNotification?
        } else {
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_SUBSCRIPTION_NOTIFICATION") as? SubscriptionNotification
        }
        updateView()
    }

    override fun onResume() {
        super.onResume()
        // The custom background is applied again on every resume, not only when the dialog is
        // created.
        applyCustomBackground(isFullScreen = false)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable("BUNDLE_SUBSCRIPTION_NOTIFICATION",subscriptionNotification)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // With no saved Bundle, as on a first launch, the notification stays null and updateView
        // then dismisses the dialog.
        subscriptionNotification = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtractors.extractSubscriptionNotification(bundle) as SubscriptionNotification?
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_SUBSCRIPTION_NOTIFICATION") as? SubscriptionNotification
            }
        }
        updateView()
    }

    companion object {
        // The static forms that SubscriptionInfoClickListener calls, one per button.
        @JvmStatic
        fun onCloseClick(fragment: SubscriptionInfoDialogFragment, view: android.view.View?) = fragment.dismiss()
        @JvmStatic
        fun onGoToPlansClick(fragment: SubscriptionInfoDialogFragment, view: android.view.View?) = fragment.goToPlans()
    }
}
