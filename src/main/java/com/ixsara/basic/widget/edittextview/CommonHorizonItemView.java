/*
 * A horizontal row that shows an optional icon, a header label and a detail text, built by
 * inflating common_horizon_item into this LinearLayout and styling its child views from XML
 * attributes. The constructors funnel into initView, which reads every attribute into fields and
 * locals, recycles the TypedArray and then applies fonts, sizes, spacing, colours, visibility and
 * layout params in a fixed order where later steps override earlier ones. After construction,
 * callers change the texts through setHeader, setDetail and the justify methods, or reach the
 * TextViews directly through the public fields or getters.
 */
package com.ixsara.basic.widget.edittextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.AlignedTextUtils;
import com.ixsara.basic.utils.DensityUtil;

public class CommonHorizonItemView extends LinearLayout {

    public LinearLayout   itemLayout;
    public ImageView      iconView;
    public TextView       detailTextView;
    public TextView       headerTextView;
    private String        title;
    private int           titlePadding;
    private int           detailPadding;
    private float         textLetterSpacing;
    private float         titleLetterSpacing;
    private boolean       hideTitle;
    private int           iconSource;
    private int           detailColor;
    private boolean singleLine;
    private int titleColor;


    public CommonHorizonItemView(Context context) {
        this(context, null);
    }

    /**
     * Delegates with a zero style attribute, so only the XML attributes and the defaults in
     * initView shape the view.
     */
    public CommonHorizonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHorizonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setDetail(String detail) {
        detailTextView.setText(detail);
    }

    /**
     * Reads the header's current text and replaces it with the AlignedTextUtils.justifyString
     * result, so a second call feeds already processed text back in; setJustifiedHeader starts
     * from a caller-given string instead.
     */
    public void justifyHeader(int distance) {
        headerTextView.setText(AlignedTextUtils.justifyString(headerTextView.getText().toString(),distance));
    }

    public void setJustifiedHeader(String original,int distance){
        headerTextView.setText(AlignedTextUtils.justifyString(original,distance));
    }

    public void setHeader(String header) {
        headerTextView.setText(header);
    }

