package remissionguides;

/**
 * View ids of the remission guide creation and detail screens. Not final, like the other id holders;
 * each number is the one the other holders give the same name, the rest name the resource.
 */
public abstract class SolsaRexIds {
    public static int flFreeSignUp = 2131362694;
    public static int flSubscription = 2131362695;
    public static int nav_host_fragment_remission_guide_creation = 2131363138;
    public static int nav_host_fragment_remission_guide_info = 2131363139;
}
