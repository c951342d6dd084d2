package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

/**
 * The back-invoked callback appcompat registers for its delegate on API 33 (a lambda class there,
 * not a public appcompat type): here only its type is named, as an OnBackInvokedCallback.
 */
public interface b0_2 extends OnBackInvokedCallback {
}
