/*
 * Converts date and time strings between fixed-width digit layouts and SimpleDateFormat patterns,
 * checks them, parses them to Date and does calendar arithmetic, returning an empty string or null
 * for most bad input instead of throwing. Several string entry points strip the input to digits
 * with stringFilter, choose an input pattern from the digit count, and hand off to the
 * three-argument dateFormat. That method finds year, month and day by their offset in the pattern
 * through findDatePart. Parts absent from the pattern are appended from the current system date,
 * so results for partial input depend on when the call runs. strToDate(String) is the shared
 * parser behind dateDiff, dateCompute, dateComputeToDate and dateReplace, and dateToStr feeds
 * their results back through dateFormat to produce yyyy-MM-dd HH:mm:ss text.
 */
package com.ixsara.basic.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

/**
 * 时间处理类
 */
public class DateUtils
{
    /**
     * yy－年的后两位
     */
    public static final String YEAR_SHORT = "yy";

    /**
     * yyyy－年
     */
    public static final String YEAR = "yyyy";

    /**
     * MM－月
     */
    public static final String MONTH = "MM";

    /**
     * dd－日
     */
    public static final String DAY = "dd";

    /**
     * HH－时
     */
    public static final String HOUR = "HH";

    /**
     * mm－分
     */
    public static final String MINUTE = "mm";

    /**
     * ss－秒
     */
    public static final String SECOND = "ss";

    /**
     * 0
     */
    public static final String ZERO_STRING = "0";

    /**
     * 空字符串
     */
    public static final String EMPTY_STRING = "";

    /**
     * 数字
     */
    public static final String NUMBERS = "1234567890";

    /**
     * 4
     */
    public static final int FOUR = 4;

    /**
     * 6
     */
    public static final int SIX = 6;

    /**
     * 8
     */
    public static final int EIGHT = 8;

    /**
     * 12
     */
    public static final int TWELVE = 12;

    /**
     * 20
     */
    public static final int TWENTY = 20;

    /**
     * 14
     */
    public static final int FOURTEEN = 14;

    /**
     * 是
     */
    public static final boolean YES = Boolean.TRUE;

    /**
     * 否
     */
    public static final boolean NO = Boolean.FALSE;

    /**
     * 1000
     */
    public static final int THOUSAND = 1000;

    /**
     * 60
     */
    public static final int SIXTY = 60;

    /**
     * PLAIN_DATE_SIMPLE
     */
    public static final String PLAIN_DATE_SIMPLE = "yyyy-MM-dd";

    /**
     * PLAIN_DATE
     */
    public static final String PLAIN_DATE = "yyyy-MM-dd HH:mm:ss";

    /**
     * PLAIN_DATE_HOUR_MINUTES
     */
    public static final String PLAIN_DATE_HOUR_MINUTES = "yyyy-MM-dd HH:mm";

    /**
     * PLAIN_DATE_ALL
     */
    public static final String PLAIN_DATE_ALL = "yyyy-MM-dd 00:00:00";

    /**
     * PLAIN_DATE_ALL_MINUTES
     */
    public static final String PLAIN_DATE_ALL_MINUTES = "yyyy-MM-dd HH:mm:00";

    /**
     * PLAIN_DATE_WITHOUT_DAY
     */
    public static final String PLAIN_DATE_WITHOUT_DAY = "yyyy-MM";

    /**
     * PLAIN_DAY
     */
    public static final String PLAIN_DAY = "HH:mm:ss";

    /**
     * 按位置截取输入日期（yyyyMMddHHmmss）的各部分，并按 fmt 中的 %s 输出
     * 
     * @deprecated
     * @param strDateTime
     *            输入日期
     * @param fmt
     *            输出日期格式
     * @return String 指定格式的日期
     */
    @Deprecated
    public static String getDateFormat(String strDateTime, String fmt)
    {
        // Each part stays empty unless the input is long enough to hold it, so String.format
        // receives an empty string for every part that is absent.
        String strYear, strMonth, strDay, strHour, strMinute, strSecond;
        strYear = "";
        strMonth = "";
        strDay = "";
        strHour = "";
        strMinute = "";
        strSecond = "";

        if (strDateTime == null)
        {
            return "";
        }

        try
        {
            // 全部由 0 组成的日期视为空
            if (StringUtils.equals(StringUtils.replace(strDateTime, "0", ""), ""))
            {
                return "";
            }
            // Placeholders are counted by removing every %s and halving the drop in length, since
            // each is two characters. Three placeholders need yyyyMMdd (8 digits), five need
            // yyyyMMddHHmm (12) and six need all 14; any other count returns the input unchanged.
            int minLen = 0;
            if ((fmt.length() - fmt.replaceAll("%s", "").length()) / 2 == 3)
            {
                minLen = EIGHT;
            }
            else if ((fmt.length() - fmt.replaceAll("%s", "").length()) / 2 == 5)
            {
                minLen = TWELVE;
            }
            else if ((fmt.length() - fmt.replaceAll("%s", "").length()) / 2 == SIX)
            {
                minLen = FOURTEEN;
            }
            else
            {
                return strDateTime;
            }
            // Example: fmt "%s-%s-%s" with "20050808" meets the 8-character minimum and prints
            // "2005-08-08", while "200508" returns empty.
            if (strDateTime.length() < minLen)
            {
                return "";
            }
            if (strDateTime.length() >= FOUR)
            {
                strYear = strDateTime.substring(0, FOUR);
            }
            if (strDateTime.length() >= SIX)
            {
                strMonth = strDateTime.substring(FOUR, SIX);
            }
            if (strDateTime.length() >= EIGHT)
            {
                strDay = strDateTime.substring(SIX, EIGHT);
            }
            if (strDateTime.length() >= 10)
            {
                strHour = strDateTime.substring(EIGHT, 10);
            }
            if (strDateTime.length() >= TWELVE)
            {
                strMinute = strDateTime.substring(10, TWELVE);
            }
            if (strDateTime.length() >= FOURTEEN)
            {
                strSecond = strDateTime.substring(TWELVE, FOURTEEN);
            }
            // All six parts are always passed; a format with fewer placeholders simply leaves the
            // trailing ones unused.
            return String.format(fmt, strYear, strMonth, strDay, strHour, strMinute, strSecond);
        }
        catch (Exception e)
        {
            // Any exception, including the NullPointerException from a null fmt, makes the raw
            // input come back.
            return strDateTime;
        }
    }

