// Stand-in for the Unicom pay SDK's Utils: a billing service that can't be had.
// Every payment answers unpaid.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils
{
  public interface PayListener
  {
    void onResult(String payCode, boolean paid, String message);
  }

  private static final Utils INSTANCE = new Utils();

  public static Utils getInstances()
  {
    return INSTANCE;
  }

  public void pay(Context context, String payCode, String appId, String desc, String price, String orderId, PayListener listener)
  {
    listener.onResult(payCode, false, "unpaid: the Unicom pay SDK is a stand-in");
  }
}
