/*
 * Row holder that shows a total inside a ComponentBoxGeneric. bindTotal restyles the box's edit
 * field by the sign of the total. A total of zero or below gets a red border and red text; a
 * positive total gets a white and accent background and primary dark text. The holder keeps its
 * adapter and binding, and leaves the listener field for other code to set.
 */
package app.ui;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.invoicing.list.MultiViewAdapter;

import app.ui.adapter.QuantityTextWatcher;

import app.ui.binding.ViewTypeDividerBinding;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class TotalBoxViewHolder extends RecyclerView.ViewHolder {
    /**
     * Neither assigned nor read anywhere in this class.
     */
    public QuantityTextWatcher listener;
    public final MultiViewAdapter host;
    public final ViewTypeDividerBinding binding;

    public TotalBoxViewHolder(MultiViewAdapter multiViewAdapter, ViewTypeDividerBinding viewTypeDividerBinding) {
        super(viewTypeDividerBinding.root);
        this.host = multiViewAdapter;
        this.binding = viewTypeDividerBinding;
    }

    // Shows the total box in red while the total is not positive.
    public final void bindTotal(double total) {
        ViewTypeDividerBinding viewTypeDividerBinding = this.binding;
        // Zero counts as not positive. So 0.0 takes the red branch, while 0.01 takes the accent
        // one.
        if (total <= 0.0d) {
            // getEdtBox may return null, so each styling call is guarded.
            AppCompatEditText edtBox = ((ComponentBoxGeneric) viewTypeDividerBinding.firstView).getEdtBox();
            if (edtBox != null) {
                edtBox.setBackgroundResource(R.drawable.background_red_two_border_red_three_total_r6);
            }
            // The same edit box is fetched again, as a TextView, to apply the red text appearance.
            TextView hideKeyboard = ((ComponentBoxGeneric) viewTypeDividerBinding.firstView).getEdtBox();
            if (hideKeyboard != null) {
                hideKeyboard.setTextAppearance(R.style.style_textview_red_three_R18);
            }
        } else {
            AppCompatEditText edtBox2 = ((ComponentBoxGeneric) viewTypeDividerBinding.firstView).getEdtBox();
            if (edtBox2 != null) {
                edtBox2.setBackgroundResource(R.drawable.background_white_border_accent_total_r6);
            }
            // As in the red branch, the box is read again and null-checked before its text style
            // changes.
            TextView hideKeyboard2 = ((ComponentBoxGeneric) viewTypeDividerBinding.firstView).getEdtBox();
            if (hideKeyboard2 != null) {
                hideKeyboard2.setTextAppearance(R.style.style_textview_primary_dark_R18);
            }
        }
    }
}
