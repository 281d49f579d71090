/*
 * Handles messages for the install flow: a message whose what is 2 closes the helper's progress
 * dialog and shows the install confirmation for the path string in obj.
 */
package com.teltavik.Alipay;

import android.os.Handler;
import android.os.Message;

class InstallMessageHandler extends Handler
{
  final MobileSecurePayHelper helper;

  InstallMessageHandler(MobileSecurePayHelper helper)
  {
    this.helper = helper;
  }

  @Override
  public void handleMessage(Message message)
  {
    try
    {
      if (message.what == 2)
      {
        helper.closeProgress();
        String str = (String)message.obj;
        helper.showInstallConfirmDialog(helper.mContext, str);
      }
      super.handleMessage(message);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
