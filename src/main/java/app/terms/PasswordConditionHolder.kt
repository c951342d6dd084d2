package app.terms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import pe.quadeto.gestiona.common.R

/** A password condition row (MultiTypeAdapter type 14): its check icon and its text. */
class PasswordConditionHolder(val binding: PasswordConditionBinding) : RecyclerView.ViewHolder(binding.root)

/** The views of a password condition row. */
class PasswordConditionBinding(
    private val rootLayout: ConstraintLayout,
    val checkIcon: AppCompatImageView,
    val name: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        /** Inflates item_password_conditions (its check icon ivChecked, its text tvConditions). */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PasswordConditionBinding {
            val root = inflater.inflate(R.layout.item_password_conditions, parent, false) as ConstraintLayout
            return PasswordConditionBinding(root, root.findViewById(R.id.ivChecked), root.findViewById(R.id.tvConditions))
        }
    }
}
