/*
 * Test summary screen. It lists saved tests in pages of eleven, with arrow paging, and offers
 * buttons to start ordinary or real-exam tests and to get points. Each resume rebuilds the views
 * and starts an InitDbThread; SummaryHandler then sets dataLoaded and calls refreshViews, and no
 * page loads before that flag is set. Points mode gates new tests on the points balance, and most
 * clicks pass through countAndShowAd.
 */
package com.cn.bravetro.reader.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.ad.AdManager;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.data.TestInfo;
import com.cn.bravetro.helper.quiz.MaxIdQuery;
import com.cn.bravetro.helper.quiz.QuestionSource;
import com.cn.bravetro.helper.quiz.TestService;
import com.cn.bravetro.helper.quiz.TestSettingsDao;
import com.cn.bravetro.helper.quiz.TestTable;

import java.util.List;

public final class TestSummaryFragment extends Fragment implements View.OnClickListener {
	/**
	 * Inflated once and kept across onCreateView calls; listeners, dialogs and adapters take their
	 * Context from it.
	 */
	View	  		  		  rootView;
	private Button	          newButton;
	private Button	          newTrueButton;
	private Button	          getPointsButton;
	private Button	          regenButton;
	private ListView	      listView;
	private TextView	      pagesText;
	private ImageView	      leftArrow;
	private ImageView	      rightArrow;
	private TestItemAdapter	  adapter;
	SysData					  sysData;
	TestService		 		  testListDao;
	QuestionSource	  		  questionTable;
	TestTable		  		  testTable;
	TestSettingsDao           testSettingsDao;
	List<TestInfo>			  items;
	/**
	 * Highest id in the book's question table, passed to createTest for non-type-3 tests and to
	 * TestTable for seeding and regeneration.
	 */
	int	        			  maxId;
	private MaxIdQuery 		  firstIdQuery;
	private MaxIdQuery        appendIdQuery;
	/**
	 * Queried only when testType is 3, the only case the real-exam button stays visible; otherwise
	 * it stays 0.
	 */
	int						  maxAppendId;
	int						  currentPage = 0;
	/**
	 * InitDbThread overwrites this with the counted total before it posts the message that sets
	 * dataLoaded.
	 */
	int						  totalPages = 1000;
	ProgressDialog			  progressDialog;
	/**
	 * Set only by SummaryHandler and never cleared, so showPage and refreshViews do nothing until
	 * the first worker finishes, and then work on every later resume.
	 */
	boolean                   dataLoaded = false;
	@SuppressLint("HandlerLeak")
	Handler                   handler = new SummaryHandler(this);
	/**
	 * Per fragment instance: once a banner is added, countAndShowAd only counts clicks.
	 */
	private boolean           adShown = false;
	
	/**
	 * Every call raises the global click count. Until a banner is shown, it asks
	 * SysData.shouldShowAd, and on the first yes fills the ad container.
	 */
	final void countAndShowAd(){
		SysData.clickCount += 1;
		if (!adShown) {
			if (SysData.shouldShowAd()) {
				adShown = true;
				AdManager.initBannerAd(this.getActivity(), (RelativeLayout) rootView.findViewById(R.id.test_summary_adcontainer2));
			}
		}
	}
	
	static TestSummaryFragment newInstance(){
		return new TestSummaryFragment();
	}
	
	/**
	 * Runs on the first onCreateView and on every onResume. Each run looks the views up again,
	 * rebuilds the DAOs, re-queries the max ids and starts another InitDbThread.
	 */
	private void initViews() {
		sysData = (SysData)this.getActivity().getApplication();
		
		newButton = (Button) rootView.findViewById(R.id.test_summary_new);
		newTrueButton = (Button) rootView.findViewById(R.id.test_summary_new_true);
		if (sysData.dbHelper.getBookInfo().testType != 3) {
			newTrueButton.setVisibility(View.GONE);
		}
		getPointsButton = (Button) rootView.findViewById(R.id.test_summary_get_points);
		regenButton = (Button) rootView.findViewById(R.id.test_summary_regen_question);
		regenButton.setVisibility(View.GONE);
		leftArrow = (ImageView) rootView.findViewById(R.id.test_summary_left);
		rightArrow = (ImageView) rootView.findViewById(R.id.test_summary_right);
		pagesText = (TextView) rootView.findViewById(R.id.test_summary_pages);
		listView = (ListView) rootView.findViewById(R.id.test_summary_list);
		testListDao = new TestService();
		firstIdQuery = new MaxIdQuery(sysData.dbHelper.getBookInfo().questionTable);
		maxId = firstIdQuery.queryMaxId(sysData.dbHelper.getDatabase());
		Log.d("TestSummaryFragment", "maxId is:" + maxId);
		if (sysData.dbHelper.getBookInfo().testType == 3) {
			appendIdQuery = new MaxIdQuery(sysData.dbHelper.getAppendQuestionTable());
			maxAppendId = appendIdQuery.queryMaxId(sysData.dbHelper.getDatabase());
			Log.d("TestSummaryFragment", "maxAppendId is:" + maxAppendId);
		}
		testTable = new TestTable();
		questionTable = new QuestionSource();

		testSettingsDao = new TestSettingsDao();
		Log.d("TestSummaryFragment", "start init test db.");
		// initViews runs twice on the first open (onCreateView, onResume): one dialog only.
		if(testSettingsDao.getTestInitFlag(sysData.dbHelper.getDatabase()) == 0 && (progressDialog == null || !progressDialog.isShowing())){
			Log.d("TestSummaryFragment", "test db have not init.");
			progressDialog = ProgressDialog.show(rootView.getContext(), getString(R.string.init_question), getString(R.string.init_question_content));
		}
		// On later runs the init flag is already 1, so the thread only reloads the page number and
		// count before posting.
		InitDbThread initDbThread = new InitDbThread(this);
		initDbThread.start();
		if (sysData.dbHelper.getBookInfo().pointsMode == 1) {
			getPointsButton.setText(getString(R.string.test_get_points)+"(当前积分："+(SysData.getPoints()+AdManager.getPoints(rootView.getContext()))+")");
		}
		// Does nothing on the first run because dataLoaded is still false; SummaryHandler calls it
		// again once InitDbThread posts.
		refreshViews();
		if (sysData.dbHelper.getBookInfo().pointsMode == 1) {
			SysData.loadPoints();
			AdManager.setPointsListener(rootView.getContext());
		}
	}

