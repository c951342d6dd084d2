package app.terms

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A terms content row (MultiTypeAdapter type 15): the first paragraph's text. */
class TermsContentHolder(val binding: TermsContentBinding) : RecyclerView.ViewHolder(binding.root)

/** The views of a terms content row. */
class TermsContentBinding(
    private val rootLayout: ConstraintLayout,
    val text: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
