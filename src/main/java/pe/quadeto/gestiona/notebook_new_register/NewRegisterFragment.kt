package pe.quadeto.gestiona.notebook_new_register

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import gallero.filter.callbacks.FilterCaseLambda
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.notebook_new_register.databinding.FragmentNewRegisterBinding

@AndroidEntryPoint
class NewRegisterFragment : InjectedFragment<FragmentNewRegisterBinding>(FragmentNewRegisterBinding::inflate) {
    val viewModel by viewModels<NewRegisterViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // registerOrderCart is backed by a SingleLiveEvent in the view model, so each loaded cart
        // navigates once and is not replayed when this view is recreated. The loaded cart (none
        // yet: a new one under a fresh id) opens the cart screen.
        viewModel.registerOrderCart.observe(viewLifecycleOwner) {
            FilterCaseLambda(this, 3).invoke(it)
        }
        // The load starts only after the observers above are attached, so the posted cart is not
        // missed.
        viewModel.getRegisterOrderCartByCartTypeAndIds()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending load so a late result cannot navigate after the view is gone.
        viewModel.clear()
    }
}
