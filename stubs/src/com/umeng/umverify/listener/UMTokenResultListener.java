// Stand-in for Umeng one-key login's token listener.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
