// Stand-in for Banner 1.x's Banner (not served): shows one picture at a time, turns to the next page
// every delay when auto play is on, and reports taps with the page index.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    /**
     * One ImageView shows every page, so pages cannot be swiped or dragged as in Banner 1.x's
     * ViewPager, and a touch does not pause or resume auto play the way Banner 1.x does.
     */
    private ImageView pageView;
    /**
     * The style is stored but draws nothing: no indicator or title appears. In Banner 1.x, this
     * setting picks the page indicator and title layout.
     */
    private int bannerStyle = 1;
    private Class<?> animation;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private int current = 0;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                showPage((current + 1) % images.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Class<?> transformer) {
        this.animation = transformer;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the page view and shows the first picture; restarts auto play. */
    public Banner start() {
        handler.removeCallbacks(turn);
        if (pageView == null && imageLoader != null) {
            pageView = imageLoader.createImageView(getContext());
            pageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pageView.setOnClickListener(v -> {
                if (listener != null && !images.isEmpty()) listener.OnBannerClick(current);
            });
        }
        if (!images.isEmpty()) showPage(0);
        if (autoPlay) handler.postDelayed(turn, delayTime);
        return this;
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turn);
    }

    private void showPage(int index) {
        current = index;
        if (pageView == null || imageLoader == null) return;
        imageLoader.displayImage(getContext(), images.get(index), pageView);
        if (animation == Transformer.Default) {
            pageView.setAlpha(0f);
            pageView.animate().alpha(1f).setDuration(300).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
