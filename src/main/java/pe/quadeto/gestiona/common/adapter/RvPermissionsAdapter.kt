/*
 * Shows each SummaryPermission as a name with an on/off switch icon and lets the user toggle it. A
 * tap on the switch calls selectPermission with the holder's current position. selectPermission
 * flips isEnabled on that item in place, reports the item and its position through callback, then
 * redraws only that row so the icon follows the new state.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemPermissionBinding
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.SummaryPermission

@SuppressLint("NotifyDataSetChanged")
class RvPermissionsAdapter(
    private var listSummaryPermission: MutableList<SummaryPermission>,
    private val callback: (SummaryPermission, Int) -> Unit
) : RecyclerView.Adapter<RvPermissionsAdapter.PermissionViewHolder>() {

    inner class PermissionViewHolder(private val binding: ItemPermissionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is attached once per holder and reads layoutPosition at tap time. It
         * therefore stays correct after the holder is rebound to another row.
         */
        init {
            binding.ivSwitch.setOnClickListener {
                selectPermission(layoutPosition)
            }
        }
        fun bind(summaryPermission: SummaryPermission) {
            binding.tvPermission.text = summaryPermission.permissionGroupPermission.name

            // The icon mirrors isEnabled on every bind.
            if (summaryPermission.isEnabled) binding.ivSwitch.changeImageDrawable(R.drawable.ic_switch_on) else binding.ivSwitch.changeImageDrawable(
                R.drawable.ic_switch_off
            )
        }
    }

    fun selectPermission(layoutPosition: Int) {
        // Ignores positions outside the list, such as -1 when the holder is no longer laid out.
        if (layoutPosition in 0 until itemCount) {
            val mutableItem = listSummaryPermission[layoutPosition]
            // Mutates the model object itself, so the caller's list already holds the new state
            // when callback runs.
            mutableItem.isEnabled = !mutableItem.isEnabled
            callback(listSummaryPermission[layoutPosition], layoutPosition)
            notifyItemChanged(layoutPosition)
        }
    }

    override fun getItemCount(): Int {
        return listSummaryPermission.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val binding = ItemPermissionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PermissionViewHolder(binding)
    }

    fun update(data: MutableList<SummaryPermission>) {
        // Replaces the reference. Later toggles write into the items of data, and every row is
        // redrawn.
        listSummaryPermission = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        return holder.bind(listSummaryPermission[position])
    }
}
