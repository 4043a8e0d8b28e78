package com.ixsara.basic.widget.popview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.SoftKeyBroadManager;
import com.ixsara.basic.widget.popview.carPopView.OnDismissListener;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class BasePopView {

    public int gravity = Gravity.BOTTOM;
    public Context context;
    private ViewGroup decorView;
    private ViewGroup rootView;
    private WindowManager windowManager;
    public ViewGroup contentContainer;
    /**
     * Set by dismiss and cleared only in the removePopup Runnable, so a second dismiss during the
     * exit animation is ignored.
     */
    private boolean dismissing;
    private boolean showing;
    private OnDismissListener dismissListener;
    private boolean animEnabled = true;
    /**
     * When true, createLayout registers the keyboard listener that scrolls content above the soft
     * keyboard.
     */
    private boolean checkHidden = true;
    public Animation enterAnimation;
    public Animation exitAnimation;
    public View targetView;
    private SoftKeyBroadManager keyboardManager;

    public BasePopView(Context context) {
        this.context = context;
    }

    /**
     * When enabling, this needs rootView to exist, so it must follow createLayout.
     */
    public void setNeedCheckHidden(boolean needCheckHidden) {
        this.checkHidden = needCheckHidden;
        updateKeyboardListener();
    }

    public void invalidateRoot() {
        rootView.postInvalidate();
    }

    /**
     * Only builds the layout through createLayout; nothing is attached to the window until
     * showPopup runs.
     */
    public void showAtBottom() {
        showAtGravity(Gravity.BOTTOM);
    }

    public void showAtGravity(int gravity) {
        createLayout(gravity, FrameLayout.LayoutParams.WRAP_CONTENT, 0);
    }

    public void showWithMargin(int gravity, int marginTop) {
        createLayout(gravity, FrameLayout.LayoutParams.WRAP_CONTENT, marginTop);
    }

    public void showWithCheckHidden(int gravity, boolean needCheckHidden) {
        // The flag is set before the layout is built so that the updateKeyboardListener call
        // inside createLayout sees it.
        this.checkHidden = needCheckHidden;
        showWithHeight(gravity, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    public void showWithHeight(int gravity, int heightContent) {
        createLayout(gravity, heightContent, 0);
    }

    /**
     * Inflates a fresh rootView on each call and gives contentContainer full width, the given
     * height and gravity, and marginTop as its top margin. It then enables back-key dismissal,
     * keyboard tracking and navigation-bar padding, all of which depend on rootView and
     * contentContainer being set.
     */
    public void createLayout(int gravity, int heightContent, int marginTop) {
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        heightContent, gravity);
        params.topMargin = marginTop;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The decor view is resolved once and reused, and removePopup later removes rootView from
        // this same parent.
        if (decorView == null) {
            decorView = (ViewGroup) (getActivity()).getWindow().getDecorView();
        }
        // attachToRoot is false so the decor view is only used for layout params; addToDecor
        // attaches the view when it is shown.
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.layout_base_popview, decorView, false);
        rootView.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

        contentContainer = rootView.findViewById(R.id.content_container);
        contentContainer.setLayoutParams(params);
        setCancelable(true);
        updateKeyboardListener();
        updateBottomPadding(true);
    }

    private Activity getActivity() {
        // Contexts from Hilt fragments arrive wrapped, so the wrapper is unwrapped to reach the
        // Activity. The check is an exact class match, so a subclass of the wrapper falls through
        // to the direct cast.
        if (context.getClass() == ViewComponentManager.FragmentContextWrapper.class) {
            Context context = ((ViewComponentManager.FragmentContextWrapper) this.context).getBaseContext();
            return (Activity) context;
        }
        return (Activity) this.context;
    }

    private void updateKeyboardListener() {
        if (checkHidden) {
            // Each call builds a new manager bound to the current rootView and registers the
            // shared keyboardListener on it.
            keyboardManager = new SoftKeyBroadManager(rootView);
            keyboardManager.addSoftKeyboardStateListener(keyboardListener);
        } else {
            // If the listener was never registered there is nothing to undo.
            if (keyboardManager == null) {
                return;
            }
            keyboardManager.removeSoftKeyboardStateListener(keyboardListener);
            // Restores the navigation-bar padding and the unscrolled position, in case the
            // keyboard had shifted the content.
            resetScroll();
        }
    }

    /**
     * If the navigation bar is visible, bottom padding equals its height (for example 120 px) so
     * content is not drawn under it. Otherwise, or when needShowPadding is false, the padding is
     * 0.
     */
    public void updateBottomPadding(boolean needShowPadding) {
        if (needShowPadding) {
            if (isNavigationBarVisible(context)) {
                contentContainer.setPadding(0, 0, 0, getNavigationBarHeight());
            } else {
                contentContainer.setPadding(0, 0, 0, 0);
            }
        } else {
            contentContainer.setPadding(0, 0, 0, 0);
        }
    }

    public boolean isNavigationBarVisible(Context context) {
        if (context == null) {
            return false;
        }
        Rect rect = new Rect();
        try {
            Activity activity = getActivity();
            // Also refreshes the cached decorView from the current Activity.
            decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(rect);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }
        int activityHeight = rect.height();
        int statusBarHeight = getStatusBarHeight();
        // With a 2400 px screen, 80 px status bar and 120 px navigation bar, remainHeight is 2200.
        // A visible frame of exactly 2200 counts as the bar being shown; any other height returns
        // false.
        int remainHeight = getScreenHeight() - statusBarHeight - getNavigationBarHeight();
        return activityHeight == remainHeight;
    }

    public int getScreenHeight() {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        Point point = new Point();
        // getRealSize reports the full display height, including the system bars that the
        // subtraction above removes.
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }


    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the system dimension is absent, which leaves the result at
        // 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getNavigationBarHeight() {
        int result = 0;
        // Same lookup as the status bar, using the system "navigation_bar_height" dimension.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void loadAnimations() {
        this.enterAnimation = loadEnterAnimation();
        this.exitAnimation = loadExitAnimation();
    }

    public void onPrepare() {

    }

    /**
     * Only valid after keyboard tracking was enabled, since keyboardManager is created in
     * updateKeyboardListener.
     */
    public void removeKeyboardListener() {
        keyboardManager.removeSoftKeyboardStateListener(keyboardListener);
    }

    /**
     * Shared by every SoftKeyBroadManager this class creates: opening the keyboard lifts the
     * content, and closing it undoes the lift.
     */
    private SoftKeyBroadManager.SoftKeyboardStateListener keyboardListener =
            new SoftKeyBroadManager.SoftKeyboardStateListener() {

                @Override
                public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                    scrollForKeyboard();
                }

                @Override
                public void onSoftKeyboardClosed() {
                    resetScroll();
                }

            };

    public void showView(View view, boolean isAnim) {
        targetView = view;
        // animEnabled is stored for later, so dismiss uses the same choice as the show that
        // preceded it.
        animEnabled = isAnim;
        showPopup();
    }

    public void showRootView(boolean isAnim) {
        showView(null, isAnim);
    }

    /**
     * Leaves animEnabled at its last value, which is true unless an earlier showView turned it
     * off.
     */
    public void showViewInPlace(View view) {
        targetView = view;
        showPopup();
    }

    public void showPopup() {
        // Repeated calls while attached are ignored, so rootView is never added to the decor view
        // twice.
        if (isShowing()) {
            return;
        }
        showing = true;
        addToDecor(rootView);
        // Focus lets the back-key listener set by setCancelable receive key events.
        rootView.requestFocus();
    }

    private void addToDecor(View view) {
        decorView.addView(view);
        if (animEnabled) {
            // Requires loadAnimations to have run; otherwise enterAnimation is null.
            contentContainer.startAnimation(enterAnimation);
        }
    }


    public boolean isShowing() {
        // Both conditions are needed: rootView stays parented until the posted removal runs, while
        // showing is cleared in that same Runnable.
        return rootView.getParent() != null && showing;
    }

    public void dismiss() {
        if (dismissing) {
            return;
        }
        // With animation, removal waits for the exit animation's end callback; without it, removal
        // is queued at once.
        if (animEnabled) {
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    removePopup();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            contentContainer.startAnimation(exitAnimation);
        } else {
            removePopup();
        }
        // Because removePopup only posts its work, this flag is still set before the Runnable
        // clears it again.
        dismissing = true;
    }

    public void removePopup() {
        // Posting defers the detach to a later pass of the UI thread, after the current animation
        // callback and after dismiss has set dismissing. The posted Runnable removes rootView,
        // resets both flags and then notifies the listener.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                getDecorView(BasePopView.this).removeView(getRootView(BasePopView.this));
                setShowing(BasePopView.this, false);
                setDismissing(BasePopView.this, false);
                if (getDismissListener(BasePopView.this) != null) {
                    getDismissListener(BasePopView.this).onDismiss(BasePopView.this);
                }
            }
        });
    }

    public Animation loadEnterAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_view_slide_in_bottom);
    }

    public Animation loadExitAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_view_slide_out_bottom);
    }

    public BasePopView setOnDismissListener(OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
        return this;
    }

    /**
     * Must follow createLayout because it uses rootView directly. When enabled, the back key
     * dismisses the popup while it is showing.
     */
    public void setCancelable(boolean isCancelable) {
        ViewGroup root = rootView;
        root.setFocusable(isCancelable);
        root.setFocusableInTouchMode(isCancelable);
        root.requestFocus();
        if (isCancelable) {
            root.setOnKeyListener(keyListener);
        } else {
            root.setOnKeyListener(null);
        }
    }

    private final View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down half of a back press acts, so one press does not dismiss twice.
            // Returning true consumes the event.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                    && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        }
    };

    /**
     * Returns this for chaining. If no layout has been built yet, nothing is changed.
     */
    public BasePopView setOutsideCancelable(boolean isCancelable) {
        ViewGroup root = rootView;
        if (root != null) {
            View view = root.findViewById(R.id.outmost_container);
            if (isCancelable) {
                view.setOnTouchListener(outsideTouchListener);
            } else {
                view.setOnTouchListener(null);
            }
        }
        return this;
    }

    public final View.OnTouchListener outsideTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Any press that reaches the outermost container starts dismissal.
                dismiss();
            }
            // Returning false leaves the event unconsumed.
            return false;
        }
    };

    private void resetScroll() {
        updateBottomPadding(true);
        // Returns the content to its normal position once the keyboard has closed or tracking is
        // turned off.
        rootView.scrollTo(0, 0);
    }

    private void scrollForKeyboard() {
        // The navigation-bar padding is dropped while the keyboard is open and restored by
        // resetScroll.
        updateBottomPadding(false);

        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int[] location = new int[2];
        contentContainer.getLocationInWindow(location);
        // If the container's top is at 1500 px, its height is 600 px and the visible frame ends at
        // 1400 px, rootView scrolls by 700 px so the container's bottom meets the top of the
        // keyboard.
        int scrollHeight = (location[1] + contentContainer.getHeight()) - rect.bottom;
        rootView.scrollTo(0, scrollHeight);
    }

    private static final String navBarBackgroundName = "navigationBarBackground";

    //检测该Activity是否有NavigationBar
    public static boolean hasNavBarBackground(@NonNull Activity activity) {
        // Scans the decor view's direct children for one whose resource entry name is
        // "navigationBarBackground".
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // An id of -1 (View.NO_ID) has no resource entry to look up, so such children are
                // skipped.
                if (vp.getChildAt(i).getId() != -1 && navBarBackgroundName.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Static accessors that the Runnable posted in removePopup uses to reach this instance's
     * private state.
     */
    public static ViewGroup getRootView(BasePopView popView) {
        return popView.rootView;
    }

    public static ViewGroup getDecorView(BasePopView popView) {
        return popView.decorView;
    }

    public static boolean setShowing(BasePopView popView, boolean value) {
        return popView.showing = value;
    }

    public static boolean setDismissing(BasePopView popView, boolean value) {
        return popView.dismissing = value;
    }

    public static OnDismissListener getDismissListener(BasePopView popView) {
        return popView.dismissListener;
    }
}
