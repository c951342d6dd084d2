package app.ui.binding6;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Views of the product registration step three. The fields keep the short names the screen reads, in the order
 * stepthree.callbacks.FragmentStepThreeRegisterProductInflater passes the views: save button; the measures and weight
 * boxes; uploaded-image content, empty image, loading, step one and step two panels; back icon, image, edit-image
 * row; delete-picture, image-size and product-title texts. The step-three callbacks read the same views under their
 * layout names.
 */
public final class FragmentStepThreeRegisterProductBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout a;
    public final AppCompatButton b;
    public final ComponentBoxGeneric c;
    public final ComponentBoxGeneric d;
    public final ConstraintLayout e;
    public final ConstraintLayout f;
    public final ConstraintLayout g;
    public final ConstraintLayout h;
    public final ConstraintLayout i;
    public final AppCompatImageView j;
    public final AppCompatImageView k;
    public final LinearLayout l;
    public final AppCompatTextView m;
    public final AppCompatTextView n;
    public final AppCompatTextView o;
    public final AppCompatButton btnSave;
    public final ComponentBoxGeneric cbgMeasures;
    public final ComponentBoxGeneric cbgWeight;
    public final ConstraintLayout clContentUploadedImage;
    public final ConstraintLayout clEmptyImage;
    public final ConstraintLayout clLoading;
    public final ConstraintLayout clStepOne;
    public final ConstraintLayout clStepTwo;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivImage;
    public final LinearLayout llEditImage;
    public final AppCompatTextView tvDeletePicture;
    public final AppCompatTextView tvImageSizeInformation;
    public final AppCompatTextView tvTitleProduct;
    /** The product title and the save/add button under the names stepthree.callbacks.ProductDataBinder reads. */
    public final AppCompatTextView tvTitle;
    public final AppCompatButton btnAction;

    public FragmentStepThreeRegisterProductBinding(ConstraintLayout a, AppCompatButton b, ComponentBoxGeneric c, ComponentBoxGeneric d, ConstraintLayout e, ConstraintLayout f, ConstraintLayout g, ConstraintLayout h, ConstraintLayout i, AppCompatImageView j, AppCompatImageView k, LinearLayout l, AppCompatTextView m, AppCompatTextView n, AppCompatTextView o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.btnSave = b;
        this.cbgMeasures = c;
        this.cbgWeight = d;
        this.clContentUploadedImage = e;
        this.clEmptyImage = f;
        this.clLoading = g;
        this.clStepOne = h;
        this.clStepTwo = i;
        this.ivBack = j;
        this.ivImage = k;
        this.llEditImage = l;
        this.tvDeletePicture = m;
        this.tvImageSizeInformation = n;
        this.tvTitleProduct = o;
        this.tvTitle = o;
        this.btnAction = b;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
