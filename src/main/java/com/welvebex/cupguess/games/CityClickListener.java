/*
 * Applies the city picked in GetPrizeActivity's city dialog. It shows the name, stores the index
 * in cityIndex, reloads the shop list for that province and city, and saves the choice.
 */
package com.welvebex.cupguess.games;

import android.content.Context;
import android.content.DialogInterface;

import com.welvebex.cupguess.bean.Shop;

class CityClickListener implements DialogInterface.OnClickListener {

	final GetPrizeActivity activity;

	private final String[] cities;

	private final String province;

	CityClickListener(GetPrizeActivity activity, String[] cities, String province) {
		this.activity = activity;
		this.cities = cities;
		this.province = province;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.cityView.setText(cities[which]);
		activity.cityIndex = which;
		activity.shopList.setAdapter(activity.new ShopAdapter(activity, Shop.getShops(province, cities[which])));
		// Saving the index under City lets loadCities pick this city again when the screen next
		// restores.
		activity.getSharedPreferences("game", Context.MODE_PRIVATE).edit().putInt("City", which).commit();
		dialog.dismiss();
	}

}
