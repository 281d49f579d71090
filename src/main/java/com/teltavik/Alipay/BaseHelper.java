/*
 * Shows a progress dialog with the platform's ProgressDialog.show, passing each argument straight
 * through and returning the dialog.
 */
package com.teltavik.Alipay;

import android.app.ProgressDialog;
import android.content.Context;

class BaseHelper
{
  static ProgressDialog showProgress(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable)
  {
    return ProgressDialog.show(context, title, message, indeterminate, cancelable);
  }
}
