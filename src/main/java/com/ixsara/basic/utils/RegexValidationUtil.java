/*
 * Static checks for form input such as login names, passwords, names, company and delivery fields,
 * amounts, ID card and phone numbers, tax codes, plates and VINs. Most compile a regular
 * expression and call String.matches, which needs the whole string to match. Others only bound the
 * length, or parse the text with Double.valueOf and count the digits after the dot. A null
 * argument throws, except in the plate checks, isValidTransferFee and isValidPrice, which catch
 * the exception and return false.
 */
package com.ixsara.basic.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 相关的正则表达式
 * 用户名：[a-zA-Z0-9_]{4,16}
 * 密码：[a-zA-Z0-9~!@#$%^&*_+`\-={}:\";'<>,.\/]{8,16}
 * 身份证号码：^[1-9]\d{7}((0\d)|(1[0-2]))(([0|1|2]\d)|3[0-1])\d{3}$|^[1-9]\d{5}[1-9]\d{3}((0\d)|(1[0-2]))(([0|1|2]\d)|3[0-1])\d{3}([0-9]|X)$
 * 手机号码：^(?:\+?86)?1(?:3\d{3}|5[^4\D]\d{2}|8\d{3}|7(?:[35678]\d{2}|4(?:0\d|1[0-2]|9\d))|9[189]\d{2}|66\d{2})\d{6}$
 */
public class RegexValidationUtil {

    /**
     * 校验用户名，4-16位英文字母数字或者下划线组成
     * @param str
     * @return
     */
    public static boolean isValidLoginName(String str){
        String regex = "^[a-zA-Z0-9_]{4,16}$";
        // String.matches needs the whole string to match; e.g. "abc" fails the 4-character minimum
        // and "user_01" passes.
        return str.matches(regex);
    }

    /**
     * 校验用户的名字
     * @param str
     * @return
     */
    public static boolean isValidUserName(String str){
        String regex = "^[0-9A-Za-z\\u4e00-\\u9fa5]{2,16}$";
        return str.matches(regex);
    }

    /**
     * 校验密码，8-16位由英文数字特殊符号组成
     * @param str
     * @return
     */
    public static boolean isValidPassword(String str){
        // The class adds punctuation to letters and digits but has no space, so "pass word1"
        // fails.
        String regex = "^[a-zA-Z0-9~!@#$%^&*_+`\\-={}:\\\";'<>,.\\/]{8,16}$";
        return str.matches(regex);
    }

    /**
     * 校验描述2-64个字符
     * @param str
     * @return
     */
    public static boolean isValidDescription(String str){
        // Counts UTF-16 units with no restriction on which characters appear, so any text of 2 to
        // 64 units passes.
        return str.length()>=2 && str.length()<=64;
    }

    /**
     *
     * 检查名称只能是2-16位中英文或数字
     * @param str 名称
     * @return
     */
    public static boolean isValidCharacterName(String str){
        String regex = "^[0-9A-Za-z\\u4e00-\\u9fa5]{2,16}$";
        return str.matches(regex);
    }

    /**
     *
     * 经营单位短名称
     * @param str 短名称
     * @return
     */
    public static boolean isValidOperationShortName(String str){
        String regex = "^[0-9A-Za-z\\u4e00-\\u9fa5]{2,32}$";
        return str.matches(regex);
    }

    /**
     *
     * 负责人
     * @param str 负责人姓名
     * @return
     */
    public static boolean isValidManInChargeName(String str){
        String regex = "^[0-9A-Za-z\\u4e00-\\u9fa5]{2,16}$";
        return str.matches(regex);
    }

    /**
     *
     * 输入/选择公司地址
     * @param str
     * @return
     */
    public static boolean isValidCompanyAddress(String str){
        // length() is never negative, so only the upper bound of 64 limits this check and an empty
        // string passes.
        return str.length()>=0 && str.length()<=64;
    }

    /**
     *
     * 请输入公司名称
     * @param str
     * @return
     */
    public static boolean isValidCompanyName(String str){
        String regex = "^[0-9A-Za-z\\u4e00-\\u9fa5]{2,32}$";
        return str.matches(regex);
    }

    /**
     * 统一社会信用代码
     * @param str 信用代码
     * @return
     */
    public static boolean isValidCreditCode(String str){
        return str.length()>=0 && str.length()<=32;
    }

    /**
     *
     * 派送员
     * @param str 姓名
     * @return
     */
    public static boolean isValidDeliveryPerson(String str){
        // The {0,16} quantifier lets an empty string pass, unlike the name checks that require at
        // least 2 characters.
        String regex = "^[0-9A-Za-z\\u4e00-\\u9fa5]{0,16}$";
        return str.matches(regex);
    }

    /**
     *
     * 使用派送公司
     * @param str 公司
     * @return
     */
    public static boolean isValidDeliveryCompany(String str){
        String regex = "^[0-9A-Za-z\\u4e00-\\u9fa5]{0,32}$";
        return str.matches(regex);
    }

    /**
     *
     * 原因
     * @param str 原因
     * @return
     */
    public static boolean isValidReason(String str){
        String regex = "^[0-9A-Za-z\\u4e00-\\u9fa5]{0,64}$";
        return str.matches(regex);
    }

    /**
     * 检查货物名称只能是2-8个字符
     * @param str 货物名称
     * @return
     */
    public static boolean isValidGoodsName(String str){
        return str.length()>=2 && str.length()<=8;
    }

    /**
     * 检查地址不超过64个字符
     * @param str 地址
     * @return
     */
    public static boolean isValidAddress(String str){
        return str.length()<=64;
    }

    /**
     * 检查备注不超过64个字符
     * @param str 备注
     * @return
     */
    public static boolean isValidComment(String str){
        return str.length()<=64;
    }

    /**
     * 检测货物重量或者体积
     * @param weightOrVolume
     * @return
     */
    public static boolean isValidWeightOrVolume(String weightOrVolume){
        // Non-numeric input returns false, as in isValidTransferFee.
        // Example: "12.345" gives 6 - 2 - 1 = 3 decimals and is rejected.
        Double number;
        try {
            // Only NumberFormatException is caught, so a null argument throws here instead of
            // returning false. Negative values also satisfy the bound.
            number = Double.valueOf(weightOrVolume);
        }catch (NumberFormatException e){
            return false;
        }
        //首先数字本身必须少于1万，其次小数点后面最多两位，不可以是两位以上
        return number<10000 && (!weightOrVolume.contains(".") || weightOrVolume.length()-weightOrVolume.indexOf(".")-1 <= 2) ;
    }

    /**
     * 检测货物运费
     * @param weightOrVolume
     * @return
     */
    public static boolean isValidTransferFee(String weightOrVolume){
        try {
            // Catching Exception covers null as well as unparsable text. Example: "999999.99"
            // passes, while "1000000" fails the bound.
            Double number = Double.valueOf(weightOrVolume);
            //首先数字本身必须少于100万，其次小数点后面最多两位，不可以是两位以上
            return number<1000000 && (!weightOrVolume.contains(".") || weightOrVolume.length()-weightOrVolume.indexOf(".")-1 <= 2) ;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 检测公路运价
     * @param price
     * @return
     */
    public static boolean isValidPrice(String price){
        try {
            // Parsed only to reject non-numbers; no size bound applies. Example: "3.5" gives 3 - 1
            // - 1 = 1 decimal and passes.
            Double.valueOf(price);
        }catch (Exception e){
            return false;
        }
        if(price.contains(".")){
            //小数点后面最多两位，不可以是两位以上
            return price.length()-price.indexOf(".") - 1 <=2;
        }else{//无小数符号
            return true;
        }
    }

    /**
     * 校验资金密码，6位数字
     * @param str
     * @return
     */
    public static boolean isValidFinancialPassword(String str){
        // No anchors are written, but matches() still demands exactly six digits for the whole
        // string.
        String regex = "\\d{6}";
        return str.matches(regex);
    }

    /**
     * 校验身份证号码15位或18位
     * @param str
     * @return
     */
    public static boolean isValidIDCardNumber(String str){
        // First branch: 8 digits, month, day and 3 digits make 15. Second branch: 6 digits, a
        // 4-digit year, month, day, 3 digits and a final digit or uppercase X make 18.
        String regex = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$";
        return str.matches(regex);
    }

    /**
     * 校验电话号码
     * @param str
     * @return
     */
    public static boolean isValidPhoneNumber(String str){
        // After an optional 86 or +86, the number is 1, then one prefix group of four chars (e.g.
        // 3 plus three digits, or 5 plus a non-4 digit plus two), then 6 digits. That totals 11
        // digits.
        String regex = "^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[35678]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[189]\\d{2}|66\\d{2})\\d{6}$";
        return str.matches(regex);
    }

    /**
     * 校验税务登记证
     * @param str
     * @return
     */
    public static boolean isValidTaxReceipt(String str){
        // Accepts 15 to 20 digits or uppercase letters; any lowercase letter makes it fail.
        String regex = "^[0-9A-Z]{15,20}$";
        return str.matches(regex);
    }

    public static boolean isValidNormalCarPlate(String plateNo){
        // One province or special character, one letter, four letters or digits, then one final
        // char: exactly 7 characters.
        String regex = "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1})";
        Pattern pattern = Pattern.compile(regex);
        // A null plateNo makes matcher() throw, which is caught and reported as false.
        try{
            Matcher matcher = pattern.matcher(plateNo);
            return matcher.matches();
        }catch(Exception e){
            return false;
        }
    }

    public static boolean isValidNewEnergyCarPlate(String plateNo){
        // Like the normal plate but with five middle letters or digits, giving exactly 8
        // characters.
        String regex = "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领]{1}[A-Z]{1}[A-Z0-9]{5}[A-Z0-9挂学警港澳]{1})";
        Pattern pattern = Pattern.compile(regex);
        try{
            Matcher matcher = pattern.matcher(plateNo);
            return matcher.matches();
        }catch(Exception e){
            return false;
        }
    }

    /**
     * 粗略判断字符串是否为数字（至少两位，中间可有一个分隔符）
     * @param str
     * @return
     */
    public static boolean isNumeric(String str){

        // The unescaped '.' matches any one character, and both [0-9]+ groups need a digit. So
        // "12", "1.5" and "1a5" pass, but "5" fails.
        Pattern pattern = Pattern.compile("[0-9]+.?[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    /**
     * 车架号只能是17位数字和大写字母
     * @param str
     * @return
     */
    public static boolean isValidVin(String str){

        // Exactly 17 digits or uppercase letters; lowercase or a length of 16 or 18 fails.
        Pattern pattern = Pattern.compile("^[0-9A-Z]{17}$");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }
}
