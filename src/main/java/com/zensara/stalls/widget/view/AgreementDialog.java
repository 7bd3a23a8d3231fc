/*
 * Shows a dialog with a back button, whose body text comes from a raw resource chosen by the type
 * passed to getInstance. Type 1 sets the service agreement title and shows the legal text. Type 2
 * sets the privacy policy title and shows the privacy text. Any other value shows the legal text
 * with no title set. The text is read synchronously in onStart and then set on the bound content
 * view.
 */
package com.zensara.stalls.widget.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import com.zensara.stalls.R;
import com.zensara.stalls.base.BaseDialogFragment;
import com.zensara.stalls.binding.DisclaimerBase;

import java.io.IOException;
import java.io.InputStream;

/**
 * description: 用户服务协议和隐私政策弹窗
 **/
public class AgreementDialog extends BaseDialogFragment {


    private DisclaimerBase binding;


    private Integer type = 0;
    private String content;

    /**
     * The type is kept in a plain field rather than in fragment arguments, so it lives only as
     * long as this instance.
     */
    public static AgreementDialog getInstance(Integer type) {
        AgreementDialog dialog = new AgreementDialog();
        dialog.type = type;
        return dialog;
    }

    /**
     * 读取raw资源文件的文本内容
     */
    private void loadRawText(int id) {
        try {
            InputStream inputStream = getContext().getResources().openRawResource(id);
            // The buffer is sized from available() and filled by a single read; if reading fails,
            // content keeps its previous value, which starts as null.
            int size = inputStream.available();
            // Read the entire resource into a local byte buffer.
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // Convert the buffer into a string.
            content = new String(buffer, "UTF-8");
        } catch (IOException e) {

            e.printStackTrace();
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup root) {
        binding = DisclaimerBase.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        setLeftBack(v -> dismiss());
        int id = R.raw.legal;
        if (type.equals(1)) {
            setTitle("用户服务协议");
        } else if (type.equals(2)) {
            setTitle("隐私政策");
            id = R.raw.privacy;
        }
        // This has to run before setText, because content is assigned only by loadRawText.
        loadRawText(id);
        binding.tvContent.setText(content);
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }
}
