/*
 * Builds SpannableStrings that color, or make clickable, every match of a regular expression in a
 * text. Each method compiles message as a pattern, finds all matches in total and puts one span
 * over each match with SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at a match's edges is not
 * covered. The overloads taking an existing SpannableString add spans to it instead of a new copy,
 * so several calls can layer styles on one string. Their offsets come from total, so total has to
 * hold the same text.
 */
package com.ixsara.basic.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableStringUtils {

    public static SpannableString filterClickableMessage(String total,
                                                         String message,
                                                         @NonNull ClickableSpan widget){
        SpannableString styledText = new SpannableString(total);
        // message is regex syntax, not literal text: characters such as '.' or '+' keep their
        // pattern meaning.
        Pattern pattern = Pattern.compile(message);
        Matcher matcher = pattern.matcher(total);
        // 对匹配的文字进行样式渲染
        while (matcher.find()) {
            // A new wrapper is made for each match because setting the same span object again only
            // moves it, which would leave just the last match clickable.
            styledText.setSpan(
                    wrapClickable(widget),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledText;
    }

    public static SpannableString filterClickableMessage(SpannableString spannableString, String total,
                                                         String message,
                                                         @NonNull ClickableSpan widget){

        Pattern pattern = Pattern.compile(message);
        Matcher matcher = pattern.matcher(total);
        // 对匹配的文字进行样式渲染
        while (matcher.find()) {
            // Offsets found in total are applied to spannableString, so a shorter spannableString
            // would make setSpan go out of range.
            spannableString.setSpan(
                    wrapClickable(widget),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString filterClickableMessage(String total,
                                                        String message,
                                                        final int color){
        SpannableString styledText = new SpannableString(total);
        Pattern pattern = Pattern.compile(message);
        Matcher matcher = pattern.matcher(total);
        // 对匹配的文字进行样式渲染
        while (matcher.find()) {
            // Built inside the loop so each match gets its own span. Clicks do nothing; the span
            // only paints the match in color, with no underline and no shadow.
            ClickableSpan clickspan = new ClickableSpan(){
                @Override
                public void onClick(@NonNull View view) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            };

            styledText.setSpan(
                    clickspan,
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledText;
    }

    public static SpannableString filterMessage(String total,
                                                String message,
                                                int color){
        SpannableString styledText = new SpannableString(total);
        Pattern pattern = Pattern.compile(message);
        Matcher matcher = pattern.matcher(total);
        // 对匹配的文字进行样式渲染
        while (matcher.find()) {
            // ForegroundColorSpan only colors the text; no click handling is attached.
            styledText.setSpan(
                    new ForegroundColorSpan(color),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledText;
    }

    public static SpannableString filterMessage(SpannableString spannableString, String total,
                                                String message,
                                                int color){

        Pattern pattern = Pattern.compile(message);
        Matcher matcher = pattern.matcher(total);
        // 对匹配的文字进行样式渲染
        while (matcher.find()) {
            spannableString.setSpan(
                    new ForegroundColorSpan(color),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Delegates both the click and the drawing to widget, producing a distinct span object with
     * the same behavior.
     */
    private static ClickableSpan wrapClickable(final ClickableSpan widget) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                widget.onClick(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                widget.updateDrawState(ds);
            }
        };
    }
}
