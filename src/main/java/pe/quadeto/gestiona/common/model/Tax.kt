/*
 * Models a selectable, enableable tax, and its companion holds the rules that choose which tax
 * applies and how a cart total splits around it. Taxes are built only from the TaxEnum entries
 * GRAVADO, EXONERADO and GRAVADO_TEMP through createTax. getListTaxesUpdated builds a fresh
 * two-entry list (GRAVADO, EXONERADO) and disables one entry based on the NRUS flag or the tax
 * type; getTax, getTaxById and getListTaxes then pick from that list. String inputs are matched
 * against enum aliases after applying formatV1 to both sides.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

import java.util.NoSuchElementException

import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.TaxTypeEnum
import pe.quadeto.gestiona.common.ktx.divide
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.multiply

class Tax(
  var id: Int,
  var name: String,
  var value: Double,
  var isSelected: Boolean = false,
  var isEnabled: Boolean = false
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<Tax>, BaseCompare<Tax> {
    override fun createFromParcel(parcel: Parcel) = Tax(parcel)
    override fun newArray(size: Int): Array<Tax?> = arrayOfNulls(size)

    /**
     * Defaults to enabled and unselected, and any enum other than the three listed throws
     * IllegalArgumentException.
     */
    private fun createTax(taxEnum: TaxEnum, isSelected: Boolean = false, isEnabled: Boolean = true): Tax {
      return when (taxEnum) {
        TaxEnum.GRAVADO, TaxEnum.EXONERADO, TaxEnum.GRAVADO_TEMP -> Tax(taxEnum.id, taxEnum.alias, taxEnum.value, isSelected, isEnabled)
        else -> throw IllegalArgumentException("Not a valid enum tax type")
      }
    }

    /**
     * NRUS disables GRAVADO whatever taxType is. Otherwise a GRAVADO tax type disables EXONERADO
     * and the reverse, while MIXTO, null or an unknown type disables nothing.
     */
    private fun getEnumDisabled(isTypeNRUS: Boolean?, taxType: String?): TaxEnum? {
      return if (isTypeNRUS == true) {
        TaxEnum.GRAVADO
      } else {
        when (taxType?.formatV1()) {
          TaxTypeEnum.MIXTO.alias.formatV1() -> null
          TaxTypeEnum.GRAVADO.alias.formatV1() -> TaxEnum.EXONERADO
          TaxTypeEnum.EXONERADO.alias.formatV1() -> TaxEnum.GRAVADO
          else -> null
        }
      }
    }

    /**
     * A new list is built on every call, so the isEnabled and isSelected changes made here and by
     * callers never carry over to the next call.
     */
    private fun getListTaxesUpdated(isTypeNRUS: Boolean?, taxType: String?): List<Tax> {
      val enumDisabled = getEnumDisabled(isTypeNRUS, taxType)
      val taxIdDisabled = enumDisabled?.id
      val listTaxes = mutableListOf(
        createTax(TaxEnum.GRAVADO),
        createTax(TaxEnum.EXONERADO)
      )
      /*
      * if taxIdDisabled != null then the tax with that id is disabled
      * */
      return if (taxIdDisabled != null) {
        // The run block returns listTaxes whether or not an entry matched.
        listTaxes.firstOrNull { it.id == taxIdDisabled }?.apply {
          isEnabled = false
        }.run { listTaxes }
      } else {
        listTaxes
      }
    }

    private fun isTaxGravadoTemp(taxName: String?): Boolean {
      return TaxEnum.GRAVADO_TEMP.alias.formatV1() == taxName?.formatV1()
    }

    private fun getTaxGravado(): Tax {
      return createTax(TaxEnum.GRAVADO)
    }

    private fun getTaxExonerado(): Tax {
      return createTax(TaxEnum.EXONERADO)
    }

    private fun getTaxGravadoTemp(): Tax {
      return createTax(TaxEnum.GRAVADO_TEMP)
    }

    /**
     * Two nulls count as equal and a single null as unequal; otherwise all five fields must match.
     */
    override fun Tax?.compareContent(other: Tax?): Boolean {
      return when {
        this == null && other == null -> true
        this == null -> false
        other == null -> false
        else -> {
          when {
            this.id != other.id -> false
            this.name != other.name -> false
            this.value != other.value -> false
            this.isSelected != other.isSelected -> false
            this.isEnabled != other.isEnabled -> false
            else -> true
          }
        }
      }
    }

    /**
     * Gives the tax share of a tax-inclusive total. For GRAVADO or GRAVADO_TEMP it is the total
     * minus total.divide(1 + value), EXONERADO carries none, and a null or other id throws.
     */
    fun igvCartValidated(oldTotal: Double, tax: Tax?): Double {
      return when (tax?.id) {
        TaxEnum.GRAVADO.id, TaxEnum.GRAVADO_TEMP.id -> oldTotal - oldTotal.divide(1 + tax.value)
        TaxEnum.EXONERADO.id -> 0.0
        else -> throw IllegalArgumentException("Not valid tax id to get igv")
      }
    }

    /**
     * GRAVADO and GRAVADO_TEMP keep the discount unchanged, EXONERADO multiplies it by 1.18, and a
     * null or other id throws.
     */
    fun discountCartWithTaxValidated(discount: Double, tax: Tax?): Double {
      return when (tax?.id) {
        TaxEnum.GRAVADO.id, TaxEnum.GRAVADO_TEMP.id -> discount
        TaxEnum.EXONERADO.id -> discount.multiply(1.18)
        else -> throw IllegalArgumentException("Not valid tax id to get discount")
      }
    }

    fun getTaxGravadoTempValidated(isTypeNRUS: Boolean): Tax {
      return if (isTypeNRUS) getTaxExonerado() else getTaxGravadoTemp()
    }

    /**
     * For taxed ids this returns total.divide(1 + value), the amount igvCartValidated subtracts,
     * so the two results sum to oldTotal; EXONERADO returns the whole total.
     */
    fun subTotalCartWithoutTaxValidated(oldTotal: Double, tax: Tax?): Double {
      return when (tax?.id) {
        TaxEnum.GRAVADO.id,
        TaxEnum.GRAVADO_TEMP.id -> oldTotal.divide(1 + tax.value)
        TaxEnum.EXONERADO.id -> oldTotal
        else -> throw IllegalArgumentException("Not valid tax id to get subTotal")
      }
    }

    /**
     * A null or unknown name falls back to GRAVADO instead of throwing.
     */
    fun getTaxFactory(taxName: String?): Tax {
      return when (taxName?.formatV1()) {
        TaxEnum.GRAVADO.alias.formatV1() -> createTax(TaxEnum.GRAVADO)
        TaxEnum.EXONERADO.alias.formatV1() -> createTax(TaxEnum.EXONERADO)
        TaxEnum.GRAVADO_TEMP.alias.formatV1() -> createTax(TaxEnum.GRAVADO_TEMP)
        else -> createTax(TaxEnum.GRAVADO)
      }
    }

    /**
     * NRUS forces EXONERADO, an explicit GRAVADO or EXONERADO tax type takes effect next, and any
     * other type defers to getTaxFactory with the name.
     */
    fun getTaxToConversions(isTypeNRUS: Boolean, taxType: String?, taxName: String?): Tax {
      return if (isTypeNRUS) {
        getTaxExonerado()
      } else {
        when (taxType?.formatV1()) {
          TaxTypeEnum.GRAVADO.alias.formatV1() -> getTaxGravado()
          TaxTypeEnum.EXONERADO.alias.formatV1() -> getTaxExonerado()
          else -> getTaxFactory(taxName)
        }
      }
    }

    /**
     * Returns GRAVADO unless it was disabled, in which case it returns EXONERADO.
     */
    fun getTax(isTypeNRUS: Boolean?, taxType: String?): Tax {
      return getListTaxesUpdated(isTypeNRUS, taxType).firstOrNull { (it.isEnabled) }
          ?: throw NoSuchElementException("List is empty")
    }

    /**
     * Example: asking for the EXONERADO id when taxType matches GRAVADO finds EXONERADO disabled,
     * so it falls back to GRAVADO. An id that is not in the list also falls back.
     */
    fun getTaxById(taxId: Int, isTypeNRUS: Boolean?, taxType: String?): Tax {
      val listTaxes = getListTaxesUpdated(isTypeNRUS, taxType)
      return listTaxes.firstOrNull { it.id == taxId }?.takeIf { it.isEnabled }
          ?: listTaxes.firstOrNull { (it.isEnabled) }
          ?: throw NoSuchElementException("List is empty")
    }

    /**
     * At most one of the two entries is disabled, so an enabled entry always exists, and the
     * returned list has exactly one entry selected.
     */
    fun getListTaxes(taxId: Int, isTypeNRUS: Boolean?, taxType: String?): List<Tax> {
      val listTaxes = getListTaxesUpdated(isTypeNRUS, taxType)
      val index = listTaxes.indexOfFirst { it.id == taxId }
      // Select the requested tax if it is enabled, otherwise the first enabled one
      if (index >= 0 && listTaxes[index].isEnabled) {
        listTaxes[index].isSelected = true
      } else {
        for (tax in listTaxes) {
          if (tax.isEnabled) {
            tax.isSelected = true
            break
          }
        }
      }
      return listTaxes
    }

    /**
     * Follows the same order of rules as getTaxToConversions, except that a GRAVADO_TEMP name
     * returns the caller's taxCache instance itself, with its value and flags unchanged.
     */
    fun getTaxToConvertRegisterToVoucher(taxCache: Tax,
                                         isTypeNRUS: Boolean,
                                         taxType: String?,
                                         taxName: String?): Tax {
      return if (isTypeNRUS) {
        getTaxExonerado()
      } else {
        when (taxType?.formatV1()) {
          TaxTypeEnum.GRAVADO.alias.formatV1() -> {
            getTaxGravado()
          }
          TaxTypeEnum.EXONERADO.alias.formatV1() -> {
            getTaxExonerado()
          }
          else -> {
            if (isTaxGravadoTemp(taxName)) {
              taxCache
            } else {
              getTaxFactory(taxName)
            }
          }
        }
      }
    }

    /**
     * After the NRUS check this chooses by tax name alone and ignores tax type.
     */
    fun getTaxToCreditNote(taxName: String?, isTypeNRUS: Boolean): Tax {
      return if (isTypeNRUS) {
        createTax(TaxEnum.EXONERADO)
      } else {
        when (taxName?.formatV1()) {
          TaxEnum.GRAVADO.alias.formatV1() -> {
            createTax(TaxEnum.GRAVADO)
          }
          TaxEnum.EXONERADO.alias.formatV1() -> {
            createTax(TaxEnum.EXONERADO)
          }
          TaxEnum.GRAVADO_TEMP.alias.formatV1() -> {
            createTax(TaxEnum.GRAVADO_TEMP)
          }
          else -> {
            createTax(TaxEnum.GRAVADO)
          }
        }
      }
    }
  }

  /**
   * Reads the fields in the order writeToParcel writes them, with each boolean stored as an int
   * where nonzero means true.
   */
  private constructor(parcel: Parcel) : this(
    id = parcel.readInt(),
    name = parcel.readString()!!,
    value = parcel.readDouble(),
    isSelected = parcel.readInt() != 0,
    isEnabled = parcel.readInt() != 0
  )

  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeDouble(value)
    parcel.writeInt((if (isSelected) 1 else 0))
    parcel.writeInt((if (isEnabled) 1 else 0))
  }
}
