/*
 * Tells DiffUtil how two Resource lists differ. Items count as the same entry when their ids
 * match, and as unchanged when Resource.compareContent says so. Both lists are read by index, so
 * they should not change during a diff.
 */
package resource.diff

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.Resource
import java.util.ArrayList
import pe.quadeto.gestiona.common.model.compareContent

class ResourceDiffCallback(
    val oldList: ArrayList<Resource>,
    val newList: ArrayList<Resource>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching ids pair an old and a new item, so changed fields show up as an update instead
        // of a removal plus an insertion.
        return (oldList[oldItemPosition].id == newList[newItemPosition].id)

    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        val oldProduct = oldList[oldItemPosition]
        val newProduct = newList[newItemPosition]

        // This is called only for pairs whose ids already matched in areItemsTheSame.
        return Resource.compareContent(oldProduct,newProduct)

    }
}
