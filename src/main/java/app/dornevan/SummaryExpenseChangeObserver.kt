/*
 * One observer class serves two LiveData streams of the expense summary screen, chosen by
 * caseIndex. Case 0 reads the amount and reason from the binding, wraps the amount in a
 * UnitPrecision and asks the view model to send the expense. Any other case shows the open-box
 * dialog, telling the user a box must be opened first.
 */
package app.dornevan

import android.os.Bundle
import androidx.lifecycle.Observer
import extensions.getTrimmedText
import app.notebook.openbox.NotebookOpenBoxFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.getExpenseWayPayEnumEnumById
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseFragment

class SummaryExpenseChangeObserver(
  private val fragment: SummaryNotebookExpenseFragment,
  private val caseIndex: Int
) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    when (caseIndex) {
      0 -> {
        // The emitted value t is ignored; the amount text, run through convertToDouble and then
        // multiplyDefault, is read from the field at the moment of notification.
        val unit =
          UnitPrecision(value = fragment.binding.amountId.text.convertToDouble().multiplyDefault())
        val enum = fragment.wayPayId.getExpenseWayPayEnumEnumById()
        val reason = fragment.binding.reasonId.getTrimmedText()
        // Connectivity is sampled at the moment of sending. The payment alias is empty when
        // wayPayId maps to no enum.
        fragment.viewModel.sendExpenseAndVerifyConnection(
            DeviceUtil.isConnected(fragment.requireContext()), reason, enum?.alias.orEmpty(), unit)
      }
      else -> {
        val bundle = Bundle()
        bundle.putString("BUNDLE_OPEN_BOX_TITLE",
            fragment.getString(R.string.txt_you_need_to_open_box_first))
        // Any dialog still held is dismissed before it is replaced, so repeated emissions leave at
        // most one open-box dialog on screen.
        fragment.notebookOpenBox?.dismiss()
        fragment.notebookOpenBox = NotebookOpenBoxFragment()
        fragment.notebookOpenBox?.arguments = bundle
        fragment.notebookOpenBox?.show(fragment.parentFragmentManager,
            NotebookOpenBoxFragment::class.simpleName.toString())
      }
    }
  }
}
