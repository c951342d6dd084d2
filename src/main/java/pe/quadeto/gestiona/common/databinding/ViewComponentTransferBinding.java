package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Classe per il databinding di una vista.
 * Associa tutte le componenti della vista view_component_transfer.
 * Questa classe implementa 'androidx.viewbinding.ViewBinding'.
 */
public final class ViewComponentTransferBinding implements ViewBinding {
    /**
     * Root della vista view_component_transfer.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Componente cbgFinancialEntity della vista view_component_transfer.
     */
    public final pe.quadeto.gestiona.common.component.ComponentBoxGeneric cbgFinancialEntity;

    /**
     * Componente rvBanks della vista view_component_transfer.
     */
    public final androidx.recyclerview.widget.RecyclerView rvBanks;

    /**
     * Costruttore della classe.
     */
    private ViewComponentTransferBinding(
            final androidx.constraintlayout.widget.ConstraintLayout rootViewArgument,
            final pe.quadeto.gestiona.common.component.ComponentBoxGeneric cbgFinancialEntityArgument,
            final androidx.recyclerview.widget.RecyclerView rvBanksArgument) {
        // bind is the only caller and passes only non-null views, so every field here is non-null
        // and never changes afterwards.
        this.rootView = rootViewArgument;
        this.cbgFinancialEntity = cbgFinancialEntityArgument;
        this.rvBanks = rvBanksArgument;
    }

    /**
     * Restituisce la root della vista view_component_transfer.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Metodo inizializza le prorpietà e gli attribute legati agli elementi della vista.
     * @param rootViewArgument vista da associare.
     */
    @androidx.annotation.NonNull
    public static ViewComponentTransferBinding bind(
            @androidx.annotation.NonNull final View rootViewArgument) {
        // Holds the id of the lookup in progress. After a break it still names the first view that
        // was not found, and the lookups after it never run.
        int id;
        missingId: {
            id = pe.quadeto.gestiona.common.R.id.cbgFinancialEntity;
            // A null result from ViewBindings.findChildViewById counts as a missing view. A non-null view of another class
            // fails this cast with ClassCastException instead of the missing-view message.
            final pe.quadeto.gestiona.common.component.ComponentBoxGeneric cbgFinancialEntity = (pe.quadeto.gestiona.common.component.ComponentBoxGeneric) ViewBindings.findChildViewById(rootViewArgument, id);
            if (cbgFinancialEntity == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.rvBanks;
            final androidx.recyclerview.widget.RecyclerView rvBanks = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (rvBanks == null) {
                break missingId;
            }

            // The root is cast only after both children are found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ViewComponentTransferBinding((androidx.constraintlayout.widget.ConstraintLayout) rootViewArgument, cbgFinancialEntity, rvBanks);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        final java.lang.String missingId2 = rootViewArgument.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Crea la vista dal layout
     * pe.quadeto.gestiona.common.R.layout.view_component_transfer e ne esegue il binding.
     * @param layoutInflaterArgument LayoutInflater per l'inizializzazione della vista.
     */
    @androidx.annotation.NonNull
    public static ViewComponentTransferBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflaterArgument) {
        // With no parent, the layout_ attributes on the root element of the layout have nothing to
        // resolve against and are dropped.
        return inflate(layoutInflaterArgument, null, false);
    }

    /**
     * Crea la vista dal layout
     * pe.quadeto.gestiona.common.R.layout.view_component_transfer e ne esegue il binding.
     * @param layoutInflaterArgument LayoutInflater per l'inizializzazione della vista.
     * @param parentArgument ViewGroup della vista.
     * @param attachToParentArgument se true, la vista viene aggiunta al parent.
     */
    @androidx.annotation.NonNull
    public static ViewComponentTransferBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflaterArgument,
            @androidx.annotation.Nullable final ViewGroup parentArgument,
            final boolean attachToParentArgument) {
        // The inflater is never asked to attach, so it returns the inflated root rather than the
        // parent. The parent only supplies layout params here.
        final View root = layoutInflaterArgument.inflate(pe.quadeto.gestiona.common.R.layout.view_component_transfer, parentArgument, false);
        // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParentArgument) {
            parentArgument.addView(root);
        }
        // bind runs after addView, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }
}
