/*
 * Drives one reading page. It holds the page's widgets, loads one entry from the app database (by
 * index, favourite index, id or label, depending on mode) and renders it as styled text. A restore
 * method must run first: it calls initData to set sysData and the query, then loads the saved
 * index and the page count. After that, applySettings or showCurrentPage draws the page, and the
 * matching save method stores the index. The button listeners built in bindListeners are each
 * given this helper.
 */
package com.cn.bravetro.reader.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.ad.AdManager;
import com.cn.bravetro.helper.app.SysData;
import com.cn.bravetro.helper.data.Item;
import com.cn.bravetro.helper.data.SettingInfo;
import com.cn.bravetro.helper.quiz.MaxIdQuery;
import com.cn.bravetro.helper.quiz.TestSettingsDao;
import com.cn.bravetro.helper.richtext.HtmlUtil;
import com.cn.bravetro.helper.sound.SoundPlayer;

import java.io.File;
import java.util.Locale;

import net.simonvt.numberpicker.NumberPicker;
import net.sqlcipher.database.SQLiteDatabase;

public final class ReaderHelper {

	Activity activity;
	private Fragment fragment;
	private RelativeLayout adContainer; // 多处需要

	SysData sysData;
	Item currentContent;
	MaxIdQuery contentQuery;

	/*
	 * 保存当前阅读页码
	 */
	private TestSettingsDao settingsDao;

	/**
	 * Chooses the query in showCurrentPage: 0 loads by index, 1 loads favourites by index, 2 loads
	 * one entry by the intent's id extra, and 3 loads entries under label, which only
	 * restoreLabelPosition sets.
	 */
	int mode = 0;

	ScrollView scrollView; // 一般用作页面scroll到顶
	private TextView contentText; // 需要设置文字颜色等
	private TextView indexText; // 需要设置页码
	private ImageView jumpView;
	View jumpContainer;

	NumberPicker numberPicker;
	private Button jumpSubmit;

	ImageView lockView;
	private ImageView leftView;
	private ImageView rightView;
	private ImageView favoriteView;
	private ImageView soundView;

	private ImageView gridWallView;

	// 查询相关变量
	private String label;
	/**
	 * Set once countAndShowAd requests a banner, so that method requests at most one banner per
	 * helper.
	 */
	private boolean adShown;

	/**
	 * Drawable id of the lock button, either lock or open. updateContentText compares it with open
	 * to choose the locked or plain text.
	 */
	int lockIcon;

	/**
	 * Zero-based page index. showCurrentPage clamps it into 0..pageCount-1, and the picker shows
	 * it plus one.
	 */
	int currentIndex;
	int pageCount;

	private Spanned plainContent; // 明文
	/**
	 * Rendering of formatLocked, shown instead of plainContent while the content is encrypted and
	 * the lock icon is not open.
	 */
	private Spanned lockedContent;

	/**
	 * The picker is one-based: with 12 pages and index 4 its range is 1..12 and its value is 5.
	 * Layouts without a picker skip this.
	 */
	private void initPicker(int pageCount, int currentIndex) {
		if (this.numberPicker != null) {
			this.numberPicker.setMaxValue(pageCount);
			this.numberPicker.setMinValue(1);
			this.numberPicker.setValue(currentIndex + 1);
			this.numberPicker.setFocusable(true);
			this.numberPicker.setFocusableInTouchMode(true);
		}
	}

	final void updateContentText() {
		// Locked text appears only for encrypted content whose lock icon is not open; every other
		// case shows the plain rendering.
		if (sysData.reader.getConfig().encrypted
				&& lockIcon != R.drawable.open) {
			contentText.setText(lockedContent);
		} else {
			contentText.setText(plainContent);
		}
	}

	/**
	 * Sound counts as available only when the config supports sound, the entry names a sound file,
	 * and that file exists with a length above zero.
	 */
	private boolean soundAvailable() {
		if (sysData.reader.getConfig().soundSupport == 0) {
			Log.d("ReaderHelper", "this does not support sound.");
			return false;
		}

		// A null entry and an empty sound name both mean there is no sound.
		if (currentContent == null || currentContent.sound.equals("")) {
			Log.d("ReaderHelper", "currentContentEntity is null");
			return false;
		}

		// The name is lower-cased with the Chinese locale and trimmed, the same way playSound
		// builds its path.
		String relativePath = sysData.reader
				.getPath(currentContent.sound.toLowerCase(Locale.CHINA).trim());
		// 当前媒音文件
		File voiceFile = new File(relativePath);

		if (voiceFile.exists() && voiceFile.length() != 0) {
			return true;
		} else {
			Log.d("ReaderHelper", "sound file does not exists, path: "
					+ relativePath);
		}

		return false;
	}

