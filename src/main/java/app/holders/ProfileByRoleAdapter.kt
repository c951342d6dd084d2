/*
 * Feeds a RecyclerView of DataStoreUserInformation entries. One sentinel id marks header rows, and
 * every other entry becomes a role row that hosts its own nested list. onCreateViewHolder inflates
 * one of two layouts by view type and fails fast when a required child view is absent.
 * onBindViewHolder fills header rows with the entry's name, and fills role rows with a role label
 * plus a freshly built ProfileAdapter over the entry's store users. The flags, callbacks and
 * quantity updater reach each nested adapter through holder.owner, and update swaps the whole
 * list.
 */
package app.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profiles.LayoutIds
import app.profiles.ViewIds
import app.ui.bindings.RecyclerBinding
import app.ui.bindings.TextCardBinding
import app.invoicing.convertquote.CartQuantityUpdater
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.RoleEnum
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.common.model.UserInformation
import views.ViewFinder

/**
 * items is held by reference and mutated by update, so the list a caller passes in changes with
 * it. The flags and callbacks are used only by handing them to nested ProfileAdapter instances
 * through holder.owner.
 */
class ProfileByRoleAdapter(
    val items: ArrayList<DataStoreUserInformation>,
    val isEditable: Boolean,
    val isSelectable: Boolean,
    val isCompact: Boolean,
    // The profile screen's actions (ProfilesFragmentDialogActions, which is internal to its
    // package), as the two-argument callbacks they are.
    val actions: (Any?, Any?) -> Any?,
    val firstListener: (Any?, Any?) -> Any?,
    val secondListener: (Any?, Any?) -> Any?,
    val quantityUpdater: CartQuantityUpdater
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_PROFILE = 169
        const val VIEW_PROFILE_HEADER = 170
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The literal "ID_PROFILE_HEADER" is the only id that yields a header row; any other id
        // yields VIEW_PROFILE.
        return if (items[position].id == "ID_PROFILE_HEADER") VIEW_PROFILE_HEADER else VIEW_PROFILE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SimpleItemHolder -> {
                val data = items[position]
                // A null or blank name shows as "-" inside the formatted string.
                val business = data.name.ifNullOrBlank { "-" }
                holder.binding.textView.text =
                    holder.itemView.context.getString(R.string.txt_info_profiles, business)
            }

            is ListItemHolder -> {
                val data = items[position]
                // Both sides pass through formatV1 and are compared ignoring case, in the order
                // ADMIN, SELLER, ACCOUNTANT, and the first match gives that role's capitalized
                // nickName. A name matching none of the three falls to UNKNOWN, whose nickName is
                // used without capitalized().
                val role = when {
                    data.name.formatV1()
                        .equals(RoleEnum.ADMIN.alias.formatV1(), ignoreCase = true) -> RoleEnum.ADMIN.nickName.capitalized()

                    data.name.formatV1()
                        .equals(RoleEnum.SELLER.alias.formatV1(), ignoreCase = true) -> RoleEnum.SELLER.nickName.capitalized()

                    data.name.formatV1()
                        .equals(RoleEnum.ACCOUNTANT.alias.formatV1(), ignoreCase = true) -> RoleEnum.ACCOUNTANT.nickName.capitalized()

                    else -> RoleEnum.UNKNOWN.nickName
                }

                (holder.binding.footerLayout as AppCompatTextView).text = role
                // A null list counts as empty, which hides the footer and gives the nested list no
                // rows.
                val listStoreUserInformation = data.listStoreUserInformation ?: emptyList()
                val isEmpty = listStoreUserInformation.isEmpty()
                if (isEmpty) holder.binding.footerLayout.gone() else holder.binding.footerLayout.visible()

                (holder.binding.contentView as RecyclerView).apply {
                    // A new layout manager is made on every bind, with prefetch sized to the store
                    // user count; for example, 3 users give initialPrefetchItemCount 3.
                    val linearLayoutManager = LinearLayoutManager(this.context).apply {
                        initialPrefetchItemCount = listStoreUserInformation.size
                    }
                    // A new ProfileAdapter is built on every bind, and its empty list is replaced
                    // below. The two ProfileCallbackHandler instances differ only in their first
                    // argument, 0 or 1, and both hold the original listStoreUserInformation, not
                    // the copy. The cast of actions is not checked for parameter types at run
                    // time.
                    val adapter = ProfileAdapter(
                        ArrayList<Any>(),
                        role,
                        holder.owner.isEditable,
                        holder.owner.isSelectable,
                        holder.owner.isCompact,
                        holder.owner.actions as (UserInformation, Int) -> Unit,
                        ProfileCallbackHandler(0, holder.owner, listStoreUserInformation),
                        ProfileCallbackHandler(1, holder.owner, listStoreUserInformation),
                        holder.owner.quantityUpdater
                    )

                    this.layoutManager = linearLayoutManager
                    this.adapter = adapter
                    // The copy keeps the nested adapter from sharing
                    // data.listStoreUserInformation, so changes to adapter.items do not reach the
                    // outer entry. clear() only empties the list given at construction before the
                    // copy takes its place.
                    val copiedItems = ArrayList(listStoreUserInformation)
                    adapter.items.clear()
                    adapter.items = copiedItems
                    adapter.notifyDataSetChanged()
                    // Nested lists take their view holders from holder.adapter (its pool) instead of
                    // building their own pool.
                    setRecycledViewPool(holder.adapter)
                }
            }
        }
    }

    /**
     * A required child that is absent raises NullPointerException naming its resource, and any
     * view type other than the two constants raises IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_PROFILE -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_profile_by_role, parent, false)

                val rvProfiles = ViewFinder.findChildViewById<RecyclerView>(view, ViewIds.rvProfiles)
                if (rvProfiles == null) {
                    val missingIdName = view.resources.getResourceName(ViewIds.rvProfiles)
                    throw NullPointerException("Missing required view with ID: " + missingIdName)
                }

                val tvTitle = ViewFinder.findChildViewById<AppCompatTextView>(view, ViewIds.tvTitle)
                if (tvTitle == null) {
                    val missingIdName = view.resources.getResourceName(ViewIds.tvTitle)
                    throw NullPointerException("Missing required view with ID: " + missingIdName)
                }

                // The adapter passes itself as owner so onBindViewHolder can reach its flags and
                // callbacks; a root that is not a ConstraintLayout makes the cast throw.
                ListItemHolder(this, RecyclerBinding(view as ConstraintLayout, rvProfiles, tvTitle, 0))
            }

            VIEW_PROFILE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_profiles_header, parent, false)

                val tvDescription = ViewFinder.findChildViewById<AppCompatTextView>(view, ViewIds.tvDescription)
                if (tvDescription == null) {
                    val missingIdName = view.resources.getResourceName(ViewIds.tvDescription)
                    throw NullPointerException("Missing required view with ID: " + missingIdName)
                }

                // The title view is required by the layout even though it is not bound here
                val tvTitle = ViewFinder.findChildViewById<AppCompatTextView>(view, ViewIds.tvTitle)
                if (tvTitle == null) {
                    val missingIdName = view.resources.getResourceName(ViewIds.tvTitle)
                    throw NullPointerException("Missing required view with ID: " + missingIdName)
                }

                SimpleItemHolder(TextCardBinding(view as ConstraintLayout, tvDescription, 0))
            }

            else -> throw IllegalArgumentException("not a valid ViewType for RvProfileByRoleAdapter, should be either VIEW_PROFILE_HEADER or VIEW_PROFILE")
        }
    }

    /**
     * The same ArrayList is emptied and refilled, and every row is redrawn because no per-item
     * change is reported.
     */
    fun update(items: List<DataStoreUserInformation>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
