package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters;

/**
 * One heading of the public landing's drawer menu: its name and icon.
 */
public class ExpandedMenuModel {

    String iconName = "";
    int iconImg = -1;

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public int getIconImg() {
        return iconImg;
    }

    public void setIconImg(int iconImg) {
        this.iconImg = iconImg;
    }
}
