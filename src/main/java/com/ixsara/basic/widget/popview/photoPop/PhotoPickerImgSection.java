/*
 * One section of a sectioned RecyclerView adapter that shows image thumbnails with a checkbox each
 * and keeps the list of checked images. Checked state lives only in selectedItems, so every bind
 * resets the row's checkbox from that list. At the limit with a maximum of one, a new check
 * replaces the old choice and asks the host via needUpdate to redraw. With a larger maximum, the
 * check is refused and a toast is shown.
 */
package com.ixsara.basic.widget.popview.photoPop;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.BitmapUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

public class PhotoPickerImgSection extends Section {
    private Context context;
    private List<PhotoPickerPopView.PhotoImageBean> images;
    private List<PhotoPickerPopView.PhotoImageBean> selectedItems = new ArrayList<>();
    /**
     * The default is 2, but the constructor always overwrites it with maxItem.
     */
    private int maxSelectItem = 2;
    private IPhotoPickerInterface pickerInterface;

    public PhotoPickerImgSection(Context context, int maxItem, IPhotoPickerInterface pickerInterface) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_photo_picker_img).build());
        this.context = context;
        this.maxSelectItem = maxItem;
        this.pickerInterface = pickerInterface;
    }

    public void setMaxSelectItem(int maxSelectItem) {
        this.maxSelectItem = maxSelectItem;
    }

    public void setImages(List<PhotoPickerPopView.PhotoImageBean> uriList) {
        this.images = uriList;
        // The selection is reset with each new list. PhotoImageBean does not override equals, so
        // contains matches by object identity and beans from a fresh query would never match the
        // old ones.
        this.selectedItems.clear();
    }

    public List<PhotoPickerPopView.PhotoImageBean> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public int getContentItemsTotal() {
        // setImages must be called before the adapter asks for the count.
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final PhotoPickerPopView.PhotoImageBean bean = images.get(position);
        BitmapUtil.glideloadingImage(context, bean.getPath(), itemViewHolder.imageView);
        // The listener is detached before setChecked so a recycled row's old listener, bound to
        // another bean, does not fire on this bind.
        itemViewHolder.checkBox.setOnCheckedChangeListener(null);
        itemViewHolder.checkBox.setChecked(selectedItems.contains(bean));
        itemViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !selectedItems.contains(bean)) {
                    if (selectedItems.size() < maxSelectItem) {
                        selectedItems.add(bean);
                    } else {/// 如果已经达到最大值了
                        // Single-choice swap, for example with a maximum of 1 and A selected:
                        // checking B clears the list, adds B, and needUpdate rebinds so A's box
                        // shows unchecked.
                        if (maxSelectItem == 1){
                            selectedItems.clear();
                            selectedItems.add(bean);
                            if (pickerInterface != null){
                                pickerInterface.needUpdate();
                            }
                        }else {
                            ToastUtil.show("最大可选择" + maxSelectItem);
                            // Unchecking re-enters the listener with isChecked false, which
                            // reaches the remove below. The bean was never added, so that remove
                            // changes nothing.
                            itemViewHolder.checkBox.setChecked(false);
                        }
                    }
                } else {
                    // Handles a user uncheck and also the forced uncheck above.
                    selectedItems.remove(bean);
                }
            }
        });
    }

    public interface IPhotoPickerInterface {
        void needUpdate();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public AppCompatCheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.checkbox);
        }
    }
}
