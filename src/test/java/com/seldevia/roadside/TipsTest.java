/*
 * Checks the tip list on the square page and the web screen each card opens. The first test walks
 * all six cards in adapter order, comparing label text and background colour against parallel
 * arrays and checking the intent each click records. The other tests build WebViewActivity
 * directly and drive its chrome and page clients through Robolectric's ShadowWebView.
 */
package com.seldevia.roadside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.seldevia.roadside.ui.activity.MainActivity;
import com.seldevia.roadside.ui.activity.WebViewActivity;
import com.seldevia.roadside.ui.fragment.square.SquareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The tip cards and the web page they open. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    @Test
    public void sixColouredCardsEachOpenTheirPage() {
        MainActivity main = Ui.main();
        RecyclerView list = Ui.page(main, SquareFragment.class).getView().findViewById(R.id.recyclerView);
        // names and colours are indexed by adapter position, and position i is expected to open
        // the asset page numbered i + 1; for example, position 0 opens 1.html with title 选品秘籍.
        String[] names = {"选品秘籍", "选址秘籍", "进货秘籍", "收银秘籍", "时段秘籍", "获客秘籍"};
        int[] colours = {R.color.c_FB7E50, R.color.c_FFBEAE, R.color.c_4FB2F6, R.color.c_A0CCF9, R.color.c_5ED9BC,
                R.color.c_99E7DA};
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            // findViewHolderForAdapterPosition gives a holder only for rows that are laid out. All
            // six cards must therefore be on screen after setup, or this line throws a
            // NullPointerException.
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            // The label is taken as the card's first child, and its background must be a
            // ColorDrawable or the cast fails.
            TextView label = (TextView) ((ViewGroup) card).getChildAt(0);
            assertEquals(names[i], label.getText().toString());
            assertEquals(main.getColor(colours[i]), ((ColorDrawable) label.getBackground()).getColor());
            card.performClick();
            // getNextStartedActivity removes the recorded intent, so each pass of the loop sees
            // only the intent from its own click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("file:///android_asset/" + (i + 1) + ".html", intent.getStringExtra("url"));
            assertEquals(names[i], intent.getStringExtra("title"));
        }
    }

    @Test
    public void webPageLoadsTheUrlShowsTitleAndFollowsProgress() {
        Intent intent = new Intent().putExtra("url", "file:///android_asset/2.html").putExtra("title", "选址秘籍");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("file:///android_asset/2.html", shadow.getLastLoadedUrl());
        assertEquals("选址秘籍", Ui.text(activity, R.id.tvTitle));
        // The check goes by child position 1 of the included toolbar, so reordering that layout
        // changes which view is checked.
        ViewGroup toolbar = activity.findViewById(R.id.include);
        assertEquals(View.VISIBLE, toolbar.getChildAt(1).getVisibility());

        NumberProgressBar bar = activity.findViewById(R.id.numberProgressBar);
        // The chrome client is called directly. At 40 the bar must show that progress, and at 100
        // it must be hidden.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // A true result means the app loads the link itself, which ShadowWebView then records as
        // the last loaded URL.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/3.html"));
        assertEquals("file:///android_asset/3.html", shadow.getLastLoadedUrl());
    }

    @Test
    public void webPageOpensWithoutExtras() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // Without extras nothing is loaded, and the title is expected to read as an empty string.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("", Ui.text(activity, R.id.tvTitle));
    }
}
