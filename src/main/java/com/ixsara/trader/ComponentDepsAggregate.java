/*
 * Carries, on an otherwise empty class, the full lists Hilt uses to assemble the application's
 * component tree. The annotation has three parts. aggregatedDeps names entry points, injectors and
 * ViewModel modules for each screen, with ViewModel entries often paired as a Binds class and a
 * Key class, such as LoginViewModelBindsDeps with LoginViewModelKeyDeps. defineComponentDeps names
 * the fifteen classes DefineComponentDepsA through DefineComponentDepsO. rootDeps names the single
 * RootDeps class. Every entry is a class literal, so each listed type must resolve through its
 * import for this file to compile.
 */
package com.ixsara.trader;

import aggregatedroot.RootDeps;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import definecomponent.DefineComponentDepsA;
import definecomponent.DefineComponentDepsB;
import definecomponent.DefineComponentDepsC;
import definecomponent.DefineComponentDepsD;
import definecomponent.DefineComponentDepsE;
import definecomponent.DefineComponentDepsF;
import definecomponent.DefineComponentDepsG;
import definecomponent.DefineComponentDepsH;
import definecomponent.DefineComponentDepsI;
import definecomponent.DefineComponentDepsJ;
import definecomponent.DefineComponentDepsK;
import definecomponent.DefineComponentDepsL;
import definecomponent.DefineComponentDepsM;
import definecomponent.DefineComponentDepsN;
import definecomponent.DefineComponentDepsO;
import hilt_aggregated_deps.AggregatedDepsASecond;
import hilt_aggregated_deps.AggregatedDepsBSecond;
import hilt_aggregated_deps.AggregatedDepsCSecond;
import hilt_aggregated_deps.AggregatedDepsDSecond;
import hilt_aggregated_deps.AggregatedDepsESecond;
import hilt_aggregated_deps.AggregatedDepsFSecond;
import hilt_aggregated_deps.AggregatedDepsGSecond;
import hilt_aggregated_deps.AggregatedDepsA0Second;
import hilt_aggregated_deps.AggregatedDepsA1Second;
import hilt_aggregated_deps.AggregatedDepsA2Second;
import hilt_aggregated_deps.AggregatedDepsA3Second;
import hilt_aggregated_deps.AggregatedDepsA4Second;
import hilt_aggregated_deps.AggregatedDepsA5Second;
import hilt_aggregated_deps.AggregatedDepsA6;
import hilt_aggregated_deps.AggregatedDepsA7;
import hilt_aggregated_deps.AggregatedDepsA8;
import hilt_aggregated_deps.AggregatedDepsB0Second;
import hilt_aggregated_deps.AggregatedDepsB1Second;
import hilt_aggregated_deps.AggregatedDepsB2Second;
import hilt_aggregated_deps.AggregatedDepsB3Second;
import hilt_aggregated_deps.AggregatedDepsB4Second;
import hilt_aggregated_deps.AggregatedDepsB5Second;
import hilt_aggregated_deps.AggregatedDepsB6;
import hilt_aggregated_deps.AggregatedDepsB7;
import hilt_aggregated_deps.AggregatedDepsB8;
import hilt_aggregated_deps.AggregatedDepsC0Second;
import hilt_aggregated_deps.AggregatedDepsC1Second;
import hilt_aggregated_deps.AggregatedDepsC2Second;
import hilt_aggregated_deps.AggregatedDepsC3Second;
import hilt_aggregated_deps.AggregatedDepsC4Second;
import hilt_aggregated_deps.AggregatedDepsC5Second;
import hilt_aggregated_deps.AggregatedDepsC6;
import hilt_aggregated_deps.AggregatedDepsC7;
import hilt_aggregated_deps.AggregatedDepsC8;
import hilt_aggregated_deps.AggregatedDepsD0Second;
import hilt_aggregated_deps.AggregatedDepsD1Second;
import hilt_aggregated_deps.AggregatedDepsD2Second;
import hilt_aggregated_deps.AggregatedDepsD3Second;
import hilt_aggregated_deps.AggregatedDepsD4Second;
import hilt_aggregated_deps.AggregatedDepsD5Second;
import hilt_aggregated_deps.AggregatedDepsD6;
import hilt_aggregated_deps.AggregatedDepsD7;
import hilt_aggregated_deps.AggregatedDepsD8;
import hilt_aggregated_deps.AggregatedDepsE0Second;
import hilt_aggregated_deps.AggregatedDepsE1Second;
import hilt_aggregated_deps.AggregatedDepsE2Second;
import hilt_aggregated_deps.AggregatedDepsE3Second;
import hilt_aggregated_deps.AggregatedDepsE4Second;
import hilt_aggregated_deps.AggregatedDepsE5Second;
import hilt_aggregated_deps.AggregatedDepsE6;
import hilt_aggregated_deps.AggregatedDepsE7;
import hilt_aggregated_deps.AggregatedDepsE8;
import hilt_aggregated_deps.AggregatedDepsF0Second;
import hilt_aggregated_deps.AggregatedDepsF1Second;
import hilt_aggregated_deps.AggregatedDepsF2;
import hilt_aggregated_deps.AggregatedDepsF3Second;
import hilt_aggregated_deps.AggregatedDepsF4Second;
import hilt_aggregated_deps.AggregatedDepsF5Second;
import hilt_aggregated_deps.AggregatedDepsF6;
import hilt_aggregated_deps.AggregatedDepsF7;
import hilt_aggregated_deps.AggregatedDepsF8;
import hilt_aggregated_deps.AggregatedDepsG0Second;
import hilt_aggregated_deps.AggregatedDepsG1Second;
import hilt_aggregated_deps.AggregatedDepsG2Second;
import hilt_aggregated_deps.AggregatedDepsG3Second;
import hilt_aggregated_deps.AggregatedDepsG4Second;
import hilt_aggregated_deps.AggregatedDepsG5Second;
import hilt_aggregated_deps.AggregatedDepsG6;
import hilt_aggregated_deps.AggregatedDepsG7;
import hilt_aggregated_deps.AggregatedDepsG8;
import hilt_aggregated_deps.AggregatedDepsH0Second;
import hilt_aggregated_deps.OrderPriceViewModelBindsModuleDeps;
import hilt_aggregated_deps.AboutUsActivityEntryPointDeps;
import hilt_aggregated_deps.SystemFeedbackListViewModelBindsModuleDeps;
import hilt_aggregated_deps.DigitalSignActivityEntryPointDeps;
import hilt_aggregated_deps.DriverMainViewModelKeyModuleDeps;
import hilt_aggregated_deps.QuotationMainFragmentEntryPointDeps;
import hilt_aggregated_deps.WaybillTransferringDetailActivityEntryPointDeps;
import hilt_aggregated_deps.AggregatedDepsH8;
import hilt_aggregated_deps.ZXApplicationEntryPointDeps;
import hilt_aggregated_deps.InvoiceAddViewModelKeyModuleDeps;
import hilt_aggregated_deps.OrderPriceViewModelKeyModuleDeps;
import hilt_aggregated_deps.AboutUsViewModelBindsModuleDeps;
import hilt_aggregated_deps.SystemFeedbackListViewModelKeyModuleDeps;
import hilt_aggregated_deps.WayBillHistoryViewModelBindsModuleDeps;
import hilt_aggregated_deps.DriverMineFragmentEntryPointDeps;
import hilt_aggregated_deps.BelbeNorDetailActivityEntryPointDeps;
import hilt_aggregated_deps.WaybillWaitingBalanceActivityEntryPointDeps;
import hilt_aggregated_deps.HiltViewModelFactoryViewModelModuleDeps;
import hilt_aggregated_deps.ClientMainActivityEntryPointDeps;
import hilt_aggregated_deps.InvoiceManagerActivityEntryPointDeps;
import hilt_aggregated_deps.ClientQualificationInfoActivityEntryPointDeps;
import hilt_aggregated_deps.AboutUsViewModelKeyModuleDeps;
import hilt_aggregated_deps.SystemFeedbackViewModelBindsModuleDeps;
import hilt_aggregated_deps.WayBillHistoryViewModelKeyModuleDeps;
import hilt_aggregated_deps.DriverMineViewModelBindsModuleDeps;
import hilt_aggregated_deps.BelbeNorFragmentEntryPointDeps;
import hilt_aggregated_deps.WaybillWaitingPayActivityEntryPointDeps;
import hilt_aggregated_deps.AggregatedDepsJ8;
import hilt_aggregated_deps.ClientMainViewModelBindsModuleDeps;
import hilt_aggregated_deps.InvoiceViewModelBindsModuleDeps;
import hilt_aggregated_deps.ClientQualificationInfoViewModelBindsModuleDeps;
import hilt_aggregated_deps.BankStatementActivityEntryPointDeps;
import hilt_aggregated_deps.SystemFeedbackViewModelKeyModuleDeps;
import hilt_aggregated_deps.WayBillPayViewModelBindsModuleDeps;
import hilt_aggregated_deps.DriverMineViewModelKeyModuleDeps;
import hilt_aggregated_deps.BelbeNorViewModelBindsModuleDeps;
import hilt_aggregated_deps.WaybillMainFragmentEntryPointDeps;
import hilt_aggregated_deps.FragmentComponentBuilderEntryPointDeps;
import hilt_aggregated_deps.ClientMainViewModelKeyModuleDeps;
import hilt_aggregated_deps.InvoiceViewModelKeyModuleDeps;
import hilt_aggregated_deps.ClientQualificationInfoViewModelKeyModuleDeps;
import hilt_aggregated_deps.BankStatementViewModelBindsModuleDeps;
import hilt_aggregated_deps.BankQualificationUploadActivityEntryPointDeps;
import hilt_aggregated_deps.WayBillPayViewModelKeyModuleDeps;
import hilt_aggregated_deps.DriverNoticeActivityEntryPointDeps;
import hilt_aggregated_deps.BelbeNorViewModelKeyModuleDeps;
import hilt_aggregated_deps.WaybillStatusFragmentEntryPointDeps;
import hilt_aggregated_deps.AggregatedDepsL8;
import hilt_aggregated_deps.DriverCarTrackActivityEntryPointDeps;
import hilt_aggregated_deps.ClientMineFragmentEntryPointDeps;
import hilt_aggregated_deps.ClientQualificationManageActivityEntryPointDeps;
import hilt_aggregated_deps.BankStatementViewModelKeyModuleDeps;
import hilt_aggregated_deps.BankQualificationUploadViewModelBindsModuleDeps;
import hilt_aggregated_deps.WayBillSignatureViewModelBindsModuleDeps;
import hilt_aggregated_deps.NoticeFragmentEntryPointDeps;
import hilt_aggregated_deps.QuotationFragmentEntryPointDeps;
import hilt_aggregated_deps.ForgetViewModelBindsModuleDeps;
import hilt_aggregated_deps.AggregatedDepsM8;
import hilt_aggregated_deps.DriverCarTrackViewModelBindsModuleDeps;
import hilt_aggregated_deps.ClientMineViewModelBindsModuleDeps;
import hilt_aggregated_deps.ClientQualificationManageViewModelBindsModuleDeps;
import hilt_aggregated_deps.NetBankStatementActivityEntryPointDeps;
import hilt_aggregated_deps.BankQualificationUploadViewModelKeyModuleDeps;
import hilt_aggregated_deps.WayBillSignatureViewModelKeyModuleDeps;
import hilt_aggregated_deps.NoticeViewModelBindsModuleDeps;
import hilt_aggregated_deps.QuotationViewModelBindsModuleDeps;
import hilt_aggregated_deps.ForgetViewModelKeyModuleDeps;
import hilt_aggregated_deps.AggregatedDepsN8;
import hilt_aggregated_deps.DriverCarTrackViewModelKeyModuleDeps;
import hilt_aggregated_deps.ClientMineViewModelKeyModuleDeps;
import hilt_aggregated_deps.ClientQualificationManageViewModelKeyModuleDeps;
import hilt_aggregated_deps.NetBankStatementViewModelBindsModuleDeps;
import hilt_aggregated_deps.ChangeLoginPasswordActivityEntryPointDeps;
import hilt_aggregated_deps.WaybillDetailViewModelBindsModuleDeps;
import hilt_aggregated_deps.NoticeViewModelKeyModuleDeps;
import hilt_aggregated_deps.QuotationViewModelKeyModuleDeps;
import hilt_aggregated_deps.LoginActivityEntryPointDeps;
import hilt_aggregated_deps.AggregatedDepsO8;
import hilt_aggregated_deps.CreateOrderFragmentEntryPointDeps;
import hilt_aggregated_deps.ClientNoticeActivityEntryPointDeps;
import hilt_aggregated_deps.UpdateOrderActivityEntryPointDeps;
import hilt_aggregated_deps.NetBankStatementViewModelKeyModuleDeps;
import hilt_aggregated_deps.ChangePasswordViewModelBindsModuleDeps;
import hilt_aggregated_deps.WaybillDetailViewModelKeyModuleDeps;
import hilt_aggregated_deps.NotificationFragmentEntryPointDeps;
import hilt_aggregated_deps.BelbeNorPushSettingActivityEntryPointDeps;
import hilt_aggregated_deps.LoginViewModelBindsDeps;
import hilt_aggregated_deps.ActivityViewComponentEntryPointDeps;
import hilt_aggregated_deps.CreateOrderViewModelBindsDeps;
import hilt_aggregated_deps.NoticeFragmentInjectorDeps;
import hilt_aggregated_deps.UpdateOrderViewModelBindsDeps;
import hilt_aggregated_deps.CheckInActivityInjectorDeps;
import hilt_aggregated_deps.ChangePasswordViewModelKeyDeps;
import hilt_aggregated_deps.WaybillFeedbackActivityInjectorDeps;
import hilt_aggregated_deps.DriverNotificationViewModelBindsDeps;
import hilt_aggregated_deps.BelbeNorPushSettingListActivityInjectorDeps;
import hilt_aggregated_deps.LoginViewModelKeyDeps;
import hilt_aggregated_deps.FragmentViewComponentEntryPointDeps;
import hilt_aggregated_deps.CreateOrderViewModelKeyDeps;
import hilt_aggregated_deps.NoticeViewModelBindsDeps;
import hilt_aggregated_deps.UpdateOrderViewModelKeyDeps;
import hilt_aggregated_deps.CheckInConsumedFragmentInjectorDeps;
import hilt_aggregated_deps.NetBankMoneyOutActivityInjectorDeps;
import hilt_aggregated_deps.WaybillFeedbackFragmentInjectorDeps;
import hilt_aggregated_deps.DriverNotificationViewModelKeyDeps;
import hilt_aggregated_deps.BelbeNorPushSettingListViewModelBindsDeps;
import hilt_aggregated_deps.NavigationPageActivityInjectorDeps;
import hilt_aggregated_deps.AggregatedDepsR8;
import hilt_aggregated_deps.ChooseGoodsNameActivityInjectorDeps;
import hilt_aggregated_deps.NoticeViewModelKeyDeps;
import hilt_aggregated_deps.UpdateWaybillActivityInjectorDeps;
import hilt_aggregated_deps.CheckInConsumedViewModelBindsDeps;
import hilt_aggregated_deps.NetBankMoneyOutResultActivityInjectorDeps;
import hilt_aggregated_deps.WaybillFeedbackViewModelBindsDeps;
import hilt_aggregated_deps.InterestPushBelbeNorActivityInjectorDeps;
import hilt_aggregated_deps.BelbeNorPushSettingListViewModelKeyDeps;
import hilt_aggregated_deps.NavigationPageFragmentInjectorDeps;
import hilt_aggregated_deps.AggregatedDepsS8;
import hilt_aggregated_deps.ChooseGoodsNameViewModelBindsDeps;
import hilt_aggregated_deps.ClientNotificationFragmentInjectorDeps;
import hilt_aggregated_deps.UpdateWaybillViewModelBindsDeps;
import hilt_aggregated_deps.CheckInConsumedViewModelKeyDeps;
import hilt_aggregated_deps.NetBankMoneyOutViewModelBindsDeps;
import hilt_aggregated_deps.WaybillFeedbackViewModelKeyDeps;
import hilt_aggregated_deps.InterestPushBelbeNorViewModelBindsDeps;
import hilt_aggregated_deps.BelbeNorPushSettingViewModelBindsDeps;
import hilt_aggregated_deps.PasswordForgetFragmentInjectorDeps;
import hilt_aggregated_deps.ChooseGoodsNameViewModelKeyDeps;
import hilt_aggregated_deps.ClientNotificationViewModelBindsDeps;
import hilt_aggregated_deps.UpdateWaybillViewModelKeyDeps;
import hilt_aggregated_deps.CheckInGainedFragmentInjectorDeps;
import hilt_aggregated_deps.NetBankMoneyOutViewModelKeyDeps;
import hilt_aggregated_deps.WaybillImageUploadActivityInjectorDeps;
import hilt_aggregated_deps.InterestPushBelbeNorViewModelKeyDeps;
import hilt_aggregated_deps.BelbeNorPushSettingViewModelKeyDeps;
import hilt_aggregated_deps.PasswordLoginFragmentInjectorDeps;
import hilt_aggregated_deps.WidgetChooseGoodsClassifyActivityInjectorDeps;
import hilt_aggregated_deps.ClientNotificationViewModelKeyDeps;
import hilt_aggregated_deps.AdvertisingDetailsActivityInjectorDeps;
import hilt_aggregated_deps.CheckInGainedViewModelBindsDeps;
import hilt_aggregated_deps.NetBankWithdrawActivityInjectorDeps;
import hilt_aggregated_deps.WaybillImageUploadViewModelBindsDeps;
import hilt_aggregated_deps.PushSourceFragmentInjectorDeps;
import hilt_aggregated_deps.QuotedPriceFragmentInjectorDeps;
import hilt_aggregated_deps.PhoneCodeLoginFragmentInjectorDeps;
import hilt_aggregated_deps.WidgetChooseGoodsClassifyViewModelBindsDeps;
import hilt_aggregated_deps.DispatchActivityInjectorDeps;
import hilt_aggregated_deps.AdvertisingMakeUpViewModelBindsDeps;
import hilt_aggregated_deps.CheckInGainedViewModelKeyDeps;
import hilt_aggregated_deps.NetBankWithdrawViewModelBindsDeps;
import hilt_aggregated_deps.WaybillImageUploadViewModelKeyDeps;
import hilt_aggregated_deps.PushSourceViewModelBindsDeps;
import hilt_aggregated_deps.QuotedPriceViewModelBindsDeps;
import hilt_aggregated_deps.PhoneVerifyLoginFragmentInjectorDeps;
import hilt_aggregated_deps.WidgetChooseGoodsClassifyViewModelKeyDeps;
import hilt_aggregated_deps.DispatchDriverViewModelBindsDeps;
import hilt_aggregated_deps.AdvertisingMakeUpViewModelKeyDeps;
import hilt_aggregated_deps.CheckInTaskFragmentInjectorDeps;
import hilt_aggregated_deps.NetBankWithdrawViewModelKeyDeps;
import hilt_aggregated_deps.WaybillImageViewActivityInjectorDeps;
import hilt_aggregated_deps.PushSourceViewModelKeyDeps;
import hilt_aggregated_deps.QuotedPriceViewModelKeyDeps;
import hilt_aggregated_deps.UserRegisterFragmentInjectorDeps;
import hilt_aggregated_deps.ChooseAddressActivityInjectorDeps;
import hilt_aggregated_deps.DispatchDriverViewModelKeyDeps;
import hilt_aggregated_deps.AggregatedDepsY1Second;
import hilt_aggregated_deps.AggregatedDepsY2Second;
import hilt_aggregated_deps.AggregatedDepsY3Second;
import hilt_aggregated_deps.AggregatedDepsY4Second;
import hilt_aggregated_deps.AggregatedDepsY5;
import hilt_aggregated_deps.AggregatedDepsY6;
import hilt_aggregated_deps.AggregatedDepsY7;
import hilt_aggregated_deps.AggregatedDepsYSecond;
import hilt_aggregated_deps.AggregatedDepsZ0Second;
import hilt_aggregated_deps.AggregatedDepsZ1Second;
import hilt_aggregated_deps.AggregatedDepsZ2Second;
import hilt_aggregated_deps.AggregatedDepsZ3Second;
import hilt_aggregated_deps.AggregatedDepsZ4Second;
import hilt_aggregated_deps.AggregatedDepsZ5;
import hilt_aggregated_deps.AggregatedDepsZ6;
import hilt_aggregated_deps.AggregatedDepsZ7;
import hilt_aggregated_deps.AggregatedDepsZSecond;

