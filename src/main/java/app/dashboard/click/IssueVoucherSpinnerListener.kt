/*
 * Reacts to a spinner selection by opening the invoicing activity or showing the issue-voucher
 * dialog, depending on whether invoicing is enabled. Only product type id 1 has any effect; other
 * selections and onNothingSelected do nothing.
 */
package app.dashboard.click

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import pe.quadeto.gestiona.common.dialog.IssueVoucherDialogFragment
import pe.quadeto.gestiona.common.model.ProductType
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity

class IssueVoucherSpinnerListener(
    private val items: List<*>,
    private val invoicingEnabled: Boolean,
    private val activity: DashboardNotebookActivity,
    private val spinner: AppCompatSpinner,
    private val spinnerPosition: Int
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        // Negative positions, such as AdapterView's invalid position, are skipped; items must hold
        // ProductType entries or the cast throws.
        if (position >= 0) {
            val productType = items[position] as ProductType
            if (productType.id == 1) {
                if (invoicingEnabled) {
                    activity.navigateToActivity(
                        "pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity",
                        true
                    )
                } else {
                    // Without invoicing, the spinner goes back to spinnerPosition without
                    // animation. Any earlier dialog is dismissed before a new one replaces the
                    // activity's reference, so only one stays shown.
                    spinner.setSelection(spinnerPosition, false)
                    activity.issueVoucherDialog?.dismiss()
                    activity.issueVoucherDialog = IssueVoucherDialogFragment()

                    // The dialog class's simple name serves as the fragment tag.
                    activity.issueVoucherDialog?.show(
                        activity.supportFragmentManager,
                        IssueVoucherDialogFragment::class.simpleName.toString()
                    )
                }
            }
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No implementation needed
    }
}
