/*
 * Backs a RecyclerView with one of two row sets fixed by the constructor: Bluetooth devices in
 * mode 0 and inventory products in mode 2. Each constructor sets mode, items and presenter once,
 * and target keeps a mode-specific meaning that view-type or binding code reads later.
 * RecyclerView calls getItemCount and getItemViewType, then onCreateViewHolder inflates the holder
 * for that type and onBindViewHolder fills it from items at the same position. The updating flag,
 * toggled by addPaginationBar and removePaginationBar, makes both count and type logic treat
 * position items.size as one extra load-more row.
 */
package app.adapter4

import app.callbacks2.LambdaDispatcher
import app.support.AppHelpers
import app.support2.CommonHelpers
import app.ui.DashPlaceholder
import app.ui.InventoryPhotoHolder
import app.ui.InventoryProductHolder
import app.ui.binding2.AvatarRowBinding
import app.ui.callbacks.UiActionLambda

import android.bluetooth.BluetoothDevice
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView


import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.databinding.ItemInventoryProductV2Binding
import pe.quadeto.gestiona.common.databinding.ItemInventoryProductWithPhotoBinding
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.calculateStockInfoV2
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.loadGlideV7
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CustomBluetoothDevice
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder
import androidx.viewbinding.ViewBindings

class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: Bluetooth devices, 1: navigation menu, 2: product search. Mode 1 is Material's
    // navigation-menu adapter that R8 merged in; the library runs its own copy, so it is left out
    // here (see the README's "Left out on purpose").
    @JvmField
    val mode: Int
    /**
     * The meaning depends on mode. Mode 0 holds the FragmentActivity used for string lookups and mode 2 holds the view type id compared against
     * VIEW_BY_PHOTO.
     */
    @JvmField
    var target: Any? = null
    /**
     * Holds the very list passed to the constructor, so caller and adapter share it. Any change
     * the caller makes needs a notify call, as setDevices does, or RecyclerView's counts fall out
     * of step.
     */
    @JvmField
    val items: ArrayList<Any>

    /** The mode-0 rows under the name the discovery callbacks (DelegatingCallback) use. */
    @Suppress("UNCHECKED_CAST")
    val deviceList: ArrayList<CustomBluetoothDevice>
        get() = items as ArrayList<CustomBluetoothDevice>
    /**
     * This is cast per mode: LambdaDispatcher in mode 0 and UiActionLambda in mode 2.
     */
    @JvmField
    val presenter: Any?

    // Adds the load-more row in modes 0 and 2
    @JvmField
    var updating: Boolean = false


    // region BlueTooth Adapter
    constructor(activity: FragmentActivity, items: ArrayList<Any?>, presenter: LambdaDispatcher) {
        // Mode 0 stores the activity in target; bound device rows later read it to look up the
        // bond-state strings.
        this.mode = 0
        this.target = activity
        // The double cast only changes the static type; no elements are copied or checked here.
        this.items = (items as ArrayList<*>) as ArrayList<Any>
        this.presenter = presenter
    }

    /**
     * Replaces every mode-0 row with a CustomBluetoothDevice built from each device and its bond
     * state, then redraws the whole list. The new rows go into a separate list first, so a null
     * device throws before items.clear and the old rows stay; the exception is printed and its
     * details handed to the object getInstanceCrash returns.
     */
    fun setDevices(list: List<BluetoothDevice?>) {
        try {
            val arrayList = ArrayList<CustomBluetoothDevice>()
            for (bluetoothDevice in list) {
                arrayList.add(CustomBluetoothDevice(bluetoothDevice!!.bondState, bluetoothDevice))
            }
            items.clear()
            items.addAll(arrayList)
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            getInstanceCrash()
                .a(MultiTypeAdapter::class.java.getSimpleName())
            getInstanceCrash()
                .b(e)
        }
    }

    // endregion

    constructor(items: ArrayList<Any>, target: Int?, presenter: UiActionLambda) {
        // Mode 2 stores the view type id in target; null or any id other than VIEW_BY_PHOTO's
        // gives plain product rows.
        this.mode = 2
        this.items = items
        this.target = target
        this.presenter = presenter
    }


    /**
     * Shows the load-more row after the items while a page loads.
     */
    fun addPaginationBar() {
        // The guard keeps a second call from announcing another insertion, which would make
        // RecyclerView expect one row more than getItemCount reports.
        if (updating) return
        updating = true
        // The new row's index is items.size, one past the last item; with 5 items it is inserted
        // at 5.
        notifyItemInserted(items.size)
    }

    fun removePaginationBar() {
        // The removed index is again items.size, so it matches the inserted row only while items
        // keeps the size it had when addPaginationBar ran.
        if (!updating) return
        updating = false
        notifyItemRemoved(items.size)
    }

    /**
     * With updating true, one extra row follows the items. For example, 5 devices give 6 rows, and
     * position 5 is the load-more row.
     */
    override fun getItemCount(): Int {
        when (this.mode) {
            0 -> {
                return if (this.updating) {
                    this.items.size + 1
                } else {
                    this.items.size
                }
            }

            else -> {
                return if (this.updating) {
                    this.items.size + 1
                } else {
                    this.items.size
                }
            }
        }
    }

    /**
     * The modes here use the default id.
     */
    override fun getItemId(position: Int): Long {
        when (this.mode) {
        }

        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        when (this.mode) {
            0 -> {
                // Every item position gets the device type 140. A position past the items exists
                // only while updating and gets 500, the load-more type in onCreateViewHolder.
                return if (position < this.items.size) 140 else 500
            }

            else -> {
                if (position < this.items.size) {
                    // Target sets the layout for all product rows at once: VIEW_BY_PHOTO's id
                    // gives 204, the photo row, and anything else, null included, gives 1.
                    val viewType = this.target as Int?
                    return if (viewType == null || viewType != ItemViewTypeEnum.VIEW_BY_PHOTO.id) {
                        1
                    } else {
                        204
                    }
                }

                // Reached only for the position equal to items.size, which getItemCount adds while
                // updating is true.
                return 500
            }
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val items = this.items

        when (this.mode) {
            0 -> {
                if (viewHolder is ActionViewHolder) {
                    // Only the device type maps to ActionViewHolder, so position is below
                    // items.size here; the load-more holder fails the is check and keeps its
                    // inflated look.
                    val customBluetoothDevice = items.get(position) as CustomBluetoothDevice
                    try {
                        val binding: AvatarRowBinding = viewHolder.binding
                        val textView = binding.tertiaryView as AppCompatTextView
                        val textView2 = binding.iconView as AppCompatTextView
                        // Name and address are dereferenced with !!, so a row without a device
                        // throws here and the outer catch reports it.
                        textView.setText(customBluetoothDevice.bluetoothDevice!!.name)
                        (binding.tag as AppCompatTextView).setText(
                            customBluetoothDevice.bluetoothDevice!!.address
                        )
                        // The label is made visible first, so a recycled row hidden for an
                        // unbonded device shows again when it binds a bonding or bonded one.
                        textView2.visible()
                        val bondState = customBluetoothDevice.bondState
                        var str = ""
                        // Presenter is read for its target, the activity set in the mode-0
                        // constructor.
                        val multiTypeAdapter = viewHolder.presenter
                        try {
                            // Bond states follow BluetoothDevice's constants: 10 (none) hides the
                            // label, 11 (bonding) shows txt_bounding plus an ellipsis, 12 (bonded)
                            // shows txt_bound, and any other value hides it too.
                            when (bondState) {
                                10 -> textView2.gone()
                                11 -> {
                                    str = (multiTypeAdapter.target as FragmentActivity).getString(R.string.txt_bounding) + "..."
                                }

                                12 -> str = (multiTypeAdapter.target as FragmentActivity).getString(R.string.txt_bound)
                                else -> textView2.gone()
                            }
                            // str stays empty for hidden labels, so this also clears text left
                            // from an earlier bind.
                            textView2.setText(str)
                        } catch (e2: Exception) {
                            val e = e2
                            e.printStackTrace()
                            getInstanceCrash()
                                .a(MultiTypeAdapter::class.java.getSimpleName())
                            getInstanceCrash()
                                .b(e)
                        }
                    } catch (e3: Exception) {
                        val e = e3
                        e.printStackTrace()
                        getInstanceCrash()
                            .a(MultiTypeAdapter::class.java.getSimpleName())
                        getInstanceCrash()
                            .b(e)
                    }
                }
            }

            else -> {
                if (viewHolder is InventoryProductHolder) {
                    val host: MultiTypeAdapter = viewHolder.host!!
                    val binding = viewHolder.binding
                    // Only the two product holders reach this cast; the load-more position never
                    // does.
                    val inventoryProduct: InventoryProduct = items[position] as InventoryProduct

                    // Picks rounded corners so the rows draw as one bordered card. A lone item is
                    // rounded all round; otherwise the first gets the top shape, the last the
                    // bottom shape and the rest square sides. With 3 items, positions 0, 1 and 2
                    // get top, middle and bottom.
                    if (host.items.size == 1) {
                        binding.clItemInventory.changeBackground(
                            R.drawable.background_white_border_gray_three_total_r8
                        )
                    } else if (position == 0) {
                        binding.clItemInventory.changeBackground(
                            R.drawable.background_white_border_gray_three_top_r8
                        )
                    } else if (position == ((host.items.size) - 1)) {
                        binding.clItemInventory.changeBackground(
                            R.drawable.background_white_border_gray_three_bottom_r8
                        )
                    } else {
                        binding.clItemInventory.changeBackground(
                            R.drawable.background_white_border_gray_three_top_sides_r0
                        )
                    }

                    binding.tvProductNameAndMeasurement.setText(
                        "${inventoryProduct.name} ${inventoryProduct.measurement}".capitalizeAllWords()
                    )

                    // A null brand or category reaches ifNullOrBlank as null through the safe
                    // calls, together with its own DashPlaceholder value.
                    binding.tvBrand.setText(
                        inventoryProduct.brand?.name?.capitalizeAllWords()
                            .ifNullOrBlank(DashPlaceholder.DASH_SECOND)
                    )
                    binding.tvCategory.setText(
                        inventoryProduct.category?.name?.capitalizeAllWords()
                            .ifNullOrBlank(DashPlaceholder.DASH_THIRD)
                    )

                    val context = viewHolder.itemView.context
                    // The third argument is true when stock is at or below limitOfStock: stock 3
                    // with limit 5 gives true, stock 6 gives false. The returned pair gives the
                    // stock text first and its color second.
                    val stockInfo = context.calculateStockInfoV2(
                        inventoryProduct.stockTotal,
                        inventoryProduct.isUnlimitedStock,
                        inventoryProduct.stock <= inventoryProduct.limitOfStock
                    )

                    binding.tvStock.setText(stockInfo.first)
                    binding.tvStock.setTextColor(stockInfo.second)

                } else if (viewHolder is InventoryPhotoHolder) {
                    val binding = viewHolder.binding
                    val itemView = viewHolder.itemView
                    val inventoryProduct = items.get(position) as InventoryProduct
                    val image = inventoryProduct.image

                    // A blank image, empty or whitespace only, shows the default product drawable
                    // with no load; other values go to loadGlideV7, sized by the two 88dp
                    // dimensions.
                    if (image.isBlank()) {
                        binding.ivImage.changeImageDrawable(
                            R.drawable.ic_product_default
                        )
                    } else {
                        binding.ivImage.loadGlideV7(
                            image,
                            itemView.context.resources.getDimension(R.dimen.dim_width_logo_88dp),
                            itemView.context.resources.getDimension(R.dimen.dim_height_logo_88dp)
                        )
                    }

                    binding.tvProductNameAndMeasurement.setText(
                        inventoryProduct.name
                    )

                    // The unit line joins the unit name, a space and the brand name, each first
                    // passed through orEmpty, then goes into txt_unit_name.
                    val unitText = CommonHelpers.concatThree(
                        inventoryProduct.unitProduct?.name.orEmpty(),
                        " ",
                        inventoryProduct.brand?.name.orEmpty()
                    )

                    binding.tvUnit.setText(
                        itemView.context.getString(R.string.txt_unit_name, unitText)
                    )

                    // Both prices pass through divideUnitPrecisionS2 before
                    // AppHelpers.formatAmount turns them into the amounts for txt_sale_amount and
                    // txt_buy_amount.
                    val buyPrice: Double = inventoryProduct.buyPrice.divideUnitPrecisionS2()
                    val salePrice: Double = inventoryProduct.salePrice.divideUnitPrecisionS2()

                    binding.tvSalePrice.setText(
                        itemView.context.getString(
                                R.string.txt_sale_amount,
                                AppHelpers.formatAmount(itemView, "getContext(...)", salePrice)

                        )
                    )

                    binding.tvBuyPrice.setText(
                        itemView.context.getString(
                                R.string.txt_buy_amount,
                                AppHelpers.formatAmount(itemView, "getContext(...)", buyPrice)
                        )
                    )

                    // Stock text and color come from the same calculateStockInfoV2 call as in the
                    // plain row, so both row types show stock alike.
                    val context = itemView.context
                    val stockInfo = context.calculateStockInfoV2(
                        inventoryProduct.stockTotal,
                        inventoryProduct.isUnlimitedStock,
                        inventoryProduct.stock <= inventoryProduct.limitOfStock
                    )

                    binding.tvStock.setText(stockInfo.first)
                    binding.tvStock.setTextColor(stockInfo.second)

                }
            }
        }
    }


    /**
     * The modes here keep the default recycling.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        when (mode) {
        }

        super.onViewRecycled(viewHolder)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                // Builds the device row binding by hand: each required child is looked up by ID,
                // and idOf always holds the last ID tried, so a missing view ends in the exception
                // below, which names that ID.
                if (viewType == 140) {
                    val findChildViewById: View =
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                            BluetoothDeviceIds.item_bluetooth_device_v1,
                            viewGroup,
                            false
                        )
                    val constraintLayout: ConstraintLayout = findChildViewById as ConstraintLayout
                    var idOf: Int = BluetoothDeviceIds.tvBondState
                    val bondStateView = ViewBindings.findChildViewById(
                        findChildViewById,
                        idOf
                    ) as AppCompatTextView?
                    if (bondStateView != null) {
                        idOf = BluetoothDeviceIds.tvMacAddress
                        val macAddressView = ViewBindings.findChildViewById(
                            findChildViewById,
                            idOf
                        ) as AppCompatTextView?
                        if (macAddressView != null) {
                            idOf = BluetoothDeviceIds.tvName
                            val nameView = ViewBindings.findChildViewById(
                                findChildViewById,
                                idOf
                            ) as AppCompatTextView?
                            if (nameView != null) {
                                idOf = BluetoothDeviceIds.vLine
                                // vLine must exist but is not handed to the binding.
                                if (ViewBindings.findChildViewById<View>(
                                        findChildViewById,
                                        idOf
                                    ) != null
                                ) {
                                    // The adapter itself goes to the holder, which lets binding
                                    // reach target.
                                    return ActionViewHolder(
                                        this,
                                        AvatarRowBinding(
                                            constraintLayout,
                                            constraintLayout,
                                            bondStateView,
                                            macAddressView,
                                            nameView
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Reached when any lookup returns null; getResourceName turns the stored idOf
                    // into the missing view's resource name.
                    throw NullPointerException("Missing required view with ID: " + findChildViewById.getResources()
                        .getResourceName(idOf))
                } else {
                    if (viewType == 500) {
                        // View type 500 gives the load-more row in both modes.
                        val loadMoreDefaultBinding = AppHelpers.inflateLoadMore(viewGroup, viewGroup, false, "inflate(...)")
                        return LoadMoreDefaultViewHolder(loadMoreDefaultBinding)
                    } else {
                        // Any other type means getItemViewType and this method disagree, so it
                        // fails at once.
                        throw IllegalArgumentException(
                            "not a valid ViewType for RvBluetoothDeviceAdapter, should be either VIEW_BLUETOOTH_DEVICE or LOAD_MORE_VIEW_TYPE"
                        )
                    }
                }
            }

            else -> {
                val holder: RecyclerView.ViewHolder
                // Types 1 and 204 come from getItemViewType's target check, and each product
                // holder receives this adapter.
                if (viewType == 1) {
                    val binding =
                        ItemInventoryProductV2Binding.inflate(
                            LayoutInflater.from(
                                viewGroup.context
                            ), viewGroup, false
                        )
                    holder = InventoryProductHolder(this, binding)

                } else if (viewType == 204) {
                    val binding =
                        ItemInventoryProductWithPhotoBinding.inflate(
                            LayoutInflater.from(
                                viewGroup.context
                            ), viewGroup, false
                        )
                    holder = InventoryPhotoHolder(this, binding)
                } else {
                    if (viewType == 500) {
                        val loadMoreDefaultBinding = AppHelpers.inflateLoadMore(viewGroup, viewGroup, false, "inflate(...)")
                        return LoadMoreDefaultViewHolder(loadMoreDefaultBinding)
                    } else {
                        throw IllegalArgumentException(
                            "not a valid ViewType for RvSearchProductAdapter, " +
                                    "should be either DEFAULT_VIEW_TYPE, " +
                                    "VIEW_LIST_BY_PHOTO, " +
                                    "LOAD_MORE_VIEW_TYPE"
                        )
                    }
                }
                return holder
            }
        }

    }


}
