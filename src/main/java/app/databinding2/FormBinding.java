/*
 * Holds the views of a product form: three input boxes, quantity and price plus/minus buttons, an
 * accept button, a back view and name, unit and brand labels. The constructor fills two sets of
 * fields. One set has generic names such as firstBox, backButton and titleText, and the other has
 * the screen's own names. Most generic fields point at the same objects as screen-specific ones,
 * so either name reaches the same widget. getRoot returns the root layout.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class FormBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Generic names. Most of these share an object with a field below; firstIcon and the three
     * panels exist only under these names.
     */
    public final AppCompatButton submitButton;
    public final ComponentBoxGeneric firstBox;
    public final ComponentBoxGeneric secondBox;
    public final ComponentBoxGeneric thirdBox;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView firstIcon;
    public final ConstraintLayout firstPanel;
    public final AppCompatImageButton menuButton;
    public final AppCompatImageView secondIcon;
    public final ConstraintLayout secondPanel;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout thirdPanel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final ConstraintLayout root;

    /**
     * Screen-specific names. ibBuyPriceMinus, ibBuyPricePlus, ibSalePricePlus and
     * btnBackLinearLayout have no generic counterpart.
     */
    public final ComponentBoxGeneric boxQuantity;
    public final ComponentBoxGeneric boxBuyPrice;
    public final ComponentBoxGeneric boxSalePrice;
    public final AppCompatButton btnAccept;
    public final View btnBackLinearLayout;
    public final AppCompatImageButton ibQuantityMinus;
    public final AppCompatImageButton ibQuantityPlus;
    public final AppCompatImageButton ibBuyPriceMinus;
    public final AppCompatImageButton ibBuyPricePlus;
    public final AppCompatImageButton ibSalePricePlus;
    public final AppCompatImageView ivDot;
    public final AppCompatTextView tvProductName;
    public final AppCompatTextView tvUnit;
    public final AppCompatTextView tvBrand;

    /**
     * Built by app.purchasedetail.DetailProductBindingInflater with the views the purchase
     * product-detail screen reads; the generic fields name the same views (boxes in the order
     * buy price, quantity, sale price, as ProductTextWatcher reads them).
     */
    public FormBinding(ConstraintLayout root, AppCompatImageButton ibQuantityMinus,
            AppCompatImageButton ibQuantityPlus, AppCompatImageButton ibBuyPriceMinus,
            AppCompatImageButton ibBuyPricePlus, AppCompatImageButton ibSalePricePlus,
            AppCompatButton btnAccept, View btnBackLinearLayout,
            ComponentBoxGeneric boxQuantity, ComponentBoxGeneric boxBuyPrice,
            ComponentBoxGeneric boxSalePrice, ConstraintLayout firstPanel,
            ConstraintLayout secondPanel, ConstraintLayout thirdPanel,
            AppCompatImageView firstIcon, AppCompatImageView ivDot,
            AppCompatTextView tvProductName, AppCompatTextView tvUnit,
            AppCompatTextView tvBrand) {
        this.root = root;
        this.submitButton = btnAccept;
        this.firstBox = boxBuyPrice;
        this.secondBox = boxQuantity;
        this.thirdBox = boxSalePrice;
        // backButton and menuButton are the quantity minus and plus buttons, not separate header
        // controls. A click listener set through backButton replaces one set through
        // ibQuantityMinus, because both fields hold the same view.
        this.backButton = ibQuantityMinus;
        this.firstIcon = firstIcon;
        this.firstPanel = firstPanel;
        this.menuButton = ibQuantityPlus;
        // secondIcon is ivDot, while firstIcon is a separate view passed on its own.
        this.secondIcon = ivDot;
        this.secondPanel = secondPanel;
        // The labels map as subtitleText to tvUnit, titleText to tvProductName and valueText to
        // tvBrand. Text set through either name of a pair shows on the same widget.
        this.subtitleText = tvUnit;
        this.thirdPanel = thirdPanel;
        this.titleText = tvProductName;
        this.valueText = tvBrand;
        this.boxQuantity = boxQuantity;
        this.boxBuyPrice = boxBuyPrice;
        this.boxSalePrice = boxSalePrice;
        this.btnAccept = btnAccept;
        // Typed as a plain View, so only View methods are available on it without a cast.
        this.btnBackLinearLayout = btnBackLinearLayout;
        this.ibQuantityMinus = ibQuantityMinus;
        this.ibQuantityPlus = ibQuantityPlus;
        this.ibBuyPriceMinus = ibBuyPriceMinus;
        this.ibBuyPricePlus = ibBuyPricePlus;
        this.ibSalePricePlus = ibSalePricePlus;
        this.ivDot = ivDot;
        this.tvProductName = tvProductName;
        this.tvUnit = tvUnit;
        this.tvBrand = tvBrand;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
