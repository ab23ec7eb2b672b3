/*
 * Click handler that opens the offers wall with the activity captured in bindOffersView.
 */
package com.cn.bravetro.helper.ad;

import android.app.Activity;
import android.view.View;

final class OffersClickListener implements View.OnClickListener {
	final Activity act;
	OffersClickListener(Activity act) {
		this.act = act;
	}
	@Override
	public void onClick(View v) {
		AdManager.showOffers(act);
	}
}
