/*
 * Function object that inflates a BoxButtonListBinding from the given LayoutInflater, usable
 * wherever an inflater-to-binding function is expected.
 */
package app.solsarex.selectproducts

import android.view.LayoutInflater
import app.binding2.BoxButtonListBinding

object SelectProductVoucherBindingInflater : (LayoutInflater) -> BoxButtonListBinding
{

    override operator fun invoke(inflater: LayoutInflater) = BoxButtonListBinding.inflate(inflater)

}
