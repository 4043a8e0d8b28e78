package com.ixsara.basic.data.user

/**
 * These values are storage keys. Renaming a value orphans data already saved under the old key.
 */
private val LASTLOGINACCOUNT = "lastLoginAccount"

val DATABASEVERSIONCODE = "databaseVersionCode"
/**
 * The stored key string differs from the constant name. Keep the string as it is.
 */
val ANALYSISBASECITYINFO = "INITBASECITYMODELS"

/**
 * 记录用户的登录信息
 */
val USERINFOKEY = "zxUserInfoKey"

/**
 * 记录用户的token信息
 */
val USERTOKENKEY = "zxUserTokenKey"

/**
 * 记录用户的资金信息
 */
val USREFUNDINFOKEY = "zxUserFundInfokenKey"

/**
 * 记录用户的是否有车辆绑定
 */
val USRECARBINDINFO = "zxUserCarBindCarInfo"

/**
 * 记录运单发送位置的时间
 */
private val USERWAYBILLTIME = "zxWayBillSendLocationTime"


/**
 * 用户是否读取了公告
 */
val USERREADNOTICEID = "zxReadedNoticeId"

/**
 * 用户的资质认证信息
 */
private val USERCLIENTQUALIFICATIONINFO = "zxUserClientQualificationInfo"


/**
 * 用户的资质账号信息
 */
val USREQUALIFICATIONACCOUNTINFO = "zxUserQualificatinoAccountInfo"

/**
 * 用户的交易参数信息
 */
val USERTRADEPARAMETERS = "zxUserTradeParameters"

/**
 * 用于先前是否初始化APP过程
 */
val APPFIRSTINIT = "appfirstinit"

/**
 * 先前的版本
 */
val PREVIOUS_VERSION = "previous_edition"


val CITYCODEVN = "citycodevn"

/**
 * 协议
 */
val AGREED_PROTOCOL = "agreed_protocol"


/**
 * 用户点击的orderId
 */
val USERCLICKEDORDERIDKEY = "userClickedOrderIdKey"
