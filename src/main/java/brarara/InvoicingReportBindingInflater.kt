/*
 * A function object that inflates the document reports fragment layout by delegating to the
 * generated binding's inflate. It can be passed wherever a three-argument inflater function is
 * expected.
 */
package brarara

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.invoicing_reports.databinding.FragmentInvoicingDocumentReportsBinding

object InvoicingReportBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingDocumentReportsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInvoicingDocumentReportsBinding =
        FragmentInvoicingDocumentReportsBinding.inflate(inflater, parent, attachToParent)
}
