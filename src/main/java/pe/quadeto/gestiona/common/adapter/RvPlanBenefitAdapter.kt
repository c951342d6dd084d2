/*
 * Shows a list of plan benefits, each row giving a name and a value, with the value tinted green
 * when the benefit's status is true and red when it is false. The adapter reads the list it was
 * given by position in getItemCount and onBindViewHolder. update clears and refills that same list
 * object before redrawing, so the caller's list changes as well.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemPlanDetailBenefitsBinding
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.model.PlanBenefitData

@SuppressLint("NotifyDataSetChanged")
class RvPlanBenefitAdapter(
    private var listPlanBenefits: MutableList<PlanBenefitData>,
) : RecyclerView.Adapter<RvPlanBenefitAdapter.PlanBenefitViewHolder>() {

    override fun getItemCount(): Int {
        return listPlanBenefits.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanBenefitViewHolder {
        val binding = ItemPlanDetailBenefitsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlanBenefitViewHolder(binding)
    }

    /**
     * Replaces the whole content and redraws every row; no per-item difference is worked out.
     */
    fun update(data: List<PlanBenefitData>) {
        listPlanBenefits.clear()
        listPlanBenefits.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PlanBenefitViewHolder, position: Int) {
        holder.bind(listPlanBenefits[position])
    }

    inner class PlanBenefitViewHolder(private val binding: ItemPlanDetailBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(planBenefitData: PlanBenefitData) {
            binding.tvBenefitName.text = planBenefitData.name
            binding.tvBenefitValue.text = planBenefitData.value

            // A color is set on both branches because a recycled holder would otherwise keep the
            // color of the row it showed before.
            if (planBenefitData.status) {
                binding.tvBenefitValue.changeColor(R.color.green_one)
            } else {
                binding.tvBenefitValue.changeColor(R.color.red_seven)
            }
        }
    }
}
