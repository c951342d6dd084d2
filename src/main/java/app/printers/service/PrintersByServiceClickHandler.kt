/*
 * Handles the printers-by-service screen's events, chosen by `kind`: 0 toggles the loading
 * overlay, 1 messages the support number over WhatsApp, and any other kind navigates up unless
 * loading.
 */
package app.printers.service

import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_printers.printer.service.PrintersByServiceFragment
import tls.NavigationHelper

class PrintersByServiceClickHandler(
  private val fragment: PrintersByServiceFragment,
  private val kind: Int
) :
    Function1<Any?, Unit> {
  override operator fun invoke(action: Any?) {
    when (kind) {
      0 -> CommonHelpers.setVisibilityFromBoolean(action as Boolean?,
          false, 1, null, fragment.binding.clLoading)
      1 -> {
        // DeviceUtil supplies the number passed to sendMessageByWhatsapp.
        val numberSupport = DeviceUtil.getNumberSupport()
        fragment.sendMessageByWhatsapp(numberSupport)
      }
      else -> if (!fragment.viewModel.getIsLoading()) {
        NavigationHelper.findNavController(fragment).navigateUp()
      }
    }
  }
}
