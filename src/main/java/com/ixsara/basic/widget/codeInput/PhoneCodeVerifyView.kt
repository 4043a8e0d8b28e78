/*
 * A single edit field holds the typed code, and every text change is copied character by character
 * into a row of SingleCodeView boxes, selecting the box for the next character and passing the
 * joined code to the listener once every box is filled. Separately, it runs a 60-second resend
 * countdown whose start time is stored as a yyyyMMddHHmmss string in UserStorage under
 * phoneCodeKey. Because that time is stored, isResendAvailable, isCodeExpired, resumeCountdown and
 * beginCountdown each recompute the remaining seconds from it. setPhoneCodeKey must be called
 * before any of them, since the key is dereferenced with !!. An RxJava timer ticks once a second
 * on the main thread, updating tvResendTips until it reaches zero, and cancelCountdown stops it.
 */
package com.ixsara.basic.widget.codeInput

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.storage.PrefsUserStorage
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ixsara.basic.R
import com.ixsara.basic.data.storage.UserStorage
import com.ixsara.basic.utils.DensityUtil
import com.ixsara.basic.utils.SystemUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import org.junit.Assert

/**
 * 验证码输入控件
 */
class PhoneCodeVerifyView : LinearLayout {
    /**
     * Number of boxes, default 6, replaced by the codeNum attribute in initView before the boxes
     * and the length filter are built from it.
     */
    private var codeCount: Int = 6
    private val codeViews: MutableList<SingleCodeView> = ArrayList()
    /**
     * Index of the box currently shown as selected.
     */
    private var currentIndex: Int = 0

    private lateinit var codeLinearLayout: LinearLayout
    private lateinit var inputEdit: AppCompatEditText
    private lateinit var tvResendTips: TextView
    private lateinit var circleIndicator: CircularProgressIndicator
    /**
     * Storage key for the countdown start time, so each distinct key keeps its own countdown.
     */
    private var phoneCodeKey: String? = null
    private var timerDisposable: Disposable? = null
    /**
     * Remaining seconds, lowered by tickCountdown before each display and reset to 60 when it
     * reaches zero.
     */
    private var countdownSeconds: Int = DEFAULT_COUNTDOWN_SECONDS
    private var commonTipColor = 0
    private var timerTipColor = 0

    private lateinit var storage: UserStorage
    private var inputListener: OnInputListener? = null