    /**
     * 将 HHmm（type 为 0）或 HHmmss 格式的时间转换为 HH:mm 或 HH:mm:ss
     * 
     * @param strTime
     *            时间
     * @param type
     *            0:HHmm；其它:HHmmss
     * @return String 格式化后的时间，输入过短时返回 "-"
     */
    @Deprecated
    public static String getTimeFormat(String strTime, int type)
    {
        // ret starts as "-", which is the result for null or too-short input.
        String strHour, strMinute, strSecond, ret = "-";
        try
        {
            // Type 0 reads hours and minutes from the first four characters, so "1130" becomes
            // "11:30"; any other type reads six, so "113005" becomes "11:30:05". Characters past
            // the needed length are ignored.
            if (type == 0)
            {
                if (strTime == null || strTime.length() < FOUR)
                {
                    return ret;
                }
                else
                {
                    strHour = strTime.substring(0, 2);
                    strMinute = strTime.substring(2, FOUR);
                    ret = strHour + ":" + strMinute;
                }
            }
            else
            {
                if (strTime == null || strTime.length() < SIX)
                {
                    return ret;
                }
                else
                {
                    strHour = strTime.substring(0, 2);
                    strMinute = strTime.substring(2, FOUR);
                    strSecond = strTime.substring(FOUR, SIX);
                    ret = strHour + ":" + strMinute + ":" + strSecond;
                }
            }
            return ret;
        }
        catch (Exception e)
        {
            return strTime;
        }
    }

    /**
     * 将 MMdd、yyyyMM 或 yyyyMMdd 的日期转换为 yyyy-MM-dd HH:mm:ss
     * 
     * @param strDateTime
     *            日期
     * @return String yyyy-MM-dd HH:mm:ss 的日期，无法识别时返回空
     */
    public static String plainDate(String strDateTime)
    {
        if (StringUtils.isEmpty(strDateTime))
        {
            return "";
        }

        // Only digits survive the filter, so separators do not matter: "2005/08/08" becomes
        // "20050808" and selects yyyyMMdd.
        String strDateTimeTemp = stringFilter(strDateTime, NUMBERS);
        String inputFmt;

        // Four digits are read as MMdd and six as yyyyMM; dateFormat then appends the missing year
        // or day from today's date, so "200508" gives August 2005 on the current day of the month,
        // not the first. The time part is 00:00:00 in every accepted case.
        switch (strDateTimeTemp.length())
        {
            case FOUR:
                inputFmt = MONTH + DAY;
                break;
            case SIX:
                inputFmt = YEAR + MONTH;
                break;
            case EIGHT:
                inputFmt = YEAR + MONTH + DAY;
                break;
            default:
                return "";
        }

        return dateFormat(strDateTimeTemp, inputFmt, PLAIN_DATE);
    }

    /**
     * 将指定格式的日期转换为 yyyy-MM-dd HH:mm:ss
     * 
     * @param plainDate
     *            日期
     * @param inputFmt
     *            输入格式
     * @return String yyyy-MM-dd HH:mm:ss 的日期
     */
    public static String plainDate(String plainDate, String inputFmt)
    {
        return dateFormat(plainDate, inputFmt, PLAIN_DATE);
    }

