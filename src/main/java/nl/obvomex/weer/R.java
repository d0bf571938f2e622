package nl.obvomex.weer;

public final class R {

    public static final class array {

        public static int day_of_week = 0x7f030000;

        public static int home_have_alerts = 0x7f030001;

        public static int home_have_alerts_in_regions = 0x7f030002;

        public static int uv_index_description = 0x7f030003;

        public static int uv_index_risk_level = 0x7f030004;

        public static int warning_region_labels = 0x7f030005;

        public static int wind_source = 0x7f030006;
    }

    public static final class color {

        public static int background = 0x7f06001d;

        public static int colorNotificationAccent = 0x7f060030;

        public static int ic_launcher_background_tint = 0x7f060094;

        public static int ic_launcher_foreground_tint = 0x7f060095;

        public static int icons_background = 0x7f060096;

        public static int icons_primary = 0x7f060097;
    }

    public static final class drawable {

        public static int background_widget = 0x7f082495;

        public static int cloud_rain = 0x7f0825b3;

        public static int ic_1364_warning_slipperiness = 0x7f0824d7;

        public static int ic_1365_warning_extremeheat = 0x7f0824d8;

        public static int ic_1366_warning_waterspout = 0x7f0824d9;

        public static int ic_1367_warning_extremecold = 0x7f0824da;

        public static int ic_1368_warning_thunderstorm = 0x7f0824db;

        public static int ic_1369_warning_windgusts = 0x7f0824dc;

        public static int ic_1370_warning_lowvisibility = 0x7f0824dd;

        public static int ic_1371_warning_heavyrain = 0x7f0824de;

        public static int ic_1372_sunny = 0x7f0824df;

        public static int ic_1373_clearsky_night = 0x7f0824e0;

        public static int ic_1374_mostlycloudy = 0x7f0824e1;

        public static int ic_1375_partlysunny = 0x7f0824e2;

        public static int ic_1376_clear_night = 0x7f0824e3;

        public static int ic_1377_lightrain_mostlycloudy = 0x7f0824e4;

        public static int ic_1378_moderaterain_mostlycloudy = 0x7f0824e5;

        public static int ic_1379_heavyrain_mostlycloudy = 0x7f0824e6;

        public static int ic_1380_lightshowers_clearing = 0x7f0824e7;

        public static int ic_1381_lightshowers_clearingnight = 0x7f0824e8;

        public static int ic_1382_moderateshower_clearing = 0x7f0824e9;

        public static int ic_1383_moderateshower_clearingnight = 0x7f0824ea;

        public static int ic_1384_heavyrain_clearing = 0x7f0824eb;

        public static int ic_1385_heavyreain_clearingnight = 0x7f0824ec;

        public static int ic_1386_drizzle_mostlycloudy = 0x7f0824ed;

        public static int ic_1387_drizzle_clearing = 0x7f0824ee;

        public static int ic_1388_drizzle_clearingnight = 0x7f0824ef;

        public static int ic_1389_thunder_moderaterain_mostlycloudy = 0x7f0824f0;

        public static int ic_1390_thunder_heavyrain_mostlycloudy = 0x7f0824f1;

        public static int ic_1391_thunder_moderaterain_clearing = 0x7f0824f2;

        public static int ic_1392_thunder_moderaterain_clearingnight = 0x7f0824f3;

        public static int ic_1393_thunder_heavyrain_clearing = 0x7f0824f4;

        public static int ic_1394_thunder_heavyrain_clearingnight = 0x7f0824f5;

        public static int ic_1395_thunder_hail_mostlycloudy = 0x7f0824f6;

        public static int ic_1396_thunder_hail_clearing = 0x7f0824f7;

        public static int ic_1397_thunderstorm_hail_with_clear_spells = 0x7f0824f8;

        public static int ic_1398_windershowers_thunderstorms_mostlycloudy = 0x7f0824f9;

        public static int ic_1399_windershowers_thunderstorms_clearing = 0x7f0824fa;

        public static int ic_1400_windershowers_thunder_clearingnight = 0x7f0824fb;

        public static int ic_1401_snowshower_thunder_mostlycloudy = 0x7f0824fc;

        public static int ic_1402_snowshower_thunder_clearing = 0x7f0824fd;

        public static int ic_1403_snowshower_thunder_clearingnight = 0x7f0824fe;

        public static int ic_1404_lightsnowshower_mostlycloudy = 0x7f0824ff;

        public static int ic_1405_lightsnowshower_clearing = 0x7f082500;

        public static int ic_1406_lightsnowshower_clearingnight = 0x7f082501;

        public static int ic_1407_moderatesnowshower_mostlycloudy = 0x7f082502;

        public static int ic_1408_moderatesnowshower_clearing = 0x7f082503;

        public static int ic_1409_moderatesnowshower_clearingnight = 0x7f082504;

