/*
 * Shows a bottom popup for rating a waybill, with one rating section for the service and one for
 * the other party. The constructor builds the views and fills the service section with fixed tags.
 * setClientType must then be called to pick the title and tag list of the second section, and
 * setTid to supply the id sent with the result. The confirm button packs both sections' scores and
 * texts into an EvaluateRequestBean and passes it to the listener.
 */
package com.ixsara.basic.widget.popview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixsara.basic.R;
import com.ixsara.basic.model.history.EvaluateRequestBean;
import com.ixsara.basic.widget.EvaluateSingleView;

import java.util.Arrays;

/**
 * Description:  订单评价View
 */

public class WaybillEvaluatePopView extends BasePopView{
    public EvaluateSingleView serverEvaluate;
    public EvaluateSingleView traderEvaluate;
    public Button sureBtn;
    public TextView closeBtn;
    private IWayBillEvaluateInterface evaluateListener;
    /**
     * serverTags feed the service section, while driverTags or clientTags feed the second section,
     * chosen by setClientType.
     */
    private String[] serverTags = new String[]{"服务态度好","认真负责","合作愉快","期待下次合作","接听电话及时","效率高"};
    private String[] driverTags = new String[]{"诚实守信","安全送达","合作愉快","会继续合作","运输货损","运送延期","中途加价","态度恶劣"};
    private String[] clientTags = new String[]{"诚实守信","付款及时","合作愉快","信息有误","付款不及时","空单跑单"};
    /**
     * wid comes from the constructor, while tid and clientType stay 0 until their setters run.
     */
    private String wid;
    private int tid;
    private int clientType;

    public WaybillEvaluatePopView(Context context, String wid, IWayBillEvaluateInterface listener) {
        super(context);
        this.context = context;
        this.wid = wid;
        this.evaluateListener = listener;
        initView();
    }


    private void initView() {
        showAtBottom();
        loadAnimations();
        //点击空白区域是否消失
        onPrepare();
        setOutsideCancelable(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_evaluate_view, contentContainer);
        serverEvaluate = (EvaluateSingleView) contentView.findViewById(R.id.server_evaluate);
        traderEvaluate = (EvaluateSingleView) contentView.findViewById(R.id.trader_evaluate);
        closeBtn = (TextView)contentView.findViewById(R.id.close_btn);
        sureBtn = (Button)contentView.findViewById(R.id.btn_sure);
        serverEvaluate.setSelectableItems(Arrays.asList(serverTags));
        serverEvaluate.setEnabled(true);
        serverEvaluate.setRatingBarVisibility(true);
        traderEvaluate.setEnabled(true);
        traderEvaluate.setCommentsVisibility(true);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EvaluateRequestBean evaluateRequestBean = new EvaluateRequestBean();
                // Scores come from each section's getCount and texts from getServiceDc. They map
                // to the bean's Ss and Sdc for the service section and to Ust and Udc for the
                // other party.
                evaluateRequestBean.setTid(tid);
                evaluateRequestBean.setWid(wid);
                evaluateRequestBean.setTe(clientType);
                evaluateRequestBean.setSs(serverEvaluate.getCount());
                evaluateRequestBean.setSdc(serverEvaluate.getServiceDc());
                evaluateRequestBean.setUst(traderEvaluate.getCount());
                evaluateRequestBean.setUdc(traderEvaluate.getServiceDc());
                // With no listener the popup stays open, because dismiss is only called after the
                // result is handed over.
                if (evaluateListener != null) {
                    evaluateListener.evaluate(evaluateRequestBean);
                    dismiss();
                }

            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Must run after construction, since the views are bound in initView. Type 2 selects
     * clientTags with its title, and any other value selects driverTags with its title.
     */
    public void setClientType(int type){
        this.clientType = type;
        if(type ==2) {
            traderEvaluate.setUserTitle("客户");
            traderEvaluate.setSelectableItems(Arrays.asList(clientTags));
        }else {
            traderEvaluate.setUserTitle("司机");
            traderEvaluate.setSelectableItems(Arrays.asList(driverTags));
        }
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public interface IWayBillEvaluateInterface {
        void evaluate(EvaluateRequestBean evaluateRequestBean);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
