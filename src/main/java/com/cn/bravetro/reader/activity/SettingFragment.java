/*
 * Settings tab that reads each value from SysData's static getters and writes changes back through
 * its setters. showSettings redraws every switch and the font-size label from SysData after each
 * change, and again each time the view is handed out. Other tabs do not read these values here;
 * they pick them up on their own redraw.
 */
package com.cn.bravetro.reader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.ad.AdManager;
import com.cn.bravetro.helper.app.SysData;

/**
 * Settings: night mode, test (lock) mode, automatic sound and font size, plus the offers wall,
 * feedback and about screens. Each change goes to SysData, whose setters write it to the
 * preferences at once; the other pages pick it up when they are shown again.
 */
public final class SettingFragment extends Fragment implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {
	/** Progress 0 of the seek bar is MIN_FONT_SIZE. */
	private static final int MIN_FONT_SIZE = 12;
	/**
	 * With MIN_FONT_SIZE 12 this gives a seek bar range of 0..24, that is, sizes 12 to 36.
	 */
	private static final int MAX_FONT_SIZE = 36;
	/** Night mode is the night colours below; day mode is the day colours, SysData's defaults. */
	private static final int NIGHT_TEXT = 0xFFAAAAAA, NIGHT_BACKGROUND = 0xFF222222;
	private static final int DAY_TEXT = 0xFF333333, DAY_BACKGROUND = 0xFFFFFFFF;
	private View rootView;
	private SysData sysData;

	public static SettingFragment newInstance() {
		return new SettingFragment();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		} else {
			rootView = inflater.inflate(R.layout.reader_setting, container, false);
			sysData = (SysData) getActivity().getApplication();
			int[] rows = { R.id.night_mode_rl, R.id.test_mode_rl, R.id.sound_mode_rl,
					R.id.appstore_btn, R.id.feedback_btn, R.id.about_btn };
			for (int id : rows) {
				rootView.findViewById(id).setOnClickListener(this);
			}
			// Lock mode matters only for an encrypted book, play mode only with sound.
			if (!sysData.reader.getConfig().encrypted) {
				rootView.findViewById(R.id.test_mode_rl).setVisibility(View.GONE);
				rootView.findViewById(R.id.test_line).setVisibility(View.GONE);
			}
			if (sysData.reader.getConfig().soundSupport != 1) {
				rootView.findViewById(R.id.sound_mode_rl).setVisibility(View.GONE);
			}
			// There is no update service; the button stays hidden, as on the about screen.
			rootView.findViewById(R.id.update_btn).setVisibility(View.GONE);
			rootView.findViewById(R.id.update_line).setVisibility(View.GONE);
			SeekBar seekBar = (SeekBar) rootView.findViewById(R.id.setting_font_size_seekbar);
			seekBar.setMax(MAX_FONT_SIZE - MIN_FONT_SIZE);
			// Maps the stored size to progress. A size of 18 gives progress 6.
			seekBar.setProgress((int) SysData.getTextSize() - MIN_FONT_SIZE);
			// The listener is attached after the progress is set. Setting it therefore does not
			// write the size back.
			seekBar.setOnSeekBarChangeListener(this);
		}
		// Runs on reuse too, so a view kept from before shows values that may have changed
		// elsewhere.
		showSettings();
		return rootView;
	}

	/**
	 * Each switch shows its current state as an on/off image and the name of the current mode.
	 */
	private void showSettings() {
		showSwitch(R.id.night_mode_btn, R.id.night_mode_text, isNight(),
				R.string.action_night_mode, R.string.action_day_mode);
		showSwitch(R.id.test_mode_btn, R.id.test_mode_text, SysData.getLockMode() == 1,
				R.string.action_test_mode, R.string.action_read_mode);
		showSwitch(R.id.sound_mode_btn, R.id.sound_mode_text, SysData.getPlayMode() == 1,
				R.string.action_sound_auto_mode, R.string.action_sound_play_mode);
		((TextView) rootView.findViewById(R.id.setting_font_size_text)).setText(
				getString(R.string.setting_font_size) + "：" + (int) SysData.getTextSize());
	}

	private static boolean isNight() {
		// Night is recognised only by the exact night background. Any other background counts as
		// day, so the next toggle switches to night.
		return SysData.getBackgroundColor() == NIGHT_BACKGROUND;
	}

	private void showSwitch(int imageId, int textId, boolean on, int onText, int offText) {
		((ImageView) rootView.findViewById(imageId)).setImageResource(
				on ? R.drawable.switch_btn_on : R.drawable.switch_btn_off);
		((TextView) rootView.findViewById(textId)).setText(on ? onText : offText);
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.night_mode_rl:
			// Text and background are always set together, so isNight stays in step with the text
			// colour.
			boolean night = !isNight();
			SysData.setTextColor(night ? NIGHT_TEXT : DAY_TEXT);
			SysData.setBackgroundColor(night ? NIGHT_BACKGROUND : DAY_BACKGROUND);
			break;
		case R.id.test_mode_rl:
			// The setting flips between 1 and 0. Any value other than 1 is shown as off and
			// becomes 1.
			SysData.setLockMode(SysData.getLockMode() == 1 ? 0 : 1);
			break;
		case R.id.sound_mode_rl:
			SysData.setPlayMode(SysData.getPlayMode() == 1 ? 0 : 1);
			break;
		case R.id.appstore_btn:
			AdManager.showOffers(getActivity());
			// These actions change no setting, so they return instead of breaking to showSettings.
			return;
		case R.id.feedback_btn:
			startActivity(new Intent(getActivity(), FeedbackActivity.class));
			return;
		// The about row is the only other view bound to this listener.
		default:
			startActivity(new Intent(getActivity(), AboutActivity.class));
			return;
		}
		showSettings();
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Every step writes to SysData, including drags in progress. Progress 24 stores a size of
		// 36.
		SysData.setTextSize(MIN_FONT_SIZE + progress);
		showSettings();
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
