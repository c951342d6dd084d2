/*
 * Keeps the terms screen's root and eight distinct child views, and the constructor stores several
 * of them again under other names, so fourteen public fields reference only eight child objects.
 * Both inflate overloads end in TermsAndConditionsInflater; the class has no bind of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.termsconditions.TermsAndConditionsInflater;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.fragment_terms_and_conditions. TermsAndConditionsInflater inflates the
 * layout, checks every required view and calls the constructor in its argument order. Besides the
 * fields named after the view ids, the names TermsAndConditionsFragment and its pieces read hold
 * the same views: acceptButton (btnAccept), checkBox and termsCheckBox (cbConditions), loadingView
 * (clLoading), recyclerView (rvTermsAndConditions) and swipeRefresh (srlTermsAndConditions).
 */
public final class FragmentTermsAndConditionsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatButton btnAccept;

    public final CheckBox cbConditions;

    public final ConstraintLayout clBottom;

    public final ConstraintLayout clLoading;

    public final RecyclerView rvTermsAndConditions;

    public final SwipeRefreshLayout srlTermsAndConditions;

    public final AppCompatTextView tvConditions;

    public final AppCompatTextView tvTitle;

    public final AppCompatButton acceptButton;

    public final CheckBox checkBox;

    public final CheckBox termsCheckBox;

    public final ConstraintLayout loadingView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Public because it is called from outside this class; nothing checks for null, so a null
     * argument reaches every field that shares it.
     */
    public FragmentTermsAndConditionsBinding(ConstraintLayout rootView, AppCompatButton btnAccept,
            CheckBox cbConditions, ConstraintLayout clBottom, ConstraintLayout clLoading,
            RecyclerView rvTermsAndConditions, SwipeRefreshLayout srlTermsAndConditions,
            AppCompatTextView tvConditions, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.cbConditions = cbConditions;
        this.clBottom = clBottom;
        this.clLoading = clLoading;
        this.rvTermsAndConditions = rvTermsAndConditions;
        this.srlTermsAndConditions = srlTermsAndConditions;
        this.tvConditions = tvConditions;
        this.tvTitle = tvTitle;
        this.acceptButton = btnAccept;
        this.checkBox = cbConditions;
        // cbConditions fills three fields, so a call such as setChecked through one name shows
        // through the other two.
        this.termsCheckBox = cbConditions;
        this.loadingView = clLoading;
        this.recyclerView = rvTermsAndConditions;
        this.swipeRefresh = srlTermsAndConditions;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows the return type to ConstraintLayout, so callers need no cast.
        return rootView;
    }

    public static FragmentTermsAndConditionsBinding inflate(LayoutInflater inflater) {
        // Forwards a null parent and false to the three-argument overload.
        return inflate(inflater, null, false);
    }

    public static FragmentTermsAndConditionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // INSTANCE is one shared object; invoke receives the arguments exactly as given and
        // returns the binding it builds.
        return TermsAndConditionsInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
