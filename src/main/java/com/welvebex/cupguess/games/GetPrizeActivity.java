/*
 * Shows a won prize and lets the user claim it at a shop. onCreate accepts only prize levels 1 to
 * 5, loads the Shop and Prize tables, restores the saved province and city, and asks the server
 * for the prize status. PrizeDetailListener and PrizeClaimListener receive this activity, and its
 * package-visible views and methods are there for them. The action button submits a shop code
 * until showReceivedState sets received; after that it opens the share panel. The province and
 * city pickers share provinceIndex, cityIndex and the game preferences with ProvinceClickListener
 * and CityClickListener.
 */
package com.welvebex.cupguess.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.welvebex.cupguess.AppConfig;
import com.welvebex.cupguess.R;
import com.welvebex.cupguess.bean.Game;
import com.welvebex.cupguess.bean.Prize;
import com.welvebex.cupguess.bean.Shop;
import com.welvebex.cupguess.util.CommonUtils;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;

import java.util.List;

public class GetPrizeActivity extends Activity implements View.OnClickListener {

	public final static String PRIZE_LEVEL_KEY = "prize_level";

	public final static int PRIZE_LEVEL_2 = 2;

	public final static int PRIZE_LEVEL_3 = 3;

	public final static int PRIZE_LEVEL_4 = 4;

	public final static int PRIZE_LEVEL_5 = 5;

	public final static int PRIZE_LEVEL_6 = 6;

	public final static int PRIZE_LEVEL_7 = 7;

	public final static int PRIZE_LEVEL_1 = 1;// 超级大奖

	/**
	 * Stays -1 when the intent carries no level, and onCreate rejects that value by finishing.
	 */
	int prizeLevel = -1;

	TextView winNumberView;

	private TextView deadlineView;

	TextView prizeDesLabel;

	private Button actionButton;

	private TextView hintView;

	private ProgressDialog loadingDialog;

	private RequestQueue requestQueue;

	private Game game;

	/**
	 * Decides what the action button does: submit a claim while false, share once true. Only
	 * showReceivedState sets it.
	 */
	private boolean received = false;

	private LinearLayout tabLayout;

	/**
	 * Maps each tab's view id to the content it shows. selectTab looks tabs up here and leaves
	 * alone any tab with no entry.
	 */
	private SparseArray<View> tabContents;

	private View prizeContent;

	private View shopsContent;

	TextView emptyView;

	private TextView prizeName;

	private ImageView prizeIcon;

	private TextView prizeDes;

	private TextView prizeNum;

	ListView shopList;

	EditText shopNoInput;

	TextView provinceView;

	TextView cityView;

	/**
	 * Checked item of the province picker, updated by ProvinceClickListener.
	 */
	int provinceIndex;

	/**
	 * Checked item of the city picker. ProvinceClickListener resets it to 0 and CityClickListener
	 * sets it.
	 */
	int cityIndex;

