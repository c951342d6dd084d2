/*
 * Each call returns the alias of the ALL document-number entry.
 */
package yq

import pe.quadeto.gestiona.common.DocumentNumberEnum

object AllDocumentAliasProvider : () -> Any? {

    override operator fun invoke(): Any? = DocumentNumberEnum.ALL.alias

}