	final void playSound() {
		if (soundAvailable()) {
			SoundPlayer.play(sysData.reader
					.getPath(currentContent.sound.toLowerCase(Locale.CHINA).trim()));
		}
	}

	private void updateLockIcon() {
		// Lock mode 1 shows the lock icon; any other value counts as unlocked.
		if (SysData.getLockMode() == 1) {
			lockIcon = R.drawable.lock;
		} else {
			lockIcon = R.drawable.open;
		}
		this.lockView.setImageResource(lockIcon);
	}

	private void initData() {
		// Casting the application to SysData gives access to the reader's config and database.
		sysData = (SysData) activity.getApplication();

		contentQuery = new MaxIdQuery(sysData.reader.getConfig().contentType);
		settingsDao = new TestSettingsDao();
	}

	/**
	 * The save methods write only after initData has created settingsDao and while the database is
	 * non-null.
	 */
	private boolean isReady() {
		return (sysData.reader.getDatabase() != null && settingsDao != null);
	}

	public final void showAd() {
		AdManager.initBannerAd(activity, adContainer);
	}

	public final void setPickerPosition(int position) {
		if (this.numberPicker != null) {
			this.numberPicker.setValue(position + 1);
		}
	}

	/**
	 * Only stores the widget references and prepares contentText. Data is loaded later by a
	 * restore method, which must run before applySettings or showCurrentPage.
	 */
	public final void init(int mode, Fragment fragment, Activity activity,
			RelativeLayout adContainer, ScrollView scrollView, TextView indexText,
			TextView contentText, ImageView lockView, ImageView leftView,
			ImageView jumpView, View jumpContainer, NumberPicker numberPicker,
			Button jumpSubmit, ImageView rightView, ImageView favoriteView,
			ImageView soundView, ImageView gridWallView) {

		this.mode = mode;

		this.fragment = fragment;
		this.activity = activity;
		this.adContainer = adContainer;
		this.scrollView = scrollView;
		this.indexText = indexText;
		this.contentText = contentText;
		this.lockView = lockView;
		this.leftView = leftView;
		this.jumpView = jumpView;
		this.jumpContainer = jumpContainer;
		this.numberPicker = numberPicker;
		this.jumpSubmit = jumpSubmit;
		this.rightView = rightView;
		this.favoriteView = favoriteView;
		this.soundView = soundView;
		this.gridWallView = gridWallView;

		// LinkMovementMethod makes links in the rendered HTML respond to taps.
		this.contentText.setMovementMethod(LinkMovementMethod.getInstance());
		// Pages that have a jump container count a view, may request a banner, and start with the
		// jump panel hidden.
		if (this.jumpContainer != null) {
			countAndShowAd();
			this.jumpContainer.setVisibility(View.GONE);
		}

	}

	public final void countAndShowAd() {
		// The shared view count goes up on every call, whether or not a banner is requested.
		SysData.viewCount++;

		if (!this.adShown && SysData.shouldShowAd()) {
			this.adShown = true;
			AdManager.initBannerAd(activity, adContainer);
		}
	}

	public final void applySettings() {
		Log.d("ReaderHelper", "-----customerSetView");

		// Returns early while the host fragment is not added; without a fragment this check is
		// skipped.
		if (fragment != null) {
			if (!fragment.isAdded()) {
				return;
			}
		}

		// 加密文件显示锁按钮
		if (sysData.reader.getConfig().encrypted) {
			this.lockView.setVisibility(View.VISIBLE);
			updateLockIcon();
		} else {
			this.lockView.setVisibility(View.GONE);
		}
		SysData.getWallMode();
		// The offers button is shown whatever the wall mode is; bindListeners later hands it to
		// AdManager together with the current wall mode.
		this.gridWallView.setVisibility(View.VISIBLE);
		this.contentText.setTextColor(SysData.getTextColor());
		this.contentText.setTextSize(SysData.getTextSize());

		showCurrentPage(); // 显示Page,包括锁定或者设置文字颜色等

		if (scrollView == null) {
			Log.d("ReaderHelper", "-----scrollView == null");
		} else {
			scrollView.setBackgroundColor(SysData.getBackgroundColor());
		}

	}

