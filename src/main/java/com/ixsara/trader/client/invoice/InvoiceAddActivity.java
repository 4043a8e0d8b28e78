/*
 * Form screen for adding or editing invoice details. An InvoiceBean in the intent extra
 * "mInvoiceBean" switches it into edit mode and fills the inputs; without one the form starts
 * empty. The confirm button validates the fields in a fixed order and shows a toast only for the
 * first failure. When every check passes, all ten inputs are copied into an InvoiceRequestBean and
 * sent to InvoiceAddViewModel.addInvoiceInfo. A session event with the action "activity_finish"
 * closes the screen.
 */
package com.ixsara.trader.client.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.ixsara.basic.model.invoice.InvoiceBean;
import com.ixsara.basic.model.invoice.InvoiceRequestBean;
import com.ixsara.basic.utils.RegexValidationUtil;
import com.ixsara.basic.widget.edittextview.CommonHorizonInputView;
import com.ixsara.trader.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import event.SessionTimeoutEvent;

@AndroidEntryPoint
public class InvoiceAddActivity extends InvoiceAddHiltActivity {
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public CommonHorizonInputView nameInput;
    public CommonHorizonInputView taxNoInput;
    public CommonHorizonInputView companyAddInput;
    public CommonHorizonInputView companyPhoneInput;
    public CommonHorizonInputView companyBankInput;
    public CommonHorizonInputView companyBankNoInput;
    public CommonHorizonInputView deliveryAddInput;
    public CommonHorizonInputView deliveryCodeInput;
    public CommonHorizonInputView deliveryNameInput;
    public CommonHorizonInputView deliveryPhoneInput;
    public Button sureButton;

    /**
     * Null means add mode; otherwise it holds the invoice being edited and is used only to fill
     * the form.
     */
    public InvoiceBean invoice;
    private InvoiceAddViewModel viewModel;

