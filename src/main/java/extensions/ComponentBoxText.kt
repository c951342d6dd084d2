package extensions

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/** The box's text as typed (untrimmed); an empty box gives "". */
fun ComponentBoxGeneric.text(): String = getText()?.toString().orEmpty()
