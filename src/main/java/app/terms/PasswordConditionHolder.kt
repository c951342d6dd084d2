package app.terms

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A password condition row (MultiTypeAdapter type 14): its check icon and its text. */
class PasswordConditionHolder(val binding: PasswordConditionBinding) : RecyclerView.ViewHolder(binding.root)

/** The views of a password condition row. */
class PasswordConditionBinding(
    private val rootLayout: ConstraintLayout,
    val checkIcon: AppCompatImageView,
    val name: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