    @Override
    public void initStatusBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary)
                .init();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setBackgroundColor(getResources().getColor(R.color.common_color_primary));
        // setSupportActionBar must run before getSupportActionBar, which would otherwise return no
        // bar; the default title is hidden because toolbarTitle shows the text instead.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_add;
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this,
                DefaultViewModelFactories.getActivityFactory(this, getDefaultViewModelProviderFactory()))
                .get(InvoiceAddViewModel.class);
        // Connects the view model's loading and toast output to this screen before any submit can
        // happen.
        observeLoading(viewModel);
        observeToast(viewModel);
    }

    private void bindViews() {
        nameInput = findViewById(R.id.name);
        taxNoInput = findViewById(R.id.tax_no);
        companyAddInput = findViewById(R.id.company_add);
        companyPhoneInput = findViewById(R.id.company_phone);
        companyBankInput = findViewById(R.id.company_bank);
        companyBankNoInput = findViewById(R.id.company_bank_no);
        deliveryAddInput = findViewById(R.id.delivery_add);
        deliveryCodeInput = findViewById(R.id.delivery_code);
        deliveryNameInput = findViewById(R.id.delivery_name);
        deliveryPhoneInput = findViewById(R.id.delivery_phone);
        sureButton = findViewById(R.id.btn_sure);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which selects add mode below.
        invoice = getIntent().getParcelableExtra("mInvoiceBean");
        // Views are bound before fillForm writes into them and before the click listener reads
        // them.
        bindViews();
        initViewModel();
        if (invoice == null) {
            toolbarTitle.setText("添加发票");
        } else {
            toolbarTitle.setText("编辑发票");
            fillForm();
        }
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick(InvoiceAddActivity.this);
            }
        });
    }

    @Override
    public void handleEventAction(SessionTimeoutEvent eventAction) {
        super.handleEventAction(eventAction);
        // Only the "activity_finish" action closes the screen; the base class handles every event
        // first.
        if (eventAction.getAction().equals("activity_finish")) {
            finish();
        }
    }

    private void fillForm() {
        if (null == invoice) {
            return;
        }
        nameInput.setInputValue(invoice.getCom());
        taxNoInput.setInputValue(invoice.getTfn());
        companyAddInput.setInputValue(invoice.getAdd());
        companyPhoneInput.setInputValue(invoice.getBm());
        companyBankInput.setInputValue(invoice.getBn());
        companyBankNoInput.setInputValue(invoice.getBac());
        // The company fields are always set, while the optional delivery fields are set only when
        // non-null, so null delivery values keep the input's layout default.
        if (null != invoice.getPadd()) {
            deliveryAddInput.setInputValue(invoice.getPadd());
        }
        if (null != invoice.getRc()) {
            deliveryNameInput.setInputValue(invoice.getRc());
        }
        if (null != invoice.getRcp()) {
            deliveryPhoneInput.setInputValue(invoice.getRcp());
        }
        if (null != invoice.getPstc()) {
            deliveryCodeInput.setInputValue(invoice.getPstc());
        }
    }

    /**
     * Static entry point for the click listener; it just delegates to submitInvoice on the given
     * activity.
     */
    public static void onConfirmClick(InvoiceAddActivity activity) {
        activity.submitInvoice();
    }

    private void submitInvoice() {
        // Nothing is sent when validation fails. In both add and edit mode the request is built
        // only from the current input values.
        if (validateInput()) {
            InvoiceRequestBean invoiceRequestBean = new InvoiceRequestBean();
            invoiceRequestBean.setCom(nameInput.getInputValue());
            invoiceRequestBean.setTfn(taxNoInput.getInputValue());
            invoiceRequestBean.setAdd(companyAddInput.getInputValue());
            invoiceRequestBean.setBm(companyPhoneInput.getInputValue());
            invoiceRequestBean.setBn(companyBankInput.getInputValue());
            invoiceRequestBean.setBac(companyBankNoInput.getInputValue());
            // Values are sent as typed; trim is used only for validation, and empty optional
            // delivery fields are still copied.
            invoiceRequestBean.setPadd(deliveryAddInput.getInputValue());
            invoiceRequestBean.setRc(deliveryNameInput.getInputValue());
            invoiceRequestBean.setRcp(deliveryPhoneInput.getInputValue());
            invoiceRequestBean.setPstc(deliveryCodeInput.getInputValue());
            viewModel.addInvoiceInfo(invoiceRequestBean);
        }
    }

    /**
     * Checks run in field order and stop at the first failure with one toast. For example, a tax
     * number "ABC123" is trimmed to 6 characters, fails the 15 to 20 length check, and the regex
     * check below never runs.
     */
    private boolean validateInput() {
        if (nameInput.getInputValue().trim().isEmpty()) {
            showToast("请输入名称");
            return false;
        }
        if (!RegexValidationUtil.isValidUserName(nameInput.getInputValue().trim())) {
            showToast("姓名长度为2-16位");
            return false;
        }
        if (taxNoInput.getInputValue().trim().isEmpty()) {
            showToast("请输入税号");
            return false;
        }
        // Length is tested on the trimmed value before the regex, so a wrong length gets its own
        // message.
        if ((taxNoInput.getInputValue().trim().length() < 15) || (taxNoInput.getInputValue().trim().length() > 20)) {
            showToast("税号长度为15~20位");
            return false;
        }
        if (!RegexValidationUtil.isValidTaxReceipt(taxNoInput.getInputValue().trim())) {
            showToast("税号长度为15-20位，只包含大写字母和数字");
            return false;
        }
        if (companyAddInput.getInputValue().trim().isEmpty()) {
            showToast("请输入公司地址");
            return false;
        }
        if (!RegexValidationUtil.isValidCompanyAddress(companyAddInput.getInputValue().trim())) {
            showToast("公司地址不超过64位");
            return false;
        }
        // The company phone and the bank account are only checked for being non-empty, with no
        // format rule.
        if (companyPhoneInput.getInputValue().trim().isEmpty()) {
            showToast("请输入公司电话");
            return false;
        }
        if (companyBankInput.getInputValue().trim().isEmpty()) {
            showToast("请输入开户银行");
            return false;
        }
        // The bank name is checked with the same validator as the company address.
        if (!RegexValidationUtil.isValidCompanyAddress(companyBankInput.getInputValue().trim())) {
            showToast("开户行地址不超过64位");
            return false;
        }
        if (companyBankNoInput.getInputValue().trim().isEmpty()) {
            showToast("请输入银行账户");
            return false;
        }

        // Delivery name and address are optional and validated only when filled in; delivery phone
        // and postal code are not checked at all.
        if (!deliveryNameInput.getInputValue().trim().isEmpty()) {
            if (!RegexValidationUtil.isValidUserName(deliveryNameInput.getInputValue().trim())) {
                showToast("收件人姓名长度为2-16位");
                return false;
            }
        }
        if (!deliveryAddInput.getInputValue().trim().isEmpty()) {
            if (!RegexValidationUtil.isValidCompanyAddress(deliveryAddInput.getInputValue().trim())) {
                showToast("邮寄地址不超过64位");
                return false;
            }
        }
        return true;
    }
}
