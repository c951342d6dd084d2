/*
 * Lets the user pick a delivery type for a voucher's delivery cart and save it, closing the
 * activity with a cancelled result on back or failure. setupView and onRestoreView read the
 * voucher id and origin flow from the view model's saved state and ask it to verify the voucher.
 * initView builds the type list from getListDeliveryType and wires the view model's observers. A
 * tapped row records its type id; Save then passes the stored cart id, that type id and the origin
 * flow to the view model. Its events then drive loading, content visibility, onward navigation and
 * the error exits.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentInvoicingDeliverySelectTypeBinding
import income.balance.load.HiltFragment
import invoicing.delivery.type.InvoicingDeliveryObserverLambda
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV7Adapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListDeliveryType
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toast
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Type

@AndroidEntryPoint
class InvoicingDeliverySelectTypeFragment : HiltFragment<FragmentInvoicingDeliverySelectTypeBinding>(12)
{

    /**
     * Starts empty and is replaced in initView before the adapter is built; row clicks index into
     * this same list by position, so the adapter must be given this list.
     */
    private var deliveryTypes: List<Type> = mutableListOf()

    val viewModel: InvoicingDeliverySelectTypeViewModel by viewModels()

    /**
     * Null until initView runs, so rvGenericTypeAdapter throws if it is read before then.
     */
    private var adapter: RvGenericTypeV7Adapter? = null

    // The observers' pieces read the type list's adapter under this name.
    val rvGenericTypeAdapter: RvGenericTypeV7Adapter get() = adapter!!

    /**
     * Copied from the view model's saved state; used only to store it back and to verify the
     * voucher.
     */
    private var voucherId: String? = null

    /**
     * Kept so Save can pass it to the view model together with the cart and type ids.
     */
    var originFlow: String? = null

    // The stored cart's id (set when the cart is applied) and the tapped row's type id. Save does
    // nothing until a row has been tapped.
    var selectedDeliveryType: String? = null
    var selectedDeliveryTypeId: Int? = null

    override fun initView(savedInstanceState: Bundle?)
    {
        deliveryTypes = getListDeliveryType()
        binding.apply {
            // The click position maps straight into deliveryTypes, e.g. tapping the third row
            // stores deliveryTypes[2].id as the selected type.
            adapter = RvGenericTypeV7Adapter(deliveryTypes) { _, position ->
                selectedDeliveryTypeId = deliveryTypes[position].id
                binding.btnContinue.enable()
            }
            rvDeliveryType.adapter = adapter
            rvDeliveryType.setHasFixedSize(true)
            rvDeliveryType.layoutManager = LinearLayoutManager(requireActivity())

            buttonSave.setOnClickListener{
                // Both ids must be present: a tap does nothing if no row was chosen or the stored
                // cart has not yet arrived to set selectedDeliveryType.
                selectedDeliveryTypeId?.let { deliveryTypeId ->
                    selectedDeliveryType?.let {
                        viewModel.updateInvoicingDeliveryCart(it, deliveryTypeId, originFlow)
                    }
                }
            }
        }

        // The system back action and the on-screen back button take the same cancelled exit.
        backNavigation {
            finishWithError()
        }

        binding.buttonBack.setOnClickListener{
            finishWithError()
        }

        // Error, unauthorized, forbidden and insecure-connection states from the view model are
        // handled by these shared helpers.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }

        // isInitLoading starts true, so the content stays hidden until the first voucher check
        // ends; the error layout is hidden on every change.
        viewModel.isInitLoading.observe(viewLifecycleOwner) {
            binding.layoutContent.isVisible = !it
            binding.layoutError.isVisible = false
        }

        // A stored cart is applied: its id is kept for Save and its delivery type, if any, marked.
        viewModel.invoicingDeliveryCart.observe(viewLifecycleOwner) {
            InvoicingDeliveryObserverLambda(this, 2).invoke(it)
        }

        // True once Save stored the type: goes on to the products (now) or the scheduled screen.
        viewModel.isContinueDelivery.observe(viewLifecycleOwner) {
            InvoicingDeliveryObserverLambda(this, 3).invoke(it)
        }

        // An empty voucher product list ends the screen with a cancelled result and explains why
        // in a toast.
        viewModel.notFound.observe(viewLifecycleOwner) {
            if (it) {
                finishWithError()
                activity?.finish()
                toast(getString(R.string.txt_ticket_products_empty_delivery_error))
            }
        }

        // Same cancelled exit as notFound, with a registration-failure message.
        viewModel.failedToRegister.observe(viewLifecycleOwner) {
            if (it) {
                finishWithError()
                activity?.finish()
                toast(getString(R.string.txt_failed_to_register_message))
            }
        }
    }

    /**
     * The caller reads the retry message under "BUNDLE_MESSAGE_VALUE" together with
     * RESULT_CANCELED; if the fragment is detached, activity is null and nothing is set or
     * finished.
     */
    fun finishWithError() {
        val returnIntent = Intent()
        returnIntent.putExtra("BUNDLE_MESSAGE_VALUE", resources.getString(R.string.txt_error_message_try_again))
        activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
        activity?.finish()
    }

    /**
     * The values are written back to the saved-state keys they were read from, so onRestoreView
     * can read them after recreation without saving them again.
     */
    override fun setupView(savedInstanceState: Bundle?)
    {
        voucherId = viewModel.voucherId
        viewModel.saveVoucherId(voucherId)
        originFlow = viewModel.originFlow
        viewModel.saveOriginFlow(originFlow)
        viewModel.verifyDeliveryVoucher(voucherId)
    }

    // After recreation the voucher id and origin flow are re-read before verifying again.
    override fun onRestoreView(savedInstanceState: Bundle)
    {
        voucherId = viewModel.voucherId
        originFlow = viewModel.originFlow
        viewModel.verifyDeliveryVoucher(voucherId)
    }
}
