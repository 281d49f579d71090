/*
 * Handles a dialog button click by showing a progress dialog and starting a worker thread, which
 * gets this listener and a cache-directory path ending in temp.apk.
 */
package com.teltavik.Alipay;

import android.content.DialogInterface;

class InstallConfirmListener
  implements DialogInterface.OnClickListener
{
  final MobileSecurePayHelper helper;

  InstallConfirmListener(MobileSecurePayHelper helper)
  {
    this.helper = helper;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    String str = helper.mContext.getCacheDir().getAbsolutePath() + "/" + "temp.apk";
    // The progress dialog is attached to the helper before the worker thread starts.
    MobileSecurePayHelper.setProgressDialog(helper, BaseHelper.showProgress(helper.mContext, null, "正在检测安全支付服务版本", false, true));
    new Thread(new PrepareApkRunnable(this, str)).start();
  }
}
