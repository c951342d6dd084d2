package app.delivery.res;

/**
 * Both names also appear in JalbeViaViewIds with different values. Import the class whose
 * value the caller needs.
 */
public abstract class JalbeViaNavGraphIds {

        public static int nav_graph_detail_notebook_delivery = 2131820554;

        public static int nav_graph_notebook_delivery_creation = 2131820581;

}
