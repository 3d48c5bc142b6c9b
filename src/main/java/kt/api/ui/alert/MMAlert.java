/*
 * Builds and shows selection sheets as Dialogs anchored to the bottom of the screen, either a
 * vertical list of text items or a grid of Sharable entries with a cancel button. Each builder
 * inflates its layout and attaches an adapter. It sets an item click handler that reports the
 * tapped position to the caller before dismissing. It then positions the window, allows
 * touch-outside cancelling, sets the content and shows the dialog. The two shorter showAlert
 * overloads pass null for the missing item types or cancel listener and delegate to the full one.
 * Each call returns a dialog that is already showing, so the caller can dismiss it later.
 */
package kt.api.ui.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.renvizo.earlyEducation.R;

import java.util.List;

import kt.api.ui.alert.Sharable;

public final class MMAlert {

	/**
	 * 显示警告， 从底部弹出
	 */
	public static Dialog showAlert(Context context, String[] items,
			OnAlertSelectId selectListener) {
		// With no item types and no cancel listener, a back press or outside touch closes the
		// sheet without telling the caller.
		return showAlert(context, items, null, selectListener, null);
	}

	/**
	 * 显示警告， 从底部弹出
	 */
	public static Dialog showAlert(Context context, String[] items,
			int[] itemtypes, OnAlertSelectId selectListener) {
		// Item types reach the adapter, but cancelling still goes unreported.
		return showAlert(context, items, itemtypes, selectListener, null);
	}

	/**
	 * 显示警告 可以设置各项类型、取消操作的回调绑定
	 */
	public static Dialog showAlert(Context context, String[] items,
			int[] itemtypes, final OnAlertSelectId selectListener,
			DialogInterface.OnCancelListener cancelListener) {
		// The cancel label goes to AlertAdapter together with the items, so the adapter decides
		// how it is shown.
		String cancelTxt = context.getString(R.string.app_cancel);
		final Dialog dialog = new Dialog(context, R.style.MMTheme_DataSheet);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.alert_dialog_menu_layout, null);
		// This minimum width is larger than any screen, so the sheet stretches across the dialog
		// window.
		layout.setMinimumWidth(10000);
		final ListView list = (ListView) layout.findViewById(R.id.content_list);
		// Click positions come from this adapter, so which index means which label depends on how
		// it lays out the items and cancelTxt.
		list.setAdapter(new AlertAdapter(context, items, itemtypes, cancelTxt));
		list.setDividerHeight(0);
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The listener is called before dismiss and must not be null, while cancelListener
				// may be null.
				selectListener.onClick(position);
				dialog.dismiss();
				list.requestFocus();
			}
		});
		// The window's own attribute object is edited and then pushed back through
		// onWindowAttributesChanged, before the content is set and the dialog is shown.
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.x = 0;
		lp.y = -1000;
		// Together with the bottom gravity, this pins the dialog to the screen's bottom edge.
		lp.gravity = Gravity.BOTTOM;
		dialog.onWindowAttributesChanged(lp);
		// A touch outside counts as a cancel, so it reaches cancelListener when one was given.
		dialog.setCanceledOnTouchOutside(true);
		// 设置可取消
		if (cancelListener != null) {
			dialog.setOnCancelListener(cancelListener);
		}

	    dialog.setContentView(layout);
		dialog.show();
		return dialog;
	}

	/**
	 * 显示警告 仅适用于包含九宫格布局的dialog
	 */
	public static Dialog showGridAlert(Context context, final List<Sharable> shares,
			final OnAlertSelectId selectListener) {
		// This grid sheet reports only selections; nothing tells the caller when the sheet closes
		// without one.
		Dialog dialog = new Dialog(context, R.style.MMTheme_DataSheet);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.alert_dialog_layout, null);
		layout.setMinimumWidth(10000);
		final GridView gridView = (GridView) layout.findViewById(R.id.content_list);
		Button mButton = (Button) layout.findViewById(R.id.btn_operate_cancel);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This overload's cancel button only dismisses; the listener gets no cancel
				// callback.
				dialog.dismiss();
			}
		});
		// The listener receives this adapter's positions over shares.
		gridView.setAdapter(new GridAdapter(context,shares));
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectListener.onClick(position);
				dialog.dismiss();
				gridView.requestFocus();
			}
		});
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = -1000;
		lp.gravity = Gravity.BOTTOM;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(layout);
		//动画
		window.setWindowAnimations(R.style.DialogAnimation);
		dialog.show();
		return dialog;
	}

	public static Dialog showGridAlert(Context context, final List<Sharable> shares,
									   final OnAlertSelectCancle listener) {
		// Same grid sheet as the overload above, except that this listener is also told about
		// every way of closing the sheet without a selection.
		Dialog dialog = new Dialog(context, R.style.MMTheme_DataSheet);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.alert_dialog_layout, null);
		layout.setMinimumWidth(10000);
		final GridView gridView = (GridView) layout.findViewById(R.id.content_list);
		Button mButton = (Button) layout.findViewById(R.id.btn_operate_cancel);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// dismiss() does not fire the OnCancelListener, so onCancle runs exactly once
				// whether the button, back or an outside touch closes the sheet.
				dialog.dismiss();
				listener.onCancle();
			}
		});
		gridView.setAdapter(new GridAdapter(context,shares));
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The selection is reported before dismiss. Because dismiss is not a cancel,
				// onCancle is not called after a pick.
				listener.onClick(position);
				dialog.dismiss();
				gridView.requestFocus();
			}
		});
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = -1000;
		lp.gravity = Gravity.BOTTOM;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		// 设置可取消
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				listener.onCancle();
			}
		});
		dialog.setContentView(layout);
		//动画
		window.setWindowAnimations(R.style.DialogAnimation);
		dialog.show();
		return dialog;
	}

	/**
	 * whichButton is the adapter position of the tapped row or cell.
	 */
	public interface OnAlertSelectId {
		// index starting from 0
		public void onClick(int whichButton);
	}

	/**
	 * Used by the second showGridAlert. onClick receives the tapped position, and onCancle covers
	 * the cancel button, a back press or a touch outside.
	 */
	public interface OnAlertSelectCancle{
		public void onClick(int whichButton);
		public void onCancle();
	}
}
