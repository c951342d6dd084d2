/*
 * Binds the widgets of the year-and-month layout to typed fields of an immutable holder. Either
 * inflate overload builds the layout from its resource, attaches it only if asked, and hands the
 * root to bind. Bind looks each widget up by id, casts it to its class and passes them all to the
 * private constructor. The root itself fills both the holder's root and its clContainer field, so
 * those two always refer to the same ConstraintLayout. When a lookup finds nothing, bind stops and
 * throws, naming the first id that was not found.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Classe per il databinding di una vista.
 * Associa tutte le componenti della vista view_component_year_and_month.
 * Questa classe implementa 'androidx.viewbinding.ViewBinding'.
 */
public final class ViewComponentYearAndMonthBinding implements ViewBinding {
    /**
     * Root della vista view_component_year_and_month.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Componente clContainer della vista view_component_year_and_month.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    /**
     * Componente clMonth della vista view_component_year_and_month.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clMonth;

    /**
     * Componente clYear della vista view_component_year_and_month.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clYear;

    /**
     * Componente clYearAndMonth della vista view_component_year_and_month.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clYearAndMonth;

    /**
     * Componente guideline della vista view_component_year_and_month.
     */
    public final androidx.constraintlayout.widget.Guideline guideline;

    /**
     * Componente ivCalendar1 della vista view_component_year_and_month.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivCalendar1;

    /**
     * Componente ivCalendar2 della vista view_component_year_and_month.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivCalendar2;

    /**
     * Componente ivMonth della vista view_component_year_and_month.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivMonth;

    /**
     * Componente ivYear della vista view_component_year_and_month.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivYear;

    /**
     * Componente tvMonth della vista view_component_year_and_month.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvMonth;

    /**
     * Componente tvYear della vista view_component_year_and_month.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvYear;

    /**
     * Costruttore della classe.
     */
    private ViewComponentYearAndMonthBinding(
            final androidx.constraintlayout.widget.ConstraintLayout rootViewArgument,
            final androidx.constraintlayout.widget.ConstraintLayout clContainerArgument,
            final androidx.constraintlayout.widget.ConstraintLayout clMonthArgument,
            final androidx.constraintlayout.widget.ConstraintLayout clYearArgument,
            final androidx.constraintlayout.widget.ConstraintLayout clYearAndMonthArgument,
            final androidx.constraintlayout.widget.Guideline guidelineArgument,
            final androidx.appcompat.widget.AppCompatImageView ivCalendar1Argument,
            final androidx.appcompat.widget.AppCompatImageView ivCalendar2Argument,
            final androidx.appcompat.widget.AppCompatImageView ivMonthArgument,
            final androidx.appcompat.widget.AppCompatImageView ivYearArgument,
            final androidx.appcompat.widget.AppCompatTextView tvMonthArgument,
            final androidx.appcompat.widget.AppCompatTextView tvYearArgument) {
        // Only bind calls this constructor, so every argument has already passed its null check,
        // and rootViewArgument and clContainerArgument arrive as the same object.
        this.rootView = rootViewArgument;
        this.clContainer = clContainerArgument;
        this.clMonth = clMonthArgument;
        this.clYear = clYearArgument;
        this.clYearAndMonth = clYearAndMonthArgument;
        this.guideline = guidelineArgument;
        this.ivCalendar1 = ivCalendar1Argument;
        this.ivCalendar2 = ivCalendar2Argument;
        this.ivMonth = ivMonthArgument;
        this.ivYear = ivYearArgument;
        this.tvMonth = tvMonthArgument;
        this.tvYear = tvYearArgument;
    }

