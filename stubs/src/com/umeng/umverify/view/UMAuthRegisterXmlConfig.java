// Stand-in for Umeng one-key login's config of a custom XML layout on the SDK's login page; no page
// is drawn here, so the builder takes the layout and returns itself.
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
    public static class Builder {
        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig();
        }
    }
}