        public static int ic_1410_heavysnowshower_mostlycloudy = 0x7f082505;

        public static int ic_1411_heavysnowshower_clearing = 0x7f082506;

        public static int ic_1412_heavysnowshower_clearingnight = 0x7f082507;

        public static int ic_1413_wetsnowshower_mostlycloudy = 0x7f082508;

        public static int ic_1414_wetsnowshower_clearing = 0x7f082509;

        public static int ic_1415_wetsnowshower_clearingnight = 0x7f08250a;

        public static int ic_1416_hailstorm_mostlycloudy = 0x7f08250b;

        public static int ic_1417_hailstorm_clearing = 0x7f08250c;

        public static int ic_1418_hailstorm_clearingnight = 0x7f08250d;

        public static int ic_1419_slipperiness_dueice = 0x7f08250e;

        public static int ic_1420_mist = 0x7f08250f;

        public static int ic_1421_mist_then_sun = 0x7f082510;

        public static int ic_1422_mist_then_clearing = 0x7f082511;

        public static int ic_1423_windy_withgusts = 0x7f082512;

        public static int ic_1424_windrichting_a = 0x7f082513;

        public static int ic_1425_windrichting_b = 0x7f082514;

        public static int ic_1426_windrichting_c = 0x7f082515;

        public static int ic_1427_windrichting_d = 0x7f082516;

        public static int ic_1428_windrichting_e = 0x7f082517;

        public static int ic_1429_windrichting_f = 0x7f082518;

        public static int ic_1430_windrichting_g = 0x7f082519;

        public static int ic_1431_windrichting_h = 0x7f08251a;

        public static int ic_1432_windrichting_i = 0x7f08251b;

        public static int ic_1433_windrichting_j = 0x7f08251c;

        public static int ic_1434_windrichting_k = 0x7f08251d;

        public static int ic_1435_windrichting_l = 0x7f08251e;

        public static int ic_1436_windrichting_m = 0x7f08251f;

        public static int ic_1437_windrichting_n = 0x7f082520;

        public static int ic_1438_windrichting_o = 0x7f082521;

        public static int ic_1439_windrichting_p = 0x7f082522;

        public static int ic_1440_variable_wind_direction = 0x7f082523;

        public static int ic_1443_rainchance = 0x7f082524;

        public static int ic_1446_constant_lightening = 0x7f082525;

        public static int ic_1447_thin_high_clouds = 0x7f082526;

        public static int ic_alerts_details_none = 0x7f082527;

        public static int ic_arrow_back = 0x7f0825b4;

        public static int ic_arrow_right = 0x7f0825b5;

        public static int ic_background_day_cloudy = 0x7f082529;

        public static int ic_calendar = 0x7f08252a;

        public static int ic_cloud = 0x7f082533;

        public static int ic_cloudy_day_background = 0x7f082534;

        public static int ic_code_green = 0x7f082535;

        public static int ic_code_green_compact = 0x7f082536;

        public static int ic_code_orange = 0x7f082537;

        public static int ic_code_orange_compact = 0x7f082538;

        public static int ic_code_orange_notification = 0x7f082539;

        public static int ic_code_red = 0x7f08253a;

        public static int ic_code_red_compact = 0x7f08253b;

        public static int ic_code_red_notification = 0x7f08253c;

        public static int ic_code_yellow = 0x7f08253d;

        public static int ic_code_yellow_compact = 0x7f08253e;

        public static int ic_code_yellow_notification = 0x7f08253f;

        public static int ic_delete = 0x7f082540;

        public static int ic_earthquake = 0x7f082541;

        public static int ic_ellipse_average_month = 0x7f082542;

        public static int ic_ellipse_today = 0x7f082543;

        public static int ic_government_logo = 0x7f082544;

        public static int ic_help = 0x7f082545;

        public static int ic_home_codegreen = 0x7f082546;

        public static int ic_home_codeorange = 0x7f082547;

        public static int ic_home_codered = 0x7f082548;

        public static int ic_home_codeyellow = 0x7f082549;

        public static int ic_home_potentially_dangerous = 0x7f08254a;

        public static int ic_horizon_sunrise = 0x7f08254b;

        public static int ic_horizon_sunset = 0x7f08254c;

        public static int ic_launcher_background = 0x7f08254e;

        public static int ic_launcher_foreground = 0x7f08254f;

        public static int ic_location = 0x7f082550;

        public static int ic_map_detailbase = 0x7f082554;

        public static int ic_map_detailborders = 0x7f082555;

        public static int ic_open_new = 0x7f08255a;

        public static int ic_pause = 0x7f08255b;

        public static int ic_potentially_dangerous = 0x7f08255c;

        public static int ic_radar_live_location = 0x7f08255d;

        public static int ic_radar_live_location_selected = 0x7f08255e;

