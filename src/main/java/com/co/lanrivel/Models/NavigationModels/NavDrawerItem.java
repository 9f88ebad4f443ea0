package com.co.lanrivel.Models.NavigationModels;

/**
 * One drawer tile: its title and its icon's drawable id.
 */
public class NavDrawerItem {
    private String title;
    private int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
