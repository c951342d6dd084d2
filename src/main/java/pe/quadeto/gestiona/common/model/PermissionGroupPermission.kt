/*
 * Sends a group permission entry's id, name, code and description through an Android Parcel as
 * four strings, written and read in the same order. Nothing labels the fields, so the creator
 * depends on position alone. A field added to writeToParcel must be read at the matching point in
 * createFromParcel.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("RedundantVisibilityModifier")
public data class PermissionGroupPermission(
  public val id: String,
  public val name: String,
  public val code: String,
  public val description: String
) : Parcelable {
  override public fun describeContents(): Int = 0

  override public fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeString(code)
    dest.writeString(description)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PermissionGroupPermission> = object :
        Parcelable.Creator<PermissionGroupPermission> {
      public override fun createFromParcel(source: Parcel): PermissionGroupPermission =
          PermissionGroupPermission(
        id = source.readString()!!,
        name = source.readString()!!,
        code = source.readString()!!,
        description = source.readString()!!
      )

      public override fun newArray(size: Int): Array<PermissionGroupPermission?> = arrayOfNulls(size)
    }
  }
}