	public final void showCurrentPage() {
		// Each page is shown scrolled to the top.
		scrollView.scrollTo(0, 0);

		updateLockIcon();

		// The order of the two clamps matters: with pageCount 0 the first sets the index to -1 and
		// the second raises it to 0, so an empty list still queries index 0.
		if (currentIndex >= pageCount) {
			currentIndex = pageCount - 1;
		}

		if (currentIndex < 0) {
			currentIndex = 0;
		}

		switch (mode) {
		case 0:
			currentContent = contentQuery.getContent(sysData.reader.getDatabase(),
					currentIndex);
			break;
		case 1:
			currentContent = contentQuery.getFavoriteContent(sysData.reader.getDatabase(),
					currentIndex);
			break;
		case 2:
			// Mode 2 ignores currentIndex and reads the id extra, which defaults to 1.
			int id = activity.getIntent().getIntExtra("id", 1);
			Log.d("ReaderHelper", "detail id is:" + id);
			currentContent = contentQuery.getContentById(sysData.reader.getDatabase(), id);
			break;
		case 3:
			currentContent = contentQuery.getLabelContent(sysData.reader.getDatabase(), currentIndex, label);
			break;
		}

		// When no entry is found the page shows empty text, or a help string in favourites mode,
		// and the locked text is the same.
		if (currentContent == null) {
			switch (mode) {
			case 0:
			case 3:
			case 2:
				plainContent = new SpannedString("");
				break;
			case 1:
				plainContent = new SpannedString(
						activity.getString(R.string.add_favorite_help));
				break;
			}
			lockedContent = plainContent;
		} else {
			// The plain version comes from formatWithHoles using the configured holes count; the
			// locked version comes from formatLocked. Both are converted with the reader's
			// resource directory.
			int holes = sysData.reader.getConfig().holes;
			String text = contentQuery.formatLocked(currentContent);
			lockedContent = HtmlUtil.toSpanned(text, sysData.reader.getResourceDir(), activity);
			text = contentQuery.formatWithHoles(currentContent, holes);
			plainContent = HtmlUtil.toSpanned(text,
					sysData.reader.getResourceDir(), activity);
		}

		if (indexText != null) {
			if (currentContent == null) {
				indexText.setText("");
			} else {
				// The counter is one-based: index 2 of 10 pages shows 3/10. It stays blank when
				// there is no entry.
				indexText.setText((currentIndex + 1) + "/" + pageCount);
			}
		}

		updateContentText();

		if (soundAvailable()) {
			soundView.setVisibility(View.VISIBLE);
		} else {
			soundView.setVisibility(View.GONE);
		}
		
		// In play mode 1 the sound starts on its own each time a page is shown, provided the file
		// is available.
		if(SysData.getPlayMode() == 1){
			playSound();
		}
	}

	/**
	 * Reads CURRENT_READ_PAGE_NUM. A missing key is stored as 0 and used as 0, and a stored value
	 * that is not an integer makes parseInt throw. The page count is the full content count.
	 */
	public final void restoreReadPosition() {
		int currentIndex = 0;

		initData();

		SQLiteDatabase database = sysData.reader.getDatabase();
		SettingInfo setting = TestSettingsDao.getSetting(database,
				"CURRENT_READ_PAGE_NUM");
		if (setting == null) {
			TestSettingsDao.saveReadPage(database, 0);
		} else {
			currentIndex = Integer.parseInt(setting.value);
		}
		this.currentIndex = currentIndex;
		this.pageCount = contentQuery.getCount(sysData.reader.getDatabase());
		this.initPicker(pageCount, this.currentIndex);
	}