        public static int ic_radar_location = 0x7f08255f;

        public static int ic_radar_location_selected = 0x7f082560;

        public static int ic_refresh = 0x7f082561;

        public static int ic_remove = 0x7f082562;

        public static int ic_search = 0x7f082563;

        public static int ic_seismic_general_active = 0x7f082565;

        public static int ic_seismic_general_passive = 0x7f082566;

        public static int ic_seismic_induced_active = 0x7f082567;

        public static int ic_seismic_induced_passive = 0x7f082568;

        public static int ic_seismic_point_selected = 0x7f082569;

        public static int ic_seismic_tectonic_active = 0x7f08256a;

        public static int ic_seismic_tectonic_passive = 0x7f08256b;

        public static int ic_settings = 0x7f08256c;

        public static int ic_splash = 0x7f08256d;

        public static int ic_stat_notification = 0x7f08256e;

        public static int ic_sunrise = 0x7f08256f;

        public static int ic_sunset = 0x7f082570;

        public static int ic_thermostat = 0x7f082571;

        public static int ic_time = 0x7f082572;

        public static int ic_twilight = 0x7f082573;

        public static int ic_uv_sunpower = 0x7f082574;

        public static int ic_uvindex_circle = 0x7f082575;

        public static int ic_uvindex_current_circle = 0x7f082576;

        public static int ic_warning = 0x7f082577;

        public static int ic_weather_empty_state = 0x7f082578;

        public static int ic_weather_no_data = 0x7f082579;

        public static int ic_wind = 0x7f08257a;

        public static int ic_winddirection = 0x7f08257b;

        public static int ic_windrose = 0x7f08257c;

        public static int ic_windsource = 0x7f08257d;

        public static int ic_world_africa = 0x7f08257e;

        public static int image_clouds_day_heavy_clouded = 0x7f082580;

        public static int image_clouds_day_heavy_clouded_thunder = 0x7f082581;

        public static int image_clouds_day_lightly_clouded = 0x7f082582;

        public static int image_clouds_day_medium_clouded = 0x7f082583;

        public static int image_clouds_day_mist = 0x7f082584;

        public static int image_clouds_night_heavy_clouded = 0x7f082585;

        public static int image_clouds_night_heavy_clouded_thunder = 0x7f082586;

        public static int image_clouds_night_lightly_clouded = 0x7f082587;

        public static int image_clouds_night_medium_clouded = 0x7f082588;

        public static int image_clouds_night_mist = 0x7f082589;

        public static int image_onboarding_app = 0x7f08258a;

        public static int image_onboarding_warnings = 0x7f08258b;

        public static int image_precipitation_hail = 0x7f08258c;

        public static int image_precipitation_heavy_rain = 0x7f08258d;

        public static int image_precipitation_heavy_snow = 0x7f08258e;

        public static int image_precipitation_light_rain = 0x7f08258f;

        public static int image_precipitation_light_snow = 0x7f082590;

        public static int image_precipitation_medium_rain = 0x7f082591;

        public static int image_precipitation_medium_snow = 0x7f082592;

        public static int image_star_moon = 0x7f082593;

        public static int image_star_sun = 0x7f082594;

        public static int img_logo_github = 0x7f0825b6;

        public static int map_base = 0x7f0825a1;

        public static int map_borders = 0x7f0825a2;

        public static int map_drenthe = 0x7f0825a3;

        public static int map_flevoland = 0x7f0825a4;

        public static int map_friesland = 0x7f0825a5;

        public static int map_gelderland = 0x7f0825a6;

        public static int map_groningen = 0x7f0825a7;

        public static int map_ijsselmeer = 0x7f0825a8;

        public static int map_limburg = 0x7f0825a9;

        public static int map_noord_brabant = 0x7f0825aa;

        public static int map_noord_holland = 0x7f0825ab;

        public static int map_overijssel = 0x7f0825ac;

        public static int map_utrecht = 0x7f0825ad;

        public static int map_waddeneilanden = 0x7f0825ae;

        public static int map_waddenzee = 0x7f0825af;

        public static int map_zeeland = 0x7f0825b0;

        public static int map_zuid_holland = 0x7f0825b1;

        public static int marker_background = 0x7f0825b2;
    }

    public static final class font {

        public static int ro_sans_heading_bold_2_0 = 0x7f090000;

        public static int ro_sans_heading_bold_italic_2_0 = 0x7f090001;

        public static int ro_sans_heading_italic_2_0 = 0x7f090002;

        public static int ro_sans_heading_regular_2_0 = 0x7f090003;

        public static int ro_sans_text_bold = 0x7f090004;

        public static int ro_sans_text_bold_italic = 0x7f090005;

        public static int ro_sans_text_italic = 0x7f090006;

        public static int ro_sans_text_regular = 0x7f090007;

        public static int sansweb_textbold = 0x7f090008;

