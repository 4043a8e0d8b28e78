/*
 * Implements a send-code button that counts down from 60 seconds and survives view recreation by
 * storing the countdown's start time, formatted as yyyyMMddHHmmss, in preferences under
 * phoneCodeKey. setPhoneCodeKey must be called before startTimer or resumeTimer, because both
 * assert that the key is set. startTimer saves the current time and runs a one-second Rx interval
 * on the main thread that decrements remainingSeconds and rewrites the label. resumeTimer restarts
 * the ticker from the stored time while fewer than 60 seconds have passed. cancelTimer disposes
 * the ticker without clearing the stored time, and showLoading swaps the label for a spinner.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixsara.basic.R;
import com.ixsara.basic.utils.PreferencesUtils;
import com.ixsara.basic.utils.DensityUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;

/**
 * des   :获取短信验证码按钮
 */

public class PhoneCodeView extends LinearLayout {

    /**
     * countdownSeconds is a compile-time constant, so this initialiser reads 60 even though the
     * constant is declared below.
     */
    private int remainingSeconds = countdownSeconds; //秒数

    private static final int countdownSeconds = 60;
    private static final int backgroundColorRes = R.color.colorCircleBg;
    private static final int commonTextColorRes = R.color.common_white;
    private static final int timerColorRes = R.color.common_sys_blue_transparent;
    /**
     * Preference key for the stored start time; views with different keys keep separate
     * countdowns.
     */
    private String phoneCodeKey;  //存储时间的key
    private int commonTextColor;  //普通字体颜色
    private int timerColor;       //字体颜色
    private boolean hiddenBg = false; //是否隐藏背景
    private int backgroundColor;
    private float textSize;
    /**
     * Handle of the running interval; startCountdown disposes any previous one before assigning,
     * so at most one ticker updates the label.
     */
    private Disposable timerDisposable;

    public TextView phoneCodeText;
    public SpinKitView loadingView;