	public final void bindListeners() {

		// The lock button gets a click handler only when the content is encrypted.
		if (sysData.reader.getConfig().encrypted) {
			if (this.lockView != null) {
				updateLockIcon();
				this.lockView.setOnClickListener(new LockClickListener(this));
			}
		}

		if (this.leftView != null) {
			this.leftView.setOnClickListener(new LeftClickListener(this));
		}

		if (this.jumpView != null) {
			this.jumpView.setOnClickListener(new JumpClickListener(this));
		}

		if (this.jumpSubmit != null) {
			this.jumpSubmit.setOnClickListener(new JumpSubmitClickListener(this));
		}

		if (this.rightView != null) {
			this.rightView.setOnClickListener(new RightClickListener(this));
		}

		if (this.favoriteView != null) {
			this.favoriteView.setOnClickListener(new FavoriteClickListener(this));
		}

		// The sound button is bound only when soundSupport is exactly 1.
		if (sysData.reader.getConfig().soundSupport == 1) {
			this.soundView.setOnClickListener(new PlayClickListener(this));
		}

		AdManager.bindOffersView(SysData.getWallMode(),
				this.gridWallView, activity);

	}

	public final void saveReadPosition() {
		if (isReady()) {
			settingsDao.saveReadPage(sysData.reader.getDatabase(), currentIndex);
		}
	}

	/**
	 * Works like restoreReadPosition, but uses the CURRENT_FAVORITE_PAGE_NUM key and the favourite
	 * count.
	 */
	public final void restoreFavoritePosition() {
		int currentIndex = 0;

		initData();

		SQLiteDatabase database = sysData.reader.getDatabase();
		SettingInfo setting = TestSettingsDao.getSetting(database,
				"CURRENT_FAVORITE_PAGE_NUM");
		if (setting == null) {
			TestSettingsDao.saveFavoritePage(database, 0);
		} else {
			currentIndex = Integer.parseInt(setting.value);
		}
		this.currentIndex = currentIndex;
		this.pageCount = contentQuery.getFavoriteCount(sysData.reader.getDatabase());
		this.initPicker(pageCount, this.currentIndex);
	}

	public final void refreshContent() {
		Log.d("ReaderHelper", "-----refreshContent");
		// sysData stays null until a restore method has run, so a refresh before then does
		// nothing.
		if (sysData == null) {
			Log.d("ReaderHelper", "readerPath is null");
			return;
		}

		// The count is read again before the redraw, and showCurrentPage then clamps the index
		// into the new range. For example, index 5 with 3 favourites becomes 2.
		this.pageCount = contentQuery.getFavoriteCount(sysData.reader.getDatabase());
		showCurrentPage();

	}

	/**
	 * For the favorites page: re-reads the favorite count, then applies the settings, which draws
	 * the page once with that count.
	 */
	public final void recountFavoritesAndApplySettings() {
		this.pageCount = contentQuery.getFavoriteCount(sysData.reader.getDatabase());
		applySettings();
	}

	public final void saveFavoritePosition() {
		if (isReady()) {
			settingsDao.saveFavoritePage(sysData.reader.getDatabase(), currentIndex);
		}
	}

	/**
	 * Sets up sysData and the query without creating settingsDao, so isReady stays false and the
	 * save methods do nothing unless initData also runs.
	 */
	public final void initContentQuery() {
		sysData = (SysData) activity.getApplication();
		contentQuery = new MaxIdQuery(sysData.reader.getConfig().contentType);
	}

	/**
	 * Takes the label and the page count from the intent extras label and num, and looks up the
	 * saved index under labelKey(label). If num is missing, the count is 0.
	 */
	public final void restoreLabelPosition() {
		this.initData();

		label = activity.getIntent().getStringExtra("label");
		SQLiteDatabase database = sysData.reader.getDatabase();
		String key = label;
		SettingInfo setting = TestSettingsDao.getSetting(database,
				TestSettingsDao.labelKey(key));
		int currentIndex;
		if (setting == null) {
			TestSettingsDao.saveLabelPage(database, key, 0);
			currentIndex = 0;
		} else {
			currentIndex = Integer.parseInt(setting.value);
		}
		this.currentIndex = currentIndex;
		this.pageCount = activity.getIntent().getIntExtra("num", 0);
		this.initPicker(pageCount, this.currentIndex);
	}

	public final void saveLabelPosition() {
		if (isReady()) {
			settingsDao.saveLabelPage(sysData.reader.getDatabase(), label, currentIndex);
		}
	}
}