// Lists every dependency Hilt aggregates into the application's component tree.
@ComponentTreeDeps(
    aggregatedDeps = {
        AggregatedDepsGSecond.class, AggregatedDepsFSecond.class, AggregatedDepsESecond.class,
        AggregatedDepsDSecond.class, AggregatedDepsCSecond.class, AggregatedDepsBSecond.class,
        AggregatedDepsASecond.class, AggregatedDepsB8.class, AggregatedDepsC8.class,
        AggregatedDepsD8.class, AggregatedDepsE8.class, AggregatedDepsF8.class, AggregatedDepsG8.class,
        AggregatedDepsH8.class, HiltViewModelFactoryViewModelModuleDeps.class, AggregatedDepsJ8.class,
        FragmentComponentBuilderEntryPointDeps.class, AggregatedDepsL8.class, AggregatedDepsM8.class,
        AggregatedDepsN8.class, AggregatedDepsO8.class, ActivityViewComponentEntryPointDeps.class,
        FragmentViewComponentEntryPointDeps.class, AggregatedDepsR8.class, AggregatedDepsS8.class,
        AggregatedDepsC5Second.class, AggregatedDepsD5Second.class, AggregatedDepsE5Second.class,
        ZXApplicationEntryPointDeps.class, AggregatedDepsD0Second.class, AggregatedDepsG0Second.class,
        InvoiceManagerActivityEntryPointDeps.class, NoticeFragmentInjectorDeps.class,
        ClientNotificationFragmentInjectorDeps.class, NetBankStatementActivityEntryPointDeps.class,
        CheckInActivityInjectorDeps.class, CheckInConsumedFragmentInjectorDeps.class,
        CheckInGainedFragmentInjectorDeps.class, CheckInTaskFragmentInjectorDeps.class,
        AggregatedDepsC3Second.class, AggregatedDepsG3Second.class,
        NetBankMoneyOutResultActivityInjectorDeps.class, NetBankWithdrawActivityInjectorDeps.class,
        AggregatedDepsY3Second.class, AggregatedDepsZ3Second.class, AggregatedDepsA4Second.class,
        AggregatedDepsD4Second.class, AggregatedDepsG4Second.class,
        DigitalSignActivityEntryPointDeps.class, WaybillFeedbackActivityInjectorDeps.class,
        DriverMineFragmentEntryPointDeps.class, NoticeFragmentEntryPointDeps.class,
        NotificationFragmentEntryPointDeps.class, AggregatedDepsE7.class,
        DriverCarTrackActivityEntryPointDeps.class, ClientMainActivityEntryPointDeps.class,
        ChooseGoodsNameActivityInjectorDeps.class, WidgetChooseGoodsClassifyActivityInjectorDeps.class,
        CreateOrderFragmentEntryPointDeps.class, ChooseAddressActivityInjectorDeps.class,
        AggregatedDepsA0Second.class, ClientMineFragmentEntryPointDeps.class,
        ClientNoticeActivityEntryPointDeps.class, DispatchActivityInjectorDeps.class,
        AggregatedDepsB1Second.class, AggregatedDepsC1Second.class,
        ClientQualificationInfoActivityEntryPointDeps.class,
        ClientQualificationManageActivityEntryPointDeps.class, UpdateOrderActivityEntryPointDeps.class,
        UpdateWaybillActivityInjectorDeps.class, AdvertisingDetailsActivityInjectorDeps.class,
        AggregatedDepsY1Second.class, AggregatedDepsZ1Second.class, AggregatedDepsA2Second.class,
        AggregatedDepsB2Second.class, AggregatedDepsF2.class, AggregatedDepsG2Second.class,
        AggregatedDepsC2Second.class, AggregatedDepsD2Second.class, AggregatedDepsE2Second.class,
        AboutUsActivityEntryPointDeps.class, BankStatementActivityEntryPointDeps.class,
        AggregatedDepsF3Second.class, BankQualificationUploadActivityEntryPointDeps.class,
        ChangeLoginPasswordActivityEntryPointDeps.class, NetBankMoneyOutActivityInjectorDeps.class,
        WaybillFeedbackFragmentInjectorDeps.class, WaybillImageUploadActivityInjectorDeps.class,
        WaybillImageViewActivityInjectorDeps.class, AggregatedDepsF5Second.class,
        DriverNoticeActivityEntryPointDeps.class, AggregatedDepsY5.class,
        InterestPushBelbeNorActivityInjectorDeps.class, PushSourceFragmentInjectorDeps.class,
        AggregatedDepsB6.class, AggregatedDepsE6.class, BelbeNorDetailActivityEntryPointDeps.class,
        BelbeNorFragmentEntryPointDeps.class, QuotationFragmentEntryPointDeps.class,
        BelbeNorPushSettingActivityEntryPointDeps.class,
        BelbeNorPushSettingListActivityInjectorDeps.class, QuotationMainFragmentEntryPointDeps.class,
        QuotedPriceFragmentInjectorDeps.class, AggregatedDepsY6.class, AggregatedDepsC7.class,
        AggregatedDepsD7.class, WaybillMainFragmentEntryPointDeps.class,
        WaybillStatusFragmentEntryPointDeps.class, AggregatedDepsZ6.class,
        WaybillTransferringDetailActivityEntryPointDeps.class,
        WaybillWaitingBalanceActivityEntryPointDeps.class, WaybillWaitingPayActivityEntryPointDeps.class,
        LoginActivityEntryPointDeps.class, NavigationPageActivityInjectorDeps.class,
        NavigationPageFragmentInjectorDeps.class, PasswordForgetFragmentInjectorDeps.class,
        PasswordLoginFragmentInjectorDeps.class, PhoneCodeLoginFragmentInjectorDeps.class,
        PhoneVerifyLoginFragmentInjectorDeps.class, UserRegisterFragmentInjectorDeps.class,
        AggregatedDepsY7.class, DriverCarTrackViewModelBindsModuleDeps.class,
        DriverCarTrackViewModelKeyModuleDeps.class, ClientMainViewModelBindsModuleDeps.class,
        ClientMainViewModelKeyModuleDeps.class, ChooseGoodsNameViewModelBindsDeps.class,
        ChooseGoodsNameViewModelKeyDeps.class, WidgetChooseGoodsClassifyViewModelBindsDeps.class,
        WidgetChooseGoodsClassifyViewModelKeyDeps.class, CreateOrderViewModelBindsDeps.class,
        CreateOrderViewModelKeyDeps.class, AggregatedDepsYSecond.class, AggregatedDepsZSecond.class,
        AggregatedDepsB0Second.class, AggregatedDepsC0Second.class, AggregatedDepsE0Second.class,
        AggregatedDepsF0Second.class, AggregatedDepsH0Second.class,
        InvoiceAddViewModelKeyModuleDeps.class, InvoiceViewModelBindsModuleDeps.class,
        InvoiceViewModelKeyModuleDeps.class, ClientMineViewModelBindsModuleDeps.class,
        ClientMineViewModelKeyModuleDeps.class, NoticeViewModelBindsDeps.class,
        NoticeViewModelKeyDeps.class, ClientNotificationViewModelBindsDeps.class,
        ClientNotificationViewModelKeyDeps.class, DispatchDriverViewModelBindsDeps.class,
        DispatchDriverViewModelKeyDeps.class, AggregatedDepsZ0Second.class,
        AggregatedDepsA1Second.class, AggregatedDepsD1Second.class, AggregatedDepsE1Second.class,
        AggregatedDepsF1Second.class, AggregatedDepsG1Second.class,
        OrderPriceViewModelBindsModuleDeps.class, OrderPriceViewModelKeyModuleDeps.class,
        ClientQualificationInfoViewModelBindsModuleDeps.class,
        ClientQualificationInfoViewModelKeyModuleDeps.class,
        ClientQualificationManageViewModelBindsModuleDeps.class,
        ClientQualificationManageViewModelKeyModuleDeps.class, UpdateOrderViewModelBindsDeps.class,
        UpdateOrderViewModelKeyDeps.class, UpdateWaybillViewModelBindsDeps.class,
        UpdateWaybillViewModelKeyDeps.class, AdvertisingMakeUpViewModelBindsDeps.class,
        AdvertisingMakeUpViewModelKeyDeps.class, AboutUsViewModelBindsModuleDeps.class,
        AboutUsViewModelKeyModuleDeps.class, BankStatementViewModelBindsModuleDeps.class,
        BankStatementViewModelKeyModuleDeps.class, NetBankStatementViewModelBindsModuleDeps.class,
        NetBankStatementViewModelKeyModuleDeps.class, CheckInConsumedViewModelBindsDeps.class,
        CheckInConsumedViewModelKeyDeps.class, CheckInGainedViewModelBindsDeps.class,
        CheckInGainedViewModelKeyDeps.class, AggregatedDepsY2Second.class,
        AggregatedDepsZ2Second.class, AggregatedDepsA3Second.class, AggregatedDepsB3Second.class,
        AggregatedDepsD3Second.class, AggregatedDepsE3Second.class,
        SystemFeedbackListViewModelBindsModuleDeps.class,
        SystemFeedbackListViewModelKeyModuleDeps.class, SystemFeedbackViewModelBindsModuleDeps.class,
        SystemFeedbackViewModelKeyModuleDeps.class, BankQualificationUploadViewModelBindsModuleDeps.class,
        BankQualificationUploadViewModelKeyModuleDeps.class, ChangePasswordViewModelBindsModuleDeps.class,
        ChangePasswordViewModelKeyDeps.class, NetBankMoneyOutViewModelBindsDeps.class,
        NetBankMoneyOutViewModelKeyDeps.class, NetBankWithdrawViewModelBindsDeps.class,
        NetBankWithdrawViewModelKeyDeps.class, AggregatedDepsB4Second.class,
        AggregatedDepsC4Second.class, AggregatedDepsE4Second.class, AggregatedDepsF4Second.class,
        WaybillDetailViewModelBindsModuleDeps.class, WaybillDetailViewModelKeyModuleDeps.class,
        WaybillFeedbackViewModelBindsDeps.class, WaybillFeedbackViewModelKeyDeps.class,
        WayBillHistoryViewModelBindsModuleDeps.class, WayBillHistoryViewModelKeyModuleDeps.class,
        WaybillImageUploadViewModelBindsDeps.class, WaybillImageUploadViewModelKeyDeps.class,
        WayBillPayViewModelBindsModuleDeps.class, WayBillPayViewModelKeyModuleDeps.class,
        WayBillSignatureViewModelBindsModuleDeps.class, WayBillSignatureViewModelKeyModuleDeps.class,
        AggregatedDepsY4Second.class, AggregatedDepsZ4Second.class, AggregatedDepsA5Second.class,
        AggregatedDepsB5Second.class, AggregatedDepsG5Second.class,
        DriverMainViewModelKeyModuleDeps.class, DriverMineViewModelBindsModuleDeps.class,
        DriverMineViewModelKeyModuleDeps.class, NoticeViewModelBindsModuleDeps.class,
        NoticeViewModelKeyModuleDeps.class, DriverNotificationViewModelBindsDeps.class,
        DriverNotificationViewModelKeyDeps.class, AggregatedDepsZ5.class, AggregatedDepsA6.class,
        InterestPushBelbeNorViewModelBindsDeps.class, InterestPushBelbeNorViewModelKeyDeps.class,
        PushSourceViewModelBindsDeps.class, PushSourceViewModelKeyDeps.class, AggregatedDepsC6.class,
        AggregatedDepsD6.class, AggregatedDepsF6.class, AggregatedDepsG6.class,
        BelbeNorViewModelBindsModuleDeps.class, BelbeNorViewModelKeyModuleDeps.class,
        QuotationViewModelBindsModuleDeps.class, QuotationViewModelKeyModuleDeps.class,
        BelbeNorPushSettingListViewModelBindsDeps.class,
        BelbeNorPushSettingListViewModelKeyDeps.class,
        BelbeNorPushSettingViewModelBindsDeps.class, BelbeNorPushSettingViewModelKeyDeps.class,
        QuotedPriceViewModelBindsDeps.class, QuotedPriceViewModelKeyDeps.class, AggregatedDepsA7.class,
        AggregatedDepsB7.class, AggregatedDepsF7.class, AggregatedDepsG7.class,
        ForgetViewModelBindsModuleDeps.class, ForgetViewModelKeyModuleDeps.class,
        LoginViewModelBindsDeps.class, LoginViewModelKeyDeps.class, AggregatedDepsZ7.class,
        AggregatedDepsA8.class
    },
    defineComponentDeps = {
        DefineComponentDepsA.class, DefineComponentDepsB.class, DefineComponentDepsC.class,
        DefineComponentDepsD.class, DefineComponentDepsE.class, DefineComponentDepsF.class,
        DefineComponentDepsG.class, DefineComponentDepsH.class, DefineComponentDepsI.class,
        DefineComponentDepsJ.class, DefineComponentDepsK.class, DefineComponentDepsL.class,
        DefineComponentDepsM.class, DefineComponentDepsN.class, DefineComponentDepsO.class
    },
    rootDeps = RootDeps.class
)
class ComponentDepsAggregate {
  // Holds no state and does no work; the class exists only so the annotation above has something
  // to sit on.
  public ComponentDepsAggregate() {}
}