    /**
     * Inflates with this as root, so the layout's views become children of this row and can be
     * found from the returned view.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_horizon_item, this);

        iconView = view.findViewById(R.id.icon);
        headerTextView = view.findViewById(R.id.header_title);
        detailTextView = view.findViewById(R.id.detail_tv);
        itemLayout = view.findViewById(R.id.common_horizon_item_layout);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable
                .CommonHorizonItemView, 0, 0);

        title = attributeArray.getString(R.styleable.CommonHorizonItemView_horizon_item_title);
        hideTitle = attributeArray.getBoolean(R.styleable
                .CommonHorizonItemView_horizon_item_hide_title, false);

        // Paddings are read as plain numbers and turned into dp by dip2px later; 20 means 20 dp.
        titlePadding = attributeArray.getInt(R.styleable.CommonHorizonItemView_horizon_padding, 20);
        detailPadding = attributeArray.getInt(R.styleable.CommonHorizonItemView_horizon_detail_padding, 20);

        detailColor   = attributeArray.getColor(R.styleable.CommonHorizonItemView_horizon_item_detail_color,getResources().getColor(R.color.common_color_text_normal_black));

        titleColor  = attributeArray.getColor(R.styleable.CommonHorizonItemView_horizon_item_title_color,getResources().getColor(R.color.common_color_text_normal_black));

        // -1 marks "no icon given" and is checked later to hide the icon view.
        iconSource = attributeArray.getResourceId(R.styleable.CommonHorizonItemView_icon_source, -1);

        textLetterSpacing = attributeArray.getFloat(R.styleable.CommonHorizonItemView_text_letter_spacing,0.06f);

        titleLetterSpacing = attributeArray.getFloat(R.styleable.CommonHorizonItemView_title_letter_spacing,0.06f);

        singleLine = attributeArray.getBoolean(R.styleable.CommonHorizonItemView_need_single_line,false);

        boolean needDetailBold = attributeArray.getBoolean(R.styleable.CommonHorizonItemView_need_detail_bold,false);

        boolean needTitleBold = attributeArray.getBoolean(R.styleable.CommonHorizonItemView_need_title_bold,false);

        // Text sizes pass through TextView.setTextSize(float), which treats them as sp; 13 means
        // 13 sp.
        int titleTextSize =  attributeArray.getInteger(R.styleable.CommonHorizonItemView_title_text_size,13);

        // 0 means "same as the title size"; any other value overrides the detail size only.
        int detailTitleTextSize =  attributeArray.getInteger(R.styleable.CommonHorizonItemView_detail_title_text_size,0);

        // Unlike the paddings, this value is handed to setMinWidth unconverted, so it is read as
        // pixels.
        int titleWidth = attributeArray.getInteger(R.styleable.CommonHorizonItemView_title_width,0);

        String detail = attributeArray.getString(R.styleable.CommonHorizonItemView_detail_value);

        int fontType = attributeArray.getInt(R.styleable.CommonHorizonItemView_font_type,0);

        boolean needShowRight = attributeArray.getBoolean(R.styleable.CommonHorizonItemView_need_show_right,false);

        attributeArray.recycle();

        iconView = view.findViewById(R.id.icon);
        headerTextView = view.findViewById(R.id.header_title);
        detailTextView = view.findViewById(R.id.detail_tv);

        // 0 picks the light font, 1 the regular font and every other value the medium font; only
        // the header gets this typeface.
        if (fontType == 0){
            Typeface typeFont = ResourcesCompat.getFont(getContext(), R.font.siyuanlight);
            headerTextView.setTypeface(typeFont);
        }else if (fontType == 1){
            Typeface typeFont = ResourcesCompat.getFont(getContext(), R.font.siyuanregular);
            headerTextView.setTypeface(typeFont);
        }else {
            Typeface typeFont = ResourcesCompat.getFont(getContext(), R.font.siyuanmedium);
            headerTextView.setTypeface(typeFont);
        }
        headerTextView.setTextSize(titleTextSize);
        // Both texts start at the title size; with title size 13 and detail size 15 the header
        // ends at 13 sp and the detail at 15 sp, with detail size 0 both stay at 13.
        detailTextView.setTextSize(titleTextSize);

        if (detailTitleTextSize != 0){
            detailTextView.setTextSize(detailTitleTextSize);
        }

        // The detail gets a left margin of detailPadding dp; with the default 20 this is
        // dip2px(20), which needShowRight later discards by replacing these params.
        LinearLayout.LayoutParams linearParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParams.leftMargin = DensityUtil.dip2px(getContext(),detailPadding);
        detailTextView.setLayoutParams(linearParams);

        detailTextView.setLetterSpacing(textLetterSpacing);
        headerTextView.setLetterSpacing(titleLetterSpacing);
        // Single-line mode cuts long detail text with an ellipsis at the end instead of wrapping.
        if (singleLine){
            detailTextView.setSingleLine();
            detailTextView.setEllipsize(TextUtils.TruncateAt.END);
        }

        // Runs after the font choice, so a bold flag replaces the chosen typeface with the default
        // bold one rather than adding weight to it.
        if (needDetailBold){
            detailTextView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (needTitleBold){
            headerTextView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (iconSource != -1) {
            iconView.setBackgroundResource(iconSource);
        } else {
            iconView.setVisibility(GONE);
        }

        if (hideTitle) {
            headerTextView.setVisibility(GONE);
        }

        // A null title leaves whatever text the inflated layout gives the header.
        if (title != null) {
            headerTextView.setText(title);
        }

        if (detail != null){
            detailTextView.setText(detail);
        }

        detailTextView.setTextColor(detailColor);

        headerTextView.setTextColor(titleColor);

        // Right-aligned mode lets the detail fill the remaining width with text at the end edge;
        // the header's layout params and the titlePadding margin are not applied in this branch.
        if (needShowRight){
            detailTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

            LinearLayout.LayoutParams detailParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

            detailTextView.setLayoutParams(detailParams);

        }else{
            // Both branches give the header a left margin of titlePadding dp; a non-zero
            // titleWidth also sets a minimum width and centres the text vertically so headers of
            // different lengths line up.
            if (titleWidth == 0){
                LinearLayout.LayoutParams headerParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
                headerParams.leftMargin = DensityUtil.dip2px(getContext(),titlePadding);
                headerTextView.setLayoutParams(headerParams);
            }else{
                LinearLayout.LayoutParams headerParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
                headerParams.leftMargin = DensityUtil.dip2px(getContext(),titlePadding);
                headerTextView.setMinWidth(titleWidth);
                headerTextView.setLayoutParams(headerParams);
                headerTextView.setGravity(Gravity.CENTER_VERTICAL);
            }
        }
    }

    public TextView getDetailTextView() {
        return detailTextView;
    }

    public TextView getHeaderTextView() {
        return headerTextView;
    }

    /**
     * The width is taken in dp and converted to pixels before being set on the inner item layout,
     * not on this view itself.
     */
    public void setMinWidth(int width) {
        itemLayout.setMinimumWidth(DensityUtil.dip2px(getContext(), width));
    }

    /**
     * Like setMinWidth, converts dp to pixels and applies it to the inner item layout.
     */
    public void setMinHeight(int height) {
        itemLayout.setMinimumHeight(DensityUtil.dip2px(getContext(), height));
    }
}
