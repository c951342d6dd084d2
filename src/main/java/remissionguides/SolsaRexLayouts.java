package remissionguides;

/**
 * Layouts of the remission guide creation and detail screens. Not final, like the other id holders;
 * each number is the one the other holders give the same name, the rest name the resource.
 */
public abstract class SolsaRexLayouts {
    public static int activity_creation_remission_guide = 2131558432;
    public static int activity_remission_guide_info = 2131558493;
}
