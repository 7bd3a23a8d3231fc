/*
 * Drives the guide screen's four-page pager. One test swipes page by page and reads back which
 * drawable resource each indicator dot was created from. On the last page it taps the start button
 * and expects MainActivity to be started and the guide to finish. The other test taps the last
 * page's two agreement links and reads the title of the dialog fragment tagged "legal" that each
 * link opens. It dismisses the dialog after reading, so the next link can be reached.
 */
package com.zensara.stalls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.zensara.stalls.AppTestBase;
import com.zensara.stalls.R;

import org.junit.Test;

public class GuideActivityTest extends AppTestBase {

    /** J1: swiping through the four pages moves the dot; the last page's start button opens the main screen. */
    @Test
    public void lastPageStartsTheMainScreen() {
        GuideActivity activity = start(GuideActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // The start button is hidden on the first page.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_start).getVisibility());
        // Pages 1 to 3 are visited in order; at each one, its dot is selected and the previous dot
        // is cleared.
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page);
            settle();
            assertEquals(R.mipmap.ic_guide_select, dot(activity, page));
            assertEquals(R.mipmap.ic_guide_unselect, dot(activity, page - 1));
        }
        tap(activity, "立即体验");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** J2: each link on the last page opens the agreement it names. */
    @Test
    public void linksOpenTheAgreementsTheyName() {
        GuideActivity activity = start(GuideActivity.class, null);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(3);
        settle();
        tap(activity, "《隐私政策》");
        assertEquals("隐私政策", title(activity));
        tap(activity, "《用户服务协议》");
        assertEquals("用户服务协议", title(activity));
    }

    private static int dot(GuideActivity activity, int i) {
        LinearLayout dots = activity.findViewById(R.id.ll_indicator);
        // Robolectric records the resource id each drawable was built from, which identifies the
        // selected and unselected dot images.
        return shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    private static String title(GuideActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("legal");
        View view = dialog.getView();
        String title = ((android.widget.TextView) view.findViewById(R.id.tv_title)).getText().toString();
        // Dismissing the dialog leaves the page clear for the next tap.
        dialog.dismiss();
        return title;
    }
}
