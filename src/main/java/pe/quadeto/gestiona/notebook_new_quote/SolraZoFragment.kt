/*
 * A Hilt fragment that registers error observers on its view model, subscribes to the cart event
 * and only then starts the load. Each cart event drives one navigation to the cart screen,
 * carrying a UserNotebookCart built from the view model's cart type and the cart's id.
 * onDestroyView cancels the pending load through the view model.
 */
package pe.quadeto.gestiona.notebook_new_quote

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import notebook.newquote.NewQuoteBindingInflater
import notebook.newquote.TelneRelIds
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.notebook_new_quote.databinding.FragmentSolraZoBinding

/**
 * Start of the notebook quote creation: loads the user's quote cart and opens the cart screen
 * with it (none yet: a new one under a fresh id, which the first product added stores).
 */
@AndroidEntryPoint
class SolraZoFragment : InjectedFragment<FragmentSolraZoBinding>(NewQuoteBindingInflater.BINDING_INFLATER) {
    private val viewModel by viewModels<SolraZoViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // The four error observers are registered before the load starts, so a failure of this
        // load can reach them.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The event is observed with the view's lifecycle, so no navigation fires once the view is
        // gone. A null cart, or one whose id is null or blank, gets a random UUID string as its
        // id.
        viewModel.telneRelOrderCart.observe(viewLifecycleOwner) { cart ->
            findNavController().navigate(
                TelneRelIds.action_solraZoFragment_to_solraZoCartFragment,
                bundleOf("BUNDLE_USER_NOTEBOOK_CART" to UserNotebookCart(viewModel.cartType, cart?.id.ifNullOrBlank { UUID.randomUUID().toString() }))
            )
        }
        viewModel.getTelneRelOrderCartByCartTypeAndIds()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clear()
    }
}