    /**
     * 将 HHmm 或 HHmmss 的时间转换为当天的 yyyy-MM-dd HH:mm:ss
     * 
     * @param strDateTime
     *            时间
     * @return String yyyy-MM-dd HH:mm:ss 的日期时间，无法识别时返回空
     */
    public static String plainTime(String strDateTime)
    {
        if (StringUtils.isEmpty(strDateTime))
        {
            return "";
        }
        Calendar c = Calendar.getInstance();
        String strDateTimeTemp = stringFilter(strDateTime, NUMBERS);
        String inputFmt;

        // Four digits are HHmm and six are HHmmss. Because the pattern has no year, month or day,
        // dateFormat fills all three from the current date, so "1130" yields today at 11:30:00.
        switch (strDateTimeTemp.length())
        {
            case FOUR:
                inputFmt = HOUR + MINUTE;
                break;
            case SIX:
                inputFmt = HOUR + MINUTE + SECOND;
                break;
            default:
                return "";
        }
        return dateFormat(strDateTimeTemp, inputFmt, PLAIN_DATE);
    }

    /**
     * 将指定格式的时间转换为 yyyy-MM-dd HH:mm:ss
     * 
     * @param strTime
     *            时间
     * @param inputFmt
     *            输入格式
     * @return String yyyy-MM-dd HH:mm:ss 的日期时间
     */
    public static String plainTime(String strTime, String inputFmt)
    {
        // The caller's pattern is used as is; any of year, month or day missing from it are taken
        // from the current date.
        return dateFormat(strTime, inputFmt, PLAIN_DATE);
    }

    /**
     * 按数字位数识别日期/时间格式并转换为 yyyy-MM-dd HH:mm:ss
     * 
     * @param strDateTime
     *            日期/时间
     * @return String yyyy-MM-dd HH:mm:ss 的日期时间，无法识别时返回空
     */
    public static String plainDateTime(String strDateTime)
    {
        if (StringUtils.isEmpty(strDateTime))
        {
            return "";
        }
        String inputFmt;
        String strDateTimeTmp = stringFilter(strDateTime, NUMBERS);
        // Accepts plainDate's lengths plus 12 (yyyyMMddHHmm) and 14 (yyyyMMddHHmmss); 10 digits or
        // any other count give an empty string.
        switch (strDateTimeTmp.length())
        {
            case FOUR:
                inputFmt = MONTH + DAY;
                break;
            case SIX:
                inputFmt = YEAR + MONTH;
                break;
            case EIGHT:
                inputFmt = YEAR + MONTH + DAY;
                break;
            case TWELVE:
                inputFmt = YEAR + MONTH + DAY + HOUR + MINUTE;
                break;
            case FOURTEEN:
                inputFmt = YEAR + MONTH + DAY + HOUR + MINUTE + SECOND;
                break;
            default:
                return "";
        }
        return dateFormat(strDateTimeTmp, inputFmt, PLAIN_DATE);
    }

    /**
     * 将指定格式的日期/时间转换为 yyyy-MM-dd HH:mm:ss
     * 
     * @param strDateTime
     *            日期/时间
     * @param inputFmt
     *            输入格式
     * @return String yyyy-MM-dd HH:mm:ss 的日期时间
     */
    public static String plainDateTime(String strDateTime, String inputFmt)
    {
        return dateFormat(strDateTime, inputFmt, PLAIN_DATE);
    }

    /**
     * 把 输入串 转换为一个只包含 参数(第2个参数)的字符串
     * 
     * @param source
     *            输入串
     * @param filter
     *            仅允许的字符串
     * @return String 过滤后的字符串
     */
    public static String stringFilter(String source, String filter)
    {
        // Each character of source is kept, in source order, when it appears anywhere in filter.
        // source must not be null because its length is read directly; the callers in this class
        // check for emptiness first.
        String strResult = "";

        for (int i = 0; i < source.length(); i++)
        {
            // indexOf with a one-character string tests membership, so an empty filter keeps
            // nothing.
            if (filter.indexOf(source.substring(i, i + 1)) > -1)
            {
                strResult += source.substring(i, i + 1);
            }
        }

        return strResult;
    }

    /**
     * 将下列格式的日期：YYYYMMdd 或 YYYYMMddHHmmss 格式化成指定格式
     * YYYY:表示4位数年份
     * MM:表示2位数月份
     * dd:表示2位数日期
     * HH:表示2位数小时(24小时)
     * mm:表示2位数分钟
     * ss:表示2位数秒钟
     * 
     * @param strDateTime
     *            YYYYMMdd
     * @param outputFmt
     *            指定输出格式
     * @return String 指定格式的日期
     */
    public static String dateFormat(String strDateTime, String outputFmt)
    {
        if (StringUtils.isEmpty(strDateTime))
        {
            return "";
        }

        String inputFmt;
        String strDateTimeTmp = stringFilter(strDateTime, NUMBERS);

        // Only 8 or 14 digits are accepted here, unlike plainDateTime, which also takes 4, 6 and
        // 12.
        switch (strDateTimeTmp.length())
        {
        // YYYYMMdd
            case EIGHT:
                inputFmt = YEAR + MONTH + DAY;
                break;
            // YYYYMMddhhmmss
            case FOURTEEN:
                inputFmt = YEAR + MONTH + DAY + HOUR + MINUTE + SECOND;
                break;
            default:
                return "";
        }
        return dateFormat(strDateTimeTmp, inputFmt, outputFmt);
    }