	/**
	 * Fetches the currentPage list and installs a fresh adapter and item listener. items is kept
	 * because SummaryItemClickListener indexes it by position.
	 */
	final void showPage() {
		if(dataLoaded){
			pagesText.setText((currentPage + 1) + "/" + totalPages);
			items = testListDao.listTests(sysData.dbHelper.getDatabase(), currentPage);
			adapter = new TestItemAdapter(rootView.getContext(), items);
			listView.setAdapter(adapter);
			listView.scrollTo(0, 0);
			listView.setOnItemClickListener(new SummaryItemClickListener(this));
		}
	}

	/**
	 * In points mode a zero balance only shows a toast. Otherwise a point is taken from both
	 * SysData and AdManager, and the new balance is saved before the test row is created.
	 */
	final void startTest(int type) {
		countAndShowAd();
		if(sysData.dbHelper.getBookInfo().pointsMode == 1 && SysData.getPoints() == 0){
			Toast.makeText(rootView.getContext(), getString(R.string.test_point_zero), Toast.LENGTH_SHORT).show();
		}else{
			if(sysData.dbHelper.getBookInfo().pointsMode == 1){
				SysData.consumePoint();
				AdManager.subPoints(rootView.getContext());
				testSettingsDao.savePoints(sysData.dbHelper.getDatabase(), SysData.getPoints());
			}
			Intent intent = new Intent(rootView.getContext(), TestActivity.class);
			// Type 3 tests are created against maxAppendId, all others against maxId.
			if (type == 3) {
				sysData.currentTest = testListDao.createTest(sysData.dbHelper.getDatabase(), maxAppendId, type);
			} else {
				sysData.currentTest = testListDao.createTest(sysData.dbHelper.getDatabase(), maxId, type);
			}
			startActivity(intent);
		}
	}

	/**
	 * Called from initViews and SummaryHandler. It reloads points and shows the get-points button
	 * only in points mode, then recolors the list and shows the current page.
	 */
	public final void refreshViews() {
		if(dataLoaded){
			if (sysData.dbHelper.getBookInfo().pointsMode == 1) {
				SysData.loadPoints();
				getPointsButton.setVisibility(View.VISIBLE);
			}else{
				getPointsButton.setVisibility(View.GONE);
			}
			
			if(listView != null){
				listView.setBackgroundColor(SysData.getBackgroundColor());
				showPage();
			}
		}
	}
	
	/**
	 * On a later call the kept rootView is detached from its old parent, since a View can have
	 * only one parent, and initViews is not repeated here.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d("TestSummaryFragment", "-----onCreateView");
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		} else {
			rootView = inflater.inflate(R.layout.reader_test_summary, container, false);
			initViews();
		}
		
		return rootView;
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("TestSummaryFragment", "-----onCreate");
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		Log.d("TestSummaryFragment", "-----onStart");
	}
	
	/**
	 * Listeners are set after initViews so they bind to the views it has just looked up.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		Log.d("TestSummaryFragment", "-----onResume");
		initViews();
	
		newButton.setOnClickListener(new NewTestClickListener(this));
		newTrueButton.setOnClickListener(new NewTrueTestClickListener(this));
		getPointsButton.setOnClickListener(new GetPointsClickListener(this));
		regenButton.setOnClickListener(new RegenQuestionClickListener(this));
		
		leftArrow.setOnClickListener(new PreviousPageClickListener(this));
		rightArrow.setOnClickListener(new NextPageClickListener(this));
	}
	
	@Override
	public final void onPause() {
		super.onPause();
		Log.d("TestSummaryFragment", "-----onPause");
		// Stores currentPage whenever the screen goes, so that InitDbThread, run again on every
		// resume, restores the page the user was on.
		if( sysData.dbHelper.getDatabase() != null && testSettingsDao != null ){
			testSettingsDao.saveSummaryPageNum(sysData.dbHelper.getDatabase(), currentPage);
		}
	}
	
	@Override
	public final void onStop() {
		super.onStop();
		Log.d("TestSummaryFragment", "-----onStop");
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		Log.d("TestSummaryFragment", "-----onDestroy");
	}
	
	@Override
	public final void onClick(final View v) {
	}
}
