/*
 * Runs one of three fragment actions chosen by index. Index 0 navigates to the debts screen with
 * the register and client permanent ids, index 1 returns the fragment itself, and any other index
 * navigates back. Both navigation branches return Unit.
 */
package app.register.detail

import android.os.Bundle
import tls.NavigationHelper
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment
import notebook.registers.ViewIds

public class FragmentAction(
  private val fragment: DetailRegisterFragment,
  private val index: Int,
) : () -> Any {

  override fun invoke(): Any = when (index) {
    0 -> {
      NavigationHelper.findNavController(fragment).navigate(ViewIds.action_detailRegisterFragment_to_informationRegisterDebtsFragment, Bundle().apply {
        putString("BUNDLE_REGISTER_ID", fragment.viewModel.getRegisterId())
        putString("BUNDLE_CLIENT_PERMANENT_ID", fragment.viewModel.getClientPermanentId())
      }, null)
      Unit
    }
    1 -> {
      fragment
    }
    else -> {
      fragment.navigateBack()
      Unit
    }
  }
}
