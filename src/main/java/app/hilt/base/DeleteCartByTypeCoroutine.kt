package app.hilt.base

import app.repository.ValvoBexOrderCartRepositoryImpl
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel

class DeleteCartByTypeCoroutine (
    private var viewModel: DetailTelneRelViewModel,
    private var cartType: String
){
    
    /**
     * The cast throws ClassCastException unless the use case's repository is
     * ValvoBexOrderCartRepositoryImpl. The cart is deleted by type for the view model's
     * user.
     */
    suspend fun deleteCartByType() =
        (viewModel.deleteRegisterOrderCartByCartTypeUseCase.valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl)
            .localSource.deleteRegisterOrderCartByCartType(cartType, viewModel.userId.orEmpty())
    
}
