/*
 * Abstract base combining a library client superclass with InvoicingSummaryViewHolder.
 */
package app.service;

public abstract class AbstractStatusClient extends com.google.android.gms.internal.recaptcha.k_2 implements InvoicingSummaryViewHolder
{
    /**
     * It is assigned 0 in the static block below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;
    
    static {
        DEFAULT_VALUE = 0;
    }
}
