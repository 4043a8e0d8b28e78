// Stand-in for AMap's AMapException and its result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_USER_SCODE = 1008;
    public static final int CODE_AMAP_ENGINE_RESPONSE_DATA_ERROR = 1101;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    public static final int CODE_AMAP_SERVICE_NOT_AVAILBALE = 1902;
    public static final int CODE_AMAP_ROUTE_FAIL = 3003;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * This stub always uses code 1901 here, while AMap's exception works the code out from the
     * message text.
     */
    public AMapException(String message) { this(message, CODE_AMAP_CLIENT_INVALID_PARAMETER); }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return getMessage(); }
}
