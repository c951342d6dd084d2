/*
 * Shows the no-permissions screen for the digital notebook, using the invoicing totals layout as
 * its view: initView inserts the notebook name into three format strings and sets one fixed label.
 */
package pe.quadeto.gestiona.integrator_main.noPermissions.notebook

import android.os.Bundle
import app.base.BaseFragment
import app.invoicing.binding.InvoicingTotalsBinding
import java.util.Locale
import pe.quadeto.gestiona.common.R

class NotebookNoPermissionsFragment : BaseFragment<InvoicingTotalsBinding>(InvoicingTotalsBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        with(binding as InvoicingTotalsBinding) {
            // The notebook name is lowercased with Locale.ROOT so the inserted word reads the same
            // mid-sentence whatever the device language's casing rules are.
            noteText.text = resources.getString(
                R.string.txt_welcome_to_string,
                getResources().getString(R.string.txt_digital_notebook).lowercase(Locale.ROOT)
            )

            valueText.text = resources.getString(
                R.string.txt_you_do_not_have_any_permissions_activated_for_the_modules_corresponding_to_string,
                getResources().getString(R.string.txt_digital_notebook).lowercase(Locale.ROOT)
            )

            footerText.text = resources.getString(
                R.string.txt_to_obtain_the_corresponding_permissions_for_the_different_string_modules_you_must_contact_the_administrator,
                getResources().getString(R.string.txt_digital_notebook).lowercase(Locale.ROOT)
            )

            labelText.text = resources.getString(R.string.txt_here_you_can_find_modules_related_to_digital_notebook)
        }
    }
}
