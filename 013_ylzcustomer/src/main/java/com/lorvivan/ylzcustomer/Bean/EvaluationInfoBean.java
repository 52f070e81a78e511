/*
 * UI rating tag: name and id are fixed at construction, and only selected can change afterwards.
 */
package com.lorvivan.ylzcustomer.Bean;

/**
 * 评价标签（界面用）
 */
public class EvaluationInfoBean {
    private String name;//标签名称
    private boolean selected;//是否选中
    private int id;//标签id

    /**
     * Leaves selected false and id 0, for tags that need only a label.
     */
    public EvaluationInfoBean(String name) {
        this.name = name;
    }

    public EvaluationInfoBean(String name, boolean selected, int id) {
        this.name = name;
        this.selected = selected;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }
}
