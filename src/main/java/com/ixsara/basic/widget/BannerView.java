/*
 * Wraps an inflated carousel that shows one image per BannerBean and reports taps back as the bean
 * itself. Every constructor funnels into initView, which sets the carousel's image loader,
 * animation and autoplay once. showBanners then supplies the images, binds the tap handler and
 * starts playback. setOnBannerClicked may be called before or after showBanners, because the tap
 * handler reads the listener field at tap time.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.ixsara.basic.R;
import com.ixsara.basic.model.BannerBean;
import com.ixsara.basic.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends LinearLayout {

    public Banner banner;
    private OnBannerClicked bannerClickedListener;

    public interface OnBannerClicked {
        public void onBannerClicked(BannerBean bean);
    }

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.item_banner_section, this);
        banner = (Banner) view.findViewById(R.id.banner);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
    }

    public void setOnBannerClicked(OnBannerClicked listener) {
        this.bannerClickedListener = listener;
    }

    public void showBanners(List<BannerBean> bannerBeans) {

        ArrayList<Uri> images = new ArrayList<>();
        // Images are added in the same order as bannerBeans, so a carousel position maps straight
        // back to the bean at that index.
        for (BannerBean bannerBean : bannerBeans) {
            Uri uri = Uri.parse(bannerBean.getImg());
            images.add(uri);
        }
        banner.setImages(images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The list used here is the one from the latest call, because each call replaces
                // the tap handler along with the images.
                BannerBean bannerBean = bannerBeans.get(position);
                // A tap before any listener is registered is simply ignored.
                if (bannerClickedListener != null) {
                    bannerClickedListener.onBannerClicked(bannerBean);
                }
            }
        });
        banner.start();
    }
}
