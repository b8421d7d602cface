/*
 * Stand-in for the ad SDK's banner view, which no registry here serves. There is no ad service
 * here, so it loads no ads: it is a plain View that a layout can inflate and that keeps the
 * listeners the app sets until destroy().
 */
package net.daum.adam.publisher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.daum.adam.publisher.impl.AdError;

public class AdView extends View {
	public interface OnAdClickedListener {
		void OnAdClicked();
	}

	public interface OnAdFailedListener {
		void OnAdFailed(AdError error, String message);
	}

	public interface OnAdLoadedListener {
		void OnAdLoaded();
	}

	OnAdClickedListener clickedListener;
	OnAdFailedListener failedListener;
	OnAdLoadedListener loadedListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnAdClickedListener(OnAdClickedListener listener) {
		clickedListener = listener;
	}

	public void setOnAdFailedListener(OnAdFailedListener listener) {
		failedListener = listener;
	}

	public void setOnAdLoadedListener(OnAdLoadedListener listener) {
		loadedListener = listener;
	}

	public void destroy() {
		clickedListener = null;
		failedListener = null;
		loadedListener = null;
	}
}
