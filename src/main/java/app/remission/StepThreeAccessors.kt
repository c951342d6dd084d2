package app.remission

import androidx.appcompat.widget.AppCompatEditText
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.model.Type

// The box's edit field and the picked type's id in the call forms the step-three handlers use.
internal fun ComponentBoxGeneric.getEdtBox(): AppCompatEditText? = edtBox

internal fun Type.getId(): Int = id
