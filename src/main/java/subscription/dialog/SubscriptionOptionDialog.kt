/*
 * Shows a dialog that lists subscription notifications and hands the one the user taps back to the
 * fragment that opened it. The view is inflated through SubscriptionBindingInflater. initView
 * builds the adapter and connects the list, loading, error and dismissal observers to the view
 * model. A tap puts the chosen item in a Bundle, sends it as a fragment result, and then dismisses
 * the dialog.
 */
package subscription.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import results.setFragmentResult
import pe.quadeto.gestiona.common.adapter.RvSubscriptionNotificationAdapter
import app.injection.InjectedDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentSubscriptionOptionDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.dialog.subscription.SubscriptionOptionDialogViewModel
import app.support2.setVisibilityFromBoolean

@AndroidEntryPoint
class SubscriptionOptionDialog :
    InjectedDialogFragment<FragmentSubscriptionOptionDialogBinding>(
        SubscriptionBindingInflater
    ) {

    private val viewModel: SubscriptionOptionDialogViewModel by viewModels()

    /**
     * Assigned in initView; the list observer calls update on it, so it must be set before that
     * observer is registered.
     */
    private lateinit var rvSubscriptionNotificationAdapter : RvSubscriptionNotificationAdapter

    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tapping the top spacer closes the dialog without sending any result.
        binding.vSpaceTop.setOnClickListener {
            this.dismiss()
        }

        // Starts empty; rows arrive only through the list observer below.
        rvSubscriptionNotificationAdapter = RvSubscriptionNotificationAdapter(
            mutableListOf(),
            callback = { subscriptionNotification ->

                val bundle = Bundle()
                bundle.putParcelable(
                    "BUNDLE_SUBSCRIPTION_NOTIFICATION",
                    subscriptionNotification
                )

                setFragmentResult(
                    bundle,
                    this,
                    "BUNDLE_SUBSCRIPTION_NOTIFICATION_OK"
                )

                this.dismiss()
            }
        )

        binding.rvSubscriptionNotification.adapter = rvSubscriptionNotificationAdapter

        binding.rvSubscriptionNotification.layoutManager =
            LinearLayoutManager(requireActivity())

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)

        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            setVisibilityFromBoolean(
                value = isLoading,
                false,
                binding.clLoading
            )
        }

        // Any total-error message closes the dialog; the message text itself is not displayed.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
            this@SubscriptionOptionDialog.dismiss()
        }

        // Each emitted list, including the single-placeholder list, replaces the adapter's rows.
        viewModel.listSubscriptionNotification.observe(viewLifecycleOwner) { items ->
            rvSubscriptionNotificationAdapter.update(items)
        }

    }

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    /**
     * Runs on every resume, so the white background and gravity are applied again when the dialog
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // 49 = top | center-horizontal gravity
        applyCustomBackground(
            Color.WHITE,
            0,
            49,
            false,
            0.2F
        )
    }

}
