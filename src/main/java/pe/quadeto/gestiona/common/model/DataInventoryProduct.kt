/*
 * Holds one page of inventory products, the total found count and the paging state, and moves them
 * through an Android Parcel. writeToParcel and Creator.createFromParcel share one field order:
 * count, current page, next page, flag, then the optional list. Each product is written and read
 * by InventoryProduct itself. createListGroupByInventoryProduct turns the page's products into
 * GroupByInventoryProduct entries that all carry one fixed item type, and the companion factory
 * builds a default empty page.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataInventoryProduct(
    val productsFound: Int,
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listInventoryProduct: List<InventoryProduct>?
) : Parcelable {

    /**
     * Pages known so far: the current page when it is the last one, otherwise the next page.
     */
    val totalPages: Int get() = if (isLastPage) currentPage else nextPage

    /**
     * A null list gives an empty result; otherwise there is one entry per product, in list order,
     * and each entry gets the same type string.
     */
    fun createListGroupByInventoryProduct() =
        listInventoryProduct.orEmpty().map {
            GroupByInventoryProduct.createGroupByInventoryProduct("ITEM_INVENTORY_PRODUCT", it)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productsFound)
        parcel.writeInt(currentPage)
        parcel.writeInt(nextPage)
        parcel.writeInt(if (isLastPage) 1 else 0)
        // A leading 0 marks a null list; otherwise 1, the size and the items follow.
        if (listInventoryProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listInventoryProduct.size)
            for (inventoryProduct in listInventoryProduct) {
                inventoryProduct.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataInventoryProduct> {
        override fun createFromParcel(parcel: Parcel): DataInventoryProduct {
            val productsFound = parcel.readInt()
            val currentPage = parcel.readInt()
            val nextPage = parcel.readInt()
            val isLastPage = parcel.readInt() != 0
            val listInventoryProduct = if (parcel.readInt() == 0) {
                null
            } else {
                // The size is read only when the marker is 1; for example, a list of 2 products is
                // stored as 1, 2, then the two product records.
                val size = parcel.readInt()
                val list = ArrayList<InventoryProduct>(size)
                for (i in 0 until size) {
                    list.add(InventoryProduct.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return DataInventoryProduct(productsFound, currentPage, nextPage, isLastPage, listInventoryProduct)
        }

        override fun newArray(size: Int): Array<DataInventoryProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataInventoryProduct> = Creator()

        /**
         * With no arguments, this gives 0 products, current and next page both 1, not the last
         * page, and an empty non-null list, so totalPages is 1.
         */
        fun createDataInventoryProduct(
            productsFound: Int = 0,
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listInventoryProduct: List<InventoryProduct> = emptyList()
        ) =
            DataInventoryProduct(
                productsFound,
                currentPage,
                nextPage,
                isLastPage,
                listInventoryProduct
            )

    }

}
