// Stand-in for MPAndroidChart 3.1 (not served): a small working line chart, only the API the quotation chart uses.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }
}
