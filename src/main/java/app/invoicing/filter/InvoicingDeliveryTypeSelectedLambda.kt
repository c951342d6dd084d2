/*
 * A type-selection callback that ignores both the Type and its position.
 */
package app.invoicing.filter

import pe.quadeto.gestiona.common.model.Type

fun ignoreTypeSelected(): (Type, Int) -> Unit {
    return { _, _ -> }
}
