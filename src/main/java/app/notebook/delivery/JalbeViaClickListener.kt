/*
 * Click handler for the select-type fragment whose behaviour is fixed by a numeric code given at
 * construction. Code 0 finishes the hosting activity. Any other code asks the view model to update
 * the cart with the fragment's jalbeViaId, deliveryTypeId and originFlow.
 */
package app.notebook.delivery

import android.view.View
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeFragment

class JalbeViaClickListener(private val jalbeViaSelectTypeFragment: JalbeViaSelectTypeFragment, private val jalbeViaClickListenerName:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        fun goHome(){
            jalbeViaSelectTypeFragment.activity?.finish()
        }

        fun onlySave(){
            // Both ids must be set before saving. If either is null, the fragment finishes with an
            // error result instead of updating.
            jalbeViaSelectTypeFragment.jalbeViaId?.let { jalbeViaId ->
                jalbeViaSelectTypeFragment.deliveryTypeId?.let { deliveryTypeId ->
                    jalbeViaSelectTypeFragment.viewModel.updateJalbeViaCart(
                        jalbeViaId,
                        deliveryTypeId,
                        jalbeViaSelectTypeFragment.originFlow
                    )
                } ?: jalbeViaSelectTypeFragment.finishWithErrorResult()
            } ?: jalbeViaSelectTypeFragment.finishWithErrorResult()
        }

        when(jalbeViaClickListenerName){
            0 -> goHome()
            else -> onlySave()
        }
    }
}
