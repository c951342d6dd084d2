/*
 * One binding type is shared by several row layouts, including a store summary, a profile row, a
 * purchase-observations row and a category row. It keeps seven views in mostly plain View fields,
 * plus a kind number fixed by the constructor used. The static bind, bindProfile and inflate
 * methods look up the required children by id in a fixed order. They throw NullPointerException
 * naming the first id not found; otherwise they call the constructor that matches that layout.
 * Named getters and single-letter getters read the same fields back, casting where needed, so each
 * should be used only on bindings of its own layout.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.di.ViewIds;
import app.garvonex.resources.GarvoNexIds;
import app.garvonex.resources.GarvoNexLayouts;
import views.ViewFinder;

public final class StoreSummaryBinding implements ViewBinding {
    @NonNull
    public final View bodyView;
    @NonNull
    public final View headerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View dateText;
    @NonNull
    public final View valueText;
    @NonNull
    public final View contentView;
    /**
     * The first constructor takes this value from the caller. The others fix it at 5, 0, 4, 8, 3,
     * 6 and 7, in source order. Only 4 changes what getRoot returns.
     */
    public final int kind;

    /**
     * This is the only constructor whose kind comes from the caller. A caller choosing 4 must pass
     * a LinearLayout as headerView, or getRoot's cast throws ClassCastException.
     */
    public StoreSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull View contentView, @NonNull View bodyView, @NonNull View headerView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView valueText, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.bodyView = bodyView;
        this.headerView = headerView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.valueText = valueText;
    }

    /**
     * Kind 5 keeps a button in contentView and a ConstraintLayout in bodyView, and takes
     * headerView last.
     */
    public StoreSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton contentView, @NonNull ConstraintLayout bodyView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView valueText, @NonNull View headerView) {
        this.kind = 5;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.bodyView = bodyView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.headerView = headerView;
    }

    /**
     * Kind 0 takes title, date, header image, value, content and body in that order. This is the
     * order both bindProfile overloads pass user name, document, option icon, email, phone and
     * store, so getTvUserName through getTvStore read them back.
     */
    public StoreSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatImageView headerView, @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView bodyView) {
        this.kind = 0;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.headerView = headerView;
        this.valueText = valueText;
        this.contentView = contentView;
        this.bodyView = bodyView;
    }

    /**
     * For kind 4, the LinearLayout comes first and is kept in headerView, which getRoot returns
     * for this kind. rootLayout holds the inner ConstraintLayout.
     */
    public StoreSummaryBinding(@NonNull LinearLayout headerView, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView bodyView) {
        this.kind = 4;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.contentView = contentView;
        this.bodyView = bodyView;
    }

    /**
     * Kind 8 is what inflate builds: the observations layout goes to contentView, the arrow to
     * headerView, the LinearLayout body to bodyView, and the observations, date and title texts to
     * titleText, dateText and valueText.
     */
    public StoreSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentView, @NonNull AppCompatImageView headerView, @NonNull LinearLayout bodyView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView valueText) {
        this.kind = 8;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.valueText = valueText;
    }

    public StoreSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView contentView, @NonNull AppCompatImageView headerView, @NonNull AppCompatImageView bodyView) {
        this.kind = 3;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.contentView = contentView;
        this.headerView = headerView;
        this.bodyView = bodyView;
    }

    /**
     * Kind 6 is what bind builds for the store summary. The user information layout goes to
     * bodyView and the profile image to headerView; address, name, store number and store name
     * fill titleText, dateText, valueText and contentView.
     */
    public StoreSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout bodyView, @NonNull AppCompatImageView headerView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView contentView) {
        this.kind = 6;
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.headerView = headerView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.contentView = contentView;
    }

    /**
     * In the kind 7 category row, dateText holds a ConstraintLayout, valueText an image,
     * contentView a RecyclerView and bodyView a Switch. Getters that cast these slots to text
     * views throw ClassCastException on this kind.
     */
    public StoreSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout dateText, @NonNull AppCompatImageView headerView, @NonNull AppCompatImageView valueText, @NonNull RecyclerView contentView, @NonNull Switch bodyView, @NonNull AppCompatTextView titleText) {
        this.kind = 7;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.headerView = headerView;
        this.valueText = valueText;
        this.contentView = contentView;
        this.bodyView = bodyView;
        this.titleText = titleText;
    }

    // The profile row: the option icon, the user's name, document, e-mail and phone, and the store.
    private static StoreSummaryBinding bindProfile(ConstraintLayout root) {
        // The array order fixes the casts below. The third id, tvOption, must stay at index 2
        // because that view is cast to an image view, while the others are cast to text views.
        int[] ids = {app.profiles.ViewIds.tvUserName, app.profiles.ViewIds.tvDocument, app.profiles.ViewIds.tvOption,
                app.profiles.ViewIds.tvEmail, app.profiles.ViewIds.tvPhone, app.profiles.ViewIds.tvStore};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Lookups run in array order, so when several views are missing, the message names the
            // earliest one in the array.
            views[i] = ViewFinder.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new StoreSummaryBinding(root, (AppCompatTextView) views[0], (AppCompatTextView) views[1],
                (AppCompatImageView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4],
                (AppCompatTextView) views[5]);
    }

    @NonNull
    public static StoreSummaryBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException instead of the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // The profile row (item_profile, ProfileAdapter) is bound by this name too: its kind-0 views.
        if (ViewFinder.findChildViewById(view, app.profiles.ViewIds.tvUserName) != null) {
            // rootLayout is typed ConstraintLayout, so this call resolves to the private overload
            // that takes ConstraintLayout, not the public one that takes View.
            return bindProfile(rootLayout);
        }
        // From here on, id always holds the id being looked up, so when the chain falls through,
        // the throw names exactly the view that was missing. For example, if tvName is absent, id
        // is tvName at the throw. clStoreInformation must exist but is not stored.
        int id = ViewIds.clStoreInformation;
        if (((ConstraintLayout) ViewFinder.findChildViewById(view, id)) != null) {
            id = ViewIds.clUserInformation;
            ConstraintLayout userInformation = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (userInformation != null) {
                id = ViewIds.ivProfile;
                AppCompatImageView profileImage = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                if (profileImage != null) {
                    id = ViewIds.tvAddress;
                    AppCompatTextView addressText = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                    if (addressText != null) {
                        id = ViewIds.tvName;
                        AppCompatTextView nameText = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                        if (nameText != null) {
                            id = ViewIds.tvNumberStore;
                            AppCompatTextView numberStoreText = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                            if (numberStoreText != null) {
                                id = ViewIds.tvStoreName;
                                AppCompatTextView storeNameText = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                if (storeNameText != null) {
                                    // These arguments match only the kind-6 constructor's types:
                                    // two ConstraintLayouts, an image and four text views, with no
                                    // LinearLayout.
                                    return new StoreSummaryBinding(rootLayout, userInformation, profileImage, addressText,
                                            nameText, numberStoreText, storeNameText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName itself throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The profile row (item_profile, kind 0): the option icon and the name, document, email, phone
     * and store texts that ProfileAdapter reads.
     */
    @NonNull
    public static StoreSummaryBinding bindProfile(@NonNull View view) {
        // Unlike bind, this method does not first test which layout it got; it always expects the
        // six profile views. It resolves them through the common library's R ids, while the
        // private overload uses app.profiles.ViewIds.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        int id = pe.quadeto.gestiona.common.R.id.tvUserName;
        // As in bind, id tracks the current lookup, so the throw at the end names the first of the
        // six ids that is missing.
        AppCompatTextView userNameText = ViewFinder.findChildViewById(view, id);
        if (userNameText != null) {
            id = pe.quadeto.gestiona.common.R.id.tvDocument;
            AppCompatTextView documentText = ViewFinder.findChildViewById(view, id);
            if (documentText != null) {
                id = pe.quadeto.gestiona.common.R.id.tvOption;
                AppCompatImageView optionImage = ViewFinder.findChildViewById(view, id);
                if (optionImage != null) {
                    id = pe.quadeto.gestiona.common.R.id.tvEmail;
                    AppCompatTextView emailText = ViewFinder.findChildViewById(view, id);
                    if (emailText != null) {
                        id = pe.quadeto.gestiona.common.R.id.tvPhone;
                        AppCompatTextView phoneText = ViewFinder.findChildViewById(view, id);
                        if (phoneText != null) {
                            id = pe.quadeto.gestiona.common.R.id.tvStore;
                            AppCompatTextView storeText = ViewFinder.findChildViewById(view, id);
                            if (storeText != null) {
                                // The arguments follow the kind-0 constructor, so the user name
                                // lands in titleText and the option image in headerView.
                                return new StoreSummaryBinding(rootLayout, userNameText, documentText, optionImage,
                                        emailText, phoneText, storeText);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The purchase-observations row (built by inflate) under the names its bind reads: the header
    // row, its arrow, the body, the title, the date label and the comment.
    public View getLyTotal() {
        // These getters do not check kind. On the kind-8 binding from inflate, this one returns
        // the observations layout, getImgTotalItems the arrow, getLayoutTotals the body,
        // getLblTotal the observations text, getTxtTotalLabel the purchase date and getTxtTotal
        // the title text.
        return contentView;
    }

    public View getImgTotalItems() {
        return headerView;
    }

    public View getLayoutTotals() {
        return bodyView;
    }

    public View getLblTotal() {
        return titleText;
    }

    public View getTxtTotalLabel() {
        return dateText;
    }

    public AppCompatTextView getTxtTotal() {
        // valueText is a text view in every constructor except kind 7, where it holds the category
        // image, so this cast throws ClassCastException on that kind.
        return (AppCompatTextView) valueText;
    }

    // The profile row (kind 0: the option icon and five texts) under the names ProfileAdapter reads.
    public View getTvOption() {
        return headerView;
    }

    /**
     * The kind-0 constructor puts text views in these five slots. The casts below throw
     * ClassCastException where a slot holds something else; for example, dateText is a
     * ConstraintLayout on kind 7 and contentView is a button on kind 5.
     */
    public AppCompatTextView getTvUserName() {
        return titleText;
    }

    public AppCompatTextView getTvDocument() {
        return (AppCompatTextView) dateText;
    }

    public AppCompatTextView getTvEmail() {
        return (AppCompatTextView) valueText;
    }

    public AppCompatTextView getTvPhone() {
        return (AppCompatTextView) contentView;
    }

    public AppCompatTextView getTvStore() {
        return (AppCompatTextView) bodyView;
    }

    // The category row (kind 7) under the names its bind reads: the arrow and the category image.
    public View getIconView() {
        // On kind 7, headerView and valueText hold the two image views, and both getters return
        // them as plain View without a cast.
        return headerView;
    }

    public View getCategoryImage() {
        return valueText;
    }

    @NonNull
    public static StoreSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflates with attachToRoot false, so the root is not added to parent and the caller must
        // attach it. parent may be null, in which case it supplies no layout params.
        View root = inflater.inflate(GarvoNexLayouts.item_summary_purchase_observations, parent, false);
        // clArrow is reused to hold the id under lookup, so the throw names the first missing id.
        // The clArrow view itself is required but not stored.
        int clArrow = GarvoNexIds.clArrow;
        if (((ConstraintLayout) ViewFinder.findChildViewById(root, clArrow)) != null) {
            clArrow = GarvoNexIds.clObservations;
            ConstraintLayout contentView = (ConstraintLayout) ViewFinder.findChildViewById(root, clArrow);
            if (contentView != null) {
                clArrow = GarvoNexIds.ivArrow;
                AppCompatImageView headerView = (AppCompatImageView) ViewFinder.findChildViewById(root, clArrow);
                if (headerView != null) {
                    clArrow = GarvoNexIds.llBodyObservations;
                    LinearLayout bodyView = (LinearLayout) ViewFinder.findChildViewById(root, clArrow);
                    if (bodyView != null) {
                        clArrow = GarvoNexIds.tvObservations;
                        AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(root, clArrow);
                        if (titleText != null) {
                            clArrow = GarvoNexIds.tvPurchaseDate;
                            AppCompatTextView dateText = (AppCompatTextView) ViewFinder.findChildViewById(root, clArrow);
                            if (dateText != null) {
                                clArrow = GarvoNexIds.tvTitle;
                                AppCompatTextView valueText = (AppCompatTextView) ViewFinder.findChildViewById(root, clArrow);
                                if (valueText != null) {
                                    // The root is cast to ConstraintLayout only here, after all
                                    // seven children were found. The arguments match the kind-8
                                    // constructor.
                                    return new StoreSummaryBinding((ConstraintLayout) root, contentView, headerView, bodyView,
                                            titleText, dateText, valueText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(clArrow);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Kind 4 returns the LinearLayout kept in headerView; every other kind returns rootLayout.
        // A kind-4 binding made through the first constructor throws ClassCastException here
        // unless its headerView is a LinearLayout.
        switch (this.kind) {
            case 4:
                return (LinearLayout) this.headerView;
            default:
                return this.rootLayout;
        }
    }

    // The same views under the letters the observations bind reads (text, label, title, header, panel, arrow).
    public AppCompatTextView getC() {
        // getC repeats getTxtTotal with the same cast. getD, getE, getF, getG and getH return the
        // same fields as getTxtTotalLabel, getLblTotal, getLyTotal, getLayoutTotals and
        // getImgTotalItems, so moving a view to another field changes both sets of names.
        return (AppCompatTextView) valueText;
    }

    public View getD() {
        return dateText;
    }

    public View getE() {
        return titleText;
    }

    public View getF() {
        return contentView;
    }

    public View getG() {
        return bodyView;
    }

    public View getH() {
        return headerView;
    }
}
