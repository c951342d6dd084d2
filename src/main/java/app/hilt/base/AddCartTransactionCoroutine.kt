/*
 * Its suspend call passes the one stored cart to the view model's use case that adds register
 * order carts.
 */
package app.hilt.base

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel

class AddCartTransactionCoroutine (
    private var viewModel: DetailTelneRelViewModel,
    private var cart: RegisterOrderCart
){
    
    suspend fun addCart(){
        viewModel.addRegisterOrderCartTransactionV1UseCase.addRegisterOrderCart(cart)
    }
    
}