    /**
     * Restituisce la root della vista view_component_year_and_month.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the same instance that the clContainer field holds, because bind passes the cast
        // root for both.
        return this.rootView;
    }

    /**
     * Metodo inizializza le prorpietà e gli attribute legati agli elementi della vista.
     * @param rootViewArgument vista da associare.
     */
    @androidx.annotation.NonNull
    public static ViewComponentYearAndMonthBinding bind(
            @androidx.annotation.NonNull final View rootViewArgument) {
        // Holds the id of the lookup in progress; after a break it still holds the id that failed,
        // which the message after the block uses.
        int id;
        // Each lookup sets id first and breaks out of this block on a null result, so the first
        // missing widget ends the search and later ones are never looked up. If all ten are found,
        // the block returns and the throw after it is skipped.
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even if every child exists. This cast result becomes clContainer,
            // which is why no id lookup is made for it.
            final androidx.constraintlayout.widget.ConstraintLayout rootView =
                    (androidx.constraintlayout.widget.ConstraintLayout) rootViewArgument;
            id = pe.quadeto.gestiona.common.R.id.clMonth;
            // A null from ViewBindings.findChildViewById counts as missing. A view of another class fails the cast with
            // ClassCastException instead.
            final androidx.constraintlayout.widget.ConstraintLayout clMonth = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootViewArgument, id);
            if (clMonth == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.clYear;
            final androidx.constraintlayout.widget.ConstraintLayout clYear = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootViewArgument, id);
            if (clYear == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.clYearAndMonth;
            final androidx.constraintlayout.widget.ConstraintLayout clYearAndMonth = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootViewArgument, id);
            if (clYearAndMonth == null) {
                break missingId;
            }

            // The guideline is looked up and checked like the visible widgets, so a layout without
            // it fails bind just as a missing text view would.
            id = pe.quadeto.gestiona.common.R.id.guideline;
            final androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) ViewBindings.findChildViewById(rootViewArgument, id);
            if (guideline == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.ivCalendar1;
            final androidx.appcompat.widget.AppCompatImageView ivCalendar1 = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (ivCalendar1 == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.ivCalendar2;
            final androidx.appcompat.widget.AppCompatImageView ivCalendar2 = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (ivCalendar2 == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.ivMonth;
            final androidx.appcompat.widget.AppCompatImageView ivMonth = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (ivMonth == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.ivYear;
            final androidx.appcompat.widget.AppCompatImageView ivYear = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (ivYear == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.tvMonth;
            final androidx.appcompat.widget.AppCompatTextView tvMonth = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.tvYear;
            final androidx.appcompat.widget.AppCompatTextView tvYear = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (tvYear == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters: the root goes in twice,
            // first as the root field and then, through the local rootView, as clContainer.
            return new ViewComponentYearAndMonthBinding(
                (androidx.constraintlayout.widget.ConstraintLayout) rootViewArgument,
                rootView,
                clMonth,
                clYear,
                clYearAndMonth,
                guideline,
                ivCalendar1,
                ivCalendar2,
                ivMonth,
                ivYear,
                tvMonth,
                tvYear);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message; for example, a missing tvYear after nine successful lookups
        // reports tvYear's name.
        final String missingId2 = rootViewArgument.getResources().getResourceName(id);
        // The failure is signalled as a NullPointerException carrying that name rather than as a
        // null return, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Crea la vista dal layout
     * pe.quadeto.gestiona.common.R.layout.view_component_year_and_month e ne esegue il binding.
     * @param layoutInflaterArgument LayoutInflater per l'inizializzazione della vista.
     */
    @androidx.annotation.NonNull
    public static ViewComponentYearAndMonthBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflaterArgument) {
        // Passes a null parent and false, so the layout is built detached and gets no layout
        // parameters from a parent; the caller must add the returned root itself.
        return inflate(layoutInflaterArgument, null, false);
    }

    /**
     * Crea la vista dal layout
     * pe.quadeto.gestiona.common.R.layout.view_component_year_and_month e ne esegue il binding.
     * @param layoutInflaterArgument LayoutInflater per l'inizializzazione della vista.
     * @param parentArgument ViewGroup della vista.
     * @param attachToParentArgument se true, la vista viene aggiunta al parent.
     */
    @androidx.annotation.NonNull
    public static ViewComponentYearAndMonthBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflaterArgument,
            @androidx.annotation.Nullable final ViewGroup parentArgument,
            final boolean attachToParentArgument) {
        // Inflates with attachToRoot false even when attaching is requested, so here the parent
        // only supplies layout parameters and attachment happens once, below. A null parent is
        // accepted at this step.
        final View root = layoutInflaterArgument.inflate(pe.quadeto.gestiona.common.R.layout.view_component_year_and_month, parentArgument, false);
        if (attachToParentArgument) {
            // When the flag is true, the parent must be non-null, since addView is called on it
            // directly.
            parentArgument.addView(root);
        }
        // Bind runs after any attachment, so a missing widget throws while the root is already
        // added to the parent.
        return bind(root);
    }
}
