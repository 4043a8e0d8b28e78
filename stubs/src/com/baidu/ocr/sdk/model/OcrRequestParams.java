// Stand-in for Baidu OCR SDK's OcrRequestParams: the image file and extra form fields of a request.
package com.baidu.ocr.sdk.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OcrRequestParams {
    private final Map<String, String> params = new HashMap<>();
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getStringParams() {
        return params;
    }
}