        public static int sansweb_textitalic = 0x7f090009;

        public static int sansweb_textregular = 0x7f09000a;

        public static int serifweb_bold = 0x7f09000b;

        public static int serifweb_italic = 0x7f09000c;

        public static int serifweb_regular = 0x7f09000d;
    }

    public static final class id {

        public static int text = 0x7f0a0210;
    }

    public static final class layout {

        public static int custom_marker_view = 0x7f0d0142;

        public static int precipitation_marker_view = 0x7f0d02ba;
    }

    public static final class mipmap {

        public static int ic_launcher = 0x7f0f0000;

        public static int ic_launcher_round = 0x7f0f0001;
    }

    public static final class string {

        public static int about_knmi_label = 0x7f12001b;

        public static int about_knmi_link = 0x7f12001c;

        public static int accessibility_at = 0x7f12001d;

        public static int accessibility_code_orange_in = 0x7f12001e;

        public static int accessibility_code_red_in = 0x7f12001f;

        public static int accessibility_code_yellow_in = 0x7f120020;

        public static int accessibility_due_to = 0x7f120021;

        public static int accessibility_graph = 0x7f120022;

        public static int accessibility_graph_full = 0x7f120023;

        public static int accessibility_is = 0x7f120024;

        public static int accessibility_map = 0x7f120025;

        public static int accessibility_maximum = 0x7f120026;

        public static int accessibility_minimum = 0x7f120027;

        public static int accessibility_pause = 0x7f120028;

        public static int accessibility_play = 0x7f120029;

        public static int accessibility_potentially_dangerous_in = 0x7f12002a;

        public static int accessibility_precipitation_daily_graph_item = 0x7f12002b;

        public static int accessibility_precipitation_graph = 0x7f12002c;

        public static int accessibility_precipitation_graph_item = 0x7f12002d;

        public static int accessibility_rain_radar_graph_item = 0x7f12002e;

        public static int accessibility_refresh = 0x7f12002f;

        public static int accessibility_search_hint = 0x7f120030;

        public static int accessibility_selected = 0x7f120031;

        public static int accessibility_temperature_daily_graph_item = 0x7f120032;

        public static int accessibility_temperature_graph = 0x7f120033;

        public static int accessibility_temperature_graph_item = 0x7f120034;

        public static int accessibility_wind_graph = 0x7f120035;

        public static int accessibility_wind_graph_item = 0x7f120036;

        public static int add_current_location = 0x7f120037;

        public static int add_location = 0x7f120038;

        public static int alerts_details_advice = 0x7f120039;

        public static int alerts_details_advice_explanation = 0x7f12003a;

        public static int alerts_details_explanation = 0x7f12003b;

        public static int alerts_details_last_refreshed = 0x7f12003c;

        public static int alerts_details_link = 0x7f12003d;

        public static int alerts_details_region_alerts = 0x7f12003e;

        public static int alerts_details_region_alerts_explain = 0x7f12003f;

        public static int alerts_details_region_all = 0x7f120040;

        public static int alerts_details_region_mine = 0x7f120041;

        public static int alerts_details_region_mine_singular = 0x7f120042;

        public static int alerts_details_region_noalerts = 0x7f120043;

        public static int alerts_details_region_noalerts_explain = 0x7f120044;

        public static int alerts_details_region_opensettings = 0x7f120045;

        public static int alerts_details_region_receivealerts = 0x7f120046;

        public static int alerts_details_tab_region = 0x7f120047;

        public static int alerts_details_tab_warning = 0x7f120048;

        public static int app_disabled_action = 0x7f12004a;

        public static int app_disabled_description = 0x7f12004b;

        public static int app_disabled_title = 0x7f12004c;

        public static int app_name = 0x7f12004d;

        public static int app_version = 0x7f12004e;

        public static int back = 0x7f120050;

        public static int button_add_location = 0x7f120057;

        public static int button_ok = 0x7f120058;

        public static int cd_knmi_favicon = 0x7f120279;

        public static int change = 0x7f120060;

        public static int clear = 0x7f120064;

        public static int click_to_expand_menu = 0x7f120066;

        public static int close = 0x7f120067;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12006a;

        public static int current_location = 0x7f12007d;

        public static int current_selected_item = 0x7f12007e;

        public static int default_web_client_id = 0x7f120081;

        public static int delete = 0x7f120082;

        public static int disabled_app_banner_text = 0x7f120083;

        public static int drag_button_text = 0x7f120084;

        public static int dummy_button_forecast_settings = 0x7f12027a;

        public static int dummy_dialog_message = 0x7f12027b;

        public static int earthquake_explanation = 0x7f120086;

        public static int earthquake_extra = 0x7f120087;

        public static int earthquake_label = 0x7f120088;

        public static int earthquake_title = 0x7f120089;

