package com.talnerex.krediapp;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int autoCompletePaymentOptions = 2131230805;
        public static final int autoCompleteTextView = 2131230806;
        public static final int btnHome = 2131230820;
        public static final int btnNext = 2131230821;
        public static final int btnSend = 2131230822;
        public static final int btn_back = 2131230823;
        public static final int btn_cam = 2131230824;
        public static final int btn_chat = 2131230825;
        public static final int btn_do_payment = 2131230826;
        public static final int btn_finish = 2131230827;
        public static final int btn_gallery = 2131230828;
        public static final int btn_home = 2131230829;
        public static final int btn_pay = 2131230830;
        public static final int btn_payment_history = 2131230831;
        public static final int btn_payment_info = 2131230832;
        public static final int btn_refresh = 2131230833;
        public static final int btn_register = 2131230834;
        public static final int btn_send = 2131230835;
        public static final int btn_service_info = 2131230836;
        public static final int btn_temporal_unlock = 2131230837;
        public static final int btn_upload = 2131230838;
        public static final int card_view = 2131230843;
        public static final int card_view_srv = 2131230844;
        public static final int comprobante_pago = 2131230870;
        public static final int constraintLayout = 2131230873;
        public static final int constraintLayout2 = 2131230874;
        public static final int constraint_layout_inner = 2131230875;
        public static final int containerCard = 2131230877;
        public static final int containerImage = 2131230878;
        public static final int containerLayout = 2131230879;
        public static final int containerLink = 2131230880;
        public static final int containerText = 2131230881;
        public static final int fecha = 2131230940;
        public static final int fecha_lbl = 2131230941;
        public static final int gateway = 2131230958;
        public static final int gateway_lbl = 2131230959;
        public static final int hintCamera = 2131230971;
        public static final int hintClientId = 2131230972;
        public static final int hintContratoId = 2131230973;
        public static final int hintNroRef1 = 2131230974;
        public static final int hintPaymentAmount = 2131230975;
        public static final int image_top = 2131230986;
        public static final int img_calendar = 2131230987;
        public static final int img_logo = 2131230988;
        public static final int img_logo_mx = 2131230989;
        public static final int img_openp_1 = 2131230990;
        public static final int img_payment_gateway = 2131230991;
        public static final int img_paynet_1 = 2131230992;
        public static final int img_receipt = 2131230993;
        public static final int img_ref = 2131230994;
        public static final int img_register = 2131230995;
        public static final int img_timer = 2131230996;
        public static final int inputLayoutCliente = 2131231000;
        public static final int inputLayoutContrato = 2131231001;
        public static final int layout_camera = 2131231014;
        public static final int layout_comments = 2131231015;
        public static final int layout_nro_ref1 = 2131231016;
        public static final int layout_payment_amount = 2131231017;
        public static final int line_fecha = 2131231023;
        public static final int line_name = 2131231024;
        public static final int line_status = 2131231025;
        public static final int mProgressBar = 2131231029;
        public static final int main = 2131231030;
        public static final int monto = 2131231063;
        public static final int monto_layout = 2131231064;
        public static final int monto_lbl = 2131231065;
        public static final int openpay = 2131231112;
        public static final int openpay_support = 2131231113;
        public static final int pago_max_label = 2131231118;
        public static final int pago_max_value = 2131231119;
        public static final int parent_layout = 2131231124;
        public static final int paymentOptions = 2131231129;
        public static final int payment_gateway_store = 2131231130;
        public static final int payment_options = 2131231131;
        public static final int progressBar = 2131231137;
        public static final int progress_chart = 2131231138;
        public static final int progress_circular = 2131231139;
        public static final int recycler_list = 2131231144;
        public static final int recycler_srv_list = 2131231145;
        public static final int shapeable_img = 2131231176;
        public static final int srv_icon = 2131231203;
        public static final int srv_label = 2131231204;
        public static final int summary = 2131231216;
        public static final int textDetailSpinnerMsg = 2131231238;
        public static final int textMainMsg = 2131231240;
        public static final int textView10 = 2131231245;
        public static final int textView7 = 2131231246;
        public static final int textView9 = 2131231247;
        public static final int text_chart = 2131231248;
        public static final int text_client_id = 2131231249;
        public static final int text_comments = 2131231250;
        public static final int text_contrato_id = 2131231251;
        public static final int text_info = 2131231252;
        public static final int text_nro_ref1 = 2131231256;
        public static final int text_payment_amount = 2131231257;
        public static final int text_title = 2131231258;
        public static final int title = 2131231266;
        public static final int txtPaymentOption = 2131231281;
        public static final int txt_activa = 2131231282;
        public static final int txt_amount = 2131231283;
        public static final int txt_amount_exact_info = 2131231284;
        public static final int txt_check_label = 2131231285;
        public static final int txt_confirm_title = 2131231286;
        public static final int txt_due_date = 2131231287;
        public static final int txt_due_date_lbl = 2131231288;
        public static final int txt_empty_msg = 2131231289;
        public static final int txt_expired_info = 2131231290;
        public static final int txt_expired_ref = 2131231291;
        public static final int txt_inactiva = 2131231292;
        public static final int txt_internet_info = 2131231293;
        public static final int txt_merchant_list = 2131231294;
        public static final int txt_merchants_info = 2131231295;
        public static final int txt_message = 2131231296;
        public static final int txt_model_value = 2131231297;
        public static final int txt_name = 2131231298;
        public static final int txt_name_label = 2131231299;
        public static final int txt_name_value = 2131231300;
        public static final int txt_paydate_label = 2131231301;
        public static final int txt_paydate_value = 2131231302;
        public static final int txt_payment_amount = 2131231303;
        public static final int txt_payment_amount_info = 2131231304;
        public static final int txt_progreso_lbl = 2131231305;
        public static final int txt_purchase_date_value = 2131231306;
        public static final int txt_read_title = 2131231307;
        public static final int txt_ref = 2131231308;
        public static final int txt_ref_due_date = 2131231309;
        public static final int txt_ref_payment_info = 2131231310;
        public static final int txt_remain_days = 2131231311;
        public static final int txt_remaining_time_lbl = 2131231312;
        public static final int txt_saldo_label = 2131231313;
        public static final int txt_saldo_value = 2131231314;
        public static final int txt_sel_label = 2131231315;
        public static final int txt_sel_week = 2131231316;
        public static final int txt_sel_week_value = 2131231317;
        public static final int txt_status_value = 2131231318;
        public static final int txt_staus_label = 2131231319;
        public static final int txt_tel_label = 2131231320;
        public static final int txt_tel_value = 2131231321;
        public static final int txt_title = 2131231322;
        public static final int txt_unlock_info = 2131231323;
        public static final int unlock_options = 2131231327;
        public static final int view_loading = 2131231331;
        public static final int view_pay_info = 2131231333;
        public static final int web = 2131231340;
        public static final int webViewDynamicHtml = 2131231341;

        private id() {
        }
    }

    public static final class drawable {
        public static final int aurrera_01 = 2131165270;
        public static final int baseline_school_24 = 2131165273;
        public static final int calendar_1 = 2131165282;
        public static final int circle = 2131165283;
        public static final int conekta_logo = 2131165284;
        public static final int ic_baseline_error_24 = 2131165290;
        public static final int ic_baseline_monetization_on_24 = 2131165291;
        public static final int ic_baseline_queue_music_24 = 2131165292;
        public static final int ic_baseline_speed_24 = 2131165293;
        public static final int ic_baseline_timer_24 = 2131165294;
        public static final int ic_baseline_today_24 = 2131165295;
        public static final int ic_bill_money_24 = 2131165296;
        public static final int ic_camera_24 = 2131165297;
        public static final int ic_chat = 2131165298;
        public static final int ic_chat_2 = 2131165299;
        public static final int ic_chat_white = 2131165300;
        public static final int ic_client = 2131165301;
        public static final int ic_contrato = 2131165303;
        public static final int ic_copy_sign = 2131165304;
        public static final int ic_gallery_24 = 2131165305;
        public static final int ic_ibm_chat = 2131165306;
        public static final int ic_launcher_foreground = 2131165308;
        public static final int ic_logo_two = 2131165309;
        public static final int ic_money_week = 2131165313;
        public static final int ic_point_of_sale_24 = 2131165318;
        public static final int ic_refresh_32 = 2131165319;
        public static final int ic_register_1 = 2131165320;
        public static final int invoice_1 = 2131165321;
        public static final int kredi_chat = 2131165322;
        public static final int krediya_logo_1024 = 2131165323;
        public static final int logo_7_eleven = 2131165324;
        public static final int logo_ahorros = 2131165325;
        public static final int logo_aurrera = 2131165326;
        public static final int logo_kredi_ya = 2131165327;
        public static final int logo_oxxo = 2131165328;
        public static final int logo_paynet = 2131165329;
        public static final int logo_waldos_1 = 2131165330;
        public static final int logo_walmart = 2131165331;
        public static final int openpay_01 = 2131165373;
        public static final int openpay_logo = 2131165374;
        public static final int paynet_01 = 2131165375;
        public static final int register_bg_corner_top = 2131165376;
        public static final int round_btn = 2131165377;
        public static final int round_btn_grey = 2131165378;
        public static final int sams_01 = 2131165379;
        public static final int timer_1 = 2131165382;
        public static final int tv_border = 2131165385;
        public static final int walmart_01 = 2131165386;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_dynamic_result = 2131427356;
        public static final int activity_hello_summary = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_manual_payment = 2131427359;
        public static final int activity_navigator = 2131427360;
        public static final int activity_payment_collector = 2131427361;
        public static final int activity_payment_confirmation = 2131427362;
        public static final int activity_payment_history = 2131427363;
        public static final int activity_payment_info = 2131427364;
        public static final int activity_payment_options = 2131427365;
        public static final int activity_payment_ref_conekta = 2131427366;
        public static final int activity_payment_ref_openpay = 2131427367;
        public static final int activity_payment_ref_store = 2131427368;
        public static final int activity_payment_summary = 2131427369;
        public static final int activity_payment_summary_input = 2131427370;
        public static final int activity_register_app = 2131427371;
        public static final int activity_services = 2131427372;
        public static final int activity_splash = 2131427373;
        public static final int activity_temporal_unlock = 2131427374;
        public static final int activity_unlock_result = 2131427375;
        public static final int item_image_text = 2131427392;
        public static final int item_pago = 2131427393;
        public static final int item_servicio = 2131427394;
        public static final int list_item = 2131427395;
        public static final int progress_dialog = 2131427450;

        private layout() {
        }
    }

    public static final class string {
        public static final int act1_tot_pro = 2131689499;
        public static final int act_hello_title = 2131689500;
        public static final int amount_exact_text = 2131689501;
        public static final int app_name = 2131689503;
        public static final int download_invoice_text = 2131689512;
        public static final int hello = 2131689517;
        public static final int hello_info = 2131689518;
        public static final int hello_subtitle = 2131689519;
        public static final int internet_available_text = 2131689522;
        public static final int manual_pay_method = 2131689540;
        public static final int merchant_list_msg = 2131689561;
        public static final int merchant_list_msg2 = 2131689562;
        public static final int msg_1_collector = 2131689563;
        public static final int msg_1_conekta = 2131689564;
        public static final int msg_1_openpay = 2131689565;
        public static final int msg_1_store = 2131689566;
        public static final int msg_2_collector = 2131689567;
        public static final int msg_2_conekta = 2131689568;
        public static final int msg_2_openpay = 2131689569;
        public static final int msg_2_store = 2131689570;
        public static final int msg_3_collector = 2131689571;
        public static final int msg_3_conekta = 2131689572;
        public static final int msg_3_openpay = 2131689573;
        public static final int msg_3_store = 2131689574;
        public static final int msg_4_collector = 2131689575;
        public static final int msg_4_conekta = 2131689576;
        public static final int msg_4_openpay = 2131689577;
        public static final int msg_4_store = 2131689578;
        public static final int msg_tel_perm_1 = 2131689579;
        public static final int msg_tel_perm_2 = 2131689580;
        public static final int msg_tel_perm_3 = 2131689581;
        public static final int msg_tel_perm_4 = 2131689582;
        public static final int next_due_pay = 2131689619;
        public static final int openpay_support = 2131689620;
        public static final int pay_history = 2131689626;
        public static final int pay_history_empty = 2131689627;
        public static final int payment_coll_title = 2131689628;
        public static final int payment_confirm_subtitle = 2131689629;
        public static final int payment_confirm_title = 2131689630;
        public static final int payment_opt_title = 2131689631;
        public static final int payment_sum_title = 2131689632;
        public static final int pending_payments = 2131689633;
        public static final int ref_info = 2131689634;
        public static final int ref_info_openpay = 2131689635;
        public static final int srv_list = 2131689637;
        public static final int srv_list_empty = 2131689638;
        public static final int store_pay_method = 2131689640;
        public static final int temp_unlock_result_msg = 2131689641;
        public static final int temp_unlock_subtitle = 2131689642;
        public static final int temp_unlock_title = 2131689643;
        public static final int terms_and_cond = 2131689644;

        private string() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int blue_base = 2131034146;
        public static final int blue_dark = 2131034147;
        public static final int brown_base = 2131034154;
        public static final int brown_dark = 2131034155;
        public static final int brown_light = 2131034156;
        public static final int btn_background_color = 2131034157;
        public static final int btn_background_color_secundary = 2131034158;
        public static final int btn_text_color = 2131034159;
        public static final int green_base = 2131034213;
        public static final int grey_base = 2131034214;
        public static final int grey_dark = 2131034215;
        public static final int grey_light = 2131034216;
        public static final int ic_launcher_background = 2131034219;
        public static final int purple_200 = 2131034703;
        public static final int purple_500 = 2131034704;
        public static final int purple_700 = 2131034705;
        public static final int red_base = 2131034707;
        public static final int red_dark = 2131034708;
        public static final int red_light = 2131034709;
        public static final int teal_200 = 2131034722;
        public static final int teal_700 = 2131034723;
        public static final int white = 2131034729;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int Theme_KrediApp = 2131755540;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2131886080;

        private xml() {
        }
    }
}
