package com.lorvotia.common.manager;

/**
 * 配置
 */

public interface AppConfig {
        /**
         * 默认SP名称
         */
        String DEFAULT_SP_NAME = "config";
        /**
         * data
         */
        String SP_NAME_DATA = "data";
        /**
         * APP是否第一次启动app
         */
        String APP_IS_FIRST_OPEN = "app_first_open";
        /**
         * MainActivity第一次打开
         */
        String MAINACTIVITY_IS_FIRST_OPEN = "activity_main_first_open";
}
