package com.tz.sdk.core;

public final class R {
    private R() {}

    public static final class id {
        public static final int title = 0x7f050197;
        public static final int icon = 0x7f050020;

        private id() {}
    }

    public static final class string {
        public static final int ad_size_illegal = 0x7f090009;
        public static final int ad_module_not_found = 0x7f090007;
        public static final int ad_count_illegal = 0x7f090003;

        public static final int module_not_found = 0x7f09006b;
        public static final int module_ok = 0x7f09006c;
        public static final int module_init_failed = 0x7f09006a;
        public static final int reporter_init_failed = 0x7f09006d;
        public static final int reporter_ok = 0x7f09006f;
        public static final int reporter_not_found = 0x7f09006e;

        public static final int ad_no_permissions = 0x7f090008;
        public static final int ad_engine_not_started = 0x7f090006;
        public static final int ad_container_with_one_child = 0x7f090002;
        public static final int ad_container_null = 0x7f090001;
        public static final int ad_type_undefined = 0x7f09000a;
        public static final int ad_data_null = 0x7f090005;
        public static final int ad_data_error = 0x7f090004;

        public static final int engine_idle = 0x7f090037;
        public static final int engine_failed = 0x7f090036;
        public static final int engine_started = 0x7f090038;
        public static final int engine_starting = 0x7f090039;

        private string() {}
    }

    public static final class xml {
        public static final int tzsdk_path = 0x7f0b000e;

        private xml() {}
    }
}
