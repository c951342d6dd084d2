/*
 * Tells DiffUtil how two CustomBluetoothDevice lists differ. Entries count as the same item when
 * their Bluetooth device addresses are equal, and compareContent decides whether such a pair
 * changed.
 */
package diffutil

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.CustomBluetoothDevice
import pe.quadeto.gestiona.common.model.compareContent

public class CustomBluetoothDeviceDiffCallback(public val oldList: ArrayList<CustomBluetoothDevice>,public val newList: ArrayList<CustomBluetoothDevice>) : DiffUtil.Callback () {
   public override fun areContentsTheSame(oldItemPosition: Int,newItemPosition: Int): Boolean {
      // DiffUtil asks this only for pairs already matched by address. A device whose address stays
      // but whose content differs is reported as a change, not as a removal plus an insertion.
      return CustomBluetoothDevice.compareContent(this.oldList[oldItemPosition],this.newList[newItemPosition])
   }

   public override fun areItemsTheSame(oldItemPosition: Int,newItemPosition: Int): Boolean {
      return this.oldList[oldItemPosition].bluetoothDevice.address==this.newList[newItemPosition].bluetoothDevice.address
   }
   public override fun getNewListSize():Int {
return this.newList.size}

   public override fun getOldListSize():Int {
return this.oldList.size}
}
