/*
 * Shows a bundled HTML page in a WebView: onCreateView inflates the layout and keeps the WebView,
 * and onViewCreated then configures it and loads the asset.
 */
package com.calrolix.fallguyfreesguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class AboutUsFragment extends Fragment {
	
	private WebView webView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_about, container, false);
		
		webView = (WebView)view.findViewById(R.id.viewDetail);
		return view;
	}
	
	/**
	 * Runs after onCreateView, so webView is already set; zoom and JavaScript are switched on
	 * before the load so that the page's scripts run.
	 */
	public void onViewCreated(View view, Bundle savedInstanceState) {
		final WebSettings webSettings = webView.getSettings();
		
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		
		// With a client installed, link clicks load inside this WebView rather than in an external
		// browser.
		webView.setWebViewClient(new WebViewClient());	
		
		webView.loadUrl("file:///android_asset/aboutus.html");
	}
	
	private class WebViewClient extends android.webkit.WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			return super.shouldOverrideUrlLoading(view, url);
		}
	}

	
}