        public static int enabled_all = 0x7f12027c;

        public static int enabled_felt = 0x7f12027d;

        public static int fail_could_not_complete = 0x7f12008f;

        public static int fail_could_not_get_data = 0x7f120090;

        public static int fail_could_not_understand_data = 0x7f120091;

        public static int fail_server_returned_empty = 0x7f120092;

        public static int fail_unexpected_unknown = 0x7f120093;

        public static int feedback_missing_notification_permission = 0x7f120095;

        public static int feedback_not_signed_in = 0x7f120096;

        public static int feedback_title = 0x7f120097;

        public static int firebase_database_url = 0x7f120098;

        public static int gcm_defaultSenderId = 0x7f120099;

        public static int generic_no_data = 0x7f12009a;

        public static int generic_no_data_available = 0x7f12009b;

        public static int generic_no_data_temperature = 0x7f12009c;

        public static int go_to_settings = 0x7f1200a0;

        public static int google_api_key = 0x7f1200a1;

        public static int google_app_id = 0x7f1200a2;

        public static int google_crash_reporting_api_key = 0x7f1200a3;

        public static int google_storage_bucket = 0x7f1200a4;

        public static int home_precipitation_radar = 0x7f1200a6;

        public static int icon_settings = 0x7f12027e;

        public static int in_maintenance_app_banner_text = 0x7f1200a8;

        public static int last_seven_days = 0x7f1200ac;

        public static int loading = 0x7f12027f;

        public static int location_menu_delete = 0x7f1200ad;

        public static int location_permissions_already_declined_title = 0x7f1200ae;

        public static int location_permissions_change_hint = 0x7f1200af;

        public static int location_permissions_declined_explanation = 0x7f1200b0;

        public static int location_permissions_declined_open_weather_location_title = 0x7f1200b1;

        public static int location_permissions_just_declined_title = 0x7f1200b2;

        public static int location_unknown = 0x7f1200b3;

        public static int main_empty_state_fill_location_description = 0x7f1200fd;

        public static int main_empty_state_fill_location_description_addition_for_accessibility = 0x7f1200fe;

        public static int maximum = 0x7f120115;

        public static int measurements_from_hour = 0x7f120116;

        public static int measurements_title = 0x7f120117;

        public static int menu = 0x7f120118;

        public static int minimum = 0x7f120119;

        public static int my_weather = 0x7f120158;

        public static int navigation_back_button_text = 0x7f120159;

        public static int no = 0x7f12015b;

        public static int no_alerts = 0x7f12015c;

        public static int no_suggestions_found = 0x7f12015d;

        public static int no_suggestions_found_for = 0x7f12015e;

        public static int not_signed_in = 0x7f120160;

        public static int notification_code_orange_description = 0x7f120161;

        public static int notification_code_orange_name = 0x7f120162;

        public static int notification_code_red_description = 0x7f120163;

        public static int notification_code_red_name = 0x7f120164;

        public static int notification_code_yellow_description = 0x7f120165;

        public static int notification_code_yellow_name = 0x7f120166;

        public static int notification_seismic_channel_description = 0x7f120167;

        public static int notification_seismic_channel_name = 0x7f120168;

        public static int notification_weather_channel_group_description = 0x7f120169;

        public static int notification_weather_channel_group_name = 0x7f12016a;

        public static int now = 0x7f12016b;

        public static int onboarding_existing_user_pageone_subtitle = 0x7f12016c;

        public static int onboarding_existing_user_pageone_title = 0x7f12016d;

        public static int onboarding_new_user_pageone_subtitle = 0x7f12016e;

        public static int onboarding_new_user_pageone_title = 0x7f12016f;

        public static int onboarding_new_user_pagetwo_subtitle = 0x7f120170;

        public static int onboarding_new_user_pagetwo_title = 0x7f120171;

        public static int onboarding_next = 0x7f120172;

        public static int onboarding_not_now = 0x7f120280;

        public static int onboarding_skip = 0x7f120173;

        public static int precipitation = 0x7f120179;

        public static int precipitation_radar = 0x7f12017a;

        public static int project_id = 0x7f12017b;

        public static int radar_details_average_precipitation = 0x7f12017c;

        public static int radar_details_extreme_precipitation = 0x7f12017d;

        public static int radar_details_heavy_precipitation = 0x7f12017e;

        public static int radar_details_light_precipitation = 0x7f12017f;

        public static int radar_details_no_precipitation = 0x7f120180;

        public static int radar_details_precipitation_per_hour = 0x7f120181;

        public static int read_details = 0x7f120184;

        public static int read_more = 0x7f120281;

        public static int read_more_expandable_text = 0x7f120185;

        public static int ready = 0x7f120186;

        public static int search_error = 0x7f120187;

        public static int search_error_try_again = 0x7f120188;

        public static int search_hint = 0x7f120189;