    interface OnInputListener {
        fun onInput(code: String?)
    }

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs)
    }

    /**
     * 主动获取焦点
     */
    fun focusInput() {
        inputEdit.requestFocus()
        SystemUtil.openKeyboard(inputEdit, context)
    }

    fun setPhoneCodeKey(phoneCodeKey: String?) {
        this.phoneCodeKey = phoneCodeKey
    }

    /**
     * 获取倒计时或者获取验证码按钮，是否可点击
     */
    fun isResendAvailable(): Boolean {
        // Returns true when no start time is stored, when it fails to parse, or when 60 or more
        // whole seconds have passed. Otherwise it writes the remaining seconds into
        // countdownSeconds as a side effect, e.g. 25 s elapsed sets 35.
        val lastCodeTimerStart = getLastCodeTimerStart()
        if (lastCodeTimerStart.isEmpty()) {
            return true
        }

        // Second-resolution format, the same one beginCountdown writes; dividing the millisecond
        // difference by 1000 truncates elapsed time to whole seconds.
        val format = SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.CHINA)
        val currentTime = Date()
        var lastTime: Date?

        try {
            lastTime = format.parse(lastCodeTimerStart)
        } catch (e: ParseException) {
            return true
        }

        if (lastTime != null) {
            val elapsedSeconds: Long = (currentTime.getTime() - lastTime.getTime()) / 1000
            if (elapsedSeconds >= DEFAULT_COUNTDOWN_SECONDS) {
                return true
            }
            countdownSeconds = (DEFAULT_COUNTDOWN_SECONDS - elapsedSeconds).toInt()
        }
        // After the side effect above, countdownSeconds is 60 minus elapsed, which is at most 60
        // for any non-negative elapsed time, so this gives false; it is true only when the stored
        // time lies in the future and elapsed is negative.
        return countdownSeconds > DEFAULT_COUNTDOWN_SECONDS
    }

    /**
     * INVISIBLE keeps the tip's space while loading so the layout does not shift; GONE frees the
     * spinner's space afterwards.
     */
    fun setLoading(needShow: Boolean) {
        if (needShow) {
            circleIndicator.visibility = View.VISIBLE
            tvResendTips.visibility = View.INVISIBLE
        } else {
            circleIndicator.visibility = View.GONE
            tvResendTips.visibility = View.VISIBLE
        }
    }

    private fun startCountdown(nowTime: String) {
        // Persists the start first so a later view using the same key can recompute the remaining
        // time; when resuming, the original start string is written back unchanged.
        storage.setString(phoneCodeKey!!, nowTime)
        // Disposing any running timer keeps two subscriptions from both lowering countdownSeconds
        // each second.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
        tvResendTips.setTextColor(this.timerTipColor)
        // 每秒刷新一次倒计时
        timerDisposable = Observable.timer(
            1L,
            TimeUnit.SECONDS
        )
            .repeat()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tickCountdown() }
        // The timer emits only after a full second, and each repeat waits another second, so this
        // direct tick updates the text at once: starting from 60 it shows 59 immediately.
        tickCountdown()
    }

    private fun tickCountdown() {
        // Pre-decrement happens before the zero check, so a countdown entered with 1 reaches zero
        // on this very call.
        Log.d("mTimerLeftSeconds", (--countdownSeconds).toString() + "")
        if (countdownSeconds == 0) {
            // timerDisposable is assigned in startCountdown before its direct tick, so it is
            // non-null on every path here; resetting to 60 prepares the next start.
            timerDisposable!!.dispose()
            countdownSeconds = DEFAULT_COUNTDOWN_SECONDS

            // Idle tip in the common color; the stored start time stays in storage, and the
            // elapsed-time checks treat it as past.
            tvResendTips.text = "\u91cd\u65b0\u83b7\u53d6\u9a8c\u8bc1\u7801"
            tvResendTips.setTextColor(commonTipColor)
        } else {
            // Remaining seconds followed by a fixed suffix, shown in the timer color.
            val text: String = countdownSeconds.toString() + "\u79d2\u540e\u91cd\u65b0\u83b7\u53d6\u9a8c\u8bc1\u7801"
            tvResendTips.setTextColor(timerTipColor)
            tvResendTips.text = text
        }
    }

    private fun getLastCodeTimerStart(): String {
        // Precondition: phoneCodeKey must be set, or !! throws. Every caller treats an empty
        // result as no countdown ever started.
        return storage.getString(phoneCodeKey!!)
    }

    /**
     * 判断验证码是否过期
     */
    fun isCodeExpired(): Boolean {
        //kotlin这里使用判断值为null，且长度为0来实现java判断字符串空值
        Assert.assertTrue("phoneCodeKey can not be null or empty", phoneCodeKey != null && !phoneCodeKey!!.isEmpty())

        // True when nothing is stored, the value fails to parse, or 60 s or more have passed; a
        // parsed time inside the window falls through to the last line, which gives false for a
        // parsed date.
        val lastCodeTimerStart = getLastCodeTimerStart()
        if (lastCodeTimerStart.isEmpty()) {
            return true
        }

        val format = SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.CHINA)
        val currentTime = Date()
        var lastTime: Date?

        try {
            lastTime = format.parse(lastCodeTimerStart)
        } catch (e: ParseException) {
            return true
        }

        if (lastTime != null) {
            val elapsedSeconds: Long = (currentTime.getTime() - lastTime.getTime()) / 1000
            if (elapsedSeconds >= DEFAULT_COUNTDOWN_SECONDS) {
                return true
            }
        }
        return lastTime == null
    }

    /**
     * 恢复验证码倒计时
     * 如果上次的倒计时还没结束，则继续倒计时
     */
    fun resumeCountdown() {
        //kotlin这里使用判断值为null，且长度为0来实现java判断字符串空值
        Assert.assertTrue("phoneCodeKey can not be null or empty", phoneCodeKey != null && !phoneCodeKey!!.isEmpty())

        // Restarts the ticker only while a stored start is still inside the window; empty,
        // unparseable or expired values return and leave the tip text as it was.
        val lastCodeTimerStart = getLastCodeTimerStart()
        if (lastCodeTimerStart.isEmpty()) {
            return
        }

        val format = SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.CHINA)
        val currentTime = Date()
        var lastTime: Date?

        try {
            lastTime = format.parse(lastCodeTimerStart)
        } catch (e: ParseException) {
            return
        }

        if (lastTime != null) {
            val elapsedSeconds: Long = (currentTime.getTime() - lastTime.getTime()) / 1000
            if (elapsedSeconds >= DEFAULT_COUNTDOWN_SECONDS) {
                return
            }
            // Example: 42 s elapsed sets 18, and the direct tick in startCountdown then shows 17.
            this.countdownSeconds = (DEFAULT_COUNTDOWN_SECONDS - elapsedSeconds).toInt()

            // Passing the stored string keeps the original start instead of resetting it to now.
            startCountdown(lastCodeTimerStart)
        }
    }

    /**
     * 立刻开始倒计时
     * 上次的倒计时还没结束时，继续原来的倒计时
     */
    fun beginCountdown() {
        //kotlin这里使用判断值为null，且长度为0来实现java判断字符串空值
        Assert.assertTrue("phoneCodeKey can not be null or empty", phoneCodeKey != null && !phoneCodeKey!!.isEmpty())
        // The fresh timestamp is built up front and used by both the first-time branch and the
        // expired branch.
        val lastCodeTimerStart = getLastCodeTimerStart()
        val format = SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.CHINA)
        val nowTime = format.format(Date())
        if (lastCodeTimerStart.isEmpty()) {
            this.countdownSeconds = DEFAULT_COUNTDOWN_SECONDS
            startCountdown(nowTime)
            return
        }
        val currentTime = Date()
        var lastTime: Date?
        try {
            lastTime = format.parse(lastCodeTimerStart)
        } catch (e: ParseException) {
            // An unparseable stored value returns without starting any countdown, unlike the empty
            // case, which starts one.
            return
        }
        if (lastTime != null) {
            val elapsedSeconds: Long = (currentTime.getTime() - lastTime.getTime()) / 1000
            // Expired window: a new 60 s countdown starts and now replaces the stored time. Still
            // inside it: the old countdown continues from the old start, e.g. 10 s elapsed resumes
            // at 50.
            if (elapsedSeconds >= DEFAULT_COUNTDOWN_SECONDS) {
                this.countdownSeconds = DEFAULT_COUNTDOWN_SECONDS
                startCountdown(nowTime)
            } else {
                this.countdownSeconds = (DEFAULT_COUNTDOWN_SECONDS - elapsedSeconds).toInt()
                startCountdown(lastCodeTimerStart)
            }
        }
    }

    /**
     * 取消验证码倒计时
     */
    fun cancelCountdown() {
        // Only stops ticking; the stored start time remains, so resumeCountdown or beginCountdown
        // can pick the countdown up again.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
        timerDisposable = null
    }

    private fun notifyInputListener() {
        if (inputListener == null) return
        // Reports the text joined from the boxes, which updateCodeViews has just filled from the
        // edit field.
        inputListener!!.onInput(this.phoneCode)
    }

    fun setOnInputListener(onInputListener: OnInputListener?) {
        inputListener = onInputListener
    }

    // 把输入框的内容分到各个格子，并选中下一个待输入的格子
    private fun updateCodeViews() {
        // Every box is first deselected, then exactly one is selected again below.
        val code = inputEdit.text.toString()
        val length = code.length

        var i = 0
        while (i < codeCount) {
            if (i >= length) {
                codeViews[i].text = ""
            } else {
                codeViews[i].text = code.subSequence(i, i + 1).toString()
            }
            codeViews[i].setCodeViewSelected(false)
            i++
        }

        // Full code: the last box stays selected and the listener fires. Otherwise, with 6 boxes
        // and 3 characters, boxes 0 to 2 hold them and box 3 is selected. The LengthFilter keeps
        // length at most codeCount, so index length - 1 exists.
        if (length == codeCount) {
            codeViews[length - 1].setCodeViewSelected(true)
            notifyInputListener()
        } else {
            // min caps the selection at the last box.
            currentIndex = if (length == 0) 0 else min(codeCount - 1, length)
            codeViews[currentIndex].setCodeViewSelected(true)
        }
    }

    /**
     * Joins the box texts in order instead of reading the edit field; after each updateCodeViews
     * the two match.
     */
    private val phoneCode: String
        get() {
            val builder = StringBuilder()
            for (itemCodeView in codeViews) {
                builder.append(itemCodeView.text.toString())
            }
            return builder.toString()
        }

    private fun initView(attrs: AttributeSet?) {
        if (attrs != null) {
            // Attributes are read before any view is built, because codeCount sizes both the box
            // row and the length filter; recycle in finally releases the TypedArray even if a read
            // throws.
            val attr = context.theme.obtainStyledAttributes(attrs, R.styleable.PhoneCodeVerifyView, 0, 0)
            try {
                codeCount = attr.getInteger(R.styleable.PhoneCodeVerifyView_codeNum, 6)
                commonTipColor = attr.getColor(
                    R.styleable.PhoneCodeVerifyView_code_tip_common_color,
                    ContextCompat.getColor(context, R.color.common_sys_blue)
                )
                timerTipColor = attr.getColor(
                    R.styleable.PhoneCodeVerifyView_code_tip_timer_color,
                    ContextCompat.getColor(context, R.color.common_gray_text)
                )
            } finally {
                attr.recycle()
            }
        }

        storage = PrefsUserStorage(getContext())
        // Inflates into this LinearLayout, so the findViewById calls below search the inflated
        // children.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.phone_verify_code_view, this)

        //View设置
        inputEdit = findViewById(R.id.input_edit)
        tvResendTips = findViewById(R.id.resend_tips)
        circleIndicator = findViewById(R.id.progress_indicator)
        codeLinearLayout = findViewById(R.id.ll_code)
        // Order matters: the boxes need codeLinearLayout, and the listeners need both the edit
        // field and the box row.
        setupCodeViews()

        setupInputListeners()
    }

    private fun setupCodeViews() {
        // Clearing first lets the row be rebuilt without leaving duplicate boxes.
        codeLinearLayout.removeAllViews()
        codeViews.clear()

        val size = DensityUtil.dip2px(
            context, 45f
        )
        // One LayoutParams instance, 45 dp square with a 10 dp right margin, is shared by every
        // box.
        val params = LinearLayout.LayoutParams(size, size)
        val margin = DensityUtil.dip2px(
            context, 10f
        )
        params.setMargins(0, 0, margin, 0)

        if (codeCount > 0) {
            for (i in 0 until codeCount) {
                val singleCodeView = SingleCodeView(context)
                singleCodeView.setTextSize(
                    DensityUtil.dip2px(
                        context, 12f
                    )
                        .toFloat()
                )
                singleCodeView.setTypeface(Typeface.DEFAULT_BOLD)
                singleCodeView.setLayoutParams(params)

                codeLinearLayout.addView(singleCodeView)
                codeViews.add(singleCodeView)
            }
        }

        // With codeCount 0 no boxes exist, so nothing is selected.
        if (codeViews.size != 0) {
            codeViews[0].setCodeViewSelected(true)
            currentIndex = 0
        }
    }

    private fun setupInputListeners() {
        // Caps input at codeCount characters, which the indexing in updateCodeViews relies on.
        inputEdit.setFilters(arrayOf(InputFilter.LengthFilter(this.codeCount)))

        // Tapping the box row focuses the edit field and opens the keyboard, so typed characters
        // reach the field.
        codeLinearLayout.setOnClickListener { v ->
            //触发软键盘弹出
            inputEdit.requestFocus()
            SystemUtil.openKeyboard(inputEdit, getContext())
        }

        inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, deletions included, so the boxes always mirror the field.
                updateCodeViews()
            }
        })
    }

    companion object {
        /**
         * Both the window length and the countdown start value.
         */
        private const val DEFAULT_COUNTDOWN_SECONDS: Int = 60 // 秒

        private val CIRCLE_BG_COLOR_RES: Int = R.color.colorCircleBg
        private val BLUE_COLOR_RES: Int = R.color.common_sys_blue
        private val BLUE_TRANSPARENT_COLOR_RES: Int = R.color.common_sys_blue_transparent
    }
}
