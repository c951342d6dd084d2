/*
 * Maps layout names to int identifiers, one public static field each. The fields are not final, so
 * they are not compile-time constants. They cannot be switch case labels, every read fetches the
 * value current at run time, and any class may assign them.
 */
package app.delivery.res;

/**
 * Abstract and with only static members, it is never instantiated directly, and its values are
 * reached through the class name.
 */
public abstract class JalbeViaLayoutIds {

        /**
         * Values rise with field order, from 2131558442 to 2131559075, with no repeats. Each one
         * is above the largest JalbeViaViewIds value, 2131364269, so a layout value never equals a
         * value from that class.
         */
        public static int activity_invoicing_delivery_filter = 2131558442;

        public static int activity_notebook_delivery_creation = 2131558467;

        public static int activity_notebook_delivery_info = 2131558468;

        /**
         * The fragment layouts here share names with the destination ids in
         * JalbeViaViewIds, but the numbers differ, so the two must not be swapped.
         */
        public static int fragment_detail_notebook_delivery = 2131558601;

        public static int fragment_notebook_deliveries = 2131558689;

        public static int fragment_notebook_delivery_confirm = 2131558690;

        public static int fragment_notebook_delivery_now = 2131558691;

        public static int fragment_notebook_delivery_scheduled = 2131558692;

        public static int fragment_notebook_delivery_select_products = 2131558693;

        public static int fragment_notebook_delivery_select_type = 2131558694;

        public static int fragment_notebook_delivery_summary = 2131558695;

        public static int item_delivery_pending_product = 2131558844;

        public static int item_delivery_product = 2131558845;

        public static int item_detail_delivered = 2131558847;

        public static int item_detail_delivery_register_type = 2131558848;

        public static int item_detail_notebook_delivery_client = 2131558855;

        public static int item_detail_undelivered = 2131558873;

        public static int item_invoicing_delivery_data = 2131558913;

        public static int item_multiple_notebook_delivery_detail_layouts = 2131558947;

        public static int item_multiple_summary_notebook_delivery_layouts = 2131558962;

        public static int item_notebook_delivery = 2131558975;

        public static int item_notebook_delivery_select_product = 2131558976;

        public static int item_summary_notebook_delivery_information = 2131559073;

        public static int item_summary_notebook_delivery_product = 2131559074;

        public static int item_summary_notebook_delivery_products_cart = 2131559075;

}
