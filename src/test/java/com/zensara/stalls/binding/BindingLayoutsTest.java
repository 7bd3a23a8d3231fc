/*
 * Inflates every layout that has a generated data binding, then checks that sample bindings wire
 * their view fields to the right ids. A layout counts as mapped only when DataBinderMapperImpl
 * turns its layout/<name>_0 tag back into that same id.
 */
package com.zensara.stalls.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zensara.stalls.DataBinderMapperImpl;
import com.zensara.stalls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every layout the mapper knows inflates through DataBindingUtil into its binding class. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // Layouts without a binding don't resolve to their own id here, so they are skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
                continue;
            }
            // Passing a parent without attaching lets layout params resolve; a null result would
            // mean no binding was made for the layout.
            assertNotNull(field.getName(), DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false));
            mapped++;
        }
        // This is the exact count of binding layouts; adding or removing one means updating it.
        assertEquals(83, mapped);
    }

    /** Each view field of a binding holds the view of its own id. */
    @Test
    public void fieldsHoldTheirOwnViews() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        MessageItemBinding message = MessageItemBinding.inflate(inflater);
        assertEquals(R.id.tv_data, message.tvData.getId());
        assertEquals(R.id.tv_content, message.tvContent.getId());
        VerifyCompleteBinding complete = VerifyCompleteBinding.inflate(inflater);
        assertEquals(R.id.tv_success, complete.tvSuccess.getId());
        // The field named tvWait is bound to the iv_wait view.
        assertEquals(R.id.iv_wait, complete.tvWait.getId());
    }
}
