/*
 * Holds one quote record with client details, amounts and ordered products, and moves it between
 * Android components through a Parcel. writeToParcel and the CREATOR's createFromParcel share one
 * wire layout: fifteen strings in declaration order, then a 0/1 presence marker before each of six
 * nested objects, then a marker, a count and the products. A change to either side must be
 * mirrored in the other. equals and hashCode cover all 22 properties with plain equality, while
 * the companion's compareContent checks the same properties but hands nested amounts, controls and
 * the product list to those types' own compareContent helpers.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Only id is non-null. The last ten properties are var, so they can be replaced after
 * construction; because hashCode reads them, doing so changes the hash of an instance that may
 * already sit in a hash-based collection.
 */
data class InvoicingQuote(
    val id: String,
    val deletedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val code: String?,
    val documentType: String?,
    val documentNumber: String?,
    val clientName: String?,
    val address: String?,
    val phone: String?,
    val email: String?,
    val observations: String?,
    var methodOfPayment: String?,
    var deliveryTime: String?,
    var offerValidity: String?,
    var subtotal: UnitPrecision?,
    var igv: UnitPrecision?,
    var total: UnitPrecision?,
    var discount: UnitPrecision?,
    var controlVoucher: UnitControl?,
    var controlRegister: UnitControl?,
    var listOrderProducts: List<OrderProduct>?
) : Parcelable {
    /**
     * Lists every property in declaration order, in the same shape a data class would print, with
     * nested values rendered by their own toString.
     */
    public override fun toString(): String =
        "InvoicingQuote(id=$id, deletedAt=$deletedAt, createdAt=$createdAt, updatedAt=$updatedAt, code=$code, documentType=$documentType, documentNumber=$documentNumber, clientName=$clientName, address=$address, phone=$phone, email=$email, observations=$observations, methodOfPayment=$methodOfPayment, deliveryTime=$deliveryTime, offerValidity=$offerValidity, subtotal=$subtotal, igv=$igv, total=$total, discount=$discount, controlVoucher=$controlVoucher, controlRegister=$controlRegister, listOrderProducts=$listOrderProducts)"

    /**
     * A Parcel carries no field names, so the write order must match createFromParcel exactly;
     * reading one value out of place shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.deletedAt)
        dest.writeString(this.createdAt)
        dest.writeString(this.updatedAt)
        dest.writeString(this.code)
        dest.writeString(this.documentType)
        dest.writeString(this.documentNumber)
        dest.writeString(this.clientName)
        dest.writeString(this.address)
        dest.writeString(this.phone)
        dest.writeString(this.email)
        dest.writeString(this.observations)
        dest.writeString(this.methodOfPayment)
        dest.writeString(this.deliveryTime)
        dest.writeString(this.offerValidity)
        // Each nested value is preceded by an int marker, 0 for null and 1 for present, so the
        // reader knows whether the object's own data follows. For example, a null subtotal writes
        // just 0, and the next thing in the parcel is igv's marker.
        if (this.subtotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.subtotal?.writeToParcel(dest, flags)
        }
        if (this.igv == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.igv?.writeToParcel(dest, flags)
        }
        if (this.total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.total?.writeToParcel(dest, flags)
        }
        if (this.discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.discount?.writeToParcel(dest, flags)
        }
        if (this.controlVoucher == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.controlVoucher?.writeToParcel(dest, flags)
        }
        if (this.controlRegister == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.controlRegister?.writeToParcel(dest, flags)
        }
        // The list is copied into a local so the smart cast to non-null holds, which Kotlin does
        // not allow on a var property between the check and its use.
        val products = this.listOrderProducts
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Size first, then each product written in place
            dest.writeInt(products.size)
            // Elements get no null marker of their own; the element type is non-null, so every
            // slot carries a full product written by that product's writeToParcel.
            for (product in products) {
                product.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Reports no special contents, such as file descriptors, for this object.
     */
    public override fun describeContents(): Int = 0

    /**
     * Checks identity first, then compares properties in declaration order and stops at the first
     * difference. Nested amounts and controls use their own equals, and the list uses standard
     * List equality, so it matches only when sizes agree and elements are equal pairwise in order.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InvoicingQuote) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.deletedAt != other.deletedAt) {
            return false
        }
        if (this.createdAt != other.createdAt) {
            return false
        }
        if (this.updatedAt != other.updatedAt) {
            return false
        }
        if (this.code != other.code) {
            return false
        }
        if (this.documentType != other.documentType) {
            return false
        }
        if (this.documentNumber != other.documentNumber) {
            return false
        }
        if (this.clientName != other.clientName) {
            return false
        }
        if (this.address != other.address) {
            return false
        }
        if (this.phone != other.phone) {
            return false
        }
        if (this.email != other.email) {
            return false
        }
        if (this.observations != other.observations) {
            return false
        }
        if (this.methodOfPayment != other.methodOfPayment) {
            return false
        }
        if (this.deliveryTime != other.deliveryTime) {
            return false
        }
        if (this.offerValidity != other.offerValidity) {
            return false
        }
        if (this.subtotal != other.subtotal) {
            return false
        }
        if (this.igv != other.igv) {
            return false
        }
        if (this.total != other.total) {
            return false
        }
        if (this.discount != other.discount) {
            return false
        }
        if (this.controlVoucher != other.controlVoucher) {
            return false
        }
        if (this.controlRegister != other.controlRegister) {
            return false
        }
        if (this.listOrderProducts != other.listOrderProducts) {
            return false
        }
        return true
    }

    /**
     * Folds each property's hash into a running value, multiplying by 31 after each add, with null
     * counting as 0; Kotlin Int arithmetic wraps on overflow, so large results never raise an
     * error. Example: with every nullable property null, only id's hash contributes, multiplied by
     * 31 twenty-one times.
     */
    public override fun hashCode(): Int {
        var result: Int = this.id.hashCode() * 31
        result = (result + (deletedAt?.hashCode() ?: 0)) * 31
        result = (result + (createdAt?.hashCode() ?: 0)) * 31
        result = (result + (updatedAt?.hashCode() ?: 0)) * 31
        result = (result + (code?.hashCode() ?: 0)) * 31
        result = (result + (documentType?.hashCode() ?: 0)) * 31
        result = (result + (documentNumber?.hashCode() ?: 0)) * 31
        result = (result + (clientName?.hashCode() ?: 0)) * 31
        result = (result + (address?.hashCode() ?: 0)) * 31
        result = (result + (phone?.hashCode() ?: 0)) * 31
        result = (result + (email?.hashCode() ?: 0)) * 31
        result = (result + (observations?.hashCode() ?: 0)) * 31
        result = (result + (methodOfPayment?.hashCode() ?: 0)) * 31
        result = (result + (deliveryTime?.hashCode() ?: 0)) * 31
        result = (result + (offerValidity?.hashCode() ?: 0)) * 31
        result = (result + (subtotal?.hashCode() ?: 0)) * 31
        result = (result + (igv?.hashCode() ?: 0)) * 31
        result = (result + (total?.hashCode() ?: 0)) * 31
        result = (result + (discount?.hashCode() ?: 0)) * 31
        result = (result + (controlVoucher?.hashCode() ?: 0)) * 31
        result = (result + (controlRegister?.hashCode() ?: 0)) * 31
        // The last property is added without a trailing multiply, so each earlier term carries one
        // more factor of 31 than the term after it.
        result = result + (listOrderProducts?.hashCode() ?: 0)
        return result
    }

    /**
     * The companion supplies both the content comparison required by BaseCompare and the
     * Parcelable CREATOR that Android looks up on the class.
     */
    public companion object : BaseCompare<InvoicingQuote> {
        /**
         * The extension form lets a nullable quote be compared as quote.compareContent(other), and
         * it simply forwards to the two-argument version.
         */
        override fun InvoicingQuote?.compareContent(other: InvoicingQuote?): Boolean = compareContent(this, other)

        /**
         * On the JVM the extension above becomes a method taking two InvoicingQuote arguments, the
         * same signature as this one, so this function gets a different JVM name to avoid the
         * clash.
         */
        @JvmName("compareContentPair")
        public fun compareContent(context1: InvoicingQuote?, context2: InvoicingQuote?): Boolean {
            // Two nulls count as the same content, while exactly one null counts as different.
            if (context1 == null && context2 == null) {
                return true
            }
            if (context1 == null || context2 == null) {
                return false
            }
            if (context1.id != context2.id) {
                return false
            }
            if (context1.deletedAt != context2.deletedAt) {
                return false
            }
            if (context1.createdAt != context2.createdAt) {
                return false
            }
            if (context1.updatedAt != context2.updatedAt) {
                return false
            }
            if (context1.code != context2.code) {
                return false
            }
            if (context1.documentType != context2.documentType) {
                return false
            }
            if (context1.documentNumber != context2.documentNumber) {
                return false
            }
            if (context1.clientName != context2.clientName) {
                return false
            }
            if (context1.address != context2.address) {
                return false
            }
            if (context1.phone != context2.phone) {
                return false
            }
            if (context1.email != context2.email) {
                return false
            }
            if (context1.observations != context2.observations) {
                return false
            }
            if (context1.methodOfPayment != context2.methodOfPayment) {
                return false
            }
            if (context1.deliveryTime != context2.deliveryTime) {
                return false
            }
            if (context1.offerValidity != context2.offerValidity) {
                return false
            }
            // Unlike equals, nested values are compared through their types' compareContent
            // helpers, which take nullable arguments, so the null cases for these fields are left
            // to those helpers.
            if (!UnitPrecision.compareContent(context1.subtotal, context2.subtotal)) {
                return false
            }
            if (!UnitPrecision.compareContent(context1.igv, context2.igv)) {
                return false
            }
            if (!UnitPrecision.compareContent(context1.total, context2.total)) {
                return false
            }
            if (!UnitPrecision.compareContent(context1.discount, context2.discount)) {
                return false
            }
            if (!UnitControl.compareContent(context1.controlVoucher, context2.controlVoucher)) {
                return false
            }
            if (!UnitControl.compareContent(context1.controlRegister, context2.controlRegister)) {
                return false
            }
            // The product list is compared by OrderProduct.compareContentList rather than by List
            // equality.
            if (!OrderProduct.compareContentList(context1.listOrderProducts, context2.listOrderProducts)) {
                return false
            }
            return true
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<InvoicingQuote> = object : Parcelable.Creator<InvoicingQuote> {
            // Reads values in exactly the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): InvoicingQuote {
                // writeToParcel always writes a non-null id, so this assertion holds for data
                // produced by it; a parcel holding a null string here throws NullPointerException.
                val id: String = source.readString()!!
                val deletedAt: String? = source.readString()
                val createdAt: String? = source.readString()
                val updatedAt: String? = source.readString()
                val code: String? = source.readString()
                val documentType: String? = source.readString()
                val documentNumber: String? = source.readString()
                val clientName: String? = source.readString()
                val address: String? = source.readString()
                val phone: String? = source.readString()
                val email: String? = source.readString()
                val observations: String? = source.readString()
                var methodOfPayment: String? = source.readString()
                var deliveryTime: String? = source.readString()
                var offerValidity: String? = source.readString()
                var subtotal: UnitPrecision? = null
                // Any non-zero marker means the nested object's data follows; zero leaves the
                // field null and reads nothing more for it.
                val subtotalNull: Int = source.readInt()
                if (subtotalNull != 0) {
                    // parcelableCreator looks up the CREATOR of UnitPrecision at runtime, while
                    // the controls below use UnitControl.CREATOR directly; both read the bytes the
                    // nested writeToParcel produced.
                    subtotal = parcelableCreator<UnitPrecision>().createFromParcel(source)
                }
                var igv: UnitPrecision? = null
                val igvNull: Int = source.readInt()
                if (igvNull != 0) {
                    igv = parcelableCreator<UnitPrecision>().createFromParcel(source)
                }
                var total: UnitPrecision? = null
                val totalNull: Int = source.readInt()
                if (totalNull != 0) {
                    total = parcelableCreator<UnitPrecision>().createFromParcel(source)
                }
                var discount: UnitPrecision? = null
                val discountNull: Int = source.readInt()
                if (discountNull != 0) {
                    discount = parcelableCreator<UnitPrecision>().createFromParcel(source)
                }
                var controlVoucher: UnitControl? = null
                val controlVoucherNull: Int = source.readInt()
                if (controlVoucherNull != 0) {
                    controlVoucher = UnitControl.CREATOR.createFromParcel(source)
                }
                var controlRegister: UnitControl? = null
                val controlRegisterNull: Int = source.readInt()
                if (controlRegisterNull != 0) {
                    controlRegister = UnitControl.CREATOR.createFromParcel(source)
                }
                var listOrderProducts: List<OrderProduct>? = null
                val listOrderProductsNull: Int = source.readInt()
                if (listOrderProductsNull != 0) {
                    // The count separates an empty list from a null one: marker 1 with size 0
                    // yields an empty ArrayList, and marker 0 yields null. A negative count makes
                    // the ArrayList constructor throw IllegalArgumentException.
                    val size: Int = source.readInt()
                    val products = ArrayList<OrderProduct>(size)
                    var i = 0
                    // Loops exactly size times. For example, size 3 reads three products one after
                    // another, each consuming the bytes that product wrote.
                    while (i != size) {
                        products.add(parcelableCreator<OrderProduct>().createFromParcel(source))
                        i++
                    }
                    listOrderProducts = products
                }

                // Arguments are positional, so their order must follow the constructor's property
                // order; swapping two same-typed strings would compile but mix up fields.
                return InvoicingQuote(
                    id,
                    deletedAt,
                    createdAt,
                    updatedAt,
                    code,
                    documentType,
                    documentNumber,
                    clientName,
                    address,
                    phone,
                    email,
                    observations,
                    methodOfPayment,
                    deliveryTime,
                    offerValidity,
                    subtotal,
                    igv,
                    total,
                    discount,
                    controlVoucher,
                    controlRegister,
                    listOrderProducts
                )
            }

            // Android uses this when unparcelling typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<InvoicingQuote?> = arrayOfNulls(size)
        }

        /**
         * Every parameter has a default, so callers name only the fields they know. id is the only
         * non-null argument, and every other argument defaults to null.
         */
        public fun createInvoicingQuote(
            id: String = "",
            deletedAt: String? = null,
            createdAt: String? = null,
            updatedAt: String? = null,
            code: String? = null,
            documentType: String? = null,
            documentNumber: String? = null,
            clientName: String? = null,
            address: String? = null,
            phone: String? = null,
            email: String? = null,
            observations: String? = null,
            methodOfPayment: String? = null,
            deliveryTime: String? = null,
            offerValidity: String? = null,
            subtotal: UnitPrecision? = null,
            igv: UnitPrecision? = null,
            total: UnitPrecision? = null,
            discount: UnitPrecision? = null,
            controlVoucher: UnitControl? = null,
            controlRegister: UnitControl? = null,
            listOrderProducts: List<OrderProduct>? = null
        ): InvoicingQuote = InvoicingQuote(
            id,
            deletedAt,
            createdAt,
            updatedAt,
            code,
            documentType,
            documentNumber,
            clientName,
            address,
            phone,
            email,
            observations,
            methodOfPayment,
            deliveryTime,
            offerValidity,
            subtotal,
            igv,
            total,
            discount,
            controlVoucher,
            controlRegister,
            listOrderProducts
        )
    }
}
