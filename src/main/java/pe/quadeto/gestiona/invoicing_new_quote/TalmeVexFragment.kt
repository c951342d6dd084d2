package pe.quadeto.gestiona.invoicing_new_quote

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.NewQuoteBinding
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart

@AndroidEntryPoint
class TalmeVexFragment : BaseFragment<NewQuoteBinding>(NewQuoteBinding::inflate) {

    private val viewModel: TalmeVexViewModel by viewModels()

    override fun initView(bundle: Bundle?) {
        this.registerErrorObserver(viewModel)

        this.unauthorizedObserver(viewModel)

        this.forbiddenObserver(viewModel)

        this.noSecureConnectionObserver(viewModel)

        // Bound to viewLifecycleOwner so a recreated view subscribes once and old views stop
        // receiving.
        viewModel.invoicingQuoteOrderCart.observe(viewLifecycleOwner, ::initCartData)

        // A fresh load runs each time the view is created.
        viewModel.getInvoicingQuoteOrderCartByCartTypeAndIdsUseCase()
    }

    private fun initCartData(cart: InvoicingQuoteOrderCart) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending load once the view is gone, so no cart is posted while nothing
        // observes.
        viewModel.clear()
    }
}
