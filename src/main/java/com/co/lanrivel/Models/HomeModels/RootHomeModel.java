package com.co.lanrivel.Models.HomeModels;

/**
 * One chore: its text, its type (a default chore or a custom one), whether it is selected for the
 * wheel, and how many times the wheel has landed on it.
 */
public class RootHomeModel {
    String name;
    String type;
    boolean isSelected;
    Integer count = 0;

    public RootHomeModel(String name, String type, boolean isSelected) {
        this.name = name;
        this.type = type;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
