/*
 * Tells DiffUtil how two GartaTor lists differ. Entries match by equal address, and compareContent
 * decides whether a matched pair changed.
 */
package diffutil

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.compareContent

public class GartaTorDiffCallback(public val oldList: ArrayList<GartaTor>,public val newList: ArrayList<GartaTor>) : DiffUtil.Callback () {
   public override fun areContentsTheSame(oldItemPosition: Int,newItemPosition: Int): Boolean {
      return GartaTor.compareContent(this.oldList[oldItemPosition],this.newList[newItemPosition])
   }

   public override fun areItemsTheSame(oldItemPosition: Int,newItemPosition: Int): Boolean {
      // Identity rests on address alone, so two entries with the same address are treated as one
      // item moving or changing.
      return this.oldList[oldItemPosition].address==this.newList[newItemPosition].address
   }
   public override fun getNewListSize():Int {
return this.newList.size}

   public override fun getOldListSize():Int {
return this.oldList.size}
}
