/*
 * Returns the ALL document-number alias whenever this function object is invoked.
 */
package app.invoicing.client

import pe.quadeto.gestiona.common.DocumentNumberEnum

object AllDocumentAliasFunction : () -> String {
    override fun invoke(): String {
        return DocumentNumberEnum.ALL.alias
    }
}
