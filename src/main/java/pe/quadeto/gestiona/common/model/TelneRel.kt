/*
 * TelneRel holds a record of fifteen string fields followed by seven nested UnitPrecision,
 * UnitControl and NotebookOrder values, and it can travel through an Android Parcel. writeToParcel
 * writes the fields in declaration order and puts an int presence flag before each nested object.
 * Creator reads them back in exactly that order, so any field added, removed or reordered must
 * change both methods together. The companion adds a null-aware field-by-field comparison through
 * BaseCompare and a factory whose parameters all have defaults.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The last ten properties are var and can change after construction. Data class equals and
 * hashCode cover every constructor property, so changing one alters the hash of an instance that
 * is already stored in a hash-based collection.
 */
public data class TelneRel(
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
        var notebookOrder: NotebookOrder?
): Parcelable {

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null for the nullable fields. id comes first and is non-null, which
        // lets Creator read it back with !!.
        dest.writeString(id);
        dest.writeString(deletedAt);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(code)
        dest.writeString(documentType)
        dest.writeString(documentNumber)
        dest.writeString(clientName)
        dest.writeString(address)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(observations)
        dest.writeString(methodOfPayment)
        dest.writeString(deliveryTime)
        dest.writeString(offerValidity)
        // Each nested object is written as a presence flag, 0 for null and 1 for present, and
        // then, only when present, its own fields through writeToParcel. No class name is written,
        // so the reader must know which creator to use. The ?. is needed because a mutable
        // property cannot be smart-cast after the null check.
        if(subtotal == null){dest.writeInt(0)}else{dest.writeInt(1);subtotal?.writeToParcel(dest,flags)}
        if(igv == null){dest.writeInt(0)}else{dest.writeInt(1);igv?.writeToParcel(dest,flags)}
        if(total == null){dest.writeInt(0)}else{dest.writeInt(1);total?.writeToParcel(dest,flags)}
        if(discount == null){dest.writeInt(0)}else{dest.writeInt(1);discount?.writeToParcel(dest,flags)}
        if(controlVoucher == null){dest.writeInt(0)}else{dest.writeInt(1);controlVoucher?.writeToParcel(dest,flags)}
        if(controlRegister == null){dest.writeInt(0)}else{dest.writeInt(1);controlRegister?.writeToParcel(dest,flags)}
        if(notebookOrder == null){dest.writeInt(0)}else{dest.writeInt(1);notebookOrder?.writeToParcel(dest,flags)}
    }

    /**
     * The companion implements BaseCompare, so callers bring compareContent into scope with
     * with(TelneRel).
     */
    companion object : BaseCompare<TelneRel> {
        @JvmField
        val CREATOR: Parcelable.Creator<TelneRel> = Creator()

        /**
         * Two nulls count as equal and a single null counts as unequal. Otherwise the strings are
         * compared with ==, and each nested value is checked with its own companion's
         * compareContent rather than equals, so nested equality follows whatever those comparisons
         * define. The && chain stops at the first mismatch.
         */
        override fun TelneRel?.compareContent(other: TelneRel?): Boolean {
            if(this == null && other == null){
                return true;
            } else if(this == null){
                return false;
            } else if(other == null){
                return false;
            } else if(
                   this.id               == other.id
                && this.deletedAt        == other.deletedAt
                && this.createdAt        == other.createdAt
                && this.updatedAt        == other.updatedAt
                && this.code             == other.code
                && this.documentType     == other.documentType
                && this.documentNumber   == other.documentNumber
                && this.clientName       == other.clientName
                && this.address          == other.address
                && this.phone            == other.phone
                && this.email            == other.email
                && this.observations     == other.observations
                && this.methodOfPayment  == other.methodOfPayment
                && this.deliveryTime     == other.deliveryTime
                && this.offerValidity    == other.offerValidity
                && with(UnitPrecision) {
                       // Inside with, the bare this refers to the UnitPrecision companion, so the
                       // label is needed to reach the TelneRel receiver. Nested nulls are passed
                       // as they are, and the nested compareContent decides how to treat them.
                       this@compareContent.subtotal.compareContent(other.subtotal  )
                    && this@compareContent.igv.compareContent(other.igv       )
                    && this@compareContent.total.compareContent(other.total     )
                    && this@compareContent.discount.compareContent(other.discount  )
                }
                && with(UnitControl) {
                       this@compareContent.controlVoucher.compareContent(other.controlVoucher  )
                    && this@compareContent.controlRegister.compareContent(other.controlRegister )
                }
                && with(NotebookOrder) {
                    this@compareContent.notebookOrder.compareContent(other.notebookOrder)
                }
            ){
                return true
            }
            return false;
        }

        /**
         * Each parameter defaults to null except id, which is non-nullable and defaults to an
         * empty string. Callers name only the fields they need, for example createTelneRel(id =
         * "x", total = t), and every other field is left null.
         */
        fun createTelneRel(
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
            notebookOrder: NotebookOrder? = null,
        ): TelneRel {
            return TelneRel(
                    id              = id,
                    deletedAt       = deletedAt,
                    createdAt       = createdAt,
                    updatedAt       = updatedAt,
                    code            = code,
                    documentType    = documentType,
                    documentNumber  = documentNumber,
                    clientName      = clientName,
                    address         = address,
                    phone           = phone,
                    email           = email,
                    observations    = observations,
                    methodOfPayment = methodOfPayment,
                    deliveryTime    = deliveryTime,
                    offerValidity   = offerValidity,
                    subtotal        = subtotal,
                    igv             = igv,
                    total           = total,
                    discount        = discount,
                    controlVoucher  = controlVoucher,
                    controlRegister = controlRegister,
                    notebookOrder   = notebookOrder,
            )
        }
    }

    /**
     * createFromParcel must mirror writeToParcel step for step. A parcel produced any other way
     * puts the reads out of alignment.
     */
    class Creator : Parcelable.Creator<TelneRel> {
        override fun createFromParcel(parcel: Parcel): TelneRel{
            // The fifteen strings come first. Each of the seven objects then follows as an int
            // flag, where 0 gives null and any other value makes the matching creator read the
            // object that comes next. The !! on id throws NullPointerException if a null string
            // sits in that position. parcelableCreator looks up UnitPrecision's CREATOR, while the
            // other two types use their CREATOR fields directly.
            return TelneRel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0){null}else{parcelableCreator<UnitPrecision>().createFromParcel(parcel)},
                    if(parcel.readInt() == 0){null}else{parcelableCreator<UnitPrecision>().createFromParcel(parcel)},
                    if(parcel.readInt() == 0){null}else{parcelableCreator<UnitPrecision>().createFromParcel(parcel)},
                    if(parcel.readInt() == 0){null}else{parcelableCreator<UnitPrecision>().createFromParcel(parcel)},
                    if(parcel.readInt() == 0){null}else{UnitControl.CREATOR.createFromParcel(parcel)},
                    if(parcel.readInt() == 0){null}else{UnitControl.CREATOR.createFromParcel(parcel)},
                    if(parcel.readInt() == 0){null}else{NotebookOrder.CREATOR.createFromParcel(parcel)},
            );
        }
        /**
         * Platform code uses this to build typed arrays when it unparcels arrays of TelneRel.
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<TelneRel?> {
            return arrayOfNulls(size);
        }
    }

    /**
     * This replaces the generated data class toString but keeps its Name(field=value, ...) layout.
     * Nested values appear through their own toString, and nulls print as "null".
     */
    override fun toString(): String {
        return "TelneRel(" +
                "id=$id, " +
                "deletedAt=$deletedAt, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt, " +
                "code=$code, " +
                "documentType=$documentType, " +
                "documentNumber=$documentNumber, " +
                "clientName=$clientName, " +
                "address=$address, " +
                "phone=$phone, " +
                "email=$email, " +
                "observations=$observations, " +
                "methodOfPayment=$methodOfPayment, " +
                "deliveryTime=$deliveryTime, " +
                "offerValidity=$offerValidity, " +
                "subtotal=$subtotal, " +
                "igv=$igv, " +
                "total=$total, " +
                "discount=$discount, " +
                "controlVoucher=$controlVoucher, " +
                "controlRegister=$controlRegister, " +
                "notebookOrder=$notebookOrder" +
                ")"
    }
}
