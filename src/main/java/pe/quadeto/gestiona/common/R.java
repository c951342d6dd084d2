package pe.quadeto.gestiona.common;

public final class R {
    private R() {
    }

    public static final class anim {

        public static int fade_in = 0x7f01001c;
        public static int fade_out = 0x7f01001d;
        public static int heart = 0x7f01001f;
        public static int nothing = 0x7f010033;


        private anim() {
        }
    }

    public static final class array {

        public static int avatar_colors_set = 0x7f030000;
        public static int delivery_time_array = 0x7f030001;
        public static int material_calendar_months_array = 0x7f030002;


        private array() {
        }
    }

    public static final class attr {

        public static int background_color = 0x7f040057;
        public static int color_title = 0x7f040139;
        public static int has_resource_id = 0x7f040244;
        public static int height = 0x7f040246;
        public static int icon_left = 0x7f040261;
        public static int icon_right = 0x7f040262;
        public static int icon_title = 0x7f040263;
        public static int is_disable_spinner = 0x7f04027c;
        public static int is_filter_by_day_off = 0x7f04027d;
        public static int is_filter_by_month_off = 0x7f04027e;
        public static int is_filter_by_range = 0x7f04027f;
        public static int is_filter_by_year_off = 0x7f040280;
        public static int is_hide_color = 0x7f040281;
        public static int is_hide_last_month = 0x7f040282;
        public static int is_showed_first_item = 0x7f040283;
        public static int is_without_border = 0x7f040284;
        public static int password_toggle_drawable_first = 0x7f0403ce;
        public static int password_toggle_drawable_second = 0x7f0403cf;
        public static int src = 0x7f040450;
        public static int text = 0x7f0404a1;
        public static int text_color = 0x7f0404df;
        public static int text_height = 0x7f0404e0;
        public static int text_hint = 0x7f0404e1;
        public static int text_min_height = 0x7f0404e2;
        public static int text_min_width = 0x7f0404e3;
        public static int text_popup_width = 0x7f0404e4;
        public static int text_size = 0x7f0404e5;
        public static int text_title = 0x7f0404e6;
        public static int text_width = 0x7f0404e7;
        public static int tooltip_alignment_landscape = 0x7f040521;
        public static int tooltip_alignment_portrait = 0x7f040522;
        public static int tooltip_background = 0x7f040523;
        public static int tooltip_border = 0x7f040524;
        public static int tooltip_height = 0x7f040525;
        public static int tooltip_margin_bottom = 0x7f040526;
        public static int tooltip_margin_left = 0x7f040527;
        public static int tooltip_margin_right = 0x7f040528;
        public static int tooltip_margin_top = 0x7f040529;
        public static int tooltip_radius = 0x7f04052a;
        public static int tooltip_stroke_width = 0x7f04052b;
        public static int tooltip_width = 0x7f04052c;
        public static int width = 0x7f04055f;

        private attr() {
        }
    }

