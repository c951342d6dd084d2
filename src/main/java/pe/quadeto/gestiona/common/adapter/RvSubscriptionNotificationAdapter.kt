/*
 * Shows subscription notices as rows of text, with a separate empty-state layout for any item
 * whose key is "ITEM_SUBSCRIPTION_NOTIFICATION". getItemViewType picks one of two view-type codes
 * from the key, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills only
 * the regular rows, which build a sentence from the key and quantityAvailable with singular or
 * plural wording. A tap on a regular row sends its item to the callback through selectByPosition,
 * and update clears and refills the list given to the constructor.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.SubscriptionNotificationEnum
import pe.quadeto.gestiona.common.databinding.ItemEmptySubscriptionNotificationBinding
import pe.quadeto.gestiona.common.databinding.ItemSubscriptionNotificationBinding
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.model.SubscriptionNotification

@SuppressLint("NotifyDataSetChanged")
class RvSubscriptionNotificationAdapter(
    private val listSubscriptionNotification: MutableList<SubscriptionNotification>,
    private val callback: (SubscriptionNotification) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The key is matched here as an exact string, with no formatV1 applied, unlike the matching in
     * bind.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listSubscriptionNotification[position].key == "ITEM_SUBSCRIPTION_NOTIFICATION") {
            VIEW_EMPTY_SUBSCRIPTION_NOTIFICATION
        } else {
            VIEW_SUBSCRIPTION_NOTIFICATION
        }
    }

    override fun getItemCount(): Int {
        return listSubscriptionNotification.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_EMPTY_SUBSCRIPTION_NOTIFICATION -> {
                val binding = ItemEmptySubscriptionNotificationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptySubscriptionNotificationViewHolder(binding)
            }
            VIEW_SUBSCRIPTION_NOTIFICATION -> {
                val binding = ItemSubscriptionNotificationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubscriptionNotificationViewHolder(binding)
            }
            else -> {
                // Reached only if a view type other than the two constants comes in, since
                // getItemViewType returns nothing else.
                throw IllegalArgumentException("Not a valid ViewType for RvSubscriptionNotificationAdapter, should be either VIEW_EMPTY_SUBSCRIPTION_NOTIFICATION or VIEW_SUBSCRIPTION_NOTIFICATION")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty-state holders match no branch and get no data.
        when (holder) {
            is SubscriptionNotificationViewHolder -> {
                holder.bind(listSubscriptionNotification[position])
            }
        }
    }

    fun update(data: List<SubscriptionNotification>) {
        listSubscriptionNotification.clear()
        listSubscriptionNotification.addAll(data)

        notifyDataSetChanged()
    }

    inner class EmptySubscriptionNotificationViewHolder(
        binding: ItemEmptySubscriptionNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class SubscriptionNotificationViewHolder(
        private val binding: ItemSubscriptionNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only regular rows get a click listener, so an empty-state row never reaches
         * selectByPosition.
         */
        init {
            binding.clItem.setOnClickListener {
                selectByPosition(layoutPosition)
            }
        }

        fun bind(subscriptionNotification: SubscriptionNotification) = binding.run {
            // The item key and each enum value both pass through formatV1 before matching, so both
            // sides are compared in the same form.
            val key = subscriptionNotification.key.formatV1()
            when (key) {
                SubscriptionNotificationEnum.CREATE_INVOICE.value.formatV1() -> {
                    // Zero takes the plural word, a magnitude of exactly one takes the singular,
                    // and anything else takes the plural. For example, 1 or -1 gives the singular
                    // and 0 or 3 gives the plural; the word is lowercased before it goes into the
                    // sentence.
                    val wordName = if (subscriptionNotification.quantityAvailable == 0) {
                        itemView.context.getString(R.string.txt_vouchers)
                    } else if (abs(subscriptionNotification.quantityAvailable) == 1) {
                        itemView.context.getString(R.string.txt_voucher)
                    } else {
                        itemView.context.getString(R.string.txt_vouchers)
                    }.lowercase()

                    // The count goes in as written, so a negative quantity keeps its minus sign in
                    // this sentence.
                    tvName.text = itemView.context.getString(
                        R.string.txt_you_have_left_voucher_ellipsis_string_string,
                        subscriptionNotification.quantityAvailable.toString(),
                        wordName
                    ).getSpannedText()
                }
                SubscriptionNotificationEnum.SUBSCRIPTION_DAYS.value.formatV1() -> {
                    val wordName = if (subscriptionNotification.quantityAvailable == 0) {
                        itemView.context.getString(R.string.txt_days)
                    } else if (abs(subscriptionNotification.quantityAvailable) == 1) {
                        itemView.context.getString(R.string.txt_day)
                    } else {
                        itemView.context.getString(R.string.txt_days)
                    }.lowercase()

                    // Zero or more uses the days-left text, and a negative count means the
                    // subscription has expired. For example, -3 shows the expired text with "3"
                    // and the plural word, while -1 shows "1" with the singular.
                    if (subscriptionNotification.quantityAvailable >= 0) {
                        tvName.text = itemView.context.getString(
                            R.string.txt_you_have_left_days_ellipsis_string_string,
                            subscriptionNotification.quantityAvailable.toString(), wordName
                        ).getSpannedText()
                    } else {
                        // is expired
                        tvName.text = itemView.context.getString(
                            R.string.txt_expired_subscription_string,
                            abs(subscriptionNotification.quantityAvailable).toString(),
                            wordName
                        ).getSpannedText()
                    }
                }
                else -> {
                    // Any other key gets a text with only the raw quantity and no singular or
                    // plural word, and this string is set without getSpannedText.
                    tvName.text = itemView.context.getString(
                        R.string.txt_unknown_quantity_String,
                        subscriptionNotification.quantityAvailable.toString()
                    )
                }
            }
        }
    }

    /**
     * For example, with two items a tap on position 1 sends listSubscriptionNotification[1] to the
     * callback.
     */
    fun selectByPosition(layoutPosition: Int) {
        // ignore positions outside the list
        if (layoutPosition < 0 || layoutPosition >= itemCount) return
        // get selected
        val selectedItemSelect = listSubscriptionNotification[layoutPosition]
        // send data
        callback(selectedItemSelect)
    }

    /**
     * The two view-type codes only need to differ from each other; getItemViewType returns them
     * and onCreateViewHolder switches on them.
     */
    companion object {
        const val VIEW_EMPTY_SUBSCRIPTION_NOTIFICATION = 0xCA // 202
        const val VIEW_SUBSCRIPTION_NOTIFICATION = 0xCB // 203
    }
}
