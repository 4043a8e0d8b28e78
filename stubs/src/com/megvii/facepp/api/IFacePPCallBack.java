// Stand-in for Face++ (megvii) IFacePPCallBack: the result of one API request.
package com.megvii.facepp.api;

public interface IFacePPCallBack<T> {
    void onSuccess(T response);

    void onFailed(String error);
}
