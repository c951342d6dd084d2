/*
 * Inflates the notebook quotes layout without attaching it, then binds it as
 * FragmentJalvaZaBinding. It adds the view to the parent itself only when asked to.
 */
package jalvaza

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_quotes.databinding.FragmentJalvaZaBinding

object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentJalvaZaBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, addToParent: Boolean): FragmentJalvaZaBinding {
        return FragmentJalvaZaBinding.bind(layoutInflater.inflate(R.layout.fragment_notebook_quotes, parent, false).apply {
            // When addToParent is true, parent must be non-null, because the cast fails on null.
            if (addToParent) {
                (parent as ViewGroup).addView(this)
            }
        })
    }
}
