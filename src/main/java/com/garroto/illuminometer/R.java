package com.garroto.illuminometer;

public final class R {

    private R() {
    }

    public static final class color {
        public static int ic_launcher_background = 2130968580;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_foreground = 2131099654;
        public static int ic_rounded_assignment_24dp = 2131099655;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131361792;
        public static int ic_launcher_round = 2131361793;

        private mipmap() {
        }
    }

    public static final class style {
        public static int Theme_Illuminometer = 2131492872;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131623936;
        public static int data_extraction_rules = 2131623937;

        private xml() {
        }
    }

    public static final class string {
        public static int add_record_success = 2131427328;
        public static int app_name = 2131427330;
        public static int avg = 2131427331;
        public static int back = 2131427332;
        public static int cancel = 2131427340;
        public static int confirm = 2131427343;
        public static int dialog_text_current_time = 2131427346;
        public static int dialog_text_current_unit = 2131427347;
        public static int dialog_text_current_value = 2131427348;
        public static int dialog_text_remove_all_detect_record = 2131427349;
        public static int dialog_text_remove_current_detect_record = 2131427350;
        public static int dialog_title_add_record = 2131427351;
        public static int dialog_title_tip = 2131427352;
        public static int error_add_record = 2131427354;
        public static int error_remove_all_record = 2131427355;
        public static int error_remove_record = 2131427356;
        public static int error_sensor_not_find = 2131427357;
        public static int max = 2131427416;
        public static int min = 2131427417;
        public static int record = 2131427424;
        public static int refresh_record = 2131427425;
        public static int remark = 2131427426;
        public static int remove_all_record = 2131427427;

        private string() {
        }
    }
}