        public static int seismic_activity_automatic = 0x7f12018e;

        public static int seismic_activity_controlled = 0x7f12018f;

        public static int seismic_activity_general = 0x7f120190;

        public static int seismic_activity_induced = 0x7f120191;

        public static int seismic_activity_tectonic = 0x7f120192;

        public static int seismic_detail_explanation = 0x7f120193;

        public static int seismic_detail_induced_explanation = 0x7f120194;

        public static int seismic_detail_induced_label = 0x7f120195;

        public static int seismic_detail_label = 0x7f120196;

        public static int seismic_detail_natural_explanation = 0x7f120197;

        public static int seismic_detail_natural_label = 0x7f120198;

        public static int seismic_detail_other_explanation = 0x7f120199;

        public static int seismic_detail_other_label = 0x7f12019a;

        public static int seismic_detail_title = 0x7f12019b;

        public static int seismic_detail_type_category = 0x7f12019c;

        public static int seismic_detail_type_preference = 0x7f12019d;

        public static int seismic_detail_unreviewed_explanation = 0x7f12019e;

        public static int seismic_detail_unreviewed_label = 0x7f12019f;

        public static int seismic_details_no_earthquakes = 0x7f1201a0;

        public static int seismic_details_subtitle = 0x7f1201a1;

        public static int seismic_details_title = 0x7f1201a2;

        public static int seismic_details_view_previous_earthquakes = 0x7f1201a3;

        public static int seismic_link = 0x7f120282;

        public static int settings_about_app = 0x7f1201a5;

        public static int settings_about_app_description = 0x7f1201a6;

        public static int settings_about_app_pillars = 0x7f1201a7;

        public static int settings_about_app_pillars_description = 0x7f1201a8;

        public static int settings_about_knmi = 0x7f1201a9;

        public static int settings_about_knmi_daily_data = 0x7f1201aa;

        public static int settings_about_knmi_description = 0x7f1201ab;

        public static int settings_about_knmi_for_people = 0x7f1201ac;

        public static int settings_about_knmi_founded = 0x7f1201ad;

        public static int settings_about_knmi_in_numbers = 0x7f1201ae;

        public static int settings_about_knmi_measuring_stations = 0x7f1201af;

        public static int settings_earthquakes = 0x7f1201b0;

        public static int settings_error_message_generic = 0x7f120283;

        public static int settings_grant_notif_permissions = 0x7f1201b1;

        public static int settings_open_sys_settings = 0x7f1201b2;

        public static int settings_subtitle_information = 0x7f1201b3;

        public static int settings_subtitle_notifications = 0x7f1201b4;

        public static int settings_title = 0x7f1201b5;

        public static int settings_warnings = 0x7f1201b6;

        public static int sign_in_now = 0x7f1201b9;

        public static int sunrise = 0x7f1201be;

        public static int sunset = 0x7f1201bf;

        public static int temperature = 0x7f1201c2;

        public static int toggle_off_label = 0x7f1201c4;

        public static int toggle_on_label = 0x7f1201c5;

        public static int twilight_sunrise = 0x7f1201c8;

        public static int twilight_sunset = 0x7f1201c9;

        public static int understood = 0x7f1201ca;

        public static int update_app_action = 0x7f1201cb;

        public static int update_app_banner_text = 0x7f1201cc;

        public static int update_app_description = 0x7f1201cd;

        public static int update_app_title = 0x7f1201ce;

        public static int update_system_action = 0x7f1201cf;

        public static int update_system_banner_text = 0x7f1201d0;

        public static int update_system_description = 0x7f1201d1;

        public static int update_system_title = 0x7f1201d2;

        public static int warning_code_orange = 0x7f1201d3;

        public static int warning_code_red = 0x7f1201d4;

        public static int warning_code_yellow = 0x7f1201d5;

        public static int warning_loading_header = 0x7f120284;

        public static int warning_loading_message = 0x7f120285;

        public static int warning_location = 0x7f120286;

        public static int warning_potentially_dangerous = 0x7f1201d6;

        public static int warning_region_back_title = 0x7f1201d7;

        public static int warning_region_explanation = 0x7f1201d8;

        public static int warning_region_region_category = 0x7f1201d9;

        public static int warning_region_title = 0x7f1201da;

        public static int warning_region_your_location = 0x7f1201db;

        public static int warning_title = 0x7f1201dc;

        public static int warning_weather_and_prefix = 0x7f1201dd;

        public static int warning_weather_and_regions = 0x7f1201de;

        public static int warning_weather_code_orange_explanation = 0x7f1201df;

        public static int warning_weather_code_orange_explanation_highlight = 0x7f1201e0;

        public static int warning_weather_code_red_explanation = 0x7f1201e1;

        public static int warning_weather_code_red_explanation_highlight = 0x7f1201e2;

