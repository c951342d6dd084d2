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

    public static final class drawable {
        public static int ic_eye1 = 2131231261;
        public static int ic_faucets = 2131231262;
        public static int ic_filter = 2131231263;
        public static int ic_for_cash = 2131231264;
        public static int ic_for_credit = 2131231265;
        public static int ic_gallery = 2131231266;
        public static int ic_graphic_bar = 2131231267;
        public static int ic_guide = 2131231268;
        public static int ic_hand = 2131231269;
        public static int ic_hand2 = 2131231270;
        public static int ic_hand3 = 2131231271;
        public static int ic_happy = 2131231272;
        public static int ic_hardware_store = 2131231273;
        public static int ic_higher_rotation = 2131231274;
        public static int ic_idea_focus = 2131231275;
        public static int ic_idicator_income_tax = 2131231276;
        public static int ic_in_construction = 2131231277;
        public static int ic_indicator = 2131231278;
        public static int ic_indicator_sale1 = 2131231279;
        public static int ic_indicator_sale2 = 2131231280;
        public static int ic_indicator_sale3 = 2131231281;
        public static int ic_information1 = 2131231282;
        public static int ic_information2 = 2131231283;
        public static int ic_information3 = 2131231284;
        public static int ic_information4 = 2131231285;
        public static int ic_integrator_logo = 2131231286;
        public static int ic_invoice = 2131231287;
        public static int ic_invoice2 = 2131231288;
        public static int ic_invoicing = 2131231289;
        public static int ic_invoicing_logo = 2131231290;
        public static int ic_irons = 2131231291;
        public static int ic_line1_splash = 2131231293;
        public static int ic_line2_splash = 2131231294;
        public static int ic_line_wave = 2131231295;
        public static int ic_list_view = 2131231296;
        public static int ic_locks_and_padlocks = 2131231297;
        public static int ic_logo = 2131231298;
        public static int ic_logo2 = 2131231299;
        public static int ic_logo_and_text = 2131231300;
        public static int ic_logo_and_text2 = 2131231301;
        public static int ic_logo_bottom = 2131231302;
        public static int ic_logo_white = 2131231303;
        public static int ic_machine = 2131231307;
        public static int ic_menu_subscription = 2131231308;
        public static int ic_message_send = 2131231309;
        public static int ic_minus = 2131231310;
        public static int ic_nails = 2131231315;
        public static int ic_network_error = 2131231316;
        public static int ic_no_document = 2131231317;
        public static int ic_notebook = 2131231318;
        public static int ic_notebook2 = 2131231319;
        public static int ic_notebook_logo = 2131231320;
        public static int ic_notification = 2131231321;
        public static int ic_notification_detail = 2131231322;
        public static int ic_notification_general = 2131231323;
        public static int ic_notification_printer = 2131231324;
        public static int ic_notification_settings = 2131231325;
        public static int ic_open_box = 2131231326;
        public static int ic_pack = 2131231327;
        public static int ic_paintings = 2131231328;
        public static int ic_pay_subscription = 2131231329;
        public static int ic_payment_history = 2131231330;
        public static int ic_person = 2131231331;
        public static int ic_person2 = 2131231332;
        public static int ic_physical_money = 2131231333;
        public static int ic_pipelines = 2131231334;
        public static int ic_placeholder_square_round = 2131231335;
        public static int ic_plans = 2131231336;
        public static int ic_plin = 2131231337;
        public static int ic_plin2 = 2131231338;
        public static int ic_plus = 2131231339;
        public static int ic_print = 2131231340;
        public static int ic_printer = 2131231341;
        public static int ic_product = 2131231342;
        public static int ic_product_category_info = 2131231343;
        public static int ic_product_cost_info = 2131231344;
        public static int ic_product_default = 2131231345;
        public static int ic_product_total_info = 2131231346;
        public static int ic_profile = 2131231347;
        public static int ic_profile2 = 2131231348;
        public static int ic_question = 2131231349;
        public static int ic_quote = 2131231350;
        public static int ic_quote_v2 = 2131231351;
        public static int ic_quote_v3 = 2131231352;
        public static int ic_quotes = 2131231353;
        public static int ic_rectangle_shadow = 2131231354;
        public static int ic_register = 2131231355;
        public static int ic_register_product = 2131231356;
        public static int ic_remission_guide = 2131231357;
        public static int ic_report = 2131231358;
        public static int ic_sad = 2131231359;
        public static int ic_sale = 2131231360;
        public static int ic_sale_distribution = 2131231361;
        public static int ic_sale_document = 2131231362;
        public static int ic_search = 2131231363;
        public static int ic_search_v2 = 2131231365;
        public static int ic_seller = 2131231366;
        public static int ic_send = 2131231367;
        public static int ic_setting = 2131231368;
        public static int ic_sheet = 2131231369;
        public static int ic_shopping_cart = 2131231370;
        public static int ic_shopping_cement = 2131231371;
        public static int ic_soles = 2131231372;
        public static int ic_soles2 = 2131231373;
        public static int ic_splash = 2131231374;
        public static int ic_splash2 = 2131231375;
        public static int ic_star1 = 2131231376;
        public static int ic_star2 = 2131231377;
        public static int ic_stop = 2131231378;
        public static int ic_store = 2131231379;
        public static int ic_storev2 = 2131231380;
        public static int ic_subscription_message = 2131231381;
        public static int ic_success = 2131231382;
        public static int ic_suitcase = 2131231383;
        public static int ic_summary = 2131231384;
        public static int ic_support = 2131231385;
        public static int ic_support2 = 2131231386;
        public static int ic_support3 = 2131231387;
        public static int ic_switch_enable = 2131231388;
        public static int ic_switch_off = 2131231389;
        public static int ic_switch_on = 2131231390;
        public static int ic_switches_and_sockets = 2131231391;
        public static int ic_system_error = 2131231392;
        public static int ic_tax = 2131231393;
        public static int ic_terms_and_conditions = 2131231394;
        public static int ic_three_dots = 2131231395;
        public static int ic_ticket = 2131231396;
        public static int ic_tools = 2131231397;
        public static int ic_tooltip_v1 = 2131231398;
        public static int ic_tooltip_v2 = 2131231399;
        public static int ic_tooltip_v3 = 2131231400;
        public static int ic_total = 2131231401;
        public static int ic_transfer = 2131231402;
        public static int ic_transport = 2131231403;
        public static int ic_transport2 = 2131231404;
        public static int ic_transport3 = 2131231405;
        public static int ic_transport4 = 2131231406;
        public static int ic_transport5 = 2131231407;
        public static int ic_transport6 = 2131231408;
        public static int ic_trash = 2131231409;
        public static int ic_tutorial_clock = 2131231410;
        public static int ic_tutorial_play = 2131231411;
        public static int ic_tutorials = 2131231412;
        public static int ic_txt = 2131231413;
        public static int ic_unchecked_1 = 2131231414;
        public static int ic_unchecked_10 = 2131231415;
        public static int ic_unchecked_2 = 2131231416;
        public static int ic_unchecked_3 = 2131231417;
        public static int ic_unchecked_4 = 2131231418;
        public static int ic_unchecked_8 = 2131231419;
        public static int ic_unchecked_9 = 2131231420;
        public static int ic_up_arrow = 2131231421;
        public static int ic_up_down_arrow = 2131231422;
        public static int ic_update = 2131231423;
        public static int ic_usb_cable = 2131231424;
        public static int ic_user = 2131231425;
        public static int ic_view_by_photo = 2131231426;
        public static int ic_virtual_money = 2131231427;
        public static int ic_visibility_off_eye = 2131231428;
        public static int ic_visibility_on_eye = 2131231429;
        public static int ic_voucher = 2131231430;
        public static int ic_voucher_v2 = 2131231431;
        public static int ic_voucher_v3 = 2131231432;
        public static int ic_wallet_exchange_rate = 2131231433;
        public static int ic_wallet_exchange_rate2 = 2131231434;
        public static int ic_warning = 2131231435;
        public static int ic_watch = 2131231436;
        public static int ic_watch2 = 2131231437;
        public static int ic_whatsapp = 2131231438;
        public static int ic_wheelbarrow = 2131231439;
        public static int ic_wires = 2131231440;
        public static int ic_woman_circle = 2131231441;
        public static int ic_yape = 2131231442;
        public static int line_primary_with_dashes_3 = 2131231444;
        public static int loading_animation = 2131231445;
        public static int loading_img_mini = 2131231446;
        public static int menu_background_color_state = 2131231468;
        public static int password_selector = 2131231520;
        public static int radio_btn_selector_left = 2131231521;
        public static int radio_btn_selector_right = 2131231522;
        public static int scroll_bar_vertical = 2131231523;
        public static int selector_button = 2131231524;
        public static int selector_checkbox_v1 = 2131231525;
        public static int selector_circle_switch = 2131231526;
        public static int selector_edit_text = 2131231527;
        public static int selector_edit_text_default = 2131231528;
        public static int selector_hint = 2131231529;
        public static int selector_item_menu_bottom = 2131231530;
        public static int selector_item_menu_left = 2131231531;
        public static int selector_switch = 2131231532;
        public static int selector_switch_off = 2131231533;
        public static int selector_switch_on = 2131231534;
        public static int selector_text_radio_btn = 2131231535;
        public static int shadow_gray_one_top = 2131231536;
        public static int tab_indicator2 = 2131231537;
        public static int tab_indicator3 = 2131231538;
        public static int tab_layout_item_selected = 2131231539;
        public static int tab_layout_item_unselected = 2131231540;
        public static int ic_cart2 = 2131231197;
        public static int ic_cart3 = 2131231198;
        public static int ic_cart4 = 2131231199;
        public static int ic_cart5 = 2131231200;
        public static int ic_cash = 2131231201;
        public static int ic_cements = 2131231202;
        public static int ic_checked_1 = 2131231203;
        public static int ic_checked_10 = 2131231204;
        public static int ic_checked_11 = 2131231205;
        public static int ic_checked_12 = 2131231206;
        public static int ic_checked_2 = 2131231207;
        public static int ic_checked_3 = 2131231208;
        public static int ic_checked_4 = 2131231209;
        public static int ic_checked_5 = 2131231210;
        public static int ic_checked_6 = 2131231211;
        public static int ic_checked_7 = 2131231212;
        public static int ic_checked_8 = 2131231213;
        public static int ic_checked_9 = 2131231214;
        public static int ic_circle = 2131231215;
        public static int ic_circle2 = 2131231216;
        public static int ic_circle3 = 2131231217;
        public static int ic_circle4 = 2131231218;
        public static int ic_circle5 = 2131231219;
        public static int ic_close1 = 2131231222;
        public static int ic_close2 = 2131231223;
        public static int ic_close3 = 2131231224;
        public static int ic_close4 = 2131231225;
        public static int ic_close5 = 2131231226;
        public static int ic_close6 = 2131231227;
        public static int ic_coin = 2131231228;
        public static int ic_company = 2131231229;
        public static int ic_construction = 2131231230;
        public static int ic_construction_2 = 2131231231;
        public static int ic_control_sheet = 2131231232;
        public static int ic_correlative = 2131231233;
        public static int ic_costs = 2131231234;
        public static int ic_credit = 2131231235;
        public static int ic_creditcard = 2131231236;
        public static int ic_data = 2131231237;
        public static int ic_delivery = 2131231238;
        public static int ic_destination = 2131231239;
        public static int ic_device_desktop = 2131231240;
        public static int ic_device_mobil = 2131231241;
        public static int ic_device_mobil2 = 2131231242;
        public static int ic_direct = 2131231243;
        public static int ic_document = 2131231244;
        public static int ic_document2 = 2131231245;
        public static int ic_document3 = 2131231246;
        public static int ic_dollar = 2131231247;
        public static int ic_done = 2131231248;
        public static int ic_double_arrow_vertical = 2131231249;
        public static int ic_double_switch = 2131231250;
        public static int ic_down_arrow = 2131231251;
        public static int ic_download = 2131231252;
        public static int ic_download2 = 2131231253;
        public static int ic_edit = 2131231254;
        public static int ic_edit2 = 2131231255;
        public static int ic_electrical = 2131231256;
        public static int ic_empty_cart = 2131231257;
        public static int ic_empty_module = 2131231258;
        public static int ic_enter_manual = 2131231259;
        public static int ic_excel = 2131231260;

        private drawable() {
        }
    }

    public static final class font {
        public static int nunito_black = 2131296256;
        public static int nunito_blackitalic = 2131296257;
        public static int nunito_bold = 2131296258;
        public static int nunito_bolditalic = 2131296259;
        public static int nunito_extrabold = 2131296260;
        public static int nunito_extrabolditalic = 2131296261;
        public static int nunito_extralight = 2131296262;
        public static int nunito_extralightitalic = 2131296263;
        public static int nunito_italic = 2131296264;
        public static int nunito_light = 2131296265;
        public static int nunito_lightitalic = 2131296266;
        public static int nunito_medium = 2131296267;
        public static int nunito_mediumitalic = 2131296268;
        public static int nunito_regular = 2131296269;
        public static int nunito_semibold = 2131296270;
        public static int nunito_semibolditalic = 2131296271;

        private font() {
        }
    }

    /*
     * Nested class that holds view identifier constants.
     */
    public static final class ViewIds  {

        public static int alignment_bottom = 2131362040;

        public static int alignment_center = 2131362041;

        public static int alignment_left = 2131362042;

        public static int alignment_right = 2131362043;

        public static int alignment_top = 2131362044;

        public static int appCompatImageButton = 2131362055;

        public static int btnAccept = 2131362090;

        public static int btnCancel = 2131362098;

        public static int btnContact = 2131362104;

        public static int btnContinue = 2131362106;

        public static int btnDelete = 2131362114;

        public static int btnDownload = 2131362118;

        public static int btnGoToPlans = 2131362133;

        public static int btnLayoutSupport = 2131362136;

        public static int btnLogIn = 2131362139;

        public static int btnMinus = 2131362140;

        public static int btnNo = 2131362147;

        public static int btnPlus = 2131362151;

        public static int btnPostpone = 2131362152;

        public static int btnSave = 2131362164;

        public static int btnSendResult = 2131362167;

        public static int btnSignUpFree = 2131362170;

        public static int btnSupport = 2131362171;

        public static int btnUpdate = 2131362173;

        public static int btnYes = 2131362176;

        public static int calendarView = 2131362181;

        public static int cbType = 2131362191;

        public static int cbgCommission = 2131362219;

        public static int cbgFinancialEntity = 2131362247;

        public static int cbgOthers = 2131362263;

        public static int cbgPayWith = 2131362264;

        public static int cbgQuantity = 2131362275;

        public static int cbgScore1 = 2131362282;

        public static int cbgScore2 = 2131362283;

        public static int cbgTotal = 2131362294;

        public static int cbgTurned = 2131362295;

        public static int ccCash = 2131362301;

        public static int cdCard = 2131362302;

        public static int clAddProduct = 2131362323;

        public static int clAdresseeDetails = 2131362326;

        public static int clArrow = 2131362329;

        public static int clAvailableBalance = 2131362331;

        public static int clBanks = 2131362333;

        public static int clBody = 2131362335;

        public static int clBox = 2131362339;

        public static int clBoxDropdown = 2131362340;

        public static int clCalendar = 2131362345;

        public static int clCart = 2131362347;

        public static int clCheck = 2131362349;

        public static int clCheckType = 2131362350;

        public static int clCircle = 2131362351;

        public static int clClient = 2131362352;

        public static int clComponentTitle = 2131362353;

        public static int clContainer = 2131362356;

        public static int clContainerMessage = 2131362357;

        public static int clContent = 2131362358;

        public static int clDateByPeriod = 2131362370;

        public static int clDropdown = 2131362377;

        public static int clFilter = 2131362388;

        public static int clFilterByPeriod = 2131362389;

        public static int clFilterByRange = 2131362390;

        public static int clGotoAction = 2131362399;

        public static int clInformation = 2131362405;

        public static int clInformationV1 = 2131362407;

        public static int clInformationV2 = 2131362408;

        public static int clInformationV3 = 2131362409;

        public static int clInventoryProduct = 2131362412;

        public static int clItem = 2131362417;

        public static int clItemInventory = 2131362423;

        public static int clItemMessageError = 2131362426;

        public static int clItemNavigate = 2131362427;

        public static int clItemOrderProductCart = 2131362430;

        public static int clItemProductFree = 2131362432;

        public static int clLoading = 2131362446;

        public static int clMonth = 2131362453;

        public static int clNotification = 2131362458;

        public static int clObservations = 2131362460;

        public static int clPaymentType = 2131362465;

        public static int clPeriod = 2131362467;

        public static int clPermission = 2131362468;

        public static int clPersonNotFound = 2131362469;

        public static int clPredictionBody = 2131362472;

        public static int clPredictionForm = 2131362473;

        public static int clProduct = 2131362477;

        public static int clProducts = 2131362482;

        public static int clQuantity = 2131362486;

        public static int clRegister = 2131362488;

        public static int clSolsaRex = 2131362490;

        public static int clReview = 2131362494;

        public static int clSignUpFree = 2131362511;

        public static int clStock = 2131362520;

        public static int clStockInformationTooltip = 2131362521;

        public static int clSubscription = 2131362525;

        public static int clSubscriptionNotification = 2131362526;

        public static int clSummary = 2131362527;

        public static int clTermsAndConditions = 2131362529;

        public static int clText = 2131362530;

        public static int clTooltip = 2131362532;

        public static int clTransferData = 2131362535;

        public static int clTrash = 2131362537;

        public static int clValues = 2131362548;

        public static int clView = 2131362552;

        public static int clVoucher = 2131362553;

        public static int clYear = 2131362557;

        public static int clYearAndMonth = 2131362558;

        public static int cllayoutSupport = 2131362562;

        public static int cmMultipleWayPay = 2131362565;

        public static int coOthers = 2131362566;

        public static int constraintLayoutContainer = 2131362584;

        public static int constraintLayoutSubContainer = 2131362585;

        public static int cpPurse = 2131362599;

        public static int ctTransfers = 2131362607;

        public static int edtBox = 2131362666;

        public static int guideline = 2131362718;

        public static int itemNumber = 2131362787;

        public static int ivAdd = 2131362789;

        public static int ivAlert = 2131362795;

        public static int ivArrow = 2131362796;

        public static int ivArrowSubscription = 2131362797;

        public static int ivAvailableBalance = 2131362798;

        public static int ivAvatar = 2131362799;

        public static int ivBox = 2131362805;

        public static int ivCalendar1 = 2131362806;

        public static int ivCalendar2 = 2131362807;

        public static int ivCart = 2131362809;

        public static int ivChangePlan = 2131362811;

        public static int ivCheck = 2131362812;

        public static int ivChecked = 2131362813;

        public static int ivCircle = 2131362814;

        public static int ivCleanRange = 2131362815;

        public static int ivClose = 2131362816;

        public static int ivDelete = 2131362821;

        public static int ivDot = 2131362826;

        public static int ivFilter = 2131362834;

        public static int ivIcon = 2131362836;

        public static int ivIconTitle = 2131362839;

        public static int ivImage = 2131362841;

        public static int ivImage1 = 2131362842;

        public static int ivImage2 = 2131362843;

        public static int ivInformation = 2131362846;

        public static int ivInformationV1 = 2131362847;

        public static int ivInformationV2 = 2131362848;

        public static int ivInformationV3 = 2131362849;

        public static int ivLogo = 2131362852;

        public static int ivMessageSubscription = 2131362855;

        public static int ivMonth = 2131362857;

        public static int ivNextMonth = 2131362860;

        public static int ivNotification = 2131362862;

        public static int ivPeriod = 2131362863;

        public static int ivPhoto = 2131362866;

        public static int ivPlus = 2131362867;

        public static int ivPoster = 2131362869;

        public static int ivPreviousMonth = 2131362870;

        public static int ivStockInformation = 2131362890;

        public static int ivStore = 2131362891;

        public static int ivSwitch = 2131362893;

        public static int ivTrash = 2131362895;

        public static int ivType = 2131362896;

        public static int ivValue = 2131362900;

        public static int ivYear = 2131362908;

        public static int legendLayout = 2131362919;

        public static int legendText1 = 2131362920;

        public static int legendText2 = 2131362921;

        public static int legendText3 = 2131362922;

        public static int legendText4 = 2131362923;

        public static int legendText5 = 2131362924;

        public static int legendText6 = 2131362925;

        public static int legendText7 = 2131362926;

        public static int llBodyClient = 2131362940;

        public static int llBodyObservations = 2131362951;

        public static int llBodyOne = 2131362952;

        public static int llBodyPayment = 2131362953;

        public static int llBodyPaymentType = 2131362954;

        public static int llBodyRegister = 2131362959;

        public static int llBodySolsaRex = 2131362961;

        public static int llBodyTwo = 2131362965;

        public static int llBodyVoucher = 2131362967;

        public static int llInputScore = 2131362978;

        public static int llOpenCamera = 2131362980;

        public static int llOpenGallery = 2131362981;

        public static int llTransferData = 2131362986;

        public static int llValue = 2131362989;

        public static int match_parent = 2131363001;

        public static int nsPredictionDialog = 2131363222;

        public static int pbLoading = 2131363271;

        public static int pbLoadingTotal = 2131363275;

        public static int rbType = 2131363302;

        public static int rvBanks = 2131363326;

        public static int rvDateByPeriod = 2131363339;

        public static int rvDocumentType = 2131363345;

        public static int rvFilterByPeriod = 2131363350;

        public static int rvGenericDropdown = 2131363355;

        public static int rvGroupPermissions = 2131363359;

        public static int rvMultipleWayPays = 2131363368;

        public static int rvParagraphs = 2131363374;

        public static int rvPaymentTypes = 2131363381;

        public static int rvPeriods = 2131363382;

        public static int rvPermissions = 2131363383;

        public static int rvProducts = 2131363392;

        public static int rvRemissionGuides = 2131363403;

        public static int rvSubscriptionNotification = 2131363414;

        public static int rvSummaryDetailPay = 2131363416;

        public static int rvSummaryPay = 2131363417;

        public static int rvTexts = 2131363426;

        public static int rvTransferByBanks = 2131363427;

        public static int rvWaysToPay = 2131363437;

        public static int tvAddProduct = 2131363657;

        public static int tvAddress = 2131363660;

        public static int tvAdresseeDetails = 2131363663;

        public static int tvAmount = 2131363665;

        public static int tvAmountTitle = 2131363668;

        public static int tvAmountType = 2131363669;

        public static int tvArrivalPoint = 2131363671;

        public static int tvAvailableBalance = 2131363680;

        public static int tvBarVertical = 2131363685;

        public static int tvBenefitName = 2131363688;

        public static int tvBenefitValue = 2131363689;

        public static int tvBrand = 2131363692;

        public static int tvBulletPoint = 2131363696;

        public static int tvBuyPrice = 2131363698;

        public static int tvCategory = 2131363700;

        public static int tvClientName = 2131363709;

        public static int tvCompleteName = 2131363715;

        public static int tvContent = 2131363720;

        public static int tvCorrelative = 2131363722;

        public static int tvCurrentMonth = 2131363731;

        public static int tvDate = 2131363735;

        public static int tvDateOfIssue = 2131363736;

        public static int tvDateTitle = 2131363738;

        public static int tvDescription = 2131363747;

        public static int tvDiscount = 2131363760;

        public static int tvDocumentNumber = 2131363764;

        public static int tvDocumentType = 2131363767;

        public static int tvDoublePoint = 2131363769;

        public static int tvEmail = 2131363776;

        public static int tvEntityBank = 2131363777;

        public static int tvFirstDescription = 2131363785;

        public static int tvHelpYouManage = 2131363792;

        public static int tvIgv = 2131363794;

        public static int tvInfoCurrentPlan = 2131363798;

        public static int tvInfoVs = 2131363804;

        public static int tvInformationV1 = 2131363810;

        public static int tvInformationV2 = 2131363811;

        public static int tvInformationV3 = 2131363812;

        public static int tvInitialAmount = 2131363815;

        public static int tvInitialAmountTitle = 2131363817;

        public static int tvIntroduction = 2131363822;

        public static int tvLastQuoteDate = 2131363824;

        public static int tvLastQuoteDateTitle = 2131363825;

        public static int tvLoadFromGallery = 2131363829;

        public static int tvMessage = 2131363835;

        public static int tvMessageError = 2131363836;

        public static int tvMessageSubscription = 2131363837;

        public static int tvModule = 2131363840;

        public static int tvMonth = 2131363841;

        public static int tvMostOutstanding = 2131363842;

        public static int tvName = 2131363844;

        public static int tvNameAndMeasurement = 2131363845;

        public static int tvNames = 2131363850;

        public static int tvNote = 2131363856;

        public static int tvNotification = 2131363858;

        public static int tvNumber = 2131363859;

        public static int tvObservations = 2131363866;

        public static int tvOtherDescription = 2131363874;

        public static int tvPaymentDate = 2131363881;

        public static int tvPaymentMethod = 2131363883;

        public static int tvPaymentMethodTitle = 2131363884;

        public static int tvPaymentType = 2131363886;

        public static int tvPaymentTypeTitle = 2131363887;

        public static int tvPeriod = 2131363889;

        public static int tvPermission = 2131363891;

        public static int tvPhone = 2131363892;

        public static int tvPoint = 2131363896;

        public static int tvProduct = 2131363900;

        public static int tvProductName = 2131363904;

        public static int tvProductNameAndMeasurement = 2131363905;

        public static int tvProductPrice = 2131363907;

        public static int tvProducts = 2131363909;

        public static int tvProductsFound = 2131363910;

        public static int tvQuantity = 2131363917;

        public static int tvQuoteStatus = 2131363921;

        public static int tvQuoteStatusTitle = 2131363922;

        public static int tvRange = 2131363924;

        public static int tvReasontransfer = 2131363927;

        public static int tvRegisterType = 2131363930;

        public static int tvSalePrice = 2131363938;

        public static int tvSecondDescription = 2131363944;

        public static int tvStock = 2131363964;

        public static int tvStockInformationTooltip = 2131363967;

        public static int tvStoreNumber = 2131363970;

        public static int tvSubTitle = 2131363971;

        public static int tvSubTotal = 2131363975;

        public static int tvSubtitle = 2131363977;

        public static int tvTabLayout = 2131363983;

        public static int tvTakeAPhoto = 2131363984;

        public static int tvTermsConditions = 2131363986;

        public static int tvTest = 2131363987;

        public static int tvText = 2131363988;

        public static int tvTitle = 2131363995;

        public static int tvTitleAddress = 2131363998;

        public static int tvTitleArrivalPoint = 2131364006;

        public static int tvTitleAvailableBalance = 2131364009;

        public static int tvTitleBrand = 2131364012;

        public static int tvTitleCategory = 2131364015;

        public static int tvTitleClient = 2131364017;

        public static int tvTitleClientName = 2131364018;

        public static int tvTitleCorrelative = 2131364023;

        public static int tvTitleDate = 2131364030;

        public static int tvTitleDateOfIssue = 2131364031;

        public static int tvTitleDescription = 2131364036;

        public static int tvTitleDiscount = 2131364038;

        public static int tvTitleDocument = 2131364039;

        public static int tvTitleDocumentType = 2131364041;

        public static int tvTitleEmail = 2131364043;

        public static int tvTitleFirstDescription = 2131364049;

        public static int tvTitleIgv = 2131364053;

        public static int tvTitleInitialAmount = 2131364058;

        public static int tvTitleName = 2131364071;

        public static int tvTitleNames = 2131364072;

        public static int tvTitleOtherDescription = 2131364083;

        public static int tvTitlePaymentDate = 2131364084;

        public static int tvTitlePaymentType = 2131364088;

        public static int tvTitlePhone = 2131364089;

        public static int tvTitlePoint = 2131364092;

        public static int tvTitleProduct = 2131364093;

        public static int tvTitleQuantity = 2131364104;

        public static int tvTitleReasonTransfer = 2131364110;

        public static int tvTitleRegister = 2131364113;

        public static int tvTitleSolsaRex = 2131364118;

        public static int tvTitleSecondDescription = 2131364123;

        public static int tvTitleSubTotal = 2131364138;

        public static int tvTitleTotal = 2131364149;

        public static int tvTitleTotalAmount = 2131364150;

        public static int tvTitleTotalProducts = 2131364153;

        public static int tvTitleTransferDate = 2131364160;

        public static int tvTitleTransferModality = 2131364161;

        public static int tvTitleVehiclePlate = 2131364169;

        public static int tvTitleVoucher = 2131364170;

        public static int tvTitleWayToPay = 2131364175;

        public static int tvTooltip = 2131364178;

        public static int tvTotal = 2131364179;

        public static int tvTotalAmount = 2131364180;

        public static int tvTotalAmountTitle = 2131364181;

        public static int tvTotalProducts = 2131364186;

        public static int tvTotalTitle = 2131364193;

        public static int tvTransferData = 2131364195;

        public static int tvTransferDate = 2131364196;

        public static int tvTransferModality = 2131364197;

        public static int tvType = 2131364202;

        public static int tvUnit = 2131364208;

        public static int tvValue = 2131364215;

        public static int tvVehiclePlate = 2131364218;

        public static int tvVoucherType = 2131364222;

        public static int tvWayToPay = 2131364227;

        public static int tvYear = 2131364235;

        public static int vHeader = 2131364256;

        public static int vLine = 2131364258;

        public static int vRound = 2131364268;

        public static int vSecondLine = 2131364269;

        public static int vSpaceTop = 2131364273;

        public static int viewEvent = 2131364278;

        private ViewIds() {}
    }

    public static final class layout {

        private layout() {}

        public static int avatar_view = 2131558506;
        public static int fragment_calendar_delivery_dialog = 2131558535;
        public static int fragment_calendar_limit_dialog = 2131558536;
        public static int fragment_calendar_limit_from_a_day_dialog = 2131558537;
        public static int fragment_calendar_limit_from_today_dialog = 2131558538;
        public static int fragment_calendar_pay_subscription_dialog = 2131558539;
        public static int fragment_calendar_purchase_dialog = 2131558540;
        public static int fragment_calendar_purchase_payment_dialog = 2131558541;
        public static int fragment_calendar_quote_dialog = 2131558542;
        public static int fragment_calendar_range_dialog = 2131558543;
        public static int fragment_calendar_voucher_sunat_dialog = 2131558544;
        public static int fragment_cancel_conversion_to_voucher_dialog = 2131558545;
        public static int fragment_choose_source_photo_dialog = 2131558557;
        public static int fragment_delete_invoicing_quote_cart_dialog = 2131558586;
        public static int fragment_delete_invoicing_voucher_cart_dialog = 2131558587;
        public static int fragment_delete_notebook_cart_dialog = 2131558588;
        public static int fragment_delete_notebook_product_dialog = 2131558591;
        public static int fragment_delete_notebook_quote_cart_dialog = 2131558594;
        public static int fragment_delete_payment_dialog = 2131558595;
        public static int fragment_delete_profile_dialog = 2131558596;
        public static int fragment_download_document_type = 2131558611;
        public static int fragment_exceeded_plan_dialog = 2131558614;
        public static int fragment_issue_voucher_dialog = 2131558664;
        public static int fragment_limit_attempts_dialog = 2131558666;
        public static int fragment_list_user_permissions_dialog = 2131558672;
        public static int fragment_nothing = 2131558734;
        public static int fragment_notification_pop_up = 2131558735;
        public static int fragment_prediction_pop_up = 2131558742;
        public static int fragment_stock_information_dialog = 2131558780;
        public static int fragment_subscription_info_dialog = 2131558786;
        public static int fragment_subscription_option_dialog = 2131558787;
        public static int fragment_summary_estimation_v1_dialog = 2131558790;
        public static int fragment_summary_estimation_v2_dialog = 2131558791;
        public static int fragment_support_dialog = 2131558797;
        public static int fragment_terms_and_conditions_dialog = 2131558801;
        public static int fragment_update_app_dialog = 2131558803;
        public static int fragment_whatsapp_bottom_sheet_dialog = 2131558810;
        public static int item_autocomplete = 2131558818;
        public static int item_autocomplete_subtitle = 2131558819;
        public static int item_autocomplete_subtitle2 = 2131558820;
        public static int item_autocomplete_text = 2131558821;
        public static int item_calendar_date = 2131558826;
        public static int item_calendar_date2 = 2131558827;
        public static int item_check_type = 2131558828;
        public static int item_client_v1 = 2131558830;
        public static int item_date_type = 2131558843;
        public static int item_detail_invoicing_client_complete = 2131558850;
        public static int item_detail_invoicing_client_incomplete = 2131558851;
        public static int item_detail_invoicing_payment_direct = 2131558852;
        public static int item_detail_invoicing_payment_quote = 2131558853;
        public static int item_detail_invoicing_product_v2 = 2131558854;
        public static int item_detail_order_products = 2131558856;
        public static int item_detail_remission_guides = 2131558872;
        public static int item_empty = 2131558876;
        public static int item_empty_subscription_notification = 2131558877;
        public static int item_fragment_calendar = 2131558878;
        public static int item_free_product = 2131558879;
        public static int item_generic_dropdown = 2131558883;
        public static int item_generic_type_v1 = 2131558884;
        public static int item_generic_type_v12 = 2131558885;
        public static int item_generic_type_v13 = 2131558886;
        public static int item_generic_type_v14 = 2131558887;
        public static int item_generic_type_v2 = 2131558888;
        public static int item_generic_type_v3 = 2131558889;
        public static int item_generic_type_v4 = 2131558890;
        public static int item_generic_type_v5 = 2131558891;
        public static int item_generic_type_v6 = 2131558892;
        public static int item_generic_type_v7 = 2131558893;
        public static int item_generic_type_v8 = 2131558894;
        public static int item_generic_type_v9 = 2131558895;
        public static int item_generic_way_pay = 2131558896;
        public static int item_group_permissions = 2131558899;
        public static int item_integrator_navigate = 2131558902;
        public static int item_inventory_product_v1 = 2131558905;
        public static int item_inventory_product_v2 = 2131558906;
        public static int item_inventory_product_v3 = 2131558907;
        public static int item_inventory_product_v4 = 2131558908;
        public static int item_inventory_product_v5 = 2131558909;
        public static int item_inventory_product_with_photo = 2131558910;
        public static int item_invoicing_amount_of_quotes = 2131558911;
        public static int item_invoicing_initial_payment = 2131558916;
        public static int item_invoicing_payment_direct = 2131558918;
        public static int item_invoicing_payment_quote_v2 = 2131558919;
        public static int item_invoicing_product_free = 2131558920;
        public static int item_invoicing_product_v2 = 2131558921;
        public static int item_invoicing_quote_add_product = 2131558923;
        public static int item_load_more_default = 2131558926;
        public static int item_load_more_horizontal = 2131558927;
        public static int item_message_error = 2131558929;
        public static int item_multiple_more_way_pay = 2131558944;
        public static int item_multiple_summary_invoicing_payment_type_layouts = 2131558959;
        public static int item_multiple_summary_invoicing_remission_guide_layouts = 2131558960;
        public static int item_multiple_summary_invoicing_voucher_layouts = 2131558961;
        public static int item_multiple_summary_notebook_register_layouts = 2131558964;
        public static int item_notebook_product_free = 2131558986;
        public static int item_notebook_quote_add_product = 2131558991;
        public static int item_order_product_cart_v1 = 2131558997;
        public static int item_order_product_cart_v2 = 2131558998;
        public static int item_order_product_cart_v3 = 2131558999;
        public static int item_order_product_v1 = 2131559000;
        public static int item_order_product_v2 = 2131559001;
        public static int item_paragraph = 2131559002;
        public static int item_permission = 2131559011;
        public static int item_person_not_found = 2131559012;
        public static int item_plan_detail_benefits = 2131559013;
        public static int item_popup_filter_by_period = 2131559018;
        public static int item_popup_month = 2131559019;
        public static int item_popup_period = 2131559020;
        public static int item_popup_transfer_type = 2131559024;
        public static int item_popup_year = 2131559025;
        public static int item_product_title = 2131559029;
        public static int item_products_total = 2131559030;
        public static int item_remission_guide_associated = 2131559041;
        public static int item_space_v1 = 2131559047;
        public static int item_space_v2 = 2131559048;
        public static int item_spinner = 2131559049;
        public static int item_subscription_notification = 2131559054;
        public static int item_summary_default_way_to_pay = 2131559059;
        public static int item_summary_description_way_to_pay = 2131559060;
        public static int item_summary_estimation_v1 = 2131559061;
        public static int item_summary_estimation_v2 = 2131559062;
        public static int item_summary_invoicing_addressee_detail = 2131559063;
        public static int item_summary_invoicing_payment_types = 2131559067;
        public static int item_summary_invoicing_remission_guide = 2131559068;
        public static int item_summary_invoicing_transfer_data = 2131559069;
        public static int item_summary_invoicing_transport_data = 2131559070;
        public static int item_summary_invoicing_voucher_type = 2131559071;
        public static int item_summary_multiple_way_to_pay = 2131559072;
        public static int item_summary_notebook_payment_credit = 2131559076;
        public static int item_summary_notebook_payment_direct = 2131559077;
        public static int item_summary_notebook_register_type = 2131559078;
        public static int item_summary_observations = 2131559079;
        public static int item_summary_specific_description_way_to_pay = 2131559084;
        public static int item_tax = 2131559085;
        public static int item_terms_and_conditions = 2131559088;
        public static int item_text = 2131559091;
        public static int item_transfer_by_bank = 2131559094;
        public static int item_transfer_way_pay = 2131559095;
        public static int layout_action_cart = 2131559107;
        public static int layout_action_filter = 2131559108;
        public static int layout_action_notification = 2131559109;
        public static int layout_action_trash = 2131559110;
        public static int layout_circle_number = 2131559111;
        public static int layout_free_sign_up = 2131559112;
        public static int layout_generic_dropdown = 2131559113;
        public static int layout_stock_information_tooltip = 2131559114;
        public static int layout_subscription = 2131559115;
        public static int layout_support = 2131559116;
        public static int tab_layout_item = 2131559190;
        public static int tooltip_layout_v1 = 2131559191;
        public static int tooltip_layout_v2 = 2131559192;
        public static int view_component_box = 2131559193;
        public static int view_component_card = 2131559194;
        public static int view_component_cash = 2131559195;
        public static int view_component_date_type = 2131559196;
        public static int view_component_dropdown = 2131559197;
        public static int view_component_multiple_way_to_pay = 2131559198;
        public static int view_component_others = 2131559199;
        public static int view_component_purse = 2131559200;
        public static int view_component_transfer = 2131559201;
        public static int view_component_way_to_pay = 2131559202;
        public static int view_component_year_and_month = 2131559203;
        public static int view_snack_bar_error = 2131559204;
        public static int view_snack_bar_information = 2131559205;
        public static int view_snack_bar_success = 2131559206;
    }

    public static final class plurals {

        private plurals() {}

        public static int txt_available = 2131886081;
        public static int txt_products_found = 2131886082;
    }

    public static final class string {

        public static int a_hour_ago = 2132017152;
        public static int a_min_ago = 2132017153;
        public static int btn_accept = 2132017190;
        public static int btn_activate = 2132017191;
        public static int btn_activate_it_now = 2132017192;
        public static int btn_add = 2132017193;
        public static int btn_add_device = 2132017194;
        public static int btn_add_free_product_underline = 2132017195;
        public static int btn_add_product = 2132017196;
        public static int btn_apply_filter = 2132017197;
        public static int btn_begin = 2132017198;
        public static int btn_behind = 2132017199;
        public static int btn_cancel = 2132017200;
        public static int btn_change_branch = 2132017201;
        public static int btn_change_stock = 2132017202;
        public static int btn_close = 2132017203;
        public static int btn_confirm = 2132017204;
        public static int btn_confirm_products = 2132017205;
        public static int btn_continue = 2132017206;
        public static int btn_convert_to_register = 2132017207;
        public static int btn_convert_to_voucher = 2132017208;
        public static int btn_create_account = 2132017209;
        public static int btn_create_voucher = 2132017210;
        public static int btn_delete = 2132017211;
        public static int btn_delete_picture = 2132017212;
        public static int btn_delete_product = 2132017213;
        public static int btn_delete_quote = 2132017214;
        public static int btn_deliver_pending_products = 2132017215;
        public static int btn_deliver_products = 2132017216;
        public static int btn_download = 2132017217;
        public static int btn_edit = 2132017218;
        public static int btn_edit_amount = 2132017219;
        public static int btn_edit_underline = 2132017220;
        public static int btn_enable_categories = 2132017221;
        public static int btn_enable_now = 2132017222;
        public static int btn_end = 2132017223;
        public static int btn_enter = 2132017224;
        public static int btn_exit = 2132017225;
        public static int btn_filter = 2132017226;
        public static int btn_finalize_register = 2132017227;
        public static int btn_finalize_sale = 2132017228;
        public static int btn_finalize_voucher = 2132017229;
        public static int btn_finish_purchase = 2132017230;
        public static int btn_forgot_my_password = 2132017231;
        public static int btn_gegin = 2132017232;
        public static int btn_generate = 2132017233;
        public static int btn_generate_payment = 2132017234;
        public static int btn_generate_register = 2132017235;
        public static int btn_generate_remission_guide = 2132017236;
        public static int btn_generate_voucher = 2132017237;
        public static int btn_get_plan = 2132017238;
        public static int btn_go_to_delivery = 2132017239;
        public static int btn_go_to_new_quote = 2132017240;
        public static int btn_go_to_new_register = 2132017241;
        public static int btn_go_to_new_remission_guide = 2132017242;
        public static int btn_go_to_new_sale = 2132017243;
        public static int btn_go_to_new_voucher = 2132017244;
        public static int btn_go_to_pay = 2132017245;
        public static int btn_go_to_payment_history = 2132017246;
        public static int btn_go_to_plans = 2132017247;
        public static int btn_go_to_profiles = 2132017248;
        public static int btn_log_in = 2132017249;
        public static int btn_my_account = 2132017250;
        public static int btn_next = 2132017251;
        public static int btn_no = 2132017252;
        public static int btn_open_box = 2132017253;
        public static int btn_print_proof_test = 2132017254;
        public static int btn_quote = 2132017255;
        public static int btn_quotes = 2132017256;
        public static int btn_record_delivery = 2132017257;
        public static int btn_register = 2132017258;
        public static int btn_register_credit_note = 2132017259;
        public static int btn_register_payment = 2132017260;
        public static int btn_register_purchase = 2132017261;
        public static int btn_registration_log_in = 2132017262;
        public static int btn_resend_voucher = 2132017263;
        public static int btn_save = 2132017264;
        public static int btn_save_changes = 2132017265;
        public static int btn_save_settings = 2132017266;
        public static int btn_schedule_delivery = 2132017267;
        public static int btn_see_orders = 2132017268;
        public static int btn_sell = 2132017269;
        public static int btn_send = 2132017270;
        public static int btn_send_result = 2132017271;
        public static int btn_sign_up = 2132017272;
        public static int btn_sign_up_free = 2132017273;
        public static int btn_try_the_demo = 2132017274;
        public static int btn_update_data = 2132017275;
        public static int btn_update_later = 2132017276;
        public static int btn_update_now = 2132017277;
        public static int btn_use_demos = 2132017278;
        public static int btn_use_the_demos = 2132017279;
        public static int btn_write_to_whatsapp = 2132017280;
        public static int btn_yes = 2132017281;
        public static int btn_yes_continue = 2132017282;
        public static int days_ago = 2132017313;
        public static int just_now = 2132017331;
        public static int menu_close_session = 2132017370;
        public static int menu_configure_ticketing = 2132017371;
        public static int menu_credit_notes = 2132017372;
        public static int menu_dashboard_home = 2132017373;
        public static int menu_dashboard_linked_devices = 2132017374;
        public static int menu_dashboard_settings = 2132017375;
        public static int menu_dashboard_terms_conditions = 2132017376;
        public static int menu_deliveries = 2132017377;
        public static int menu_expenses = 2132017378;
        public static int menu_indicators = 2132017379;
        public static int menu_invoice = 2132017380;
        public static int menu_learn_with_manage = 2132017381;
        public static int menu_my_balance = 2132017382;
        public static int menu_new_quote = 2132017383;
        public static int menu_new_register = 2132017384;
        public static int menu_new_voucher = 2132017385;
        public static int menu_products = 2132017386;
        public static int menu_profile = 2132017387;
        public static int menu_profiles = 2132017388;
        public static int menu_purchases = 2132017389;
        public static int menu_quotation = 2132017390;
        public static int menu_quotes = 2132017391;
        public static int menu_referral_guides = 2132017392;
        public static int menu_registers = 2132017393;
        public static int menu_reports = 2132017394;
        public static int menu_sale = 2132017395;
        public static int menu_sire = 2132017396;
        public static int menu_subscription = 2132017397;
        public static int menu_support = 2132017398;
        public static int menu_voucher = 2132017399;
        public static int menu_vouchers = 2132017400;
        public static int mins_ago = 2132017401;
        public static int select_the_registration_type_download_format_and_the_respective_period_to_continue_the_download = 2132017476;
        public static int text_receipt_already_has_a_reference_guide_it_is_not_possible_to_create_another_reference_guide = 2132017480;
        public static int txt = 2132017481;
        public static int txt_a_new_series_has_been_generated_successfully = 2132017482;
        public static int txt_a_new_wallet_was_opened_with = 2132017483;
        public static int txt_a_part_of_the_products_will_be_delivered_today = 2132017484;
        public static int txt_a_system_error_occurred = 2132017485;
        public static int txt_abbreviation_current_account = 2132017486;
        public static int txt_abbreviation_savings_account = 2132017487;
        public static int txt_accept_account_conditions = 2132017488;
        public static int txt_according_to_the_calculations_made_today_you_have_an_income_of = 2132017489;
        public static int txt_account_conditions = 2132017490;
        public static int txt_account_conditions_detail = 2132017491;
        public static int txt_account_number = 2132017492;
        public static int txt_account_number_double_point = 2132017493;
        public static int txt_account_numbers = 2132017494;
        public static int txt_account_status = 2132017495;
        public static int txt_account_type = 2132017496;
        public static int txt_accountant = 2132017497;
        public static int txt_activate_billing = 2132017498;
        public static int txt_activate_categories = 2132017499;
        public static int txt_activate_the_product_categories_with_the_most_rotation = 2132017500;
        public static int txt_activate_your_products_just_one_click_away = 2132017501;
        public static int txt_activated = 2132017502;
        public static int txt_active_since_date = 2132017503;
        public static int txt_add = 2132017504;
        public static int txt_add_amount = 2132017505;
        public static int txt_add_an_account_number = 2132017506;
        public static int txt_add_data_company = 2132017507;
        public static int txt_add_double_point = 2132017508;
        public static int txt_add_logo = 2132017509;
        public static int txt_add_new_amount = 2132017510;
        public static int txt_add_new_product = 2132017511;
        public static int txt_add_quote = 2132017512;
        public static int txt_add_quotes = 2132017513;
        public static int txt_additional_information = 2132017514;
        public static int txt_address = 2132017515;
        public static int txt_address_delivery = 2132017516;
        public static int txt_address_empty_error = 2132017517;
        public static int txt_address_of_user = 2132017518;
        public static int txt_address_or_fiscal_address = 2132017519;
        public static int txt_address_string = 2132017520;
        public static int txt_addressee_address_empty_error = 2132017521;
        public static int txt_addressee_details = 2132017522;
        public static int txt_addressee_document_empty_error = 2132017523;
        public static int txt_addressee_name_empty_error = 2132017524;
        public static int txt_addressee_phone_empty_error = 2132017525;
        public static int txt_administrator = 2132017526;
        public static int txt_against_delivery = 2132017527;
        public static int txt_age = 2132017528;
        public static int txt_age_empty_error = 2132017529;
        public static int txt_age_invalid_error = 2132017530;
        public static int txt_alias_product_empty_error = 2132017531;
        public static int txt_all_year = 2132017532;
        public static int txt_all_your_operations = 2132017533;
        public static int txt_amortized_amount = 2132017534;
        public static int txt_amortized_amount_double_point = 2132017535;
        public static int txt_amortized_amount_string = 2132017536;
        public static int txt_amount = 2132017537;
        public static int txt_amount_empty = 2132017538;
        public static int txt_amount_entered = 2132017539;
        public static int txt_amount_greater_than_zero = 2132017540;
        public static int txt_amount_paid_double_point = 2132017541;
        public static int txt_amount_payable = 2132017542;
        public static int txt_amount_pending_payment_double_point = 2132017543;
        public static int txt_amount_received = 2132017544;
        public static int txt_amount_to_add_double_point = 2132017545;
        public static int txt_amount_to_pay = 2132017546;
        public static int txt_amount_to_return = 2132017547;
        public static int txt_amount_total = 2132017548;
        public static int txt_amount_used = 2132017549;
        public static int txt_amount_v2 = 2132017550;
        public static int txt_an_authentication_error = 2132017551;
        public static int txt_an_authentication_error_has_occurred = 2132017552;
        public static int txt_an_authentication_error_occurred = 2132017553;
        public static int txt_an_error_during_printing = 2132017554;
        public static int txt_an_error_occurred_during_printer_setup = 2132017555;
        public static int txt_do_you_want_to_eliminate_this_money_outlet=0x7f1402e5;
        public static int txt_do_you_want_to_establish_the_branch_as_a_point_of_sale_string=0x7f1402e6;
        public static int txt_do_you_want_to_generate_a_voucher_from_this_record=0x7f1402e7;
        public static int txt_do_you_want_to_issue_an_invoice_or_electronic_ticket=0x7f1402e8;
        public static int txt_do_you_want_to_know_how_it_works_manage=0x7f1402e9;
        public static int txt_do_you_want_to_remove_all_products_from_this_quote=0x7f1402ea;
        public static int txt_do_you_want_to_remove_all_products_from_this_registry=0x7f1402eb;
        public static int txt_do_you_want_to_remove_all_products_from_this_voucher=0x7f1402ec;
        public static int txt_do_you_want_to_remove_the_payment_from_the_invoice=0x7f1402ed;
        public static int txt_do_you_want_to_remove_the_payment_of_the_voucher=0x7f1402ee;
        public static int txt_do_you_want_to_remove_the_quote_from_the_voucher=0x7f1402ef;
        public static int txt_document=0x7f1402f0;
        public static int txt_document_not_found=0x7f1402f1;
        public static int txt_document_number=0x7f1402f2;
        public static int txt_document_type=0x7f1402f3;
        public static int txt_document_type_v2=0x7f1402f4;
        public static int txt_document_underline=0x7f1402f5;
        public static int txt_dollars_without_point=0x7f1402f6;
        public static int txt_dont_forget_to_save_this_password_to_access_the_system_on_future_occasions=0x7f1402f7;
        public static int txt_dot=0x7f1402f8;
        public static int txt_double_point=0x7f1402f9;
        public static int txt_download=0x7f1402fa;
        public static int txt_download_balance=0x7f1402fb;
        public static int txt_download_expense=0x7f1402fc;
        public static int txt_download_format=0x7f1402fd;
        public static int txt_download_inventory=0x7f1402fe;
        public static int txt_download_purchases=0x7f1402ff;
        public static int txt_download_receipt=0x7f140300;
        public static int txt_download_report=0x7f140301;
        public static int txt_download_txt=0x7f140302;
        public static int txt_download_txt_sales=0x7f140303;
        public static int txt_downloading=0x7f140304;
        public static int txt_driver_license=0x7f140305;
        public static int txt_driver_license_optional=0x7f140306;
        public static int txt_driver_s_license_number=0x7f140307;
        public static int txt_during_the_day_a_promoter_will_be_contacting_you_to_give_you_more_information_about_the_platform=0x7f140308;
        public static int txt_edit_client=0x7f140309;
        public static int txt_edit_data=0x7f14030a;
        public static int txt_edit_data_from_my_account=0x7f14030b;
        public static int txt_edit_direct=0x7f14030c;
        public static int txt_edit_product=0x7f14030d;
        public static int txt_edit_profile=0x7f14030e;
        public static int txt_edit_quote=0x7f14030f;
        public static int txt_edit_remission_guide=0x7f140310;
        public static int txt_edition_date=0x7f140311;
        public static int txt_edition_product=0x7f140312;
        public static int txt_electronic_invoice=0x7f140313;
        public static int txt_electronic_invoice_permissions=0x7f140314;
        public static int txt_electronic_ticket_cancelled=0x7f140315;
        public static int txt_eliminated_product_inventory=0x7f140316;
        public static int txt_email=0x7f140317;
        public static int txt_email_double_point=0x7f140318;
        public static int txt_email_empty_error=0x7f140319;
        public static int txt_email_example=0x7f14031a;
        public static int txt_empty=0x7f14031b;
        public static int txt_empty_notebook_cart=0x7f14031c;
        public static int txt_empty_product_list=0x7f14031d;
        public static int txt_empty_quantity=0x7f14031e;
        public static int txt_empty_weight=0x7f14031f;
        public static int txt_enter_a_free_product=0x7f140320;
        public static int txt_enter_a_new_expense_of_money_and_start_managing_your_hardware_store_in_the_best_way=0x7f140321;
        public static int txt_enter_a_new_product_for_your_voucher=0x7f140322;
        public static int txt_enter_a_new_product_to_generate_your_registration=0x7f140323;
        public static int txt_enter_a_new_product_to_generate_your_voucher=0x7f140324;
        public static int txt_enter_a_new_product_to_your_inventory_list=0x7f140325;
        public static int txt_enter_a_number_of_installments_less_than_the_number_entered=0x7f140326;
        public static int txt_enter_a_reference=0x7f140327;
        public static int txt_enter_a_stock_greater_than_or_equal_to_zero=0x7f140328;
        public static int txt_enter_a_stock_limit_greater_than_or_equal_to_zero=0x7f140329;
        public static int txt_enter_a_stock_limit_less_than_stock=0x7f14032a;
        public static int txt_enter_a_valid_amount=0x7f14032b;
        public static int txt_enter_a_valid_brand=0x7f14032c;
        public static int txt_enter_a_valid_product_alias_name=0x7f14032d;
        public static int txt_enter_a_valid_product_name=0x7f14032e;
        public static int txt_enter_additional_information=0x7f14032f;
        public static int txt_enter_amount=0x7f140330;
        public static int txt_enter_amount_quote=0x7f140331;
        public static int txt_enter_amount_to_pay=0x7f140332;
        public static int txt_enter_an_amount_greater_than_or_equal_to_the_amount_to_pay=0x7f140333;
        public static int txt_enter_an_amount_greater_than_or_equal_to_the_total=0x7f140334;
        public static int txt_enter_an_amount_greater_than_zero=0x7f140335;
        public static int txt_enter_an_amount_less_than_or_equal_to_the_outstanding_debt=0x7f140336;
        public static int txt_enter_an_initial_amount_less_than_the_total=0x7f140337;
        public static int txt_enter_approximate_payment_date=0x7f140338;
        public static int txt_enter_business_name=0x7f140339;
        public static int txt_enter_comment=0x7f14033a;
        public static int txt_enter_dni=0x7f14033b;
        public static int txt_enter_document=0x7f14033c;
        public static int txt_enter_document_number=0x7f14033d;
        public static int txt_enter_exchange_rate=0x7f14033e;
        public static int txt_enter_financial_entity=0x7f14033f;
        public static int txt_enter_how_much_money_came_out=0x7f140340;
        public static int txt_enter_identity_document=0x7f140341;
        public static int txt_enter_last_name=0x7f140342;
        public static int txt_enter_names=0x7f140343;
        public static int txt_enter_new_password=0x7f140344;
        public static int txt_enter_new_product=0x7f140345;
        public static int txt_enter_number_of_quotes=0x7f140346;
        public static int txt_enter_operation_number=0x7f140347;
        public static int txt_enter_payment_date=0x7f140348;
        public static int txt_enter_phone_number=0x7f140349;
        public static int txt_enter_purchase_amount=0x7f14034a;
        public static int txt_enter_ruc=0x7f14034b;
        public static int txt_enter_ruc_or_dni_number=0x7f14034c;
        public static int txt_enter_stock=0x7f14034d;
        public static int txt_enter_the_account_number=0x7f14034e;
        public static int txt_enter_the_age=0x7f14034f;
        public static int txt_enter_the_company_name=0x7f140350;
        public static int txt_enter_the_correct_amount=0x7f140351;
        public static int txt_enter_the_correlative_number_of_purchase=0x7f140352;
        public static int txt_enter_the_delivery_address=0x7f140353;
        public static int txt_enter_the_document_number=0x7f140354;
        public static int txt_enter_the_interbank_account_number=0x7f140355;
        public static int txt_enter_the_issue_date=0x7f140356;
        public static int txt_enter_the_name_of_the_bank=0x7f140357;
        public static int txt_enter_the_name_of_the_beneficiary=0x7f140358;
        public static int txt_enter_the_name_of_the_sales_advisor=0x7f140359;
        public static int txt_enter_the_name_of_the_sales_consultant=0x7f14035a;
        public static int txt_enter_the_opening_amount=0x7f14035b;
        public static int txt_enter_the_password=0x7f14035c;
        public static int txt_enter_the_reason_for_spending_money=0x7f14035d;
        public static int txt_enter_the_starting_price=0x7f14035e;
        public static int txt_enter_user_and_password=0x7f14035f;
        public static int txt_enter_valid_a_password=0x7f140360;
        public static int txt_enter_weight_greater_than_zero=0x7f140361;
        public static int txt_enter_your_current_password=0x7f140362;
        public static int txt_enter_your_general_data_and_create_your_password=0x7f140363;
        public static int txt_enter_your_new_password=0x7f140364;
        public static int txt_entity=0x7f140365;
        public static int txt_entity_double_point=0x7f140366;
        public static int txt_error_address=0x7f140367;
        public static int txt_error_cancel_ticket=0x7f140368;
        public static int txt_error_choose_transfer_modality=0x7f140369;
        public static int txt_error_district_province_department=0x7f14036a;
        public static int txt_error_driver_license_empty=0x7f14036b;
        public static int txt_error_during_printer_connection=0x7f14036c;
        public static int txt_error_during_printer_disconnection=0x7f14036d;
        public static int txt_error_enter_department=0x7f14036e;
        public static int txt_error_enter_the_district=0x7f14036f;
        public static int txt_error_enter_the_province=0x7f140370;
        public static int txt_error_fiscal_domicile=0x7f140371;
        public static int txt_error_last_name_carrier_empty=0x7f140372;
        public static int txt_error_loading_categories_and_units=0x7f140373;
        public static int txt_error_maximum_load=0x7f140374;
        public static int txt_error_message_default=0x7f140375;
        public static int txt_error_message_try_again=0x7f140376;
        public static int txt_error_mtc_registration_number=0x7f140377;
        public static int txt_error_name_carrier_empty=0x7f140378;
        public static int txt_error_occurred_download_archive=0x7f140379;
        public static int txt_error_occurred_download_archive_again=0x7f14037a;
        public static int txt_error_open_archive=0x7f14037b;
        public static int txt_error_select_a_bank=0x7f14037c;
        public static int txt_error_select_an_account_type=0x7f14037d;
        public static int txt_error_send_archive_to_whatsapp=0x7f14037e;
        public static int txt_error_transfer_authorization_code=0x7f14037f;
        public static int txt_error_transfer_authorization_number=0x7f140380;
        public static int txt_error_vehicle_plate_empty=0x7f140381;
        public static int txt_error_you_cannot_register_product_with_zero_quantity=0x7f140382;
        public static int txt_error_you_cannot_register_product_with_zero_weight=0x7f140383;
        public static int txt_evidence_of_payment=0x7f140384;
        public static int txt_excel=0x7f140385;
        public static int txt_exchange_rate=0x7f140386;
        public static int txt_exit=0x7f140387;
        public static int txt_expense_eliminated=0x7f140388;
        public static int txt_expenses=0x7f140389;
        public static int txt_expiration_date=0x7f14038a;
        public static int txt_expiration_date_double_point=0x7f14038b;
        public static int txt_expiration_date_double_point_string=0x7f14038c;
        public static int txt_expired_link=0x7f14038d;
        public static int txt_expired_subscription=0x7f14038e;
        public static int txt_expired_subscription_string=0x7f14038f;
        public static int txt_expires=0x7f140390;
        public static int txt_expires_double_point=0x7f140391;
        public static int txt_expires_string=0x7f140392;
        public static int txt_extra_data=0x7f140393;
        public static int txt_failed_to_change_branch_please_try_again=0x7f140394;
        public static int txt_failed_to_configure_the_device_please_try_again=0x7f140395;
        public static int txt_failed_to_connect_printer=0x7f140396;
        public static int txt_failed_to_get_image=0x7f140397;
        public static int txt_failed_to_get_the_image_please_try_again=0x7f140398;
        public static int txt_failed_to_print_credit_note_please_try_again=0x7f140399;
        public static int txt_failed_to_print_quote_please_try_again=0x7f14039a;
        public static int txt_failed_to_print_register_please_try_again=0x7f14039b;
        public static int txt_failed_to_print_remission_guide_please_try_again=0x7f14039c;
        public static int txt_failed_to_print_voucher_please_try_again=0x7f14039d;
        public static int txt_fast_guide=0x7f14039e;
        public static int txt_fee_to_pay=0x7f14039f;
        public static int txt_filter=0x7f1403a0;
        public static int txt_filter_type=0x7f1403a1;
        public static int txt_final_amount=0x7f1403a2;
        public static int txt_final_payment_date=0x7f1403a3;
        public static int txt_final_price=0x7f1403a4;
        public static int txt_final_price_abbreviation=0x7f1403a5;
        public static int txt_final_price_empty_error=0x7f1403a6;
        public static int txt_final_price_major_error=0x7f1403a7;
        public static int txt_final_price_must_be_greater_than_zero_error=0x7f1403a8;
        public static int txt_final_price_to_the_client=0x7f1403a9;
        public static int txt_final_purchase_price=0x7f1403aa;
        public static int txt_final_starting_price=0x7f1403ab;
        public static int txt_final_stock=0x7f1403ac;
        public static int txt_final_stock_point=0x7f1403ad;
        public static int txt_financial_entity=0x7f1403ae;
        public static int txt_find_the_department_where_you_live=0x7f1403af;
        public static int txt_find_the_district_where_you_live=0x7f1403b0;
        public static int txt_find_the_province_where_you_live=0x7f1403b1;
        public static int txt_first_and_last_names=0x7f1403b2;
        public static int txt_first_document_of_the_day_string=0x7f1403b3;
        public static int txt_first_registers_of_the_day_string=0x7f1403b4;
        public static int txt_first_step=0x7f1403b5;
        public static int txt_first_you_need_to_download_the_file=0x7f1403b6;
        public static int txt_fiscal_address=0x7f1403b7;
        public static int txt_follow_these_3_steps_to_change_your_plan=0x7f1403b8;
        public static int txt_for_cash=0x7f1403b9;
        public static int txt_for_credit=0x7f1403ba;
        public static int txt_forgot_my_password=0x7f1403bb;
        public static int txt_forgot_password=0x7f1403bc;
        public static int txt_forgot_to_register_a_product=0x7f1403bd;
        public static int txt_form_of_payment_double_point=0x7f1403be;
        public static int txt_format_account_number=0x7f1403bf;
        public static int txt_format_bank_name=0x7f1403c0;
        public static int txt_free_new_product=0x7f1403c1;
        public static int txt_frequent_purchases=0x7f1403c2;
        public static int txt_from_here_you_can_contact_support_to_solve_all_your_doubts_regarding_the_system=0x7f1403c3;
        public static int txt_from_here_you_can_create_new_products_and_add_them_to_your_inventory=0x7f1403c4;
        public static int txt_full_refund=0x7f1403c5;
        public static int txt_fully_date=0x7f1403c6;
        public static int txt_fully_delivered=0x7f1403c7;
        public static int txt_general_data=0x7f1403c8;
        public static int txt_gestiona_plan=0x7f1403c9;
        public static int txt_get_to_know_our_categories_and_activate_them_with_a_single_click=0x7f1403ca;
        public static int txt_go_to_deliveries=0x7f1403cb;
        public static int txt_go_to_expenses=0x7f1403cc;
        public static int txt_go_to_purchases=0x7f1403cd;
        public static int txt_great_you_just_added_a_product=0x7f1403ce;
        public static int txt_great_you_just_updated_a_product=0x7f1403cf;
        public static int txt_hardware_store_code=0x7f1403d0;
        public static int txt_hardware_store_logo=0x7f1403d1;
        public static int txt_hardware_store_name=0x7f1403d2;
        public static int txt_hardware_store_name_empty_error=0x7f1403d3;
        public static int txt_has_been_canceled_with_the_credit_note=0x7f1403d4;
        public static int txt_have_been_added_from_a_previous_wallet=0x7f1403d5;
        public static int txt_hello_choose_the_type_of_tax_that_will_be_applied_to_your_receipts=0x7f1403d6;
        public static int txt_hello_i_need_help_from_support_gestiona=0x7f1403d7;
        public static int txt_hello_person=0x7f1403d8;
        public static int txt_hello_two=0x7f1403d9;
        public static int txt_hello_user=0x7f1403da;
        public static int txt_hello_welcome_to_the_products_module=0x7f1403db;
        public static int txt_here_are_your_clients_who_bought_string=0x7f1403dc;
        public static int txt_here_begins_your_path_to_change_and_growth_of_your_business_we_present_the_ideal_management_tools_for_you=0x7f1403dd;
        public static int txt_here_is_the_list_of_sellers_with_their_respective_assigned_serial_number=0x7f1403de;
        public static int txt_here_only_accepted_records_receipts_and_invoices_are_shown=0x7f1403df;
        public static int txt_here_you_can_change_the_platform_with_a_simple_click=0x7f1403e0;
        public static int txt_here_you_can_create_a_new_quote_more_quickly=0x7f1403e1;
        public static int txt_here_you_can_directly_create_a_new_record=0x7f1403e2;
        public static int txt_here_you_can_directly_create_a_new_voucher=0x7f1403e3;
        public static int txt_here_you_can_edit_personal_and_hardware_store_data=0x7f1403e4;
        public static int txt_here_you_can_find_modules_related_to_digital_notebook=0x7f1403e5;
        public static int txt_here_you_can_find_modules_related_to_electronic_invoice=0x7f1403e6;
        public static int txt_here_you_can_find_payment_receipts_for_your_subscriptions=0x7f1403e7;
        public static int txt_here_you_can_review_the_terms_and_conditions_regarding_your_subscription_with_gestiona=0x7f1403e8;
        public static int txt_here_you_can_view_a_report_of_the_generated_documents=0x7f1403e9;
        public static int txt_here_you_can_view_all_your_quotes_made=0x7f1403ea;
        public static int txt_here_you_can_view_all_your_records_issued=0x7f1403eb;
        public static int txt_here_you_can_view_product_deliveries_to_your_customers=0x7f1403ec;
        public static int txt_here_you_can_view_product_shipments_to_your_customers=0x7f1403ed;
        public static int txt_here_you_can_view_the_movements_of_sales_expenses_and_purchases=0x7f1403ee;
        public static int txt_here_you_can_view_your_accepted_vouchers=0x7f1403ef;
        public static int txt_here_you_can_view_your_expenses=0x7f1403f0;
        public static int txt_here_you_can_view_your_purchases=0x7f1403f1;
        public static int txt_here_you_can_view_your_tickets_and_issued_invoices=0x7f1403f2;
        public static int txt_here_you_will_be_able_to_choose_the_type_of_ticket_to_be_able_to_print_your_receipts=0x7f1403f3;
        public static int txt_here_you_will_be_able_to_see_which_invoices_the_returns_belong_to=0x7f1403f4;
        public static int txt_higher_profit=0x7f1403f5;
        public static int txt_higher_rotation=0x7f1403f6;
        public static int txt_hint_measures=0x7f1403f7;
        public static int txt_hour=0x7f1403f8;
        public static int txt_how_much=0x7f1403f9;
        public static int txt_how_much_pay_error=0x7f1403fa;
        public static int txt_i_accept_terms_and_conditions=0x7f1403fb;
        public static int txt_i_am_interested_in_buying_the_premium_package=0x7f1403fc;
        public static int txt_i_am_new_i_want_to_register=0x7f1403fd;
        public static int txt_i_have_read_and_accept_the_terms_of_service_and_the_privacy_policy_of_ferre_experto=0x7f1403fe;
        public static int txt_i_teach_you_how_to_use_your_app_ferrexperto_gestiona=0x7f1403ff;
        public static int txt_i_want_to_enable_my_electronic_invoicing_on_the_ferrexperto_gestiona_platform=0x7f140400;
        public static int txt_i_want_to_register_on_the_ferrexperto_gestiona_platform=0x7f140401;
        public static int txt_i_want_to_update_the_data_to=0x7f140402;
        public static int txt_identification_document=0x7f140403;
        public static int txt_identification_number_empty_error=0x7f140404;
        public static int txt_if_you_add_a_new_amount_to_your_wallet_it_will_automatically_be_added_to_your_current_balance_considering_the_current_exchange_rate=0x7f140405;
        public static int txt_if_you_delete_the_customer_is_profile_you_will_no_longer_be_able_to_see_their_payment_history_or_issued_receipts=0x7f140406;
        public static int txt_if_you_do_not_have_a_RUC_enter_your_dni=0x7f140407;
        public static int txt_if_you_get_out_of_this_screen_the_conversion_will_not_be_carried_out=0x7f140408;
        public static int txt_if_you_register_the_purchase_of_your_products_with_the_without_document_option_remember_that_your_inventory_will_be_updated_automatically_but_this_stock_will_not_be_available_to_be_sold_on_the_electronic_biller=0x7f140409;
        public static int txt_if_you_want_to_edit_this_field_contact_support=0x7f14040a;
        public static int txt_if_you_wish_to_continue_this_new_product_can_be_viewed_in_your_inventory_list_once_aggregator_you_can_edit_data_such_as_name_unit_category_brand_stock_limit_measurements_etc=0x7f14040b;
        public static int txt_igv=0x7f14040c;
        public static int txt_igv_18_percent=0x7f14040d;
        public static int txt_igv_double_point=0x7f14040e;
        public static int txt_image=0x7f14040f;
        public static int txt_image_restriction=0x7f140410;
        public static int txt_important=0x7f140411;
        public static int txt_quantity_abbreviated = 0x7f140566;
        public static int txt_quantity_abbreviation = 0x7f140567;
        public static int txt_quantity_costs = 0x7f140568;
        public static int txt_quantity_document_string = 0x7f140569;
        public static int txt_quantity_documents_string = 0x7f14056a;
        public static int txt_quantity_inputs = 0x7f14056b;
        public static int txt_quantity_not_point = 0x7f14056c;
        public static int txt_quantity_ouputs = 0x7f14056d;
        public static int txt_quick_guide_digital_notebook = 0x7f14056e;
        public static int txt_quick_guide_electronic_biller = 0x7f14056f;
        public static int txt_quick_guide_my_account = 0x7f140570;
        public static int txt_quota_data = 0x7f140571;
        public static int txt_quotation = 0x7f140572;
        public static int txt_quote = 0x7f140573;
        public static int txt_quote_amount = 0x7f140574;
        public static int txt_quote_data = 0x7f140575;
        public static int txt_quote_history = 0x7f140576;
        public static int txt_quote_status = 0x7f140577;
        public static int txt_quote_string_paid_string = 0x7f140578;
        public static int txt_quote_string_paid_way_to_pay_string = 0x7f140579;
        public static int txt_quote_string_pending = 0x7f14057a;
        public static int txt_quotes = 0x7f14057b;
        public static int txt_range_of_dates = 0x7f14057c;
        public static int txt_reason = 0x7f14057d;
        public static int txt_reason_transfer = 0x7f14057e;
        public static int txt_receipts_are_not_yet_displayed_and_records = 0x7f14057f;
        public static int txt_recent_vouchers = 0x7f140580;
        public static int txt_record = 0x7f140581;
        public static int txt_record_all_the_data_receipt = 0x7f140582;
        public static int txt_record_expense = 0x7f140583;
        public static int txt_redelivered = 0x7f140584;
        public static int txt_redelivered_double_point = 0x7f140585;
        public static int txt_reference = 0x7f140586;
        public static int txt_reference_documents = 0x7f140587;
        public static int txt_refund_per_item = 0x7f140588;
        public static int txt_regime_type = 0x7f140589;
        public static int txt_register = 0x7f14058a;
        public static int txt_register_a_product_that_is_not_in_your_inventory_by_clicking_here = 0x7f14058b;
        public static int txt_register_canceled = 0x7f14058c;
        public static int txt_register_cancelled = 0x7f14058d;
        public static int txt_register_client = 0x7f14058e;
        public static int txt_register_converter = 0x7f14058f;
        public static int txt_register_data = 0x7f140590;
        public static int txt_register_first_company_data = 0x7f140591;
        public static int txt_register_new_customer = 0x7f140592;
        public static int txt_register_new_expense = 0x7f140593;
        public static int txt_register_new_purchase = 0x7f140594;
        public static int txt_register_payment = 0x7f140595;
        public static int txt_register_payment_plan = 0x7f140596;
        public static int txt_register_purchase = 0x7f140597;
        public static int txt_register_registered = 0x7f140598;
        public static int txt_register_second_company_data = 0x7f140599;
        public static int txt_register_type = 0x7f14059a;
        public static int txt_register_without_voucher = 0x7f14059b;
        public static int txt_registered_categories = 0x7f14059c;
        public static int txt_registered_products = 0x7f14059d;
        public static int txt_registered_user_profile = 0x7f14059e;
        public static int txt_registers = 0x7f14059f;
        public static int txt_registers_canceled = 0x7f1405a0;
        public static int txt_registers_converter = 0x7f1405a1;
        public static int txt_registers_registered = 0x7f1405a2;
        public static int txt_registration_data = 0x7f1405a3;
        public static int txt_registration_date = 0x7f1405a4;
        public static int txt_related_document_data = 0x7f1405a5;
        public static int txt_remaining_balance = 0x7f1405a6;
        public static int txt_remaining_balance_error = 0x7f1405a7;
        public static int txt_remember_account = 0x7f1405a8;
        public static int txt_remember_that_here_you_can_only_search_for_clients_that_you_registered_before = 0x7f1405a9;
        public static int txt_remember_that_if_you_do_it_will_no_longer_be_registered_in_your_balance = 0x7f1405aa;
        public static int txt_remember_that_if_you_do_your_issue_date_will_be = 0x7f1405ab;
        public static int txt_remember_that_you_can_activate_it_by_categories_or_individually = 0x7f1405ac;
        public static int txt_remember_that_you_can_activate_the_complete_categories_or_select_by_products = 0x7f1405ad;
        public static int txt_remember_that_you_can_add_products_to_your_inventory_in_two_different_ways = 0x7f1405ae;
        public static int txt_remember_that_you_must_enable_electronic_billing = 0x7f1405af;
        public static int txt_remember_that_you_must_select_all_products = 0x7f1405b0;
        public static int txt_remember_that_you_will_generate_a_ticket_or_digital_invoice = 0x7f1405b1;
        public static int txt_remember_that_your_current_plan_does_not_allow_access_to_the_module = 0x7f1405b2;
        public static int txt_remember_to_edit_product = 0x7f1405b3;
        public static int txt_remember_to_enter_new_product = 0x7f1405b4;
        public static int txt_remember_to_enter_the_cost_per_unit = 0x7f1405b5;
        public static int txt_remember_to_use_this_option_if_your_purchase_will_later_be_updated_to_a_receipt_or_invoice = 0x7f1405b6;
        public static int txt_remission_guide = 0x7f1405b7;
        public static int txt_remission_guide_data = 0x7f1405b8;
        public static int txt_remission_guides = 0x7f1405b9;
        public static int txt_remove = 0x7f1405ba;
        public static int txt_replace_wrong_character_in_name = 0x7f1405bb;
        public static int txt_request_the_requirements_to_our_support_channel = 0x7f1405bc;
        public static int txt_resend_voucher = 0x7f1405bd;
        public static int txt_return_item = 0x7f1405be;
        public static int txt_ruc = 0x7f1405bf;
        public static int txt_ruc_empty_error = 0x7f1405c0;
        public static int txt_ruc_of_the_hardware_store_or_dni = 0x7f1405c1;
        public static int txt_ruc_or_dni_number = 0x7f1405c2;
        public static int txt_sale = 0x7f1405c3;
        public static int txt_sale_amount = 0x7f1405c4;
        public static int txt_sale_date = 0x7f1405c5;
        public static int txt_sale_date_double_point = 0x7f1405c6;
        public static int txt_sale_documents = 0x7f1405c7;
        public static int txt_sale_p_double_point_string = 0x7f1405c8;
        public static int txt_sale_price = 0x7f1405c9;
        public static int txt_sale_price_empty_error = 0x7f1405ca;
        public static int txt_sale_price_major_error = 0x7f1405cb;
        public static int txt_sale_price_minor_error = 0x7f1405cc;
        public static int txt_sale_price_must_be_greater_than_zero_error = 0x7f1405cd;
        public static int txt_sale_price_per_uni = 0x7f1405ce;
        public static int txt_sale_price_per_unit_empty_error = 0x7f1405cf;
        public static int txt_sale_price_unit = 0x7f1405d0;
        public static int txt_sales = 0x7f1405d1;
        public static int txt_sales_consultant_name = 0x7f1405d2;
        public static int txt_sales_distributions = 0x7f1405d3;
        public static int txt_sales_record_rvie = 0x7f1405d4;
        public static int txt_save_this_operation_as_frequent_for_a_next_purchase = 0x7f1405d5;
        public static int txt_schedule_a_delivery = 0x7f1405d6;
        public static int txt_schedule_delivery = 0x7f1405d7;
        public static int txt_search_by_correlative = 0x7f1405d8;
        public static int txt_search_by_correlative_or_client = 0x7f1405d9;
        public static int txt_search_by_date = 0x7f1405da;
        public static int txt_search_category = 0x7f1405db;
        public static int txt_search_customer = 0x7f1405dc;
        public static int txt_search_devices = 0x7f1405dd;
        public static int txt_search_for_a_client_y_dni_or_ruc = 0x7f1405de;
        public static int txt_search_for_a_product = 0x7f1405df;
        public static int txt_search_for_a_product_from_your_inventory = 0x7f1405e0;
        public static int txt_search_inventory_products = 0x7f1405e1;
        public static int txt_search_person = 0x7f1405e2;
        public static int txt_search_product = 0x7f1405e3;
        public static int txt_search_product_or_brand_or_category = 0x7f1405e4;
        public static int txt_search_products = 0x7f1405e5;
        public static int txt_search_registered_customer = 0x7f1405e6;
        public static int txt_search_unit = 0x7f1405e7;
        public static int txt_second_step = 0x7f1405e8;
        public static int txt_see_categories = 0x7f1405e9;
        public static int txt_see_data = 0x7f1405ea;
        public static int txt_see_details = 0x7f1405eb;
        public static int txt_see_less = 0x7f1405ec;
        public static int txt_see_more = 0x7f1405ed;
        public static int txt_see_profits_by = 0x7f1405ee;
        public static int txt_select = 0x7f1405ef;
        public static int txt_select_a_bank = 0x7f1405f0;
        public static int txt_select_a_branch = 0x7f1405f1;
        public static int txt_select_a_date_of_the_displayed_month = 0x7f1405f2;
        public static int txt_select_a_plan = 0x7f1405f3;
        public static int txt_select_a_profile_type = 0x7f1405f4;
        public static int txt_select_a_store = 0x7f1405f5;
        public static int txt_select_a_valid_date = 0x7f1405f6;
        public static int txt_select_an_image = 0x7f1405f7;
        public static int txt_select_an_option = 0x7f1405f8;
        public static int txt_select_at_least_one_product_and_the_quantity_must_be_greater_than_zero = 0x7f1405f9;
        public static int txt_select_date_day = 0x7f1405fa;
        public static int txt_select_day = 0x7f1405fb;
        public static int txt_select_day_or_range = 0x7f1405fc;
        public static int txt_select_document = 0x7f1405fd;
        public static int txt_select_entity = 0x7f1405fe;
        public static int txt_select_payment_type = 0x7f1405ff;
        public static int txt_select_product_or_add_free_product_to_continue = 0x7f140600;
        public static int txt_select_register_type = 0x7f140601;
        public static int txt_select_the_amount_to_pay = 0x7f140602;
        public static int txt_select_the_category = 0x7f140603;
        public static int txt_select_the_date_of_the_next_delivery = 0x7f140604;
        public static int txt_select_the_date_of_the_next_delivery2 = 0x7f140605;
        public static int txt_select_the_day = 0x7f140606;
        public static int txt_select_the_number_of_installments = 0x7f140607;
        public static int txt_select_the_payment_type = 0x7f140608;
        public static int txt_select_the_period_and_export_you_records_to_present_to_sunat = 0x7f140609;
        public static int txt_select_the_products_and_quantity_to_be_delivered_today = 0x7f14060a;
        public static int txt_select_the_tax = 0x7f14060b;
        public static int txt_select_the_type_of_credit_note = 0x7f14060c;
        public static int txt_select_the_unit = 0x7f14060d;
        public static int txt_select_to_sell = 0x7f14060e;
        public static int txt_select_type_credit_notes = 0x7f14060f;
        public static int txt_select_ubigeo = 0x7f140610;
        public static int txt_select_voucher = 0x7f140611;
        public static int txt_select_voucher_description = 0x7f140612;
        public static int txt_select_way_to_pay = 0x7f140613;
        public static int txt_selected_products = 0x7f140614;
        public static int txt_selected_ticket = 0x7f140615;
        public static int txt_seller = 0x7f140616;
        public static int txt_seller2 = 0x7f140617;
        public static int txt_seller_deleted = 0x7f140618;
        public static int txt_seller_lastname_empty_error = 0x7f140619;
        public static int txt_seller_name_empty_error = 0x7f14061a;
        public static int txt_seller_profile = 0x7f14061b;
        public static int txt_sellers = 0x7f14061c;
        public static int txt_sellers_branch_int = 0x7f14061d;
        public static int txt_send_by_whatsapp = 0x7f14061e;
        public static int txt_serial = 0x7f14061f;
        public static int txt_sheet = 0x7f140620;
        public static int txt_shopping_cart = 0x7f140621;
        public static int txt_sign_up = 0x7f140622;
        public static int txt_singular_product = 0x7f140623;
        public static int txt_sir_s = 0x7f140624;
        public static int txt_sire = 0x7f140625;
        public static int txt_sku_code = 0x7f140626;
        public static int txt_sku_code_empty_error = 0x7f140627;
        public static int txt_small = 0x7f140628;
        public static int txt_so_you_can_print_from_your_app = 0x7f140629;
        public static int txt_soles_v2 = 0x7f14062a;
        public static int txt_soles_with_point = 0x7f14062b;
        public static int txt_soles_with_point_and_zero = 0x7f14062c;
        public static int txt_soles_without_point = 0x7f14062d;
        public static int txt_soles_without_point_and_mount = 0x7f14062e;
        public static int txt_some_products_have_exceeded_the_available_stock = 0x7f14062f;
        public static int txt_some_products_have_the_sale_price_lower_than_the_buy_price = 0x7f140630;
        public static int txt_some_products_have_total_amount_of_zero = 0x7f140631;
        public static int txt_some_products_have_zero_quantity = 0x7f140632;
        public static int txt_space = 0x7f140633;
        public static int txt_start_building_the_report = 0x7f140634;
        public static int txt_start_date_double_point = 0x7f140635;
        public static int txt_state_order = 0x7f140636;
        public static int txt_statistics = 0x7f140637;
        public static int txt_statistics_of_the_year = 0x7f140638;
        public static int txt_status = 0x7f140639;
        public static int txt_status_double_point = 0x7f14063a;
        public static int txt_status_of_the_payment_double_point = 0x7f14063b;
        public static int txt_status_progress = 0x7f14063c;
        public static int txt_status_refused = 0x7f14063d;
        public static int txt_status_sunat = 0x7f14063e;
        public static int txt_step_of = 0x7f14063f;
        public static int txt_step_of_x = 0x7f140640;
        public static int txt_step_one = 0x7f140641;
        public static int txt_step_one_to_three = 0x7f140642;
        public static int txt_step_one_to_two = 0x7f140643;
        public static int txt_step_three_to_three = 0x7f140644;
        public static int txt_step_two_to_three = 0x7f140645;
        public static int txt_step_two_to_two = 0x7f140646;
        public static int txt_stock = 0x7f140647;
        public static int txt_stock_and_product_prices = 0x7f140648;
        public static int txt_stock_double_point = 0x7f140649;
        public static int txt_stock_empty_error = 0x7f14064a;
        public static int txt_stock_entered_by_receipt = 0x7f14064b;
        public static int txt_stock_entered_without_document = 0x7f14064c;
        public static int txt_stock_limit = 0x7f14064d;
        public static int txt_stock_limit_empty_error = 0x7f14064e;
        public static int txt_store = 0x7f14064f;
        public static int txt_store_department = 0x7f140650;
        public static int txt_store_district = 0x7f140651;
        public static int txt_store_province = 0x7f140652;
        public static int txt_store_tax_updated = 0x7f140653;
        public static int txt_string_data = 0x7f140654;
        public static int txt_string_plan_in_process = 0x7f140655;
        public static int txt_subscribed_from = 0x7f140656;
        public static int txt_subscribed_since_double_point_string = 0x7f140657;
        public static int txt_subscription = 0x7f140658;
        public static int txt_subscription_status_double_point = 0x7f140659;
        public static int txt_subtotal = 0x7f14065a;
        public static int txt_subtotal_v2 = 0x7f14065b;
        public static int txt_successful_payment = 0x7f14065c;
        public static int txt_successful_registration_of_new_user_and_series_relationship = 0x7f14065d;
        public static int txt_successfully_registered_customer = 0x7f14065e;
        public static int txt_suggested_product_weight = 0x7f14065f;
        public static int txt_suggested_weight = 0x7f140660;
        public static int txt_suggested_weight_you_can_edit_it = 0x7f140661;
        public static int txt_summary = 0x7f140662;
        public static int txt_summary_of_register = 0x7f140663;
        public static int txt_summary_of_remission_guide = 0x7f140664;
        public static int txt_summary_of_sale = 0x7f140665;
        public static int txt_summary_of_voucher = 0x7f140666;
        public static int txt_summary_remission_guide = 0x7f140667;
        public static int txt_sunat_days = 0x7f140668;
        public static int txt_supplier_company_data = 0x7f140669;
        public static int txt_switch_to_digital_notebook = 0x7f14066a;
        public static int txt_take_a_photo = 0x7f14066b;
        public static int txt_tax = 0x7f14066c;
        public static int txt_tax_address = 0x7f14066d;
        public static int txt_tax_address_asterisk = 0x7f14066e;
        public static int txt_taxes = 0x7f14066f;
        public static int txt_terms_and_conditions = 0x7f140670;
        public static int txt_terms_and_conditions_accepted = 0x7f140671;
        public static int txt_terms_and_conditions_apply = 0x7f140672;
        public static int txt_thank_you_for_registering_to_manage = 0x7f140673;
        public static int txt_thank_you_for_your_visit = 0x7f140674;
        public static int txt_thanks_for_your_support = 0x7f140675;
        public static int txt_the_amount_deposited_is_not_enough = 0x7f140676;
        public static int txt_the_amount_is_greater_than_the_starting_price = 0x7f140677;
        public static int txt_the_amount_must_be_greater_than_the_total = 0x7f140678;
        public static int txt_the_amount_must_be_less_than_the_total = 0x7f140679;
        public static int txt_the_bank_account_has_been_registered_successfully = 0x7f14067a;
        public static int txt_the_bank_account_has_been_updated_successfully = 0x7f14067b;
        public static int txt_the_client_has_been_edited_correctly = 0x7f14067c;
        public static int txt_the_client_was_not_found_among_recurring_clients_enter_the_number_document_to_be_able_to_identify_them_in_the_next_opportunity = 0x7f14067d;
        public static int txt_the_code_entered_has_already_been_used_previously_enter_a_new_code_again = 0x7f14067e;
        public static int txt_the_current_user_does_not_have_a_series_and_correlative_assigned = 0x7f14067f;
        public static int txt_the_day_you_had_better_sales_compared_to_other_days_was = 0x7f140680;
        public static int txt_the_day_you_had_the_worst_sales_compared_to_other_days_was = 0x7f140681;
        public static int txt_the_days_are_ending = 0x7f140682;
        public static int txt_the_device_does_not_support_bluetooth = 0x7f140683;
        public static int txt_the_discount_cannot_exceed_the_unit_price = 0x7f140684;
        public static int txt_the_driver_could_not_be_found = 0x7f140685;
        public static int txt_the_drivers_name = 0x7f140686;
        public static int txt_the_exchange_rate_provided_by_sunat_is_presented_however_you_have_the_option_to_change_it_if_you_have_another_exchange_rate = 0x7f140687;
        public static int txt_the_fee_payment_has_been_generated_successfully = 0x7f140688;
        public static int txt_the_format_has_to_be_abc_1234 = 0x7f140689;
        public static int txt_the_format_has_to_be_xxxx_1234 = 0x7f14068a;
        public static int txt_the_gestiona_support_area_is_attentive_to_answer_any_questions_about_the_system_communicate_from_here_quickly_and_safely_through_WhatsApp = 0x7f14068b;
        public static int txt_the_hardware_store_name = 0x7f14068c;
        public static int txt_the_image_has_exceeded_the_maximum_limit_of_megabytes_500 = 0x7f14068d;
        public static int txt_the_image_has_not_been_compressed_try_again = 0x7f14068e;
        public static int txt_the_image_must_e_in_png_jpg_jpeg_format_with_a_maximum_string_measure = 0x7f14068f;
        public static int txt_the_image_must_have_a_maximum_size_of_1_mb_and_the_correct_formats_are_png_and_jpg = 0x7f140690;
        public static int txt_the_image_was_compressed_to_string_measure_but_has_exceeded_the_maximum_limit_of_string_measure_try_again_with_a_smaller_image = 0x7f140691;
        public static int txt_the_interbank_account_number_must_be_digits = 0x7f140692;
        public static int txt_the_minimum_amount_to_return_is = 0x7f140693;
        public static int txt_the_minimum_transport_load_should_be_tons = 0x7f140694;
        public static int txt_the_number_or_operation_code_is_located_at_the_top_of_the_voucher = 0x7f140695;
        public static int txt_the_outflows_types_are_note_yet_displayed = 0x7f140696;
        public static int txt_the_password_field_must_be_at_least_twelve_characters_including_at_least_one_uppercase_letter_one_lowercase_letter_one_number_and_one_special_character = 0x7f140697;
        public static int txt_the_phone_number_does_not_have_whatsapp = 0x7f140698;
        public static int txt_the_phone_number_must_have_six_or_nine_digits = 0x7f140699;
        public static int txt_the_plan_in_which_you_are_subscribed_does_not_have_string_consider_switching_to_our_entrepreneur_plan_for_greater_benefits = 0x7f14069a;
        public static int txt_the_products_registered_in_this_purchase_that_belong_to_your_inventory_will_increase_your_stock_automatically = 0x7f14069b;
        public static int txt_the_products_were_successfully_delivered = 0x7f14069c;
        public static int txt_the_products_with_the_highest_rotation_are_not_yet_displayed = 0x7f14069d;
        public static int txt_the_quick_guides_are_a_summary_of_the_features_of_the_Manage_platform_if_you_want_to_see_them_once_more_activate_them_from_here = 0x7f14069e;
        public static int txt_the_quotes_must_belong_to_different_days = 0x7f14069f;
        public static int txt_the_record_could_not_be_converted_but_you_can_verify_its_emission_in_the_control_sheet = 0x7f1406a0;
        public static int txt_the_sum_of_the_initial_amount_and_the_amount_of_quote_is_equal_to_the_total = 0x7f1406a1;
        public static int txt_the_sum_of_the_initial_amount_and_the_amount_of_quote_is_less_than_the_total = 0x7f1406a2;

        public static int txt_you_still_cannot_associate_a_delivery_the_receipt_must_be_accepted_by_sunat = 2132019153;
        public static int txt_you_want_to_change_the_issue_date_of_your_voucher = 2132019154;
        public static int txt_you_want_to_remove_all_products_from_this_purchase = 2132019155;
        public static int txt_you_will_find_two_types_of_help_quick_guides_and_video_tutorials = 2132019156;
        public static int txt_your_balance = 2132019157;
        public static int txt_your_business_is_in = 2132019158;
        public static int txt_your_client_has_purchased_a_string_of_string_string = 2132019159;
        public static int txt_your_client_has_purchased_a_string_of_string_string_this_month_below_is_the_list = 2132019160;
        public static int txt_your_credit_notes = 2132019161;
        public static int txt_your_currently_have_some_branches = 2132019162;
        public static int txt_your_deliveries = 2132019163;
        public static int txt_your_expenses = 2132019164;
        public static int txt_your_forecast_was_successfully_submitted = 2132019165;
        public static int txt_your_indicaotors = 2132019166;
        public static int txt_your_new_profile_has_been_successfully_registered = 2132019167;
        public static int txt_your_next_product_delivery_has_been_recorded = 2132019168;
        public static int txt_your_payment_has_been_declined_by_support_please_contact_our_team_for_more_information = 2132019169;
        public static int txt_your_payment_has_been_rejected_please_contact_our_support_team_for_more_details = 2132019170;
        public static int txt_your_plan_has_been_successfully_changed_remember_that_now_you_will_have_fewer_features_available = 2132019171;
        public static int txt_your_platform_is_being_built_we_will_send_you_a_link_to_email_informing_you_when_it_is_ready = 2132019172;
        public static int txt_your_product_delivery_has_been_recorded = 2132019173;
        public static int txt_your_products = 2132019174;
        public static int txt_your_purchase_has_been_recorded = 2132019175;
        public static int txt_your_purchase_is_registered_as = 2132019176;
        public static int txt_your_purchase_was_recorded_as = 2132019177;
        public static int txt_your_purchase_was_updated_as = 2132019178;
        public static int txt_your_purchases = 2132019179;
        public static int txt_your_quote_was_registered = 2132019180;
        public static int txt_your_quotes = 2132019181;
        public static int txt_your_receipt_is_not_yet_ready_to_download_for_more_details_contact_support = 2132019182;
        public static int txt_your_receipt_will_be_available_in_payment_history_once_the_deposited_amount_is_confirmed = 2132019183;
        public static int txt_your_receipts_are_gone = 2132019184;
        public static int txt_your_referral_guides = 2132019185;
        public static int txt_your_register_was_generated = 2132019186;
        public static int txt_your_remission_guide_was_registered = 2132019187;
        public static int txt_your_reports = 2132019188;
        public static int txt_your_status_has_been_cancelled_because_you_have_been_changed_to_a_new_plan = 2132019189;
        public static int txt_your_subscription_expired_string_ago_make_sure_you_make_your_payment_on_time_to_avoid_being_cut_off_from_your_plan = 2132019190;
        public static int txt_your_subscription_expires_in_string_make_sure_you_make_your_payment_on_time_to_avoid_being_cut_off_from_your_plan = 2132019191;
        public static int txt_your_subscription_payment_was_successful = 2132019192;
        public static int txt_your_subscription_was_successful_exclamation_mark = 2132019193;
        public static int txt_your_voucher_was_registered = 2132019194;
        public static int txt_your_vouchers = 2132019195;
        public static int txt_your_wallet_was_successfully_activated = 2132019196;
        public static int txt_zero = 2132019197;
        public static int txt_zero_float = 2132019198;
        public static int txt_zipped_xml_document_downloaded_successfully = 2132019199;
        public static int week_ago = 2132019200;
        public static int weeks_ago = 2132019201;
        public static int weeks_mark_as_read = 2132019202;
        public static int yesterday = 2132019203;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_AppBarOverlay = 2132082699;
        public static int AppTheme_PopupOverlay = 2132082700;
        public static int CustomProgressBarTheme = 2132082980;
        public static int GenericDialog = 2132082981;
        public static int HeaderToggleButton1 = 2132082982;
        public static int MyCustomTabAppearance = 2132083003;
        public static int MyCustomTabLayout = 2132083004;
        public static int MyMaterialCalendarTheme = 2132083005;
        public static int NavigationViewStyle = 2132083006;
        public static int OverflowMenuStyle = 2132083007;
        public static int ProgressPrimary = 2132083022;
        public static int SheetDialog = 2132083102;
        public static int TextAppearance_App_TextInputLayout = 2132083103;
        public static int Theme_Gestiona = 2132083257;
        public static int Theme_Gestiona_Animation = 2132083258;
        public static int Theme_Gestiona_Splash = 2132083259;
        public static int Theme_Gestiona_Tooltip = 2132083260;
        public static int TitleTextAppearance = 2132083452;
        public static int ToolBarStyle = 2132083453;
        public static int error_appearance_login = 2132083838;
        public static int style_box = 2132083839;
        public static int style_button2_primary = 2132083840;
        public static int style_button2_primary_SB16 = 2132083841;
        public static int style_button3_primary_B18 = 2132083842;
        public static int style_button_accent = 2132083843;
        public static int style_button_accent15 = 2132083844;
        public static int style_button_accent20_part_r4 = 2132083845;
        public static int style_button_accent20_total_r4 = 2132083846;
        public static int style_button_accent20_total_r8 = 2132083847;
        public static int style_button_accent_part_r4 = 2132083848;
        public static int style_button_primary = 2132083849;
        public static int style_button_primary_dark_R13 = 2132083850;
        public static int style_button_primary_dark_R16 = 2132083851;
        public static int style_button_primary_dark_SB16 = 2132083852;
        public static int style_button_primary_dark_total_r8 = 2132083853;
        public static int style_button_red_seven = 2132083854;
        public static int style_button_red_three = 2132083855;
        public static int style_button_white = 2132083856;
        public static int style_edittext_custom_primary_dark_SB16 = 2132083857;
        public static int style_edittext_primary_R13 = 2132083858;
        public static int style_edittext_primary_dark_R13 = 2132083859;
        public static int style_edittext_primary_dark_SB16 = 2132083860;
        public static int style_edittext_search = 2132083861;
        public static int style_search_bar = 2132083862;
        public static int style_textview_accent90_SB14 = 2132083863;
        public static int style_textview_accent_B12 = 2132083864;
        public static int style_textview_accent_B14 = 2132083865;
        public static int style_textview_accent_B16 = 2132083866;
        public static int style_textview_accent_B20 = 2132083867;
        public static int style_textview_accent_B28 = 2132083868;
        public static int style_textview_accent_B32 = 2132083869;
        public static int style_textview_accent_B40 = 2132083870;
        public static int style_textview_accent_R12 = 2132083871;
        public static int style_textview_accent_R14 = 2132083872;
        public static int style_textview_accent_R16 = 2132083873;
        public static int style_textview_accent_SB14 = 2132083874;
        public static int style_textview_accent_SB16 = 2132083875;
        public static int style_textview_black_one_R16 = 2132083876;
        public static int style_textview_black_one_SB16 = 2132083877;
        public static int style_textview_black_two_R14 = 2132083878;
        public static int style_textview_blue_thirteen_M14 = 2132083879;
        public static int style_textview_blue_thirteen_SB14 = 2132083880;
        public static int style_textview_day = 2132083881;
        public static int style_textview_gray_eighteen_M14 = 2132083882;
        public static int style_textview_gray_fifteen_SB16 = 2132083883;
        public static int style_textview_gray_seven_B12 = 2132083884;
        public static int style_textview_gray_six_B12 = 2132083885;
        public static int style_textview_gray_six_R12 = 2132083886;
        public static int style_textview_gray_six_R16 = 2132083887;
        public static int style_textview_gray_three_SB12 = 2132083888;
        public static int style_textview_gray_twenty_R14 = 2132083889;
        public static int style_textview_gray_two_R16 = 2132083890;
        public static int style_textview_gray_two_SB11 = 2132083891;
        public static int style_textview_gray_two_SB14 = 2132083892;
        public static int style_textview_green_one_B14 = 2132083893;
        public static int style_textview_green_one_B16 = 2132083894;
        public static int style_textview_green_one_B18 = 2132083895;
        public static int style_textview_green_one_B20 = 2132083896;
        public static int style_textview_green_one_M14 = 2132083897;
        public static int style_textview_green_one_R12 = 2132083898;
        public static int style_textview_green_one_R14 = 2132083899;
        public static int style_textview_green_one_R16 = 2132083900;
        public static int style_textview_green_one_SB14 = 2132083901;
        public static int style_textview_green_one_SB16 = 2132083902;
        public static int style_textview_green_six_SB14 = 2132083903;
        public static int style_textview_green_three_R14 = 2132083904;
        public static int style_textview_month = 2132083905;
        public static int style_textview_mustard_eight_SB14 = 2132083906;
        public static int style_textview_mustard_five_SB14 = 2132083907;
        public static int style_textview_mustard_two_SB16 = 2132083908;
        public static int style_textview_orange_four_SB14 = 2132083909;
        public static int style_textview_primary80_R14 = 2132083910;
        public static int style_textview_primary80_SB20 = 2132083911;
        public static int style_textview_primary_B16 = 2132083912;
        public static int style_textview_primary_M16 = 2132083913;
        public static int style_textview_primary_R14 = 2132083914;
        public static int style_textview_primary_R16 = 2132083915;
        public static int style_textview_primary_SB14 = 2132083916;
        public static int style_textview_primary_SB16 = 2132083917;
        public static int style_textview_primary_dark50_R16 = 2132083918;
        public static int style_textview_primary_dark60_B16 = 2132083919;
        public static int style_textview_primary_dark60_B20 = 2132083920;
        public static int style_textview_primary_dark60_R12 = 2132083921;
        public static int style_textview_primary_dark60_R13 = 2132083922;
        public static int style_textview_primary_dark60_R14 = 2132083923;
        public static int style_textview_primary_dark60_R16 = 2132083924;
        public static int style_textview_primary_dark60_SB14 = 2132083925;
        public static int style_textview_primary_dark60_SB16 = 2132083926;
        public static int style_textview_primary_dark60_SB18 = 2132083927;
        public static int style_textview_primary_dark70_R14 = 2132083928;
        public static int style_textview_primary_dark70_R16 = 2132083929;
        public static int style_textview_primary_dark70_R18 = 2132083930;
        public static int style_textview_primary_dark70_SB12 = 2132083931;
        public static int style_textview_primary_dark70_SB14 = 2132083932;
        public static int style_textview_primary_dark70_SB16 = 2132083933;
        public static int style_textview_primary_dark80_B16 = 2132083934;
        public static int style_textview_primary_dark80_R14 = 2132083935;
        public static int style_textview_primary_dark80_R16 = 2132083936;
        public static int style_textview_primary_dark80_SB16 = 2132083937;
        public static int style_textview_primary_dark90_B18 = 2132083938;
        public static int style_textview_primary_dark90_SB14 = 2132083939;
        public static int style_textview_primary_dark_B12 = 2132083940;
        public static int style_textview_primary_dark_B14 = 2132083941;
        public static int style_textview_primary_dark_B15 = 2132083942;
        public static int style_textview_primary_dark_B16 = 2132083943;
        public static int style_textview_primary_dark_B18 = 2132083944;
        public static int style_textview_primary_dark_B20 = 2132083945;
        public static int style_textview_primary_dark_B24 = 2132083946;
        public static int style_textview_primary_dark_B32 = 2132083947;
        public static int style_textview_primary_dark_L14 = 2132083948;
        public static int style_textview_primary_dark_M14 = 2132083949;
        public static int style_textview_primary_dark_M16 = 2132083950;
        public static int style_textview_primary_dark_M18 = 2132083951;
        public static int style_textview_primary_dark_R12 = 2132083952;
        public static int style_textview_primary_dark_R14 = 2132083953;
        public static int style_textview_primary_dark_R16 = 2132083954;
        public static int style_textview_primary_dark_R18 = 2132083955;
        public static int style_textview_primary_dark_R20 = 2132083956;
        public static int style_textview_primary_dark_R24 = 2132083957;
        public static int style_textview_primary_dark_SB10 = 2132083958;
        public static int style_textview_primary_dark_SB12 = 2132083959;
        public static int style_textview_primary_dark_SB14 = 2132083960;
        public static int style_textview_primary_dark_SB16 = 2132083961;
        public static int style_textview_primary_dark_SB18 = 2132083962;
        public static int style_textview_primary_dark_SB20 = 2132083963;
        public static int style_textview_primary_dark_SB28 = 2132083964;
        public static int style_textview_primary_dark_SB8 = 2132083965;
        public static int style_textview_red_eight_R14 = 2132083966;
        public static int style_textview_red_nine_M14 = 2132083967;
        public static int style_textview_red_nine_SB14 = 2132083968;
        public static int style_textview_red_seven_B14 = 2132083969;
        public static int style_textview_red_seven_R14 = 2132083970;
        public static int style_textview_red_seven_SB20 = 2132083971;
        public static int style_textview_red_three_B40 = 2132083972;
        public static int style_textview_red_three_R12 = 2132083973;
        public static int style_textview_red_three_R14 = 2132083974;
        public static int style_textview_red_three_R16 = 2132083975;
        public static int style_textview_red_three_R18 = 2132083976;
        public static int style_textview_red_three_SB14 = 2132083977;
        public static int style_textview_red_three_SB16 = 2132083978;
        public static int style_textview_white_B12 = 2132083979;
        public static int style_textview_white_B16 = 2132083980;
        public static int style_textview_white_B18 = 2132083981;
        public static int style_textview_white_B20 = 2132083982;
        public static int style_textview_white_B24 = 2132083983;
        public static int style_textview_white_B32 = 2132083984;
        public static int style_textview_white_EB14 = 2132083985;
        public static int style_textview_white_M14 = 2132083986;
        public static int style_textview_white_R10 = 2132083987;
        public static int style_textview_white_R12 = 2132083988;
        public static int style_textview_white_R14 = 2132083989;
        public static int style_textview_white_R16 = 2132083990;
        public static int style_textview_white_SB16 = 2132083991;
        public static int style_textview_white_SB20 = 2132083992;

        private style() {
        }
    }

    public static final class styleable {
        public static int ComponentAutoCompleteTextView_icon_left = 0x0;
        public static int ComponentAutoCompleteTextView_icon_right = 0x1;
        public static int ComponentAutoCompleteTextView_text_hint = 0x2;
        public static int[] ComponentAutoCompleteTextView = {
                2130969185, 2130969186,
                2130969825
        };

        public static int ComponentAvatarView_background_color = 0x0;
        public static int ComponentAvatarView_height = 0x1;
        public static int ComponentAvatarView_text = 0x2;
        public static int ComponentAvatarView_text_color = 0x3;
        public static int ComponentAvatarView_text_size = 0x4;
        public static int ComponentAvatarView_width = 0x5;
        public static int[] ComponentAvatarView = {
                2130968663, 2130969158,
                2130969761, 2130969823,
                2130969829, 2130969951
        };

        public static int ComponentBackgroundTooltip_tooltip_alignment_landscape = 0x0;
        public static int ComponentBackgroundTooltip_tooltip_alignment_portrait = 0x1;
        public static int ComponentBackgroundTooltip_tooltip_background = 0x2;
        public static int ComponentBackgroundTooltip_tooltip_border = 0x3;
        public static int ComponentBackgroundTooltip_tooltip_height = 0x4;
        public static int ComponentBackgroundTooltip_tooltip_margin_bottom = 0x5;
        public static int ComponentBackgroundTooltip_tooltip_margin_left = 0x6;
        public static int ComponentBackgroundTooltip_tooltip_margin_right = 0x7;
        public static int ComponentBackgroundTooltip_tooltip_margin_top = 0x8;
        public static int ComponentBackgroundTooltip_tooltip_radius = 0x9;
        public static int ComponentBackgroundTooltip_tooltip_stroke_width = 0xa;
        public static int ComponentBackgroundTooltip_tooltip_width = 0xb;
        public static int[] ComponentBackgroundTooltip = {
                2130969889, 2130969890,
                2130969891, 2130969892,
                2130969893, 2130969894,
                2130969895, 2130969896,
                2130969897, 2130969898,
                2130969899, 2130969900
        };

        public static int ComponentBoxGeneric_icon_left = 0x0;
        public static int ComponentBoxGeneric_icon_right = 0x1;
        public static int ComponentBoxGeneric_icon_title = 0x2;
        public static int ComponentBoxGeneric_text_height = 0x3;
        public static int ComponentBoxGeneric_text_hint = 0x4;
        public static int ComponentBoxGeneric_text_min_height = 0x5;
        public static int ComponentBoxGeneric_text_min_width = 0x6;
        public static int ComponentBoxGeneric_text_title = 0x7;
        public static int ComponentBoxGeneric_text_width = 0x8;
        public static int[] ComponentBoxGeneric = {
                2130969185, 2130969186,
                2130969187, 2130969824,
                2130969825, 2130969826,
                2130969827, 2130969830,
                2130969831
        };

        public static int ComponentBoxPassword_color_title = 0x0;
        public static int ComponentBoxPassword_password_toggle_drawable_first = 0x1;
        public static int ComponentBoxPassword_password_toggle_drawable_second = 0x2;
        public static int ComponentBoxPassword_text_height = 0x3;
        public static int ComponentBoxPassword_text_hint = 0x4;
        public static int ComponentBoxPassword_text_min_width = 0x5;
        public static int ComponentBoxPassword_text_title = 0x6;
        public static int ComponentBoxPassword_text_width = 0x7;
        public static int[] ComponentBoxPassword = {
                2130968889, 2130969550,
                2130969551, 2130969824,
                2130969825, 2130969827,
                2130969830, 2130969831
        };

        public static int ComponentBoxSearch_icon_left = 0x0;
        public static int ComponentBoxSearch_icon_right = 0x1;
        public static int ComponentBoxSearch_text_hint = 0x2;
        public static int ComponentBoxSearch_text_title = 0x3;
        public static int[] ComponentBoxSearch = {
                2130969185, 2130969186,
                2130969825, 2130969830
        };

        public static int ComponentBoxSpinner_is_disable_spinner = 0x0;
        public static int ComponentBoxSpinner_is_hide_color = 0x1;
        public static int ComponentBoxSpinner_is_showed_first_item = 0x2;
        public static int ComponentBoxSpinner_is_without_border = 0x3;
        public static int ComponentBoxSpinner_text_hint = 0x4;
        public static int ComponentBoxSpinner_text_title = 0x5;
        public static int[] ComponentBoxSpinner = {
                2130969212, 2130969217,
                2130969219, 2130969220,
                2130969825, 2130969830
        };

        public static int ComponentDateType_is_filter_by_day_off = 0x0;
        public static int ComponentDateType_is_filter_by_month_off = 0x1;
        public static int ComponentDateType_is_filter_by_range = 0x2;
        public static int ComponentDateType_is_filter_by_year_off = 0x3;
        public static int[] ComponentDateType = {
                2130969213, 2130969214,
                2130969215, 2130969216
        };

        public static int ComponentGenericDropdown_has_resource_id = 0x0;
        public static int ComponentGenericDropdown_icon_right = 0x1;
        public static int ComponentGenericDropdown_icon_title = 0x2;
        public static int ComponentGenericDropdown_text_height = 0x3;
        public static int ComponentGenericDropdown_text_hint = 0x4;
        public static int ComponentGenericDropdown_text_min_height = 0x5;
        public static int ComponentGenericDropdown_text_min_width = 0x6;
        public static int ComponentGenericDropdown_text_popup_width = 0x7;
        public static int ComponentGenericDropdown_text_title = 0x8;
        public static int ComponentGenericDropdown_text_width = 0x9;
        public static int[] ComponentGenericDropdown = {
                2130969156, 2130969186,
                2130969187, 2130969824,
                2130969825, 2130969826,
                2130969827, 2130969828,
                2130969830, 2130969831
        };

        public static int ComponentYearAndMonth_is_hide_last_month = 0x0;
        public static int[] ComponentYearAndMonth = {
                2130969218
        };

        public static int WindowCenteredImageView_src = 0x0;
        public static int[] WindowCenteredImageView = {
                2130969680
        };

        private styleable() {
        }
    }
}
