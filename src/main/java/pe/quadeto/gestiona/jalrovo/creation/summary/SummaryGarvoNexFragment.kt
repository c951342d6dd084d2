/*
 * Shows the summary of one stored order cart before it is registered as a purchase, and lets the
 * user mark the cart as frequent. initView wires the buttons, the list and the observers of
 * SummaryGarvoNexViewModel, which loads the cart, turns it into summary rows and sends them back
 * through LiveData. The cart id lives in the view model's saved state. On restore the fragment
 * copies that id into garvoNexOrderCartId and asks for the cart again. Registering goes through a
 * warning dialog, whose confirmation comes back as a fragment result.
 */
package pe.quadeto.gestiona.jalrovo.creation.summary

import app.adapter2.MultiTypeAdapter
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.SummaryGarvoNexBinding
import app.purchase.dialog.WarningRegisterPurchaseDialogFragment
import kotlinx.coroutines.launch
import notebook.summary.SummaryEventHandler
import app.callbacks2.LambdaDispatcher
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class SummaryGarvoNexFragment :
    InjectedFragment<SummaryGarvoNexBinding>(SummaryGarvoNexBinding::inflate) {

    val viewModel: SummaryGarvoNexViewModel by viewModels()

    lateinit var rvSummaryGarvoNexAdapter: MultiTypeAdapter
    /**
     * Kept so the purchase observer can dismiss the open warning dialog; it stays null until the
     * register button is pressed.
     */
    private var summaryHandler: WarningRegisterPurchaseDialogFragment? = null
    /**
     * Filled from the view model on restore; while it is null, tapping the frequent toggle does
     * nothing.
     */
    var garvoNexOrderCartId: String? = null
    /**
     * Mirrors the last isFrequent emission, with null read as false.
     */
    private var isPurchaseFrequent = false

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        registerGarvoNexRegisterBtn
            .setSafeOnClickListener {
                // Each tap creates and shows a new dialog and replaces the stored reference, so
                // only the latest dialog is dismissed later.
                summaryHandler = WarningRegisterPurchaseDialogFragment().also { dialog ->
                    dialog.show(parentFragmentManager, null)
                }
            }

        backNavigation { findNavController().popBackStack() }

        registerGarvoNexInvoicingSummaryToggle
            .setOnClickListener {
                // The toggle's new checked state is sent as the frequent flag. setGarvoNexFrequent
                // sets isDBLoading to true, which disables this toggle through the observer below.
                garvoNexOrderCartId?.let { id ->
                    viewModel.setGarvoNexFrequent(
                        id,
                        registerGarvoNexInvoicingSummaryToggle.isChecked
                    )
                }
            }
        registerGarvoNexCancelBtn
            .setOnClickListener { findNavController().popBackStack() }

        // The warning dialog confirms through this result key: the purchase is sent (LambdaDispatcher
        // case 23); the send clears the cart once the purchase is stored.
        setFragmentResultListener("BUNDLE_REGISTER_PURCHASE_OK") { requestKey, bundle ->
            LambdaDispatcher(this@SummaryGarvoNexFragment, 23).invoke(requestKey, bundle)
        }

        // The adapter starts with an empty item list and is also kept in the public
        // rvSummaryGarvoNexAdapter field.
        val adapter = MultiTypeAdapter(12)
        adapter.items = ArrayList<Any?>()
        rvSummaryGarvoNexAdapter = adapter
        purchaseRecyclerView.adapter = adapter
        purchaseRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.run {
            isLoading.observe(viewLifecycleOwner) { isLoading -> SummaryEventHandler(this@SummaryGarvoNexFragment, 0).invoke(isLoading) }

            // Null counts as not loading, so the toggle stays enabled unless the value is exactly
            // true.
            isDBLoading.observe(viewLifecycleOwner) { isDbLoading ->
                registerGarvoNexInvoicingSummaryToggle
                    .isEnabled = isDbLoading != true
            }

            listSummary.observe(viewLifecycleOwner) { summaries ->
                SummaryEventHandler(this@SummaryGarvoNexFragment, 2).invoke(summaries)
            }

            isFrequent.observe(viewLifecycleOwner) { frequent ->
                isPurchaseFrequent = frequent == true
                registerGarvoNexInvoicingSummaryToggle
                    .isChecked = isPurchaseFrequent
            }

            // Any emission closes the warning dialog and opens the confirmation with its code.
            purchase.observe(viewLifecycleOwner) { purchase ->
                summaryHandler?.dismiss()
                SummaryEventHandler(this@SummaryGarvoNexFragment, 3).invoke(purchase)
            }

            // This observer and the next one pop the screen only on an explicit true; false or
            // null leave it open.
            isForceToClose.observe(viewLifecycleOwner) { shouldCloseCurrentComponent ->
                if (shouldCloseCurrentComponent == true) findNavController().popBackStack()
            }

            forceToCloseWithMessage.observe(viewLifecycleOwner) { isForceToCloseWithMessageSuccess ->
                if (isForceToCloseWithMessageSuccess == true) findNavController().popBackStack()
            }

            // Any message is shown first, and then the screen is closed.
            errorMessageAndForceClose.observe(viewLifecycleOwner) { message ->
                showMessageError(message)
                findNavController().popBackStack()
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // Restore Object if is possible
        if (savedInstanceState != null) {
            // Only on recreation. The id is read back from the view model's SavedStateHandle and
            // written again under the same key. If it is non-null, the cart is reloaded, which
            // sends the frequent flag and the summaries again.
            garvoNexOrderCartId = viewModel.garvoNexOrderCartId
            viewModel.saveGarvoNexOrderCartId(garvoNexOrderCartId)
            garvoNexOrderCartId
                ?.let { garvoNexOrderCartId ->
                    viewModel.getGarvoNexOrderCart(
                        garvoNexOrderCartId
                    )
                }
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Runs the same read and reload without the save step; with a null id nothing is
        // requested.
        val garvoNexOrderCartId = viewModel.garvoNexOrderCartId
        this.garvoNexOrderCartId = garvoNexOrderCartId
        garvoNexOrderCartId
            ?.let { viewModel.getGarvoNexOrderCart(it) }
    }

}
