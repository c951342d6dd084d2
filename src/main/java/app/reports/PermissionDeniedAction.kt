/*
 * When invoked, shows the fragment's error message saying the user lacks permission to view this
 * section, and returns Unit as the function's result.
 */
package app.reports

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment
import kotlin.jvm.internal.Lambda

class PermissionDeniedAction(private val fragment: NotebookDocumentReportsFragment): Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        val message = fragment.resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section)
        fragment.showMessageError(message)
        return Unit
    }
}
