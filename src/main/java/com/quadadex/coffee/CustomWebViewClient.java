package com.quadadex.coffee;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    private Listener listener;

    public CustomWebViewClient(){}

    public CustomWebViewClient(Listener listener){
        this.listener = listener;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Only loads matching this payment gateway URL go to the listener; without a listener
        // every resource loads normally.
        if (listener != null && url.contains("https://secure.paytpv.com/gateway/bnkgateway.php")){
            listener.loadNewWebview(url);
        } else {
            super.onLoadResource(view, url);
        }
    }


    public interface Listener {
        void loadNewWebview(String url);
    }
}
