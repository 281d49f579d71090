/*
 * Starts a payment through the Utils singleton on click, passing the activity and a new
 * PayResultListener bound to it.
 */
package com.unicom.dcLoader;

import android.view.View;

class PayClickListener
  implements View.OnClickListener
{
  final MainActivity activity;

  PayClickListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Utils.getInstances().pay(activity, "YOUR_PAY_CODE", "YOUR_APP_ID", "金币40", "10", "1234567890", activity.new PayResultListener());
  }
}