    public static final class color {
        public static int avatar_eight = 0x7f06001d;
        public static int avatar_five = 0x7f06001e;
        public static int avatar_four = 0x7f06001f;
        public static int avatar_nine = 0x7f060020;
        public static int avatar_one = 0x7f060021;
        public static int avatar_seven = 0x7f060022;
        public static int avatar_six = 0x7f060023;
        public static int avatar_ten = 0x7f060024;
        public static int avatar_three = 0x7f060025;
        public static int avatar_two = 0x7f060026;
        public static int black = 0x7f06002b;
        public static int black_one = 0x7f06002c;
        public static int black_two = 0x7f06002d;
        public static int blue_eight = 0x7f06002e;
        public static int blue_eleven = 0x7f06002f;
        public static int blue_fourteen = 0x7f060030;
        public static int blue_nine = 0x7f060031;
        public static int blue_one = 0x7f060032;
        public static int blue_seven = 0x7f060033;
        public static int blue_six = 0x7f060034;
        public static int blue_ten = 0x7f060035;
        public static int blue_thirteen = 0x7f060036;
        public static int blue_three = 0x7f060037;
        public static int blue_twelve = 0x7f060038;
        public static int blue_two = 0x7f060039;
        public static int colorAccent = 0x7f060048;
        public static int colorAccent10 = 0x7f060049;
        public static int colorAccent15 = 0x7f06004a;
        public static int colorAccent20 = 0x7f06004b;
        public static int colorAccent50 = 0x7f06004c;
        public static int colorAccent70 = 0x7f06004d;
        public static int colorAccent90 = 0x7f06004e;
        public static int colorPrimary = 0x7f06004f;
        public static int colorPrimary10 = 0x7f060050;
        public static int colorPrimary50 = 0x7f060051;
        public static int colorPrimary60 = 0x7f060052;
        public static int colorPrimary70 = 0x7f060053;
        public static int colorPrimary80 = 0x7f060054;
        public static int colorPrimaryDark = 0x7f060055;
        public static int colorPrimaryDark10 = 0x7f060056;
        public static int colorPrimaryDark20 = 0x7f060057;
        public static int colorPrimaryDark50 = 0x7f060058;
        public static int colorPrimaryDark60 = 0x7f060059;
        public static int colorPrimaryDark70 = 0x7f06005a;
        public static int colorPrimaryDark80 = 0x7f06005b;
        public static int colorPrimaryDark90 = 0x7f06005c;
        public static int colorPrimaryDark95 = 0x7f06005d;
        public static int gray_eight = 0x7f060097;
        public static int gray_eighteen = 0x7f060098;
        public static int gray_eleven = 0x7f060099;
        public static int gray_fifteen = 0x7f06009a;
        public static int gray_five = 0x7f06009b;
        public static int gray_four = 0x7f06009c;
        public static int gray_fourteen = 0x7f06009d;
        public static int gray_nine = 0x7f06009e;
        public static int gray_nineteen = 0x7f06009f;
        public static int gray_one = 0x7f0600a0;
        public static int gray_seven = 0x7f0600a1;
        public static int gray_six = 0x7f0600a2;
        public static int gray_sixteen = 0x7f0600a3;
        public static int gray_ten = 0x7f0600a4;
        public static int gray_thirteen = 0x7f0600a5;
        public static int gray_three = 0x7f0600a6;
        public static int gray_twelve = 0x7f0600a7;
        public static int gray_twenty = 0x7f0600a8;
        public static int gray_twenty_four = 0x7f0600a9;
        public static int gray_twenty_one = 0x7f0600aa;
        public static int gray_twenty_three = 0x7f0600ab;
        public static int gray_twenty_two = 0x7f0600ac;
        public static int gray_two = 0x7f0600ad;
        public static int gray_two15 = 0x7f0600ae;
        public static int gray_two20 = 0x7f0600af;
        public static int gray_two30 = 0x7f0600b0;
        public static int green_five = 0x7f0600b1;
        public static int green_one = 0x7f0600b2;
        public static int green_seven = 0x7f0600b3;
        public static int green_six = 0x7f0600b4;
        public static int green_three = 0x7f0600b5;
        public static int green_two = 0x7f0600b6;
        public static int mustard_eight = 0x7f060347;
        public static int mustard_five = 0x7f060348;
        public static int mustard_four = 0x7f060349;
        public static int mustard_one = 0x7f06034a;
        public static int mustard_seven = 0x7f06034b;
        public static int mustard_six = 0x7f06034c;
        public static int mustard_three = 0x7f06034d;
        public static int mustard_two = 0x7f06034e;
        public static int orange_eight = 0x7f060352;
        public static int orange_five = 0x7f060353;
        public static int orange_four = 0x7f060354;
        public static int orange_nine = 0x7f060355;
        public static int orange_one = 0x7f060356;
        public static int orange_seven = 0x7f060357;
        public static int orange_six = 0x7f060358;
        public static int orange_ten = 0x7f060359;
        public static int orange_three = 0x7f06035a;
        public static int orange_two = 0x7f06035b;
        public static int purple_one = 0x7f060364;
        public static int purple_two = 0x7f060365;
        public static int red_eight = 0x7f060366;
        public static int red_five = 0x7f060367;
        public static int red_four = 0x7f060368;
        public static int red_nine = 0x7f060369;
        public static int red_seven = 0x7f06036a;
        public static int red_six = 0x7f06036b;
        public static int red_ten = 0x7f06036c;
        public static int red_three = 0x7f06036d;
        public static int red_two = 0x7f06036e;
        public static int selector_color_component = 0x7f060375;
        public static int transparent = 0x7f06037e;
        public static int white = 0x7f06037f;
        public static int white30 = 0x7f060380;
        public static int white_five = 0x7f060381;
        public static int white_seven = 0x7f060382;
        public static int white_six = 0x7f060383;
        public static int white_three = 0x7f060384;
        public static int white_two = 0x7f060385;
        public static int yellow_one = 0x7f060386;
        public static int yellow_two = 0x7f060387;

        private color() {
        }
    }
}
