// Stand-in for the Alipay secure pay service's plugin apk: a billing service that can't be had.
// Its apk is empty, so nothing that can pay gets installed; every payment stays unpaid.
package com.teltavik.Alipay;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

class SecurePayPlugin
{
  static InputStream openApk(Context context)
  {
    return new ByteArrayInputStream(new byte[0]);
  }
}