        public static int warning_weather_code_yellow_explanation = 0x7f1201e3;

        public static int warning_weather_code_yellow_explanation_highlight = 0x7f1201e4;

        public static int warning_weather_explanation_compound_alerts_code_also_orange = 0x7f1201e5;

        public static int warning_weather_explanation_compound_alerts_code_also_red = 0x7f1201e6;

        public static int warning_weather_explanation_compound_alerts_code_also_red_orange = 0x7f1201e7;

        public static int warning_weather_my_regions_category = 0x7f1201e8;

        public static int warning_weather_regions_label = 0x7f1201e9;

        public static int warning_your_location = 0x7f1201ea;

        public static int warnings_title = 0x7f1201eb;

        public static int weather_details_average_precipitation = 0x7f1201ec;

        public static int weather_details_expected_at = 0x7f1201ed;

        public static int weather_details_extreme_precipitation = 0x7f1201ee;

        public static int weather_details_heavy_precipitation = 0x7f1201ef;

        public static int weather_details_light_precipitation = 0x7f1201f0;

        public static int weather_details_max_temperature = 0x7f1201f1;

        public static int weather_details_max_temperature_expected = 0x7f1201f2;

        public static int weather_details_min_temperature = 0x7f1201f3;

        public static int weather_details_min_temperature_expected = 0x7f1201f4;

        public static int weather_details_next_fourteen_days_title = 0x7f1201f5;

        public static int weather_details_no_max_temperature = 0x7f1201f6;

        public static int weather_details_no_min_temperature = 0x7f1201f7;

        public static int weather_details_no_precipitation = 0x7f1201f8;

        public static int weather_details_no_precipitation_per_day = 0x7f1201f9;

        public static int weather_details_no_precipitation_per_hour = 0x7f1201fa;

        public static int weather_details_no_wind_kmh = 0x7f1201fb;

        public static int weather_details_precipitation_per_day = 0x7f1201fc;

        public static int weather_details_precipitation_per_hour = 0x7f1201fd;

        public static int weather_details_time = 0x7f1201fe;

        public static int weather_location_alert_goto_advice = 0x7f1201ff;

        public static int weather_location_chance_of_rain = 0x7f120200;

        public static int weather_location_climate = 0x7f120201;

        public static int weather_location_climate_max_min = 0x7f120202;

        public static int weather_location_next_period_title = 0x7f120203;

        public static int weather_location_overmorrow_title = 0x7f120204;

        public static int weather_location_precipitation_amount = 0x7f120205;

        public static int weather_location_precipitation_amount_any_format = 0x7f120206;

        public static int weather_location_precipitation_amount_more = 0x7f120207;

        public static int weather_location_precipitation_chance = 0x7f120208;

        public static int weather_location_precipitation_chance_great = 0x7f120209;

        public static int weather_location_precipitation_chance_small = 0x7f12020a;

        public static int weather_location_precipitation_goto_radar = 0x7f12020b;

        public static int weather_location_preview = 0x7f12020c;

        public static int weather_location_show_more = 0x7f12020d;

        public static int weather_location_sunshine = 0x7f12020e;

        public static int weather_location_sunshine_hours = 0x7f12020f;

        public static int weather_location_temperature_celsius = 0x7f120210;

        public static int weather_location_temperature_celsius_formatted = 0x7f120211;

        public static int weather_location_title_my_location = 0x7f120212;

        public static int weather_location_today_title = 0x7f120213;

        public static int weather_location_tomorrow_title = 0x7f120214;

        public static int weather_location_uvindex = 0x7f120215;

        public static int weather_location_uvindex_pretty_low = 0x7f120216;

        public static int weather_location_wind = 0x7f120217;

        public static int weather_location_wind_acc_direction = 0x7f120218;

        public static int weather_location_wind_bft = 0x7f120219;

        public static int weather_location_wind_kmh = 0x7f12021a;

        public static int weather_location_wind_max_force = 0x7f12021b;

        public static int weather_location_wind_max_speed = 0x7f12021c;

        public static int weather_type_1364 = 0x7f12021d;

        public static int weather_type_1365 = 0x7f12021e;

        public static int weather_type_1366 = 0x7f12021f;

        public static int weather_type_1367 = 0x7f120220;

        public static int weather_type_1368 = 0x7f120221;

        public static int weather_type_1369 = 0x7f120222;

        public static int weather_type_1370 = 0x7f120223;

        public static int weather_type_1371 = 0x7f120224;

        public static int weather_type_1372 = 0x7f120225;

        public static int weather_type_1373 = 0x7f120226;

        public static int weather_type_1374 = 0x7f120227;

        public static int weather_type_1375 = 0x7f120228;

        public static int weather_type_1376 = 0x7f120229;

        public static int weather_type_1377 = 0x7f12022a;

        public static int weather_type_1378 = 0x7f12022b;

