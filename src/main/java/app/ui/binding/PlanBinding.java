package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by several nine-view rows (register client and credit-payment sections, plan
 * card). Each constructor takes its layout's views in the order its inflater passes them; the
 * fields carry the names the binds read.
 */
public final class PlanBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View firstLayout;
    public final View secondLayout;
    // The view whose taps select the row (plan card: the root).
    public final View clickableLayout;
    public final AppCompatImageView arrowView;
    public final AppCompatImageView lineView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView titleView;
    // Plan card: the names its bind reads.
    public final View backgroundView;
    public final AppCompatImageView accentView;
    public final AppCompatImageView accentIcon;
    public final AppCompatImageView secondAccentIcon;
    public final AppCompatTextView period;
    public final AppCompatTextView name;
    public final AppCompatTextView price;

    /**
     * Register client section: firstLayout is the header, secondLayout the body.
     */
    public PlanBinding(ConstraintLayout root, ConstraintLayout firstLayout, AppCompatImageView arrowView,
            LinearLayout secondLayout, AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView titleView) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.clickableLayout = firstLayout;
        this.arrowView = arrowView;
        this.lineView = null;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.titleView = titleView;
        this.backgroundView = null;
        this.accentView = null;
        this.accentIcon = null;
        this.secondAccentIcon = null;
        this.period = null;
        this.name = null;
        this.price = null;
    }

    /**
     * Register credit-payment section: firstLayout is the body, secondLayout the header.
     */
    public PlanBinding(ConstraintLayout root, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
            AppCompatImageView arrowView, AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView titleView) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.clickableLayout = secondLayout;
        this.arrowView = arrowView;
        this.lineView = null;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.titleView = titleView;
        this.backgroundView = null;
        this.accentView = null;
        this.accentIcon = null;
        this.secondAccentIcon = null;
        this.period = null;
        this.name = null;
        this.price = null;
    }

    /**
     * Plan card: border, header, the clickable view, arrow, line, then period, title and total.
     */
    public PlanBinding(ConstraintLayout root, AppCompatImageView border, ConstraintLayout header,
            ConstraintLayout clickableLayout, AppCompatImageView arrowView, AppCompatImageView lineView,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        this.root = root;
        this.firstLayout = border;
        this.secondLayout = header;
        this.clickableLayout = clickableLayout;
        this.arrowView = arrowView;
        this.lineView = lineView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = null;
        this.titleView = null;
        this.backgroundView = header;
        this.accentView = border;
        this.accentIcon = arrowView;
        this.secondAccentIcon = lineView;
        this.period = firstText;
        this.name = secondText;
        this.price = thirdText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
