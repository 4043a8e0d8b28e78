/*
 * Parses, checks, rounds, formats and compares decimal numbers, most of them held as strings and
 * handled through BigDecimal. Strings are tested by isValidDecimal, passed through
 * DateUtils.stringFilter, and only then parsed. int, float and double inputs go through their
 * toString text, so the digits written in code are the ones kept. Every decimal overload ends in
 * decimal(BigDecimal, digi, rm, withSign), which builds a DecimalFormat pattern. Arithmetic uses
 * toBigDecimal, which turns invalid text into 0, while comparisons return false when either side
 * is invalid.
 */
package com.ixsara.basic.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.apache.commons.lang3.StringUtils;

/**
 * 使用BigDecimal来处理数据计算，避免小数精确度丢失
 */

public class DecimalUtils {
    public static final int ZERO = 0;
    public static final int ONE = 1;

    /**
     * 格式化decimal，用于编辑框输入Decimal格式，返回的字符串不会有乱七八糟的东西了~~~
     * 会四舍五入
     */
    public static String decimal(String inputData) {
        // The defaults are 2 fraction digits, HALF_UP rounding and DateUtils.NO as the sign flag.
        // Text that fails validation returns an empty string instead of throwing.
        if (isValidDecimal(inputData) == DateUtils.NO) return "";
        return decimal(inputData, 2, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String toIntString(int inputData) {
        // With 0 digits the pattern has no decimal point, so 7 comes back as "7".
        return decimal(inputData, 0, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimal(double inputData) {
        return decimal(inputData, 2, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimal(int inputData) {
        return decimal(inputData, 2, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimal(int inputData, int digi) {
        return decimal(inputData, digi, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimal(double inputData, int digi) {
        return decimal(inputData, digi, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimal(String inputData, int digi) {
        if (isValidDecimal(inputData) == DateUtils.NO) return "";
        return decimal(inputData, digi, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimal(final float inputData, final int digi) {
        return decimal(inputData, digi, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimal(int inputData, boolean withSign) {
        return decimal(inputData, 2, RoundingMode.HALF_UP, withSign);
    }

    public static String decimal(double inputData, boolean withSign) {
        return decimal(inputData, 2, RoundingMode.HALF_UP, withSign);
    }

    public static String decimal(String inputData, boolean withSign) {
        if (isValidDecimal(inputData) == DateUtils.NO) return "";
        return decimal(inputData, 2, RoundingMode.HALF_UP, withSign);
    }

    public static String decimal(float inputData, boolean withSign) {
        return decimal(inputData, 2, RoundingMode.HALF_UP, withSign);
    }

    public static String decimal(int inputData, int digi, RoundingMode rm) {
        return decimal(inputData, digi, rm, DateUtils.NO);
    }

    public static String decimal(double inputData, int digi, RoundingMode rm) {
        return decimal(inputData, digi, rm, DateUtils.NO);
    }

    public static String decimal(String inputData, int digi, RoundingMode rm) {
        if (isValidDecimal(inputData) == DateUtils.NO) return "";
        return decimal(inputData, digi, rm, DateUtils.NO);
    }

    public static String decimal(float inputData, int digi, RoundingMode rm) {
        return decimal(inputData, digi, rm, DateUtils.NO);
    }

    /**
     * 格式化decimal，用于编辑框输入Decimal格式，返回的字符串不会有乱七八糟的东西了~~~
     */
    public static String decimal(String inputData, int digi, RoundingMode rm, boolean withSign) {
        if (TextUtils.isEmpty(inputData) || isValidDecimal(inputData) == DateUtils.NO) return "";
        // The raw text must first pass the validity regexes. stringFilter then reduces it to a set
        // of sign, dot and digit characters, and that set has no comma, which lets grouped text
        // such as "1,234.5" reach the BigDecimal constructor.
        return decimal(new BigDecimal(DateUtils.stringFilter(inputData, "+-.0123456789")), digi, rm, withSign);
    }

    public static String decimal(int inputData, int digi, RoundingMode rm, boolean withSign) {
        return decimal(new BigDecimal(Integer.toString(inputData)), digi, rm, withSign);
    }

    public static String decimal(double inputData, int digi, RoundingMode rm, boolean withSign) {
        // Double.toString gives the short decimal text, so 2.345 becomes exactly 2.345 and rounds
        // HALF_UP to "2.35". new BigDecimal(2.345) would instead carry the binary approximation,
        // which can fall on either side of the half.
        return decimal(new BigDecimal(Double.toString(inputData)), digi, rm, withSign);
    }

    public static String decimal(float inputData, int digi, RoundingMode rm, boolean withSign) {
        // Float.toString keeps the float's own short text, so 0.1f becomes 0.1 rather than the
        // longer expansion the float widens to.
        return decimal(new BigDecimal(Float.toString(inputData)), digi, rm, withSign);
    }

    public static String trimNumberic(String inputData) {
        if (isValidDecimal(inputData) == DateUtils.NO) return "";
        BigDecimal inputDecimal = toBigDecimal(inputData);
        return trimNumberic(inputDecimal);
    }

    public static String trimNumberic(BigDecimal inputDecimal) {
        // The pattern allows up to 19 optional fraction digits and no grouping, so trailing zeros
        // drop: "1.50" (scale 11 after toBigDecimal) prints as "1.5".
        String pattern = "#.###################";
        return trimNumberic(inputDecimal, pattern);
    }

    public static String trimNumberic(BigDecimal inputDecimal, String pattern) {
        DecimalFormat df = new DecimalFormat();
        df.setMinimumFractionDigits(0);
        df.setMaximumFractionDigits(20);
        df.setMaximumIntegerDigits(20);
        df.setMinimumIntegerDigits(1);
        df.applyPattern(pattern);
        try {
            return df.format(inputDecimal);
        } catch (Exception ex) {
            // Any formatting exception is turned into an empty string.
            return "";
        }
    }

    public static String trimDecimal(String inputData) {
        if (isValidDecimal(inputData) == DateUtils.NO) return "";
        String pattern = "#,###.###################";
        // Validation runs on the original text, which admits only a single leading 0. The strip
        // therefore turns "0.25" into ".25" and "0" into "", which toBigDecimal reads as 0.25 and
        // 0. The grouped pattern then prints 1234.5 as "1,234.5".
        return trimNumberic(toBigDecimal(inputData.replaceAll("^(0+)", "")), pattern);
    }

    /**
     * 格式化decimal，用于编辑框输入Decimal格式，返回的字符串不会有乱七八糟的东西了~~~
     */
    public static String decimal(BigDecimal inputDecimal, int digi, RoundingMode rm, boolean withSign) {

        String pattern = "";
        pattern += "####0";
        // If digi is 0 or below, the pattern stays integral. For example, digi 2 gives "####0.00",
        // and 3.456 then prints as "3.46" under HALF_UP.
        if (digi > 0) pattern += "." + StringUtils.repeat("0", digi);
        if (withSign == DateUtils.YES) {
            // Separate positive and negative subpatterns put a '+' in front of positive values, so
            // "+####0.00;-####0.00" turns 5 into "+5.00".
            pattern = "+" + pattern + ";-" + pattern;
        }
        DecimalFormat df = new DecimalFormat(pattern);
        //重新设置了舍入方式
        df.setRoundingMode(rm);

        try {
            // A result that rounds to zero is drawn again from 0L with the '+' removed. So -0.001
            // at 2 digits gives "0.00" rather than "-0.00", and zero never carries a sign.
            if (isDecimalEquals(df.format(inputDecimal), 0D)) {
                df = new DecimalFormat(pattern.replace("+", ""));
                return df.format(0L);
            }
            return df.format(inputDecimal);
        } catch (Exception ex) {
            return "";
        }
    }


    /**
     * 格式化double带千分位
     */
    public static String formatTosepara(double data) {
        // Formats the raw double with grouping and two fixed decimals, using DecimalFormat's
        // default HALF_EVEN rounding, so 1234567.891 gives "1,234,567.89".
        DecimalFormat df = new DecimalFormat("###,###,##0.00");
        return df.format(data);
    }

    /**
     * 格式化double带千分位
     */
    public static String formatTosepara(final double data, int digite) {
        String pattern = "##,##0";
        // Uses the same grouping with digite fixed decimals; if digite is 0 or less, the decimal
        // point is dropped.
        if (digite > 0) pattern += "." + StringUtils.repeat("0", digite);
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(data);
    }


    public static String formatToSepara(final double data, int digite) {
        // Unlike formatTosepara, this pattern has no grouping separator, so 1234.5 with 1 digit
        // prints as "1234.5".
        String pattern = "####0";
        if (digite > 0) pattern += "." + StringUtils.repeat("0", digite);
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(data);
    }

    /**
     * 判断一个字符串是不是decimal。
     */
    public static boolean isValidDecimal(String inputData) {
        try {
            // Parsing comes first, so text that matches a regex but is not a number, such as a
            // lone ".", still fails. Any exception, including the one from null input, returns
            // DateUtils.NO.
            BigDecimal bd = new BigDecimal(DateUtils.stringFilter(inputData, "+-.0123456789"));
            // Accepts an optional sign, then an integer part that is empty, a single 0, or 1 to 3
            // digits followed by comma groups of exactly three, then an optional dot with any
            // digits. So "1,234.5" and ".5" match, while "12,34" does not.
            String patternstring = "[+-]{0,1}(0{0,1}|([1-9][0-9]{0,2}((,[0-9]{3})*)))(\\.[0-9]*)?";
            // This is the ungrouped form; a leading zero followed by more digits, as in "01",
            // matches neither pattern.
            String patternstring2 = "[+-]{0,1}(0{0,1}|[1-9][0-9]*)(\\.[0-9]*)?";
            if (!inputData.matches(patternstring) && !inputData.matches(patternstring2)) return DateUtils.NO;
            return DateUtils.YES;
        } catch (Exception ex) {
            return DateUtils.NO;
        }
    }

    /**
     * 获取数字（去除千分位等非数字字符）
     */
    public static String numberic(String inputData) {
        if (isValidDecimal(inputData) == DateUtils.YES) {
            // The kept set leaves out '+' and ',', so "+1,234.5" comes back as "1234.5".
            return DateUtils.stringFilter(inputData, "-.0123456789");
        } else return "";
    }

    /**
     * 将字符串转换成BigDecimal
     */
    public static BigDecimal toBigDecimal(String inputData) {
        if (TextUtils.isEmpty(inputData) || isValidDecimal(inputData) == DateUtils.NO)
            return new BigDecimal("0");
        BigDecimal bd = new BigDecimal(DateUtils.stringFilter(inputData, "+-.0123456789"));
        // Each parsed value is set to scale 11 with HALF_UP, so digits past the 11th decimal are
        // rounded away before any arithmetic or comparison. Empty or invalid text becomes 0
        // instead.
        bd = bd.setScale(11, RoundingMode.HALF_UP);
        return bd;
    }

    /**
     * 将float转换成BigDecimal
     */
    public static BigDecimal toBigDecimal(float inputData) {
        return new BigDecimal(Float.toString(inputData));
    }

    /**
     * 将double转换成BigDecimal
     */
    public static BigDecimal toBigDecimal(double inputData) {
        return new BigDecimal(Double.toString(inputData));
    }

    /**
     * 将int转换成BigDecimal
     */
    public static BigDecimal toBigDecimal(int inputData) {
        return new BigDecimal(Integer.toString(inputData));
    }

    public static String decimalAdd(String v1, String v2) {
        // An invalid operand counts as 0, so decimalAdd("abc", "2") gives "2.0000"; the result has
        // 4 digits by default.
        return decimal(toBigDecimal(v1).add(toBigDecimal(v2)), 4, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimalAdd(String v1, String v2, int digi) {
        return decimal(toBigDecimal(v1).add(toBigDecimal(v2)), digi, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimalAdd(String v1, String v2, int digi, RoundingMode rm) {
        return decimal(toBigDecimal(v1).add(toBigDecimal(v2)), digi, rm, DateUtils.NO);
    }

    public static String decimalSubtract(String v1, String v2) {
        return decimal(toBigDecimal(v1).subtract(toBigDecimal(v2)), 4, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimalSubtract(String v1, String v2, int digi) {
        return decimal(toBigDecimal(v1).subtract(toBigDecimal(v2)), digi, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimalSubtract(String v1, String v2, int digi, RoundingMode rm) {
        return decimal(toBigDecimal(v1).subtract(toBigDecimal(v2)), digi, rm, DateUtils.NO);
    }

    public static String decimalMultiply(String v1, String v2) {
        return decimal(toBigDecimal(v1).multiply(toBigDecimal(v2)), 4, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimalMultiply(String v1, String v2, int digi) {
        return decimal(toBigDecimal(v1).multiply(toBigDecimal(v2)), digi, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimalMultiply(String v1, String v2, int digi, RoundingMode rm) {
        return decimal(toBigDecimal(v1).multiply(toBigDecimal(v2)), digi, rm, DateUtils.NO);
    }

    public static String decimalDivide(String v1, String v2) {
        if (isValidDecimal(v2) == DateUtils.NO) return "";
        // The zero test applies the same scale-11 rounding as toBigDecimal, so "0.000000000001"
        // counts as zero and returns "" before divide could throw ArithmeticException. An invalid
        // v1 still divides as 0.
        if (isDecimalEquals(v2, 0D)) return "";
        // The quotient keeps 20 places before the final rounding, so dividing "1" by "3" gives
        // "0.3333".
        return decimal(toBigDecimal(v1).divide(toBigDecimal(v2), 20, RoundingMode.HALF_UP), 4, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static String decimalDivide(String v1, String v2, int digi) {
        if (isValidDecimal(v2) == DateUtils.NO) return "";
        if (isDecimalEquals(v2, 0D)) return "";
        return decimal(toBigDecimal(v1).divide(toBigDecimal(v2), 20, RoundingMode.HALF_UP), digi, RoundingMode.HALF_UP, DateUtils.NO);
    }

    public static boolean isGreaterThan(String inputData1, String inputData2) {
        if (isValidDecimal(inputData1) == DateUtils.YES && isValidDecimal(inputData2) == DateUtils.YES) {
            // Returns false whenever either side is invalid.
            if (toBigDecimal(inputData1).compareTo(toBigDecimal(inputData2)) == 1) return true;
            else return false;
        }
        return false;
    }

    public static boolean isGreaterThan(String inputData1, double inputData2) {
        // The double goes through plainString so that it reaches the string checks as plain
        // decimal text.
        if (isValidDecimal(inputData1) == DateUtils.YES) return isGreaterThan(inputData1, plainString(inputData2));
        else return false;
    }

    public static boolean isNotGreaterThan(String inputData1, String inputData2) {
        if (isValidDecimal(inputData1) == DateUtils.YES && isValidDecimal(inputData2) == DateUtils.YES) {
            // This is not a plain negation: when either side is invalid, both isGreaterThan and
            // isNotGreaterThan return false.
            if (isGreaterThan(inputData1, inputData2) == DateUtils.NO) return true;
            else return false;
        }
        return false;
    }

    public static boolean isNotGreaterThan(String inputData1, double inputData2) {
        if (isValidDecimal(inputData1) == DateUtils.YES)
            return isNotGreaterThan(inputData1, plainString(inputData2));
        else return false;
    }

    public static boolean isLessThan(String inputData1, String inputData2) {
        if (isValidDecimal(inputData1) == DateUtils.YES && isValidDecimal(inputData2) == DateUtils.YES) {
            if (toBigDecimal(inputData1).compareTo(toBigDecimal(inputData2)) == -1) return true;
            else return false;
        }
        return false;
    }

    public static boolean isLessThan(String inputData1, double inputData2) {
        if (isValidDecimal(inputData1) == DateUtils.YES) return isLessThan(inputData1, plainString(inputData2));
        else return false;

    }

    public static boolean isNotLessThan(String inputData1, String inputData2) {
        if (isValidDecimal(inputData1) == DateUtils.YES && isValidDecimal(inputData2) == DateUtils.YES) {
            if (isLessThan(inputData1, inputData2) == DateUtils.NO) return true;
            else return false;
        }
        return false;
    }

    public static boolean isNotLessThan(String inputData1, double inputData2) {
        if (isValidDecimal(inputData1) == DateUtils.YES)
            return isNotLessThan(inputData1, plainString(inputData2));
        else return false;
    }

    public static boolean isDecimalEquals(String inputData1, String inputData2) {
        if (isValidDecimal(inputData1) == DateUtils.YES && isValidDecimal(inputData2) == DateUtils.YES) {
            // compareTo ignores scale, so "2" and "2.00" count as equal.
            if (toBigDecimal(inputData1).compareTo(toBigDecimal(inputData2)) == 0) return true;
            else return false;
        }
        return false;
    }

    public static boolean isDecimalEquals(String inputData1, double inputData2) {
        return isDecimalEquals(inputData1, plainString(inputData2));
    }

    private static String plainString(double inputData) {
        try {
            // toPlainString avoids exponent text such as "1.0E10", which the validity regexes
            // reject. NaN and infinities make BigDecimal throw, and their fallback text then fails
            // validation, so any comparison with them returns false.
            return new BigDecimal(Double.toString(inputData)).toPlainString();
        } catch (NumberFormatException ex) {
            return Double.toString(inputData);
        }
    }

    public static Object iif(String input, String expected, Object ifEqual, Object ifLess, Object ifGreater) {
        // Returns null only when input or expected is invalid, because all three comparisons then
        // report false.
        if (isDecimalEquals(input, expected)) return ifEqual;
        if (isLessThan(input, expected)) return ifLess;
        if (isGreaterThan(input, expected)) return ifGreater;
        return null;
    }

    public static Object iif(int input, int expected, Object ifEqual, Object ifLess, Object ifGreater) {
        return iif((double) input, (double) expected, ifEqual, ifLess, ifGreater);
    }

    public static Object iif(double input, double expected, Object ifEqual, Object ifLess, Object ifGreater) {
        // These are primitive comparisons, so a NaN on either side fails both tests and falls
        // through to ifGreater.
        if (input == expected) return ifEqual;
        if (input < expected) return ifLess;
        else return ifGreater;
    }

    public static double max(double... args) {
        // An empty argument list throws ArrayIndexOutOfBoundsException, as does min.
        double max = args[ZERO];
        for (int i = 1; i < args.length; i++) {
            max = max > args[i] ? max : args[i];
        }
        return max;
    }

    public static String max(String... args) {
        String max = args[ZERO];
        // Any invalid argument makes the whole result "". The winner is returned as it was passed
        // in, and on a tie the later argument wins, so max("1.0", "1") gives "1".
        if (isValidDecimal(args[ZERO]) == DateUtils.NO) return "";
        for (int i = 1; i < args.length; i++) {
            if (isValidDecimal(args[i]) == DateUtils.NO) return "";
            else max = isGreaterThan(max, args[i]) ? max : args[i];
        }
        return max;
    }

    public static double min(double... args) {
        double min = args[ZERO];
        for (int i = 1; i < args.length; i++) {
            min = min < args[i] ? min : args[i];
        }
        return min;
    }

    public static String min(String... args) {
        String min = args[ZERO];
        if (isValidDecimal(args[ZERO]) == DateUtils.NO) return "";
        for (int i = 1; i < args.length; i++) {
            if (isValidDecimal(args[i]) == DateUtils.NO) return "";
            else min = isLessThan(min, args[i]) ? min : args[i];
        }
        return min;
    }

    public static double average(double... args) {
        double sum = 0;
        for (int i = 0; i < args.length; i++) {
            sum += args[i];
        }
        // With no arguments this computes 0/0, which is NaN.
        return sum / args.length;
    }

    public static String average(String... args) {
        String sum = "0";
        for (int i = 0; i < args.length; i++) {
            // Empty or null strings are skipped but still counted in the divisor, so average("2",
            // "", "4") gives 6/3 = "2.0000". Non-empty invalid text adds as 0, and no arguments at
            // all returns "" because the divisor is 0.
            if (!TextUtils.isEmpty(args[i]))
                sum = DecimalUtils.decimalAdd(sum, args[i]);
        }
        return DecimalUtils.decimalDivide(sum, Integer.toString(args.length), 4);
    }

    public static double sum(double... args) {
        double sum = 0;
        for (int i = 0; i < args.length; i++) {
            sum += args[i];
        }
        return sum;
    }

    public static String sum(String... args) {
        String sum = DecimalUtils.decimal("0", 4);
        for (int i = 0; i < args.length; i++) {
            // Invalid entries are skipped, and each addition rounds to 4 places HALF_UP. Adding
            // 0.00005 twice therefore gives "0.0001" and then "0.0002".
            if (isValidDecimal(args[i])) sum = DecimalUtils.decimalAdd(sum, args[i]);
        }
        return sum;
    }
}
