package com.syrevik.radiopapua;

public final class R {

    public static final class anim {
        public static int fade_in = 0x7f01001c;
        public static int fade_out = 0x7f01001d;

        private anim() {
        }
    }

    public static final class color {
        public static int backgroundColor = 0x7f05001d;
        public static int borderColor = 0x7f050022;
        public static int buttonColor = 0x7f05002d;
        public static int buttonDisabledColor = 0x7f05002e;
        public static int buttonPressedColor = 0x7f05002f;
        public static int buttonTextColor = 0x7f050030;
        public static int cardBackgroundColor = 0x7f050035;
        public static int dialogBackgroundColor = 0x7f05006b;
        public static int dividerColor = 0x7f050070;
        public static int errorColor = 0x7f050071;
        public static int iconColorActive = 0x7f050078;
        public static int iconColorPrimary = 0x7f050079;
        public static int iconColorSecondary = 0x7f05007a;
        public static int popupBackgroundColor = 0x7f05030c;
        public static int primaryOrange = 0x7f05030d;
        public static int successColor = 0x7f05031c;
        public static int textColorError = 0x7f050323;
        public static int textColorLink = 0x7f050324;
        public static int textColorPrimary = 0x7f050325;
        public static int toolbarBackgroundColor = 0x7f050326;
        public static int warningColor = 0x7f05032b;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f060051;
        public static int activity_vertical_margin = 0x7f060052;
        public static int app_bar_height = 0x7f060053;
        public static int card_corner_radius = 0x7f060057;
        public static int card_elevation = 0x7f060058;
        public static int card_margin = 0x7f060059;
        public static int currency_image = 0x7f060065;
        public static int currency_name = 0x7f060066;
        public static int current_rate = 0x7f060067;
        public static int default_margin = 0x7f060069;
        public static int fab_margin = 0x7f06009c;
        public static int left_label_width = 0x7f0600aa;
        public static int margin_vertical = 0x7f06022f;
        public static int nav_header_height = 0x7f06031b;
        public static int nav_header_vertical_spacing = 0x7f06031c;
        public static int padding = 0x7f06032c;
        public static int padding_large = 0x7f06032d;
        public static int padding_layout = 0x7f06032e;
        public static int padding_medium = 0x7f06032f;
        public static int padding_small = 0x7f060330;
        public static int text_margin = 0x7f060331;
        public static int vertical_margin = 0x7f06033a;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_dialog = 0x7f07007c;
        public static int background_primary = 0x7f07007d;
        public static int ic_error = 0x7f0700a9;
        public static int ic_menu = 0x7f0700ae;
        public static int ic_nonetwork = 0x7f0700b3;
        public static int ic_radio = 0x7f0700b4;
        public static int ic_radio_notif = 0x7f0700b5;
        public static int ic_read = 0x7f0700b6;
        public static int ic_search = 0x7f0700b7;
        public static int logo_app = 0x7f0700ba;
        public static int logo_dev = 0x7f0700bb;
        public static int text_background = 0x7f070153;

        private drawable() {
        }
    }

    public static final class id {
        public static int aboutapps = 0x7f08000e;
        public static int adView = 0x7f080048;
        public static int appname = 0x7f080056;
        public static int audioVisual = 0x7f08005a;
        public static int bottomText = 0x7f080067;
        public static int btnClose = 0x7f080071;
        public static int btnRetry = 0x7f080072;
        public static int cardProfilePic = 0x7f080078;
        public static int controlBar = 0x7f080096;
        public static int descriptionTextView = 0x7f0800a7;
        public static int dev = 0x7f0800ad;
        public static int devname = 0x7f0800ae;
        public static int greeting_text = 0x7f0800e9;
        public static int icon_splash = 0x7f0800f9;
        public static int imgProfile = 0x7f0800fe;
        public static int keluar = 0x7f08010b;
        public static int keterangan = 0x7f08010c;
        public static int listcard = 0x7f080118;
        public static int logoImageView = 0x7f080119;
        public static int main_layout = 0x7f08011c;
        public static int notification_image = 0x7f08016a;
        public static int playnowname = 0x7f080190;
        public static int progressBar = 0x7f080195;
        public static int progress_bar = 0x7f080196;
        public static int radio_description = 0x7f08019a;
        public static int radio_name = 0x7f08019b;
        public static int radio_statusicon = 0x7f08019c;
        public static int radio_statuslist = 0x7f08019d;
        public static int radio_thumbnail = 0x7f08019e;
        public static int recyclerView = 0x7f0801a1;
        public static int search = 0x7f0801b6;
        public static int splashlogo = 0x7f0801d6;
        public static int text = 0x7f0801fb;
        public static int textGoing = 0x7f0801fe;
        public static int textHello = 0x7f0801ff;
        public static int textStatus = 0x7f080203;
        public static int textWhereAreWe = 0x7f080205;
        public static int title = 0x7f080210;
        public static int toolbar = 0x7f080214;
        public static int top = 0x7f080215;

        private id() {
        }
    }

    public static final class layout {
        public static int about = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int activity_splash = 0x7f0b001e;
        public static int check_internet_dialog = 0x7f0b0022;
        public static int close_dialog = 0x7f0b0023;
        public static int item_radio = 0x7f0b0036;
        public static int notif = 0x7f0b0073;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_adaptive_back = 0x7f0d0001;
        public static int ic_launcher_adaptive_fore = 0x7f0d0002;
        public static int ic_launcher_background = 0x7f0d0003;
        public static int ic_launcher_foreground = 0x7f0d0004;
        public static int ic_launcher_monochrome = 0x7f0d0005;
        public static int ic_launcher_round = 0x7f0d0006;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int musicbar = 0x7f0f0000;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f10001c;
        public static int copyright_text = 0x7f100044;
        public static int default_notification_channel_id = 0x7f100046;
        public static int idAdsBanner = 0x7f10006e;
        public static int stations_url = 0x7f100140;
        public static int tentang_aplikasi = 0x7f10013f;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_RadioOnline = 0x7f11027d;
        public static int Widget_MyApp_Button = 0x7f11046f;
        public static int Widget_MyApp_CardView = 0x7f110470;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;

        private xml() {
        }
    }

    private R() {
    }
}