    /**
     * 将各种格式的日期格式化成指定格式
     * 例：dateFormat("2005/08/08 11:12:12","yyyy/MM/dd HH:mm:ss","yyyy-MM-dd HH:mm:ss");
     * YYYY:表示4位数年份
     * MM:表示2位数月份
     * dd:表示2位数日期
     * HH:表示2位数小时(24小时)
     * mm:表示2位数分钟
     * ss:表示2位数秒钟
     * 
     * @param strDateTime
     *            日期/时间
     * @param inputFmt
     *            输入日期/时间格式
     * @param outputFmt
     *            输出日期/时间格式
     * @return String 指定格式的日期
     */
    public static String dateFormat(String strDateTime, String inputFmt, String outputFmt)
    {
        if (StringUtils.isEmpty(strDateTime))
        {
            return "";
        }
        if (StringUtils.isEmpty(inputFmt))
        {
            return "";
        }
        if (StringUtils.isEmpty(outputFmt))
        {
            return "";
        }
        // findDatePart returns empty for a part missing from the pattern, so this check only
        // rejects parts that are present and all zeros. For example, "00000000" with yyyyMMdd
        // fails on its year "0000".
        if (findDatePart(strDateTime, inputFmt, YEAR).equals("0000") || findDatePart(strDateTime, inputFmt, MONTH).equals("00")
                || findDatePart(strDateTime, inputFmt, DAY).equals("00"))
        {
            return "";
        }
        // 根据当前系统日期补全缺项部分
        long now = System.currentTimeMillis();
        // Missing parts are appended to the end of both the text and the pattern. This keeps the
        // offsets of existing parts valid for the later findDatePart calls, and each check sees
        // the pattern as extended by the one before. Example: "1130" with HHmm becomes "1130" plus
        // year, month and day, read with HHmmyyyyMMdd.
        if (StringUtils.isEmpty(findDatePart(strDateTime, inputFmt, YEAR)))
        {
            strDateTime += String.format("%tY", now);
            inputFmt += YEAR;
        }
        if (StringUtils.isEmpty(findDatePart(strDateTime, inputFmt, MONTH)))
        {
            strDateTime += String.format("%tm", now);
            inputFmt += MONTH;
        }
        if (StringUtils.isEmpty(findDatePart(strDateTime, inputFmt, DAY)))
        {
            strDateTime += String.format("%td", now);
            inputFmt += DAY;
        }
        Date datetmp = null;
        try
        {
            // The constructor throws IllegalArgumentException for an invalid pattern, which maps
            // to empty. Parsing is lenient, so out-of-range fields roll over: "20051301" read as
            // yyyyMMdd becomes 2006-01-01.
            SimpleDateFormat formatterIn = new SimpleDateFormat(inputFmt);
            ParsePosition pos = new ParsePosition(0);
            // This parse overload returns null instead of throwing when the text does not match.
            // It stops where the pattern ends, so text after a match is ignored.
            datetmp = formatterIn.parse(strDateTime, pos);
        }
        catch (IllegalArgumentException e)
        {
            return "";
        }
        if (datetmp == null)
        {
            return "";
        }
        else
        {
            // Output uses the default time zone and locale.
            SimpleDateFormat formatterOut = new SimpleDateFormat(outputFmt);
            return formatterOut.format(datetmp);
        }
    }

    /**
     * 按格式中某部分的位置，从日期/时间中取出该部分
     * 
     * @param strDateTime
     *            日期/时间
     * @param inputFmt
     *            日期/时间格式
     * @param interval
     *            要取出的部分（如 yyyy、MM、dd）
     * @return String 取出的部分，格式中不含该部分时返回空
     */
    public static String findDatePart(String strDateTime, String inputFmt, String interval)
    {
        // Example: ("20050808", "yyyyMMdd", "MM") finds MM at offset 4 and returns "08". The
        // lookup uses the first occurrence's character offset in the pattern, so it lines up only
        // when the text has the same fixed width as the pattern. StringUtils.mid returns a shorter
        // or empty piece when the text ends early, and matching is case-sensitive, so "mm" never
        // matches "MM".
        if (inputFmt.contains(interval) == NO)
        {
            return "";
        }
        return StringUtils.mid(strDateTime, StringUtils.indexOf(inputFmt, interval), StringUtils.length(interval));
    }

    /**
     * 判断日期时间格式是否为yyyy-MM-dd HH:mm:ss的日期时间
     * 
     * @param strDateTime
     *            日期/时间
     * @return boolean true:是；false:否
     */
    public static boolean isValidDate(String strDateTime)
    {
        return isValidDate(strDateTime, PLAIN_DATE);
    }

    /**
     * 判断日期时间格式是否不是yyyy-MM-dd HH:mm:ss的日期时间
     * 
     * @param strDateTime
     *            日期/时间
     * @return boolean true:不是；false:是
     */
    public static boolean isInvalidDate(String strDateTime)
    {
        return isValidDate(strDateTime, PLAIN_DATE) == NO;
    }

