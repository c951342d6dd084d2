/*
 * Loads the quote-order cart for the current company, store and user as soon as the view is built
 * and passes the result to the cart handler. The error, unauthorized, forbidden and
 * secure-connection observers are attached first, so failures during that load are already
 * handled. The load is cancelled when the view is destroyed.
 */
package pe.quadeto.gestiona.invoicing_new_quote

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import gallero.filter.callbacks.FilterCaseLambda
import databinding.NewQuoteBinding
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart

@AndroidEntryPoint
class TalmeVexFragment : InjectedFragment<NewQuoteBinding>(NewQuoteBinding::inflate) {

    val viewModel: TalmeVexViewModel by viewModels()

    override fun initView(bundle: Bundle?) {
        this.registerErrorObserver(viewModel)

        this.unauthorizedObserver(viewModel)

        this.forbiddenObserver(viewModel)

        this.noSecureConnectionObserver(viewModel)

        // Observing before the fetch starts matters because the value is a single event; one
        // posted with no observer could be missed.
        viewModel.invoicingQuoteOrderCart.observe(viewLifecycleOwner, ::initCartData)

        viewModel.getInvoicingQuoteOrderCartByCartTypeAndIdsUseCase()
    }

    // The loaded cart (none yet: a new one) opens the cart screen.
    private fun initCartData(cart: InvoicingQuoteOrderCart?) {
        FilterCaseLambda(this, 4).invoke(cart)
    }

    override fun onDestroyView() {
        // Cancels a load still in flight so it can't post a cart after this view is gone.
        super.onDestroyView()
        viewModel.clear()
    }
}
