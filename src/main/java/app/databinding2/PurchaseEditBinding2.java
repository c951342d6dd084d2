package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Views of the purchase edit step-one dialog. The fields keep the short names the screen reads, in
 * the order dt.StepOneBindingInflater passes the views: continue button; the boxes company name,
 * correlative number, date, RUC; form, close icon, RUC loading, document types, close label and
 * error message.
 */
public final class PurchaseEditBinding2 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout a;
    public final AppCompatButton b;
    public final ComponentBoxGeneric c;
    public final ComponentBoxGeneric d;
    public final ComponentBoxGeneric e;
    public final ComponentBoxGeneric f;
    public final ConstraintLayout g;
    public final AppCompatImageView h;
    public final ProgressBar i;
    public final RecyclerView j;
    public final AppCompatTextView k;
    public final AppCompatTextView l;

    /** The date box (e) under the name the edit step one's callback piece reads. */
    public final ComponentBoxGeneric cbgDate;
    /** The same views under the names the step-one pieces (dt.StepOneAction, dt.StepOneClickAction) read. */
    public final AppCompatButton btnContinue;
    public final ComponentBoxGeneric boxCompanyName;
    public final ComponentBoxGeneric boxCorrelativeNumber;
    public final ComponentBoxGeneric boxIssueDate;
    public final ComponentBoxGeneric boxRuc;
    public final AppCompatImageView ivClose;
    public final ProgressBar pbLoadingNumberRuc;

    public PurchaseEditBinding2(ConstraintLayout a, AppCompatButton b, ComponentBoxGeneric c,
            ComponentBoxGeneric d, ComponentBoxGeneric e, ComponentBoxGeneric f, ConstraintLayout g,
            AppCompatImageView h, ProgressBar i, RecyclerView j, AppCompatTextView k,
            AppCompatTextView l) {
        this.a = a;
        this.cbgDate = e;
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
        this.btnContinue = b;
        this.boxCompanyName = c;
        this.boxCorrelativeNumber = d;
        this.boxIssueDate = e;
        this.boxRuc = f;
        this.ivClose = h;
        this.pbLoadingNumberRuc = i;
    }

    public static PurchaseEditBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return dt.StepOneBindingInflater.INSTANCE.inflate(inflater, parent, attachToParent);
    }

    @Override
    public View getRoot() {
        return a;
    }
}
