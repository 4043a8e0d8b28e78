/*
 * Static constants for a package name, build type and debug flag.
 */
package app.config;

/**
 * 配置文件
 */

public final class OcrConfig {

    public static final String PACKAGE_NAME = "com.baidu.ocr.ui";

    public static final String BUILD_TYPE = "debug";

    public static final boolean DEBUG_ENABLED = Boolean.parseBoolean("true");
}
