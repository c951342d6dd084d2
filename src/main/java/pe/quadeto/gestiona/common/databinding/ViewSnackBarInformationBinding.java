package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Classe per il databinding di una vista.
 * Associa tutte le componenti della vista view_snack_bar_information.
 * Questa classe implementa 'androidx.viewbinding.ViewBinding'.
 */
public final class ViewSnackBarInformationBinding implements ViewBinding {
    /**
     * Root della vista view_snack_bar_information.
     */
    private final LinearLayout rootView;

    /**
     * Componente clContainerMessage della vista view_snack_bar_information.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clContainerMessage;

    /**
     * Componente ivAlert della vista view_snack_bar_information.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivAlert;

    /**
     * Componente tvMessageError della vista view_snack_bar_information.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvMessageError;

    /**
     * Componente vSpaceTop della vista view_snack_bar_information.
     */
    public final View vSpaceTop;

    /**
     * Costruttore della classe.
     */
    private ViewSnackBarInformationBinding(
            final LinearLayout rootViewArgument,
            final androidx.constraintlayout.widget.ConstraintLayout clContainerMessageArgument,
            final androidx.appcompat.widget.AppCompatImageView ivAlertArgument,
            final androidx.appcompat.widget.AppCompatTextView tvMessageErrorArgument,
            final View vSpaceTopArgument) {
        // bind is the only caller and passes only non-null views, so all fields are non-null and
        // never reassigned.
        this.rootView = rootViewArgument;
        this.clContainerMessage = clContainerMessageArgument;
        this.ivAlert = ivAlertArgument;
        this.tvMessageError = tvMessageErrorArgument;
        this.vSpaceTop = vSpaceTopArgument;
    }

    /**
     * Restituisce la root della vista view_snack_bar_information.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Metodo inizializza le prorpietà e gli attribute legati agli elementi della vista.
     * @param rootViewArgument vista da associare.
     */
    @androidx.annotation.NonNull
    public static ViewSnackBarInformationBinding bind(
            @androidx.annotation.NonNull final View rootViewArgument) {
        // Holds the id of the lookup in progress. After a break it names the first view not found,
        // and the remaining lookups never run.
        int id;
        missingId: {
            id = pe.quadeto.gestiona.common.R.id.clContainerMessage;
            // A null from ViewBindings.findChildViewById counts as missing. A view of another class fails the cast with
            // ClassCastException instead.
            final androidx.constraintlayout.widget.ConstraintLayout clContainerMessage = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootViewArgument, id);
            if (clContainerMessage == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.ivAlert;
            final androidx.appcompat.widget.AppCompatImageView ivAlert = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.tvMessageError;
            final androidx.appcompat.widget.AppCompatTextView tvMessageError = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (tvMessageError == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.vSpaceTop;
            // No cast is applied, so any view class with this id is accepted. Only a missing view
            // fails.
            final View vSpaceTop = ViewBindings.findChildViewById(rootViewArgument, id);
            if (vSpaceTop == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ViewSnackBarInformationBinding((LinearLayout) rootViewArgument, clContainerMessage, ivAlert, tvMessageError, vSpaceTop);
        }
        // Reached only through a break, with id still set to the missing view.
        final String missingId2 = rootViewArgument.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Crea la vista dal layout
     * pe.quadeto.gestiona.common.R.layout.view_snack_bar_information e ne esegue il binding.
     * @param layoutInflaterArgument LayoutInflater per l'inizializzazione della vista.
     */
    @androidx.annotation.NonNull
    public static ViewSnackBarInformationBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflaterArgument) {
        // With no parent, the layout_ attributes of the root element have nothing to resolve
        // against and are dropped.
        return inflate(layoutInflaterArgument, null, false);
    }

    /**
     * Crea la vista dal layout
     * pe.quadeto.gestiona.common.R.layout.view_snack_bar_information e ne esegue il binding.
     * @param layoutInflaterArgument LayoutInflater per l'inizializzazione della vista.
     * @param parentArgument ViewGroup della vista.
     * @param attachToParentArgument se true, la vista viene aggiunta al parent.
     */
    @androidx.annotation.NonNull
    public static ViewSnackBarInformationBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflaterArgument,
            @androidx.annotation.Nullable final ViewGroup parentArgument,
            final boolean attachToParentArgument) {
        // The inflater is never asked to attach, so it returns the inflated root rather than the
        // parent. The parent only supplies layout params.
        final View root = layoutInflaterArgument.inflate(pe.quadeto.gestiona.common.R.layout.view_snack_bar_information, parentArgument, false);
        // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParentArgument) {
            parentArgument.addView(root);
        }
        // bind runs after the root is added, so a missing view throws while the root is already
        // attached.
        return bind(root);
    }
}
