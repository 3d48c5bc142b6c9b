/*
 * Describes one menu entry (type, title, icon and click action) plus an optional list of child
 * entries, built with chained setters. It is Serializable so a whole menu tree can be handed to
 * HybridWebActivityHelper.setMenu. getIcons and getTitles fill parallel lists from the children
 * when they are first called, one element per child, in child order.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview.menu;

import com.renvizo.earlyEducation.codes.HztApp;

import java.io.Serializable;
import java.util.ArrayList;

public class HybridMenuItem implements Serializable {
    private static final long serialVersionUID = 9085372967383713784L;

    public static final int MENU_TYPE_TEXT = 0x01;
    public static final int MENU_TYPE_IMG = 0x02;
    public static final int MENU_TYPE_IMG_AND_TEXT = 0x03;
    private int mType; //文字和图片
    private String mTitle;
    /**
     * Integer.MIN_VALUE marks "no icon set". A child that never called setIcon adds this value to
     * its parent's icons list.
     */
    private int mIconResId = Integer.MIN_VALUE;

    public ArrayList<HybridMenuItem> subMenu = new ArrayList<>();
    private ArrayList<Integer> icons = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    public HybridMenuItem(int type) {
        mType = type;
    }

    public void initSubMenuInfo() {
        if (hasSubMenu()) {
            // Filling runs only while icons or titles is empty. After the first getter call, the
            // lists stay as they were built.
            if (icons.size() == 0 || titles.size() == 0) {
                int num = subMenu.size();
                for (HybridMenuItem item : subMenu) {
                    // Index i in icons and titles refers to the same child as index i in subMenu.
                    icons.add(item.getIconResId());
                    titles.add(item.getTitle());
                }
            }
        }
    }

    public ArrayList<Integer> getIcons() {
        initSubMenuInfo();
        return icons;
    }

    public ArrayList<String> getTitles() {
        initSubMenuInfo();
        return titles;
    }

    public HybridMenuItem setType(int tp) {
        mType = tp;
        return this;
    }

    public HybridMenuItem setTitle(int stringResId) {
        // The string is resolved at call time through HztApp.context, which must already be set.
        mTitle = HztApp.context.getString(stringResId);
        return this;
    }

    public HybridMenuItem setTitle(String title) {
        mTitle = title;
        return this;
    }

    public HybridMenuItem setIcon(int iconResId) {
        mIconResId = iconResId;
        return this;
    }

    private HybridMenuAction mAction;

    public HybridMenuItem setAction(HybridMenuAction action) {
        mAction = action;
        return this;
    }

    public HybridMenuItem addSubMenu(HybridMenuItem subItem) {
        subMenu.add(subItem);
        return this;
    }

    public HybridMenuItem addSubMenu(ArrayList<HybridMenuItem> subMenus) {
        subMenu.addAll(subMenus);
        return this;
    }

    public int getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public HybridMenuAction getAction() {
        return mAction;
    }

    public ArrayList<HybridMenuItem> getSubMenu() {
        return subMenu;
    }

    /**
     * A null subMenu counts as having no children, the same as an empty one.
     */
    public boolean hasSubMenu() {
        return subMenu != null && subMenu.size() > 0;
    }
}
