package com.melvivo.commons;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int activeCardLeftOffset = 0x7f040026;
        public static final int cardWidth = 0x7f04009e;
        public static final int cardsGap = 0x7f04009f;
        public static final int viewUpdater = 0x7f0404b5;

        private attr() {
        }
    }

    public static final class color {
        public static final int back = 0x7f06001d;
        public static final int back_action = 0x7f06001e;
        public static final int back_dialog = 0x7f06001f;
        public static final int back_frags = 0x7f060020;
        public static final int back_gray = 0x7f060021;
        public static final int back_gray2 = 0x7f060022;
        public static final int back_light = 0x7f060023;
        public static final int bad_end_gradient = 0x7f060028;
        public static final int bad_start_gradient = 0x7f060029;
        public static final int cardbackground = 0x7f060034;
        public static final int checks = 0x7f060039;
        public static final int colorPrimaryDark = 0x7f06003c;
        public static final int danger = 0x7f060048;
        public static final int dragbar = 0x7f060073;
        public static final int fade = 0x7f060076;
        public static final int fade0 = 0x7f060077;
        public static final int hint60 = 0x7f06007c;
        public static final int icons = 0x7f06007e;
        public static final int icons20 = 0x7f06007f;
        public static final int icons60 = 0x7f060080;
        public static final int nicegreen = 0x7f060289;
        public static final int nicegreen20 = 0x7f06028a;
        public static final int nicered = 0x7f06028b;
        public static final int nicered20 = 0x7f06028c;
        public static final int ok_end_gradient = 0x7f06028f;
        public static final int ok_start_gradient = 0x7f060290;
        public static final int speed_unit = 0x7f06029f;
        public static final int status_began = 0x7f0602a0;
        public static final int status_began_back = 0x7f0602a1;
        public static final int status_complete = 0x7f0602a2;
        public static final int status_complete_back = 0x7f0602a3;
        public static final int status_finishedbyuser = 0x7f0602a4;
        public static final int status_finishedbyuser_back = 0x7f0602a5;
        public static final int status_incomplete = 0x7f0602a6;
        public static final int status_incomplete_back = 0x7f0602a7;
        public static final int status_nostarted = 0x7f0602a8;
        public static final int status_nostarted_back = 0x7f0602a9;
        public static final int status_process = 0x7f0602aa;
        public static final int status_process_back = 0x7f0602ab;
        public static final int text = 0x7f0602b2;
        public static final int text70 = 0x7f0602b3;
        public static final int text_frags = 0x7f0602b4;
        public static final int text_light = 0x7f0602b5;
        public static final int waiting_end_gradient = 0x7f0602b8;
        public static final int waiting_start_gradient = 0x7f0602b9;
        public static final int white70 = 0x7f0602ba;

        private color() {
        }
    }

    public static final class dimen {
        public static final int backbuttonpadding = 0x7f070052;
        public static final int card_corner_radius = 0x7f070053;
        public static final int card_elevation = 0x7f070054;
        public static final int card_navigate_radio = 0x7f070055;
        public static final int fab_margin = 0x7f070094;
        public static final int fragment_horizontal_margin = 0x7f070098;
        public static final int headerText = 0x7f070099;
        public static final int imageButtons = 0x7f0700a1;
        public static final int imagepadding = 0x7f0700a2;
        public static final int item_transform_image_length = 0x7f0700a6;
        public static final int notThatUsual = 0x7f0702b5;
        public static final int reflow_text_block_horizontal_gap = 0x7f0702c5;
        public static final int reflow_text_block_max_percent = 0x7f0702c6;
        public static final int reflow_text_description_size = 0x7f0702c7;
        public static final int reflow_text_title_size = 0x7f0702c8;
        public static final int regularText = 0x7f0702c9;
        public static final int shouldBeUsual = 0x7f0702ca;
        public static final int titleText = 0x7f0702cb;
        public static final int usual = 0x7f0702d4;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int back_buttons = 0x7f08007d;
        public static final int back_round_main = 0x7f08007e;
        public static final int back_round_main_plain = 0x7f08007f;
        public static final int back_speed_green = 0x7f080080;
        public static final int back_speed_red = 0x7f080081;
        public static final int check_list = 0x7f08008a;
        public static final int dragger_bar = 0x7f0800a3;
        public static final int form_back_rounded = 0x7f0800a4;
        public static final int forms = 0x7f0800a5;
        public static final int ic_alert = 0x7f0800a9;
        public static final int ic_android = 0x7f0800aa;
        public static final int ic_back = 0x7f0800ac;
        public static final int ic_barcode_scanner = 0x7f0800ad;
        public static final int ic_begin = 0x7f0800ae;
        public static final int ic_bell = 0x7f0800af;
        public static final int ic_brand = 0x7f0800b0;
        public static final int ic_buffer = 0x7f0800b1;
        public static final int ic_calendar = 0x7f0800b2;
        public static final int ic_camera = 0x7f0800b9;
        public static final int ic_camera_permission = 0x7f0800ba;
        public static final int ic_cancel = 0x7f0800bb;
        public static final int ic_car = 0x7f0800bc;
        public static final int ic_cast = 0x7f0800bd;
        public static final int ic_check_round = 0x7f0800be;
        public static final int ic_checkin = 0x7f0800bf;
        public static final int ic_checkout = 0x7f0800c0;
        public static final int ic_checkpoint = 0x7f0800c1;
        public static final int ic_client = 0x7f0800c3;
        public static final int ic_clock = 0x7f0800c4;
        public static final int ic_close_crux = 0x7f0800c6;
        public static final int ic_compass = 0x7f0800c7;
        public static final int ic_cursor_arrow = 0x7f0800c8;
        public static final int ic_cursor_arrow_warning = 0x7f0800c9;
        public static final int ic_cursor_default = 0x7f0800ca;
        public static final int ic_cursor_ship = 0x7f0800cb;
        public static final int ic_cursor_ship_warning = 0x7f0800cc;
        public static final int ic_destination = 0x7f0800cd;
        public static final int ic_destiny = 0x7f0800ce;
        public static final int ic_distance = 0x7f0800cf;
        public static final int ic_done = 0x7f0800d0;
        public static final int ic_download = 0x7f0800d1;
        public static final int ic_download_option = 0x7f0800d2;
        public static final int ic_filter = 0x7f0800d3;
        public static final int ic_flashlight = 0x7f0800d4;
        public static final int ic_forms = 0x7f0800d5;
        public static final int ic_freed = 0x7f0800d6;
        public static final int ic_galeria = 0x7f0800d9;
        public static final int ic_gallery_permission = 0x7f0800da;
        public static final int ic_gps = 0x7f0800db;
        public static final int ic_hide = 0x7f0800dc;
        public static final int ic_history = 0x7f0800dd;
        public static final int ic_icon_size = 0x7f0800de;
        public static final int ic_image_gallery = 0x7f0800df;
        public static final int ic_imei = 0x7f0800e0;
        public static final int ic_info = 0x7f0800e1;
        public static final int ic_language = 0x7f0800e3;
        public static final int ic_location = 0x7f0800e6;
        public static final int ic_location_permission = 0x7f0800e7;
        public static final int ic_location_pin = 0x7f0800e8;
        public static final int ic_lock = 0x7f0800e9;
        public static final int ic_logout = 0x7f0800ea;
        public static final int ic_map = 0x7f0800ee;
        public static final int ic_map_download = 0x7f0800ef;
        public static final int ic_marker = 0x7f0800f0;
        public static final int ic_menu = 0x7f0800f1;
        public static final int ic_mic = 0x7f0800f2;
        public static final int ic_microphone = 0x7f0800f3;
        public static final int ic_montacargas = 0x7f0800f4;
        public static final int ic_navigation = 0x7f0800f9;
        public static final int ic_next = 0x7f0800fa;
        public static final int ic_no_gps = 0x7f0800fb;
        public static final int ic_no_wifi = 0x7f0800fc;
        public static final int ic_notification = 0x7f0800fd;
        public static final int ic_notification_permission = 0x7f0800fe;
        public static final int ic_onpatrol = 0x7f0800ff;
        public static final int ic_optimize_permission = 0x7f080100;
        public static final int ic_origin = 0x7f080101;
        public static final int ic_padlock_close = 0x7f080102;
        public static final int ic_padlock_open = 0x7f080103;
        public static final int ic_pause = 0x7f080104;
        public static final int ic_phone = 0x7f080105;
        public static final int ic_phone_gear = 0x7f080106;
        public static final int ic_phone_permission = 0x7f080107;
        public static final int ic_platform = 0x7f080108;
        public static final int ic_play = 0x7f080109;
        public static final int ic_privacy = 0x7f08010a;
        public static final int ic_qr_code = 0x7f08010b;
        public static final int ic_question = 0x7f08010c;
        public static final int ic_record_permission = 0x7f08010d;
        public static final int ic_record_video = 0x7f08010e;
        public static final int ic_refresh = 0x7f08010f;
        public static final int ic_resolution = 0x7f080110;
        public static final int ic_round_empty = 0x7f080111;
        public static final int ic_round_fill = 0x7f080112;
        public static final int ic_ruteo = 0x7f080113;
        public static final int ic_send = 0x7f080115;
        public static final int ic_server = 0x7f080116;
        public static final int ic_sign = 0x7f080117;
        public static final int ic_stop = 0x7f080118;
        public static final int ic_switch_camera = 0x7f080119;
        public static final int ic_table = 0x7f08011a;
        public static final int ic_theme = 0x7f08011b;
        public static final int ic_token = 0x7f08011c;
        public static final int ic_undo_arrow = 0x7f08011d;
        public static final int ic_user = 0x7f08011e;
        public static final int ic_voice_ = 0x7f08011f;
        public static final int ic_wait = 0x7f080120;
        public static final int ic_waiting = 0x7f080121;
        public static final int ic_wifi = 0x7f080122;
        public static final int ic_zip = 0x7f080123;

        private drawable() {
        }
    }

    public static final class font {
        public static final int black = 0x7f090000;
        public static final int bold = 0x7f090001;
        public static final int exlight = 0x7f090002;
        public static final int light = 0x7f090003;
        public static final int regular = 0x7f090004;
        public static final int semi_bold = 0x7f090005;

        private font() {
        }
    }

    public static final class id {
        public static final int cardView = 0x7f0a006b;
        public static final int dialog_message = 0x7f0a009d;
        public static final int dialog_negative = 0x7f0a009e;
        public static final int dialog_positive = 0x7f0a009f;
        public static final int dialog_time = 0x7f0a00a0;
        public static final int dialog_title = 0x7f0a00a1;
        public static final int fab_full_screen = 0x7f0a00c4;
        public static final int progress_bar = 0x7f0a0167;
        public static final int streaming_player = 0x7f0a01c2;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_streaming_player = 0x7f0d001f;
        public static final int fragment_dialog = 0x7f0d0034;

        private layout() {
        }
    }

    public static final class string {
        public static final int alert_content = 0x7f12001b;
        public static final int alert_title = 0x7f12001c;
        public static final int app_uid = 0x7f120022;
        public static final int cancel = 0x7f120034;
        public static final int environment = 0x7f120052;
        public static final int expiredApp = 0x7f120056;
        public static final int mode = 0x7f12008d;
        public static final int nogpsconnection = 0x7f1200cd;
        public static final int nogpsconnectionmessage = 0x7f1200ce;
        public static final int nointernetconnection = 0x7f1200cf;
        public static final int nointernetconnectionmessage = 0x7f1200d0;
        public static final int ok = 0x7f1200d1;
        public static final int runningbackground = 0x7f1200df;
        public static final int somethingwentwrong = 0x7f1200ea;
        public static final int stop = 0x7f1200ee;
        public static final int ups = 0x7f1200fa;
        public static final int uuid = 0x7f1200fc;
        public static final int vigency = 0x7f1200fd;

        private string() {
        }
    }

    public static final class style {
        public static final int FormActionSubtitle = 0x7f13011d;
        public static final int FormActionTitle = 0x7f13011e;
        public static final int FormCalendar = 0x7f13011f;
        public static final int FormCaption = 0x7f130120;
        public static final int FormInput = 0x7f130121;
        public static final int FormQuestion = 0x7f130122;
        public static final int FormRadioButton = 0x7f130123;
        public static final int FormSubtitle = 0x7f130124;
        public static final int FormTableOption = 0x7f130125;
        public static final int FormTableTitle = 0x7f130126;
        public static final int FormTitle = 0x7f130127;
        public static final int FormTooltip = 0x7f130128;
        public static final int RatingBar = 0x7f13014b;
        public static final int pickers = 0x7f130456;
        public static final int pickersButton = 0x7f130457;
        public static final int spinnerItem = 0x7f130458;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardSlider = {0x7f040026, 0x7f04009e, 0x7f04009f, 0x7f0404b5};
        public static final int CardSlider_activeCardLeftOffset = 0;
        public static final int CardSlider_cardWidth = 1;
        public static final int CardSlider_cardsGap = 2;
        public static final int CardSlider_viewUpdater = 3;

        private styleable() {
        }
    }
}
