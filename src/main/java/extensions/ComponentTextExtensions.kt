package extensions

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/** CommonHelpers.getTrimmedText as an extension: the box's text without leading and trailing blanks. */
fun ComponentBoxGeneric.getTrimmedText(): String = app.support2.CommonHelpers.getTrimmedText(this)

@JvmName("getTrimmedTextOf")
fun getTrimmedText(view: ComponentBoxGeneric): String = view.getTrimmedText()
