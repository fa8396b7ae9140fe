package k2.SmisingLockFree;

public final class R {
    public static final class array {
        public static final int entryValues_BigBang=2131099651;
        public static final int entryValues_duration=2131099649;
        public static final int entry_BigBang=2131099650;
        public static final int entry_duration=2131099648;
    }
    public static final class attr {
        public static final int adtype=2130771969;
        public static final int age=2130771971;
        public static final int allowcall=2130771976;
        public static final int appcode=2130771968;
        public static final int dynamicReloadInterval=2130771973;
        public static final int effect=2130771975;
        public static final int gender=2130771970;
        public static final int gps=2130771974;
        public static final int reloadInterval=2130771972;
    }
    public static final class drawable {
        public static final int aurora=2130837504;
        public static final int babysabc=2130837505;
        public static final int bigdialerfree=2130837506;
        public static final int bigdialerpay=2130837507;
        public static final int block=2130837508;
        public static final int buttondel3=2130837509;
        public static final int buttondel4=2130837510;
        public static final int circle=2130837511;
        public static final int crest=2130837512;
        public static final int flag=2130837513;
        public static final int ic_launcher=2130837514;
        public static final int icon512=2130837515;
        public static final int kidslock=2130837516;
        public static final int menuannouncerfree=2130837517;
        public static final int postbox=2130837518;
        public static final int productloader=2130837519;
        public static final int question_mark=2130837520;
        public static final int security=2130837521;
        public static final int share=2130837522;
        public static final int shelf2=2130837523;
        public static final int smishinglock=2130837524;
        public static final int sms2=2130837525;
        public static final int telecontroler=2130837526;
        public static final int titleicon2=2130837527;
        public static final int titleicon3=2130837528;
        public static final int titleicon512=2130837529;
        public static final int titleicon5122=2130837530;
        public static final int toptaskmanager=2130837531;
    }
    public static final class id {
        public static final int button=2131361793;
        public static final int display=2131361794;
        public static final int mapView=2131361792;
        public static final int options_clear=2131361795;
        public static final int options_exit=2131361796;
    }
    public static final class layout {
        public static final int main=2130903040;
        public static final int popview=2130903041;
    }
    public static final class menu {
        public static final int main=2131296256;
        public static final int options_menu=2131296257;
    }
    public static final class raw {
        public static final int test=2131034112;
    }
    public static final class string {
        public static final int activity_translucent=2131165186;
        public static final int already_registered=2131165188;
        public static final int app_name=2131165185;
        public static final int error_config=2131165187;
        public static final int gcm_deleted=2131165194;
        public static final int gcm_error=2131165192;
        public static final int gcm_message=2131165191;
        public static final int gcm_recoverable_error=2131165193;
        public static final int gcm_registered=2131165189;
        public static final int gcm_unregistered=2131165190;
        public static final int hello=2131165184;
        public static final int options_clear=2131165202;
        public static final int options_exit=2131165203;
        public static final int options_register=2131165200;
        public static final int options_unregister=2131165201;
        public static final int server_register_error=2131165198;
        public static final int server_registered=2131165196;
        public static final int server_registering=2131165195;
        public static final int server_unregister_error=2131165199;
        public static final int server_unregistered=2131165197;
    }
    public static final class style {
        public static final int NewDialog=2131230720;
        public static final int PreferencesTheme=2131230722;
        public static final int Theme_Translucent=2131230721;
    }
    public static final class styleable {
        public static final int[] com_cauly_android_ad_AdView = {
            2130771968, 2130771969, 2130771970, 2130771971,
            2130771972, 2130771973, 2130771974, 2130771975,
            2130771976
        };
        public static final int com_cauly_android_ad_AdView_adtype = 1;
        public static final int com_cauly_android_ad_AdView_allowcall = 8;
        public static final int com_cauly_android_ad_AdView_appcode = 0;
        public static final int com_cauly_android_ad_AdView_age = 3;
        public static final int com_cauly_android_ad_AdView_dynamicReloadInterval = 5;
        public static final int com_cauly_android_ad_AdView_effect = 7;
        public static final int com_cauly_android_ad_AdView_gender = 2;
        public static final int com_cauly_android_ad_AdView_gps = 6;
        public static final int com_cauly_android_ad_AdView_reloadInterval = 4;
    }
    public static final class xml {
        public static final int eng_set=2130968576;
        public static final int kor_set=2130968577;
        public static final int preferenceset=2130968578;
        public static final int preferenceset1=2130968579;
        public static final int preferenceset2=2130968580;
        public static final int settings=2130968581;
    }
}
