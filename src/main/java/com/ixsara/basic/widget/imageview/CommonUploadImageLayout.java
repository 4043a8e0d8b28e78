/*
 * Lays out a titled, horizontal row of image slots with an edit toggle button. Each ImagePicBean
 * is backed by one FeedbackImageSingleItemView in picView, and itemViews mirrors picView's
 * children in order. There are two ways to build the row. setImagesWithTypeIcons makes fixed slots
 * with type-based add icons, and deleting from them empties a slot in place.
 * setImagePicBeansAndRefresh makes a free list plus one empty add slot while there are at most two
 * beans, and deleting from it rebuilds the row. replaceImageAt and replaceImagesAt write picked
 * URLs into slots. Clicks and deletes reach IUploadImageSingleInterface only when one is set;
 * without it they do nothing.
 */
package com.ixsara.basic.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsara.basic.R;
import com.ixsara.basic.model.local.ImagePicBean;
import com.ixsara.basic.model.local.ImageType;
import com.ixsara.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传布局，包括标题、图片列表和操作按钮
 *
 */

public class CommonUploadImageLayout extends LinearLayout {

    public TextView titleView;
    public LinearLayout picView;
    public TextView operationButton;

    /**
     * This is the caller's list, kept by reference and changed in place by deletes and
     * replaceImagesAt; it stays null until a setter receives a non-null list.
     */
    private List<ImagePicBean> imagePicBeans;
    private IUploadImageSingleInterface imageSingleInterface;
    /**
     * One entry per child of picView, in the same order; replaceImageAt and replaceImagesAt look
     * slots up here by index.
     */
    private List<FeedbackImageSingleItemView> itemViews = new ArrayList<>();
    /**
     * Toggled by the operation button. It controls delete-button visibility and, in
     * setImagesWithTypeIcons slots, whether clicking a filled slot edits it or previews it.
     */
    private boolean editing;

    public CommonUploadImageLayout(Context context) {
        this(context, null);
    }

