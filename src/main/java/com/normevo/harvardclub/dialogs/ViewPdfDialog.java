package com.normevo.harvardclub.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.normevo.harvardclub.R;

/**
 * Shows the document at a URL in a WebView, with the URL above it as text.
 */
public class ViewPdfDialog extends DialogFragment {

    private static final String ARG_URL = "url";

    public ViewPdfDialog() {
    }

    /**
     * Kept in the arguments, so the dialog still has it when it is recreated.
     */
    public void setNotificationUrl(String url) {
        // Call it before the dialog is shown: setArguments throws once the fragment's state is
        // saved.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        arguments.putString(ARG_URL, url);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_view_pdf, container, false);
        // Null when no URL was set; the text then shows empty and the WebView loads nothing.
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        TextView txtUrl = view.findViewById(R.id.txtPdfUrl);
        WebView webView = view.findViewById(R.id.webPdf);
        txtUrl.setText(url);
        // Links open inside this view rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        return view;
    }
}
