/*
 * Holds Int result codes that a request can return, as compile-time constants usable in when
 * branches and comparisons. The entries are not sorted, and two pairs of names share one value.
 */
package com.ixsara.basic.data.network

/**
 * 网络请求返回错误码
 */
object ResultCode {
    const val CODE_20027 = 20027
    const val CODE_31003 = 31003
    const val CODE_20028 = 20028
    const val CODE_31005 = 31005
    const val CODE_20024 = 20024
    const val CODE_31009 = 31009
    const val CODE_20031 = 20031
    const val CODE_31010 = 31010
    const val CODE_20006 = 20006
    const val CODE_31011 = 31011
    const val CODE_20032 = 20032
    const val CODE_40006 = 40006
    const val CODE_20036 = 20036
    const val CODE_40008 = 40008
    const val CODE_20041 = 20041
    const val CODE_40014 = 40014
    const val CODE_20042 = 20042
    const val CODE_40019 = 40019
    const val CODE_20053 = 20053
    const val CODE_40020 = 40020
    const val CODE_20065 = 20065
    const val CODE_40021 = 40021
    const val CODE_20066 = 20066
    const val CODE_40024 = 40024
    const val CODE_20075 = 20075
    const val CODE_40025 = 40025
    const val CODE_20076 = 20076
    const val CODE_40026 = 40026
    /**
     * Shares its value with CODE_20078_B.
     */
    const val CODE_20078 = 20078
    const val CODE_41001 = 41001
    const val CODE_21001 = 21001
    const val CODE_41002 = 41002
    const val CODE_21002 = 21002
    const val CODE_41014 = 41014
    const val CODE_30001 = 30001
    const val CODE_41006 = 41006
    const val CODE_30004 = 30004
    const val CODE_41019 = 41019
    const val CODE_30003 = 30003
    /**
     * Also listed in HttpConfig.errorCodes, unlike 60001 and 60003.
     */
    const val CODE_60002 = 60002
    const val CODE_30009 = 30009
    const val CODE_60001 = 60001
    const val CODE_30017 = 30017
    const val CODE_60003 = 60003
    const val CODE_30018 = 30018
    const val CODE_30027 = 30027
    const val CODE_30028 = 30028
    const val CODE_30030 = 30030
    const val CODE_30032 = 30032
    /**
     * Of the 10001 to 11021 codes here, 10001, 10003, 10006, 10009, 10011, 10012, 10014, 10017,
     * 10018, 10027, 10028 and 11021 also appear in HttpConfig.errorCodes; 10002, 10004, 10005,
     * 10007 and 10019 do not.
     */
    const val CODE_10001 = 10001
    const val CODE_30034 = 30034
    const val CODE_10002 = 10002
    const val CODE_30040 = 30040
    const val CODE_10003 = 10003
    const val CODE_30041 = 30041
    const val CODE_10004 = 10004
    const val CODE_30043 = 30043
    const val CODE_10005 = 10005
    const val CODE_30048 = 30048
    const val CODE_10006 = 10006
    const val CODE_30050 = 30050
    const val CODE_10007 = 10007
    const val CODE_30051 = 30051
    const val CODE_10009 = 10009
    const val CODE_30052 = 30052
    const val CODE_10011 = 10011
    const val CODE_30062 = 30062
    const val CODE_10012 = 10012
    const val CODE_30068 = 30068
    const val CODE_10014 = 10014
    const val CODE_30069 = 30069
    const val CODE_10017 = 10017
    const val CODE_30070 = 30070
    const val CODE_10018 = 10018
    const val CODE_30071 = 30071
    const val CODE_10019 = 10019
    const val CODE_30072 = 30072
    const val CODE_10027 = 10027
    const val CODE_30073 = 30073
    const val CODE_10028 = 10028
    const val CODE_30080 = 30080
    const val CODE_11021 = 11021
    const val CODE_30081 = 30081
    const val CODE_20001 = 20001
    const val CODE_30082 = 30082
    const val CODE_20002 = 20002
    const val CODE_30083 = 30083
    /**
     * Equal to CODE_20015_B, so a when branch on either name matches the same response, and if
     * both appear in one when only the first branch can be reached.
     */
    const val CODE_20015_A = 20015
    const val CODE_30087 = 30087
    /**
     * Same number as CODE_20015_A; comparisons cannot tell the two apart.
     */
    const val CODE_20015_B = 20015
    const val CODE_30122 = 30122
    const val CODE_20017 = 20017
    const val CODE_30123 = 30123
    const val CODE_20019 = 20019
    const val CODE_20077 = 20077
    const val CODE_20021 = 20021
    /**
     * Equal to CODE_20078, which is declared further up.
     */
    const val CODE_20078_B = 20078
    const val CODE_20022 = 20022
    /**
     * HttpConfig.errorCodes entries 10008, 10010, 10015 and 10020 have no constant in this object.
     */
    const val CODE_31002 = 31002
}
