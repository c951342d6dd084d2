/*
 * Static helpers that pull typed Parcelable values out of Bundle and Intent objects by fixed
 * string keys, plus two helpers for the platform back-invocation API. Each extractor makes one
 * lookup and returns its result as is, so a missing key yields null. Most results are widened to
 * Object, so callers must cast them back to the class named in the lookup.
 */
package app.extras;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

import pe.quadeto.gestiona.common.model.CallToActionMobile;
import pe.quadeto.gestiona.common.model.Category;
import pe.quadeto.gestiona.common.model.Client;
import pe.quadeto.gestiona.common.model.CommonDate;
import pe.quadeto.gestiona.common.model.CommonFilter;
import pe.quadeto.gestiona.common.model.DataPurchaseEdit;
import pe.quadeto.gestiona.common.model.InventoryProduct;
import pe.quadeto.gestiona.common.model.OrderProductCart;
import pe.quadeto.gestiona.common.model.Plan;
import pe.quadeto.gestiona.common.model.SubscriptionNotification;
import pe.quadeto.gestiona.common.model.Tax;
import pe.quadeto.gestiona.common.model.Type;
import pe.quadeto.gestiona.common.model.UnitControl;
import pe.quadeto.gestiona.common.model.UserSelmeTo;

/**
 * Typed Parcelable lookups from bundles and intents, plus back-callback helpers.
 */
public abstract class BundleExtractors {
    /**
     * Uses the same UnitControl class as the voucher-control key below; only the key tells the two
     * apart, so the caller must choose the extractor that matches the key the value was stored
     * under.
     */
    public static Object extractRegisterControl(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_REGISTER_CONTROL", UnitControl.class);
    }

    public static Object extractVoucherControl(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_VOUCHER_CONTROL", UnitControl.class);
    }

    public static Object extractClient(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_CLIENT", Client.class);
    }

    public static Object extractPurchaseDataEdit(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", DataPurchaseEdit.class);
    }


    public static Object extractTax(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_TAX", Tax.class);
    }

    /**
     * One of the few extractors with a typed result, here a list; it is null when the key is
     * absent.
     */
    public static ArrayList<Type> extractVoucherList(Bundle bundle) {
        return bundle.getParcelableArrayList("BUNDLE_LIST_VOUCHERS", Type.class);
    }

    public static Object extractCategory(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_CATEGORY", Category.class);
    }

    /**
     * Reads the intent's extras rather than a Bundle, as extractBalanceFilter and
     * extractClientMessenger also do.
     */
    public static Object extractCommonDate(Intent it) {
        return (Object) it.getParcelableExtra("BUNDLE_COMMON_DATE", CommonDate.class);
    }

    public static Object extractCurrentPlan(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_CURRENT_PLAN", Plan.class);
    }

    public static Object extractPlan(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_PLAN", Plan.class);
    }

    public static Object extractOrderProductCart(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_ORDER_PRODUCT_CART", OrderProductCart.class);
    }

    public static Object extractBalanceFilter(Intent it) {
        return (Object) it.getParcelableExtra("BUNDLE_BALANCE_FILTER", CommonFilter.class);
    }

    /**
     * Five extractors read CommonFilter under different keys, so the key, not the class, decides
     * which filter comes back.
     */
    public static Object extractInvoicingIndicator(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_INVOICING_INDICATOR", CommonFilter.class);
    }

    public static Object extractInvoicingQuoteFilter(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_INVOICING_QUOTE_FILTER", CommonFilter.class);
    }

    /**
     * Finds a value only if the storing code used this exact key.
     */
    public static Object extractZendeRex(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_CREDIT_NOTE_FILTER", CommonFilter.class);
    }

    public static Object extractInvoicingDeliveryFilter(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_INVOICING_DELIVERY_FILTER", CommonFilter.class);
    }

    public static Object extractNewInventoryProduct(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_NEW_INVENTORY_PRODUCT", InventoryProduct.class);
    }

    public static Object extractInventoryProduct(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_INVENTORY_PRODUCT", InventoryProduct.class);
    }

    public static SubscriptionNotification extractSubscriptionNotification(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_SUBSCRIPTION_NOTIFICATION", SubscriptionNotification.class);
    }

    public static CallToActionMobile extractCallToActionMobile(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_POPUP_CALL_TO_ACTION_MOBILE", CallToActionMobile.class);
    }

    /**
     * The key does not follow the class name: the UserSelmeTo value is stored under
     * BUNDLE_USER_INVOICING_CART.
     */
    public static Object extractUserSelmeTo(Bundle bundle) {
        return (Object) bundle.getParcelable("BUNDLE_USER_INVOICING_CART", UserSelmeTo.class);
    }

    /**
     * The only key here without the BUNDLE_ prefix, so storing code must use this exact spelling.
     */
    public static Object extractClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * PRIORITY_OVERLAY puts this callback ahead of callbacks registered at the default priority
     * when a back event is dispatched.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    /**
     * A plain runtime cast that throws ClassCastException if the argument does not implement
     * OnBackInvokedCallback; null passes through unchanged.
     */
    public static OnBackInvokedCallback toBackInvokedCallback(Object any) {
        return (OnBackInvokedCallback) any;
    }
}