    /**
     * 判断日期时间格式是否为指定的日期时间格式
     * 例：isValidDate("2005-08-08 11:11:11","yyyy-MM-dd HH:mm:ss");
     * YYYY:表示4位数年份
     * MM:表示2位数月份
     * dd:表示2位数日期
     * HH:表示2位数小时(24小时)
     * mm:表示2位数分钟
     * ss:表示2位数秒钟
     * 
     * @param strDateTime
     *            日期/时间
     * @param inputFmt
     *            日期/时间格式
     * @return boolean true:是；false:否
     */
    public static boolean isValidDate(String strDateTime, String inputFmt)
    {
        if (StringUtils.isEmpty(strDateTime))
        {
            return false;
        }
        if (StringUtils.isEmpty(inputFmt))
        {
            return false;
        }
        // This is the same zero screen as dateFormat; parts absent from the pattern pass it.
        if (findDatePart(strDateTime, inputFmt, YEAR).equals("0000") || findDatePart(strDateTime, inputFmt, MONTH).equals("00")
                || findDatePart(strDateTime, inputFmt, DAY).equals("00"))
        {
            return false;
        }
        try
        {
            SimpleDateFormat formatterIn = new SimpleDateFormat(inputFmt);
            // Unlike dateFormat, parsing here is strict, so "2005-02-30 00:00:00" is rejected.
            // Trailing text after a full match still passes, because this parse overload does not
            // require the whole string to be consumed. Missing parts are not filled in here.
            formatterIn.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date datetmp = formatterIn.parse(strDateTime, pos);
            if (datetmp == null)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
    }

    /**
     * 判断日期时间格式是否不是指定的日期时间格式
     * 例：isInvalidDate("2005-08-08 11:11:11","yyyy-MM-dd HH:mm:ss");
     * YYYY:表示4位数年份
     * MM:表示2位数月份
     * dd:表示2位数日期
     * HH:表示2位数小时(24小时)
     * mm:表示2位数分钟
     * ss:表示2位数秒钟
     * 
     * @param strDateTime
     *            日期/时间
     * @param inputFmt
     *            日期/时间格式
     * @return boolean true:不是；false:是
     */
    public static boolean isInvalidDate(String strDateTime, String inputFmt)
    {
        return isValidDate(strDateTime, inputFmt) == NO;
    }

    /**
     * 将指定格式的日期/时间 转换为 日期/时间类型
     * 例：strToDate("2005-08-08 11:11:11","yyyy-MM-dd HH:mm:ss");
     * YYYY:表示4位数年份
     * MM:表示2位数月份
     * dd:表示2位数日期
     * HH:表示2位数小时(24小时)
     * mm:表示2位数分钟
     * ss:表示2位数秒钟
     * 
     * @param strDateTime
     *            日期/时间
     * @param inputFmt
     *            日期/时间格式
     * @return Date 日期
     */
    public static Date strToDate(String strDateTime, String inputFmt)
    {
        // Unlike dateFormat, all-zero parts are not screened here, and the
        // IllegalArgumentException for an invalid pattern reaches the caller.
        if (StringUtils.isEmpty(strDateTime) || StringUtils.isEmpty(inputFmt))
        {
            return null;
        }
        // 根据当前系统日期补全缺项部分
        long now = System.currentTimeMillis();
        // The same completion as dateFormat: year, month and day absent from the pattern are
        // appended from the current date.
        if (StringUtils.isEmpty(findDatePart(strDateTime, inputFmt, YEAR)))
        {
            strDateTime += String.format("%tY", now);
            inputFmt += YEAR;
        }
        if (StringUtils.isEmpty(findDatePart(strDateTime, inputFmt, MONTH)))
        {
            strDateTime += String.format("%tm", now);
            inputFmt += MONTH;
        }
        if (StringUtils.isEmpty(findDatePart(strDateTime, inputFmt, DAY)))
        {
            strDateTime += String.format("%td", now);
            inputFmt += DAY;
        }
        SimpleDateFormat formatterIn = new SimpleDateFormat(inputFmt);
        ParsePosition pos = new ParsePosition(0);
        // Parsing is lenient and returns null when the text does not match.
        return formatterIn.parse(strDateTime, pos);
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss 的日期/时间 转换为 日期/时间类型
     * 
     * @param strDateTime
     *            日期/时间
     * @return Date 日期
     */
    public static Date strToDate(String strDateTime)
    {
        if (StringUtils.isEmpty(strDateTime))
        {
            return null;
        }
        // The input is first normalised by digit count through plainDateTime. So "2005/09/27
        // 11:12:10" parses, while a 10-digit input becomes empty and the next call turns it into
        // null.
        return strToDate(plainDateTime(strDateTime), PLAIN_DATE);
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss 的日期/时间 转换为 日期/时间类型
     * 
     * @param strDateTime
     *            日期/时间
     * @param defaultValue
     *            默认值
     * @return Date 日期
     */
    public static Date strToDate(String strDateTime, Date defaultValue)
    {
        // The text is parsed straight against yyyy-MM-dd HH:mm:ss, without the digit normalisation
        // of the one-argument overload. A null result from an empty or unmatched string selects
        // defaultValue.
        Date result = strToDate(strDateTime, PLAIN_DATE);
        if (isNotNull(result))
        {
            return result;
        }
        else
        {
            return defaultValue;
        }
    }

    /**
     * 判断对象是否不为 null
     * 
     * @param obj
     *            对象
     * @return boolean true:不为 null
     */
    public static boolean isNotNull(Object obj)
    {
        if (obj != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 将日期/时间 转换为 指定格式的日期/时间
     * 例：dateToStr(new Date(),"yyyy-MM-dd HH:mm:ss");
     * YYYY:表示4位数年份
     * MM:表示2位数月份
     * dd:表示2位数日期
     * HH:表示2位数小时(24小时)
     * mm:表示2位数分钟
     * ss:表示2位数秒钟
     * 
     * @param dateTime
     *            日期/时间
     * @param outputFmt
     *            所需格式
     * @return String 指定格式的日期/时间
     */
    public static String dateToStr(Date dateTime, String outputFmt)
    {
        // Formats in the default time zone and locale with a formatter created for this call.
        SimpleDateFormat formatterOut = new SimpleDateFormat(outputFmt);
        return formatterOut.format(dateTime);
    }

    /**
     * 将日期/时间 转换为 指定格式的日期/时间
     * 例：dateToStr(new Date(),"yyyy-MM-dd HH:mm:ss");
     * YYYY:表示4位数年份
     * MM:表示2位数月份
     * dd:表示2位数日期
     * HH:表示2位数小时(24小时)
     * mm:表示2位数分钟
     * ss:表示2位数秒钟
     * 
     * @param dateTime
     *            日期/时间
     * @param tz
     *            时区
     * @param outputFmt
     *            所需格式
     * @return String 指定格式的日期/时间
     */
    public static String dateToStr(Date dateTime, TimeZone tz, String outputFmt)
    {
        SimpleDateFormat formatterOut = new SimpleDateFormat(outputFmt);
        // Only the formatter's zone changes; the instant stays the same, so one Date prints
        // different wall-clock text for different zones.
        formatterOut.setTimeZone(tz);
        return formatterOut.format(dateTime);
    }

    /**
     * 将日期/时间 转换为 yyyy-MM-dd HH:mm:ss 的日期/时间
     * 
     * @param dateTime
     *            日期/时间
     * @return String 指定格式的日期/时间
     */
    public static String dateToStr(Date dateTime)
    {
        return dateToStr(dateTime, PLAIN_DATE);
    }

    /**
     * 求两个日期之间的时间差
     * 例：dateDiff("2005-09-27 11:12:10","2005-08-08 11:11:11","ss");
     * 
     * @param :o_strDateTime1
     *            --日期类型1
     * @param :o_strDateTime2
     *            --日期类型2
     * @param :interval
     *            --时间差类型
     * @return long 时间差
     */
    public static long dateDiff(String o_strDateTime1, String o_strDateTime2, String interval)
    {
        // A null or empty interval, or two null inputs, give 0 before any parsing.
        long diff = 0;
        if (interval == null || interval.equals(""))
        {
            return diff;
        }
        diff = 0;
        if (o_strDateTime1 == null && o_strDateTime2 == null)
        {
            return diff;
        }
        // Both strings go through strToDate(String), so any text it cannot normalise counts as
        // null below.
        Date dateTime1 = strToDate(o_strDateTime1);
        Date dateTime2 = strToDate(o_strDateTime2);
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        // When only one side parses, the missing side acts as zero. yyyy returns the other side's
        // year and MM its 1-based month, negated when the first side is missing. Other intervals
        // use that side's epoch milliseconds.
        if (dateTime1 == null)
        {
            if (dateTime2 == null)
            {
                return diff;
            }
            c2.setTime(dateTime2);
            if (StringUtils.equals(interval, YEAR))
            {
                diff = -c2.get(Calendar.YEAR);
                return diff;
            }
            if (StringUtils.equals(interval, MONTH))
            {
                diff = -c2.get(Calendar.MONTH) - 1;
                return diff;
            }
            diff = -c2.getTimeInMillis();
        }
        else if (dateTime2 == null)
        {
            c1.setTime(dateTime1);
            if (StringUtils.equals(interval, YEAR))
            {
                diff = c1.get(Calendar.YEAR);
                return diff;
            }
            if (StringUtils.equals(interval, MONTH))
            {
                diff = c1.get(Calendar.MONTH) + 1;
                return diff;
            }
            diff = c1.getTimeInMillis();
        }
        else
        {
            c1.setTime(dateTime1);
            c2.setTime(dateTime2);
            diff = c1.getTimeInMillis() - c2.getTimeInMillis();
        }
        // Reached only when both sides parsed, because the one-sided yyyy and MM cases returned
        // above. yyyy counts calendar-year changes, not elapsed years, so 2005-12-31 against
        // 2006-01-01 gives -1.
        if (StringUtils.equals(interval, YEAR))
        {
            diff = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR);
            return diff;
        }
        if (StringUtils.equals(interval, MONTH))
        {
            // Months are compared as year*12+month, so 2005-09-27 against 2005-08-08 gives 1
            // whatever the day.
            diff = c1.get(Calendar.YEAR) * TWELVE - c2.get(Calendar.YEAR) * TWELVE + c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH);
            return diff;
        }
        if (StringUtils.equals(interval, DAY))
        {
            // Day, hour, minute and second divide the millisecond difference with integer
            // division, which truncates toward zero. 2005-09-27 11:12:10 minus 2005-08-08 11:11:11
            // is 50 days and 59 seconds, so dd gives 50. The divisor 86,400,000 fits in an int.
            diff = diff / (THOUSAND * SIXTY * SIXTY * 24);
            return diff;
        }
        if (StringUtils.equals(interval, HOUR))
        {
            diff = diff / (THOUSAND * SIXTY * SIXTY);
            return diff;
        }
        if (StringUtils.equals(interval, MINUTE))
        {
            diff = diff / (THOUSAND * SIXTY);
            return diff;
        }
        if (StringUtils.equals(interval, SECOND))
        {
            diff = diff / THOUSAND;
            return diff;
        }
        // An unrecognised interval returns the raw millisecond difference.
        return diff;
    }

    /**
     * 日期/时间 加减运算函数(返回 日期/时间字符串) <br>
     * 日期/时间 增加1秒钟的例子： dateCompute('2005-09-27
     * 11:12:10',1,'ss');
     * 
     * @param strDateTime
     *            日期/时间
     * @param diff
     *            差距
     * @param interval
     *            差距种类
     * @return String 指定格式的日期/时间
     */
    public static String dateCompute(String strDateTime, int diff, String interval)
    {
        if (StringUtils.isEmpty(strDateTime))
        {
            return "";
        }
        // Text that strToDate cannot parse gives an empty string.
        Date dateTime = strToDate(strDateTime);
        if (isNull(dateTime))
        {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dateTime);
        // Calendar.add carries into larger fields and clamps the day when the target month is
        // shorter, so 2005-01-31 plus 1 MM gives 2005-02-28.
        if (StringUtils.equals(interval, YEAR))
        {
            c.add(Calendar.YEAR, diff);
        }
        else if (StringUtils.equals(interval, MONTH))
        {
            c.add(Calendar.MONTH, diff);
        }
        else if (StringUtils.equals(interval, DAY))
        {
            c.add(Calendar.DAY_OF_MONTH, diff);
        }
        else if (StringUtils.equals(interval, HOUR))
        {
            c.add(Calendar.HOUR_OF_DAY, diff);
        }
        else if (StringUtils.equals(interval, MINUTE))
        {
            c.add(Calendar.MINUTE, diff);
        }
        else if (StringUtils.equals(interval, SECOND))
        {
            c.add(Calendar.SECOND, diff);
        }
        else
        {
            // Any other interval name adds days.
            c.add(Calendar.DAY_OF_MONTH, diff);
        }
        // The result is printed with dateToStr and passed through dateFormat with yyyy-MM-dd
        // HH:mm:ss on both sides, so dateCompute("2005-09-27 11:12:10", 1, "ss") returns
        // "2005-09-27 11:12:11".
        return dateFormat(dateToStr(c.getTime()), PLAIN_DATE, PLAIN_DATE);
    }

    /**
     * 日期/时间 加减运算函数(返回 日期/时间 Date) <br>
     * 日期/时间 增加1秒钟的例子： dateComputeToDate('2005-09-27 11:12:10',1,'ss');
     * 
     * @param strDateTime
     *            日期/时间
     * @param diff
     *            差距
     * @param interval
     *            差距种类
     * @return Date 指定格式的日期/时间
     */
    public static Date dateComputeToDate(String strDateTime, int diff, String interval)
    {
        // Empty input returns the current time without applying diff, while text that fails to
        // parse returns null.
        if (StringUtils.isEmpty(strDateTime))
        {
            return new Date();
        }
        Date dateTime = strToDate(strDateTime);
        if (isNull(dateTime))
        {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dateTime);
        // Interval handling matches dateCompute, and any unrecognised name adds days.
        if (StringUtils.equals(interval, YEAR))
        {
            c.add(Calendar.YEAR, diff);
        }
        else if (StringUtils.equals(interval, MONTH))
        {
            c.add(Calendar.MONTH, diff);
        }
        else if (StringUtils.equals(interval, DAY))
        {
            c.add(Calendar.DAY_OF_MONTH, diff);
        }
        else if (StringUtils.equals(interval, HOUR))
        {
            c.add(Calendar.HOUR_OF_DAY, diff);
        }
        else if (StringUtils.equals(interval, MINUTE))
        {
            c.add(Calendar.MINUTE, diff);
        }
        else if (StringUtils.equals(interval, SECOND))
        {
            c.add(Calendar.SECOND, diff);
        }
        else
        {
            c.add(Calendar.DAY_OF_MONTH, diff);
        }
        return c.getTime();
    }

    /**
     * 日期 加减运算函数 <br>
     * 日期 增加1秒钟的例子： dateAddCompute(new Date(),1,'ss');
     * 
     * @param dateTime
     *            日期/时间
     * @param diff
     *            差距
     * @param interval
     *            差距种类
     * @return Date 指定格式的日期/时间
     * 
     */
    public static Date dateAddCompute(Date dateTime, int diff, String interval)
    {
        // dateTime must not be null, because Calendar.setTime reads it; the passed Date itself is
        // not modified, since the result comes from a separate Calendar.
        Calendar c = Calendar.getInstance();
        c.setTime(dateTime);
        // Interval names are matched case-sensitively, so "MM" adds months while "mm" adds
        // minutes; any other name adds days.
        if (StringUtils.equals(interval, YEAR))
        {
            c.add(Calendar.YEAR, diff);
        }
        else if (StringUtils.equals(interval, MONTH))
        {
            c.add(Calendar.MONTH, diff);
        }
        else if (StringUtils.equals(interval, DAY))
        {
            c.add(Calendar.DAY_OF_MONTH, diff);
        }
        else if (StringUtils.equals(interval, HOUR))
        {
            c.add(Calendar.HOUR_OF_DAY, diff);
        }
        else if (StringUtils.equals(interval, MINUTE))
        {
            c.add(Calendar.MINUTE, diff);
        }
        else if (StringUtils.equals(interval, SECOND))
        {
            c.add(Calendar.SECOND, diff);
        }
        else
        {
            c.add(Calendar.DAY_OF_MONTH, diff);
        }
        return c.getTime();
    }

    /**
     * 判断对象是否为 null
     * 
     * @param obj
     *            对象
     * @return boolean true:为 null
     */
    public static boolean isNull(Object obj)
    {
        if (obj == null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 替换日期中的某一个部分 <br>
     * 说明：A)可替换部分：yyyy－年、MM－月、dd－日、HH－时、mm－分、ss－秒，其它值按日处理。 <br>
     * B)输入错误日期或替换部分、新值为空时，返回空 <br>
     * C)如果新数是个负数，返回原来的日期时间 <br>
     * D)如果替换年、月或日时新值为零，则返回空，如：dateReplace("2005-04-23","dd","0") <br>
     * 例：dateReplace("2005-08-01 11:12:10","dd","24");
     * 
     * @param strDateTime
     *            字符类型yyyy-MM-dd HH:mm:ss的日期时间
     * @param replacePart
     *            替换部分：yyyy、MM、dd、HH、mm、ss
     * @param newValue
     *            新值（数字）
     * @return String String yyyy-MM-dd HH:mm:ss的日期时间
     */
    public static String dateReplace(String strDateTime, String replacePart, String newValue)
    {
        if (StringUtils.isEmpty(strDateTime))
        {
            return "";
        }
        if (StringUtils.isEmpty(replacePart))
        {
            return "";
        }
        if (StringUtils.isEmpty(newValue))
        {
            return "";
        }
        // The date may be in any digit layout that plainDateTime accepts, because it is parsed
        // through strToDate(String).
        Date dateTime = strToDate(strDateTime);
        if (isNull(dateTime))
        {
            return "";
        }
        // newValue must be an integer string; otherwise Integer.parseInt throws
        // NumberFormatException out of this method.
        int value = Integer.parseInt(newValue);
        // A negative value leaves the date unchanged and returns it reformatted as yyyy-MM-dd
        // HH:mm:ss.
        if (value < 0)
        {
            return dateFormat(dateToStr(dateTime), PLAIN_DATE, PLAIN_DATE);
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dateTime);

        if (StringUtils.equals(replacePart, YEAR))
        {
            if (value == 0)
            {
                return "";
            }
            c.set(Calendar.YEAR, value);
        }
        else if (StringUtils.equals(replacePart, MONTH))
        {
            if (value == 0)
            {
                return "";
            }
            // Calendar months are 0-based, hence value minus 1: "8" sets August.
            c.set(Calendar.MONTH, value - 1);

        }
        else if (StringUtils.equals(replacePart, DAY))
        {
            if (value == 0)
            {
                return "";
            }
            // Calendar is lenient by default, so a day beyond the month rolls over: "2005-04-23"
            // with dd 31 becomes 2005-05-01 00:00:00, and "2005-08-01 11:12:10" with dd 24 gives
            // "2005-08-24 11:12:10".
            c.set(Calendar.DAY_OF_MONTH, value);
        }
        else if (StringUtils.equals(replacePart, HOUR))
        {
            // Hour, minute and second accept zero, and out-of-range values roll over too, so HH 25
            // moves to 01:00 on the next day.
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(newValue));
        }
        else if (StringUtils.equals(replacePart, MINUTE))
        {
            c.set(Calendar.MINUTE, Integer.parseInt(newValue));
        }
        else if (StringUtils.equals(replacePart, SECOND))
        {
            c.set(Calendar.SECOND, Integer.parseInt(newValue));
        }
        else
        {
            // Any other part name sets the day of month, without the zero check applied to dd.
            c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(newValue));
        }
        // The adjusted time goes through the same dateToStr and dateFormat round trip as
        // dateCompute, giving yyyy-MM-dd HH:mm:ss text.
        return dateFormat(dateToStr(c.getTime()), PLAIN_DATE, PLAIN_DATE);
    }

}
