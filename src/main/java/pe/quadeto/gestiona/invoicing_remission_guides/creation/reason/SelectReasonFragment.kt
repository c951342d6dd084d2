/*
 * Shows the fixed list of transfer reasons and hands each tap to a callback built from this
 * fragment. Back navigation and the view model's error, unauthorized, forbidden and
 * no-secure-connection observers are set up in initView. The view model's analytics start hook
 * runs on every resume and its end hook on every pause, so a return to this screen logs it again.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.reason

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.SelectReasonBinding
import app.hilt.fragments.HiltBaseFragment
import app.ui.callbacks.UiActionLambda
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV2Adapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Type

class SelectReasonFragment : HiltBaseFragment<SelectReasonBinding>(3) {
    val viewModel: SelectReasonViewModel by viewModels()

    /**
     * Starts empty and is replaced in initView before the adapter is built, so the adapter always
     * gets the loaded reasons.
     */
    private var reasonTypes: List<Type> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        reasonTypes = Type.getListTransferReasonTypes()
        // A tap logs the reason and goes on: a sale to its vouchers, a transfer to its products.
        binding.rvReasons.adapter = RvGenericTypeV2Adapter(reasonTypes) { data, position ->
            UiActionLambda(this, 6)(data, position)
        }
        // The reason list is set once and never changes size, which is what setHasFixedSize relies
        // on.
        binding.rvReasons.setHasFixedSize(true)
        binding.rvReasons.layoutManager = LinearLayoutManager(requireActivity())

        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        // The toolbar arrow and the system back action both pop the same back stack, so they
        // behave the same.
        backNavigation { findNavController().popBackStack() }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndListReasonTransfers()
    }

    override fun onResume() {
        super.onResume()
        // For a named class simpleName is never null, so this passes "SelectReasonFragment".
        viewModel.fbaStartListReasonTransfers(SelectReasonFragment::class.simpleName.toString())
    }
}
