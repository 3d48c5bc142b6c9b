/*
 * Builds and shows a drop-down list popup anchored below a view, and turns parallel icon and title
 * lists into the row maps its SimpleAdapter reads. getData produces maps keyed imgIcon and
 * itemInfo, which showPopMenu binds to the row layout's icon and text views. The caller keeps the
 * PopupWindow that showPopMenu returns and passes it back on later calls, so the window is built
 * only once.
 */
package com.renvizo.earlyEducation.tool.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.renvizo.earlyEducation.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.utils.ViewUtils;
import kt.api.ui.Logger.ktlog;

/**
 * 菜单帮助类
 */
public class PopMenuUtil {

    private final static String TAG = "PopMenuUtil";
    /**
     * Holds a negative pixel value after the first call, so the menu sits slightly up over the
     * anchor's bottom edge; zero means not yet computed.
     */
    private static int menuYOffset=0; //菜单的y偏移

    public static PopupWindow showPopMenu(Context context, PopupWindow mPopupWindow,
                                          List<? extends Map<String, ?>> data, View showAsView, AdapterView.OnItemClickListener onItemClickListener){
        // Converted once, using the first caller's context; later calls reuse that pixel value.
        if(menuYOffset==0){
            menuYOffset=-ViewUtils.dipToPx(context,6);
        }

        // Only a null window is built; for an existing window the data and listener arguments are
        // ignored, so new items need a null window passed in.
        if (mPopupWindow == null) {
            View layout = View.inflate(context, R.layout.commom_popupwindow_list, null);
            ListView listView = (ListView) layout.findViewById(R.id.popuo_listview);

            listView.setAdapter(new SimpleAdapter(context, data,
                    R.layout.common_popup_list_item,
                    new String[]{"imgIcon", "itemInfo"},
                    new int[]{R.id.left_icon, R.id.text_item_info})
            );

            listView.setOnItemClickListener(onItemClickListener);

            // Measured with unspecified bounds so the layout has its natural size before the
            // window wraps its content.
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            mPopupWindow = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            // Setting a non-null, empty background lets outside touches dismiss the window
            // together with setOutsideTouchable.
            BitmapDrawable dw = new BitmapDrawable(context.getResources(), (Bitmap) null);
            mPopupWindow.setBackgroundDrawable(dw);
            mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            mPopupWindow.setOutsideTouchable(true);
        }

        // A window that is already showing is dismissed and shown again at the anchor, so repeated
        // calls reposition it rather than toggle it.
        if (mPopupWindow.isShowing()) {          //显示时
            mPopupWindow.dismiss();
        }

        // 向下偏移
        mPopupWindow.showAsDropDown(showAsView, 0, menuYOffset);
        return mPopupWindow;
    }

    /**
     * 菜单数据获取
     */
    public static List<? extends Map<String, ?>> getData(List<Integer> imgIds, List<String> menuTitles) {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // Null or empty titles log an error and return an empty list.
        if(menuTitles ==null || menuTitles.size()==0){
            ktlog.e(TAG,"menu titles can't be empty!!!");
            return data;
        }
        for (int i = 0; i < menuTitles.size(); i++) {
            // The titles set the row count. An icon is null when imgIds is null, is shorter than
            // the titles, or holds Integer.MIN_VALUE at that index; for example, 3 titles with
            // icons [a, b] give a null icon on the third row.
            Map<String, Object> map = new HashMap<String, Object>();

            //没有配置图标
            if(imgIds==null || i >= imgIds.size() || imgIds.get(i)==Integer.MIN_VALUE){
                map.put("imgIcon",null);
            }else{
                map.put("imgIcon", imgIds.get(i));
            }

            map.put("itemInfo", menuTitles.get(i));
            data.add(map);
        }
        return data;
    }

    public static List<? extends Map<String, ?>> getData(int[] imgIds,
                                                         String[] menuTitles) {
        List<Integer> imgIdList=new ArrayList<Integer>();

        List<String> menuTitlesList=new ArrayList<String>();

        if(imgIds!=null && imgIds.length>0){
            for (int imgId : imgIds) {
                imgIdList.add(imgId);
            }
        }

        if(menuTitles!=null && menuTitles.length>0){
            // Arrays.asList gives a fixed-size list backed by menuTitles.
            menuTitlesList= Arrays.asList(menuTitles);
        }

        return getData(imgIdList,menuTitlesList);
    }
}