        public static int weather_type_1379 = 0x7f12022c;

        public static int weather_type_1380 = 0x7f12022d;

        public static int weather_type_1381 = 0x7f12022e;

        public static int weather_type_1382 = 0x7f12022f;

        public static int weather_type_1383 = 0x7f120230;

        public static int weather_type_1384 = 0x7f120231;

        public static int weather_type_1385 = 0x7f120232;

        public static int weather_type_1386 = 0x7f120233;

        public static int weather_type_1387 = 0x7f120234;

        public static int weather_type_1388 = 0x7f120235;

        public static int weather_type_1389 = 0x7f120236;

        public static int weather_type_1390 = 0x7f120237;

        public static int weather_type_1391 = 0x7f120238;

        public static int weather_type_1392 = 0x7f120239;

        public static int weather_type_1393 = 0x7f12023a;

        public static int weather_type_1394 = 0x7f12023b;

        public static int weather_type_1395 = 0x7f12023c;

        public static int weather_type_1396 = 0x7f12023d;

        public static int weather_type_1397 = 0x7f12023e;

        public static int weather_type_1398 = 0x7f12023f;

        public static int weather_type_1399 = 0x7f120240;

        public static int weather_type_1400 = 0x7f120241;

        public static int weather_type_1401 = 0x7f120242;

        public static int weather_type_1402 = 0x7f120243;

        public static int weather_type_1403 = 0x7f120244;

        public static int weather_type_1404 = 0x7f120245;

        public static int weather_type_1405 = 0x7f120246;

        public static int weather_type_1406 = 0x7f120247;

        public static int weather_type_1407 = 0x7f120248;

        public static int weather_type_1408 = 0x7f120249;

        public static int weather_type_1409 = 0x7f12024a;

        public static int weather_type_1410 = 0x7f12024b;

        public static int weather_type_1411 = 0x7f12024c;

        public static int weather_type_1412 = 0x7f12024d;

        public static int weather_type_1413 = 0x7f12024e;

        public static int weather_type_1414 = 0x7f12024f;

        public static int weather_type_1415 = 0x7f120250;

        public static int weather_type_1416 = 0x7f120251;

        public static int weather_type_1417 = 0x7f120252;

        public static int weather_type_1418 = 0x7f120253;

        public static int weather_type_1419 = 0x7f120254;

        public static int weather_type_1420 = 0x7f120255;

        public static int weather_type_1421 = 0x7f120256;

        public static int weather_type_1422 = 0x7f120257;

        public static int weather_type_1423 = 0x7f120258;

        public static int weather_type_1424 = 0x7f120259;

        public static int weather_type_1425 = 0x7f12025a;

        public static int weather_type_1426 = 0x7f12025b;

        public static int weather_type_1427 = 0x7f12025c;

        public static int weather_type_1428 = 0x7f12025d;

        public static int weather_type_1429 = 0x7f12025e;

        public static int weather_type_1430 = 0x7f12025f;

        public static int weather_type_1431 = 0x7f120260;

        public static int weather_type_1432 = 0x7f120261;

        public static int weather_type_1433 = 0x7f120262;

        public static int weather_type_1434 = 0x7f120263;

        public static int weather_type_1435 = 0x7f120264;

        public static int weather_type_1436 = 0x7f120265;

        public static int weather_type_1437 = 0x7f120266;

        public static int weather_type_1438 = 0x7f120267;

        public static int weather_type_1439 = 0x7f120268;

        public static int weather_type_1440 = 0x7f120269;

        public static int weather_type_1441 = 0x7f12026a;

        public static int weather_type_1442 = 0x7f12026b;

        public static int weather_type_1443 = 0x7f12026c;

        public static int weather_type_1444 = 0x7f12026d;

        public static int weather_type_1445 = 0x7f12026e;

        public static int weather_type_1446 = 0x7f12026f;

        public static int weather_type_1447 = 0x7f120270;

        public static int weather_type_1448 = 0x7f120271;

        public static int widget_description = 0x7f120272;

        public static int widget_empty_locations_description = 0x7f120273;

        public static int wind = 0x7f120274;

        public static int wind_gusts = 0x7f120275;

        public static int wind_speed = 0x7f120276;

        public static int wind_variable = 0x7f120277;

        public static int yes = 0x7f120278;
    }

    public static final class style {

        public static int NightAdjusted_Theme_Knmi = 0x7f130162;

        public static int NightAdjusted_Theme_Splash = 0x7f130163;

        public static int Theme_Knmi = 0x7f130255;

        public static int Theme_Knmi_Splash = 0x7f130256;
    }

    public static final class xml {

        public static int backup_rules = 0x7f150000;

        public static int data_extraction_rules = 0x7f150001;

        public static int network_security_config = 0x7f150002;

        public static int weather_widget_info = 0x7f150003;
    }
}
