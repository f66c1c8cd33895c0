package com.ca.myrm;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
        public static final int cameraBearing=0x7f010003;
        public static final int cameraTargetLat=0x7f010004;
        public static final int cameraTargetLng=0x7f010005;
        public static final int cameraTilt=0x7f010006;
        public static final int cameraZoom=0x7f010007;
        public static final int mapType=0x7f010002;
        public static final int uiCompass=0x7f010008;
        public static final int uiRotateGestures=0x7f010009;
        public static final int uiScrollGestures=0x7f01000a;
        public static final int uiTiltGestures=0x7f01000b;
        public static final int uiZoomControls=0x7f01000c;
        public static final int uiZoomGestures=0x7f01000d;
        public static final int useViewLifecycle=0x7f01000e;
        public static final int zOrderOnTop=0x7f01000f;
    }
    public static final class color {
        public static final int appColor=0x7f04000b;
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000c;
        public static final int common_signin_btn_text_light=0x7f04000d;
        public static final int white=0x7f04000a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int back=0x7f020001;
        public static final int blizzard=0x7f020002;
        public static final int common_signin_btn_icon_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_disabled_light=0x7f020007;
        public static final int common_signin_btn_icon_focus_dark=0x7f020008;
        public static final int common_signin_btn_icon_focus_light=0x7f020009;
        public static final int common_signin_btn_icon_light=0x7f02000a;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000b;
        public static final int common_signin_btn_icon_normal_light=0x7f02000c;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000e;
        public static final int common_signin_btn_text_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020012;
        public static final int common_signin_btn_text_disabled_light=0x7f020013;
        public static final int common_signin_btn_text_focus_dark=0x7f020014;
        public static final int common_signin_btn_text_focus_light=0x7f020015;
        public static final int common_signin_btn_text_light=0x7f020016;
        public static final int common_signin_btn_text_normal_dark=0x7f020017;
        public static final int common_signin_btn_text_normal_light=0x7f020018;
        public static final int common_signin_btn_text_pressed_dark=0x7f020019;
        public static final int common_signin_btn_text_pressed_light=0x7f02001a;
        public static final int contact=0x7f02001b;
        public static final int earthquake=0x7f02001c;
        public static final int email=0x7f02001d;
        public static final int emergency_news=0x7f02001e;
        public static final int emergency_reso=0x7f02001f;
        public static final int flood=0x7f020020;
        public static final int header=0x7f020021;
        public static final int hurricane=0x7f020022;
        public static final int ic_launcher=0x7f020023;
        public static final int ic_launcher_default=0x7f020024;
        public static final int ic_plusone_medium_off_client=0x7f020025;
        public static final int ic_plusone_small_off_client=0x7f020026;
        public static final int ic_plusone_standard_off_client=0x7f020027;
        public static final int ic_plusone_tall_off_client=0x7f020028;
        public static final int icestorm=0x7f020029;
        public static final int insideheader=0x7f02002a;
        public static final int mainheader=0x7f02002b;
        public static final int map=0x7f02002c;
        public static final int news=0x7f02002d;
        public static final int order=0x7f02002e;
        public static final int outage=0x7f02002f;
        public static final int phone=0x7f020030;
        public static final int release=0x7f020031;
        public static final int road_alert=0x7f020032;
        public static final int settings=0x7f020033;
        public static final int sign_up=0x7f020034;
        public static final int splash_screen=0x7f020035;
        public static final int thunderstorm=0x7f020036;
        public static final int topic_gradient_bg=0x7f020037;
        public static final int topic_gradient_bg_hover=0x7f020038;
        public static final int topic_list_selector=0x7f020039;
        public static final int tornado=0x7f02003a;
        public static final int tsunami=0x7f02003b;
        public static final int weather=0x7f02003c;
        public static final int website=0x7f02003d;
        public static final int websiteclick=0x7f02003e;
        public static final int wildfire=0x7f02003f;
    }
    public static final class id {
        public static final int GridLayout1=0x7f050014;
        public static final int GridLayout2=0x7f05001e;
        public static final int action_settings=0x7f05004f;
        public static final int arrow=0x7f050010;
        public static final int backEmer=0x7f05001d;
        public static final int blizzard=0x7f05001f;
        public static final int changeSettings=0x7f050045;
        public static final int contact=0x7f05001b;
        public static final int contactBack=0x7f05002b;
        public static final int contact_heading=0x7f05002c;
        public static final int continueButton=0x7f050041;
        public static final int e_news=0x7f050015;
        public static final int e_reso=0x7f050016;
        public static final int earthquake=0x7f050021;
        public static final int email=0x7f05002e;
        public static final int emergency_data=0x7f05000b;
        public static final int emergency_res_heading=0x7f05000a;
        public static final int eventTitle=0x7f05000e;
        public static final int eventVenue=0x7f05000f;
        public static final int firstName=0x7f050036;
        public static final int flood=0x7f050022;
        public static final int hurricane=0x7f050023;
        public static final int hybrid=0x7f050004;
        public static final int icestorm=0x7f050024;
        public static final int imageView1=0x7f05004e;
        public static final int imageViewTop=0x7f050005;
        public static final int info=0x7f050008;
        public static final int itemList=0x7f050035;
        public static final int lastLayout=0x7f05000d;
        public static final int lastname=0x7f050037;
        public static final int login=0x7f050038;
        public static final int map=0x7f050019;
        public static final int mapBack=0x7f050039;
        public static final int map_heading=0x7f05003a;
        public static final int middleLayout=0x7f05000c;
        public static final int news=0x7f050018;
        public static final int newsBack=0x7f05003c;
        public static final int newsEmerBack=0x7f050034;
        public static final int newsEmerErrorBack=0x7f050006;
        public static final int news_heading=0x7f050007;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int order=0x7f05002a;
        public static final int outage=0x7f050025;
        public static final int phone=0x7f05002d;
        public static final int register_message=0x7f050048;
        public static final int release=0x7f050020;
        public static final int resDetailBack=0x7f050009;
        public static final int rlBack=0x7f05003d;
        public static final int rmAddress=0x7f050013;
        public static final int rmAddressSignup=0x7f050047;
        public static final int rmName=0x7f050012;
        public static final int rmNameSignup=0x7f050046;
        public static final int roadAlertWeb=0x7f05003f;
        public static final int roadAlert_heading=0x7f05003e;
        public static final int road_alert=0x7f05001a;
        public static final int satellite=0x7f050002;
        public static final int send_message=0x7f050049;
        public static final int settingSpinner=0x7f050044;
        public static final int settings=0x7f050011;
        public static final int settingsBack=0x7f050042;
        public static final int spinner=0x7f050040;
        public static final int spinnerInfo=0x7f050043;
        public static final int terrain=0x7f050003;
        public static final int thunderstorm=0x7f050026;
        public static final int title=0x7f050032;
        public static final int topLayout=0x7f050031;
        public static final int tornado=0x7f050027;
        public static final int tsunami=0x7f050028;
        public static final int weather=0x7f050017;
        public static final int weatherBack=0x7f05004a;
        public static final int weather_heading=0x7f05004b;
        public static final int webEmerNews=0x7f05003b;
        public static final int webNewsWebsite=0x7f050033;
        public static final int webWeather=0x7f05004c;
        public static final int webWebsite=0x7f05004d;
        public static final int website=0x7f05001c;
        public static final int websiteBack=0x7f05002f;
        public static final int website_heading=0x7f050030;
        public static final int wildfire=0x7f050029;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int emer_news_error_layout=0x7f030000;
        public static final int emergency_res_detail_layout=0x7f030001;
        public static final int events_list_row=0x7f030002;
        public static final int main_grid_layout=0x7f030003;
        public static final int resource_grid_layout=0x7f030004;
        public static final int rm_contact_layout=0x7f030005;
        public static final int rm_emer_news_details_layout=0x7f030006;
        public static final int rm_emergency_news_layout=0x7f030007;
        public static final int rm_emergency_res_layout=0x7f030008;
        public static final int rm_login_layout=0x7f030009;
        public static final int rm_main_layout=0x7f03000a;
        public static final int rm_map_layout=0x7f03000b;
        public static final int rm_news_details_layout=0x7f03000c;
        public static final int rm_news_layout=0x7f03000d;
        public static final int rm_road_alerts_layout=0x7f03000e;
        public static final int rm_select_layout=0x7f03000f;
        public static final int rm_settings_layout=0x7f030010;
        public static final int rm_signup_layout=0x7f030011;
        public static final int rm_weather_layout=0x7f030012;
        public static final int rm_website_layout=0x7f030013;
        public static final int splash_screen_layout=0x7f030014;
    }
    public static final class menu {
        public static final int emer_news_error=0x7f0a0000;
        public static final int emergency_res_detail=0x7f0a0001;
        public static final int rm_contact=0x7f0a0002;
        public static final int rm_emergency_news=0x7f0a0003;
        public static final int rm_emergency_res=0x7f0a0004;
        public static final int rm_false=0x7f0a0005;
        public static final int rm_main=0x7f0a0006;
        public static final int rm_map=0x7f0a0007;
        public static final int rm_news=0x7f0a0008;
        public static final int rm_news_details=0x7f0a0009;
        public static final int rm_road_alerts=0x7f0a000a;
        public static final int rm_select=0x7f0a000b;
        public static final int rm_settings=0x7f0a000c;
        public static final int rm_splash_screen=0x7f0a000d;
        public static final int rm_weather=0x7f0a000e;
    }
    public static final class string {
        public static final int API_Key=0x7f060037;
        public static final int Project_Id=0x7f060039;
        public static final int Project_Number=0x7f060038;
        public static final int action_settings=0x7f06001b;
        public static final int app_name=0x7f06001a;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int cont=0x7f060020;
        public static final int contact=0x7f060032;
        public static final int email=0x7f06001f;
        public static final int emailContent=0x7f060036;
        public static final int emer_news=0x7f06002e;
        public static final int emer_reso=0x7f06002d;
        public static final int emergencyNews=0x7f06002a;
        public static final int emergencyReso=0x7f060029;
        public static final int errorNewsData=0x7f060035;
        public static final int first_name=0x7f06001d;
        public static final int hello_world=0x7f06001c;
        public static final int last_name=0x7f06001e;
        public static final int locSelect=0x7f060022;
        public static final int loginInfo=0x7f060021;
        public static final int map=0x7f060031;
        public static final int news=0x7f060030;
        public static final int notiRegistration=0x7f06002b;
        public static final int register_message=0x7f060025;
        public static final int rmDetails=0x7f060028;
        public static final int rmFalseInfo=0x7f060024;
        public static final int rmListGenerator=0x7f060027;
        public static final int roadAlert=0x7f060033;
        public static final int title_activity_emer_news_error=0x7f06003a;
        public static final int title_activity_rm_emergency_res=0x7f060026;
        public static final int title_activity_rm_false=0x7f060023;
        public static final int updateNotiRegistration=0x7f06002c;
        public static final int weather=0x7f06002f;
        public static final int website=0x7f060034;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090003;
        public static final int AppTheme=0x7f090000;
        public static final int FullScreenTheme=0x7f090001;
        public static final int NoTitleBarTheme=0x7f090002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adUnitId=1;
        public static final int[] MapAttrs={
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
