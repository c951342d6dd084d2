package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Classe per il databinding di una vista.
 * Associa tutte le componenti della vista view_component_way_to_pay.
 * Questa classe implementa 'androidx.viewbinding.ViewBinding'.
 */
public final class ViewComponentWayToPayBinding implements ViewBinding {

    /**
     * Root della vista view_component_way_to_pay.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Componente ccCash della vista view_component_way_to_pay.
     */
    public final pe.quadeto.gestiona.common.component.wayToPay.ComponentCash ccCash;

    /**
     * Componente cdCard della vista view_component_way_to_pay.
     */
    public final pe.quadeto.gestiona.common.component.wayToPay.ComponentCard cdCard;

    /**
     * Componente cmMultipleWayPay della vista view_component_way_to_pay.
     */
    public final pe.quadeto.gestiona.common.component.wayToPay.ComponentMultipleWayToPay
            cmMultipleWayPay;

    /**
     * Componente coOthers della vista view_component_way_to_pay.
     */
    public final pe.quadeto.gestiona.common.component.wayToPay.ComponentOthers coOthers;

    /**
     * Componente cpPurse della vista view_component_way_to_pay.
     */
    public final pe.quadeto.gestiona.common.component.wayToPay.ComponentPurse cpPurse;

    /**
     * Componente ctTransfers della vista view_component_way_to_pay.
     */
    public final pe.quadeto.gestiona.common.component.wayToPay.ComponentTransfers
            ctTransfers;

    /**
     * Componente rvWaysToPay della vista view_component_way_to_pay.
     */
    public final androidx.recyclerview.widget.RecyclerView rvWaysToPay;

    /**
     * Costruttore della classe.
     */
    private ViewComponentWayToPayBinding(
            final androidx.constraintlayout.widget.ConstraintLayout rootViewArgument,
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentCash
            ccCashArgument,
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentCard
            cdCardArgument,
            final pe.quadeto.gestiona.common.component.wayToPay
                    .ComponentMultipleWayToPay cmMultipleWayPayArgument,
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentOthers
            coOthersArgument,
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentPurse
            cpPurseArgument,
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentTransfers
            ctTransfersArgument,
            final androidx.recyclerview.widget.RecyclerView rvWaysToPayArgument) {
        // bind is the only caller and passes only non-null views, so all eight fields are non-null
        // and fixed once set.
        this.rootView = rootViewArgument;
        this.ccCash = ccCashArgument;
        this.cdCard = cdCardArgument;
        this.cmMultipleWayPay = cmMultipleWayPayArgument;
        this.coOthers = coOthersArgument;
        this.cpPurse = cpPurseArgument;
        this.ctTransfers = ctTransfersArgument;
        this.rvWaysToPay = rvWaysToPayArgument;
    }

    /**
     * Restituisce la root della vista view_component_way_to_pay.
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
    public static ViewComponentWayToPayBinding bind(
            @androidx.annotation.NonNull final View rootViewArgument) {
        // Holds the id of the current lookup so that, after a break, the message names the missing
        // view. Lookups stop at the first miss, so when several views are absent only the earliest
        // in this order is reported: ccCash, cdCard, cmMultipleWayPay, coOthers, cpPurse,
        // ctTransfers, rvWaysToPay.
        int id;
        missingId: {
            id = pe.quadeto.gestiona.common.R.id.ccCash;
            // A null from ViewBindings.findChildViewById means missing. A view of the wrong class throws ClassCastException
            // on this cast before the null check is reached.
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentCash ccCash =
                    (pe.quadeto.gestiona.common.component.wayToPay.ComponentCash) ViewBindings.findChildViewById(rootViewArgument, id);
            if (ccCash == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.cdCard;
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentCard cdCard =
                    (pe.quadeto.gestiona.common.component.wayToPay.ComponentCard) ViewBindings.findChildViewById(rootViewArgument, id);
            if (cdCard == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.cmMultipleWayPay;
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentMultipleWayToPay
                    cmMultipleWayPay = (pe.quadeto.gestiona.common.component.wayToPay.ComponentMultipleWayToPay) ViewBindings.findChildViewById(rootViewArgument, id);
            if (cmMultipleWayPay == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.coOthers;
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentOthers coOthers
                    = (pe.quadeto.gestiona.common.component.wayToPay.ComponentOthers) ViewBindings.findChildViewById(rootViewArgument, id);
            if (coOthers == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.cpPurse;
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentPurse cpPurse =
                    (pe.quadeto.gestiona.common.component.wayToPay.ComponentPurse) ViewBindings.findChildViewById(rootViewArgument, id);
            if (cpPurse == null) {
                break missingId;
            }

            id = pe.quadeto.gestiona.common.R.id.ctTransfers;
            final pe.quadeto.gestiona.common.component.wayToPay.ComponentTransfers
                ctTransfers = (pe.quadeto.gestiona.common.component.wayToPay.ComponentTransfers) ViewBindings.findChildViewById(rootViewArgument, id);
            if (ctTransfers == null) {
                break missingId;
            }

            // All seven children are required. No lookup is optional, so removing any id from the
            // layout makes every bind fail.
            id = pe.quadeto.gestiona.common.R.id.rvWaysToPay;
            final androidx.recyclerview.widget.RecyclerView rvWaysToPay =
                    (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootViewArgument, id);
            if (rvWaysToPay == null) {
                break missingId;
            }

            // The root cast happens only after every child is found. A root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new ViewComponentWayToPayBinding(
                    (androidx.constraintlayout.widget.ConstraintLayout) rootViewArgument,
                    ccCash,
                    cdCard,
                    cmMultipleWayPay,
                    coOthers,
                    cpPurse,
                    ctTransfers,
                    rvWaysToPay);
        }
        // Only reachable through a break, with id still set to the view that was not found.
        final java.lang.String missingId2 = rootViewArgument.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Crea la vista dal layout
     * pe.quadeto.gestiona.common.R.layout.view_component_way_to_pay e ne esegue il binding.
     * @param layoutInflaterArgument LayoutInflater per l'inizializzazione della vista.
     */
    @androidx.annotation.NonNull
    public static ViewComponentWayToPayBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflaterArgument) {
        // No parent is given, so the layout_ attributes of the root element are not applied.
        return inflate(layoutInflaterArgument, null, false);
    }

    /**
     * Crea la vista dal layout
     * pe.quadeto.gestiona.common.R.layout.view_component_way_to_pay e ne esegue il binding.
     * @param layoutInflaterArgument LayoutInflater per l'inizializzazione della vista.
     * @param parentArgument ViewGroup della vista.
     * @param attachToParentArgument se true, la vista viene aggiunta al parent.
     */
    @androidx.annotation.NonNull
    public static ViewComponentWayToPayBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflaterArgument,
            @androidx.annotation.Nullable final ViewGroup parentArgument,
            final boolean attachToParentArgument) {
        // Passing false keeps the return value as the inflated root instead of the parent. The
        // parent is used only to build layout params.
        final View root =
                layoutInflaterArgument.inflate(
                        pe.quadeto.gestiona.common.R.layout.view_component_way_to_pay,
                        parentArgument,
                        false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParentArgument) {
            parentArgument.addView(root);
        }
        // bind runs after the root is added, so a missing view throws while the root is already in
        // the parent.
        return bind(root);
    }
}
