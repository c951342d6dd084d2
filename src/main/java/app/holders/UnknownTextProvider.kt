/*
 * Returns the row's localized unknown text, capitalized and resolved from the holder's view
 * context each call.
 */
package app.holders

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalized

class UnknownTextProvider(private val holder: ActionItemHolder): () -> String {
    override fun invoke(): String {
        return holder.itemView.context.resources.getString(R.string.txt_unknown).capitalized()
    }
}
