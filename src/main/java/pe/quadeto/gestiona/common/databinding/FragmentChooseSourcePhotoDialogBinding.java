/*
 * Binds the views of a dialog layout that offers two choices, camera and gallery, each held in a
 * LinearLayout with a text label and separated by a line view. inflate creates the layout and
 * calls bind. bind finds the six children by ID, stops with an exception at the first one that is
 * absent, and otherwise stores them in final fields through the private constructor.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentChooseSourcePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final LinearLayout llOpenCamera;

  @NonNull
  public final LinearLayout llOpenGallery;

  @NonNull
  public final AppCompatTextView tvLoadFromGallery;

  @NonNull
  public final AppCompatTextView tvTakeAPhoto;

  /**
   * Declared as plain View, so the lookup accepts a child of any view type under this ID.
   */
  @NonNull
  public final View vLine;

  private FragmentChooseSourcePhotoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull LinearLayout llOpenCamera,
      @NonNull LinearLayout llOpenGallery, @NonNull AppCompatTextView tvLoadFromGallery,
      @NonNull AppCompatTextView tvTakeAPhoto, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.llOpenCamera = llOpenCamera;
    this.llOpenGallery = llOpenGallery;
    this.tvLoadFromGallery = tvLoadFromGallery;
    this.tvTakeAPhoto = tvTakeAPhoto;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseSourcePhotoDialogBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID so the error can name the first view found missing.
    int id;
    // Each null result breaks out of the block. All six lookups must succeed before the return
    // runs, and since they run in order, a layout missing both llOpenGallery and vLine is reported
    // as missing llOpenGallery.
    missingId: {
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.llOpenCamera;
      LinearLayout llOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.llOpenGallery;
      LinearLayout llOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (llOpenGallery == null) {
        break missingId;
      }

      id = R.id.tvLoadFromGallery;
      AppCompatTextView tvLoadFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFromGallery == null) {
        break missingId;
      }

      id = R.id.tvTakeAPhoto;
      AppCompatTextView tvTakeAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAPhoto == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casts the root with no check, so a root of another type throws ClassCastException.
      return new FragmentChooseSourcePhotoDialogBinding((ConstraintLayout) rootView, clBody,
          llOpenCamera, llOpenGallery, tvLoadFromGallery, tvTakeAPhoto, vLine);
    }
    // With vLine missing, id equals R.id.vLine, and the message ends in a name of the form
    // package:id/vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentChooseSourcePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSourcePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so that parent serves only for layout parameters, and the view is
    // added at most once, below.
    View root = inflater.inflate(R.layout.fragment_choose_source_photo_dialog, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, because addView on null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
