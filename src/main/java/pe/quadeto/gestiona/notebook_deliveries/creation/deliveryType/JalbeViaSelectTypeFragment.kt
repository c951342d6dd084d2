package pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.callbacks2.LambdaDispatcher
import app.notebook.delivery.JalbeViaClickListener
import app.notebook.delivery.SelectTypeStateObserver

import dagger.hilt.android.AndroidEntryPoint

import ui.layout.bindings.JalbeViaTypeBinding

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV7Adapter
import pe.quadeto.gestiona.common.ktx.getListDeliveryType
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.model.Type

@AndroidEntryPoint
class JalbeViaSelectTypeFragment : app.hilt.fragment.HiltBaseFragment<JalbeViaTypeBinding>(2) {
    val viewModel: JalbeViaSelectTypeViewModel by viewModels()
    lateinit var rvGenericTypeAdapter: RvGenericTypeV7Adapter
    private var deliveryTypes: List<Type> = mutableListOf()
    private var registerId: String? = null
    var deliveryTypeId: Int? = null
    var originFlow: String? = null
    var jalbeViaId: String? = null

    /** The type picked in the list (LambdaDispatcher case 17 sets it): the same value as deliveryTypeId. */
    var selectedTypeId: Int?
        get() = deliveryTypeId
        set(value) {
            deliveryTypeId = value
        }

    override fun initView(bundle: Bundle?) {
        deliveryTypes = getListDeliveryType()
        // Selecting a row stores its type id and enables Continue.
        rvGenericTypeAdapter = RvGenericTypeV7Adapter(deliveryTypes) { type, position ->
            LambdaDispatcher(this, 17).invoke(type, position)
        }
        binding.rvReason.adapter = rvGenericTypeAdapter
        binding.rvReason.setHasFixedSize(true)
        binding.rvReason.layoutManager = LinearLayoutManager(requireActivity())
        // Continue saves the chosen type into the cart; without a cart id or a type the screen
        // ends with the error result.
        binding.btnContinue.setOnClickListener(JalbeViaClickListener(this, 1))
        // Back and the close icon both end the activity with result code 0 (RESULT_CANCELED)
        // and a retry message under BUNDLE_MESSAGE_VALUE.
        backNavigation { finishWithErrorResult() }
        binding.ivClose.setOnClickListener { finishWithErrorResult() }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isLoading.observe(viewLifecycleOwner) { SelectTypeStateObserver(this, 0).invoke(it) }
        viewModel.isInitLoading.observe(viewLifecycleOwner) { SelectTypeStateObserver(this, 1).invoke(it) }
        // The cart's ids are kept and its delivery type, if any, preselected.
        viewModel.jalbeViaCart.observe(viewLifecycleOwner) { SelectTypeStateObserver(this, 2).invoke(it) }
        // Continue goes to the scheduled or the immediate delivery step.
        var continueDeliveryReceived = false
        viewModel.isContinueDelivery.observe(viewLifecycleOwner) {
            SelectTypeStateObserver(this, 3).invoke(it)
            if (!it && continueDeliveryReceived) {
                showMessageError(getString(R.string.txt_user_ineligible_to_receive))
            }
            continueDeliveryReceived = true
        }
        viewModel.notFound.observe(viewLifecycleOwner) { notFound ->
            if (notFound) {
                showMessageError(getString(R.string.txt_notebook_not_found_message_to_deliver))
            }
        }
        viewModel.failedToRegister.observe(viewLifecycleOwner) { SelectTypeStateObserver(this, 4).invoke(it) }
    }

    /**
     * After restoration the ids are already held in the SavedStateHandle, so the register id and
     * origin flow are re-read from it and the verification runs again.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        registerId = viewModel.registerId
        originFlow = viewModel.originFlow

        viewModel.verifyDeliveryRegister(registerId)
    }

    override fun setupView(bundle: Bundle?) {
        // Save register ID on view model
        registerId = viewModel.registerId
        viewModel.saveRegisterId(registerId)
        // Save origin flow on view model
        originFlow = viewModel.originFlow
        viewModel.saveOriginFlow(originFlow)
        // Verify the register to prepare its delivery cart
        viewModel.verifyDeliveryRegister(registerId)
    }

    fun finishWithErrorResult() {
        val intent = Intent()
        intent.putExtra(
            "BUNDLE_MESSAGE_VALUE",
            resources.getString(R.string.txt_error_message_try_again)
        )
        activity?.also {
            it.setResult(Activity.RESULT_CANCELED, intent)
        }
        activity?.finish()
    }
}
