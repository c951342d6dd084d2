/*
 * Turns a two-argument callback into edits on a GarvoNexEditStepOneFragment, picked by kind: 0
 * takes p0 as a Type, stores its id and validates it; 1 reads calendar milliseconds from the
 * Bundle in p1 and shows them as text in cbgDate; any other kind resets that box.
 */
package dt

import android.os.Bundle
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil

class PurchaseEditCallback(
    private val owner: GarvoNexEditStepOneFragment,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p0Type = p0 as Type
                val documentTypeId = p0Type.id
                owner.documentTypeId = documentTypeId
                owner.validateField(documentTypeId = documentTypeId)
            }

            1 -> {
                val bundle = p1 as Bundle
                // A missing key yields 0, which is stored and formatted like any other time.
                owner.issueDateMillis = bundle.getLong(
                    "BUNDLE_CALENDAR_MILLISECONDS"
                )
                owner.binding.cbgDate.setText(
                    CalendarUtil.convertMillisecondsToDateV6(owner.issueDateMillis).ifNullOrBlank { "" })
            }

            else -> {
                owner.binding.cbgDate.resetBox()
            }
        }
        return Unit
    }
}
