/*
 * Supplies the key strings for each keyboard mode, each call returning a new ArrayList. Provinces
 * come from a string-array resource in resource order. The other lists are built one character per
 * entry from two character constants, and the special list appends three extra entries after the
 * alphanumeric ones.
 */
package com.ixsara.basic.widget.popview.carPopView;

import android.content.Context;

import com.ixsara.basic.R;

import java.util.ArrayList;
import java.util.List;

//车牌号数据集合
public class CarNoDataSource {
    /**
     * 25 letters with O left out, then ten digits: 35 keys in total.
     */
    private static  final String ALPHANUM_CHARS = "ABCDEFGHIJKLMNPQRSTUVWXYZ0123456789";
    private static  final String LETTER_CHARS = "ABCDEFGHIJKLMNPQRSTUVWXYZ";

    public CarNoDataSource() {
    }

    public  List<String> getProvinces(Context context){
        return loadProvinces(context);
    }

    public  List<String> getAlphanumList(){
        return buildAlphanumList();
    }

    public  List<String> getLetterList(){
        return buildLetterList();
    }

    public  List<String> getSpecialList(){
        return buildSpecialList();
    }

    /**
     * Gives the 35 alphanumeric keys followed by the three added characters, 38 entries in all.
     */
    private List<String> buildSpecialList() {
        List<String> sectionModel = new ArrayList<>();
        char[] chars    = ALPHANUM_CHARS.toCharArray();
        for (char ch : chars) {
            sectionModel.add(String.valueOf(ch));
        }
        sectionModel.add("港");
        sectionModel.add("澳");
        sectionModel.add("挂");
        return sectionModel;
    }

    private List<String> loadProvinces(Context context) {
        List<String> sectionModel = new ArrayList<>();
        // An empty resource array yields an empty list, and the section built from it then shows
        // no keys.
        String[] provence = context.getResources().getStringArray(R.array.driver_provence_array);
        int index = 1;
        for (String pro : provence) {
            sectionModel.add(pro);
            index++;
        }
        return sectionModel;
    }

    private List<String> buildAlphanumList() {
        List<String> sectionModel = new ArrayList<>();
        char[] chars    = ALPHANUM_CHARS.toCharArray();
        for (char ch : chars) {
            sectionModel.add(String.valueOf(ch));
        }
        return sectionModel;
    }

    private List<String> buildLetterList() {
        List<String> sectionModel = new ArrayList<>();
        char[] chars    = LETTER_CHARS.toCharArray();
        for (char ch : chars) {
            sectionModel.add(String.valueOf(ch));
        }
        return sectionModel;
    }
}
