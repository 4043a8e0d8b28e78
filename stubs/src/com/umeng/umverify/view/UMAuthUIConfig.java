// Stand-in for Umeng one-key login's look of the SDK's login page: the builder keeps each
// setting by name for the page the SDK would draw.
package com.umeng.umverify.view;

import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {
    public final Map<String, Object> settings;

    UMAuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        public Builder setAppPrivacyOne(String name, String url) {
            settings.put("AppPrivacyOne", name + " " + url);
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            settings.put("AppPrivacyTwo", name + " " + url);
            return this;
        }

        public Builder setPrivacyBefore(String s) {
            settings.put("PrivacyBefore", s);
            return this;
        }

        public Builder setPrivacyEnd(String s) {
            settings.put("PrivacyEnd", s);
            return this;
        }

        public Builder setAppPrivacyColor(int base, int link) {
            settings.put("AppPrivacyColor", new int[]{base, link});
            return this;
        }

        public Builder setPrivacyTextSize(int v) {
            settings.put("PrivacyTextSize", v);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int v) {
            settings.put("PrivacyOffsetY_B", v);
            return this;
        }

        public Builder setCheckedImgPath(String s) {
            settings.put("CheckedImgPath", s);
            return this;
        }

        public Builder setUncheckedImgPath(String s) {
            settings.put("UncheckedImgPath", s);
            return this;
        }

        public Builder setLogoImgPath(String s) {
            settings.put("LogoImgPath", s);
            return this;
        }

        public Builder setLogoWidth(int v) {
            settings.put("LogoWidth", v);
            return this;
        }

        public Builder setLogoHeight(int v) {
            settings.put("LogoHeight", v);
            return this;
        }

        public Builder setLogoOffsetY(int v) {
            settings.put("LogoOffsetY", v);
            return this;
        }

        public Builder setSloganText(String s) {
            settings.put("SloganText", s);
            return this;
        }

        public Builder setSloganTextSize(int v) {
            settings.put("SloganTextSize", v);
            return this;
        }

        public Builder setSloganTextColor(int v) {
            settings.put("SloganTextColor", v);
            return this;
        }

        public Builder setSloganOffsetY(int v) {
            settings.put("SloganOffsetY", v);
            return this;
        }

        public Builder setNumFieldOffsetY(int v) {
            settings.put("NumFieldOffsetY", v);
            return this;
        }

        public Builder setLogBtnHeight(int v) {
            settings.put("LogBtnHeight", v);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int v) {
            settings.put("LogBtnMarginLeftAndRight", v);
            return this;
        }

        public Builder setLogBtnOffsetY(int v) {
            settings.put("LogBtnOffsetY", v);
            return this;
        }

        public Builder setNavHidden(boolean v) {
            settings.put("NavHidden", v);
            return this;
        }

        public Builder setBottomNavColor(int v) {
            settings.put("BottomNavColor", v);
            return this;
        }

        public Builder setSwitchAccHidden(boolean v) {
            settings.put("SwitchAccHidden", v);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v) {
            settings.put("LogBtnToastHidden", v);
            return this;
        }

        public Builder setStatusBarColor(int v) {
            settings.put("StatusBarColor", v);
            return this;
        }

        public Builder setStatusBarUIFlag(int v) {
            settings.put("StatusBarUIFlag", v);
            return this;
        }

        public Builder setLightColor(boolean v) {
            settings.put("LightColor", v);
            return this;
        }

        public Builder setWebNavTextSize(int v) {
            settings.put("WebNavTextSize", v);
            return this;
        }

        public Builder setAuthPageActIn(String in, String out) {
            settings.put("AuthPageActIn", in + " " + out);
            return this;
        }

        public Builder setAuthPageActOut(String in, String out) {
            settings.put("AuthPageActOut", in + " " + out);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String s) {
            settings.put("VendorPrivacyPrefix", s);
            return this;
        }

        public Builder setVendorPrivacySuffix(String s) {
            settings.put("VendorPrivacySuffix", s);
            return this;
        }

        public Builder setPageBackgroundPath(String s) {
            settings.put("PageBackgroundPath", s);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String s) {
            settings.put("LogBtnBackgroundPath", s);
            return this;
        }

        public Builder setScreenOrientation(int v) {
            settings.put("ScreenOrientation", v);
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(settings);
        }
    }
}
