package app.payment.resource;

/**
 * Layouts of the rows that BalanceStatisticAdapter inflates.
 * Not final, like the other id holders; each number is the one the other holders give the same name.
 */
public abstract class PaymentLayoutIds {
    public static int item_payment_quote = 2131559010;
}
