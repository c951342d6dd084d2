/*
 * Static readers that pull typed Parcelable values and lists out of a Bundle, each under a fixed
 * string key, using the class-checked getParcelable and getParcelableArrayList overloads; the
 * quotes list can also be read from an Intent. Results come back as raw Object or ArrayList, so
 * callers must cast them. A missing key yields null, and a null bundle or intent throws
 * NullPointerException.
 */
package app.bundle;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import pe.quadeto.gestiona.common.model.BankAccount;
import pe.quadeto.gestiona.common.model.Driver;
import pe.quadeto.gestiona.common.model.LocalPayment;
import pe.quadeto.gestiona.common.model.PopUpFormInformation;
import pe.quadeto.gestiona.common.model.Purchase;
import pe.quadeto.gestiona.common.model.TemporaryProfile;
import pe.quadeto.gestiona.common.model.Type;
import pe.quadeto.gestiona.common.model.Ubigeo;
import pe.quadeto.gestiona.common.model.UnitProduct;
import pe.quadeto.gestiona.common.model.UserNotebookCart;

/**
 * Abstract with only static members, so callers use the methods without an instance.
 */
public abstract class BundleArgs {
    public static Object getUserNotebookCart(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_USER_NOTEBOOK_CART", UserNotebookCart.class);
    }

    /**
     * Reads the same BUNDLE_LIST_QUOTES key as getQuotes, but from the Intent's extras, so both
     * routes must store LocalPayment items under that key.
     */
    public static ArrayList getQuotesFromIntent(Intent intent) {
        return intent.getParcelableArrayListExtra("BUNDLE_LIST_QUOTES", LocalPayment.class);
    }

    /**
     * getVoucherStatuses, getReasons, getDocuments and getStocks all expect Type elements and
     * differ only in key, so a swapped key would still pass the class check but return the wrong
     * list.
     */
    public static ArrayList getVoucherStatuses(Bundle bundle) {
        return bundle.getParcelableArrayList("BUNDLE_LIST_VOUCHER_STATUS", Type.class);
    }

    public static Object getBankAccount(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_BANK_ACCOUNT", BankAccount.class);
    }

    public static ArrayList getReasons(Bundle bundle) {
        return bundle.getParcelableArrayList("BUNDLE_LIST_REASONS", Type.class);
    }

    public static Object getDriver(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_DRIVER", Driver.class);
    }

    public static ArrayList getDocuments(Bundle bundle) {
        return bundle.getParcelableArrayList("BUNDLE_LIST_DOCUMENTS", Type.class);
    }

    public static Object getTemporaryProfile(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_TEMPORARY_PROFILE", TemporaryProfile.class);
    }

    public static ArrayList getQuotes(Bundle bundle) {
        return bundle.getParcelableArrayList("BUNDLE_LIST_QUOTES", LocalPayment.class);
    }

    public static Object getInitialPayment(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_PAYMENT", LocalPayment.class);
    }

    public static ArrayList getStocks(Bundle bundle) {
        return bundle.getParcelableArrayList("BUNDLE_LIST_STOCKS", Type.class);
    }

    public static Object getUbigeo(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_UBIGEO", Ubigeo.class);
    }

    public static Object getPopUpFormInformation(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_POPUP_FORM_INFORMATION", PopUpFormInformation.class);
    }

    public static Object getUnitProduct(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_UNIT_PRODUCT", UnitProduct.class);
    }

    /**
     * Reads the Purchase stored under BUNDLE_NOTEBOOK_PURCHASE.
     */
    public static Object getGarvoNex(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_NOTEBOOK_PURCHASE", Purchase.class);
    }
}