	/**
	 * Created on the first share click and kept so onActivityResult can forward SSO results to it.
	 */
	UMSocialService shareService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.get_prize);
		prizeLevel = getIntent().getIntExtra(PRIZE_LEVEL_KEY, -1);
		requestQueue = Volley.newRequestQueue(this);
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("正在加载数据");
		loadingDialog.setCancelable(false);
		 // Only levels 1 to 5 get this screen. Any other value, including the -1 default, closes
		 // it at once.
		 if (prizeLevel != PRIZE_LEVEL_2 && prizeLevel != PRIZE_LEVEL_3
				&& prizeLevel != PRIZE_LEVEL_4 && prizeLevel != PRIZE_LEVEL_1 && prizeLevel != PRIZE_LEVEL_5) {
			finish();
		} else {
			emptyView = (TextView) findViewById(R.id.prize_empty);
			game = (Game) getIntent().getSerializableExtra("game");
			actionButton = (Button) findViewById(R.id.button);
			actionButton.setOnClickListener(this);
			shopNoInput = (EditText) findViewById(R.id.shop_no);
			hintView = (TextView) findViewById(R.id.temp11);
			((TextView) findViewById(R.id.title)).setText("恭喜中奖");

			tabLayout = (LinearLayout) findViewById(R.id.tabs);
			tabContents = new SparseArray<View>();
			prizeContent = findViewById(R.id.content_prize);
			shopsContent = findViewById(R.id.content_shops);
			tabContents.put(R.id.tab_prize, prizeContent);
			tabContents.put(R.id.tab_shop, shopsContent);
			findViewById(R.id.tab_prize).setOnClickListener(this);
			findViewById(R.id.tab_shop).setOnClickListener(this);
			provinceView = (TextView) findViewById(R.id.province);
			provinceView.setOnClickListener(this);
			cityView = (TextView) findViewById(R.id.city);
			cityView.setOnClickListener(this);
			// Starts on the prize tab, which hides the shop content.
			selectTab(R.id.tab_prize);
			findViewById(R.id.close).setOnClickListener(this);
			shopList = (ListView) findViewById(R.id.shops);
			prizeIcon = (ImageView) findViewById(R.id.icon);
			prizeName = (TextView) findViewById(R.id.prize_name);
			prizeDes = (TextView) findViewById(R.id.prize_des);
			prizeNum = (TextView) findViewById(R.id.prize_num);
			winNumberView = (TextView) findViewById(R.id.prize_des1);
			deadlineView = (TextView) findViewById(R.id.prize_des2);
			// Level 5 has its own claim deadline; every other level shares one.
			String s="兑奖截止:";
			if(prizeLevel==PRIZE_LEVEL_5){
				s+="<font color='#FF6100'>2014年07月13日</font>";
			}else{
				s+="<font color='#FF6100'>2014年07月31日</font>";
			}
			deadlineView.setText(Html.fromHtml(s));
			// Shop and Prize are initialised before restoreProvince and the Prize lookups below
			// read from them.
			Shop.init(this);
			Prize.init(this);
			restoreProvince();
			prizeDesLabel = (TextView) findViewById(R.id.prize_des_label);
			Prize.getPrize("" + prizeLevel);
			prizeDesLabel.setText("此奖品截止 2014.07.13还余");
			// Sent last, after every view this activity touches has been found.
			requestPrizeStatus();
		}
	}
	
	@Override
	protected void onDestroy() {
		// Hands the queue to CommonUtils.cancelAndStop before teardown, so requests are not left
		// running past the activity.
		CommonUtils.cancelAndStop(requestQueue);
		super.onDestroy();
	}

	/**
	 * Shows the blocking loading dialog and sends a GET for this prize's status. matchId is added
	 * only when a game extra was passed. The reply goes to PrizeDetailListener or
	 * PrizeDetailErrorListener.
	 */
	private void requestPrizeStatus(){
		loadingDialog.show();
		final String queryString = game != null ? CommonUtils.buildQueryString("prizeId", "" + prizeLevel,
				"uuid", CommonUtils.getUserId(this), "matchId", "" + game.getId())
				: CommonUtils.buildQueryString("prizeId", "" + prizeLevel, "uuid",
						CommonUtils.getUserId(this));
		String url =AppConfig.PRIZE_COUNT_URL
				+ queryString;
		requestQueue.add(new JsonObjectRequest(Request.Method.GET,url , null, new PrizeDetailListener(this),
				new PrizeDetailErrorListener(this)));
	}

	private void submitRedeem() {

		// An empty shop code is refused with a toast before any dialog or request starts.
		if (TextUtils.isEmpty(shopNoInput.getText().toString())) {
			Toast.makeText(this, "门店编码不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		loadingDialog.show();
		String url = game != null ? AppConfig.ADD_REDEEM_URL
				+ CommonUtils.buildQueryString("uuid", CommonUtils.getUserId(this), "prizeId",
						"" + prizeLevel, "matchId", ""
								+ game.getId())
				: AppConfig.ADD_REDEEM_URL
						+ CommonUtils.buildQueryString("uuid", CommonUtils.getUserId(this),
								"prizeId", "" + prizeLevel);
		// The shop code is user input, so it is escaped with Uri.encode and appended after the
		// parameters built above.
		url += "&shopCode=" + Uri.encode(shopNoInput.getText().toString());
		requestQueue.add(new JsonObjectRequest(Request.Method.GET, url, null,
				new PrizeClaimListener(this), new PrizeClaimErrorListener(this)));
	}

	/**
	 * Dismisses only a dialog that exists and is showing, so calls from both reply and error paths
	 * do no harm.
	 */
	final void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Closes the loading dialog first so only the alert remains. receiveLine goes to
	 * PrizeDialogClickListener, which handles the OK press.
	 */
	void showAlert(String message, final boolean receiveLine) {
		dismissLoading();
		DialogInterface.OnClickListener clickListener = new PrizeDialogClickListener(this, receiveLine);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message)
				.setPositiveButton(android.R.string.ok, clickListener)
				.show();
	}

	/**
	 * Switches the screen to the claimed state. Setting received makes the button share, the claim
	 * time and shop appear, and the shop code input, hint and deadline lines are hidden.
	 */
	void showReceivedState(String time,String address) {
		received = true;
		actionButton.setText("向朋友炫耀");
		findViewById(R.id.prize_success).setVisibility(View.VISIBLE);
		findViewById(R.id.prize_des2).setVisibility(View.GONE);
		((TextView) findViewById(R.id.get_prize_des)).setText("领奖时间："+time+"\n领奖地点："+Shop.getShop(address.toUpperCase()));
		hintView.setVisibility(View.GONE);
		shopNoInput.setVisibility(View.GONE);
		prizeDesLabel.setVisibility(View.GONE);
	}

	/**
	 * Fills icon, name and description from the local Prize entry for prizeId.
	 */
	final void showPrizeInfo(String prizeId,String winNumber,String totalCount){
		Prize prizeModel = Prize.getPrize(prizeId);
		prizeIcon.setImageResource(prizeModel.icon);
		prizeName.setText(prizeModel.name);
		prizeDes.setText(prizeModel.des);
		if (TextUtils.isEmpty(winNumber)
				|| TextUtils.equals("null", winNumber)) {
			winNumberView.setVisibility(View.GONE);
		} else {
			winNumberView.setText(Html.fromHtml("中奖编号："
					+ "<font color='#FF7100'>"
					+ winNumber + "</font>"));
		}
	}

	/**
	 * Walks every tab child and marks only the one matching tabId as selected, along with its
	 * children. The selected tab gets a -1dp bottom padding and the others 2dp, and only the
	 * selected tab's mapped content is visible.
	 */
	private void selectTab(int tabId) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			ViewGroup tabView = (ViewGroup) tabLayout.getChildAt(i);
			boolean select = tabView.getId() == tabId;
			// If the requested tab is already selected, the loop stops there and leaves any later
			// tabs as they are.
			if (select && tabView.isSelected()) {
				break;
			}
			tabView.setSelected(select);
			tabView.setPadding(0, 0, 0, CommonUtils.dpToPx(this, select ? -1.0F : 2.0F));
			for (int j = 0; j < tabView.getChildCount(); j++) {
				tabView.getChildAt(j).setSelected(select);
			}
			View content = tabContents.get(tabView.getId());
			if (content != null) {
				content.setVisibility(select ? View.VISIBLE : View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab_prize:
		case R.id.tab_shop:
			selectTab(v.getId());
			break;
		case R.id.close:
			finish();
			break;
		case R.id.province:
			showProvincePicker();
			break;
		case R.id.city:
			showCityPicker();
			break;
		// One button with two actions: claiming until received is set, sharing after that.
		case R.id.button:
			if (!received) {
				submitRedeem();
			} else {// 分享
				shareService = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.umeng.share",
						com.umeng.socialize.controller.RequestType.SOCIAL);
				// The share URL, titles and text are all looked up by prizeLevel in AppConfig
				// maps.
				String shareUrl= AppConfig.SHARE_URLS.get(prizeLevel);
				com.umeng.socialize.sso.UMWXHandler wxHandler = shareService.getConfig().supportWXPlatform(this,
						"YOUR_WEIXIN_APP_ID", shareUrl);
				wxHandler.setWXTitle(AppConfig.SHARE_CONTENTS.get(prizeLevel));
				wxHandler.setTitle(AppConfig.PRIZE_DESCRIPTIONS.get(prizeLevel));
				wxHandler.setIcon(Prize.getPrize("" + prizeLevel).icon);

				shareService.getConfig().supportWXCirclePlatform(this,
						"YOUR_WEIXIN_APP_ID", shareUrl).setCircleTitle(AppConfig.SHARE_CONTENTS.get(prizeLevel));
				shareService.setShareContent(AppConfig.PRIZE_DESCRIPTIONS.get(prizeLevel));

				// Limits the share panel to WEIXIN_CIRCLE, WEIXIN and SINA, shown in that order.
				shareService.getConfig().setPlatforms(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN,
						com.umeng.socialize.bean.SHARE_MEDIA.SINA);
				shareService.getConfig().setPlatformOrder(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN,
						com.umeng.socialize.bean.SHARE_MEDIA.SINA);

				// The prize icon resource serves as the shared image for both share contents.
				UMImage localImage = new UMImage(this, Prize.getPrize("" + prizeLevel).icon);
				
				WeiXinShareContent weixinContent = new WeiXinShareContent(localImage);
				weixinContent.setTitle( AppConfig.PRIZE_DESCRIPTIONS.get(prizeLevel));
				weixinContent.setShareContent( AppConfig.SHARE_CONTENTS.get(prizeLevel));
				weixinContent.setTargetUrl(shareUrl);
				// WEIXIN and WEIXIN_CIRCLE each get their own content object with the same title,
				// text and image.
				shareService.setShareMedia(weixinContent);
				
				CircleShareContent weixinCircle = new CircleShareContent();
				weixinCircle.setTitle( AppConfig.PRIZE_DESCRIPTIONS.get(prizeLevel));
				weixinCircle.setShareContent( AppConfig.SHARE_CONTENTS.get(prizeLevel));
				weixinCircle.setShareImage(localImage);
				shareService.setShareMedia(weixinCircle);
				
				shareService.openShare(this, false);
			}
			break;
		}
	
		
	}

	/**
	 * Lists shops using the shop_item layout. The -1 resource id is never read, because getView
	 * inflates each row itself and reuses convertView when one is given.
	 */
	class ShopAdapter extends ArrayAdapter<Shop> {

		public ShopAdapter(Context context, List<Shop> objects) {
			super(context, -1, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(getContext(), R.layout.shop_item, null);
			}
			((TextView) convertView.findViewById(R.id.shop_name)).setText(getItem(position).name);
			((TextView) convertView.findViewById(R.id.shop_address)).setText(getItem(position).address);
			return convertView;
		}

	}

	/**
	 * Builds the picker from Shop.getProvince with provinceIndex checked; ProvinceClickListener
	 * handles the choice.
	 */
	private void showProvincePicker() {
		List<String> pros = Shop.getProvince();
		String[] provinces = pros.toArray(new String[pros.size()]);
		new AlertDialog.Builder(this).setSingleChoiceItems(provinces, provinceIndex,
				new ProvinceClickListener(this, provinces)).show();
	}

	/**
	 * Shows a city of the province and loads its shops. With needLoadBefore, the saved City index
	 * is used, falling back to 0 when it is out of range; for example, a saved 4 with 3 cities
	 * gives the first city. When the province has no cities, nothing changes.
	 */
	final void loadCities(final String province, boolean needLoadBefore) {
		List<String> cities = Shop.getCity(province);
		if (cities.size() > 0) {
			String city;
			if (needLoadBefore) {
				int cityIndex = getSharedPreferences("game", Context.MODE_PRIVATE).getInt("City", 0);
				if (cityIndex >= cities.size()) {
					city = Shop.getCity(province).get(0);
				} else {
					city = Shop.getCity(province).get(cityIndex);
				}
			} else {
				city = Shop.getCity(province).get(0);
			}
			cityView.setText(city);
			shopList.setAdapter(new ShopAdapter(this, Shop.getShops(province, city)));
		}
	}

	/**
	 * Reselects the province saved under Province, falling back to the first when the index is
	 * past the end, then loads its cities using the saved city. Nothing happens when there are no
	 * provinces.
	 */
	private void restoreProvince() {
		List<String> provinces = Shop.getProvince();
		int restoreProvinceIndex = getSharedPreferences("game", Context.MODE_PRIVATE).getInt(
				"Province", 0);
		if (provinces.size() > 0) {
			if (restoreProvinceIndex >= provinces.size()) {
				String province = Shop.getProvince().get(0);
				provinceView.setText(province);
				loadCities(province, true);
			} else {
				String province = Shop.getProvince().get(restoreProvinceIndex);
				provinceView.setText(province);
				loadCities(province, true);
			}
		}
	}

	/**
	 * Reads the province from provinceView, so the city list always matches the province on
	 * screen.
	 */
	private void showCityPicker() {
		final String province = provinceView.getText().toString();
		List<String> cities = Shop.getCity(province);
		String[] citiesArray = cities.toArray(new String[cities.size()]);
		new AlertDialog.Builder(this).setSingleChoiceItems(citiesArray, cityIndex,
				new CityClickListener(this, citiesArray, province)).show();
	}

	/**
	 * Forwards results to the share service's SSO handler for this request code so a login started
	 * from the share panel can complete. Before the first share, shareService is null and nothing
	 * happens.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (shareService != null) {
			com.umeng.socialize.sso.UMSsoHandler ssoHandler=shareService.getConfig().getSsoHandler(requestCode);
			if(ssoHandler!=null)
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
}
