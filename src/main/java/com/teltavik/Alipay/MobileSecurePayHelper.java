/*
 * Keeps the context and progress dialog used while the pay plugin is set up, and asks the user
 * before handing the plugin's apk to the system installer through InstallUtil. The progress dialog
 * is set from outside through setProgressDialog and closed with closeProgress.
 */
package com.teltavik.Alipay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.bh.sdk.util.InstallUtil;

class MobileSecurePayHelper
{
  Context mContext;
  ProgressDialog mProgress;
  final Handler mHandler = new InstallMessageHandler(this);

  MobileSecurePayHelper(Context context)
  {
    this.mContext = context;
  }

  /**
   * Static setter for mProgress; closeProgress later dismisses whatever dialog was stored here.
   */
  static void setProgressDialog(MobileSecurePayHelper helper, ProgressDialog dialog)
  {
    helper.mProgress = dialog;
  }

  void closeProgress()
  {
    if (mProgress != null)
    {
      mProgress.dismiss();
      // Cleared after dismissing, so a second call finds null and does nothing.
      mProgress = null;
    }
  }

  // Asks the user to install the pay plugin's apk at apkPath; on confirm the system installer opens it.
  void showInstallConfirmDialog(final Context context, final String apkPath)
  {
    new AlertDialog.Builder(context)
      .setTitle("安装提示")
      .setMessage("需要安装安全支付服务才能付款，是否安装？")
      .setPositiveButton("安装", new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
          // Uses the dialog's context, not mContext. InstallUtil adds FLAG_ACTIVITY_NEW_TASK, so
          // the start does not depend on the context being an activity.
          InstallUtil.install(context, apkPath);
        }
      })
      .setNegativeButton("取消", null)
      .show();
  }
}
