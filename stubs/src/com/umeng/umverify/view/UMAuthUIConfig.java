// Stand-in for Umeng one-key login's look of the SDK's login page: no page is drawn here, so the
// builder takes each setting and returns itself.
package com.umeng.umverify.view;

public class UMAuthUIConfig {
    public static class Builder {
        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setPrivacyBefore(String s) {
            return this;
        }

        public Builder setPrivacyEnd(String s) {
            return this;
        }

        public Builder setAppPrivacyColor(int base, int link) {
            return this;
        }

        public Builder setPrivacyTextSize(int v) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int v) {
            return this;
        }

        public Builder setCheckedImgPath(String s) {
            return this;
        }

        public Builder setUncheckedImgPath(String s) {
            return this;
        }

        public Builder setLogoImgPath(String s) {
            return this;
        }

        public Builder setLogoWidth(int v) {
            return this;
        }

        public Builder setLogoHeight(int v) {
            return this;
        }

        public Builder setLogoOffsetY(int v) {
            return this;
        }

        public Builder setSloganText(String s) {
            return this;
        }

        public Builder setSloganTextSize(int v) {
            return this;
        }

        public Builder setSloganTextColor(int v) {
            return this;
        }

        public Builder setSloganOffsetY(int v) {
            return this;
        }

        public Builder setNumFieldOffsetY(int v) {
            return this;
        }

        public Builder setLogBtnHeight(int v) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int v) {
            return this;
        }

        public Builder setLogBtnOffsetY(int v) {
            return this;
        }

        public Builder setNavHidden(boolean v) {
            return this;
        }

        public Builder setBottomNavColor(int v) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean v) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v) {
            return this;
        }

        public Builder setStatusBarColor(int v) {
            return this;
        }

        public Builder setStatusBarUIFlag(int v) {
            return this;
        }

        public Builder setLightColor(boolean v) {
            return this;
        }

        public Builder setWebNavTextSize(int v) {
            return this;
        }

        public Builder setAuthPageActIn(String in, String out) {
            return this;
        }

        public Builder setAuthPageActOut(String in, String out) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String s) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String s) {
            return this;
        }

        public Builder setPageBackgroundPath(String s) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String s) {
            return this;
        }

        public Builder setScreenOrientation(int v) {
            return this;
        }

        /**
         * The built config carries none of the builder's settings, because every setter drops its
         * arguments. With the SDK, the config keeps these values and the login page is drawn from
         * them.
         */
        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
