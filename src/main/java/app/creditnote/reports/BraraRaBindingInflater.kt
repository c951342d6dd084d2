/*
 * Wraps the binding's static inflate as a function value (inflater, optional parent, attach flag),
 * so it can be passed wherever such a binding factory is expected.
 */
package app.creditnote.reports

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.invoicing_reports.databinding.FragmentInvoicingDocumentReportsBinding

object BraraRaBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingDocumentReportsBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentInvoicingDocumentReportsBinding =
        FragmentInvoicingDocumentReportsBinding.inflate(p1, p2, p3)
}
