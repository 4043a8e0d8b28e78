/*
 * Sends shares and payment requests to WeChat through its open SDK. Each public method creates an
 * IWXAPI and checks that WeChat is installed and reports a high enough API level. If the check
 * fails it shows a toast and returns; otherwise it fills a request object and passes it to
 * sendReq. Image shares build their thumbnail synchronously. The mini-program share loads its
 * thumbnail through Glide and sends only from the load callback, so it completes asynchronously.
 */
package com.ixsara.trader.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixsara.basic.data.network.HttpConfig;
import com.ixsara.basic.model.ShareMessageBean;
import com.ixsara.basic.model.waybill.WeChatPaymentBean;
import com.ixsara.basic.utils.BitmapUtil;
import com.ixsara.trader.basic.ZXBaseActivity;

import toast.ToastUtil;

/**
 * 分享工具类
 */
public class WeChatShareHelper {
    /**
     * Width and height in pixels of the square share thumbnail. Both use the same value, so a
     * non-square image is stretched, for example 600x300 becomes 150x150.
     */
    private static final int THUMBNAIL_SIZE = 150;


    public static void shareMiniProgram(Context context, ShareMessageBean shareBean) {
        IWXAPI api = createWXApi(context);
        // On failure, the toast line casts context to ZXBaseActivity, so any other Context type
        // throws ClassCastException here.
        if (!isWeChatAvailable(context)) {
            ((ZXBaseActivity) context).showToast("微信版本不支持，请先安装最新版本微信");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // 低版本微信兼容 URL
        miniProgramObj.webpageUrl = "https://reg.example/";
        // 小程序原始ID
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        // The page path is taken directly from the bean, while the fallback URL and mini-program
        // ID are fixed here.
        miniProgramObj.path = shareBean.getPath();
        // 按配置选择小程序版本
        if (HttpConfig.IS_MOCK_ENABLED) {
            // The mock-mode flag from HttpConfig decides whether the preview build or the release
            // build of the mini program is opened.
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW; //小程序项目体验版
        } else {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; //正式版
        }

        //封装 WXMediaMessage 消息
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareBean.getTitle();
        msg.description = shareBean.getDesc();
        // 图片转换
        Glide.with(context).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(shareBean.getImageUrl()).into(new SimpleTarget<Bitmap>() {
            // The request is built and sent only inside this callback, after Glide has decoded the
            // image. Because memory and disk caching are both skipped, the image is fetched again
            // on every share.
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // 将bitmap转换成字节流
                msg.thumbData = BitmapUtil.bmpToByteArrayForWeiXinShare(resource, false);
                // msg is captured from the enclosing method, so the title and description set
                // earlier travel with this request.
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                req.scene = SendMessageToWX.Req.WXSceneSession;
                req.message = msg;
                api.sendReq(req);
            }
        });
    }

    /**
     * 分享图像到好友
     */

    public static void shareImageToFriends(Context context, String title, Bitmap bitmap) {
        IWXAPI api = createWXApi(context);
        if (!isWeChatAvailable(context)) {
            ((ZXBaseActivity) context).showToast("微信版本不支持，请先安装最新版本微信");
            return;
        }

        // 初始化一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject(bitmap);

        // 初始化一个WXMediaMessage对象，填写标题
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.title = title;

        // 缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE, true);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "shareToFriends";
        req.message = msg;
        // thumbData is assigned after req.message, which still works because req holds a reference
        // to the same msg object.
        msg.thumbData = BitmapUtil.bmpToByteArrayForWeiXinShare(thumbBmp, false);
        // The session scene targets a single chat. shareImageToMoments differs mainly in using the
        // timeline scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * 分享图像到朋友圈
     */
    public static void shareImageToMoments(Context context, String title, Bitmap bitmap) {
        IWXAPI api = createWXApi(context);
        // This is the same check as in the other methods, but with a shorter toast text. It
        // carries the same ZXBaseActivity cast requirement.
        if (!isWeChatAvailable(context)) {
            ((ZXBaseActivity) context).showToast("请先安装最新版本微信");
            return;
        }

        // 初始化一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject(bitmap);

        // 缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE, true);

        // 初始化一个WXMediaMessage对象，填写标题
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.title = title;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "shareToMoments";
        req.message = msg;
        msg.thumbData = BitmapUtil.bmpToByteArrayForWeiXinShare(thumbBmp, false);
        // The timeline scene posts to Moments rather than to one chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * 微信支付
     */
    public static void payWithWeChat(Context context, WeChatPaymentBean weChatPaymentBean) {
        IWXAPI api = createWXApi(context);
        if (!isWeChatAvailable(context)) {
            // ToastUtil takes a plain Context, so unlike the share methods this path works for any
            // Context type.
            ToastUtil.show(context, "微信版本不支持，请先安装最新版本微信");
            return;
        }
        PayReq request = new PayReq();
        // Every payment field is copied unchanged from the bean, including the signature. The bean
        // must already hold a complete, signed order.
        request.appId = weChatPaymentBean.getAppid();
        request.partnerId = weChatPaymentBean.getPartnerid();
        request.prepayId = weChatPaymentBean.getPrepayid();
        request.packageValue = weChatPaymentBean.getPackageValue();
        request.nonceStr = weChatPaymentBean.getNoncestr();
        request.timeStamp = weChatPaymentBean.getTimestamp();
        request.sign = weChatPaymentBean.getSign();
        api.sendReq(request);
    }

    /**
     * 判断微信是否安装 以及微信支持的 API 版本是否满足要求
     */
    private static boolean isWeChatAvailable(Context context) {
        // Builds its own IWXAPI instance, separate from the caller's.
        IWXAPI api = createWXApi(context);
        // The && short-circuits, so the supported API level is queried only when WeChat is
        // installed. Both conditions must hold.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 654315776;
    }

    private static IWXAPI createWXApi(Context context) {
        // Every call creates a new IWXAPI for the same fixed app ID. No instance is cached between
        // calls.
        return WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }
}
