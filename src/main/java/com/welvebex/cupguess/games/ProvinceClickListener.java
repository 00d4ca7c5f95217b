/*
 * Applies the province picked in GetPrizeActivity's dialog. It records the choice, resets the city
 * to the first, saves both indexes and reloads the cities and shops.
 */
package com.welvebex.cupguess.games;

import android.content.Context;
import android.content.DialogInterface;

class ProvinceClickListener implements DialogInterface.OnClickListener {

	final GetPrizeActivity activity;

	private final String[] provinces;

	ProvinceClickListener(GetPrizeActivity activity, String[] province) {
		this.activity = activity;
		this.provinces = province;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.provinceIndex = which;
		activity.cityIndex = 0;
		activity.provinceView.setText(provinces[which]);
		// City is reset together with the province so an index saved for another province is not
		// reused.
		activity.getSharedPreferences("game", Context.MODE_PRIVATE).edit().putInt("Province", which).putInt("City", 0).commit();
		activity.loadCities(provinces[which], false);
		dialog.dismiss();
	}

}