    public CommonUploadImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonUploadImageLayout(Context context, AttributeSet attrs, int defaultType) {
        super(context, attrs, defaultType);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View rootView = View.inflate(getContext(), R.layout.layout_upload_image, this);
        titleView = rootView.findViewById(R.id.title);
        picView = rootView.findViewById(R.id.pic_view);
        operationButton = rootView.findViewById(R.id.operation_btn);

        // The title is read from the CommonUploadImageSingleLayout styleable; when the attribute
        // is absent, the text from the layout stays.
        TypedArray ta = getContext().obtainStyledAttributes(attrs,  R.styleable.CommonUploadImageSingleLayout, 0, 0);
        String title = ta.getString(R.styleable.CommonUploadImageSingleLayout_widget_upload_image_title);

        ta.recycle();

        if (title != null) {
            titleView.setText(title);
        }

        // Each tap flips editing and resets the label to 完成 or 编辑, so text set through
        // setOperationText lasts only until the next tap.
        operationButton.setOnClickListener(v -> {
            editing = !editing;
            operationButton.setText(editing ? "完成" : "编辑");
            updateItemVisibility();
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleSize(int size) {
        titleView.setTextSize(size);
    }

    public List<ImagePicBean> getImagePicBeans() {
        return imagePicBeans;
    }

    /**
     * itemViewClicked and itemViewDelete receive the view's index in itemViews at the time of the
     * event, not necessarily the bean's position in imagePicBeans.
     */
    public interface IUploadImageSingleInterface {
        void itemViewClicked(ImagePicBean bean, int position);
        void itemViewDelete(ImagePicBean bean, int position);
        void previewImage(ImagePicBean bean);
    }

    public void setImageSingleInterface(IUploadImageSingleInterface imageSingleInterface) {
        this.imageSingleInterface = imageSingleInterface;
    }

    public void showOperationButton() {
        operationButton.setVisibility(VISIBLE);
    }

    public void setOperationText(String text) {
        operationButton.setText(text);
    }

    /**
     * While editing, only slots whose bean has a non-null getPic() get a delete button; leaving
     * edit mode hides every delete button.
     */
    private void updateItemVisibility() {
        if (editing) {
            for (FeedbackImageSingleItemView feedbackImageView : itemViews) {
                if (feedbackImageView.getImagePicBean().getPic() != null) {
                    feedbackImageView.showDeleteButton();
                }
            }
        } else {
            for (FeedbackImageSingleItemView feedbackImageView : itemViews) {
                feedbackImageView.hideDeleteButton();
            }
        }
    }

    /**
     * A null list is ignored and the current slots stay. Otherwise, all views are rebuilt from the
     * list.
     */
    public void setImagesWithTypeIcons(List<ImagePicBean> imagePicBeans) {
        if (imagePicBeans == null) {
            return;
        }
        this.imagePicBeans = imagePicBeans;

        picView.removeAllViews();
        itemViews.clear();
        for (ImagePicBean imagePicBean : this.imagePicBeans) {
            FeedbackImageSingleItemView singleItemView = new FeedbackImageSingleItemView(getContext());
            singleItemView.setImageBean(imagePicBean);
            // The add icon depends on the type index: 2 or less gives upload_load_goods_pic, 3 or
            // 4 gives upload_unload_goods_pic, anything higher gives upload_goods_pic; e.g. index
            // 3 gives the unload icon.
            if (imagePicBean.getImageType().getIndex() <= 2) {
                singleItemView.setAddImageSrc(R.drawable.upload_load_goods_pic);
            } else if (imagePicBean.getImageType().getIndex() <= 4){
                singleItemView.setAddImageSrc(R.drawable.upload_unload_goods_pic);
            } else {
                singleItemView.setAddImageSrc(R.drawable.upload_goods_pic);
            }
            picView.addView(singleItemView);
            // After addView the child has layout params (picView supplies defaults if it had
            // none); only their width and height are copied into new params that add a 30 dp right
            // margin.
            ViewGroup.LayoutParams layoutParams = singleItemView.getLayoutParams();
            LinearLayout.LayoutParams itemParams = new LayoutParams(layoutParams.width, layoutParams.height);
            itemParams.rightMargin = DensityUtil.dip2px(getContext(), 30);
            singleItemView.setLayoutParams(itemParams);
            if (!editing) {
                singleItemView.hideDeleteButton();
            }
            // Taking the size before the add gives a 0-based position that matches the view's
            // place in itemViews.
            singleItemView.index = itemViews.size();
            itemViews.add(singleItemView);
            singleItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imageSingleInterface != null) {
                        // Empty slots, and any slot while editing, go to itemViewClicked; a filled
                        // slot outside edit mode is previewed instead.
                        if (editing || singleItemView.getImagePicBean().getPic() == null) {
                            imageSingleInterface.itemViewClicked(singleItemView.getImagePicBean(), singleItemView.index);
                        } else {
                            imageSingleInterface.previewImage(singleItemView.getImagePicBean());
                        }

                    }
                }
            });
            // The view stays in place as an empty slot. Its bean is removed from imagePicBeans but
            // stays attached to the view, so the list becomes shorter than itemViews while later
            // views keep their indexes.
            singleItemView.deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imageSingleInterface != null) {
                        ImagePicBean removedBean = singleItemView.getImagePicBean();
                        CommonUploadImageLayout.this.imagePicBeans.remove(removedBean);
                        singleItemView.hideDeleteButton();
                        if (removedBean.getImageType().getIndex() <= 2) {
                            singleItemView.setAddImageSrc(R.drawable.upload_load_goods_pic);
                        } else if (removedBean.getImageType().getIndex() <= 4){
                            singleItemView.setAddImageSrc(R.drawable.upload_unload_goods_pic);
                        } else {
                            singleItemView.setAddImageSrc(R.drawable.upload_goods_pic);
                        }
                        imageSingleInterface.itemViewDelete(singleItemView.getImagePicBean(), singleItemView.index);
                    }
                }
            });
        }
    }

    /**
     * index must be within itemViews or get throws. The imagePicBean argument is only
     * null-checked; the bean that gets updated is the one already in the slot, and it is not added
     * to imagePicBeans.
     */
    public void replaceImageAt(String imageUrl, int index, ImagePicBean imagePicBean) {
        if (imageUrl == null || imagePicBean == null) {
            return;
        }
        FeedbackImageSingleItemView feedbackImageSingleItemView = itemViews.get(index);
        feedbackImageSingleItemView.getImagePicBean().setReplaceImage(imageUrl);
        feedbackImageSingleItemView.refreshImage();
        if (!editing) {
            feedbackImageSingleItemView.hideDeleteButton();
        }
    }

    /**
     * The first URL fills the slot at index, and each further URL gets a new IMAGETYPEFEEDBACK
     * slot appended at the end of picView. Every bean used is added to imagePicBeans if missing.
     * Example: list [A], views [A, empty B], index 1, URLs [u1, u2]: B takes u1, C is appended
     * with u2, the list becomes size 3, so no add slot follows, and the indexes end up 0, 1, 2.
     */
    public void replaceImagesAt(List<String> imageUrl, int index, ImagePicBean imagePicBean) {
        if (imageUrl == null || imageUrl.size() == 0 || imagePicBean == null) {
            return;
        }

        // Only filling an empty slot (no picture picked into it yet) calls for a new add slot.
        ImagePicBean slotBean = itemViews.get(index).getImagePicBean();
        // This is computed before setReplaceImage runs below, because that call changes
        // getReplaceImage for the slot.
        boolean addSlotFilled = slotBean.getReplaceImage() == null && slotBean.getPic() == null;
        if (imageUrl.size() == 1) {
            FeedbackImageSingleItemView feedbackImageSingleItemView = itemViews.get(index);
            feedbackImageSingleItemView.getImagePicBean().setReplaceImage(imageUrl.get(0));
            feedbackImageSingleItemView.refreshImage();

            if (!imagePicBeans.contains(feedbackImageSingleItemView.getImagePicBean())) {
                imagePicBeans.add(feedbackImageSingleItemView.getImagePicBean());
            }
        } else {
            FeedbackImageSingleItemView feedbackImageSingleItemView = itemViews.get(index);
            feedbackImageSingleItemView.getImagePicBean().setReplaceImage(imageUrl.get(0));
            feedbackImageSingleItemView.refreshImage();

            if (!imagePicBeans.contains(feedbackImageSingleItemView.getImagePicBean())) {
                imagePicBeans.add(feedbackImageSingleItemView.getImagePicBean());
            }

            // Runs once for each URL after the first; the index i set inside is provisional, since
            // updateItemIndexes renumbers everything at the end.
            for (int i = 1; i <= imageUrl.size() - 1; i++) {
                FeedbackImageSingleItemView singleItemView = new FeedbackImageSingleItemView(getContext());
                singleItemView.setImageBean(new ImagePicBean(ImageType.IMAGETYPEFEEDBACK));
                picView.addView(singleItemView);
                ViewGroup.LayoutParams layoutParams = singleItemView.getLayoutParams();
                LinearLayout.LayoutParams itemParams = new LayoutParams(layoutParams.width, layoutParams.height);
                itemParams.rightMargin = DensityUtil.dip2px(getContext(), 30);
                singleItemView.setLayoutParams(itemParams);
                singleItemView.index = i;
                itemViews.add(singleItemView);
                singleItemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imageSingleInterface != null) {
                            imageSingleInterface.itemViewClicked(singleItemView.getImagePicBean(), singleItemView.index);
                        }
                    }
                });
                singleItemView.deleteButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imageSingleInterface != null) {
                            // Deleting an appended slot drops its bean and rebuilds the whole row
                            // from the remaining list; listeners then receive this detached view's
                            // last index.
                            imagePicBeans.remove(singleItemView.getImagePicBean());
                            itemViews.remove(singleItemView);
                            setImagePicBeansAndRefresh(imagePicBeans);  // 按剩余数据重新构建列表
                            imageSingleInterface.itemViewDelete(singleItemView.getImagePicBean(), singleItemView.index);
                        }
                    }
                });
                singleItemView.getImagePicBean().setReplaceImage(imageUrl.get(i));
                singleItemView.refreshImage();
                if (!imagePicBeans.contains(singleItemView.getImagePicBean())) {
                    imagePicBeans.add(singleItemView.getImagePicBean());
                }
            }
        }
        // With a single URL [u1] in the example above, the list reaches size 2, so a new add slot
        // is appended as the third view.
        if (addSlotFilled) {
            addAddButtonIfNeeded();
        }
        updateItemIndexes();
    }

    /**
     * Deletes made in this list-based mode call this again with the same list object, so every
     * rebuild in this mode passes through here.
     */
    public void setImagePicBeansAndRefresh(List<ImagePicBean> imagePicBeans) {
        // 添加所有传入的图片项目到视图布局。
        addImageItems(imagePicBeans);

        // 如果需要，添加添加按钮
        addAddButtonIfNeeded();

        // 更新每个项目的索引
        updateItemIndexes();
    }


    // 根据传入的数据创建图片项目
    public void addImageItems(List<ImagePicBean> imagePicBeans) {
        // A null list leaves the current views and list unchanged.
        if (imagePicBeans == null) {
            return;
        }
        this.imagePicBeans = imagePicBeans;

        // 清空图片布局和项目
        picView.removeAllViews();
        itemViews.clear();

        for (ImagePicBean imagePicBean : this.imagePicBeans) {
            FeedbackImageSingleItemView singleItemView = new FeedbackImageSingleItemView(getContext());
            singleItemView.setImageBean(imagePicBean);
            picView.addView(singleItemView);
            ViewGroup.LayoutParams layoutParams = singleItemView.getLayoutParams();
            LinearLayout.LayoutParams itemParams = new LayoutParams(layoutParams.width, layoutParams.height);
            itemParams.rightMargin = DensityUtil.dip2px(getContext(), 30);
            singleItemView.setLayoutParams(itemParams);
            singleItemView.index = itemViews.size();
            itemViews.add(singleItemView);
            // Clicks here always go to itemViewClicked; unlike setImagesWithTypeIcons, there is no
            // preview path and editing is not consulted.
            singleItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imageSingleInterface != null) {
                        imageSingleInterface.itemViewClicked(singleItemView.getImagePicBean(), singleItemView.index);
                    }
                }
            });
            // Draws the bean's image into the new view after setImageBean.
            singleItemView.refreshImage();
            singleItemView.deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imageSingleInterface != null) {
                        CommonUploadImageLayout.this.imagePicBeans.remove(singleItemView.getImagePicBean());
                        itemViews.remove(singleItemView);
                        // The rebuild recreates every view and listener, so this view is detached;
                        // it still holds its bean and old index for the callback that follows.
                        setImagePicBeansAndRefresh(CommonUploadImageLayout.this.imagePicBeans);  // 按剩余数据重新构建列表
                        imageSingleInterface.itemViewDelete(singleItemView.getImagePicBean(), singleItemView.index);
                    }
                }
            });
        }
    }

    // 如果需要，添加“添加”按键。
    private void addAddButtonIfNeeded() {
        // The add slot appears only while there are at most two beans, so at most three slots are
        // shown: 2 beans give 2 views plus the add slot, while 3 beans give no add slot.
        if (imagePicBeans.size() <= 2) {
            FeedbackImageSingleItemView singleItemView = new FeedbackImageSingleItemView(getContext());
            // The empty bean is not added to imagePicBeans; it joins the list only once
            // replaceImagesAt fills it.
            singleItemView.setImageBean(new ImagePicBean(ImageType.IMAGETYPEFEEDBACK));
            picView.addView(singleItemView);
            ViewGroup.LayoutParams layoutParams = singleItemView.getLayoutParams();
            LinearLayout.LayoutParams itemParams = new LayoutParams(layoutParams.width, layoutParams.height);
            itemParams.rightMargin = DensityUtil.dip2px(getContext(), 30);
            singleItemView.setLayoutParams(itemParams);
            // Provisional: with 2 beans this sets 1, and updateItemIndexes then changes it to 2,
            // its real position in itemViews.
            singleItemView.index = imagePicBeans.size() - 1;
            itemViews.add(singleItemView);
            singleItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imageSingleInterface != null) {
                        imageSingleInterface.itemViewClicked(singleItemView.getImagePicBean(), singleItemView.index);
                    }
                }
            });
            singleItemView.deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imageSingleInterface != null) {
                        // The add slot's bean is not in the list, so remove finds nothing and the
                        // rebuild reproduces the same row.
                        imagePicBeans.remove(singleItemView.getImagePicBean());
                        itemViews.remove(singleItemView);
                        setImagePicBeansAndRefresh(imagePicBeans);  // 按剩余数据重新构建列表
                        imageSingleInterface.itemViewDelete(singleItemView.getImagePicBean(), singleItemView.index);
                    }
                }
            });
        }
    }

    // 显示所有项目的删除按钮
    public void showItemDeleteButtons() {
        // Unlike updateItemVisibility, this shows every delete button whether or not the bean has
        // a picture, and leaves editing unchanged.
        for (FeedbackImageSingleItemView feedbackImageView : itemViews) {
            feedbackImageView.showDeleteButton();
        }
    }

    // 隐藏所有项目的删除按钮。
    public void hideItemDeleteButtons() {
        for (FeedbackImageSingleItemView feedbackImageView : itemViews) {
            feedbackImageView.hideDeleteButton();
        }
    }

    // 用于更新每个图片项的索引
    public void updateItemIndexes() {
        // Renumbering after slots are appended or removed keeps each view's index equal to its
        // itemViews position, which replaceImageAt and replaceImagesAt rely on when callers pass
        // back a callback index.
        for (int i = 0; i < itemViews.size(); i++) {
            FeedbackImageSingleItemView imageSingleItemView = itemViews.get(i);
            imageSingleItemView.index = i;
        }
    }

}
