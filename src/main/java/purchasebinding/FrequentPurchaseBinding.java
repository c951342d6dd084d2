package purchasebinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one frequent-purchase row: the row, the supplier's avatar, its legal name and the
 * adviser's name.
 */
public final class FrequentPurchaseBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View contentLayout;
    public final View avatar;
    public final View legalName;
    public final View adviserName;

    public FrequentPurchaseBinding(ConstraintLayout root, View contentLayout, View avatar, View legalName,
            View adviserName) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.avatar = avatar;
        this.legalName = legalName;
        this.adviserName = adviserName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
