/*
 * Replacement for MPAndroidChart 3.x (not served on Maven Central): the row of data-set labels below the
 * plot, each after a small form in the data set's colour, wrapping to new rows when enabled.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private float formToTextSpace = 3f;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;
    private boolean wordWrap;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrap;
    }

    /**
     * Lacks the library's EMPTY and DEFAULT forms.
     */
    public enum LegendForm {
        NONE, SQUARE, CIRCLE, LINE
    }
}
