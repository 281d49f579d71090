/*
 * Activity whose inner listener shows a payment result as a short toast.
 */
package com.unicom.dcLoader;

import android.app.Activity;
import android.widget.Toast;

public class MainActivity extends Activity
{
  // Shows the result of a Unicom payment.
  class PayResultListener
    implements Utils.PayListener
  {
    @Override
    public void onResult(String payCode, boolean paid, String message)
    {
      // The prefix is chosen by paid, and the message follows it.
      Toast.makeText(MainActivity.this, (paid ? "支付成功：" : "支付失败：") + message, Toast.LENGTH_SHORT).show();
    }
  }
}
