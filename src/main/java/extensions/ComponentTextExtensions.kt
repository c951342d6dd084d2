package extensions

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/** The box's text without leading and trailing blanks, as CommonHelpers.getTrimmedText. */
fun ComponentBoxGeneric.getTrimmedText(): String = getText().toString().trim()

@JvmName("getTrimmedTextOf")
fun getTrimmedText(view: ComponentBoxGeneric): String = view.getTrimmedText()
