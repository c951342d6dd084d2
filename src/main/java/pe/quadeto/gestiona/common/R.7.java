package pe.quadeto.gestiona.common;

public final class R {

    public static final class string {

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
