/*
 * Handles taps on the entries of a profile row's popup menu. Each tap dismisses the popup and
 * reads the holder's current layout position. If that position lies inside the adapter's items,
 * the row's UserInformation and the position go to one adapter callback chosen by listenerType: 0
 * edit, 1 view details, 2 select, and anything else delete, which also receives profileType.
 */
package app.holders

import android.view.View
import android.widget.PopupWindow
import pe.quadeto.gestiona.common.model.StoreUserInformation

class ProfileItemClickListener(
    private val popupWindow: PopupWindow,
    private val profileAdapter: ProfileAdapter,
    private val holder: ActionItemHolder,
    private val listenerType: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(listenerType) {
            0 -> {
                // The popup is dismissed before the bounds check, so it closes even when no
                // callback fires.
                popupWindow.dismiss()
                // layoutPosition is -1 (NO_POSITION) when the holder has no current position, and
                // the bounds check then skips the callback.
                val position = holder.layoutPosition
                // A row whose userInformation is null is skipped without any callback.
                if (position >= 0 && position < profileAdapter.items.size) {
                    (profileAdapter.items[position] as StoreUserInformation).userInformation?.let { data ->
                        profileAdapter.callbackEditData.invoke(data, position)
                    }
                }
            }
            1 -> {
                popupWindow.dismiss()
                val adapterPosition = holder.layoutPosition
                if (adapterPosition >= 0 && adapterPosition < profileAdapter.items.size) {
                    (profileAdapter.items[adapterPosition] as StoreUserInformation).userInformation?.let { data ->
                        profileAdapter.onViewDetails.invoke(data, adapterPosition)
                    }
                }
            }
            2 -> {
                popupWindow.dismiss()
                val layoutPosition = holder.layoutPosition
                if (layoutPosition >= 0 && layoutPosition < profileAdapter.items.size) {
                    (profileAdapter.items[layoutPosition] as StoreUserInformation).userInformation?.let { data ->
                        profileAdapter.onSelectItem.invoke(data, layoutPosition)
                    }
                }
            }
            else -> {
                popupWindow.dismiss()
                val eliminar = holder.layoutPosition
                if (eliminar >= 0 && eliminar < profileAdapter.items.size) {
                    (profileAdapter.items[eliminar] as StoreUserInformation).userInformation?.let { data ->
                        profileAdapter.callbackDeleteProfile.invoke(
                            data,
                            profileAdapter.profileType,
                            eliminar
                        )
                    }
                }
            }
        }
    }
}
