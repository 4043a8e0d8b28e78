/*
 * Shows a bottom popup holding a plate input view and a six-column key grid, and hands a finished
 * plate string to an IWidgetCarNoInterface. initView inflates the layout and wires every control.
 * The input view reports through onChangeInput which key set it needs, and the matching load
 * method swaps in a new single CarNoChooseSection for the grid. A key tap reaches sectionListener,
 * which writes that key into the input view. The send button passes getPhoneCode() to
 * carNoSelected only when isInputComplete() is true, and the radio pair switches the input between
 * TYPE_PLATE_7 and TYPE_PLATE_8.
 */
package com.ixsara.basic.widget.popview.carPopView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;
import com.ixsara.basic.utils.UiUtils;
import com.ixsara.basic.utils.DensityUtil;
import com.ixsara.basic.widget.edittextview.CarPlateInputView;
import com.ixsara.basic.widget.popview.BasePopView;
import com.ixsara.basic.widget.popview.RecycleViewItemDecoration;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.List;

import toast.ToastUtil;

public class CarNoChoosePopView extends BasePopView{
    /**
     * Key width in dp; setupItemDecoration subtracts one per column from the screen width to get
     * the gaps between keys.
     */
    private static final int ITEM_SPACE_DP = 45;

    public Button deleteButton;
    public CarPlateInputView carPlateInput;
    public RadioButton traditionalRadio;
    public RadioButton newEnergyRadio;
    public Button cancelButton;
    public Button sendButton;

    public RecyclerView recyclerView;
    private SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * Every getter on this source builds a fresh list, so no two sections share a list instance.
     */
    private CarNoDataSource dataSource = new CarNoDataSource();
    /**
     * Held so the previous decoration can be removed before the next one is added.
     */
    private RecycleViewItemDecoration itemDecoration;
    private IWidgetCarNoInterface listener;

    public CarNoChoosePopView(Context context, IWidgetCarNoInterface widgetCarNoInterface) {
        super(context);
        // Set before initView because the grid, spacing and section code read the inherited
        // context field rather than the parameter.
        this.context = context;
        this.listener = widgetCarNoInterface;

        initView(context);
    }

