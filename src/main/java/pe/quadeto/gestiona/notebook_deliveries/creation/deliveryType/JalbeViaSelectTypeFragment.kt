package pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType

import android.content.Intent
import android.os.Bundle

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragmentV1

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

@AndroidEntryPoint
class JalbeViaSelectTypeFragment : app.hilt.fragment.HiltBaseFragment<JalbeViaTypeBinding>(2) {
    private val viewModel: JalbeViaSelectTypeViewModel by viewModels()
    private lateinit var deliveryTypeAdapter: RvGenericTypeV7Adapter
    private var deliveryTypes: List<Any> = mutableListOf()
    private var registerId: String? = null
    var deliveryTypeId: Int? = null
    private var originFlow: String? = null
    private var jalbeViaId: String? = null

    override fun initView(bundle: Bundle?) {
        deliveryTypes = getListDeliveryType()
        // Selecting a row stores its type id. The origin flow and cart id are taken only when the
        // first verified selectable is a Deliveries; otherwise their earlier values stay.
        deliveryTypeAdapter = RvGenericTypeV7Adapter(deliveryTypes) { _, position ->
            deliveryTypeId = deliveryTypeAdapter.getElementPointer(position)
            (deliveryTypeAdapter.getCurVerifiedSelectables().elementAt(0) as? Deliveries)?.let { mDelivery ->
                originFlow = mDelivery.originFlow
                jalbeViaId = mDelivery.id
            }
        }
        binding.rvDeliveryType.adapter = deliveryTypeAdapter
        binding.rvDeliveryType.setHasFixedSize(true)
        binding.rvDeliveryType.layoutManager = LinearLayoutManager(requireActivity())
        binding.btnSearch.setOnClickListener {
            // jalbeViaId is set only by a row selection, so searching before choosing one
            // always shows the alert.
            if (deliveryTypeId == null || originFlow == null || jalbeViaId == null)
                ToastMessage.showAlertMessage(
                    requireActivity(),
                    getString(R.string.txt_required_select_origin)
                )
            else {
                viewModel.updateJalbeViaCart(
                    jalbeViaId!!, deliveryTypeId!!, originFlow
                )
            }
        }
        // Back and the toolbar close both end the activity with result code 0 (RESULT_CANCELED)
        // and a retry message under BUNDLE_MESSAGE_VALUE.
        backNavigation { finishWithErrorResult() }
        binding.toolbarRight.setOnClickListener { finishWithErrorResult() }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isLoading.observe(viewLifecycleOwner) {
            ProgressDialogView.showOrDismissDialogFragment(parentFragmentManager, it)
        }
        viewModel.isInitLoading.observe(viewLifecycleOwner) {
            // The loading panel and the body are never visible together.
            binding.llLoad.isVisible = it
            binding.llBody.isGone = it
        }
        viewModel.jalbeViaCart.observe(viewLifecycleOwner) {
            // A null list, or one with no active prescription, leads to the prescription step; any
            // active prescription leads to the patient step.
            val mPrescription = it.listPrescription?.filter { prescription -> prescription.active }
            if (mPrescription.isNullOrEmpty()) {
                requireActivity().backFragmentToPrescription()
            } else {
                requireActivity().backFragmentToPatient()
            }
        }

        viewModel.isContinueDelivery.observe(this) {
            if (!it) {
                ToastMessage.showErrorMessage(requireActivity(), getString(R.string.txt_user_ineligible_to_receive))
            }
        }

        viewModel.notFound.observe(viewLifecycleOwner) { notFound ->
            if (notFound) {
                ToastMessage.showErrorMessage(
                    requireActivity(),
                    getString(R.string.txt_notebook_not_found_message_to_deliver)
                )
            }
        }

        viewModel.failedToRegister.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                ToastMessage.showErrorMessage(
                    requireActivity(),
                    getString(R.string.txt_could_not_process_try_later)
                )
            }
        }
    }

    /**
     * After restoration the ids are already held in the SavedStateHandle, so only the verification
     * runs again.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        registerId = viewModel.registerId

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

    private fun finishWithErrorResult() {
        val intent = Intent()
        intent.putExtra(
            "BUNDLE_MESSAGE_VALUE",
            resources.getString(R.string.txt_error_message_try_again)
        )
        activity?.also {
            it.setResult(0, intent)
        }
        activity?.finish()
    }
}
