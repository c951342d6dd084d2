/*
 * Shows store-user profiles as item_profile rows in a RecyclerView. Each new view is wrapped by
 * StoreSummaryBinding.bindProfile into an ActionItemHolder, which also keeps this adapter.
 * onBindViewHolder casts the item at the position to StoreUserInformation and fills the name,
 * document, email, phone and store texts. Missing values become dashes, or the unknown text for
 * the phone. The callbacks, items and profileType are public so that ProfileItemClickListener can
 * read the row and fire them.
 */
package app.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profiles.LayoutIds
import app.ui.bindings.StoreSummaryBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.removeCharacter
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.UserInformation

class ProfileAdapter(
    var items: ArrayList<*>,
    val profileType: String,
    val showOptionPrimary: Boolean,
    val showOptionSecondary: Boolean,
    val showOptionTertiary: Boolean,
    val callbackEditData: (UserInformation, Int) -> Unit,
    val onViewDetails: (UserInformation, Int) -> Unit,
    val onSelectItem: (UserInformation, Int) -> Unit,
    val callbackDeleteProfile: (UserInformation, String, Int) -> Unit
): RecyclerView.Adapter<ActionItemHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(LayoutIds.item_profile, parent, false)
        val storeSummaryBinding = StoreSummaryBinding.bindProfile(layoutInflater)
        return ActionItemHolder(this, storeSummaryBinding)
    }

    override fun onBindViewHolder(holder: ActionItemHolder, position: Int) {
        // Items are typed ArrayList<*>, so an element that is not a StoreUserInformation throws
        // ClassCastException here.
        val storeInfo = items[position] as StoreUserInformation
        val userInfo = storeInfo.userInformation
        storeSummaryBinding(holder, userInfo, storeInfo, showOptionPrimary, showOptionSecondary, showOptionTertiary)
    }

    private fun storeSummaryBinding(holder: ActionItemHolder, userInformation: UserInformation?, store: StoreUserInformation, optionPrimary: Boolean, optionSecondary: Boolean, optionTertiary: Boolean) {
        // The option control is visible when any one of the three option flags is set, and hidden
        // only when all three are false.
        val showAnyFlag = optionPrimary || optionSecondary || optionTertiary
        with(holder.binding) {
            tvOption.visibility = showAnyFlag.toVisibility()
            tvUserName.text = userInformation?.fullName().ifNullOrBlank(DashPlaceholderProvider.dashVariantZero)
            // The label and value are joined with a space and then trimmed, so an empty label
            // leaves no leading space.
            tvDocument.text = (holder.itemView.context.getString(R.string.txt_dni_double_point) + " " +
                userInformation?.dni.ifNullOrBlank(DashPlaceholderProvider.dashVariantOne)).trim()
            tvEmail.text = (holder.itemView.context.getString(R.string.txt_email_double_point) + " " +
                userInformation?.email.ifNullOrBlank(DashPlaceholderProvider.dashVariantTwo)).trim()
            // Unlike the fields above, the phone falls back to the localized unknown text rather
            // than a dash.
            tvPhone.text = (holder.itemView.context.getString(R.string.txt_phone_double_point) + " " +
                userInformation?.phone.ifNullOrBlank(UnknownTextProvider(holder))).trim()
            val assignedStore = holder.itemView.context.getString(R.string.txt_assigned_store)
            // A null store or a null nickname becomes an empty name before it is capitalized.
            val storeName = (store.store?.nickname ?: "").capitalized()
            val branch = holder.itemView.context.resources.getString(R.string.txt_branch)
            // The capitalized branch text is given to removeCharacter on the store name. The
            // result is trimmed, joined to the label, and trimmed again.
            val storeText = (assignedStore + " " +
                storeName.removeCharacter(branch.capitalized()).trim()).trim()
            // The text is blank only when both the assigned-store label and the cleaned name end
            // up empty, and a dash is shown then.
            tvStore.text = if (storeText.isBlank()) "-" else storeText
        }
    }
}
