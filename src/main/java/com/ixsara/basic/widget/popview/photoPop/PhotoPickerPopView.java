/*
 * A bottom-sliding pop-up that shows a horizontal strip of recent device photos for quick sending,
 * plus buttons for the album and the camera. On construction it queries the media store for the
 * ten most recently modified JPEG or PNG images that pass the size filter. It hands them to a
 * PhotoPickerImgSection, which tracks the checked ones up to maxNum. Each button reports through
 * IPhotoPickerInterface with the targetId from setTargetId and then dismisses, but send does
 * nothing while nothing is checked. refresh re-queries and redraws, which also clears the
 * selection.
 */
package com.ixsara.basic.widget.popview.photoPop;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter;
import com.ixsara.basic.widget.popview.BasePopView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickerPopView extends BasePopView {
    public Button sendButton;
    public RecyclerView recyclerView;
    private SectionedRecyclerViewAdapter sectionAdapter;
    private PhotoPickerImgSection imgSection;
    private IPhotoPickerInterface pickerInterface;
    /**
     * Read when initView builds the section, so the three-argument constructor sets it before
     * calling initView, and the two-argument one keeps 2.
     */
    private int maxNum = 2;
    public TextView pictureButton;
    public TextView photoButton;
    /**
     * Stays 0 until setTargetId is called and is passed unchanged to every callback.
     */
    private long targetId;

    public PhotoPickerPopView(Context context, IPhotoPickerInterface pickerInterface) {
        super(context);
        this.context = context;
        this.pickerInterface = pickerInterface;
        initView(context);
    }

    public PhotoPickerPopView(Context context, IPhotoPickerInterface pickerInterface, int maxNum) {
        super(context);
        this.context = context;
        this.pickerInterface = pickerInterface;
        this.maxNum = maxNum;
        initView(context);
    }

    /**
     * Changes after construction are forwarded to the existing section, so the new limit applies
     * to later checks.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        if (imgSection != null)
            imgSection.setMaxSelectItem(maxNum);
    }

    public void setTargetId(long oidOrWid) {
        this.targetId = oidOrWid;
    }

    /**
     * initSection must come before loadImages, since loadImages hands its results to imgSection.
     */
    private void initView(Context context) {
        showAtGravity(Gravity.BOTTOM);
        loadAnimations();
        onPrepare();
        setOutsideCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_photo_picker_pop, contentContainer);
        sendButton = (Button) view.findViewById(R.id.btn_send);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        pictureButton = (TextView) view.findViewById(R.id.tvPicture);
        photoButton = (TextView) view.findViewById(R.id.tvPhoto);
        initSection();
        loadImages(10);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection returns without calling back or dismissing, so the pop-up
                // stays open.
                if (imgSection.getSelectedItems().size() == 0) {
                    return;
                }
                if (pickerInterface != null) {
                    // The list handed over is the section's own selectedItems object, which a
                    // later refresh clears.
                    pickerInterface.chooseQuickPic(imgSection.getSelectedItems(), targetId);
                }
                dismiss();
            }
        });

        pictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerInterface != null) {
                    pickerInterface.checkFromAlbum(targetId);
                }
                dismiss();
            }
        });

        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerInterface != null) {
                    pickerInterface.tackPhoto(targetId);
                }
                dismiss();
            }
        });
    }


    /**
     * Re-querying calls setImages, which also drops the current selection before the redraw.
     */
    public void refresh() {
        loadImages(10);
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * The section calls this after a single-choice swap so every visible row rebinds and the
     * previously checked box clears.
     */
    private PhotoPickerImgSection.IPhotoPickerInterface sectionListener = new PhotoPickerImgSection.IPhotoPickerInterface() {
        @Override
        public void needUpdate() {
            if (sectionAdapter != null) {
                sectionAdapter.notifyDataSetChanged();
            }
        }
    };

    private void initSection() {
        sectionAdapter = new EmptyRecycleViewSectionAdapter();
        imgSection = new PhotoPickerImgSection(context, maxNum, sectionListener);
        sectionAdapter.addSection(imgSection);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal orientation makes the thumbnails a single scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(sectionAdapter);

    }

    /**
     * maxImageSize caps only the images kept; rows skipped by the size filter do not count toward
     * it.
     */
    private void loadImages(int maxImageSize) {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projImage = {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME};
        List<PhotoImageBean> imageBeans = new ArrayList<>();
        // 只查询jpeg和png的图片,按最新修改排序
        Cursor mCursor = context.getContentResolver().query(mImageUri,
                projImage,
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"},
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                // 获取图片的路径
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // 获取图片的大小
                int size = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media.SIZE)) / 1024;
                // SIZE is in bytes, and integer division by 1024 turns it into kilobytes. So any
                // file under 1024 bytes, for example 800 bytes, becomes 0 and is skipped, not only
                // empty files.
                if (size == 0) continue;//去除size为0的图片
                String displayName = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                imageBeans.add(new PhotoImageBean(path, displayName, size));
                if (imageBeans.size() == maxImageSize) {
                    break;
                }
            }
            mCursor.close();
        }
        // When the cursor is null, this still runs with an empty list, which clears the strip and
        // the selection.
        imgSection.setImages(imageBeans);
    }

    @Override
    public void loadAnimations() {
        // The animations are set to slide in from and out to the bottom.
        enterAnimation = loadEnterAnimation();
        exitAnimation = loadExitAnimation();
    }

    @Override
    public Animation loadEnterAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_view_slide_in_bottom);
    }

    @Override
    public Animation loadExitAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_view_slide_out_bottom);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public interface IPhotoPickerInterface {
        //快速发送选择的图片
        void chooseQuickPic(List<PhotoImageBean> pics, long targetId);

        //本地相册选择
        void checkFromAlbum(long targetId);

        //拍照
        void tackPhoto(long targetId);
    }

    /**
     * size holds kilobytes as computed in loadImages. There is no equals override, so two beans
     * for the same path are still different selections.
     */
    public static class PhotoImageBean {
        public String path;
        public String displayName;
        public int size;

        public PhotoImageBean(String path, String displayName, int size) {
            this.path = path;
            this.displayName = displayName;
            this.size = size;
        }

        public String getPath() {
            return path;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getSize() {
            return size;
        }
    }
}
