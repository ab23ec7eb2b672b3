/*
 * Sends the request through a Volley queue built on first use, with this fragment as both the
 * success and the error listener. onResponse walks the XML with a pull parser and writes each
 * day's attributes into the next slot of the id arrays; a parse error or an answer with no days
 * goes through onErrorResponse. Requests are tagged with the fragment, so onDestroyView can cancel
 * the pending ones, and onDestroy stops the queue. Every view write goes through setText, so a
 * late answer does nothing once the view is gone.
 */
package com.cn.bravetro.weather;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cn.bravetro.helper.R;
import com.cn.bravetro.helper.util.CdnUrls;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Shows today's date, weekday, temperature and weather and the next three days', fetched with
 * Volley from CdnUrls.getXmlUrl(WEATHER_PATH) as XML, today first:
 * <pre>
 * &lt;weather city="北京"&gt;
 *   &lt;day date="2015-06-01" week="星期一" temp="18~29℃" weather="晴"/&gt;
 *   &lt;day date="2015-06-02" week="星期二" temp="17~27℃" weather="多云"/&gt; …
 * &lt;/weather&gt;
 * </pre>
 * Days after the fourth are ignored, and the other days' week is not shown. The request is sent
 * when the view is created and again on each tap of btn_request; until the answer comes tv_weather
 * says loading, and if none comes it says the connection failed.
 */
public class WeatherFragment extends Fragment implements Response.Listener<String>,
		Response.ErrorListener, View.OnClickListener {
	static final String WEATHER_PATH = "weather";
	/**
	 * The three arrays run in parallel: index i holds day i's date, temperature and weather views,
	 * and index 0 is today.
	 */
	private static final int[] DATE_IDS = { R.id.tv_date, R.id.tv_date1, R.id.tv_date2, R.id.tv_date3 };
	private static final int[] TEMP_IDS = { R.id.tv_temp, R.id.tv_temp1, R.id.tv_temp2, R.id.tv_temp3 };
	private static final int[] WEATHER_IDS = { R.id.tv_weather, R.id.tv_weather1, R.id.tv_weather2,
			R.id.tv_weather3 };
	private View rootView;
	private RequestQueue queue;

	public static WeatherFragment newInstance() {
		return new WeatherFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_weather, container, false);
		View refresh = rootView.findViewById(R.id.btn_request);
		if (refresh != null) {
			refresh.setOnClickListener(this);
		}
		requestWeather();
		return rootView;
	}

	@Override
	public void onClick(View v) {
		requestWeather();
	}

	final void requestWeather() {
		if (queue == null) {
			// Built with the application context; onDestroy stops and nulls it, so a later request
			// builds a new one.
			queue = Volley.newRequestQueue(getActivity().getApplicationContext());
		}
		setText(R.id.tv_weather, getString(R.string.loading));
		StringRequest request = new StringRequest(CdnUrls.getXmlUrl(WEATHER_PATH), this, this);
		// Caching is off so each tap fetches a fresh answer, and the tag lets onDestroyView cancel
		// only this fragment's requests.
		request.setShouldCache(false);
		request.setTag(this);
		queue.add(request);
	}

	@Override
	public void onResponse(String response) {
		// i counts the days written so far, and after the loop it decides between success and
		// failure.
		int i = 0;
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(response));
			// Only start tags are acted on; text and end tags fall through to the next event.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if ("weather".equals(parser.getName())) {
					setText(R.id.tv_text, parser.getAttributeValue(null, "city"));
				} else if ("day".equals(parser.getName()) && i < DATE_IDS.length) {
					if (i == 0) {
						setText(R.id.tv_week, parser.getAttributeValue(null, "week"));
					}
					setText(DATE_IDS[i], parser.getAttributeValue(null, "date"));
					setText(TEMP_IDS[i], parser.getAttributeValue(null, "temp"));
					setText(WEATHER_IDS[i++], parser.getAttributeValue(null, "weather"));
				}
			}
		} catch (XmlPullParserException | IOException e) {
			// A parse error counts as no days even if some views were already filled, so
			// tv_weather then shows the failure message.
			i = 0;
		}
		if (i == 0) {
			onErrorResponse(new VolleyError("no days in " + response));
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("WeatherFragment", "weather request failed: " + error);
		// Fragment.getString needs an attached context, so a failure arriving after detach is only
		// logged.
		if (isAdded()) {
			setText(R.id.tv_weather, getString(R.string.net_connect_fail));
		}
	}

	/** Does nothing once the view is gone or if the layout lacks the view. */
	private void setText(int id, String text) {
		TextView view = rootView == null ? null : (TextView) rootView.findViewById(id);
		if (view != null) {
			view.setText(text);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// With rootView null, answers still in flight turn every setText into a no-op.
		rootView = null;
		if (queue != null) {
			queue.cancelAll(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (queue != null) {
			// stop ends the queue's dispatch threads, and nulling it lets a new view build a fresh
			// queue.
			queue.stop();
			queue = null;
		}
	}
}
