// Stands in for the ad SDK (com.baidu.mobads), which is not served: only the members the app calls.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A plain banner: a text view naming its ad place. Once in a window it reports ready and shown;
 * a click reports a click.
 */
public class AdView extends TextView implements View.OnClickListener {
	private final String adPlaceId;
	private AdViewListener listener;

	public AdView(Context context, String adPlaceId) {
		super(context);
		this.adPlaceId = adPlaceId;
		setText("AD " + adPlaceId);
		setOnClickListener(this);
	}

	public void setListener(AdViewListener listener) {
		this.listener = listener;
	}

	private JSONObject info() {
		JSONObject info = new JSONObject();
		try {
			info.put("adPlaceId", adPlaceId);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return info;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onAdReady(this);
			listener.onAdShow(info());
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onAdClick(info());
		}
	}
}
