package pe.quadeto.gestiona.notebook_new_register

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.UserNotebookCart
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
        // navigates once and is not replayed when this view is recreated.
        viewModel.registerOrderCart.observe(viewLifecycleOwner) {
            findNavController().navigate(
                NewRegisterFragmentDirections.navToNewRegisterCart(
                    userNotebookCart = UserNotebookCart(it.cartType, it.id)
                )
            )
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
