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
import androidx.fragment.app.m0_2
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.internal.g
import com.google.android.material.internal.h_2
import com.google.android.material.internal.i_2
import com.google.android.material.internal.j_2
import com.google.android.material.internal.k_2
import com.google.android.material.internal.l_2
import com.google.android.material.internal.n
import com.google.android.material.internal.o_2
import com.google.android.material.internal.p_2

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

/**
 * One adapter serves three lists, chosen by mode in the constructor. Every override branches on
 * mode, so a new mode needs its own branch in getItemCount, getItemViewType, onCreateViewHolder
 * and onBindViewHolder.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: Bluetooth devices, 1: navigation menu, 2: product search
    @JvmField
    val mode: Int
    /**
     * The meaning depends on mode. Mode 0 holds the m0_2 used for string lookups, mode 1 holds the
     * currently checked menu item, and mode 2 holds the view type id compared against
     * VIEW_BY_PHOTO.
     */
    @JvmField
    var target: Any? = null
    /**
     * In mode 0 this is the caller's own list, since the constructor only casts it. setDevices
     * therefore also changes the list the caller passed in.
     */
    @JvmField
    val items: ArrayList<Any>
    /**
     * This is cast per mode: p_2 in mode 1, LambdaDispatcher in mode 0 and UiActionLambda in mode
     * 2.
     */
    @JvmField
    val presenter: Any?

    // Adds the load-more row in modes 0 and 2; suspends menu rebuilds in mode 1
    @JvmField
    var updating: Boolean = false


    // region MenuView Adapter
    constructor(presenter: p_2) {
        // mode and presenter must be set before buildMenuItems, which casts presenter to p_2 and
        // fills items.
        this.mode = 1
        this.presenter = presenter
        this.items = ArrayList()
        this.buildMenuItems()
    }
    // endregion

    // region BlueTooth Adapter
    constructor(activity: m0_2, items: ArrayList<Any?>, presenter: LambdaDispatcher) {
        this.mode = 0
        this.target = activity
        this.items = (items as ArrayList<*>) as ArrayList<Any>
        this.presenter = presenter
    }

    /**
     * Replaces all rows with the given devices, each paired with its current bond state.
     */
    fun setDevices(list: List<BluetoothDevice?>) {
        try {
            // The devices are collected into a separate list first. A null entry throws at !!
            // before items is cleared, so the previous rows stay shown and the error is only
            // logged.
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
        this.mode = 2
        this.items = items
        this.target = target
        this.presenter = presenter
    }


    /**
     * With updating true, one extra row follows the items. For example, 5 devices give 6 rows, and
     * position 5 is the load-more row. Mode 1 never adds a row; there updating only guards menu
     * rebuilds.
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

            1 -> {
                return this.items.size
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
     * In mode 1 the ids equal the positions; other modes use the default id.
     */
    override fun getItemId(position: Int): Long {
        when (this.mode) {
            1 -> {
                return position.toLong()
            }
        }

        return super.getItemId(position)
    }

    /**
     * Positions at or past items.size are the trailing row in modes 0 and 2 (type 500), which
     * onCreateViewHolder turns into a LoadMoreDefaultViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        when (this.mode) {
            0 -> {
                return if (position < this.items.size) 140 else 500
            }

            1 -> {
                // Types are k_2 → 2 (separator layout), i_2 → 3, and l_2 → 1 if its item has a
                // submenu, else 0. Any other entry throws, so buildMenuItems may only add these
                // three classes.
                val item = this.items[position] as j_2
                return if (item is k_2) {
                    2
                } else if (item is i_2) {
                    3
                } else if (item is l_2) {
                    if (item.a.hasSubMenu()) 1 else 0
                } else {
                    throw RuntimeException("Unknown item type.")
                }
            }

            else -> {
                if (position < this.items.size) {
                    // A null target or any id other than VIEW_BY_PHOTO gives the plain row (1);
                    // only VIEW_BY_PHOTO gives the photo row (204).
                    val viewType = this.target as Int?
                    return if (viewType == null || viewType != ItemViewTypeEnum.VIEW_BY_PHOTO.id) {
                        1
                    } else {
                        204
                    }
                }

                return 500
            }
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val items = this.items

        when (this.mode) {
            0 -> {
                // The load-more row has no ActionViewHolder, so it is skipped here.
                if (viewHolder is ActionViewHolder) {
                    val customBluetoothDevice = items.get(position) as CustomBluetoothDevice
                    try {
                        val binding: AvatarRowBinding = viewHolder.binding
                        val textView = binding.tertiaryView as AppCompatTextView
                        val textView2 = binding.iconView as AppCompatTextView
                        textView.setText(customBluetoothDevice.bluetoothDevice!!.name)
                        (binding.tag as AppCompatTextView).setText(
                            customBluetoothDevice.bluetoothDevice!!.address
                        )
                        // The state label is shown first because a recycled row may still have it
                        // hidden from an earlier device.
                        textView2.visible()
                        val bondState = customBluetoothDevice.bondState
                        var str = ""
                        val multiTypeAdapter = viewHolder.presenter
                        // A failure while resolving the label is logged, and the name and address
                        // already set stay in place.
                        try {
                            // Values follow BluetoothDevice bond states. 10 is BOND_NONE and, like
                            // unknown values, hides the label. 11 is BOND_BONDING and gets "..."
                            // appended. 12 is BOND_BONDED.
                            when (bondState) {
                                10 -> textView2.gone()
                                11 -> {
                                    str = (multiTypeAdapter.target as m0_2).getString(R.string.txt_bounding) + "..."
                                }

                                12 -> str = (multiTypeAdapter.target as m0_2).getString(R.string.txt_bound)
                                else -> textView2.gone()
                            }
                            // str stays empty for hidden labels, so a hidden view never keeps an
                            // earlier device's text.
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

            1 -> {
                val holder: o_2 = viewHolder as o_2
                // Type 0 is a full menu item, 1 a subheader and 2 a separator. Type 3 needs no
                // binding.
                val itemViewType = this.getItemViewType(position)
                val presenter = this.presenter as p_2
                if (itemViewType != 0) {
                    if (itemViewType == 1) {
                        val textView: TextView = holder.itemView as TextView
                        textView.setText((items.get(position) as l_2).a.e)
                        textView.setTextAppearance(presenter.v)
                        textView.setPadding(
                            presenter.J,
                            textView.getPaddingTop(),
                            presenter.K,
                            textView.getPaddingBottom()
                        )
                        val colorStateList = presenter.w
                        if (colorStateList != null) {
                            textView.setTextColor(colorStateList)
                        }
                        p0.m0_2
                            .m(textView, h_2(this, position, true))
                    } else if (itemViewType == 2) {
                        // k_2's a and b become the top and bottom padding. k_2(P, 0) before a
                        // submenu gives only top padding; k_2(P, P) between groups gives both.
                        val separator: k_2 = items.get(position) as k_2
                        holder.itemView.setPadding(
                            presenter.H,
                            separator.a,
                            presenter.I,
                            separator.b
                        )
                    }
                } else {
                    val menuItemView: NavigationMenuItemView = holder.itemView as NavigationMenuItemView
                    menuItemView.setIconTintList(presenter.A)
                    menuItemView.setTextAppearance(presenter.x)
                    val colorStateList = presenter.z
                    if (colorStateList != null) {
                        menuItemView.setTextColor(colorStateList)
                    }
                    val rippleDrawable = presenter.B
                    var drawable: Drawable?
                    if (rippleDrawable != null) {
                        // A new drawable is made from the constant state so no two rows share one
                        // Drawable instance.
                        drawable = rippleDrawable.constantState!!.newDrawable()
                    } else {
                        drawable = null
                    }
                    // The background is set even when null, so a recycled row drops the previous
                    // one.
                    menuItemView.setBackground(drawable)
                    val drawable2 = presenter.C
                    if (drawable2 != null) {
                        menuItemView.setForeground(drawable2.constantState!!.newDrawable())
                    }
                    val menuItem = items.get(position) as l_2
                    // b is true when any item in the same group or submenu has an icon. Icon-less
                    // items then reserve icon space and their text lines up.
                    menuItemView.setNeedsEmptyIcon(menuItem.b)
                    val horizontalPadding = presenter.D
                    val verticalPadding = presenter.E
                    menuItemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    menuItemView.setIconPadding(presenter.F)
                    // The icon size is applied only when L is set; otherwise the view keeps its
                    // own size.
                    if (presenter.L) {
                        menuItemView.setIconSize(presenter.G)
                    }
                    menuItemView.setMaxLines(presenter.N)
                    menuItemView.N = presenter.y
                    menuItemView.c(menuItem.a)
                    p0.m0_2.m(menuItemView, h_2(this, position, false))
                }
            }

            else -> {
                if (viewHolder is InventoryProductHolder) {
                    val host: MultiTypeAdapter = viewHolder.host!!
                    val binding = viewHolder.binding
                    val inventoryProduct: InventoryProduct = items[position] as InventoryProduct

                    // Rounded corners follow the position. A single row is fully rounded. With 4
                    // rows, position 0 is top-rounded, 3 is bottom-rounded, and 1 and 2 get square
                    // sides. items.size excludes the load-more row, so that row never counts as
                    // last.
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

                    // A missing or blank brand or category shows a dash placeholder instead of
                    // empty text.
                    binding.tvBrand.setText(
                        inventoryProduct.brand?.name?.capitalizeAllWords()
                            .ifNullOrBlank(DashPlaceholder.DASH_SECOND)
                    )
                    binding.tvCategory.setText(
                        inventoryProduct.category?.name?.capitalizeAllWords()
                            .ifNullOrBlank(DashPlaceholder.DASH_THIRD)
                    )

                    val context = viewHolder.itemView.context
                    // The third argument is the low-stock flag, true when stock is at or below
                    // limitOfStock; stock 5 with limit 5 counts as low. The result pairs the text
                    // with its color.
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

                    // When l0 is true for the image, the default product icon is shown instead of
                    // loading it.
                    if (ub.k_2.l0(image)) {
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

                    val unitText = CommonHelpers.concatThree(
                        inventoryProduct.unitProduct?.name.orEmpty(),
                        " ",
                        inventoryProduct.brand?.name.orEmpty()
                    )

                    binding.tvUnit.setText(
                        itemView.context.getString(R.string.txt_unit_name, unitText)
                    )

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
     * Only regular item holders (n) are cleared: their action views are removed and compound
     * drawables dropped, so a reused row keeps nothing from the previous item. Mode 1 returns
     * without calling super.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        when (mode) {
            1 -> {
                val holder = viewHolder as o_2
                if (holder is n) {
                    val menuItemView = holder.itemView as NavigationMenuItemView
                    val actionArea = menuItemView.P
                    if (actionArea != null) {
                        actionArea.removeAllViews()
                    }
                    menuItemView.O.setCompoundDrawables(null, null, null, null)
                }

                return
            }
        }

        super.onViewRecycled(viewHolder)
    }

    /**
     * Rebuilds the flat mode-1 list from the presenter's menu: a leading i_2, then items, with
     * separators between groups and before submenus. A call made while a rebuild runs returns at
     * once.
     */
    fun buildMenuItems() {
        if (this.updating) {
            return
        } else {
            this.updating = true
            val presenter = this.presenter as p_2
            val items = this.items
            // items is cleared and refilled in place, and this method never notifies the adapter.
            items.clear()
            // The i_2 entry always comes first, so menu entries start at index 1 in items.
            items.add(i_2())
            var lastCategoryId: Int = -1
            var groupHasIcon = false
            var lastHeaderIndex: Int = 0
            val menuSize: Int = presenter.r.l().size

            for (index in 0 until menuSize) {
                val menuItem = presenter.r.l().get(index) as k.k_2
                if (menuItem.isChecked()) {
                    this.setCheckedItem(menuItem)
                }

                if (menuItem.isCheckable()) {
                    menuItem.g(false)
                }

                if (menuItem.hasSubMenu()) {
                    val subMenu = menuItem.o
                    if (subMenu.hasVisibleItems()) {
                        // No separator goes before the very first menu entry.
                        if (index != 0) {
                            items.add(k_2(presenter.P, 0))
                        }

                        items.add(l_2(menuItem))
                        var subMenuHasIcon: Boolean = false
                        // This is taken after the header is added, so it indexes the first child
                        // and the header's own flag is left unchanged.
                        val submenuHeaderIndex: Int = items.size
                        val subMenuSize = subMenu.f.size

                        for (subIndex in 0 until subMenuSize) {
                            val subMenuItem = subMenu.getItem(subIndex) as k.k_2
                            // Invisible children are left out. A submenu with no visible items
                            // adds nothing, not even its header.
                            if (subMenuItem.isVisible()) {
                                if (!subMenuHasIcon && subMenuItem.getIcon() != null) {
                                    subMenuHasIcon = true
                                }

                                if (subMenuItem.isCheckable()) {
                                    subMenuItem.g(false)
                                }

                                if (menuItem.isChecked()) {
                                    this.setCheckedItem(menuItem)
                                }

                                items.add(l_2(subMenuItem))
                            }
                        }

                        // One icon among the visible children marks them all; 3 children with one
                        // icon all get b = true.
                        if (subMenuHasIcon) {
                            val itemCount = items.size
                            for (itemIndex in submenuHeaderIndex until itemCount) {
                                val navigationItem = items[itemIndex] as l_2
                                navigationItem.b = true
                            }
                        }
                    }
                } else {
                    val groupId = menuItem.b
                    // A new group id starts a group. Its first item decides groupHasIcon, and a
                    // k_2(P, P) separator is added unless this is the first menu entry.
                    if (groupId != lastCategoryId) {
                        lastHeaderIndex = items.size
                        groupHasIcon = menuItem.getIcon() != null
                        if (index != 0) {
                            // This steps past the separator so lastHeaderIndex points at the
                            // group's first item. With items size 4, the separator lands at 4 and
                            // the first item at 5.
                            ++lastHeaderIndex
                            val separatorPadding = presenter.P
                            items.add(k_2(separatorPadding, separatorPadding))
                        }
                    } else if (!groupHasIcon && menuItem.getIcon() != null) {
                        groupHasIcon = true
                        val itemCount = items.size
                        for (itemIndex in lastHeaderIndex until itemCount) {
                            val navigationItem = items.get(itemIndex) as l_2
                            navigationItem.b = true
                        }
                    }

                    val navigationItem = l_2(menuItem)
                    navigationItem.b = groupHasIcon
                    items.add(navigationItem)
                    lastCategoryId = groupId
                }
            }

            this.updating = false
        }
    }

    /**
     * Keeps a single checked item in target by unchecking the previous one and then checking item.
     * The same instance or a non-checkable item changes nothing.
     */
    fun setCheckedItem(item: k.k_2) {
        if ((this.target as k.k_2?) !== item && item.isCheckable()) {
            val previous = this.target as k.k_2?
            if (previous != null) {
                previous.setChecked(false)
            }

            target = item
            item.setChecked(true)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                // Each required view is looked up in turn, and idOf keeps the last id tried, so
                // the exception names the first missing view. vLine is required even though the
                // binding does not keep it.
                if (viewType == 140) {
                    val findChildViewById: View =
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                            R.layout.item_bluetooth_device_v1,
                            viewGroup,
                            false
                        )
                    val constraintLayout: ConstraintLayout = findChildViewById as ConstraintLayout
                    var idOf: Int = R.id.tvBondState
                    val bondStateView = v2.d_2.l(
                        findChildViewById,
                        idOf
                    ) as AppCompatTextView?
                    if (bondStateView != null) {
                        idOf = R.id.tvMacAddress
                        val macAddressView = v2.d_2.l(
                            findChildViewById,
                            idOf
                        ) as AppCompatTextView?
                        if (macAddressView != null) {
                            idOf = R.id.tvName
                            val nameView = v2.d_2.l(
                                findChildViewById,
                                idOf
                            ) as AppCompatTextView?
                            if (nameView != null) {
                                idOf = R.id.vLine
                                if (v2.d_2.l(
                                        findChildViewById,
                                        idOf
                                    ) != null
                                ) {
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
                    throw NullPointerException("Missing required view with ID: " + findChildViewById.getResources()
                        .getResourceName(idOf))
                } else {
                    // Any type other than 140 or 500 is rejected.
                    if (viewType == 500) {
                        val loadMoreDefaultBinding = AppHelpers.inflateLoadMore(viewGroup, viewGroup, false, "inflate(...)")
                        return LoadMoreDefaultViewHolder(loadMoreDefaultBinding)
                    } else {
                        throw IllegalArgumentException(
                            "not a valid ViewType for RvBluetoothDeviceAdapter, should be either VIEW_BLUETOOTH_DEVICE or LOAD_MORE_VIEW_TYPE"
                        )
                    }
                }
            }

            1 -> {
                val presenter = this.presenter as p_2
                var holder: RecyclerView.ViewHolder? = null
                // These types match getItemViewType for mode 1. Type 3 reuses the presenter's
                // single view q instead of inflating. An unknown type leaves holder null, and !!
                // throws.
                when (viewType) {
                    0 -> {
                        val inflater: LayoutInflater = presenter.u
                        val clickListener = pe.quadeto.gestiona.common.R
                        val view = inflater.inflate(x5.g.design_navigation_item, viewGroup, false)
                        val itemHolder = n(view)
                        itemHolder.itemView.setOnClickListener(clickListener)
                        holder = itemHolder
                    }

                    1 -> {
                        val inflater: LayoutInflater = presenter.u
                        val view = inflater.inflate(x5.g.design_navigation_item_subheader, viewGroup, false)
                        holder = g(view)
                    }

                    2 -> {
                        val inflater: LayoutInflater = presenter.u
                        val view = inflater.inflate(x5.g.design_navigation_item_separator, viewGroup, false)
                        holder = g(view)
                    }

                    3 -> {
                        holder = g(presenter.q)
                    }
                }

                return holder!!
            }

            else -> {
                val holder: RecyclerView.ViewHolder
                // 1 is the plain product row, 204 the photo row and 500 the load-more row;
                // anything else throws.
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
