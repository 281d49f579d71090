/*
 * Copies the pay plugin's apk into a file at path and messages the helper reached through the
 * listener only when copying and closing succeed; an IOException is printed and sends nothing.
 */
package com.teltavik.Alipay;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class PrepareApkRunnable
  implements Runnable
{
  final InstallConfirmListener listener;
  final String path;

  PrepareApkRunnable(InstallConfirmListener listener, String path)
  {
    this.listener = listener;
    this.path = path;
  }

  @Override
  public void run()
  {
    // Writes the pay plugin's apk to path, then hands path to the helper's handler as message 2.
    MobileSecurePayHelper helper = listener.helper;
    try
    {
      InputStream in = SecurePayPlugin.openApk(helper.mContext);
      OutputStream out = new FileOutputStream(path);
      try
      {
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; )
          out.write(buffer, 0, n);
      }
      finally
      {
        // Closing runs even when the copy throws, and that exception still reaches the catch
        // below.
        in.close();
        out.close();
      }
      helper.mHandler.obtainMessage(2, path).sendToTarget();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
}
