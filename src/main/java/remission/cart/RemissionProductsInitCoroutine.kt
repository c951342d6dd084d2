package remission.cart

import app.repository.SolsaRexCartRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel

suspend fun RemissionProductsViewModel.remissionProductsInitCoroutine(){

    /*- Retrieve remission guide cart of type transfer between establishments*/
    val solsaRexCart: SolsaRexCart? = withContext(Dispatchers.IO){
        (this@remissionProductsInitCoroutine.getSolsaRexCartTypeTransferEstablishmentsUseCase.repository as SolsaRexCartRepositoryImpl)
            .localSolsaRexCartDataSource.getSolsaRexCartTypeTransferEstablishments() as SolsaRexCart?
    }

    /*- Update current remission guide cart id*/
    when(solsaRexCart){

        /*- Is null*/
        null ->{
            // With no stored transfer cart a new one is created; otherwise the stored cart's id
            // becomes current.
            this@remissionProductsInitCoroutine.createNewSolsaRexCart()
        }

        else ->{
            /*- Update current remission id guide cart*/
            this@remissionProductsInitCoroutine._currentSolsaRexCartId.value = solsaRexCart.id
        }
    }

    withContext(Dispatchers.IO) {
        // A fixed 500 ms pause before the init-loading flag clears, so the loading view stays at
        // least that long after the lookup.
        delay(500)
    }

    this@remissionProductsInitCoroutine.apply {

        /*- Update isInitLoading field to false*/
        _isInitLoading.postValue(false)

    }

}
