/*
 * Shows permission groups, each with its own nested list of permissions, and keeps the group list
 * in step with edits made in those nested lists. bind gives every group row a fresh
 * RvPermissionsAdapter fed with a copy of the group's permissions. When a child reports a changed
 * SummaryPermission, updateSummaryPermission swaps it into a copied group in
 * listSummaryPermissionGroup and redraws that row. getItems hands back the live, edited list, so
 * the owner can read the current permission state from it.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.databinding.ItemGroupPermissionsBinding
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.SummaryPermission
import pe.quadeto.gestiona.common.model.SummaryPermissionGroup

@SuppressLint("NotifyDataSetChanged")
class RvGroupPermissionsAdapter(
    private var listSummaryPermissionGroup: MutableList<SummaryPermissionGroup>
) : RecyclerView.Adapter<RvGroupPermissionsAdapter.GroupPermissionViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GroupPermissionViewHolder {
        return GroupPermissionViewHolder(
            ItemGroupPermissionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: GroupPermissionViewHolder, position: Int) {
        holder.bind(this.listSummaryPermissionGroup[position])
    }

    override fun getItemCount(): Int {
        return this.listSummaryPermissionGroup.size
    }

    fun update(data: MutableList<SummaryPermissionGroup>) {
        if (listSummaryPermissionGroup !== data) listSummaryPermissionGroup.clear()
        // When data is a different list, clear empties the previous list object before data replaces it. Any caller still holding
        // that old list sees it empty afterwards.
        listSummaryPermissionGroup = data
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy, so later edits from updateSummaryPermission show
     * up in what the caller holds.
     */
    fun getItems() = listSummaryPermissionGroup

    internal fun updateSummaryPermission(
        summaryPermissionGroup: SummaryPermissionGroup,
        mPermission: SummaryPermission,
        layoutPosition: Int
    ) {
        // Groups and permissions are matched by id, not by object, because the group captured at
        // bind time may already have been replaced by an earlier copy.
        val indexGroup = listSummaryPermissionGroup.indexOfFirst {
            it.storeUserInformationPermissionGroupId == summaryPermissionGroup.storeUserInformationPermissionGroupId
        }
        if (indexGroup != -1) {
            val group = listSummaryPermissionGroup[indexGroup]
            val index = group.summaryPermissions.indexOfFirst {
                it.storeUserInformationPermissionGroupPermissionId == mPermission.storeUserInformationPermissionGroupPermissionId
            }
            if (index != -1) {
                // Builds a new permission list and a new group via copy instead of editing the old
                // ones. The stored group changes identity, while the captured
                // summaryPermissionGroup object stays as it was.
                val lista = group.summaryPermissions.toMutableList()
                lista[index] = mPermission
                listSummaryPermissionGroup[indexGroup] =
                    group.copy(summaryPermissions = lista)
            }
        }
        // Runs even when no group or permission matched. The rebind then rebuilds the nested list
        // from whatever the stored group holds.
        notifyItemChanged(layoutPosition)
    }

    inner class GroupPermissionViewHolder(private val binding: ItemGroupPermissionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One pool per holder, kept across binds so a row's nested list can reuse its child views
         * each time it is rebound. It is not shared between rows.
         */
        private val viewPool = RecyclerView.RecycledViewPool()

        fun bind(summaryPermissionGroup: SummaryPermissionGroup) {
            binding.apply {
                tvModule.text =
                    summaryPermissionGroup.permissionGroup?.name.ifNullOrBlank { "-" }

                val listPermission = summaryPermissionGroup.summaryPermissions
                //region RvPermissions
                //region definiciones
                val context = rvPermissions.context
                // A new layout manager and child adapter are built on every bind. Setting
                // initialPrefetchItemCount to the permission count asks the nested list to
                // prefetch all of them, for example 6 for a group of 6 permissions.
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.initialPrefetchItemCount = listPermission.size
                val listPermissionChilds: MutableList<SummaryPermission> = mutableListOf()
                // layoutPosition is read when the child calls back, not at bind time, so the
                // redraw targets the row's current position. The callback's second argument is
                // ignored.
                val permissionAdapter =
                    RvPermissionsAdapter(listPermissionChilds) { mPermission, _ ->
                        updateSummaryPermission(
                            summaryPermissionGroup, mPermission, layoutPosition
                        )
                    }
                //endregion definiciones
                rvPermissions.apply {
                    layoutManager = linearLayoutManager
                    adapter = permissionAdapter
                }
                // Passes a copy, so the child works on its own list and changes reach the group
                // only through the callback above.
                permissionAdapter.update(listPermission.toMutableList())
                rvPermissions.setRecycledViewPool(viewPool)
                //endregion RvPermissions
            }
        }
    }
}
