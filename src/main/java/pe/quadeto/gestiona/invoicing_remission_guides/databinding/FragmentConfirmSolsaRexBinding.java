/*
 * Holds the confirmation screen's root, three image buttons and one text button, a loading layer,
 * two guidelines, a back icon and the number text.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_confirm_remission_guide layout. SolsaRexBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentConfirmSolsaRexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDownload;

  /**
   * An AppCompatButton, while the other btn fields are AppCompatImageButton, so this is the one
   * that shows text.
   */
  @NonNull
  public final AppCompatButton btnNewSolsaRex;

  @NonNull
  public final AppCompatImageButton btnPrint;

  @NonNull
  public final AppCompatImageButton btnWhatsapp;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Guidelines are invisible ConstraintLayout helpers that only position other views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvNumberCode;

  /**
   * btnNewSolsaRex sits between the image buttons, so the inflater must pass them in exactly this
   * order. Swapping two image buttons still compiles.
   */
  public FragmentConfirmSolsaRexBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnDownload, @NonNull AppCompatButton btnNewSolsaRex, @NonNull AppCompatImageButton btnPrint, @NonNull AppCompatImageButton btnWhatsapp, @NonNull ConstraintLayout clLoading, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvNumberCode) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnNewSolsaRex = btnNewSolsaRex;
    this.btnPrint = btnPrint;
    this.btnWhatsapp = btnWhatsapp;
    this.clLoading = clLoading;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBack = ivBack;
    this.tvNumberCode = tvNumberCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
