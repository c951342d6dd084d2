/*
 * Moves a permission, with its enabled flag and list of actions, through an Android Parcel. Five
 * strings are written first, then the flag as 1 or 0, then the action count and each action in
 * list order. createFromParcel reads them back in exactly that sequence, so adding or reordering a
 * field means editing both methods.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("RedundantVisibilityModifier")
public data class Permission(
  public val id: String,
  public var name: String,
  public val code: String,
  public val platform: String,
  public val description: String,
  public var isEnabled: Boolean,
  public var listAction: List<Action>
) : Parcelable {
  override public fun describeContents(): Int = 0

  override public fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeString(code)
    dest.writeString(platform)
    dest.writeString(description)
    // The boolean travels as an int, and the reader treats any non-zero value as true.
    dest.writeInt(if (isEnabled) 1 else 0)
    // Size first, then each action in order
    dest.writeInt(listAction.size)
    for (action in listAction) {
      action.writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Permission> = object : Parcelable.Creator<Permission> {
      public override fun createFromParcel(source: Parcel): Permission {
        val id = source.readString()!!
        val name = source.readString()!!
        val code = source.readString()!!
        val platform = source.readString()!!
        val description = source.readString()!!
        val isEnabled = source.readInt() != 0
        val size = source.readInt()
        // Capacity is set to the written count. A count of 0 skips the loop and gives an empty
        // list, while two actions give 2 followed by two Action records.
        val listAction = ArrayList<pe.quadeto.gestiona.common.model.Action>(size)
        for (i in 0 until size) {
          listAction.add(pe.quadeto.gestiona.common.model.Action.CREATOR.createFromParcel(source))
        }
        return Permission(
          id = id,
          name = name,
          code = code,
          platform = platform,
          description = description,
          isEnabled = isEnabled,
          listAction = listAction
        )
      }

      public override fun newArray(size: Int): Array<Permission?> = arrayOfNulls(size)
    }
  }
}
