/*
 * Holds the views of the notebook quote's first step, the client data step, for the fragment and
 * its helpers. Several public fields are aliases that point at one and the same view. The
 * constructor takes thirteen views and gives each one to every field that aliases it. Creation is
 * left entirely to BindingInflater, so this class never looks up a view by id itself.
 */
package app.delivery.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.quote.stepone.BindingInflater;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Binding for the notebook quote's step one (client data), built by app.quote.stepone.BindingInflater.
 * The fragment and its helpers read the same views under two sets of names: edt and box name the
 * same boxes as cbg, button and btnContinue one button, containerLoading and viewLoading clLoading,
 * rvDocumentNumber rvDocumentNumbers, and containerEdtRucDni and tvSearchClient the client search
 * text tvClientName.
 */
public final class FragmentTelneRelStepOneBinding implements ViewBinding {

    /**
     * Returned by getRoot. Like every field here it is final and set only once, in the
     * constructor.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnContinue;

    public final AppCompatButton button;

    public final ComponentBoxGeneric cbgAddress;

    public final ComponentBoxGeneric cbgClientName;

    public final ComponentBoxGeneric cbgDocumentNumber;

    public final ComponentBoxGeneric cbgEmail;

    public final ComponentBoxGeneric cbgObservations;

    public final ComponentBoxGeneric cbgPhone;

    public final ComponentBoxGeneric edtAddress;

    public final ComponentBoxGeneric edtCustomerName;

    public final ComponentBoxGeneric edtNumberDocument;

    public final ComponentBoxGeneric edtEmail;

    public final ComponentBoxGeneric edtObservations;

    public final ComponentBoxGeneric edtPhone;

    public final ComponentBoxGeneric boxAddress;

    public final ComponentBoxGeneric boxName;

    public final ComponentBoxGeneric boxDocumentNumber;

    public final ComponentBoxGeneric boxEmail;

    public final ComponentBoxGeneric boxObservations;

    public final ComponentBoxGeneric boxPhone;

    public final ConstraintLayout clLoading;

    public final ConstraintLayout containerLoading;

    public final ConstraintLayout viewLoading;

    /**
     * Holds the same view as ivBtnQrScanner. A click listener set through either name replaces any
     * listener set through the other.
     */
    public final AppCompatImageView ivClose;

    /** The one image of the layout; the fragment opens the QR scanner from it. */
    public final AppCompatImageView ivBtnQrScanner;

    public final RecyclerView rvDocumentNumbers;

    public final RecyclerView rvDocumentNumber;

    public final AppCompatTextView tvClientName;

    public final AppCompatTextView tvSearchClient;

    public final AppCompatTextView containerEdtRucDni;

    public final AppCompatTextView tvDocumentNumbers;

    /**
     * Public, unlike the bind-built bindings, so that BindingInflater can build it. No argument is
     * checked for null here.
     */
    public FragmentTelneRelStepOneBinding(ConstraintLayout rootView, AppCompatButton btnContinue,
            ComponentBoxGeneric cbgAddress, ComponentBoxGeneric cbgClientName, ComponentBoxGeneric cbgDocumentNumber,
            ComponentBoxGeneric cbgEmail, ComponentBoxGeneric cbgObservations, ComponentBoxGeneric cbgPhone,
            ConstraintLayout clLoading, AppCompatImageView ivClose, RecyclerView rvDocumentNumbers,
            AppCompatTextView tvClientName, AppCompatTextView tvDocumentNumbers) {
        this.rootView = rootView;
        // Chained assignments are evaluated right to left. Each field on the line ends up with the
        // same reference as the parameter.
        this.btnContinue = this.button = btnContinue;
        this.cbgAddress = this.edtAddress = this.boxAddress = cbgAddress;
        this.cbgClientName = this.edtCustomerName = this.boxName = cbgClientName;
        this.cbgDocumentNumber = this.edtNumberDocument = this.boxDocumentNumber = cbgDocumentNumber;
        this.cbgEmail = this.edtEmail = this.boxEmail = cbgEmail;
        this.cbgObservations = this.edtObservations = this.boxObservations = cbgObservations;
        this.cbgPhone = this.edtPhone = this.boxPhone = cbgPhone;
        // Three names for one loading container. Changing the visibility through any of them
        // changes what the other two show.
        this.clLoading = this.containerLoading = this.viewLoading = clLoading;
        this.ivClose = this.ivBtnQrScanner = ivClose;
        // rvDocumentNumber and rvDocumentNumbers are the same RecyclerView. Setting an adapter
        // through one name replaces the adapter set through the other.
        this.rvDocumentNumbers = this.rvDocumentNumber = rvDocumentNumbers;
        // tvClientName, tvSearchClient and containerEdtRucDni are one text view. Text written
        // through one name overwrites text written through the others.
        this.tvClientName = this.tvSearchClient = this.containerEdtRucDni = tvClientName;
        this.tvDocumentNumbers = tvDocumentNumbers;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTelneRelStepOneBinding inflate(LayoutInflater inflater) {
        // Builds the binding with no parent and without attaching it.
        return inflate(inflater, null, false);
    }

    public static FragmentTelneRelStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns exactly what BindingInflater.INSTANCE builds. Any failure it reports for missing
        // views passes through this method unchanged.
        return BindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
