package app.solsarex.selectproducts

import android.view.LayoutInflater
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.ActivitySelectProductVoucherBinding

/**
 * Inflates this screen's view binding as a function object, usable wherever a (LayoutInflater) ->
 * binding is expected.
 */
object SelectProductVoucherBindingInflater : (LayoutInflater) -> ActivitySelectProductVoucherBinding
{

    override operator fun invoke(inflater: LayoutInflater) = ActivitySelectProductVoucherBinding.inflate(inflater)

}