    // 初始化操作
    private void initView(Context context) {
        showAtBottom();
        loadAnimations();
        onPrepare();
        setOutsideCancelable(true);

        // content view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_carno_choose, contentContainer);
        sendButton     = (Button)view.findViewById(R.id.btn_send);
        deleteButton     = (Button)view.findViewById(R.id.btn_delete);
        cancelButton     = (Button)view.findViewById(R.id.btn_cancel);
        carPlateInput    = (CarPlateInputView)view.findViewById(R.id.car_no);
        recyclerView     = (RecyclerView)view.findViewById(R.id.recycle_view);
        traditionalRadio      = (RadioButton)view.findViewById(R.id.traditional);
        newEnergyRadio  = (RadioButton)view.findViewById(R.id.new_energy);

        // The adapter is created first because the span lookup and every load method read
        // sectionAdapter.
        setupAdapter();
        setupGridLayout(6);
        //默认
        loadProvinceSection();

        deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearCarPlateInput();
                }
            });
        cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap does nothing, not even dismiss. An incomplete plate
                    // shows a toast and returns early, so the popup stays open for more input.
                    if ( listener !=null ){
                        String carNo;
                        StringBuilder carNoBuilder = new StringBuilder();
                        if(carPlateInput.isInputComplete()){
                            carNoBuilder.append(carPlateInput.getPhoneCode());
                        } else {
                            ToastUtil.show("请输入完整车牌号");
                            return;
                        }
                        carNo = carNoBuilder.toString();
                        listener.carNoSelected(carNo);
                        dismiss();
                    }
                }
            });

        // Starting state: traditional radio checked, matching the 7-character plate type set on
        // the input.
        traditionalRadio.setChecked(true);
        carPlateInput.setCarPlateInputType(CarPlateInputView.TYPE_PLATE_7);
        carPlateInput.setOnInputListener(new CarPlateInputView.OnInputListener() {
                @Override
                public void onInput(String code) {
                }
                @Override
                public void onChangeInput(int type) {
                    // Each change type picks one key set; any other value leaves the current grid
                    // unchanged.
                    if ( type == CarPlateInputView.CHANGE_PROVINCE ){
                        loadProvinceSection();
                    }else if ( type == CarPlateInputView.CHANGE_LETTER ){
                        loadLetterSection();
                    }else if ( type == CarPlateInputView.CHANGE_NUMBER ){
                        loadAlphanumSection();
                    }else if ( type == CarPlateInputView.TYPE_CHANGE_SPECIAL ){
                        loadSpecialSection();
                    }
                }
            });
        traditionalRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both radios are set explicitly so exactly one ends up checked, and the input
                    // type follows that choice.
                    traditionalRadio.setChecked(true);
                    newEnergyRadio.setChecked(false);
                    carPlateInput.setCarPlateInputType(CarPlateInputView.TYPE_PLATE_7);
                }
            });

        newEnergyRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    traditionalRadio.setChecked(false);
                    newEnergyRadio.setChecked(true);
                    carPlateInput.setCarPlateInputType(CarPlateInputView.TYPE_PLATE_8);
                }
            });
    }

    private void clearCarPlateInput(){
        // Delegates to the input view's deleteCode; the input view decides what is removed.
        carPlateInput.deleteCode();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Setup
    ///////////////////////////////////////////////////////////////////////////

    private void setupAdapter() {
        sectionAdapter = new SectionedRecyclerViewAdapter();
        recyclerView.setAdapter(sectionAdapter);
    }

    private void setupGridLayout(final int spanCount) {
        // A new manager is built on every call, so each key-set switch replaces the grid's layout
        // manager and its span lookup.
        final GridLayoutManager mLayoutManager = new GridLayoutManager(context, spanCount);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers and footers take all spanCount cells of a row. Any other view type
                    // takes one cell, so keys sit spanCount to a row.
                    switch (sectionAdapter.getSectionItemViewType(position)) {
                        case SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER:
                            // header 占满整行
                            return spanCount;
                        case SectionedRecyclerViewAdapter.VIEW_TYPE_FOOTER:
                            return spanCount;
                        default:
                            return 1;
                    }
                }
            });
        recyclerView.setLayoutManager(mLayoutManager);
        //添加item之间的间隔
        setupItemDecoration(spanCount);
    }

    private void setupItemDecoration(int spanCount) {
        // setupGridLayout runs on every key-set switch; without this removal, decorations would
        // pile up and the gaps would grow each time.
        if( itemDecoration!=null ){
            recyclerView.removeItemDecoration(itemDecoration);
        }
        int width = UiUtils.getScreenWidth(context);
        float density = UiUtils.getScreenDensity(context);
        // Splits the width left over after spanCount keys into spanCount*2+2 gaps, using integer
        // division. Example: width 1080 px, density 3 so 45 dp gives 135 px, six columns: (1080 -
        // 810) / 14 = 19 px.
        int space = (width - DensityUtil.dip2px(context, ITEM_SPACE_DP)* spanCount)/(spanCount*2+2);
        // The pixel gap is divided by density and truncated, e.g. 19 / 3.0 = 6.33 becomes 6, and
        // passed as the decoration's second argument.
        itemDecoration = new RecycleViewItemDecoration(0, Float.valueOf(space/density).intValue(), context);
        recyclerView.addItemDecoration(itemDecoration);
    }

    //加载用省份的数据
    private void loadProvinceSection(){
        // Each load rebuilds the grid and replaces all sections with one new section, so the
        // highlighted key of the previous section is dropped.
        setupGridLayout(6);
        sectionAdapter.removeAllSections();
        List<String> keys = dataSource.getProvinces(context);
        CarNoChooseSection keySection = new CarNoChooseSection(context, keys, sectionListener);
        sectionAdapter.addSection(keySection);
    }

    private void loadAlphanumSection(){
        setupGridLayout(6);
        sectionAdapter.removeAllSections();
        List<String> keys = dataSource.getAlphanumList();
        CarNoChooseSection keySection = new CarNoChooseSection(context, keys, sectionListener);
        sectionAdapter.addSection(keySection);
    }

    private void loadLetterSection(){
        setupGridLayout(6);
        sectionAdapter.removeAllSections();
        List<String> keys = dataSource.getLetterList();
        CarNoChooseSection keySection = new CarNoChooseSection(context, keys, sectionListener);
        sectionAdapter.addSection(keySection);
    }

    private void loadSpecialSection(){
        setupGridLayout(6);
        sectionAdapter.removeAllSections();
        // The special list is the alphanumeric keys with three more characters appended at the
        // end.
        List<String> keys = dataSource.getSpecialList();
        CarNoChooseSection keySection = new CarNoChooseSection(context, keys, sectionListener);
        sectionAdapter.addSection(keySection);
    }

    /**
     * Built as a field initializer, which Java runs after super() and before the constructor body,
     * so it is already set when initView creates the first section.
     */
    private CarNoChooseSection.CarNoChooseInterface sectionListener = new CarNoChooseSection.CarNoChooseInterface() {
        @Override
        public void itemClicked(CarNoChooseSection section, final String data) {
            // Only the key text is forwarded; the section argument is not used.
            carPlateInput.setCode(data);
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Loads a whole plate string into the input view and picks the radio by length: 7 characters
     * or fewer check traditional, while 8 checks new energy.
     */
    public void setCarNo(String carNo){
        carPlateInput.setCodes(carNo);
        if(carNo.length()<=7){
            traditionalRadio.setChecked(true);
            newEnergyRadio.setChecked(false);
        }else {
            newEnergyRadio.setChecked(true);
            traditionalRadio.setChecked(false);
        }
    }

    /********************** 回调接口  *************************/
    public interface IWidgetCarNoInterface{
        /**
         * Receives the completed plate from the send button, before the popup dismisses.
         */
        void carNoSelected(String carNo);
    }
}
