/*
 * Builds and shows a modal Android alert dialog with up to two buttons. showAlertDialog gets a
 * builder from createAlertBuilder, which only attaches buttons, and then adds the title and
 * message itself. It stops the back key and outside touches from closing the dialog, shows it,
 * logs any failure, and returns the dialog.
 */
package com.alipay.sdk.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alipay.sdk.module.util.ErrorLogger;

/**
 * 对话框创建和展示助手
 */
public class AlertDialogHelper {
	
	/**
	 * 创建 AlertDialogBuilder 对象
	 * 
	 * @param paramTitle
	 *            对话框的标题（此处未使用）
	 * @param paramString1 
	 *            对话框的左边按钮文字
	 * @param paramOnClickListener1
	 *            对话框左边按钮的监听者
	 * @param paramString2
	 *            对话框的右边按钮文字，可为null
	 * @param paramOnClickListener2
	 *            对话框的右边按钮的监听者，可为null
	 * @return AlertDialog.Builder 对话框
	 */
	public static AlertDialog.Builder createAlertBuilder(Context paramContext, String paramTitle, String paramString1,
	                                         DialogInterface.OnClickListener paramOnClickListener1,
	                                         String paramString2, DialogInterface.OnClickListener paramOnClickListener2) {
		AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramContext);
		// The right-hand text becomes the positive button, added only when the text is non-empty
		// and the listener is non-null; otherwise that button is left out.
		if (!TextUtils.isEmpty(paramString2) && paramOnClickListener2 != null) {
			localBuilder.setPositiveButton(paramString2, paramOnClickListener2);
		}
		// The left-hand text becomes the negative button under the same rule, so if both checks
		// fail the dialog has no buttons.
		if (!TextUtils.isEmpty(paramString1) && paramOnClickListener1 != null) {
			localBuilder.setNegativeButton(paramString1, paramOnClickListener1);
		}
		return localBuilder;

	}

	/**
	 * 显示对话框
	 * 
	 * @param paramString1 
	 *            对话框的标题
	 * @param paramString2
	 *            对话框显示的消息内容
	 * @param paramString3 
	 *            对话框的左边按钮文字
	 * @param paramOnClickListener1
	 *            对话框左边按钮的监听者
	 * @param paramString4
	 *            对话框的右边按钮文字，可为null
	 * @param paramOnClickListener2
	 *            对话框的右边按钮的监听者，可为null
	 */
	public static Dialog showAlertDialog(Context paramContext, String paramString1, String paramString2,
	                                     String paramString3, DialogInterface.OnClickListener paramOnClickListener1,
	                                     String paramString4, DialogInterface.OnClickListener paramOnClickListener2) {
		AlertDialog.Builder localBuilder = createAlertBuilder(paramContext, paramString1, paramString3, paramOnClickListener1,
				paramString4, paramOnClickListener2);
		// createAlertBuilder does not apply its title argument, so the title is set here.
		localBuilder.setTitle(paramString1);
		localBuilder.setMessage(paramString2);
		Dialog localAlertDialog = localBuilder.create();
		// Together with the key listener below, this leaves the buttons or code as the only way to
		// close the dialog.
		localAlertDialog.setCanceledOnTouchOutside(false);
		
		localAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Returning true consumes every back-key event, both press and release; other keys
				// return false and keep their default handling.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				} else {
					return false;
				}
			}
		});
		
		// Any Throwable from show is logged instead of propagated, and the dialog is returned
		// whether or not it appeared.
		try {
			localAlertDialog.show();
		} catch (Throwable localThrowable) {
			ErrorLogger.log("mspl", "showDialog ", localThrowable);
		}
		return localAlertDialog;
	}
}
