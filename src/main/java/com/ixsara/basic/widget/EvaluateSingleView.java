/*
 * Builds an evaluation panel with a user title, a star rating, a comment choice and a grid of text
 * labels, and reports back the chosen star count and labels. The star count is one shared value:
 * the rating bar writes it directly, the comment layout maps its choice to 1, 3 or 5 stars, and
 * whichever changed last wins. setSelectableItems builds tappable labels that start unselected and
 * toggle on tap. setdata and setButtonSelected show a fixed set of labels marked selected. Both
 * paths record selections by label text in selectedItems, which getServiceDc joins into one
 * space-separated string.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.DensityUtil;
import com.ixsara.basic.widget.waybill.WaybillCommentContentLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluateSingleView extends LinearLayout {
    public TextView userTitle;

    /**
     * Current star count returned by getCount; both listeners in initViews update it.
     */
    private int starCount;


    public WaybillCommentContentLayout commentsLayout;
    public RatingBar ratingBar;
    public ImageView imageView;
    /**
     * Selected label texts in the order they were selected; each toggle checks contains first, so
     * a text appears at most once.
     */
    private List<String> selectedItems;
    //一行显示3个标签
    private static final int COLUMN_COUNT = 3;
    public GridLayout gridView;

    /**
     * Comment values mapped to 1, 3 and 5 stars in onCommentChange; any other value leaves the
     * count unchanged.
     */
    private static final int RATING_ZERO = 0;
    private static final int RATING_ONE = 1;
    private static final int RATING_TWO = 2;


    public EvaluateSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedItems = new ArrayList<>();

        initViews();
    }


    public EvaluateSingleView(Context context) {
        this(context, null);
    }

    public EvaluateSingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {

        // Inflating with this as the root attaches the layout's views directly inside this
        // LinearLayout.
        View view = View.inflate(getContext(), R.layout.evaluate_single_view, this);
        userTitle = (TextView) view.findViewById(R.id.user_title);
        commentsLayout = (WaybillCommentContentLayout) view.findViewById(R.id.comments_layout);
        ratingBar = (RatingBar) view.findViewById(R.id.ratingbar);
        gridView = (GridLayout) view.findViewById(R.id.grid_view);
        //使用ratingbar和评价共用一个数量。这里我们取其中变化的内容是ratingbar里面的
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int ratingCount) {
                starCount = ratingCount;
            }
        });
        // Seeds the count from the rating bar so getCount has a value before either listener
        // fires.
        starCount = ratingBar.getStarCount();
        commentsLayout.setOnCommentChangeListener(new WaybillCommentContentLayout.OnCommentChangeListener() {
            @Override
            public void onCommentChange(int ratingCount) {
                // For example, a comment value of 1 sets three stars and overwrites any count from
                // the rating bar; the rating bar itself is not updated.
                if (ratingCount == RATING_ZERO) {
                    starCount = 1;
                } else if (ratingCount == RATING_ONE) {
                    starCount = 3;
                } else if (ratingCount == RATING_TWO) {
                    starCount = 5;
                }
            }
        });


    }

    /**
     * 获得商户好评的星级
     */
    public int getCount() {
        return starCount;
    }

    /**
     * 获得商户好评的选择按钮的内容
     */
    public String getServiceDc() {

        // Each label is followed by a space, so [a, b] gives "a b " with a trailing space, and no
        // selection gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String dc : selectedItems) {
            sb.append(dc).append(" ");
        }
        return sb.toString();
    }


    /**
     * 初始化评论组件的数据的类型
     */
    public void setdata(List<String> data) {

        // Rebuilds from scratch, dropping old labels and selections first. Rows are rounded up: 7
        // labels give 7/3 = 2, plus 1 for the remainder, so 3 rows.
        gridView.removeAllViews();
        selectedItems.clear();

        //根据数据的内容建设动态表格有多少行
        int rowCount = data.size() / COLUMN_COUNT;
        if (data.size() % COLUMN_COUNT != 0) {
            rowCount++;
        }
        gridView.setColumnCount(COLUMN_COUNT);

        gridView.setRowCount(rowCount);

        // getWidth() is 0 until the view has been laid out, which makes the margin 0. Example: a
        // width of 1080 with a converted label width of 300 px gives (1080 - 900) / 5 = 36, so
        // each label gets 36 on the left and right and 18 above and below.
        int viewWidth = getWidth();

        int titleWidth = 100;
        // The margin depends on the measured width. Label widths are converted to pixels first,
        // and the margin is never negative.
        int jiange = Math.max(0, (viewWidth - DensityUtil.dip2px(getContext(), titleWidth) * 3) / (5));

        // These two Drawable objects are shared as the background of every label built here.
        Drawable click = getResources().getDrawable(R.drawable.bg_btn_evaluation_selected);
        Drawable unclick = getResources().getDrawable(R.drawable.bg_btn_evaluation_unselected);

        for (final String text : data) {

            //设置文字
            final TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setTextColor(getResources().getColor(R.color.common_text_black));
            textView.setTextSize(13);
            textView.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), titleWidth), DensityUtil.dip2px(getContext(), 40));
            GridLayout.LayoutParams par = new GridLayout.LayoutParams(params);
            par.rightMargin = jiange;
            par.leftMargin = jiange;
            par.topMargin = jiange / 2;
            par.bottomMargin = jiange / 2;

            // No click listener is attached here, so these labels cannot be toggled by touch.
            // selectedItems was just cleared, so the first occurrence of each text takes the
            // selected branch below.
            textView.setLayoutParams(par);
            //模拟灰色圆形按钮
            gridView.addView(textView);


            // Selection is keyed by label text and toggled here, so a label repeated in the list
            // toggles twice and is shown as unselected.
            if (selectedItems.contains(textView.getText().toString())) {
                //包含
                selectedItems.remove(textView.getText().toString());
                textView.setBackground(unclick);
                textView.setTextColor(getResources().getColor(R.color.common_text_black));
            } else {
                selectedItems.add(textView.getText().toString());
                textView.setBackground(click);
                textView.setTextColor(getResources().getColor(R.color.common_white));
            }

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A disabled view claims every touch before its children see it, so the rating bar,
        // comment choice and labels cannot be changed; when the view is enabled nothing is
        // intercepted.
        return !isEnabled();
    }

    public void setUserTitle(String text) {
        userTitle.setText(text);
    }


    /**
     * 默认的标签按钮是灰色的，点击一下颜色变一下
     */
    public void setSelectableItems(List<String> data) {
        // Adds labels to whatever the grid and selectedItems already hold. Rows are the label
        // count divided by three, rounded up.
        int rowCount = data.size() / COLUMN_COUNT;
        if (data.size() % COLUMN_COUNT != 0) {
            rowCount++;
        }
        gridView.setColumnCount(COLUMN_COUNT);
        //设置行数
        gridView.setRowCount(rowCount);
        //设置方向
        gridView.setOrientation(GridLayout.HORIZONTAL);
        // Default margins fill every side a label leaves unset; each label below sets only its
        // bottom margin.
        gridView.setUseDefaultMargins(true);

        //布局的默认对齐方式为边界对齐
        gridView.setAlignmentMode(GridLayout.ALIGN_BOUNDS);

        int viewWidth = getWidth();

        int titleWidth = 100;
        int jiange = (viewWidth - titleWidth * 3) / 5;


        Drawable click = getResources().getDrawable(R.drawable.bg_btn_evaluation_selected);
        Drawable unclick = getResources().getDrawable(R.drawable.bg_btn_evaluation_unselected);

        for (int i = 0; i < data.size(); i++) {
            //手动添加的数据的布局比较麻烦
            //1.设定所在的行和列
            GridLayout.Spec spec = GridLayout.spec(i / COLUMN_COUNT, 1f);
            // Label i goes to row i / 3 and column i % 3, so i = 4 gives row 1, column 1. A weight
            // of 1 on both specs lets rows and columns share extra space evenly.
            GridLayout.Spec spec2 = GridLayout.spec(i % COLUMN_COUNT, 1f);

            //增加view，addView是根据行列的内容进行自动换行
            final TextView textView = new TextView(getContext());
            // Every label starts unselected here, whatever selectedItems already contains.
            textView.setBackground(unclick);
            textView.setText(data.get(i));
            textView.setTextColor(getResources().getColor(R.color.common_text_black));
            textView.setTextSize(13);
            textView.setGravity(Gravity.CENTER);
            //布局的宽高
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(spec, spec2);
            lp.setGravity(Gravity.CENTER);
            lp.bottomMargin = DensityUtil.dip2px(getContext(), 11);
            lp.height = DensityUtil.dip2px(getContext(), 35);
            lp.width = DensityUtil.dip2px(getContext(), titleWidth);

            gridView.addView(textView, lp);

            //添加点击事件并修改背景色和文字颜色
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is keyed by text, so two labels with the same text share one
                    // entry, and tapping either one changes only the tapped label's look.
                    if (selectedItems.contains(textView.getText().toString())) {
                        //包含
                        selectedItems.remove(textView.getText().toString());
                        textView.setBackground(unclick);
                        textView.setTextColor(getResources().getColor(R.color.common_text_black));
                    } else {
                        selectedItems.add(textView.getText().toString());
                        textView.setBackground(click);
                        textView.setTextColor(getResources().getColor(R.color.common_white));

                    }

                }
            });

        }
    }


    /**
     * 设置商户好评是否显示
     */
    public void setRatingBarVisibility(boolean bool) {
        // GONE also frees the space the bar took in the layout.
        if (bool) {
            ratingBar.setVisibility(VISIBLE);
        } else {
            ratingBar.setVisibility(GONE);
        }
    }


    public void setCommentsVisibility(boolean bool) {
        if (bool) {
            commentsLayout.setVisibility(VISIBLE);
        } else {
            commentsLayout.setVisibility(GONE);
        }
    }


    /**
     * 设置商户好评的星级。
     */
    public void setRatingBar(int count) {
        // This call only reaches the rating bar; starCount changes only if the bar reports the
        // change through its listener.
        ratingBar.setStar(count);
    }

    /**
     * 为商户好评设置数据
     */
    public void setButtonSelected(String text) {
        // text must not be null. The string is split on single spaces and each piece is shown as a
        // selected label, so getServiceDc output round-trips: "a b " splits to [a, b] because
        // String.split drops trailing empty strings. An empty string is handled separately because
        // splitting it would give one empty label.
        setdata(text.isEmpty() ? new ArrayList<String>() : Arrays.asList(text.split(" ")));
    }
}
