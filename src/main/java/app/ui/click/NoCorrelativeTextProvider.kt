/*
 * Supplies the no-correlative string, resolved from the holder's item view context on each call.
 */
package app.ui.click

import pe.quadeto.gestiona.common.R

class NoCorrelativeTextProvider(
    private val holder: FooterItemHolder
) : () -> String {

    override fun invoke(): String {
        return holder.itemView.context.getString(R.string.txt_without_correlative)
    }
}