    public PhoneCodeView(Context context) {
        super(context);
        initAttrs(null, 0);
    }

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, 0);
    }

    public PhoneCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs, defStyle);
    }

    public void setPhoneCodeKey(String phoneCodeKey) {
        this.phoneCodeKey = phoneCodeKey;
    }

    //判断计数器是否结束
    public boolean isTimerExpired() {

        String lastTimer = getLastCodeTimerStart();
        if (lastTimer.isEmpty()) {
            return true;
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.CHINA);
        Date nowDate = new Date();
        Date date = null;
        try {
            date = formatter.parse(lastTimer);
        } catch (ParseException e) {
            return true;
        }
        long distance = 0;  //秒

        if (date != null) {
            // Elapsed whole seconds. For a start 10 s ago, distance is 10, remainingSeconds
            // becomes 50, and the final comparison 50 > 60 gives false.
            distance = (nowDate.getTime() - date.getTime()) / 1000;
            if (distance >= countdownSeconds) {
                return true;
            }

            remainingSeconds = (int) (countdownSeconds - distance);
        }

        // A stored time later than now makes distance negative, so remainingSeconds exceeds 60 and
        // this returns true.
        return remainingSeconds > countdownSeconds;

    }

    //展示loading
    public void showLoading(boolean flag) {
        // After either call, exactly one of the spinner and the label is visible.
        if (flag) {
            loadingView.setVisibility(VISIBLE);
            phoneCodeText.setVisibility(GONE);
        } else {
            loadingView.setVisibility(GONE);
            phoneCodeText.setVisibility(VISIBLE);
        }
    }

    //恢复倒计时
    public void resumeTimer() {
        // Assert.assertTrue throws AssertionError when the key is null or empty.
        Assert.assertTrue("phoneCodeKey can not be null or empty", phoneCodeKey != null && (!phoneCodeKey.isEmpty()));
        String lastTimer = getLastCodeTimerStart();
        // With no stored start, no countdown was running and the label keeps its current text.
        if (lastTimer.isEmpty()) {
            return;
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.CHINA);
        Date nowDate = new Date();
        Date date = null;
        try {
            date = formatter.parse(lastTimer);
        } catch (ParseException e) {
            return;
        }
        long distance = 0;  //秒

        if (date != null) {
            distance = (nowDate.getTime() - date.getTime()) / 1000;
            if (distance >= countdownSeconds) {
                return;
            }

            // startCountdown stores the same lastTimer again, so the countdown keeps its origin. A
            // start 45 s ago resumes at 15, and the first tick shows 14.
            remainingSeconds = (int) (countdownSeconds - distance);
            startCountdown(lastTimer);
        }


    }

    /**
     * Always saves the current time as the new start. While an earlier countdown is still under 60
     * seconds old, it keeps that countdown's remaining seconds instead of restarting at 60. If the
     * stored value cannot be parsed, nothing starts.
     */
    public void startTimer() {
        Assert.assertTrue("phoneCodeKey can not be null or empty", phoneCodeKey != null && (!phoneCodeKey.isEmpty()));
        String lastTimer = getLastCodeTimerStart();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date curDate = new Date();
        String cur = formatter.format(curDate);
        if (lastTimer.isEmpty()) //没开启过计数器
        {
            startCountdown(cur);
            return;
        }

        Date nowDate = new Date();
        Date date = null;
        try {
            date = formatter.parse(lastTimer);
        } catch (ParseException e) {
            return;
        }
        long distance = 0;  //秒

        if (date != null) {
            distance = (nowDate.getTime() - date.getTime()) / 1000;
            if (distance >= countdownSeconds) {
                // remainingSeconds starts again from the full countdown here.
                remainingSeconds = countdownSeconds;
                startCountdown(cur);
            } else {
                remainingSeconds = (int) (countdownSeconds - distance);
                startCountdown(cur);
            }
        }
    }

    /**
     * Does nothing when no ticker is active; remainingSeconds keeps its value.
     */
    public void cancelTimer() {
        if (timerDisposable != null && (!timerDisposable.isDisposed())) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    /**
     * Runs from every constructor, so the label and spinner exist before any public method is
     * called; the attribute defaults come from the resource constants above.
     */
    private void initAttrs(AttributeSet attrs, int defStyle) {

        if (attrs != null) {

            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PhoneCodeView, defStyle, 0);
            // getDimensionPixelSize already returns pixels, which is why the size is applied later
            // with COMPLEX_UNIT_PX rather than scaled again.
            textSize = a.getDimensionPixelSize(R.styleable.PhoneCodeView_text_size,
                    getResources().getDimensionPixelSize(R.dimen.dp_14));

            commonTextColor = a.getColor(R.styleable.PhoneCodeView_text_common_color,
                    getResources().getColor(commonTextColorRes));

            timerColor = a.getColor(R.styleable.PhoneCodeView_text_timer_color,
                    getResources().getColor(timerColorRes));

            backgroundColor = a.getColor(R.styleable.PhoneCodeView_text_backgourn_color,
                    getResources().getColor(backgroundColorRes));

            // Only the XML path reads hiddenBg; a view built in code keeps false.
            hiddenBg = a.getBoolean(R.styleable.PhoneCodeView_hidden_bg, false);

            a.recycle();


        } else {
            textSize = getResources().getDimensionPixelSize(R.dimen.dp_14);
            commonTextColor = getResources().getColor(commonTextColorRes);
            timerColor = getResources().getColor(timerColorRes);
            backgroundColor = getResources().getColor(backgroundColorRes);
        }

        View view = inflate(getContext(), R.layout.view_phone_code, this);
        phoneCodeText = view.findViewById(R.id.tv_phone_code);
        loadingView = view.findViewById(R.id.spin_kit);
        phoneCodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // With hiddenBg, the label gets a clear background here, and the countdown then leaves the
        // background alone.
        if (hiddenBg) {
            phoneCodeText.setBackgroundColor(getResources().getColor(R.color.common_clear_color));
        }
    }

    private void startCountdown(String cur) {

        // The start time is saved before the ticker begins, so a recreated view can resume from
        // it.
        PreferencesUtils.putString(getContext(), phoneCodeKey, cur);
        if (timerDisposable != null && (!timerDisposable.isDisposed())) {
            timerDisposable.dispose();
        }

        this.phoneCodeText.setTextColor(timerColor);
        // interval(0, 1, SECONDS) emits at once, so the label changes immediately and shows the
        // remaining time minus one.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())  //子线程 数据处理
                .observeOn(AndroidSchedulers.mainThread())//通知主线程更ui
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Decrementing before the check means a fresh start shows 59 down to 1,
                        // and the sixtieth tick hits 0 and resets.
                        remainingSeconds -= 1;
                        Log.d("mTimerLeftSeconds", String.valueOf(remainingSeconds));
                        // Resetting to 60 after disposing lets the next startTimer with an expired
                        // stored time count a full minute.
                        if (remainingSeconds == 0) {
                            timerDisposable.dispose();
                            remainingSeconds = countdownSeconds;
                            ViewGroup.LayoutParams lp = phoneCodeText.getLayoutParams();

                            // Both branches set the same 100 dp width, so the label keeps one
                            // width whether it shows the title or the seconds.
                            lp.width = DensityUtil.dip2px(getContext(), 100);

                            phoneCodeText.setLayoutParams(lp);
                            phoneCodeText.setText(getResources().getString(R.string.phone_code_title));
                            phoneCodeText.setTextColor(commonTextColor);
                            if (!hiddenBg) {
                                phoneCodeText.setBackground(getResources().getDrawable(R.drawable.bg_round_corner_button));
                            }

                        } else {

                            String countdown = remainingSeconds + "秒";

                            ViewGroup.LayoutParams lp = phoneCodeText.getLayoutParams();
                            lp.width = DensityUtil.dip2px(getContext(), 100);
                            phoneCodeText.setLayoutParams(lp);
                            phoneCodeText.setText(countdown);
                            if (!hiddenBg) {
                                phoneCodeText.setBackground(getResources().getDrawable(R.drawable.bg_round_corner_button_transparent));
                            }
                        }
                    }
                });
    }

    /**
     * Returns an empty string when nothing is stored under the key, and callers treat that as no
     * countdown.
     */
    private String getLastCodeTimerStart() {
        return PreferencesUtils.getString(this.getContext(), phoneCodeKey, "");
    }


}
