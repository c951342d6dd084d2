/*
 * A zero-argument fragment callback whose mode picks its work: either return the fragment, or
 * leave the screen and return Unit.
 */
package bravafen

import android.app.Activity
import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import tls.o
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneFragment

class StepOneFragmentAction(
  private val fragment: BravaFenStepOneFragment,
  private val mode: Int,
) : () -> Any {
  override fun invoke(): Any {
    // Mode 0 only hands out the fragment itself
    if (mode == 0) {
      return fragment
    }
    // From the products cart it calls o on the navigation controller; otherwise the hosting
    // activity, if any, receives a cancelled result and is finished.
    if (fragment.viewModel.fromScreenTypeSaved == "BUNDLE_FROM_SCREEN_PRODUCTS_CART") {
      fragment.findNavController().o()
    } else {
      fragment.activity?.let { CommonHelpers.setResultCode(it, Activity.RESULT_CANCELED) }
      fragment.activity?.finish()
    }
    return Unit
  }
}
