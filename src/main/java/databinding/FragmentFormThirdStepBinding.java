/*
 * Wraps the views of fragment_addressee_details_step_two in one typed object, obtained either from
 * inflate, which inflates the layout under an optional parent and passes the root on, or from
 * bind, which takes a root that is already inflated. bind looks up twelve child views by id in a
 * fixed order and calls the private constructor only after the last one is found. Two extra fields
 * point at the fifth and third boxes, so code reading either name reaches the same view objects. A
 * public constructor also lets callers assemble an instance from views they found themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the fragment_addressee_details_step_two layout that AddresseeDetailsStepTwoFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class FragmentFormThirdStepBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the private constructor and is non-null, because bind
   * constructs only after every lookup succeeded.
   */
  @NonNull
  public final ComponentBoxGeneric boxView;

  @NonNull
  public final ComponentBoxGeneric boxView2;

  @NonNull
  public final ComponentBoxGeneric boxView3;

  @NonNull
  public final ComponentBoxGeneric boxView4;

  @NonNull
  public final ComponentBoxGeneric boxView5;

  @NonNull
  public final ComponentBoxGeneric boxView6;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /** The start ubigeo box under the name the step-two pieces read. */
  @NonNull
  public final ComponentBoxGeneric cbgTStartUbigeo;

  /** The end ubigeo box under the name the step-two pieces read. */
  @NonNull
  public final ComponentBoxGeneric cbgTEndUbigeo;

  /** The order of the step's inflater piece (as app.binding2.BoxFormBinding): the button, the six boxes, the two layouts, the icon, the title and the subtitle. */
  public FragmentFormThirdStepBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull ComponentBoxGeneric boxView, @NonNull ComponentBoxGeneric boxView2, @NonNull ComponentBoxGeneric boxView3, @NonNull ComponentBoxGeneric boxView4, @NonNull ComponentBoxGeneric boxView5, @NonNull ComponentBoxGeneric boxView6, @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout2, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
    // Passes the arguments on in the private constructor's order, which differs: here button comes
    // second and the six boxes follow, while the private one takes the boxes first, then button,
    // icon, the two layouts, subtitleView and titleView. Several parameters share a type, so a
    // swapped argument would still compile; keep this mapping by name.
    this(rootView, boxView, boxView2, boxView3, boxView4, boxView5, boxView6, button, icon, layout, layout2, subtitleView, titleView);
  }

  /**
   * Takes the views in bind's lookup order; besides storing them it derives the two alias fields
   * from boxView5 and boxView3.
   */
  private FragmentFormThirdStepBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxView, @NonNull ComponentBoxGeneric boxView2, @NonNull ComponentBoxGeneric boxView3, @NonNull ComponentBoxGeneric boxView4, @NonNull ComponentBoxGeneric boxView5, @NonNull ComponentBoxGeneric boxView6, @NonNull AppCompatButton button, @NonNull AppCompatImageView icon, @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout2, @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.boxView2 = boxView2;
    this.boxView3 = boxView3;
    this.boxView4 = boxView4;
    this.boxView5 = boxView5;
    this.boxView6 = boxView6;
    this.button = button;
    this.icon = icon;
    this.layout = layout;
    this.layout2 = layout2;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    // Alias only: cbgTStartUbigeo and boxView5 are one object, so a change made through either
    // field is visible through the other.
    this.cbgTStartUbigeo = boxView5;
    // Likewise cbgTEndUbigeo is boxView3 itself, not a separate view found in bind.
    this.cbgTEndUbigeo = boxView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can use it for the root's
    // layout params without adding the root, and the returned View is the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_addressee_details_step_two, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormThirdStepBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; after a break it still names the view that was not found,
    // which the error message uses.
    int id;
    // Every null lookup breaks out of this labelled block, skipping construction and landing on
    // the throw below; the block itself can only end in the return.
    missingId: {
      id = R.id.boxView;
      ComponentBoxGeneric boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.boxView2;
      ComponentBoxGeneric boxView2 = ViewBindings.findChildViewById(rootView, id);
      if (boxView2 == null) {
        break missingId;
      }

      id = R.id.boxView3;
      ComponentBoxGeneric boxView3 = ViewBindings.findChildViewById(rootView, id);
      if (boxView3 == null) {
        break missingId;
      }

      id = R.id.boxView4;
      ComponentBoxGeneric boxView4 = ViewBindings.findChildViewById(rootView, id);
      if (boxView4 == null) {
        break missingId;
      }

      id = R.id.boxView5;
      ComponentBoxGeneric boxView5 = ViewBindings.findChildViewById(rootView, id);
      if (boxView5 == null) {
        break missingId;
      }

      id = R.id.boxView6;
      ComponentBoxGeneric boxView6 = ViewBindings.findChildViewById(rootView, id);
      if (boxView6 == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even though all children were found.
      return new FragmentFormThirdStepBinding((ConstraintLayout) rootView, boxView, boxView2, boxView3, boxView4, boxView5, boxView6, button, icon, layout, layout2, subtitleView, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // titleView, for example, is reported by the titleView entry rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
