/*
 * Sends a permission group's five string fields through an Android Parcel and rebuilds it.
 * writeToParcel emits id, name, code, description and platform in that order, and the creator
 * reads them by position. Swapping two lines on either side would silently put one value into the
 * other field.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("RedundantVisibilityModifier")
public data class PermissionGroup(
  public val id: String,
  public val name: String,
  public val code: String,
  public val description: String,
  public val platform: String
) : Parcelable {
  override public fun describeContents(): Int = 0

  override public fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeString(code)
    dest.writeString(description)
    dest.writeString(platform)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PermissionGroup> = object :
        Parcelable.Creator<PermissionGroup> {
      // Each read uses !! since the writer only emits the non-null string vals.
      public override fun createFromParcel(source: Parcel): PermissionGroup = PermissionGroup(
        id = source.readString()!!,
        name = source.readString()!!,
        code = source.readString()!!,
        description = source.readString()!!,
        platform = source.readString()!!
      )

      public override fun newArray(size: Int): Array<PermissionGroup?> = arrayOfNulls(size)
    }
  }
}
