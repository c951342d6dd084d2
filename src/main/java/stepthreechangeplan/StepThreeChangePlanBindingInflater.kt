package stepthreechangeplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.SummaryRowsBinding
import pe.quadeto.gestiona.common.R

/**
 * Step three of the plan change's binding (SummaryRowsBinding) from R.layout.summary_rows, for the merged Hilt base.
 */
object StepThreeChangePlanBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SummaryRowsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SummaryRowsBinding {
        // Inflated unattached so the layout root itself is returned; attaching is done by hand.
        val root = inflater.inflate(R.layout.summary_rows, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // A missing view is reported by its resource name.
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        return SummaryRowsBinding(
            root as ConstraintLayout,
            required(R.id.button),
            required(R.id.rowFirst),
            required(R.id.rowSecond),
            required(R.id.rowThird),
            required(R.id.rowFourth),
            required(R.id.rowFifth),
            required(R.id.imageFirst),
            required(R.id.imageSecond),
            required(R.id.textFirst),
            required(R.id.textSecond)
        )
    }
}
