/*
 * Shows a three-tab screen of match guessing and team support, with each tab's data loaded over
 * Volley the first time the tab is opened. The "all" tab splits matches into swipeable pages by
 * group, with a dot indicator, and the "my" tab puts the user's own guesses on one page. The
 * support tab lists teams to back, shows the chosen team, and after a prize result switches a
 * single button between draw, claim and claimed states. Results from the launched activities
 * update prizeState, submit the chosen team or reload the match lists.
 */
package com.welvebex.cupguess.games;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldanex.org.PaoPao;
import com.welvebex.cupguess.AppConfig;
import com.welvebex.cupguess.R;
import com.welvebex.cupguess.bean.Game;
import com.welvebex.cupguess.bean.SupportTeam;
import com.welvebex.cupguess.bean.Team;
import com.welvebex.cupguess.util.CommonUtils;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GamesActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Values of supportType; updatePrizeView and the prize-button click treat every value other
	 * than TYPE_CHAMPION, including the initial -1, as runner-up.
	 */
	public static final int TYPE_CHAMPION = 0;// 冠军
	
	public static final int TYPE_RUNNER_UP = 1; //亚军
	
	/**
	 * Values of prizeState; each one picks the prize button's label in updatePrizeView and where a
	 * click on that button leads in onClick.
	 */
	static final int STATE_DRAW = 3;//中奖抽奖
	
	static final int STATE_CLAIM = 1;//中奖领奖
	
	static final int STATE_NO_PRIZE = 2;//未中奖
	
	static final int STATE_CLAIMED = 4;//已领奖
	
	/**
	 * Maps each tab's view id to the content view it shows; selectTab looks up every child of
	 * tabLayout here, so each tab child needs an entry.
	 */
	private SparseArray<View> contentViews;
	private View refreshButton;
	private ProgressDialog progressDialog;
	private RequestQueue requestQueue;
	ListView supportListView;
	private TextView supportDesc;
	View supportedView;
	ImageView supportLogo;
	TextView supportName;
	/**
	 * Stays -1 until assigned outside the shown methods.
	 */
	int supportType = -1;

	TextView prizeButton;
	/**
	 * Set by onActivityResult from the draw and claim results; any value other than the four STATE
	 * constants leaves the description text unchanged in updatePrizeView.
	 */
	int prizeState = -1;
	private DisplayImageOptions imageOptions;
	private ImageLoader imageLoader;
	private ViewPager allPager;
	private ViewPager myPager;
	private View supportView;
	private LinearLayout tabLayout;
	private TextView pageTitle;
	private LinearLayout pageIndicator;
	private View bottomBar;

	UMSocialService shareService;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.games);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载数据，请稍候");
		progressDialog.setCancelable(false);
		
		supportLogo = (ImageView)findViewById(R.id.support_logo);
		supportName = (TextView)findViewById(R.id.support_name);
		TextView title = (TextView) findViewById(R.id.title);
		title.setText("火热有奖竞猜");
		findViewById(R.id.tab_all).setOnClickListener(this);
		findViewById(R.id.tab_my).setOnClickListener(this);
		findViewById(R.id.close).setOnClickListener(this);
		findViewById(R.id.tab_support).setOnClickListener(this);
		findViewById(R.id.support_confirm).setOnClickListener(this);
		findViewById(R.id.support_modify).setOnClickListener(this);
		prizeButton = (TextView)findViewById(R.id.support_get_prize);
		tabLayout = (LinearLayout) findViewById(R.id.tabs);
		contentViews = new SparseArray<View>();
		allPager = (ViewPager) findViewById(R.id.content_all);
		myPager = (ViewPager) findViewById(R.id.content_my);
		contentViews.put(R.id.tab_all, allPager);
		contentViews.put(R.id.tab_my, myPager);
		supportView = findViewById(R.id.content_support);
		contentViews.put(R.id.tab_support, supportView);
		supportListView = (ListView) findViewById(R.id.team_for_support);
		supportedView = findViewById(R.id.team_supported);
		pageIndicator = (LinearLayout) findViewById(R.id.pages);
		pageTitle = (TextView) findViewById(R.id.tags);
		bottomBar = findViewById(R.id.buttom);
		refreshButton = findViewById(R.id.refresh);
		supportDesc = (TextView) findViewById(R.id.support_des);
		requestQueue = Volley.newRequestQueue(this);
		refreshButton.setOnClickListener(this);
		allPager.setOnPageChangeListener(new PageChangeListener(allPager));
		myPager.setOnPageChangeListener(new PageChangeListener(myPager));
		// Runs after requestQueue and refreshButton are assigned, because selectTab hides the
		// refresh button and may start the first request for the "all" tab.
		selectTab(R.id.tab_all);
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher) // 设置图片在下载期间显示的图片
				.showImageOnFail(R.drawable.ic_launcher) // 设置图片Uri为空或是错误的时候显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.build(); // 创建配置过得DisplayImageOption对象
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	protected void onDestroy() {
		// Hands the queue to CommonUtils.cancelAndStop before the activity is torn down.
		CommonUtils.cancelAndStop(requestQueue);
		super.onDestroy();
	}

	/**
	 * Builds the pager pages for one tab from a match-list response; any parse failure ends in
	 * showError, the same as a bad result code.
	 */
	final void showGames(JSONObject response, boolean isAllTab) {
		try {
			int result = response.optInt("result");
			// Only a result of 1 counts as success; a missing "result" field reads as 0 and is
			// treated as an error.
			if (result != 1) {
				showError("很抱歉，当前服务异常，获取比赛失败!");
				return;
			}
			
			LinkedHashMap<String, View> viewMap = new LinkedHashMap<String, View>();

			Map<String, List<Game>> gameMap = new LinkedHashMap<String, List<Game>>();
			JSONArray dataArray = response.getJSONArray("data");

			for (int i = 0; i < dataArray.length(); i++) {
				JSONObject gameObject = dataArray.getJSONObject(i);
				Gson gson = new Gson();
				Game gameBean = gson.fromJson(gameObject.toString(), Game.class);
				// The "all" tab groups matches by team_type, so rows typed A, A and B become two
				// pages. The "my" tab puts everything under the key "", which gives it exactly one
				// page.
				String key = isAllTab ? gameBean.getTeam_type() : "";
				List<Game> games = gameMap.get(key);
				if (games == null) {
					games = new ArrayList<Game>();
					gameMap.put(key, games);
				}
				games.add(gameBean);
			}

			// An empty data array still yields one page, a centred message, so the adapter count
			// is 1 and selectTab does not request this tab again on later visits.
			if(gameMap.size() == 0){
				TextView textView = new TextView(this);
				textView.setGravity(Gravity.CENTER);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				textView.setTextAppearance(this, R.style.label_normal);
				textView.setLayoutParams(params);
				if (isAllTab) {
					textView.setText("很抱歉，没有比赛");
				}else{
					textView.setText("您还没有竞猜，\n到全部竞猜页进行竞猜吧");
				}
				viewMap.put("", textView);
			}else{
				for (Map.Entry<String, List<Game>> entry : gameMap.entrySet()) {
					ListView listView = new ListView(this);
					listView.setSelector(new ColorDrawable(0));
					listView.setCacheColorHint(0);
					listView.setDivider(new ColorDrawable(0));
					listView.setDividerHeight(CommonUtils.dpToPx(this, 3.0F));
					listView.setAdapter(new GameAdapter(this, entry.getValue()));
					viewMap.put(entry.getKey(), listView);
					listView.setOnItemClickListener(this);
				}
			}

			// Only the "all" pager drives the indicator. Its first call draws dot 0 and the page
			// count before the jump to the last page.
			if (isAllTab) {
				allPager.setAdapter(new TabPagerAdapter(viewMap));
				updatePageIndicator(allPager.getAdapter().getPageTitle(0), 0,
						allPager.getAdapter().getCount());
				// Shows the last page first. With the pages A, B and the ungrouped page, this is
				// the ungrouped one, and the pager reports the page change to PageChangeListener,
				// which redraws the indicator.
				allPager.setCurrentItem(allPager.getAdapter().getCount() - 1);
			} else {
				myPager.setAdapter(new TabPagerAdapter(viewMap));
			}
		} catch (Exception e) {
			e.printStackTrace();
			showError("很抱歉，当前服务异常，获取比赛失败!");
		}
	}
	
	

	/**
	 * Checks for null and showing state so it can be called when no dialog is up.
	 */
	final void hideLoading() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	/**
	 * Leaves the refresh button visible so the user can retry whichever tab is on screen.
	 */
	void showError(String msg) {
		progressDialog.dismiss();
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
		refreshButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Loads either every match or the user's own guesses for this user's uuid. The same flag is
	 * handed to the success listener, so the response can be routed to the matching tab.
	 */
	private void requestGames(boolean allGames) {
		progressDialog.show();
		String url = allGames ? AppConfig.WORLD_CUP_MATCHES_URL
				: AppConfig.MY_GUESSES_URL;
		requestQueue.add(new JsonObjectRequest(Request.Method.GET, url + CommonUtils.buildQueryString("uuid", CommonUtils.getUserId(this)), null, 
				new GamesRefreshListener(this, allGames), new GamesErrorListener(
						this)));
	}

	/**
	 * Sends the team picked in SupportTeamAdapter's onClick. Nothing is sent while no team has
	 * been picked. It is called only after the PaoPao activity returns RESULT_OK for request 10.
	 */
	private void submitSupport() {
		if (selectedTeam != null) {
			progressDialog.show();
			StringBuilder urlBuilder = new StringBuilder(
					AppConfig.ADD_SUPPORT_URL);
			urlBuilder.append(CommonUtils.buildQueryString("uuid",
					CommonUtils.getUserId(this), "teamId",
					"" + selectedTeam.getTeamId()));
			requestQueue.add(new JsonObjectRequest(Request.Method.GET, urlBuilder
					.toString(), null, new GamesSupportSubmitListener(this),
					new GamesSupportSubmitErrorListener(this)));
		}
	}

	
	
	
	/**
	 * Turns the support tab into its prize view. The button label, the description and the
	 * button's click handling all follow prizeState, and the team-picking controls are hidden.
	 */
	final void updatePrizeView(){
		// Picks the champion or runner-up character that is placed into each prize message.
		String rank = supportType == TYPE_CHAMPION ? "冠" : "亚";
		prizeButton.setVisibility(View.VISIBLE);	
		if(prizeState == STATE_DRAW){
			prizeButton.setText("点击抽奖");
			supportDesc.setText("恭喜您！您所支持的球队拿到本次世界杯大赛"+rank+"军！请点击下方按钮进行"+rank+"军奖抽奖！");
		}else if(prizeState == STATE_CLAIM){
			prizeButton.setText("点击领奖");
			supportDesc.setText("恭喜您！您所支持的球队拿到本次世界杯大赛"+rank+"军！请点击下方按钮进行"+rank+"军奖领奖！");
		}else if(prizeState == STATE_NO_PRIZE){
			// The only state with no further action, so the button is removed and the text turns
			// orange.
			prizeButton.setVisibility(View.GONE);
			supportDesc.setText("真遗憾，未抽中奖品，感谢支持！");
			supportDesc.setTextColor(0xFFFF6100);
		}else if(prizeState == STATE_CLAIMED){
			prizeButton.setText("已领奖，查看奖品");
			supportDesc.setText("恭喜您！您所支持的球队拿到本次世界杯大赛"+rank+"军！已经成功领奖!");
		}
		// Hides the support operation controls in every state, including one that matches no
		// branch above.
		findViewById(R.id.suport_oper).setVisibility(View.GONE);
		prizeButton.setOnClickListener(this);
	}
	
	
	/**
	 * Asks for the list of teams the user can support, keyed by uuid, behind the blocking progress
	 * dialog.
	 */
	final void requestSupportTeams() {
		progressDialog.show();
		String url = AppConfig.TEAM_SUPPORT_ALL_URL
				+ CommonUtils.buildQueryString("uuid",
						CommonUtils.getUserId(this));
		requestQueue.add(new JsonObjectRequest(Request.Method.GET, url, null,
				new GamesTeamListListener(this),
				new GamesTeamListErrorListener(this)));
	}

	/**
	 * Redraws one dot per page, filled at index, e.g. index 2 of 3 gives unselected, unselected,
	 * selected. The title text comes from getPageTitle, which is always empty.
	 */
	private void updatePageIndicator(CharSequence title, int index, int count) {
		pageTitle.setText(title);
		int padding = CommonUtils.dpToPx(this, 2.0F);
		pageIndicator.removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView imageView = new ImageView(this);
			imageView
					.setImageResource(index == i ? R.drawable.pages_select
							: R.drawable.pages_unselect);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.bottomMargin = padding;
			layoutParams.topMargin = padding;
			layoutParams.leftMargin = padding;
			layoutParams.rightMargin = padding;
			pageIndicator.addView(imageView, layoutParams);
		}
		// With no pages the bottom bar holding the dots is hidden.
		if (count == 0) {
			bottomBar.setVisibility(View.GONE);
		} else {
			bottomBar.setVisibility(View.VISIBLE);
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			finish();
			break;
		case R.id.tab_all:
		case R.id.tab_my:
		case R.id.tab_support:
			selectTab(v.getId());
			break;
		// Retries the load for the content view that is currently visible, checked in tab order.
		case R.id.refresh:
			refreshButton.setVisibility(View.GONE);
			if (allPager.getVisibility() == View.VISIBLE) {
				requestGames(true);
			} else if(myPager.getVisibility() == View.VISIBLE){
				requestGames(false);
			} else if(supportView.getVisibility() == View.VISIBLE){
				requestSupportTeams();
			}
			break;
		// The team is not submitted here. The PaoPao activity is started first, and its result for
		// request 10 decides in onActivityResult whether submitSupport runs.
		case R.id.support_confirm:
			Intent intent = new Intent(GamesActivity.this, PaoPao.class);
			startActivityForResult(intent, 10);
			break;
		case R.id.support_modify:
			supportListView.setVisibility(View.VISIBLE);
			supportedView.setVisibility(View.GONE);
			break;
		case R.id.support_get_prize:
			// A claimed prize only opens the prize page for viewing. A claim waits for result 101
			// and a draw for result 102, and both results update prizeState.
			if(prizeState == STATE_CLAIMED){
				intent = new Intent(this, GetPrizeActivity.class);
				intent.putExtra(GetPrizeActivity.PRIZE_LEVEL_KEY, supportType == TYPE_CHAMPION ? GetPrizeActivity.PRIZE_LEVEL_2 : GetPrizeActivity.PRIZE_LEVEL_3);
				startActivity(intent);
			}else if(prizeState == STATE_CLAIM){
				intent = new Intent(this, GetPrizeActivity.class);
				intent.putExtra(GetPrizeActivity.PRIZE_LEVEL_KEY, supportType == TYPE_CHAMPION ? GetPrizeActivity.PRIZE_LEVEL_2 : GetPrizeActivity.PRIZE_LEVEL_3);
				startActivityForResult(intent, 101);
			}else if(prizeState == STATE_DRAW){
				intent = new Intent(this, DanActivity.class);
				intent.putExtra("supportType", supportType);
				startActivityForResult(intent, 102);
			}
			break;
		}
	}

	/**
	 * Marks the chosen tab and its children as selected, shows its content view and hides the
	 * others. It then loads that tab's data only if its adapter is missing or empty.
	 */
	private void selectTab(int tabId) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			ViewGroup child = (ViewGroup) tabLayout.getChildAt(i);
			boolean selected = child.getId() == tabId;
			// Choosing the tab that is already selected returns at once, so no reload is started
			// and the refresh button stays as it is.
			if (selected && child.isSelected()) {
				return;
			}
			child.setSelected(selected);
			child.setPadding(0, 0, 0, CommonUtils.dpToPx(this,
					selected ? -1.0F : 2.0F));
			for (int j = 0; j < child.getChildCount(); j++) {
				child.getChildAt(j).setSelected(selected);
			}

			// Throws if a tab child's id has no entry in contentViews.
			View view = contentViews.get(child.getId());
			view.setVisibility(selected ? View.VISIBLE : View.GONE);
		}
		refreshButton.setVisibility(View.GONE);
		if (R.id.tab_support == tabId) {
			bottomBar.setVisibility(View.GONE);
			// The support tab reloads while its list has no adapter or no rows.
			if (supportListView.getAdapter() == null
					|| supportListView.getAdapter().getCount() == 0) {
				requestSupportTeams();
			}
		} else if (R.id.tab_all == tabId) {
			if (allPager.getAdapter() == null
					|| allPager.getAdapter().getCount() == 0) {
				requestGames(true);
			}
			bottomBar.setVisibility(View.VISIBLE);
		} else if (R.id.tab_my == tabId) {
			bottomBar.setVisibility(View.GONE);
			if (myPager.getAdapter() == null || myPager.getAdapter().getCount() == 0) {
				requestGames(false);
			}
		}

	}

	/**
	 * Pages for one tab, ordered by sorted group key, with the ungrouped page ("") moved to the
	 * end. Pages are built once and never detached.
	 */
	static class TabPagerAdapter extends PagerAdapter {
		private LinkedHashMap<String, View> tabViews;
		private List<String> titles;
		private List<View> views;

		TabPagerAdapter(LinkedHashMap<String, View> tabViews) {
			this.titles = new ArrayList<String>();
			this.views = new ArrayList<View>();
			this.tabViews = tabViews;
			List<String> keys = new ArrayList<String>();
			keys.addAll(tabViews.keySet());
			// Keys "B", "", "A" sort to "", "A", "B", and the empty key then moves to the end,
			// giving "A", "B", "".
			Collections.sort(keys);
			// the page without a group key goes last
			if (keys.size() != 0) {
				String k = keys.get(0);
				if (TextUtils.isEmpty(k)) {
					k = keys.remove(0);
					keys.add(k);
				}
			}
			for (int i = 0; i < keys.size(); i++) {
				views.add(tabViews.get(keys.get(i)));
			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Always empty, so the indicator title stays blank whatever page is shown.
			return "";
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = views.get(position);
			// A view already attached from an earlier instantiation is returned as is, because
			// adding a view that has a parent throws.
			if (view.getParent() == null) {
				container.addView(view);
			}
			return view;
		}

		/**
		 * Pages stay attached to the pager, which is why instantiateItem checks for a parent.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

		}

		@Override
		public int getCount() {
			// Counts the map entries, which equal the number of built pages because both come from
			// the same key set.
			return tabViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	/**
	 * One row per match. The row is tagged with its Game so onItemClick can route the tap.
	 */
	class GameAdapter extends ArrayAdapter<Game> {

		public GameAdapter(Context context, List<Game> objects) {
			super(context, -1, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(getContext(), R.layout.game_item,
						null);
			}
			TextView gameName = (TextView) convertView
					.findViewById(R.id.game_name);
			TextView guessState = (TextView) convertView
					.findViewById(R.id.guess_state);
			ImageView leftTeamIcon = (ImageView) convertView
					.findViewById(R.id.left_team_icon);
			ImageView rightTeamIcon = (ImageView) convertView
					.findViewById(R.id.right_team_icon);
			TextView leftTeamName = (TextView) convertView
					.findViewById(R.id.left_team_name);
			TextView rightTeamName = (TextView) convertView
					.findViewById(R.id.right_team_name);
			TextView leftGuess = (TextView) convertView.findViewById(R.id.left_guess);
			TextView rightGuess = (TextView) convertView.findViewById(R.id.right_guess);
			TextView score = (TextView) convertView.findViewById(R.id.score);
			TextView time = (TextView) convertView.findViewById(R.id.time);

			Game game = getItem(position);
			// onItemClick reads this tag to know which match was tapped.
			convertView.setTag(game);
			Team team1 = Team.findCountryById(game.getTeam1_id());

			Team team2 = Team.findCountryById(game.getTeam2_id());

			gameName.setText(game.getGroup_name()
					+ (TextUtils.isEmpty(game.getTeam_type()) ? "" : "-"
							+ game.getTeam_type() + "组"));

			guessState.setText(game.getGuess_desc());
			
			leftTeamName.setText(team1.name);
			leftTeamIcon.setImageResource(team1.icon);
			// Guess results 6 and 7 are shown in orange, and the same codes send a tap to the
			// prize page.
			if(game.getGuess_result() != null && (game.getGuess_result() == 6 || game.getGuess_result() == 7)){
				guessState.setTextColor(0xFFFF6100);
			}else{
				guessState.setTextColor(Color.WHITE);
			}
			// INVISIBLE rather than GONE keeps the row layout the same when either team is
			// unknown.
			if (team1.isUnkonw || team2.isUnkonw) {
				guessState.setVisibility(View.INVISIBLE);
			} else {
				guessState.setVisibility(View.VISIBLE);
			}
			// The bundled team icon is set first so a recycled row never shows the previous
			// match's image. A server icon, when a path is given, then replaces it.
			if (!TextUtils.isEmpty(game.getIcon1_url())) {
				imageLoader.displayImage(AppConfig.SERVER_ROOT_URL + game.getIcon1_url(),
						leftTeamIcon, imageOptions,
						new GameAdapterLeftIconListener(this, leftTeamIcon));
			}
			rightTeamName.setText(team2.name);
			rightTeamIcon.setImageResource(team2.icon);

			if (!TextUtils.isEmpty(game.getIcon2_url())) {
				imageLoader.displayImage(AppConfig.SERVER_ROOT_URL + game.getIcon2_url(),
						rightTeamIcon, imageOptions,
						new GameAdapterRightIconListener(this, rightTeamIcon));
			}

			// flag 1 means the left team won, 0 the right team and -1 a draw. A null flag hides
			// both labels.
			if(game.getFlag() == null){
				leftGuess.setVisibility(View.GONE);
				rightGuess.setVisibility(View.GONE);
			}else{
				leftGuess.setVisibility(View.VISIBLE);
				rightGuess.setVisibility(View.VISIBLE);
				if(game.getFlag() == -1){
					leftGuess.setText("平");
					rightGuess.setText("平");
				}else if(game.getFlag() == 0){
					leftGuess.setText("负");
					rightGuess.setText("胜");
				}else if(game.getFlag() == 1){
					leftGuess.setText("胜");
					rightGuess.setText("负");
				}
			}
			
			// A match without a score shows its kickoff time, or a waiting-for-result message when
			// no time is given. A scored match shows the goals, e.g. "2 : 1".
			if (game.getGoal1() == null) {
				if(!TextUtils.isEmpty(game.getKickoff_at())){
					time.setText("比赛时间\n" + game.getKickoff_at());
				}else{
					time.setText("赛果等待中");
				}
				score.setText("");
			} else {
				time.setText("");
				score.setText(game.getGoal1() + " : " + game.getGoal2());
			}
			// Only while the support list is on screen, a finished group_type "1" match invites a
			// tap to view prize details, which onItemClick answers with requestPrizes.
			if (supportListView.isShown()
					&& TextUtils.equals(game.getGroup_type(), "1")) {
				if (game.getGoal1() != null) {
					guessState.setText("点击查看中奖详情");
					guessState.setTextColor(0xFFFF6100);
				}
			}
			return convertView;
		}

	}

	/**
	 * Keeps the indicator in step with swipes on the pager it was built for.
	 */
	class PageChangeListener implements ViewPager.OnPageChangeListener {

		private ViewPager pager;

		public PageChangeListener(ViewPager pager) {
			this.pager = pager;
		}

		public void onPageScrollStateChanged(int state) {

		}

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		/**
		 * Looks the adapter up on every call because showGames replaces it on each reload.
		 */
		public void onPageSelected(int position) {
			TabPagerAdapter adapter = (TabPagerAdapter) pager.getAdapter();
			updatePageIndicator(adapter.getPageTitle(position), position,
					adapter.getCount());
		}
	}

	/**
	 * Set by a tap in SupportTeamAdapter and read by submitSupport; while it stays null, no
	 * support is sent.
	 */
	private SupportTeam selectedTeam;

	/**
	 * Lists teams that can be supported. The button on each row carries its SupportTeam as a tag,
	 * so one click handler serves all rows.
	 */
	class SupportTeamAdapter extends ArrayAdapter<SupportTeam> implements
			View.OnClickListener {

		final GamesActivity activity = GamesActivity.this;

		public SupportTeamAdapter(Context context, List<SupportTeam> objects) {
			super(context, -1, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(getContext(),
						R.layout.game_item_support, null);
			}
			TextView teamName = (TextView) convertView
					.findViewById(R.id.left_team_name);
			ImageView teamIcon = (ImageView) convertView
					.findViewById(R.id.left_team_icon);

			SupportTeam item = getItem(position);
			Team team = Team.findCountryById(item.getTeamId());

			teamName.setText(team.name);
			teamIcon.setImageResource(team.icon);

			if (!TextUtils.isEmpty(item.getIconUrl())) {
				imageLoader.displayImage(AppConfig.SERVER_ROOT_URL + item.getIconUrl(),
						teamIcon, imageOptions,
						new TeamAdapterImageListener(this, teamIcon));
			}

			View supprotButton = convertView.findViewById(R.id.support);
			supprotButton.setTag(item);
			supprotButton.setOnClickListener(this);

			// Only teams marked supportable (isSupport 1) and known to Team get a button.
			// INVISIBLE keeps row heights equal.
			if (item.getIsSupport() == 1 && !team.isUnkonw) {
				supprotButton.setVisibility(View.VISIBLE);
			} else {
				supprotButton.setVisibility(View.INVISIBLE);
			}
			return convertView;
		}

		/**
		 * Swaps the list for the chosen-team view and remembers the team. The support_confirm
		 * button then starts the step that leads to submitSupport.
		 */
		public void onClick(View v) {
			SupportTeam item = (SupportTeam) v.getTag();
			supportListView.setVisibility(View.GONE);
			supportedView.setVisibility(View.VISIBLE);
			selectedTeam = item;
			Team team = Team.findCountryById(item.getTeamId());
			supportLogo.setImageResource(team.icon);
			if (!TextUtils.isEmpty(item.getIconUrl())) {
				imageLoader.displayImage(AppConfig.SERVER_ROOT_URL
						+ item.getIconUrl(), supportLogo, imageOptions,
						new TeamAdapterHeaderImageListener(this));
			}
			supportName.setText(team.name);
		}

	}
	
	/**
	 * Requests the user's prize results without showing the progress dialog, unlike the other
	 * requests.
	 */
	private void requestPrizes(){
		String url = AppConfig.TEAM_SUPPORT_PRIZES_URL
				+ CommonUtils.buildQueryString("uuid",
						CommonUtils.getUserId(this));
		requestQueue.add(new JsonObjectRequest(Request.Method.GET, url, null,
				new GamesPrizeResultListener(this),
				new GamesPrizeErrorListener(this)));
	}

	/**
	 * Routes a tap on a match row. Unknown teams and guess results 3, 4, 5 and 8 do nothing,
	 * results 6 and 7 open the prize page, and any other match opens its detail page.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object tag = view.getTag();
		if (tag instanceof Game) {
			Game game = (Game) tag;
			if(supportListView.isShown()){
				if (TextUtils.equals(game.getGroup_type(), "1")) {
					if(game.getGoal1() != null){
						requestPrizes();
					}
				}
			}else{
			   Team team1 = Team.findCountryById(game.getTeam1_id());
			   Team team2 = Team.findCountryById(game.getTeam2_id());
			   // By operator precedence, an unknown team blocks the tap even when guess_result is
			   // null.
			   if(game.getGuess_result() != null && (game.getGuess_result() == 3 ||
					game.getGuess_result() == 4 || 
					game.getGuess_result() == 5 || 
					game.getGuess_result() == 8) || 
					team1.isUnkonw || 
					team2.isUnkonw){
				   return;
			   }else if(game.getGuess_result() != null && (game.getGuess_result() == 6 || game.getGuess_result() == 7)){
				   Intent intent = new Intent(this, GetPrizeActivity.class);
				   intent.putExtra(GetPrizeActivity.PRIZE_LEVEL_KEY, GetPrizeActivity.PRIZE_LEVEL_4);
				   intent.putExtra("game", game);
					startActivityForResult(intent, 100);
			   }else{
					Intent intent = new Intent(GamesActivity.this,
							GameDetailActivity.class);
					intent.putExtra("game", game);
					startActivityForResult(intent, 100);
			   }
			}
		}
	}

	/**
	 * Dispatches by request code: 100 reloads matches, 102 and 101 move prizeState, 10 submits
	 * support, and any other code goes to the share service's SSO handler.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			// Clearing both adapters makes selectTab treat the hidden tab as unloaded, so it is
			// fetched again when next opened. Only the visible tab reloads now.
			allPager.setAdapter(null);
			myPager.setAdapter(null);
			if (allPager.getVisibility() == View.VISIBLE) {
				requestGames(true);
			} else if(myPager.getVisibility() == View.VISIBLE){
				requestGames(false);
			}
		}
		// Codes 100 and 102 are tested separately, so a request-100 result also falls through to
		// the final else below.
		if(requestCode == 102){
			switch (resultCode) {
			case Activity.RESULT_OK:
				prizeState = STATE_CLAIM;
				break;

			case Activity.RESULT_FIRST_USER:
				prizeState = STATE_NO_PRIZE;
				break;

			// Any other result code leaves prizeState unchanged, but the view is still redrawn.
			default:
				break;
			}
			updatePrizeView();
		}else if(requestCode == 101){
			switch (resultCode) {
			case Activity.RESULT_OK:
				prizeState = STATE_CLAIMED;
				updatePrizeView();
				break;
			}
		}else if(requestCode == 10){
			if(resultCode == Activity.RESULT_OK){
				submitSupport();
			}else{
				Toast.makeText(this, "很抱歉，游戏没有过关，无法进行竞猜", Toast.LENGTH_LONG).show();
			}
		}else{
			/**使用SSO授权必须添加如下代码 */
				if(shareService != null){
					UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
					if(ssoHandler != null){
						ssoHandler.authorizeCallBack(requestCode, resultCode, data);
					}
				}
			}
	}
}
