/*
 * Holds the data for one settings row: a row variant, left icon and title resource ids, right-hand
 * text and icon id, and an image width and height. Each setter returns this, so create builds a
 * whole row in one chained expression.
 */
package com.renvizo.earlyEducation.codes.ui.activity.setting.mode;

public class SettingItemMod {

  public static SettingItemMod create(E_SItemType eItemType, int ivResId, int titleTextId, String content, int rivResId) {
    // The short form passes -1 for both the image width and the image height.
    return create(eItemType, ivResId, titleTextId, content, rivResId, -1, -1);
  }

  public static SettingItemMod create(E_SItemType eItemType, int ivResId, int titleTextId, String content, int rivResId, int imageWidth, int imageHeigth) {
    // Setters run in sequence on a fresh instance, so each argument lands in its matching field.
    return new SettingItemMod().seteItemType(eItemType).setLeftIvResId(ivResId).setLeftTextResId(titleTextId)
      .setRightText(content).setRightIvResId(rivResId).setImageSize(imageWidth, imageHeigth);
  }

  /**
   * Selects a row variant. This class only stores the value and never branches on it.
   */
  public enum E_SItemType {
    eNormal,
    eNoLeftIv,
    eNoRightIv,
    eNoIv,
  }

  public E_SItemType eItemType;
  public int leftIvResId;
  public int leftTextResId;
  public String rightText;
  public int rightIvResId;

  public int imageWidth;
  public int imageHeigth;

  public SettingItemMod seteItemType(E_SItemType eItemType) {
    this.eItemType = eItemType;
    return this;
  }

  public SettingItemMod setLeftIvResId(int leftIvResId) {
    this.leftIvResId = leftIvResId;
    return this;
  }

  public SettingItemMod setLeftTextResId(int leftTextResId) {
    this.leftTextResId = leftTextResId;
    return this;
  }

  public SettingItemMod setRightText(String rightText) {
    this.rightText = rightText;
    return this;
  }

  public SettingItemMod setRightIvResId(int rightIvResId) {
    this.rightIvResId = rightIvResId;
    return this;
  }

  public SettingItemMod setImageSize(int widht, int height) {
    this.imageWidth=widht;
    this.imageHeigth=height;
    return this;
  }

}
