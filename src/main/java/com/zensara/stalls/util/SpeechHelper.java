/*
 * Runs one speech recognition pass with the platform SpeechRecognizer in Simplified Chinese and
 * shows a dialog while it listens. The dialog owns the recognizer's lifetime: any dismissal
 * destroys it, whether it comes from a result, an error or the cancel button. A result fills the
 * EditText and goes to result. An unavailable service, an empty result or a recognizer error goes
 * to error. A missing permission or the cancel button reaches neither method.
 */
package com.zensara.stalls.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 语音识别（系统 SpeechRecognizer），识别时显示对话框
 */
public class SpeechHelper {

    /**
     * The class is stateless, so one shared instance serves every caller.
     */
    private static final SpeechHelper singleton = new SpeechHelper();

    public interface RecognitionListener {
        void result(String msg);

        void error(String msg);
    }

    public static SpeechHelper getSingleton() {
        return singleton;
    }

    /**
     * Listens once; the recognised text goes into the edit text and to listener.result. Without
     * the microphone permission it asks for it and returns.
     */
    public void startRecognitionWithDialog(Activity activity, EditText editText, RecognitionListener listener) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0. Nothing starts listening after the grant, so the caller must start
            // recognition again.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            return;
        }
        if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
            listener.error("语音识别不可用");
            return;
        }
        // A new recognizer is made on each call; it must be created and used on the main thread.
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("请说话…")
                .setNegativeButton("取消", null)
                .setOnDismissListener(d -> recognizer.destroy())
                .show();
        recognizer.setRecognitionListener(new android.speech.RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                List<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Dismissing first destroys the recognizer through the dismiss listener, before
                // the text is handled.
                dialog.dismiss();
                if (texts == null || texts.isEmpty()) {
                    listener.error("没有识别到内容");
                    return;
                }
                // Only the first candidate is used.
                editText.setText(texts.get(0));
                listener.result(texts.get(0));
            }

            @Override
            public void onError(int error) {
                dialog.dismiss();
                // The platform's numeric error code is appended to the message as it is.
                listener.error("语音识别失败：" + error);
            }

            // The remaining callbacks are required by the interface and do nothing here.
            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        recognizer.startListening(intent);
    }
}
